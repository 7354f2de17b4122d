package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import cylatec.api.MetroidGalaxy;
import cylatec.api.MetroidShipGuiElement;
import cylatec.api.data.Potions;
import cylatec.compat.galacticraft.GalacticraftCoreCompat;
import cylatec.compat.galacticraft.MarsGC;
import cylatec.compat.galacticraft.MoonGC;
import cylatec.compat.prcompat.PRCompatCompat;
import cylatec.compat.tconstruct.TConstructCompat;

import exnihilo.registries.SieveRegistry;

import micdoodle8.mods.galacticraft.api.item.IArmorGravity;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.oredict.OreDictionary;

import tconstruct.library.TConstructRegistry;
import tconstruct.library.crafting.CastingRecipe;
import tconstruct.library.crafting.LiquidCasting;
import tconstruct.library.crafting.Smeltery;
import tconstruct.library.entity.ProjectileBase;
import tconstruct.library.tools.ToolCore;
import tconstruct.library.tools.ToolMaterial;
import tconstruct.smeltery.TinkerSmeltery;

/**
 * The compatibility hooks of CommonProxy.postInit: each runs with its mod named at start, and
 * none runs without it.
 */
@RunWith(Enclosed.class)
public class CompatTest
{
	/**
	 * Runs each console line in turn and joins their outputs.
	 */
	private static String exec(String... lines)
	{
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(net.minecraft.client.main.Main.exec(line));
		return out.toString();
	}

	private static EntityPlayerMP player()
	{
		return MinecraftServer.func_71276_C().player();
	}

	/** What the smeltery melts the item (or block) with that damage into, as "144mB fluid"; "-" for nothing. */
	private static String melts(Object item, int damage)
	{
		// Meltings are keyed by item and damage, so a block is looked up through its item.
		Smeltery.Melting melting = Smeltery.meltings.get(Arrays.<Object>asList(item instanceof Block ? Item.func_150898_a((Block) item) : item, damage));
		return melting == null ? "-" : melting.result.toString();
	}

	/** The casting recipe pouring the fluid onto the cast item (null: onto nothing). */
	private static CastingRecipe casting(LiquidCasting table, Fluid fluid, Item cast)
	{
		// A null cast matches only recipes without a cast. The first match is returned, or null
		// when there is none.
		for (CastingRecipe recipe : table.getCastingRecipes())
			if (recipe.castingMetal.getFluid() == fluid && (cast == null ? recipe.cast == null : recipe.cast != null && recipe.cast.func_77973_b() == cast))
				return recipe;
		return null;
	}

	/** A Tinkers' tool whose head is of that material. */
	private static ItemStack tool(int head)
	{
		// Only the head material is set; the other parts are left out of the InfiTool tag.
		NBTTagCompound parts = new NBTTagCompound();
		parts.func_74768_a("Head", head);
		ItemStack tool = new ItemStack(new ToolCore());
		// The stack needs a tag compound before InfiTool can be added to it.
		tool.func_77982_d(new NBTTagCompound());
		tool.func_77978_p().func_74782_a("InfiTool", parts);
		return tool;
	}

	private static boolean sick(EntityLivingBase entity)
	{
		// Both effects are needed; one alone does not count as sick.
		return entity.func_82165_m(Potion.field_76431_k.func_76396_c()) && entity.func_82165_m(Potion.field_76421_d.func_76396_c());
	}

	/** Galacticraft's gravity query of the worn pieces, low and high: the overrides they report, added up. */
	private static String gravity(EntityPlayerMP player)
	{
		// Every armour slot must hold a stack. Pieces without Galacticraft's gravity interface add
		// nothing.
		int low = 0, high = 0;
		for (ItemStack piece : player.field_71071_by.field_70460_b)
		{
			if (piece.func_77973_b() instanceof IArmorGravity)
			{
				low += ((IArmorGravity) piece.func_77973_b()).gravityOverrideIfLow(player);
				high += ((IArmorGravity) piece.func_77973_b()).gravityOverrideIfHigh(player);
			}
		}
		return low + " " + high;
	}

