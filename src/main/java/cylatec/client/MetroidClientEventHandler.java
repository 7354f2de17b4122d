package cylatec.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import cylatec.CommonProxy;
import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.api.VisorType;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.shaderutils.MC3OpenGLHelper;
import cylatec.client.shaderutils.ReflectionUtil;
import cylatec.entity.projectile.ISpecialEcho;
import cylatec.items.Beam;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;

/**
 * The client's Forge-bus handler and the visor state: the active visor, the counters the tick
 * handler turns, the charge sound, the visor shader (whose uniforms GLBypass keeps in step with the
 * GL state) and the hooks the client coremod patches call. It draws the HUD and the x-ray and echo
 * views.
 */
@SideOnly(Side.CLIENT)
public class MetroidClientEventHandler
{
	/** The active visor, and the one before it (restored when a VisorChangedEvent is cancelled). */
	public static VisorType visormode, prevvisormode;
	/** Radial-menu icons of the beams and visors not unlocked. */
	public static final ResourceLocation blankbeam = new ResourceLocation("mc3", "textures/gui/blankbeam.png");
	public static final ResourceLocation blankvisor = new ResourceLocation("mc3", "textures/gui/blankvisor.png");
	/** Spin of the screw attack and of the speed booster in degrees, turned each client tick. */
	public static int screwAttackRot, boosterrot;
	/** The echo pulse, 0 to 39, while the echo visor is on. */
	public static int echoKey;
	/** The arm cannon's charge sound, stopped when the shot leaves. */
	public static ISound sound;
	/** Sounds heard with the echo visor on, shown as pulses while they play. */
	public static final List<ISound> sounds = new ArrayList<ISound>();

	/** The visor shader: made yet, its program, and the uniforms GLBypass sets. */
	public static boolean shadersInit;
	public static int shader, tex, normalsLoc, texTypeLoc, lightingLoc, src, des;
	private static int visorLoc, echoLoc;
	private static IntBuffer drawBuffers;

	/** Blocks around the player searched by the x-ray visor, each way. */
	private static final int XRAY_RANGE = 12;

	private static final String VERTEX = "varying vec4 color; varying vec3 normal;\n"
			+ "void main() { gl_Position = ftransform(); gl_TexCoord[0] = gl_MultiTexCoord0; gl_TexCoord[1] = gl_TextureMatrix[1] * gl_MultiTexCoord1;"
			+ " color = gl_Color; normal = normalize(gl_NormalMatrix * gl_Normal); }";
	/** Draws the scene as it is into the first target and the visor's view of it into the second. */
	private static final String FRAGMENT = "uniform sampler2D texture, lightmap; uniform int tex, normals, texType, lighting, src, des, visor; uniform float echo;\n"
			+ "varying vec4 color; varying vec3 normal;\n"
			+ "void main() { vec4 c = color; if (tex == 1) c *= texture2D(texture, gl_TexCoord[0].st); if (lighting == 1) c *= texture2D(lightmap, gl_TexCoord[1].st);\n"
			+ " float shade = normals == 1 ? 0.5 + 0.5 * abs(normal.z) : 1.0; float heat = texType == 1 ? 0.15 : 0.85; vec3 v = vec3(dot(c.rgb, vec3(0.3, 0.59, 0.11)));\n"
			+ " if (visor == 2) v = vec3(heat, heat * heat, 1.0 - heat) * shade; else if (visor == 4) v = vec3(0.0, 0.0, (1.0 - heat) * echo * shade);\n"
			+ " gl_FragData[0] = c; gl_FragData[1] = vec4(v, src == 770 && des == 771 ? c.a : (visor == 3 ? 0.5 : 1.0)); }";

