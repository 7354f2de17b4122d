// Stand-in for net.minecraft.client.Minecraft: the single-player client of the host; ticks, keys and screens, nothing drawn.
package net.minecraft.client;

import java.lang.reflect.Field;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MouseHelper;
import net.minecraft.util.Session;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.lwjgl.input.Mouse;

public class Minecraft
{
	private static Minecraft theMinecraft;

	public EntityClientPlayerMP field_71439_g;
	public WorldClient field_71441_e;
	/** playerController */
	public PlayerControllerMP field_71442_b = new PlayerControllerMP();
	public GameSettings field_71474_y = new GameSettings();
	public GuiScreen field_71462_r;
	public GuiIngame field_71456_v = new GuiIngame();
	public EntityRenderer field_71460_t = new EntityRenderer();
	public FontRenderer field_71466_p = new FontRenderer();
	public MouseHelper field_71417_B = new MouseHelper();
	public EntityLivingBase field_71451_h;
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public TextureManager field_71446_o = new TextureManager();
	/** Named as the coremod's forceSoundUpdate reads them. */
	private final MusicTicker mcMusicTicker = new MusicTicker(this);
	private final SoundHandler mcSoundHandler = new SoundHandler();
	private final IResourceManager resourceManager = new SimpleReloadableResourceManager();
	private final NetHandlerPlayClient netHandler = new NetHandlerPlayClient(this);
	private final Session session = new Session("Player");
	/** framebufferMc */
	private final Framebuffer field_147124_at = new Framebuffer();
	/** rightClickDelayTimer */
	private int field_71467_ac;
	private final TextureMap blockAtlas = new TextureMap(0);
	private final TextureMap itemAtlas = new TextureMap(1);
	/** Key state changes waiting for the next tick, in the order they were made. */
	private final List<Map.Entry<KeyBinding, Boolean>> keyChanges = new ArrayList<Map.Entry<KeyBinding, Boolean>>();

	/** getMinecraft: the one client, created on first use. */
	public static Minecraft func_71410_x()
	{
		if (theMinecraft == null)
		{
			theMinecraft = new Minecraft();
		}
		return theMinecraft;
	}

	/** displayGuiScreen: opens the screen (initGui at the scaled size) or, with null, closes it. */
	public void func_147108_a(GuiScreen screen)
	{
		// Unlike vanilla, the old screen gets no onGuiClosed, no GuiOpenEvent is posted and a dead
		// player gets no game-over screen.
		if (screen == null && this.field_71441_e == null)
		{
			this.func_147108_a(new GuiMainMenu());
			return;
		}
		this.field_71462_r = screen;
		if (screen != null)
		{
			screen.func_146280_a(this, this.field_71443_c / 2, this.field_71440_d / 2);
		}
		Main.print("[screen] " + (screen == null ? "closed" : screen.getClass().getSimpleName()));
	}

	/** getSoundHandler */
	public SoundHandler func_147118_V()
	{
		return this.mcSoundHandler;
	}

	/** getNetHandler */
	public NetHandlerPlayClient func_147114_u()
	{
		return this.netHandler;
	}

	/** getFramebuffer */
	public Framebuffer func_147110_a()
	{
		return this.field_147124_at;
	}

	/** getTextureManager */
	public TextureManager func_110434_K()
	{
		return this.field_71446_o;
	}

	/** getResourceManager */
	public IResourceManager func_110442_L()
	{
		return this.resourceManager;
	}

	/** getSession */
	public Session func_110432_I()
	{
		return this.session;
	}