	@RunWith(LaunchRunner.class)
	@With("TConstruct,GalacticraftCore,GalacticraftMars,exnihilo,magicalcrops")
	public static class Present
	{
		/** Back at the origin of the overworld, healed, with nothing carried or worn, after each test. */
		@After
		public void reset()
		{
			EntityPlayerMP player = player();
			Arrays.fill(player.field_71071_by.field_70462_a, null);
			Arrays.fill(player.field_71071_by.field_70460_b, null);
			// The fourth number is the dimension, 0 being the overworld.
			exec("tp 0.5 4 0.5 0");
			player.func_70606_j(20.0F);
		}

		// molten metals melt, cast and mix into alloys; the liquid redstone is the mod's own
		@Test
		public void theSmelteryMeltsCastsAndAlloysTheMetals()
		{
			assertTrue(exec("setblock 0 6 0 mc3:liquidredstone", "show block 0 6 0").startsWith("[block] mc3:liquidredstone"));
			// One item melts into 144mB, and its block into nine times that, 1296mB.
			assertEquals("144mB lapis 1296mB lapis 144mB liquidredstone 1296mB liquidredstone", melts(Items.field_151100_aR, 4) + " " + melts(Blocks.field_150368_y, 0) + " " + melts(Items.field_151137_ax, 0) + " " + melts(Blocks.field_150451_bX, 0));
			// Chozo ore gives double, 288mB. Phazon melts into 250mB of its own fluid.
			assertEquals("144mB chozocompound 288mB chozocompound 1296mB chozocompound 250mB phazon", melts(Main.chozoCompound, 0) + " " + melts(Main.chozoore, 0) + " " + melts(Main.chozocompoundblock, 0) + " " + melts(Main.phazon, 0));
			List<String> alloys = new ArrayList<String>();
			for (Smeltery.Alloy alloy : Smeltery.alloys)
				alloys.add(alloy.result + " " + alloy.mixers);
			// Each alloy yields 432mB, for example 288mB + 288mB for red. Orange and purple build
			// on red.
			assertEquals("[432mB redchozocompound [288mB liquidredstone, 288mB chozocompound], 432mB orangechozocompound [288mB gold.molten, 288mB redchozocompound], 432mB purplechozocompound [1296mB lapis, 576mB redchozocompound]]", alloys.toString());
			LiquidCasting basin = TConstructRegistry.getBasinCasting(), table = TConstructRegistry.getTableCasting();
			// With no cast, the basin turns liquid phazon back into the phazon block.
			assertSame(Item.func_150898_a(Main.phazon), casting(basin, Main.liquidPhazon, null).getResult().func_77973_b());
			assertEquals(1296, casting(basin, TConstructCompat.liquidPurpleChozoCompound, null).castingMetal.amount);
			// the ingot pattern is cast from alubrass on a compound, which stays; the pattern then casts the compound
			CastingRecipe pattern = casting(table, TinkerSmeltery.moltenAlubrassFluid, Main.redChozoCompound);
			assertSame(TinkerSmeltery.metalPattern, pattern.getResult().func_77973_b());
			assertFalse(pattern.consumeCast);
			assertSame(Main.redChozoCompound, casting(table, TConstructCompat.liquidRedChozoCompound, TinkerSmeltery.metalPattern).getResult().func_77973_b());
		}

