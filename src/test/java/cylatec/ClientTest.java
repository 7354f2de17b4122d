package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cylatec.api.event.LogBookInitEvent;
import cylatec.api.event.VisorChangedEvent;
import cylatec.client.ClientProxy;
import cylatec.client.KeyBindingsMetroid;
import cylatec.client.MetroidClientEventHandler;
import cylatec.client.gui.GuiCredits;
import cylatec.client.gui.GuiLogBook;
import cylatec.client.renderers.block.RenderCipherTotemBase;
import cylatec.commands.Logbook;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The client: visors, HUD key, log book, credits, the main-menu server button. */
@RunWith(LaunchRunner.class)
public class ClientTest
{
	private static final Minecraft mc = Minecraft.func_71410_x();
	private static final List<VisorChangedEvent> visorEvents = new ArrayList<VisorChangedEvent>();
	private static boolean veto;

	static
	{
		// Registered once, when the class loads: every VisorChangedEvent is recorded and cancelled
		// while veto is set.
		MinecraftForge.EVENT_BUS.register(new Object()
		{
			@SubscribeEvent
			public void onVisorChanged(VisorChangedEvent event)
			{
				visorEvents.add(event);
				event.setCanceled(veto);
			}

			@SubscribeEvent
			public void onLogBookInit(LogBookInitEvent event)
			{
				// Every LogBookInitEvent gains the "extra" entry.
				event.map.put("extra", "Extra.txt");
			}
		});
	}

	private static String exec(String line)
	{
		return net.minecraft.client.main.Main.exec(line);
	}

	private static void tick(int n)
	{
		for (int i = 0; i < n; i++)
			net.minecraft.client.main.Main.tick();
	}

	/** Holds the visor key, moves the mouse that far, lets go. */
	private static void visorWheel(int dx, int dy)
	{
		// The key is held a tick before the mouse moves and a tick after, so the wheel is open
		// when the mouse is read; two ticks after release complete the switch.
		mc.setKeyHeld(KeyBindingsMetroid.visorswitch, true);
		tick(1);
		mc.moveMouse(dx, dy);
		tick(1);
		mc.setKeyHeld(KeyBindingsMetroid.visorswitch, false);
		tick(2);
	}

	/** A new helmet with that visor, the combat visor on, no events seen. */
	private static void helmet(Item visor)
	{
		exec("wear mc3:powersuithelmet");
		// The visor item goes in slot 8 and is used to fit it to the helmet.
		mc.field_71439_g.serverPlayer.field_71071_by.field_70462_a[8] = new ItemStack(visor);
		exec("select 8");
		exec("use");
		tick(2);
		// Reset after fitting, so a test sees only the events it causes.
		veto = false;
		visorEvents.clear();
		assertSame(ClientProxy.combat, MetroidClientEventHandler.visormode);
	}

	private static List<String> buttons() throws Exception
	{
		// The button list is not public, so it is read by reflection under its field name.
		Field field = GuiScreen.class.getDeclaredField("field_146292_n");
		field.setAccessible(true);
		List<String> texts = new ArrayList<String>();
		for (Object button : (List<?>) field.get(mc.field_71462_r))
			texts.add(((GuiButton) button).field_146126_j);
		return texts;
	}

	/** The visor wheel switches to the visor under the mouse and posts VisorChangedEvent. */
	@Test
	public void visorKeySwitchesVisor()
	{
		helmet(Main.thermalVisor);
		// A move of 100 to the right lands on the thermal visor; no move returns to combat.
		visorWheel(100, 0);
		assertSame(ClientProxy.thermal, MetroidClientEventHandler.visormode);
		assertEquals(1, visorEvents.size());
		assertSame(ClientProxy.thermal, visorEvents.get(0).visorMode);
		assertSame(ClientProxy.combat, visorEvents.get(0).prevVisorMode);
		// The last sound played is the switch sound.
		assertEquals("mc3:switchvisor", mc.func_147118_V().played.get(mc.func_147118_V().played.size() - 1).func_147650_b().toString());
		visorWheel(0, 0);
		assertSame(ClientProxy.combat, MetroidClientEventHandler.visormode);
	}

	/** A listener that cancels VisorChangedEvent keeps the old visor. */
	@Test
	public void vetoedVisorChangeReverts()
	{
		helmet(Main.thermalVisor);
		veto = true;
		visorWheel(100, 0);
		veto = false;
		// The cancelled change still posts one event, but the visor stays combat.
		assertEquals(1, visorEvents.size());
		assertSame(ClientProxy.combat, MetroidClientEventHandler.visormode);
	}