	/**
	 * refreshResources: fills the block and item atlases: TextureStitchEvent.Pre, then the icons of every
	 * registered block or item. Nothing is drawn; the icons only carry their names.
	 */
	public void func_110436_a()
	{
		MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(this.blockAtlas));
		for (String name : Block.field_149771_c.func_148742_b())
		{
			((Block)Block.field_149771_c.func_82594_a(name)).func_149651_a(this.blockAtlas);
		}
		// No TextureStitchEvent.Post follows either atlas, unlike vanilla stitching.
		MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(this.itemAtlas));
		for (String name : Item.field_150901_e.func_148742_b())
		{
			((Item)Item.field_150901_e.func_82594_a(name)).func_94581_a(this.itemAtlas);
		}
	}

	/** getAmbientMusicType: the menu's music without a player, else the game's. */
	public MusicTicker.MusicType func_147109_W()
	{
		return this.field_71439_g == null ? MusicTicker.MusicType.MENU : MusicTicker.MusicType.GAME;
	}

	/** Host: holds or releases a key binding from the next tick on (see tick). */
	public void setKeyHeld(KeyBinding binding, boolean down)
	{
		this.keyChanges.add(new AbstractMap.SimpleImmutableEntry<KeyBinding, Boolean>(binding, down));
	}

	/**
	 * Host: moves the mouse; LWJGL's Mouse.getDX/getDY (which need no natives) hand the movement out,
	 * so it is put in Mouse's own counters.
	 */
	public void moveMouse(int dx, int dy)
	{
		try
		{
			Field fx = Mouse.class.getDeclaredField("dx");
			Field fy = Mouse.class.getDeclaredField("dy");
			fx.setAccessible(true);
			fy.setAccessible(true);
			fx.setInt(null, fx.getInt(null) + dx);
			fy.setInt(null, fy.getInt(null) + dy);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Host: one client tick (runTick) then one frame, run as the client side. */
	public void tick()
	{
		Side side = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		try
		{
			this.func_71407_l();
			this.renderFrame();
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(side);
		}
	}

	/**
	 * runTick: ClientTickEvent START; the open screen's update; the key changes made since the last tick
	 * (a key going down is typed into an open screen, else it counts a press and fires KeyInputEvent, or
	 * MouseInputEvent for a mouse button); presses of the attack key left-click; presses of the use key
	 * right-click (and a held one every 4 ticks), its release stops using the item; the client world's
	 * entities; music and sounds; ClientTickEvent END.
	 */
	public void func_71407_l()
	{
		// Unlike vanilla runTick, the ingame GUI, renderer and player controller are not updated,
		// and a held attack key breaks nothing.
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (this.field_71467_ac > 0)
		{
			this.field_71467_ac--;
		}
		if (this.field_71462_r != null)
		{
			this.field_71462_r.func_73876_c();
		}
		List<Map.Entry<KeyBinding, Boolean>> changes = new ArrayList<Map.Entry<KeyBinding, Boolean>>(this.keyChanges);
		this.keyChanges.clear();
		for (Map.Entry<KeyBinding, Boolean> change : changes)
		{
			KeyBinding binding = change.getKey();
			boolean down = change.getValue();
			if (down && this.field_71462_r != null)
			{
				if (binding.func_151463_i() > 0)
				{
					this.field_71462_r.typeKey('\0', binding.func_151463_i());
				}
			}
			else if (binding.setHeld(down))
			{
				if (binding.func_151463_i() < 0)
				{
					FMLCommonHandler.instance().bus().post(new InputEvent.MouseInputEvent());
				}
				else
				{
					FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
				}
			}
		}
		if (this.field_71439_g != null && this.field_71462_r == null)
		{
			while (this.field_71474_y.field_74312_F.func_151468_f())
			{
				this.func_147116_af();
			}
			while (this.field_71474_y.field_74313_G.func_151468_f())
			{
				this.func_147121_ag();
			}
			if (this.field_71474_y.field_74313_G.func_151470_d() && this.field_71467_ac == 0 && !this.field_71439_g.func_71039_bw())
			{
				this.func_147121_ag();
			}
		}
		if (this.field_71439_g != null && !this.field_71474_y.field_74313_G.func_151470_d() && (this.field_71439_g.func_71039_bw() || this.field_71439_g.serverPlayer.func_71039_bw()))
		{
			this.field_71442_b.func_78766_c(this.field_71439_g);
		}
		if (this.field_71441_e != null)
		{
			this.field_71441_e.func_72939_s();
		}
		this.mcMusicTicker.update();
		this.mcSoundHandler.update();
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/**
	 * rightClickMouse: the entity the player looks at within reach is interacted with; when that does
	 * nothing, in the air: PlayerInteractEvent RIGHT_CLICK_AIR; unless cancelled, the held item is
	 * used. A held use key clicks again every 4 ticks while no item is in use.
	 */
	private void func_147121_ag()
	{
		this.field_71467_ac = 4;
		net.minecraft.entity.Entity pointed = this.pointedEntity();
		if (pointed != null && this.field_71442_b.func_78768_b(this.field_71439_g, pointed))
		{
			return;
		}
		// No block is right-clicked here; vanilla first uses the block looked at, firing
		// RIGHT_CLICK_BLOCK.
		ItemStack stack = this.field_71439_g.field_71071_by.func_70448_g();
		if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(this.field_71439_g, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1, this.field_71441_e)) && stack != null)
		{
			this.field_71442_b.func_78769_a(this.field_71439_g, this.field_71441_e, stack);
		}
	}

	/**
	 * clickMouse: the player attacks the entity it looks at within reach, else clicks the block it looks
	 * at within reach (4.5 blocks, 5 in creative mode).
	 */
	private void func_147116_af()
	{
		net.minecraft.entity.Entity pointed = this.pointedEntity();
		if (pointed != null)
		{
			this.field_71442_b.func_78764_a(this.field_71439_g, pointed);
			return;
		}
		EntityClientPlayerMP player = this.field_71439_g;
		double reach = player.field_71075_bZ.field_75098_d ? 5.0D : 4.5D;
		net.minecraft.util.Vec3 eye = net.minecraft.util.Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		net.minecraft.util.Vec3 look = player.func_70040_Z();
		net.minecraft.util.MovingObjectPosition hit = this.field_71441_e.func_72933_a(eye, eye.func_72441_c(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach));
		if (hit != null)
		{
			this.field_71442_b.func_78743_b(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d, hit.field_72310_e);
		}
	}

	/** Host: the nearest entity that can be clicked (not the player's mount) on the line of sight from the player's eyes within 3 blocks, or null. */
	private net.minecraft.entity.Entity pointedEntity()
	{
		EntityClientPlayerMP player = this.field_71439_g;
		net.minecraft.util.Vec3 eye = net.minecraft.util.Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		net.minecraft.util.Vec3 look = player.func_70040_Z();
		// Entity reach is always 3 and blocks do not hide an entity; vanilla reaches 6 in creative
		// and stops at a nearer block.
		net.minecraft.util.Vec3 end = eye.func_72441_c(look.field_72450_a * 3.0D, look.field_72448_b * 3.0D, look.field_72449_c * 3.0D);
		net.minecraft.entity.Entity pointed = null;
		double nearest = Double.MAX_VALUE;
		for (Object o : this.field_71441_e.field_72996_f)
		{
			net.minecraft.entity.Entity entity = (net.minecraft.entity.Entity) o;
			net.minecraft.util.MovingObjectPosition hit = entity != player && entity != player.field_70154_o && entity.func_70067_L() ? entity.field_70121_D.func_72327_a(eye, end) : null;
			if (hit != null && eye.func_72438_d(hit.field_72307_f) < nearest)
			{
				pointed = entity;
				nearest = eye.func_72438_d(hit.field_72307_f);
			}
		}
		return pointed;
	}

	/**
	 * One frame: RenderTickEvent START; the mouse movement not taken by then turns the player (as
	 * updateCameraAndRender does; nothing is drawn); RenderTickEvent END.
	 */
	private void renderFrame()
	{
		// Partial ticks are always 1.0; vanilla passes the fraction of a tick elapsed.
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 1.0F));
		this.field_71417_B.field_74377_a = Mouse.getDX();
		this.field_71417_B.field_74375_b = Mouse.getDY();
		if (this.field_71439_g != null && this.field_71462_r == null)
		{
			// Vanilla scales movement by (s × 0.6 + 0.2)³ × 8 for sensitivity s and honours
			// invertMouse; at the default 0.5 that is 1, as here.
			this.field_71439_g.field_70177_z += this.field_71417_B.field_74377_a * 0.15F;
			this.field_71439_g.field_70125_A = Math.max(-90.0F, Math.min(90.0F, this.field_71439_g.field_70125_A - this.field_71417_B.field_74375_b * 0.15F));
		}
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 1.0F));
	}
}