		// five tool materials, each with the iron part casts copied for its fluid and melting back
		@Test
		public void phazonAndTheCompoundsAreToolMaterials()
		{
			StringBuilder stats = new StringBuilder();
			// Ids 400 to 404 are the mod's five materials, in the order checked below.
			for (int id = 400; id <= 404; id++)
			{
				ToolMaterial mat = TConstructRegistry.toolMaterials.get(id);
				stats.append(mat.name() + " " + mat.harvestLevel + " " + mat.durability + " " + mat.miningspeed + " " + mat.attack + " " + mat.reinforced + "; ");
				// Each material is also registered for default parts, bows and arrows.
				assertTrue(TConstructRegistry.defaultToolPartMaterials.contains(id) && TConstructRegistry.bowMaterials.containsKey(id) && TConstructRegistry.arrowMaterials.containsKey(id));
			}
			assertEquals("Phazon 4 1000 800 5 0; ChozoCompound 3 750 1100 4 0; RedChozoCompound 3 900 1150 4 0; OrangeChozoCompound 4 1000 1250 5 0; PurpleChozoCompound 4 1100 1300 6 1; ", stats.toString());
			assertEquals("tinker:phazon", tconstruct.library.client.TConstructClientRegistry.renderMappings.get(400));
			int parts = 0;
			for (CastingRecipe recipe : TConstructRegistry.getTableCasting().getCastingRecipes())
			{
				// Patterns of damage 0 are not counted.
				if (recipe.castingMetal.getFluid() == TConstructCompat.liquidPurpleChozoCompound && recipe.cast.func_77973_b() == TinkerSmeltery.metalPattern && recipe.cast.func_77960_j() > 0)
				{
					parts++;
					// The part's damage is the material id, 404 for the purple compound.
					assertEquals(404, recipe.getResult().func_77960_j());
					// The part melts back into exactly the fluid it was cast from.
					assertEquals(recipe.castingMetal.toString(), melts(recipe.getResult().func_77973_b(), 404));
				}
			}
			assertEquals(2, parts);
		}

		// carrying a phazon tool poisons and hurts the holder unless resistant; its hits poison the target
		@Test
		public void phazonToolsPoisonHolderAndTarget()
		{
			EntityPlayerMP player = player();
			// With phazon resistance the held tool does no harm, as checked after the first tick.
			player.func_70690_d(new PotionEffect(Potions.phazonresistanceid, 100, 0));
			// a tool without NBT before it is passed over
			player.field_71071_by.field_70462_a[0] = new ItemStack(new ToolCore());
			player.field_71071_by.field_70462_a[1] = tool(TConstructCompat.phazonMat);
			exec("select 1", "tick");
			assertFalse(sick(player));
			// Removing the resistance and healing lets one tick show both the sickness and the
			// damage.
			player.func_82170_o(Potions.phazonresistanceid);
			player.func_70606_j(20.0F);
			exec("tick");
			assertTrue(sick(player));
			assertTrue(player.func_110143_aJ() < 20.0F);

			// One Enderman for each kind of hit.
			exec("spawn Enderman 3 4 3", "spawn Enderman 3 4 -3");
			List<EntityLivingBase> targets = new ArrayList<EntityLivingBase>();
			for (Object entity : player.field_70170_p.field_72996_f)
				if (entity instanceof EntityLivingBase && entity != player)
					targets.add((EntityLivingBase) entity);
			// hit by the held tool and by a thrown one, on the server as in the game
			Side side = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
			player.func_71059_n(targets.get(0));
			targets.get(1).func_70097_a(new EntityDamageSourceIndirect("arrow", new ProjectileBase(player.field_70170_p, tool(TConstructCompat.phazonMat)), player), 1.0F);
			// The previous side is restored so the rest runs as before.
			FMLCommonHandler.instance().setEffectiveSide(side);
			assertTrue(sick(targets.get(0)) && sick(targets.get(1)));
			// The targets are removed so they do not stay in the shared world for later tests.
			for (EntityLivingBase target : targets)
				target.func_70106_y();
		}

		// sieving stone can give the compound and the crystals and Bendezium
		@Test
		public void sievingStoneGivesTheFourDrops()
		{
			StringBuilder drops = new StringBuilder();
			for (SieveRegistry.SiftReward reward : SieveRegistry.rewards)
				drops.append(Block.field_149771_c.func_148750_c(reward.source) + " " + Item.field_150901_e.func_148750_c(reward.item) + " " + reward.rarity + "; ");
			assertEquals("minecraft:stone mc3:chozocompound 20; minecraft:stone mc3:darkcrystal 64; minecraft:stone mc3:lightcrystal 128; minecraft:stone mc3:bendeziumingot 256; ", drops.toString());
		}