	/**
	 * Run at the start of each client tick: the visor falls back to combat when the helmet is not a
	 * Metroid one or lacks the visor.
	 */
	public static void checkVisorMode()
	{
		// prevvisormode starts as combat, so a cancelled first change has a visor to return to.
		if (prevvisormode == null)
			prevvisormode = ClientProxy.combat;
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		ItemStack helmet = player == null ? null : player.func_82169_q(3);
		// The cast is reached only after isMetroidArmor accepts the helmet, and visormode is
		// null-checked before .ID is read.
		if (visormode == null || !MetroidArmorHelper.isMetroidArmor(helmet) || !((IMetroidArmor) helmet.func_77973_b()).hasUpgrade(helmet, visormode.ID))
			visormode = ClientProxy.combat;
	}

	/** Keeps the arm cannon's charge sound so it can be stopped, and the sounds the echo visor shows. */
	@SubscribeEvent
	public void onPlaySound(PlaySoundEvent17 event)
	{
		// A null result means nothing plays, so it is neither kept nor shown.
		if (event.result == null)
			return;
		// Only mc3 sounds whose name ends in "charge" count, and the latest replaces the one kept.
		if (event.sound.func_147650_b().func_110624_b().equals("mc3") && event.name.endsWith("charge"))
			sound = event.result;
		if (visormode == ClientProxy.echo)
		{
			// This iterates a copy so finished sounds can be removed during the loop. The list is
			// pruned only when a sound plays with the echo visor on.
			for (ISound old : new ArrayList<ISound>(sounds))
				if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(old))
					sounds.remove(old);
			sounds.add(event.result);
		}
	}

	/** The HUD: suit energy and tanks, missiles and power bombs, the phazon meter and the radar. */
	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Post event)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		// Only the ALL pass draws, so the HUD is drawn once a frame and only with a Metroid
		// helmet.
		if (event.type != RenderGameOverlayEvent.ElementType.ALL || !ClientProxy.renderHUD || !MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3)))
			return;
		FontRenderer font = mc.field_71466_p;
		int w = event.resolution.func_78326_a();
		if (visormode == ClientProxy.night)
			Gui.func_73734_a(0, 0, w, event.resolution.func_78328_b(), 0x2000FF40);
		ItemStack chest = player.func_82169_q(2);
		if (MetroidArmorHelper.isMetroidArmor(chest))
		{
			float energy = MetroidArmorHelper.getEnergy(chest);
			// Rounding up means a sliver of energy shows as 1, not 0.
			font.func_78261_a("ENERGY " + (int) Math.ceil(energy), 4, 4, 0x80E0FF);
			// One box a tank, filled while the tank is full.
			for (int i = 0; i < MetroidArmorHelper.getEnergyTanks(chest); i++)
				Gui.func_73734_a(4 + i * 7, 14, 9 + i * 7, 19, energy >= (i + 1) * MetroidArmorHelper.ENERGY_PER_TANK ? 0xFF80E0FF : 0x6080E0FF);
		}
		ItemStack held = player.func_70694_bm();
		if (held != null && held.func_77973_b() == Main.beam)
		{
			font.func_78261_a("MISSILES " + Beam.getMissiles(held) + "/" + Beam.getMaxMissiles(held), 4, 24, 0xFFFFFF);
			if (Beam.getMaxPowerBombs(held) > 0)
				font.func_78261_a("POWER BOMBS " + Beam.getPowerBombs(held) + "/" + Beam.getMaxPowerBombs(held), 4, 34, 0xFFFFFF);
		}
		float phazon = MC3DataPlayer.get(player).phazon;
		if (phazon > 0)
			Gui.func_73734_a(4, 46, 4 + (int) (Math.min(phazon, 1.5F) * 60), 50, 0xFF2040FF);
		// The radar: living things within radarR across and radarD up or down, turned with the player.
		int cx = w - 30, cy = 30;
		// A 50-pixel square whose centre is 30 pixels from the right and top edges.
		Gui.func_73734_a(cx - 25, cy - 25, cx + 25, cy + 25, 0x40000000);
		double yaw = Math.toRadians(player.field_70177_z);
		for (Object o : mc.field_71441_e.field_72996_f)
		{
			Entity entity = (Entity) o;
			double dx = entity.field_70165_t - player.field_70165_t, dz = entity.field_70161_v - player.field_70161_v;
			// Squared distances avoid a square root; the height limit is checked separately as a
			// band.
			if (entity == player || !(entity instanceof EntityLivingBase) || dx * dx + dz * dz > CommonProxy.radarR * CommonProxy.radarR || Math.abs(entity.field_70163_u - player.field_70163_u) > CommonProxy.radarD)
				continue;
			// The offset is turned by the player's yaw and scaled so radarR maps to 24 pixels,
			// just inside the 25-pixel half-width.
			int rx = cx + (int) ((dx * Math.cos(yaw) + dz * Math.sin(yaw)) * -24 / CommonProxy.radarR);
			int ry = cy + (int) ((dx * Math.sin(yaw) - dz * Math.cos(yaw)) * 24 / CommonProxy.radarR);
			Gui.func_73734_a(rx - 1, ry - 1, rx + 1, ry + 1, 0xFFFF4040);
		}
	}

	/**
	 * The world views of the visors: the x-ray visor outlines the blocks of CommonProxy.xrayblocks in
	 * their colours through the terrain; the echo visor rings the entities that echo and the sounds
	 * heard.
	 */
	@SubscribeEvent
	public void onRenderWorldLast(RenderWorldLastEvent event)
	{
		if (visormode != ClientProxy.xray && visormode != ClientProxy.echo)
			return;
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		float p = event.partialTicks;
		GL11.glPushMatrix();
		// Translating by the player's position, interpolated between ticks, lets world coordinates
		// be drawn as they are without jitter.
		GL11.glTranslated(-(player.field_70142_S + (player.field_70165_t - player.field_70142_S) * p), -(player.field_70137_T + (player.field_70163_u - player.field_70137_T) * p), -(player.field_70136_U + (player.field_70161_v - player.field_70136_U) * p));
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		// With the depth test off, outlines show through the terrain.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glBegin(GL11.GL_LINES);
		if (visormode == ClientProxy.xray)
		{
			int px = (int) Math.floor(player.field_70165_t), py = (int) Math.floor(player.field_70163_u), pz = (int) Math.floor(player.field_70161_v);
			// Only y is clamped, to 0..255; the scan covers up to 25 × 25 × 25 blocks every frame.
			for (int x = px - XRAY_RANGE; x <= px + XRAY_RANGE; x++)
				for (int y = Math.max(0, py - XRAY_RANGE); y <= Math.min(255, py + XRAY_RANGE); y++)
					for (int z = pz - XRAY_RANGE; z <= pz + XRAY_RANGE; z++)
					{
						Integer color = CommonProxy.xrayblocks.get(mc.field_71441_e.func_147439_a(x, y, z));
						if (color != null)
						{
							// The colour is 0xRRGGBB; each byte cast keeps the low eight bits of
							// its shift.
							GL11.glColor3ub((byte) (color >> 16), (byte) (color >> 8), (byte) (int) color);
							box(x, y, z);
						}
					}
		}
		else
		{
			// The rings widen with the pulse.
			double r = 0.5 + echoKey / 20.0;
			GL11.glColor3f(0.3F, 0.6F, 1F);
			for (Object o : mc.field_71441_e.field_72996_f)
			{
				Entity entity = (Entity) o;
				// func_70068_e is the squared distance, so 1024 means 32 blocks. An ISpecialEcho
				// decides for itself whether it echoes; every other entity does.
				if (entity != player && entity.func_70068_e(player) < 1024 && (!(entity instanceof ISpecialEcho) || ((ISpecialEcho) entity).doesEcho()))
					ring(entity.field_70165_t, entity.field_70163_u + entity.field_70131_O / 2, entity.field_70161_v, r);
			}
			for (ISound heard : sounds)
				ring(heard.func_147649_g(), heard.func_147654_h(), heard.func_147651_i(), r);
		}
		GL11.glEnd();
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glColor3f(1F, 1F, 1F);
		GL11.glPopMatrix();
	}

	/** The twelve edges of the block at x, y, z. */
	private static void box(int x, int y, int z)
	{
		for (int i = 0; i < 4; i++)
		{
			// i walks the four (a, b) corner pairs, and each pass draws one edge along z, x and y,
			// making 12 in all.
			int a = i & 1, b = i >> 1;
			line(x + a, y + b, z, x + a, y + b, z + 1);
			line(x, y + a, z + b, x + 1, y + a, z + b);
			line(x + a, y, z + b, x + a, y + 1, z + b);
		}
	}

	/** A level ring of radius r about x, y, z. */
	private static void ring(double x, double y, double z, double r)
	{
		for (int i = 0; i < 16; i++)
		{
			// 16 segments of 22.5 degrees close the circle.
			double a = i * Math.PI / 8, b = (i + 1) * Math.PI / 8;
			line(x + r * Math.cos(a), y, z + r * Math.sin(a), x + r * Math.cos(b), y, z + r * Math.sin(b));
		}
	}

	private static void line(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		GL11.glVertex3d(x1, y1, z1);
		GL11.glVertex3d(x2, y2, z2);
	}

	/** The shader's number of the active visor: 2 thermal, 3 x-ray, 4 echo; 0 for the visors drawn without it. */
	private static int shaderVisor()
	{
		// These numbers must match the visor values FRAGMENT tests.
		return visormode == ClientProxy.thermal ? 2 : visormode == ClientProxy.xray ? 3 : visormode == ClientProxy.echo ? 4 : 0;
	}

	/**
	 * Called by the patched EntityRenderer.renderWorld once the camera is set: while a thermal,
	 * x-ray or echo visor is on, the world is drawn through the visor shader into both colour
	 * targets of the framebuffer.
	 */
	public static void runShaders(float partialTicks)
	{
		int visor = shaderVisor();
		// Combat and night visors leave world rendering untouched.
		if (visor == 0)
			return;
		// The shader is built on first use from rendering, when a GL context is current.
		if (!shadersInit)
			initShaders();
		GL20.glUseProgram(shader);
		GL20.glDrawBuffers(drawBuffers);
		OpenGlHelper.func_153163_f(visorLoc, visor);
		// echo runs from 0 to just under 1 over the 40-tick pulse, smoothed by partialTicks.
		MC3OpenGLHelper.uniform1f(echoLoc, (echoKey + partialTicks) / 40F);
		// tex and normals follow the GL state at this moment; GLBypass keeps them in step
		// afterwards.
		OpenGlHelper.func_153163_f(tex, GL11.glIsEnabled(GL11.GL_TEXTURE_2D) ? 1 : 0);
		OpenGlHelper.func_153163_f(normalsLoc, GL11.glIsEnabled(GL11.GL_LIGHTING) ? 1 : 0);
		OpenGlHelper.func_153163_f(texTypeLoc, 1);
		OpenGlHelper.func_153163_f(lightingLoc, 1);
	}

	/** Makes the visor shader and reads its uniform locations. */
	private static void initShaders()
	{
		// The flag is set before building, so building is tried only once.
		shadersInit = true;
		MC3OpenGLHelper.init();
		drawBuffers = BufferUtils.createIntBuffer(2);
		// flip makes the two attachments readable from the start of the buffer.
		drawBuffers.put(GL30.GL_COLOR_ATTACHMENT0).put(GL30.GL_COLOR_ATTACHMENT0 + 1).flip();
		shader = GL20.glCreateProgram();
		attachShader(GL20.GL_VERTEX_SHADER, VERTEX);
		attachShader(GL20.GL_FRAGMENT_SHADER, FRAGMENT);
		GL20.glLinkProgram(shader);
		MC3OpenGLHelper.validateProgram(shader);
		tex = GL20.glGetUniformLocation(shader, "tex");
		normalsLoc = GL20.glGetUniformLocation(shader, "normals");
		texTypeLoc = GL20.glGetUniformLocation(shader, "texType");
		lightingLoc = GL20.glGetUniformLocation(shader, "lighting");
		src = GL20.glGetUniformLocation(shader, "src");
		des = GL20.glGetUniformLocation(shader, "des");
		visorLoc = GL20.glGetUniformLocation(shader, "visor");
		echoLoc = GL20.glGetUniformLocation(shader, "echo");
		GL20.glUseProgram(shader);
		// Uniforms can only be set on the program in use, so it is bound briefly. The samplers
		// read texture units 0 and 1.
		OpenGlHelper.func_153163_f(GL20.glGetUniformLocation(shader, "texture"), 0);
		OpenGlHelper.func_153163_f(GL20.glGetUniformLocation(shader, "lightmap"), 1);
		GL20.glUseProgram(0);
	}

	private static void attachShader(int type, String source)
	{
		int id = GL20.glCreateShader(type);
		MC3OpenGLHelper.shaderSource(id, source);
		GL20.glCompileShader(id);
		GL20.glAttachShader(shader, id);
	}

	/**
	 * Called by the patched EntityRenderer.renderWorld before it returns: ends the visor shader and
	 * lays its view (the framebuffer's second texture) over the frame.
	 */
	public static void stopShaders2()
	{
		// This returns unless the visor shader is still the current program, so frames where
		// runShaders returned early lay nothing over.
		if (!shadersInit || MC3OpenGLHelper.getProgram() != shader)
			return;
		GL20.glUseProgram(0);
		// Drawing goes back to the first target alone before the overlay.
		GL11.glDrawBuffer(GL30.GL_COLOR_ATTACHMENT0);
		int view = ReflectionUtil.getFramebufferTexture2(Minecraft.func_71410_x().func_147110_a());
		// -1 means the framebuffer has no second texture, as deleteFbTex leaves it.
		if (view < 0)
			return;
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		// A unit-square projection makes the quad cover the viewport with texture coordinates 0 to
		// 1.
		GL11.glOrtho(0, 1, 0, 1, -1, 1);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		// Blending uses the view's alpha: the scene's own alpha under standard blending, otherwise
		// 0.5 for x-ray and 1 for the others.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, view);
		GL11.glColor4f(1F, 1F, 1F, 1F);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(0, 0);
		GL11.glVertex2f(0, 0);
		GL11.glTexCoord2f(1, 0);
		GL11.glVertex2f(1, 0);
		GL11.glTexCoord2f(1, 1);
		GL11.glVertex2f(1, 1);
		GL11.glTexCoord2f(0, 1);
		GL11.glVertex2f(0, 1);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glPopMatrix();
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPopMatrix();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
	}

	/** Called by the patched renderWorld around the sky: the shader visors show no sky. */
	public static boolean skipSky()
	{
		return shaderVisor() != 0;
	}

	/**
	 * Called by the patched Framebuffer.deleteFramebuffer with its second colour texture: deletes it
	 * and returns the id it keeps from now on, -1.
	 */
	public static int deleteFbTex(int id)
	{
		// -1 marks no texture, so deleting twice skips the GL call.
		if (id > -1)
			GL11.glDeleteTextures(id);
		return -1;
	}

	/** The face normals for the shader, set by the patched RenderBlocks face methods. */
	public static void normalsXNeg(RenderBlocks renderer)
	{
		// Each method sets one axis-aligned face normal, used by the shader's shading.
		Tessellator.field_78398_a.func_78375_b(-1F, 0F, 0F);
	}

	public static void normalsXPos(RenderBlocks renderer)
	{
		Tessellator.field_78398_a.func_78375_b(1F, 0F, 0F);
	}

	public static void normalsYNeg(RenderBlocks renderer)
	{
		Tessellator.field_78398_a.func_78375_b(0F, -1F, 0F);
	}

	public static void normalsYPos(RenderBlocks renderer)
	{
		Tessellator.field_78398_a.func_78375_b(0F, 1F, 0F);
	}

	public static void normalsZNeg(RenderBlocks renderer)
	{
		Tessellator.field_78398_a.func_78375_b(0F, 0F, -1F);
	}

	public static void normalsZPos(RenderBlocks renderer)
	{
		Tessellator.field_78398_a.func_78375_b(0F, 0F, 1F);
	}
}