	/** The wheel skips visors the helmet lacks; taking the helmet off falls back to combat. */
	@Test
	public void visorFallsBackToCombat()
	{
		helmet(Main.thermalVisor);
		// A downward move points at a visor this helmet lacks, so combat stays.
		visorWheel(0, 100);
		assertSame(ClientProxy.combat, MetroidClientEventHandler.visormode);
		visorWheel(100, 0);
		assertSame(ClientProxy.thermal, MetroidClientEventHandler.visormode);
		mc.field_71439_g.serverPlayer.field_71071_by.field_70460_b[3] = null;
		tick(2);
		assertSame(ClientProxy.combat, MetroidClientEventHandler.visormode);
		// Two events: the switch to thermal and the fallback; the skipped move posted none.
		assertEquals(2, visorEvents.size());
	}

	/** The night-vision visor lights the whole world; back to combat the light is as before. */
	@Test
	public void nightVisionLightsTheWorld()
	{
		helmet(Main.nightVisionVisor);
		visorWheel(0, 100);
		assertSame(ClientProxy.night, MetroidClientEventHandler.visormode);
		// With night vision, entry 0 of the brightness table is 1.
		assertEquals(1F, mc.field_71441_e.field_73011_w.field_76573_f[0], 0F);
		visorWheel(0, 0);
		assertTrue(mc.field_71441_e.field_73011_w.field_76573_f[0] < 1F);
	}

	/** Through the thermal visor an empty energy tester is a lock-on target; through the combat visor not. */
	@Test
	public void thermalVisorLocksOntoAnEmptyEnergyTester()
	{
		helmet(Main.thermalVisor);
		exec("tp 0.5 4 0.5 0");
		exec("look 0 0");
		exec("setblock 0 4 8 mc3:energytester");
		MC3DataPlayer data = MC3DataPlayer.get(mc.field_71439_g.serverPlayer);
		exec("key lockon");
		assertFalse(data.lockblock);
		visorWheel(100, 0);
		exec("key lockon");
		// The lock lands on the tester at z = 8.
		assertTrue(data.lockblock && data.lockz == 8);
		exec("key lockon");
		assertFalse(data.lockblock);
		exec("setblock 0 4 8 minecraft:air");
	}

	/** The arm cannon's charge sound is kept while it charges, for the shot to stop it. */
	@Test
	public void chargeSoundIsKept()
	{
		mc.field_71439_g.serverPlayer.field_71071_by.field_70462_a[5] = new ItemStack(Main.beam);
		exec("select 5");
		mc.setKeyHeld(mc.field_71474_y.field_74313_G, true);
		tick(3);
		mc.setKeyHeld(mc.field_71474_y.field_74313_G, false);
		tick(3);
		assertEquals("mc3:powercharge", MetroidClientEventHandler.sound.func_147650_b().toString());
		// After release the sound has stopped playing, but the reference is still kept.
		assertFalse(mc.func_147118_V().func_147692_c(MetroidClientEventHandler.sound));
	}

	/** The HUD key shows and hides the HUD. */
	@Test
	public void hudKeyTogglesHud()
	{
		boolean before = ClientProxy.renderHUD;
		exec("key visorhud");
		assertEquals(!before, ClientProxy.renderHUD);
		exec("key visorhud");
		assertEquals(before, ClientProxy.renderHUD);
	}

	/** The log-book key opens the log book, which lists the unlocked entries only. */
	@Test
	public void logBookShowsUnlockedEntries() throws Exception
	{
		exec("/logbook inventory.suits.dark");
		exec("key logbook");
		assertTrue(mc.field_71462_r instanceof GuiLogBook);
		// The root shows Done and the one section unlocked so far.
		assertEquals(Arrays.asList("gui.done", "log.inventory"), buttons());
		exec("click 1");
		assertEquals(6, buttons().size());
		exec("click 1");
		assertEquals(Arrays.asList("gui.back", "log.inventory.suits.dark"), buttons());
		// Back steps out of an entry, then up the sections, and closes at the root.
		exec("click 1");
		exec("click 0");
		exec("click 0");
		exec("click 0");
		assertEquals("gui.done", buttons().get(0));
		exec("click 0");
		assertNull(mc.field_71462_r);
	}