		// the seeds are crafted from Magical Crops' essence and seeds and planted on farmland, where they ripen and give essence; nine essence make chozo ore
		@Test
		public void chozoSeedsAreCraftedAndPlanted()
		{
			assertTrue(exec("recipes mc3:chozoseeds").startsWith("[recipe] mc3:chozoseeds x2 @0 shaped: mc3:chozocompound magicalcrops:ImperioEssence mc3:chozocompound magicalcrops:ImperioEssence magicalcrops:MinicioSeeds"));
			assertTrue(exec("recipes mc3:chozoore").contains("[recipe] mc3:chozoore x3 @0 shaped: mc3:chozoessence mc3:chozoessence"));
			assertSame(Item.field_150901_e.func_82594_a("mc3:chozoessence"), OreDictionary.getOres("crucioMaterial").get(0).func_77973_b());
			// Planting uses up the only seed, leaving slot 0 empty.
			assertTrue(exec("tp 0.5 4 0.5 0", "give mc3:chozoseeds", "select 0", "setblock 2 3 0 minecraft:farmland", "useon 2 3 0", "show block 2 4 0").contains("[block] mc3:chozocrop meta 0"));
			assertNull(player().field_71071_by.field_70462_a[0]);
			// After 70 ticks the crop is fully grown, at meta 7.
			assertTrue(exec("tick 70", "show block 2 4 0").contains("[block] mc3:chozocrop meta 7"));
			// Looking down and attacking breaks the ripe crop.
			exec("look -90 39", "key attack");
			List<Item> drops = new ArrayList<Item>();
			for (Object o : player().field_70170_p.field_72996_f)
				if (o instanceof EntityItem)
					drops.add(((EntityItem) o).func_92059_d().func_77973_b());
			assertTrue(drops.contains(Item.field_150901_e.func_82594_a("mc3:chozoseeds")) && drops.contains(Item.field_150901_e.func_82594_a("mc3:chozoessence")));
		}

		// Moon, Mars and the asteroids of the ship map are Galacticraft's; the ship flies to Mars
		@Test
		public void theShipFliesToGalacticraftsMars()
		{
			List<String> ids = new ArrayList<String>();
			for (int i = 0; i < MetroidGalaxy.registeredPlanets(); i++)
				ids.add(MetroidGalaxy.getPlanet(i).id);
			// There are eleven planets in all. Galacticraft's Moon replaces the built-in one
			// rather than being added beside it, so mc3.moon appears once.
			assertEquals(11, ids.size());
			assertEquals(ids.indexOf("mc3.moon"), ids.lastIndexOf("mc3.moon"));
			assertTrue(MetroidGalaxy.getPlanet("mc3.moon") instanceof MoonGC && MetroidGalaxy.getPlanet("mc3.mars") instanceof MarsGC);
			// Moon and asteroids take Galacticraft's dimensions, -20 and -22. Mars is -21, as
			// checked at the end.
			assertEquals(Integer.valueOf(-20), MetroidGalaxy.getPlanet("mc3.moon").dimension);
			assertEquals(Integer.valueOf(-22), MetroidGalaxy.getPlanet("mc3.asteroid").dimension);

			exec("tp 0.5 4 0.5 0", "setblock 3 4 0 minecraft:stone", "setblock 3 5 0 minecraft:stone");
			player().field_71071_by.field_70462_a[0] = new ItemStack(Main.ship);
			exec("select 0", "useon 3 5 0", "look -90 -20", "use", "key logbook");
			GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
			// Planet positions are fractions of a square of side min(width, height), centred
			// across. On an 854 x 480 screen the side is 480 and offx is 187.
			int size = Math.min(screen.field_146294_l, screen.field_146295_m), offx = (screen.field_146294_l - size) / 2;
			MetroidShipGuiElement mars = MetroidGalaxy.getPlanet("mc3.mars");
			// Clicks the middle of the Mars element.
			screen.clickAt(offx + (int) (size * (mars.startx(0) + mars.size(0) / 2)), (int) (size * (mars.starty(0) + mars.size(0) / 2)));
			// The centre click after 12 ticks sends the ship, and the next tick puts the player on
			// Mars.
			exec("tick 12");
			screen.clickAt(screen.field_146294_l / 2, screen.field_146295_m / 2);
			exec("tick");
			assertEquals(-21, player().field_71093_bK);
		}

