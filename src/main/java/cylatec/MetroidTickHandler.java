/*
 * Drives the Metroid gear each tick. Client render ticks draw a radial selector for beams or
 * visors and hold the eye-height shift for morph state. Client ticks turn key presses into fire,
 * missile, bomb and lock packets, and keep lock-on aim and night vision up to date. Server ticks
 * release queued chunk tickets and reload the energy, missile and power-bomb gamerules. Login
 * sends the config and logs entity names. The static fields below are shared by renderTick,
 * onClientTick and fireMissile, so those must run on the one client thread.
 */
package cylatec;

import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import cylatec.api.BeamType;
import cylatec.api.Type;
import cylatec.api.VisorType;
import cylatec.api.block.IBlockLockable;
import cylatec.api.data.LockType;
import cylatec.api.entity.IEntityLockable;
import cylatec.api.event.VisorChangedEvent;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.ClientProxy;
import cylatec.client.KeyBindingsMetroid;
import cylatec.client.MetroidClientEventHandler;
import cylatec.client.audio.MovingSoundVisor;
import cylatec.client.gui.GUIServerButton;
import cylatec.entity.item.EntityShip;
import cylatec.items.Beam;
import cylatec.networking.MetroidBeamPacket;
import cylatec.networking.MetroidConfigPacket;
import cylatec.networking.MetroidDownPacket;
import cylatec.networking.MetroidFirePacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidMaxEnergyPacket;
import cylatec.networking.MetroidMissileChangePacket;
import cylatec.networking.MetroidPhazonChangePacket;
import cylatec.networking.MetroidPowerBombChangePacket;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.MC3GUIHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S29PacketSoundEffect;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.MouseHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraft.world.MC3WorldBypass;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.ForgeChunkManager.Ticket;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class MetroidTickHandler
{
	/**
	 * Set only while the night visor has overwritten the brightness array, so disableNightVision
	 * runs once on leaving that visor and not every tick.
	 */
	@SideOnly(Side.CLIENT)
	private static boolean night;
	/**
	 * Charge counter for the fire key: rises by one per client tick from 0 and stops at 30, the
	 * value at which a release sends the charged shot instead of the plain one.
	 */
	public static byte beamUse;
	/**
	 * Ticks left before another shot may be sent. Each fire path sets it, and it falls by 1 per
	 * tick, or by 5 while frozen, clamped at 0.
	 */
	public static byte cooldown;
	/**
	 * True while a continuous combo (beam modes 1 and 3, started in fireMissile) is running.
	 * onClientTick then sends a fire packet every tick the key stays down.
	 */
	public static boolean held;
	/**
	 * Counts held-fire ticks so missile ammo is charged once every fifth tick, not every tick.
	 */
	@SideOnly(Side.CLIENT)
	public static byte usemissile;
	@SideOnly(Side.CLIENT)
	private static GUIServerButton sdata;
	
	/**
	 * Default 14; each server tick replaces it with the gamerule value, and a change is pushed to
	 * players through MetroidMaxEnergyPacket.
	 */
	private static int maxenergy = 14;
	/** The gamerules as last validated; Beam caps its maxima with them. */
	public static int maxmissiles = 250;
	public static int maxpowerbombs = 10;
	
	public MetroidTickHandler()
	{
		
	}
	
	/**
	 * Tickets queued by addTicketsToBeRemoved during a tick. onServerTick moves them to
	 * dueTickets, so each one is released one full server tick later.
	 */
	private static List<Ticket> queuedTickets = new ArrayList<Ticket>();
	private static List<Ticket> dueTickets = new ArrayList<Ticket>();
	
	/**
	 * Tickets are not released here but only queued. A ticket added any time before the end of
	 * tick N moves to dueTickets at the end of N and is released at the end of N+1.
	 */
	public static void addTicketsToBeRemoved(List<Ticket> tickets)
	{
		queuedTickets.addAll(tickets);
	}
	
	/**
	 * Resets the client fire and charge state to idle. It does not touch the selector fields (mx,
	 * my, show, prevShow, beam).
	 */
	@SideOnly(Side.CLIENT)
	public void init()
	{
		night = false;
		beamUse = 0;
		cooldown = 0;
        held = false;
        usemissile = 0;
	}
	
	@SubscribeEvent
	public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event)
	{
		//Send config to client
		Main.network.sendTo(new MetroidConfigPacket(Main.getGameruleIntBounded(event.player.field_70170_p.func_82736_K(), "maxenergy", 14, 0, 21474836)), (EntityPlayerMP)event.player);
		
		//Display welcome message
		event.player.func_146105_b(new ChatComponentTranslation("login.mc3.1",Main.version));
		// The second and third welcome lines have no arguments; only the first gets Main.version.
		event.player.func_146105_b(new ChatComponentTranslation("login.mc3.2"));
		event.player.func_146105_b(new ChatComponentTranslation("login.mc3.3"));
		
		//Print list of all living mobs to the console
		char nl = '\r';
		// Lines are joined with a carriage return, so the whole listing reaches System.out as one
		// println call.
		String str = ""+nl+"Listing all living entities currently registered."+nl+"The format is '[Internal name]:[Display name]'"+nl+"Use the 'Internal name' in the config.";
		String ent = "";
		String err = "";
		Iterator i;
		Object key;
		Map entitylist = EntityList.field_75625_b;
		i = entitylist.keySet().iterator();
		while (i.hasNext())
		{
            key = i.next();
            try {
                // Each registered class is built through its (World) constructor to learn whether
                // it is living and what func_70005_c_ returns. Any failure, such as no such
                // constructor, is caught per class so the loop goes on.
                Entity entity = (Entity)((Class) entitylist.get(key)).getConstructor(new Class[] {World.class}).newInstance(new Object[] {event.player.field_70170_p});
                if (entity instanceof EntityLivingBase)
                {
                    ent = ent + nl + key + ":" + entity.func_70005_c_();
                }
            }
            catch (Exception e)
            {
            	// Keys whose construction threw are gathered here and printed after the living
            	// list, under their own heading.
            	err = err + nl + key;
            }
		}
		str += ent;
		// The error heading appears only when at least one class failed.
		if (err.length()>0) str += nl + "The following entities threw an error:" + err;
		System.out.println(str);
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void renderTick(TickEvent.RenderTickEvent event)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		if (mc.field_71441_e != null)
		{
			if (event.phase == TickEvent.Phase.START)
			{
				show = false;
				//Morph eye height change
				if (MC3DataPlayer.get(player).morph)
				{
					// The real eye height is stored so the END phase can put it back. The three y
					// fields drop by ySize (1.125) for this frame only and are raised again in the
					// END branch, so morph must not change between START and END or the shift is
					// left in place.
					eyeHeight = player.eyeHeight;
					player.field_70163_u -= ySize;
					player.field_70137_T -= ySize;
					player.field_70167_r -= ySize;
					player.eyeHeight = player.getDefaultEyeHeight();
				}
				else if ((ClientProxy.beamSwap ? mc.field_71474_y.field_74313_G.func_151470_d() : mc.field_71474_y.field_74312_F.func_151470_d()) && player.func_70694_bm()!=null && player.func_70694_bm().func_77973_b()==Main.beam)
				{
					// The beam wheel opens on the key that onClientTick does not use for firing:
					// field_74312_F normally, field_74313_G when ClientProxy.beamSwap is set. The
					// stack from func_70694_bm must be Main.beam.
					beam = true;
					show = true;
				}
				else if (KeyBindingsMetroid.visorswitch.func_151470_d() && MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3)))
				{
					// The visor wheel needs the visorswitch key and Metroid armour in slot 3 of
					// func_82169_q. If the morph check or the beam check matches first, this
					// branch is never reached.
					beam = false;
					show = true;
				}
				
				if (show)
				{
					// On the first frame the wheel shows, the cursor goes back to the centre,
					// which is the dead zone that selects entry 0.
					if (!prevShow)
					{
						mx = 0;
						my = 0;
					}
					// Mouse motion builds up into the cursor. my subtracts getDY because LWJGL
					// counts Y upward while the ortho projection below counts it downward.
					mx += Mouse.getDX();
					my -= Mouse.getDY();
					MouseHelper mouseHelper = mc.field_71417_B;
					// While the wheel is up, the MouseHelper delta fields are zeroed and
					// field_71451_h's current values are reset from their previous ones. Mouse
					// movement then only moves the wheel cursor.
					mouseHelper.field_74375_b = 0;
					mouseHelper.field_74377_a = 0;
					mc.field_71451_h.field_70759_as = mc.field_71451_h.field_70758_at;
					mc.field_71451_h.field_70177_z = mc.field_71451_h.field_70126_B;
					mc.field_71451_h.field_70125_A = mc.field_71451_h.field_70127_C;
				}
			}
			else
			{
				if (MC3DataPlayer.get(player).morph)
				{
					player.field_70163_u += ySize;
					player.field_70137_T += ySize;
					player.field_70167_r += ySize;
					player.eyeHeight = eyeHeight;
				}
				else if (show || prevShow)
				{
					Type[] list;
					int types;
					if(beam)
					{
						list = BeamType.getTypeArray();
						types = BeamType.getTypes() - 1;
					}
					else
					{
						list = VisorType.getTypeArray();
						types = VisorType.getTypes() - 1;
					}
					// size is half the smaller screen side. The cursor is kept inside the dark
					// disc of radius 0.8*size, and anything within 0.2*size counts as the centre.
					double r = Math.sqrt(mx * mx + my * my);
					double size = Math.min(mc.field_71443_c, mc.field_71440_d) * 0.5;
					double dr = size * 0.8;
					// The cursor is scaled back onto the rim and keeps its direction. Example:
					// size 240 gives dr 192, so mx 300, my 0 becomes mx 192.
					if (r > dr)
					{
						mx = (int)(mx * dr / r);
						my = (int)(my * dr / r);
						r = dr;
					}
					byte selected = 0;
					// types excludes entry 0, the centre icon. The ring has types slots, and a
					// cursor in the dead zone or an empty ring selects 0.
					if (types > 0 && r > size * 0.2)
					{
						// The angle is measured clockwise from straight up and rounded to the
						// nearest ring slot. With 4 types, mx 0 and my -50 (up) gives atan2 0 and
						// slot 1; mx 50 and my 0 gives π/2·4·0.5/π = 1, so slot 2. Negative
						// results wrap around by adding types.
						selected = (byte)(1 + Math.round(Math.atan2(mx, -my) * types * 0.5 / Math.PI));
						if (selected < 1)
							selected += types;
					}
					
					// -1 marks a choice that cannot be applied: the wrong item, or an entry whose
					// upgrade the beam or armour lacks. Such an icon can still be pointed at but
					// is never committed on release.
					if (beam)
					{
						ItemStack stack = player.func_70694_bm();
						if (stack==null || stack.func_77973_b() != Main.beam)
						{
							selected = -1;
						}
						else if (!Beam.hasUpgrade(stack, list[selected].ID))
						{
							selected = -1;
						}
					}
					else
					{
						ItemStack stack = player.func_82169_q(3);
						if (!MetroidArmorHelper.isMetroidArmor(stack))
						{
							selected = -1;
						}
						else if (!((IMetroidArmor) stack.func_77973_b()).hasUpgrade(stack, list[selected].ID))
						{
							selected = -1;
						}
					}
					
					// show is true while the key is down: draw the wheel and remember it was open.
					// The frame after release (show false, prevShow true) goes to the commit
					// branch instead.
					if (show)
					{
						prevShow = true;
						// All drawing is skipped when field_74319_N is set. Selection and commit
						// still run.
						if (!mc.field_71474_y.field_74319_N)
						{
							GL11.glEnable(GL11.GL_BLEND);
							GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
							
							GL11.glMatrixMode(GL11.GL_MODELVIEW);
							GL11.glPushMatrix();
							GL11.glLoadIdentity();
							
							GL11.glMatrixMode(GL11.GL_PROJECTION);
							GL11.glPushMatrix();
							GL11.glLoadIdentity();
							// Origin is at the screen centre in pixels, with y growing downward,
							// which matches mx and my. Both matrices are pushed here and popped at
							// the end.
							GL11.glOrtho(-mc.field_71443_c * 0.5, mc.field_71443_c * 0.5, mc.field_71440_d * 0.5, -mc.field_71440_d * 0.5, -1, 1);
							final int NUM_PIZZA_SLICES = 100;
							
							double zLev = 0.05;
							
							GL11.glDisable(GL11.GL_TEXTURE_2D);
							// Two 100-slice triangle fans: a 60% black disc of radius 0.8*size as
							// the backdrop, then an opaque white disc of radius 0.2*size showing
							// the dead zone.
							GL11.glColor4f(0, 0, 0, 0.6F);
							GL11.glBegin(GL11.GL_TRIANGLE_FAN);
							GL11.glVertex3d(0, 0, zLev);
							for (int i = NUM_PIZZA_SLICES; i >= 0; i--) {
									double angle = 2 * Math.PI * i / NUM_PIZZA_SLICES;
									GL11.glVertex3d(-Math.sin(angle) * size * 0.8, Math.cos(angle) * size * 0.8, zLev);
							}
							GL11.glEnd();
							
							// Colour goes back to opaque white so the textured quads after it draw
							// untinted.
							GL11.glColor4f(1, 1, 1, 1);
							GL11.glBegin(GL11.GL_TRIANGLE_FAN);
							GL11.glVertex3d(0, 0, zLev);
							for (int i = NUM_PIZZA_SLICES; i >= 0; i--) {
									double angle = 2 * Math.PI * i / NUM_PIZZA_SLICES;
									GL11.glVertex3d(-Math.sin(angle) * size * 0.2, Math.cos(angle) * size * 0.2, zLev);
							}
							GL11.glEnd();
							GL11.glEnable(GL11.GL_TEXTURE_2D);
							
							// Entry 0 is drawn at the centre with half-size 32, or 40 when
							// selected. Ring icons use the same enlarge rule.
							mc.field_71446_o.func_110577_a(list[0].icon);
							int off = selected==0 ? 40 : 32;
							GL11.glBegin(GL11.GL_QUADS);
							GL11.glTexCoord2f(0, 0);
							GL11.glVertex3d(-off, -off, zLev);
							GL11.glTexCoord2f(0, 1);
							GL11.glVertex3d(-off, off, zLev);
							GL11.glTexCoord2f(1, 1);
							GL11.glVertex3d(off, off, zLev);
							GL11.glTexCoord2f(1, 0);
							GL11.glVertex3d(off, -off, zLev);
							GL11.glEnd();
							
							// Ring slot i shows entry i+1 at angle 2πi/types on radius 0.5*size.
							// Its selection index is i+1, which matches the atan2 rounding above.
							// Entries without the upgrade get the blank beam or visor texture.
							for (int i=0; i < types; i++)
							{
								off = selected == i + 1 ? 40 : 32;
								double angle = 2 * Math.PI * i / types;
								
								boolean flag = false;
								if(beam)
								{
									ItemStack stack = player.func_70694_bm();
									if (stack!=null && stack.func_77973_b() == Main.beam)
									{
										if (Beam.hasUpgrade(stack, list[i+1].ID))
										{
											flag = true;
										}
									}
								}
								else
								{
									ItemStack stack = player.func_82169_q(3);
									if (MetroidArmorHelper.isMetroidArmor(stack))
									{
										if (((IMetroidArmor) stack.func_77973_b()).hasUpgrade(stack, list[i+1].ID))
										{
											flag = true;
										}
									}
								}
								
								mc.field_71446_o.func_110577_a(flag ? list[i+1].icon : (beam ? MetroidClientEventHandler.blankbeam : MetroidClientEventHandler.blankvisor));
								double x = Math.sin(angle) * size * 0.5;
								double y = -Math.cos(angle) * size * 0.5;
								
								GL11.glBegin(GL11.GL_QUADS);
								GL11.glTexCoord2f(0, 0);
								GL11.glVertex3d(x-off, y-off, zLev);
								GL11.glTexCoord2f(0, 1);
								GL11.glVertex3d(x-off, y+off, zLev);
								GL11.glTexCoord2f(1, 1);
								GL11.glVertex3d(x+off, y+off, zLev);
								GL11.glTexCoord2f(1, 0);
								GL11.glVertex3d(x+off, y-off, zLev);
								GL11.glEnd();
							}
							// The 32 by 32 cursor quad is centred on (mx, my).
							mc.field_71446_o.func_110577_a(new ResourceLocation("mc3", "textures/gui/cursor.png"));
							
							GL11.glBegin(GL11.GL_QUADS);
							GL11.glTexCoord2f(0, 0);
							GL11.glVertex3d(mx - 16, my - 16, zLev);
							GL11.glTexCoord2f(0, 1);
							GL11.glVertex3d(mx - 16, my + 16, zLev);
							GL11.glTexCoord2f(1, 1);
							GL11.glVertex3d(mx + 16, my + 16, zLev);
							GL11.glTexCoord2f(1, 0);
							GL11.glVertex3d(mx + 16, my - 16, zLev);
							GL11.glEnd();
							
							GL11.glPopMatrix();
							
							GL11.glMatrixMode(GL11.GL_MODELVIEW);
							GL11.glPopMatrix();
							
							// After the matrices are popped, depth mask, depth test and alpha test
							// are switched on, whatever their state was before the wheel drew.
							GL11.glDepthMask(true);
							GL11.glEnable(GL11.GL_DEPTH_TEST);
							GL11.glEnable(GL11.GL_ALPHA_TEST);
						}
					}
					else if (prevShow)
					{
						// This runs on the frame after release. The choice is checked again
						// against the current stack, since the item may have changed while the
						// wheel was open.
						prevShow = false;
						// A beam choice goes to the server as MetroidBeamPacket with the BeamType
						// ID. A visor choice is only set on the client, and the next client tick
						// START posts a VisorChangedEvent for it, which can cancel it.
						if (selected != -1)
						{
							if (beam)
							{
								if (player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() == Main.beam && Beam.hasUpgrade(player.func_70694_bm(),list[selected].ID))
								{
									Main.network.sendToServer(new MetroidBeamPacket(BeamType.getType(selected).ID));
								}
							}
							else
							{
								VisorType type = VisorType.getType(selected);
								// Picking the visor already active does nothing and plays no
								// sound.
								if (type!=null && MetroidClientEventHandler.visormode != type)
								{
									if (MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3)) && ((IMetroidArmor) player.func_82169_q(3).func_77973_b()).hasUpgrade(player.func_82169_q(3),list[selected].ID))
									{
										MetroidClientEventHandler.visormode = type;
										// The centre entry (0) plays mc3:switchvisor2 and any ring
										// entry plays mc3:switchvisor, at the player's position.
										if (selected==0)
											player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor2", 1F, 1F, false);
										else
											player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor", 1F, 1F, false);
									}
								}
							}
						}
					}
				}
			}
			MC3DataPlayer data = MC3DataPlayer.get(player);
			// While frozen or locked on, the accumulated LWJGL deltas are read and thrown away and
			// the MouseHelper deltas zeroed. The lock-on aim set in onClientTick is then not
			// overridden by mouse motion.
			if(data.frozen>0 || data.lockblock || data.lock!=null)
			{
				Mouse.getDX();
				Mouse.getDY();
				MouseHelper mouseHelper = mc.field_71417_B;
				mouseHelper.field_74375_b = 0;
				mouseHelper.field_74377_a = 0;
			}
		}
	}
	
	/**
	 * Wheel cursor offset from the screen centre in pixels, rebuilt every time the wheel opens.
	 */
	public static int mx = 0;
	public static int my = 0;
	/**
	 * show is recomputed at each render START, and prevShow keeps its value from the frame before.
	 * The pair finds the release frame.
	 */
	private static boolean show = false;
	private static boolean prevShow = false;
	/**
	 * Chooses which list the wheel uses: BeamType when true, VisorType when false. It keeps its
	 * last value while neither key is held.
	 */
	private static boolean beam = false;
	
	/**
	 * Per-instance, unlike the static state: the morph shift and the saved eye height live on this
	 * handler object.
	 */
	private float eyeHeight;
	private float ySize = 1.125F;

	/**
	 * Copied from the player at every client tick START.
	 */
	private static float rotyaw;
    private static float rotpitch;
    
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event)
	{
		//Server data toggle button
		if (sdata==null)
		{
			// The button is made once and reused, so its position is set again every tick the main
			// menu is open. Example: width 427 gives x (427-200)/2 = 113.
			sdata = new GUIServerButton();
		}
		GuiScreen gui = Minecraft.func_71410_x().field_71462_r;
		if (gui instanceof GuiMainMenu)
		{
			MC3GUIHelper.addButtonToGUI(sdata);
			sdata.field_146128_h = (gui.field_146294_l-200)/2;
			sdata.field_146129_i = gui.field_146295_m/4+24;
		}
		
		
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if (event.phase == TickEvent.Phase.START)
		{
			// A visor change made since the last tick is posted as a cancellable
			// VisorChangedEvent. If a listener cancels it, post returns true and the old visor is
			// restored, otherwise the change is accepted as the new baseline.
			MetroidClientEventHandler.checkVisorMode();
			if(MetroidClientEventHandler.prevvisormode != MetroidClientEventHandler.visormode && MinecraftForge.EVENT_BUS.post(new VisorChangedEvent(MetroidClientEventHandler.visormode, MetroidClientEventHandler.prevvisormode)))
			{
				MetroidClientEventHandler.visormode = MetroidClientEventHandler.prevvisormode;
			}
			else
			{
				MetroidClientEventHandler.prevvisormode = MetroidClientEventHandler.visormode;
			}
			if(player != null)
			{
				// A finished visor sound is marked done, and a new MovingSoundVisor starts only
				// when none exists and the active visor has a sound. The following tick can then
				// start one once the reference has been cleared.
				if(MovingSoundVisor.sound!=null && !Minecraft.func_71410_x().func_147118_V().func_147692_c(MovingSoundVisor.sound))
				{
					MovingSoundVisor.sound.setDone();
				}
				if(MovingSoundVisor.sound==null && MetroidClientEventHandler.visormode!=null && MetroidClientEventHandler.visormode.sound!=null)
				{
					Minecraft.func_71410_x().func_147118_V().func_147682_a(new MovingSoundVisor(MetroidClientEventHandler.visormode));
				}
				
				rotyaw = player.field_70177_z;
				rotpitch = player.field_70125_A;
				if(player.field_70154_o instanceof EntityShip && KeyBindingsMetroid.morphball.func_151470_d())
				{
					((EntityShip)player.field_70154_o).moveDown = true;
					// While the player rides an EntityShip, the morph key sets moveDown on the
					// client and sends MetroidDownPacket every START tick it is held.
					Main.network.sendToServer(new MetroidDownPacket());
				}
				
			}
		}
		if (event.phase == TickEvent.Phase.END)
		{
			if(player != null)
			{
				// Animation counters wrap at 360 degrees, 30 and 5 degrees per tick. The echo key
				// cycles 0 to 39 only while the echo visor is on and stays at 0 otherwise.
				MetroidClientEventHandler.screwAttackRot = (MetroidClientEventHandler.screwAttackRot + 30) % 360;
				MetroidClientEventHandler.boosterrot = (MetroidClientEventHandler.boosterrot + 5) % 360;
				if(MetroidClientEventHandler.visormode == ClientProxy.echo) {
					MetroidClientEventHandler.echoKey = (MetroidClientEventHandler.echoKey + 1) % 40;
				} else {
					MetroidClientEventHandler.echoKey = 0;
				}

		        MC3DataPlayer data = MC3DataPlayer.get(player);
		        // Frozen players can't fire: charge and combos are cleared, and cooldown drains
		        // five times faster.
		        if (data.frozen>0)
		        {
					beamUse = 0;
					held = false;
					usemissile = 0;
					cooldown -= 5;
			        if (cooldown<0) cooldown=0;
			        // Any active entity or block lock is dropped by sending a lock packet with
			        // null.
			        if (data.lock!=null || data.lockblock) Main.network.sendToServer(new MetroidLockPacket(null));
		        }
		        else
		        {
					if (cooldown>0) cooldown--;
					ItemStack item = player.func_70694_bm();
					if (item != null && item.func_77973_b() == Main.beam)
					{
						int beamMode = item.func_77960_j();
						// Firing uses the opposite key from the wheel: field_74313_G normally,
						// field_74312_F with beamSwap. The two never share a key.
						if (ClientProxy.beamSwap ? Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151470_d() : Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d())
						{
							if (data.morph)
							{
								held = false;
								usemissile = 0;
								beamUse = 0;
								// In morph the fire key drops bombs (packet 24) if the stack has
								// the bombs upgrade, every 5 ticks at most, and any charge or
								// combo is cancelled.
								if (cooldown<=0 && Beam.hasUpgrade(item, "bombs"))
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)24));
									cooldown = 5;
								}
							}
							else if (Beam.getHyper(item) && (cooldown<=0))
							{
								// A stack for which Beam.getHyper is true fires packet 23 every 4
								// ticks and takes 0.05 phazon per shot. This path sits ahead of
								// both combos and charging.
								Main.network.sendToServer(new MetroidFirePacket((byte)23));
	 							cooldown = 4;
								Main.network.sendToServer(new MetroidPhazonChangePacket(-0.05F));
							}
							//WaveBuster / Flamethrower continuous fire
							else if (held)
							{
								// Combo fire sends packet 17 in mode 1 or 19 in mode 3 every tick.
								// Each fifth tick sends one missile of cost unless field_75098_d
								// is set, and the combo stops once Beam.getMissiles reaches 0.
								if (beamMode==1)
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)17));
								}
								if (beamMode==3)
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)19));
								}
								if ((usemissile++)>3)
								{
									usemissile = 0;
	
									if (!player.field_71075_bZ.field_75098_d) Main.network.sendToServer(new MetroidMissileChangePacket(-1));
									if (Beam.getMissiles(item)<=0 && !player.field_71075_bZ.field_75098_d)
									{
										held = false;
	
									}
								}
	
								// Cooldown is held at 60 while a combo runs. On release the branch
								// below sets it to 30.
								cooldown = 60;
							}
							else if (beamUse<30 && cooldown<=0)
							{
								// The charge sound for the beam mode is played locally on the
								// first charging tick only: modes 0 to 6 each have their own mc3
								// charge sound, and other modes play none.
								if (beamUse==0)
								{
									if (beamMode==0) Minecraft.func_71410_x().func_147114_u().func_147255_a(new S29PacketSoundEffect("mc3:powercharge", player.field_70165_t, player.field_70163_u, player.field_70161_v, 1.0F, 1.0F));
									if (beamMode==1) Minecraft.func_71410_x().func_147114_u().func_147255_a(new S29PacketSoundEffect("mc3:wavecharge", player.field_70165_t, player.field_70163_u, player.field_70161_v, 1.0F, 1.0F));
									if (beamMode==2) Minecraft.func_71410_x().func_147114_u().func_147255_a(new S29PacketSoundEffect("mc3:icecharge", player.field_70165_t, player.field_70163_u, player.field_70161_v, 1.0F, 1.0F));
									if (beamMode==3) Minecraft.func_71410_x().func_147114_u().func_147255_a(new S29PacketSoundEffect("mc3:plasmacharge", player.field_70165_t, player.field_70163_u, player.field_70161_v, 1.0F, 1.0F));
									if (beamMode==4) Minecraft.func_71410_x().func_147114_u().func_147255_a(new S29PacketSoundEffect("mc3:darkcharge", player.field_70165_t, player.field_70163_u, player.field_70161_v, 1.0F, 1.0F));
									if (beamMode==5) Minecraft.func_71410_x().func_147114_u().func_147255_a(new S29PacketSoundEffect("mc3:lightcharge", player.field_70165_t, player.field_70163_u, player.field_70161_v, 1.0F, 1.0F));
									if (beamMode==6) Minecraft.func_71410_x().func_147114_u().func_147255_a(new S29PacketSoundEffect("mc3:annihilatorcharge", player.field_70165_t, player.field_70163_u, player.field_70161_v, 1.0F, 1.0F));
								}
								// beamUse stops at 30 because the branch needs beamUse<30, so a
								// full charge stays at 30 until release.
								beamUse += 1;
							}
						}
						else if (held)
						{
							held = false;
							cooldown = 30;
						}
						else if (beamUse>0 && !data.morph)
						{
							if(MetroidClientEventHandler.sound!=null) Minecraft.func_71410_x().func_147118_V().func_147683_b(MetroidClientEventHandler.sound);
							// On release, a charge under 30 ticks sends packet 1 to 7 for modes 0
							// to 6, and a full charge sends 8 to 14. Each mode has its own
							// cooldown: none for mode 0, 5 for 3 and 6, 10 for 1 and 5, 20 for 2
							// and 4.
							if (beamUse<30)
							{
								if (beamMode==0) Main.network.sendToServer(new MetroidFirePacket((byte)1));
	
								if (beamMode==1)
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)2));
									cooldown = 10;
								}
								if (beamMode==2)
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)3));
									cooldown = 20;
								}
								if (beamMode==3)
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)4));
									cooldown = 5;
								}
								if (beamMode==4)
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)5));
									cooldown = 20;
								}
								if (beamMode==5)
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)6));
									cooldown = 10;
								}
								if (beamMode==6)
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)7));
									cooldown = 5;
								}
							}
							else
							{
								if (beamMode==0) Main.network.sendToServer(new MetroidFirePacket((byte)8));
	
								if (beamMode==1)
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)9));
									cooldown = 10;
								}
								if (beamMode==2)
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)10));
									cooldown = 20;
								}
								if (beamMode==3)
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)11));
									cooldown = 5;
								}
								if (beamMode==4)
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)12));
									cooldown = 20;
								}
								if (beamMode==5)
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)13));
									cooldown = 10;
								}
								if (beamMode==6)
								{
									Main.network.sendToServer(new MetroidFirePacket((byte)14));
									cooldown = 5;
								}
							}
							// Clearing the charge means a release fires only once, and the next
							// press starts again from zero.
							beamUse = 0;
						}
					}
					else
					{
						// With no beam in hand, all charge and combo state is dropped so nothing
						// fires when one is picked up again.
						beamUse = 0;
						held = false;
						usemissile = 0;
	                }
					
					// Morph forces the combat visor every tick. A visor picked on the wheel while
					// morphed does not stay.
					if (data.morph) MetroidClientEventHandler.visormode = ClientProxy.combat;
					
					{
						// An entity target is aimed at eye to eye. It needs to be not
						// field_70128_L, and needs either the thermal visor or both no
						// field_76441_p effect and func_70685_l true.
						EntityLivingBase entity = data.lock;
						boolean flag = false;
						double toX = 0, toY = 0, toZ = 0;
						if(entity != null)
						{
							if (!entity.field_70128_L && (!entity.func_82165_m(Potion.field_76441_p.field_76415_H) || MetroidClientEventHandler.visormode==ClientProxy.thermal) && (player.func_70685_l(entity) || MetroidClientEventHandler.visormode==ClientProxy.thermal))
							{
								toX = entity.field_70165_t - player.field_70165_t;
								toY = entity.field_70163_u + entity.func_70047_e() - player.field_70163_u - player.func_70047_e();
								toZ = entity.field_70161_v - player.field_70161_v;
								flag = true;
							}
						}
						else if(data.lockblock)
						{
							// A block target is chosen by the first test that matches:
							// IBlockLockable on the block, then IEntityLockable on the tile
							// (either must return something other than LockType.NONE), then any
							// IEnergyReceiver tile. The aim point is the block centre.
							TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_147438_o(data.lockx, data.locky, data.lockz);
							Block block = Minecraft.func_71410_x().field_71441_e.func_147439_a(data.lockx, data.locky, data.lockz);
							if(block instanceof IBlockLockable)
							{
								flag = ((IBlockLockable)block).onLock(player, MetroidClientEventHandler.visormode, data.lockx, data.locky, data.lockz) != LockType.NONE;
							}
							else if(tile instanceof IEntityLockable)
							{
								flag = ((IEntityLockable)tile).onLock(player, MetroidClientEventHandler.visormode) != LockType.NONE;
							}
							else if(tile instanceof IEnergyReceiver)
							{
								flag = true;
							}
							if(flag)
							{
								toX = data.lockx + 0.5 - player.field_70165_t;
								toY = data.locky + 0.5 - player.field_70163_u - player.func_70047_e();
								toZ = data.lockz + 0.5 - player.field_70161_v;
							}
						}
						// Targets beyond 50 blocks (squared distance over 2500) are dropped.
						if(flag && toX * toX + toY * toY + toZ * toZ > 2500)
						{
							flag = false;
						}
						if(flag)
						{
							// The view is turned straight at the target each tick. Example: a
							// target 10 blocks along +z gives yaw atan2(0,10) = 0, and one 10
							// blocks along -x gives yaw 90.
							player.field_70177_z = (float)Math.toDegrees(Math.atan2(-toX, toZ));
							player.field_70125_A = (float)Math.toDegrees(Math.atan2(-toY,Math.sqrt(toX * toX + toZ * toZ)));
						}
						else if(data.lock != null || data.lockblock)
						{
							// A lock that fails any check is cleared on the server with a null
							// lock packet.
							Main.network.sendToServer(new MetroidLockPacket(null));
						}
					}
		        }
				
				ItemStack helmetSlot = player.func_82169_q(3);
				
				// The brightness array is overwritten every tick while the night visor is on. The
				// flag makes sure it is restored once on switching away.
				if (MetroidClientEventHandler.visormode == ClientProxy.night)
				{
					enableNightVision();
					night = true;
				}
				else if (night)
				{
					disableNightVision();
					night = false;
				}
			}
			else
			{
				// The handler's sound list is cleared every END tick with no client player.
				MetroidClientEventHandler.sounds.clear();
			}
		}
	}
	
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event)
	{
		if (event.phase == TickEvent.Phase.END)
		{
			{
				// Every due ticket is released. Tickets whose release throws stay in dueTickets
				// and are tried again next tick, while released ones are removed after the loop so
				// the list isn't changed while it is iterated.
				List<Ticket> tickets = new ArrayList<Ticket>();
				for(Ticket ticket : dueTickets)
				{
					try
					{
						ForgeChunkManager.releaseTicket(ticket);
						tickets.add(ticket);
					}
					catch(Exception e)
					{
						
					}
				}
				dueTickets.removeAll(tickets);
				// Tickets are moved to dueTickets only after the release pass, so a ticket queued
				// this tick waits one more server tick.
				for(Ticket ticket : queuedTickets)
				{
					dueTickets.add(ticket);
				}
				queuedTickets.clear();
			}

			MC3WorldBypass.removeinvalid();

			// Locals start from the stored values. Each world whose rule passes validation
			// overwrites them, so with several valid worlds the last one iterated wins. The
			// statics are written only after the loop.
			int maxenergy = MetroidTickHandler.maxenergy;
			int maxmissiles = MetroidTickHandler.maxmissiles;
			int maxpowerbombs = MetroidTickHandler.maxpowerbombs;
			for(WorldServer world : MinecraftServer.func_71276_C().field_71305_c)
			{
				GameRules rules = world.func_82736_K();
				
				// When the energy rule differs from the stored maximum, every player in that world
				// gets a MetroidMaxEnergyPacket. Players in other worlds are not sent one here.
				if(Main.validateGameruleInt(rules, "maxenergy", MetroidTickHandler.maxenergy, 0, 2_000_000))
				{
					maxenergy = Main.getGameruleIntBounded(rules, "maxenergy", 14, 0, 2_000_000);
					if (maxenergy != MetroidTickHandler.maxenergy)
					{
						for (EntityPlayerMP player : (List<EntityPlayerMP>)world.field_73010_i)
						{
							Main.network.sendTo(new MetroidMaxEnergyPacket(maxenergy), player);
						}
					}
				}
				// Missile and power-bomb limits are bounded to 0..Integer.MAX_VALUE and are not
				// sent to clients here.
				if(Main.validateGameruleInt(rules, "maxmissiles", MetroidTickHandler.maxmissiles, 0, Integer.MAX_VALUE))
				{
					maxmissiles = Main.getGameruleIntBounded(rules, "maxmissiles", 250, 0, Integer.MAX_VALUE);
				}
				if(Main.validateGameruleInt(rules, "maxpowerbombs", MetroidTickHandler.maxpowerbombs, 0, Integer.MAX_VALUE))
				{
					maxpowerbombs = Main.getGameruleIntBounded(rules, "maxpowerbombs", 10, 0, Integer.MAX_VALUE);
				}
			}
			MetroidTickHandler.maxenergy = maxenergy;
			MetroidTickHandler.maxmissiles = maxmissiles;
			MetroidTickHandler.maxpowerbombs = maxpowerbombs;
		}
		
	}
	
	@SubscribeEvent
	public void onItemSmelted(PlayerEvent.ItemSmeltedEvent event)
	{
		// Smelting Main.chozoCompound grants Achievements.chozo once per smelt event.
		if (event.smelting.func_77973_b()==Main.chozoCompound) event.player.func_71064_a(Achievements.chozo, 1);
	}
	
	@SideOnly(Side.CLIENT)
	public void enableNightVision()
	{
		// Sets every entry of the world provider's field_76573_f array to 1. It assumes a client
		// world is loaded, unlike disableNightVision.
		float[] brightness = Minecraft.func_71410_x().field_71441_e.field_73011_w.field_76573_f;
		for (int i=0; i<brightness.length; i++)
		{
			brightness[i] = 1;
		}
	}
	@SideOnly(Side.CLIENT)
	public void disableNightVision()
	{
		// func_76558_a is handed the world only when both the world and its provider exist, so
		// leaving the night visor with no world does nothing.
		if (Minecraft.func_71410_x().field_71441_e != null && Minecraft.func_71410_x().field_71441_e.field_73011_w != null)
		{
			Minecraft.func_71410_x().field_71441_e.field_73011_w.func_76558_a(Minecraft.func_71410_x().field_71441_e);
		}
	}
	
	@SideOnly(Side.CLIENT)
	public static void fireMissile()
	{
		// Nothing fires while on cooldown or without Main.beam in hand. Creative-like players
		// (field_75098_d) skip the ammo checks and the ammo deduction packets.
		if (cooldown>0) return;
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        MC3DataPlayer data = MC3DataPlayer.get(player);
		ItemStack stack = player.func_70694_bm();
		if (stack==null || stack.func_77973_b()!=Main.beam) return;
		
		// Nothing starts while a combo is running.
		if (cooldown<=0 && !held)
		{
			MetroidFirePacket packet = null;
			// In morph this sends a power bomb instead: packet 25 with the powerbomb upgrade and
			// at least one bomb, then cooldown 60.
			if (data.morph)
			{
				if (Beam.hasUpgrade(stack, "powerbomb") && (Beam.getPowerBombs(stack)>=1 || player.field_71075_bZ.field_75098_d) )
				{
					Main.network.sendToServer(new MetroidFirePacket((byte)25));
					if(!player.field_71075_bZ.field_75098_d) Main.network.sendToServer(new MetroidPowerBombChangePacket(-1));
					cooldown = 60;
				}
			}
			else if (beamUse<30)
			{
				// An uncharged beam (beamUse under 30) gives a plain missile, packet 15, for one
				// missile and cooldown 20.
				if (Beam.hasUpgrade(stack, "missile") && (Beam.getMissiles(stack)>=1 || player.field_71075_bZ.field_75098_d))
				{
                    packet = new MetroidFirePacket((byte)15);
					if(!player.field_71075_bZ.field_75098_d) Main.network.sendToServer(new MetroidMissileChangePacket(-1));
					cooldown = 20;
					beamUse = 0;
				}
			}
			else
			{
				// A full charge gives the mode's combo. Mode 0 costs 5 missiles and modes 1 to 6
				// cost 10, each needing its own named upgrade. The cost packet goes out before the
				// fire packet.
				int beamMode = stack.func_77960_j();
				//Super missile
				if (beamMode==0 && Beam.hasUpgrade(stack, "supermissile") && (Beam.getMissiles(stack)>=5 || player.field_71075_bZ.field_75098_d) )
				{
                    packet = new MetroidFirePacket((byte)16);
					if(!player.field_71075_bZ.field_75098_d) Main.network.sendToServer(new MetroidMissileChangePacket(-5));
					cooldown = 30;
					beamUse = 0;
				}
				//WaveBuster
				if (beamMode==1 && Beam.hasUpgrade(stack, "wavebuster") && (Beam.getMissiles(stack)>=10 || player.field_71075_bZ.field_75098_d) )
				{
					// Modes 1 and 3 send no packet here. They set held with cooldown 0, and
					// onClientTick then fires them every tick the fire key stays down.
					held = true;
					if(!player.field_71075_bZ.field_75098_d) Main.network.sendToServer(new MetroidMissileChangePacket(-10));
					cooldown = 0;
					beamUse = 0;
				}
				//Ice spreader
				if (beamMode==2 && Beam.hasUpgrade(stack, "icespreader") && (Beam.getMissiles(stack)>=10 || player.field_71075_bZ.field_75098_d) )
				{
                    packet = new MetroidFirePacket((byte)18);
					if(!player.field_71075_bZ.field_75098_d) Main.network.sendToServer(new MetroidMissileChangePacket(-10));
					cooldown = 30;
					beamUse = 0;
				}
				//Flamethrower
				if (beamMode==3 && Beam.hasUpgrade(stack, "flamethrower") && (Beam.getMissiles(stack)>=10 || player.field_71075_bZ.field_75098_d) )
				{
					held = true;
					if(!player.field_71075_bZ.field_75098_d) Main.network.sendToServer(new MetroidMissileChangePacket(-10));
					cooldown = 0;
					beamUse = 0;
				}
				//Dark burst
				if (beamMode==4 && Beam.hasUpgrade(stack, "darkburst") && (Beam.getMissiles(stack)>=10 || player.field_71075_bZ.field_75098_d) )
				{
                    packet = new MetroidFirePacket((byte)20);
					if(!player.field_71075_bZ.field_75098_d) Main.network.sendToServer(new MetroidMissileChangePacket(-10));
					cooldown = 30;
					beamUse = 0;
				}
				//Sun burst
				if (beamMode==5 && Beam.hasUpgrade(stack, "sunburst") && (Beam.getMissiles(stack)>=10 || player.field_71075_bZ.field_75098_d) )
				{
                    packet = new MetroidFirePacket((byte)21);
					if(!player.field_71075_bZ.field_75098_d) Main.network.sendToServer(new MetroidMissileChangePacket(-10));
					cooldown = 30;
					beamUse = 0;
				}
				//Sonic boom
				if (beamMode==6 && Beam.hasUpgrade(stack, "sonicboom") && (Beam.getMissiles(stack)>=10 || player.field_71075_bZ.field_75098_d) )
				{
                    packet = new MetroidFirePacket((byte)22);
					if(!player.field_71075_bZ.field_75098_d) Main.network.sendToServer(new MetroidMissileChangePacket(-10));
					cooldown = 30;
					beamUse = 0;
				}
			}
			// Only one fire packet is sent, after the ammo change. It stays null for held combos
			// and when no condition matched.
			if(packet!=null)
				Main.network.sendToServer(packet);
		}
	}
}