	/** An entry a LogBookInitEvent listener adds completes in /logbook and shows in the log book. */
	@Test
	public void logBookInitListenerAddsAnEntry() throws Exception
	{
		// Runs init again so the listener can add its entry.
		LogBookEntries.init();
		assertEquals(Arrays.asList("extra"), new Logbook().func_71516_a(mc.field_71439_g.serverPlayer, new String[] {"ext"}));
		exec("/logbook extra");
		exec("key logbook");
		assertTrue(buttons().contains("log.extra"));
		mc.func_147108_a(null);
		// The "Player true" form clears the entry again, so other tests don't see it.
		exec("/logbook extra Player true");
	}

	/** Unlocking and clearing an entry on the server reaches the client's log book. */
	@Test
	public void serverUnlockReachesClient()
	{
		exec("/logbook inventory.beams.wave");
		assertTrue(MC3DataPlayer.get(mc.field_71439_g).getEntry("inventory.beams.wave"));
		exec("/logbook inventory.beams.wave Player true");
		assertFalse(MC3DataPlayer.get(mc.field_71439_g).getEntry("inventory.beams.wave"));
	}

	/** After a respawn the new client player gets the log book back. */
	@Test
	public void logBookReachesClientAfterRespawn()
	{
		exec("/logbook inventory.beams.ice");
		MinecraftServer.func_71276_C().player().func_70097_a(DamageSource.field_76377_j, 1000F);
		// The tick output reports the death, which triggers the respawn.
		assertTrue(exec("tick").contains("[death] Player"));
		assertTrue(MC3DataPlayer.get(mc.field_71439_g).getEntry("inventory.beams.ice"));
	}

	/** /mc3win takes the player out and shows the credits with their music; their end respawns the player. */
	@Test
	public void winShowsCreditsThenRespawns()
	{
		EntityPlayerMP player = MinecraftServer.func_71276_C().player();
		exec("/mc3win 2");
		assertTrue(mc.field_71462_r instanceof GuiCredits);
		assertEquals(2, ((GuiCredits) mc.field_71462_r).branch);
		// The player is taken out of the world while the credits run.
		assertTrue(player.field_70128_L);
		// the credits' own music starts at once
		tick(1);
		assertSame(MusicTicker.MusicType.CREDITS, mc.func_147109_W());
		assertEquals("minecraft:music.game.end.credits", mc.func_147118_V().played.get(mc.func_147118_V().played.size() - 1).func_147650_b().toString());
		// 800 ticks are enough for the credits to end and close.
		tick(800);
		assertNull(mc.field_71462_r);
		EntityPlayerMP respawned = MinecraftServer.func_71276_C().player();
		// The respawn is a new player object, alive and in the Overworld.
		assertTrue(respawned != player && !respawned.field_70128_L && respawned.field_71093_bK == 0);
	}

	/** The main menu's server button connects to the address the config sets. */
	@Test
	public void serverButtonUsesConfiguredAddress() throws Exception
	{
		File file = new File("target/run/ClientTest/config/Metroid Cubed 3/main.cfg");
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		// Checks the shipped value, then writes another one and reloads the config from the file.
		assertTrue(text.contains("serveraddress=203.0.113.10:25750"));
		Files.write(file.toPath(), text.replace("203.0.113.10:25750", "127.0.0.1:25565").getBytes(StandardCharsets.UTF_8));
		Configuration config = new Configuration(file);
		config.load();
		Main.proxy.loadConfig(config);
		mc.func_147108_a(new GuiMainMenu());
		tick(1);
		// Clicks the server button on the main menu.
		exec("click 100");
		assertEquals("127.0.0.1:25565", FMLClientHandler.instance().connectedServer.field_78845_b);
		mc.func_147108_a(null);
	}

	/** A worn suit piece takes its model from the client proxy, none in morph-ball form; the totem has its renderer. */
	@Test
	public void clientRenderersJoined()
	{
		assertTrue(RenderingRegistry.blockHandlers.get(Main.ciphertotembase.func_149645_b()) instanceof RenderCipherTotemBase);
		ItemStack helmet = new ItemStack(Main.powerSuitHelmet);
		assertSame(ClientProxy.power, Main.powerSuitHelmet.getArmorModel(mc.field_71439_g, helmet, 0));
		assertSame(ClientProxy.varia, Main.variaSuitHelmet.getArmorModel(mc.field_71439_g, new ItemStack(Main.variaSuitHelmet), 0));
		// In morph-ball form the suit has no model; the flag is reset after so other tests see it
		// off.
		MC3DataPlayer.get(mc.field_71439_g).morph = true;
		assertSame(ClientProxy.noarmor, Main.powerSuitHelmet.getArmorModel(mc.field_71439_g, helmet, 0));
		MC3DataPlayer.get(mc.field_71439_g).morph = false;
	}
}