		// on Galacticraft's airless worlds a Metroid helmet keeps the player from suffocating; a full gravity suit keeps normal gravity
		@Test
		public void aMetroidHelmetIsAnOxygenMask()
		{
			EntityPlayerMP player = player();
			// a suit piece other than the helmet gives no air
			exec("wear mc3:variasuitchestplate", "tp 0.5 4 0.5 -20", "tick 20");
			// Without a helmet, twenty ticks on the airless world hurt the player.
			assertTrue(player.func_110143_aJ() < 20.0F);
			player.func_70606_j(20.0F);
			exec("wear mc3:variasuithelmet", "tick 30");
			// With the helmet no health is lost over 30 ticks.
			assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
			assertTrue(GalacticraftCoreCompat.skipOxygenOverlay());
			String[] pieces = {"boots", "leggings", "chestplate", "helmet"};
			for (int i = 0; i < 4; i++)
				player.field_71071_by.field_70460_b[i] = new ItemStack((Item) Item.field_150901_e.func_82594_a("mc3:gravitysuit" + pieces[i]));
			// The four gravity suit pieces together report 100 for both low and high gravity.
			assertEquals("100 100", gravity(player));
			player.field_71071_by.field_70460_b[3] = new ItemStack(Main.powerSuitHelmet);
			// Swapping only the helmet drops both to 0, so the override needs the whole gravity
			// suit.
			assertEquals("0 0", gravity(player));
		}
	}

	@RunWith(LaunchRunner.class)
	@With("TConstruct,ProjRed|Compatibility")
	public static class WithProjectRed
	{
		// beside Project Red: its molten redstone stands in for the mod's own, which is never made
		@Test
		public void projectRedsMoltenRedstoneIsUsed()
		{
			assertSame(PRCompatCompat.getLiquidRedstone(), TConstructCompat.liquidRedstone);
			// The mod's liquid redstone block is never registered.
			assertNull(Block.func_149684_b("mc3:liquidredstone"));
			// Redstone does not melt into anything here.
			assertEquals("-", melts(Items.field_151137_ax, 0));
			assertSame(TConstructCompat.liquidRedstone, Smeltery.alloys.get(0).mixers.get(0).getFluid());
			assertSame(TConstructCompat.liquidRedstone, casting(TConstructRegistry.getBasinCasting(), TConstructCompat.liquidRedstone, null).castingMetal.getFluid());
		}
	}

	@RunWith(LaunchRunner.class)
	@With("ProjRed|Compatibility")
	public static class Absent
	{
		// without their mods no hook runs: no fluids or materials, the built-in planets stay, no sieve drops or crop
		@Test
		public void noHookRunsWithoutItsMod()
		{
			// Project Red is present, yet its flag stays off without TConstruct.
			assertFalse(Main.proxy.prcompatCompat);
			assertNull(Block.func_149684_b("mc3:liquidlapis"));
			assertNull(TConstructCompat.liquidRedstone);
			assertTrue(TConstructRegistry.toolMaterials.isEmpty() && Smeltery.meltings.isEmpty());
			// Holding a tool for two ticks makes no one sick when the material hook never ran.
			player().field_71071_by.field_70462_a[1] = tool(0);
			exec("tick 2");
			assertFalse(sick(player()));
			// The Moon stays the built-in element.
			assertSame(ShipGuiElements.moon, MetroidGalaxy.getPlanet("mc3.moon"));
			assertTrue(SieveRegistry.rewards.isEmpty());
			assertNull(Item.field_150901_e.func_82594_a("mc3:chozoseeds"));
		}
	}
}
