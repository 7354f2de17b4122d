// Stand-in for net.minecraft.client.main.Main: the launcher's console: starts the mod, the integrated server and the client, then runs verbs.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * Drives a scripted run in place of the game's launcher entry: start loads the mod through the
 * loader, starts the integrated server and logs a player in. Then console and exec run text verbs,
 * each one followed by sync, which mirrors the server player onto a client player. Output printed
 * during start or during a line is captured from System.out and handed back as text.
 */
public class Main
{
	/** What start() printed. */
	public static String startOutput = "";
	private static MinecraftServer server;

	/** Prints a line of the host's output (captured by exec while a line runs). */
	public static void print(String line)
	{
		System.out.println(line);
	}

	/**
	 * Loads the mod as FML does (--with names the other mods present, --dir the run folder), starts the
	 * integrated server, logs the player in and connects the client.
	 */
	public static void start(String[] args) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Everything printed while starting is buffered and kept in startOutput, which console
		// prints before it reads the first line.
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try
		{
			File dir = new File("run");
			for (int i = 0; i + 1 < args.length; i++)
			{
				if (args[i].equals("--dir"))
				{
					dir = new File(args[i + 1]);
				}
				if (args[i].equals("--with"))
				{
					for (String id : args[i + 1].split(","))
					{
						Loader.instance().addOtherMod(id.trim());
					}
				}
			}
			if (Launch.modClass == null)
			{
				print("No @Mod class is compiled: the host runs without the mod.");
			}
			else
			{
				Loader.instance().loadMod(Class.forName(Launch.modClass, true, Main.class.getClassLoader()));
			}
			Loader.instance().fire(new FMLPreInitializationEvent(new File(dir, "config")));
			Loader.instance().fire(new FMLInitializationEvent());
			Loader.instance().fire(new FMLPostInitializationEvent());
			server = new MinecraftServer();
			server.func_71218_a(0);
			// The server-starting event and the login run with the effective side set to server;
			// the finally restores the previous side even when one of them throws.
			Side side = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
			try
			{
				Loader.instance().fire(new FMLServerStartingEvent(server));
				server.func_71203_ab().login(new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes("UTF-8")), "Player"));
			}
			finally
			{
				FMLCommonHandler.instance().setEffectiveSide(side);
			}
			sync();
		}
		finally
		{
			System.setOut(out);
			startOutput = buffer.toString("UTF-8");
		}
	}

	/** Runs console lines until "quit" or the end of the input, printing what each line prints. */
	public static void console(Reader reader, PrintStream out) throws IOException
	{
		out.print(startOutput);
		BufferedReader in = new BufferedReader(reader);
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
		{
			out.print(exec(line));
			out.flush();
		}
	}

	/** Runs one console line and returns what it printed. */
	public static String exec(String line)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		try
		{
			System.setOut(new PrintStream(buffer, true, "UTF-8"));
			run(line.trim());
			sync();
		}
		catch (RuntimeException | IOException e)
		{
			print("[error] " + e);
			e.printStackTrace();
		}
		finally
		{
			System.setOut(out);
		}
		try
		{
			return buffer.toString("UTF-8");
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static void run(String line) throws IOException
	{
		if (line.isEmpty() || line.startsWith("#"))
		{
			return;
		}
		// Runs of spaces count as one separator: "give  stone 3" splits into give, stone and 3.
		String[] w = line.split(" +");
		EntityPlayerMP player = server.player();
		Minecraft mc = Minecraft.func_71410_x();
		if (line.startsWith("/"))
		{
			onServer(() -> server.func_71187_D().func_71556_a(player, line));
		}
		else if (w[0].equals("give"))
		{
			player.field_71071_by.func_70441_a(new ItemStack(item(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 1, w.length > 3 ? Integer.parseInt(w[3]) : 0));
		}
		else if (w[0].equals("wear"))
		{
			Item item = item(w[1]);
			if (!(item instanceof ItemArmor))
			{
				throw new IllegalArgumentException(w[1] + " is not armour");
			}
			// The slot is the armour type reversed: type 0 goes to slot 3 and type 3 to slot 0.
			player.field_71071_by.field_70460_b[3 - ((ItemArmor) item).field_77881_a] = new ItemStack(item);
		}
		else if (w[0].equals("select"))
		{
			// The chained assignment gives the server and the client player the same hotbar index.
			player.field_71071_by.field_70461_c = mc.field_71439_g.field_71071_by.field_70461_c = Integer.parseInt(w[1]);
		}
		else if (w[0].equals("use"))
		{
			hold(mc.field_71474_y.field_74313_G, w.length > 1 ? Integer.parseInt(w[1]) : 1);
		}
		else if (w[0].equals("key"))
		{
			hold(binding(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 1);
		}
		else if (w[0].equals("useon"))
		{
			int x = Integer.parseInt(w[1]);
			int y = Integer.parseInt(w[2]);
			int z = Integer.parseInt(w[3]);
			onServer(() -> player.field_71134_c.func_73078_a(player, player.field_70170_p, player.func_70694_bm(), x, y, z, 1, 0.5F, 1.0F, 0.5F));
		}
		else if (w[0].equals("tick"))
		{
			for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--)
			{
				tick();
			}
		}
		else if (w[0].equals("spawn"))
		{
			onServer(() -> {
				Entity entity = EntityList.func_75620_a(w[1], player.field_70170_p);
				if (entity == null)
				{
					throw new IllegalArgumentException("unknown entity " + w[1]);
				}
				entity.func_70080_a(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), 0.0F, 0.0F);
				if (entity instanceof EntityLiving)
				{
					((EntityLiving) entity).func_110161_a(null);
				}
				return player.field_70170_p.func_72838_d(entity);
			});
		}
		else if (w[0].equals("setblock"))
		{
			Block block = Block.func_149684_b(w[4]);
			if (block == null)
			{
				throw new IllegalArgumentException("unknown block " + w[4]);
			}
			onServer(() -> player.field_70170_p.func_147465_d(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), block, w.length > 5 ? Integer.parseInt(w[5]) : 0, 3));
		}
		else if (w[0].equals("tp"))
		{
			int dim = w.length > 4 ? Integer.parseInt(w[4]) : player.field_71093_bK;
			if (dim != player.field_71093_bK)
			{
				onServer(() -> {
					WorldServer world = server.func_71218_a(dim);
					server.func_71203_ab().func_72356_a(player, dim, new Teleporter(world));
					return null;
				});
				// The sync rebuilds the client player in the new dimension before the loop below
				// moves it.
				sync();
			}
			for (EntityPlayer p : new EntityPlayer[] {player, mc.field_71439_g})
			{
				p.func_70080_a(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), p.field_70177_z, p.field_70125_A);
				p.field_70143_R = 0.0F;
			}
		}
		else if (w[0].equals("look"))
		{
			for (EntityPlayer p : new EntityPlayer[] {player, mc.field_71439_g})
			{
				p.field_70177_z = p.field_70759_as = Float.parseFloat(w[1]);
				p.field_70125_A = Float.parseFloat(w[2]);
			}
		}
		else if (w[0].equals("click"))
		{
			click(mc, Integer.parseInt(w[1]));
		}
		else if (w[0].equals("recipes"))
		{
			recipes(item(w[1]));
		}
		else if (w[0].equals("show"))
		{
			show(w);
		}
		else
		{
			print("[error] unknown verb " + w[0]);
		}
	}

	private interface Action
	{
		Object run();
	}

	/** Runs the action as the server side. */
	private static void onServer(Action action)
	{
		Side side = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		try
		{
			action.run();
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(side);
		}
	}

	private static Item item(String name)
	{
		Item item = (Item) Item.field_150901_e.func_82594_a(name);
		if (item == null)
		{
			throw new IllegalArgumentException("unknown item " + name);
		}
		return item;
	}

	/** A key binding by its description: "key.mc3.morphball", "morphball", "jump". */
	private static KeyBinding binding(String name)
	{
		for (KeyBinding binding : Minecraft.func_71410_x().field_71474_y.field_74324_K)
		{
			String d = binding.func_151464_g();
			if (d.equals(name) || d.equals("key." + name) || d.endsWith("." + name))
			{
				return binding;
			}
		}
		throw new IllegalArgumentException("unknown key binding " + name);
	}

	/** Holds the key for that many ticks, then releases it (one more tick takes the release). */
	private static void hold(KeyBinding binding, int ticks)
	{
		Minecraft mc = Minecraft.func_71410_x();
		mc.setKeyHeld(binding, true);
		for (int i = 0; i < ticks; i++)
		{
			tick();
		}
		mc.setKeyHeld(binding, false);
		// The extra tick lets the client see the key released.
		tick();
	}

	/** One game tick: the client's, the player's movement to the server, the server's, then the sync. */
	public static void tick()
	{
		Minecraft mc = Minecraft.func_71410_x();
		mc.tick();
		EntityPlayerMP player = server.player();
		if (player != null && mc.field_71439_g != null && !player.field_70128_L)
		{
			onServer(() -> {
				player.field_71135_a.moveFromClient(mc.field_71439_g);
				return null;
			});
		}
		server.func_71217_p();
		sync();
	}

	/**
	 * After each tick and verb: a dead player respawns; a new player object or dimension gets a new
	 * client player (and client world), which then reads the messages sent to it meanwhile; the server
	 * player's mount, inventory, effects and health go to the client player.
	 */
	private static void sync()
	{
		EntityPlayerMP player = server.player();
		// A player counts as dead only when it is flagged dead and its health is at or below zero;
		// it is respawned, and the new player object is fetched.
		if (player != null && player.field_70128_L && player.func_110143_aJ() <= 0.0F)
		{
			EntityPlayerMP dead = player;
			print("[death] " + dead.func_70005_c_());
			onServer(() -> server.func_71203_ab().func_72368_a(dead, dead.field_71093_bK, false));
			player = server.player();
		}
		Minecraft mc = Minecraft.func_71410_x();
		if (player == null || player.field_70128_L)
		{
			return;
		}
		EntityClientPlayerMP client = mc.field_71439_g;
		// A client player is rebuilt when none exists, when it mirrors an older server player, or
		// when its world is another dimension.
		if (client == null || client.serverPlayer != player || mc.field_71441_e.field_73011_w.field_76574_g != player.field_71093_bK)
		{
			WorldServer world = player.func_71121_q();
			boolean newWorld = mc.field_71441_e == null || mc.field_71441_e.field_73011_w.field_76574_g != player.field_71093_bK;
			Side side = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
			try
			{
				if (newWorld)
				{
					mc.field_71441_e = new WorldClient(world);
				}
				else if (client != null)
				{
					mc.field_71441_e.func_72900_e(client);
				}
				client = new EntityClientPlayerMP(mc, mc.field_71441_e, player.func_146103_bH());
				client.serverPlayer = player;
				client.func_145769_d(player.func_145782_y());
				client.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				mc.field_71439_g = client;
				mc.field_71451_h = client;
				mc.field_71442_b = new PlayerControllerMP();
				mc.field_71441_e.func_72838_d(client);
			}
			finally
			{
				FMLCommonHandler.instance().setEffectiveSide(side);
			}
			if (newWorld)
			{
				world.func_73039_n().retrackAll();
			}
			SimpleNetworkWrapper.connect(player);
		}
		Entity mount = player.field_70154_o == null ? null : mc.field_71441_e.func_73045_a(player.field_70154_o.func_145782_y());
		if (client.field_70154_o != mount)
		{
			client.func_70078_a(mount);
		}
		ItemStack[][] from = {player.field_71071_by.field_70462_a, player.field_71071_by.field_70460_b};
		ItemStack[][] to = {client.field_71071_by.field_70462_a, client.field_71071_by.field_70460_b};
		for (int k = 0; k < 2; k++)
		{
			for (int i = 0; i < from[k].length; i++)
			{
				if (!same(from[k][i], to[k][i]))
				{
					to[k][i] = ItemStack.func_77944_b(from[k][i]);
				}
			}
		}
		client.field_71071_by.field_70461_c = player.field_71071_by.field_70461_c;
		client.field_71075_bZ.field_75098_d = player.field_71075_bZ.field_75098_d;
		client.func_70606_j(player.func_110143_aJ());
		if (player.field_70133_I)
		{
			// the server pushed the player (velocityChanged): its velocity packet to the client
			player.field_70133_I = false;
			client.field_70159_w = player.field_70159_w;
			client.field_70181_x = player.field_70181_x;
			client.field_70179_y = player.field_70179_y;
		}
		Collection<PotionEffect> effects = player.func_70651_bq();
		// Effect ids are copied to an array first, so removing effects does not change the
		// collection while it is being streamed.
		for (Object id : client.func_70651_bq().stream().map(PotionEffect::func_76456_a).toArray())
		{
			client.func_82170_o((Integer) id);
		}
		for (PotionEffect effect : effects)
		{
			client.func_70690_d(new PotionEffect(effect));
		}
	}

	private static boolean same(ItemStack a, ItemStack b)
	{
		// Tags are compared by their text; String.valueOf turns a missing tag into "null", so two
		// stacks without tags match.
		return a == null ? b == null : b != null && a.func_77973_b() == b.func_77973_b() && a.field_77994_a == b.field_77994_a && a.func_77960_j() == b.func_77960_j()
			&& String.valueOf(a.func_77978_p()).equals(String.valueOf(b.func_77978_p()));
	}

	/** Clicks the open screen's button with that id as the mouse does (see GuiScreen.clickButton), as the client side. */
	private static void click(Minecraft mc, int id)
	{
		if (mc.field_71462_r == null)
		{
			throw new IllegalStateException("no screen is open");
		}
		Side side = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		try
		{
			if (!mc.field_71462_r.clickButton(id))
			{
				throw new IllegalArgumentException("no button " + id);
			}
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(side);
		}
	}

	private static String name(ItemStack stack)
	{
		if (stack == null)
		{
			return "-";
		}
		NBTTagCompound tag = stack.func_77978_p();
		return Item.field_150901_e.func_148750_c(stack.func_77973_b()) + " x" + stack.field_77994_a + " @" + stack.func_77960_j() + (tag == null ? "" : " " + tag);
	}

	private static String ingredient(Object in)
	{
		if (in instanceof Collection)
		{
			StringBuilder sb = new StringBuilder();
			for (Object o : (Collection<?>) in)
			{
				sb.append(sb.length() == 0 ? "" : "|").append(Item.field_150901_e.func_148750_c(((ItemStack) o).func_77973_b()));
			}
			return "[" + sb + "]";
		}
		return in == null ? "-" : Item.field_150901_e.func_148750_c(((ItemStack) in).func_77973_b());
	}

	/** Prints the crafting recipes and furnace recipes whose result is the item. */
	private static void recipes(Item item)
	{
		for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b())
		{
			if (recipe.func_77571_b() == null || recipe.func_77571_b().func_77973_b() != item)
			{
				continue;
			}
			StringBuilder sb = new StringBuilder("[recipe] " + name(recipe.func_77571_b()));
			Object[] input = recipe instanceof ShapedOreRecipe ? ((ShapedOreRecipe) recipe).getInput()
				: recipe instanceof ShapedRecipes ? ((ShapedRecipes) recipe).field_77574_d : ((ShapelessRecipes) recipe).field_77579_b.toArray();
			sb.append(recipe instanceof ShapelessRecipes ? " shapeless:" : " shaped:");
			for (Object in : input)
			{
				sb.append(' ').append(ingredient(in));
			}
			print(sb.toString());
		}
		for (Map.Entry<ItemStack, ItemStack> smelt : FurnaceRecipes.func_77602_a().func_77599_b().entrySet())
		{
			if (smelt.getValue().func_77973_b() == item)
			{
				print("[smelting] " + name(smelt.getValue()) + " from " + ingredient(smelt.getKey()));
			}
		}
	}

	private static void show(String[] w)
	{
		EntityPlayerMP player = server.player();
		String what = w.length > 1 ? w[1] : "player";
		if (what.equals("player"))
		{
			print(String.format("[player] dim %d pos %.2f %.2f %.2f rot %.1f %.1f health %.1f/%.1f", player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v,
				player.field_70177_z, player.field_70125_A, player.func_110143_aJ(), player.func_110138_aP()));
			print("[player] held " + player.field_71071_by.field_70461_c + " " + name(player.func_70694_bm()));
			for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++)
			{
				if (player.field_71071_by.field_70462_a[i] != null)
				{
					print("[player] slot " + i + " " + name(player.field_71071_by.field_70462_a[i]));
				}
			}
			for (int i = 3; i >= 0; i--)
			{
				print("[player] armour " + new String[] {"boots", "legs", "chest", "helmet"}[i] + " " + name(player.func_82169_q(i)));
			}
			for (PotionEffect effect : player.func_70651_bq())
			{
				print("[player] effect " + effect.func_76456_a() + " amplifier " + effect.func_76458_c() + " duration " + effect.func_76459_b());
			}
			if (player.field_70154_o != null)
			{
				print("[player] riding " + player.field_70154_o);
			}
		}
		else if (what.equals("entities"))
		{
			for (Object o : player.field_70170_p.field_72996_f)
			{
				Entity entity = (Entity) o;
				String name = EntityList.func_75621_b(entity);
				print(String.format("[entity] %d %s pos %.2f %.2f %.2f", entity.func_145782_y(), name == null ? entity.getClass().getSimpleName() : name, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v)
					+ (entity instanceof EntityLivingBase ? String.format(" health %.1f", ((EntityLivingBase) entity).func_110143_aJ()) : "") + (entity.field_70128_L ? " dead" : ""));
			}
		}
		else if (what.equals("block"))
		{
			int x = Integer.parseInt(w[2]);
			int y = Integer.parseInt(w[3]);
			int z = Integer.parseInt(w[4]);
			WorldServer world = player.func_71121_q();
			TileEntity tile = world.func_147438_o(x, y, z);
			String line = "[block] " + Block.field_149771_c.func_148750_c(world.func_147439_a(x, y, z)) + " meta " + world.func_72805_g(x, y, z);
			if (tile != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tile.func_145841_b(tag);
				line += " tile " + tile.getClass().getSimpleName() + " " + tag;
			}
			print(line);
		}
		else
		{
			print("[error] show player|entities|block <x> <y> <z>");
		}
	}
}
