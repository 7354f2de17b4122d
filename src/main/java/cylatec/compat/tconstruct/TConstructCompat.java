/*
 * Adds Tinker's Construct support: it creates the molten fluids, their fluid blocks and smeltery
 * fluid types, then adds melting, casting and alloy recipes, then five tool materials whose IDs
 * come from the config. runCompat drives all of it. It reads Main's blocks, items and
 * liquidPhazon, so those must exist before it runs. Its steps are ordered so that each
 * addXMaterial method finds a FluidType already registered, by runCompat or, for phazon, by the
 * method itself. The material IDs live in static fields that two Forge event handlers read; these
 * apply effects and damage for tools with a phazonMat part.
 */
package cylatec.compat.tconstruct;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.LinkedList;

import cylatec.CommonProxy;
import cylatec.IClientCode;
import cylatec.Main;
import cylatec.api.data.Potions;
import cylatec.compat.prcompat.PRCompatCompat;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import tconstruct.library.TConstructRegistry;
import tconstruct.library.client.TConstructClientRegistry;
import tconstruct.library.crafting.CastingRecipe;
import tconstruct.library.crafting.FluidType;
import tconstruct.library.crafting.LiquidCasting;
import tconstruct.library.crafting.Smeltery;
import tconstruct.library.entity.ProjectileBase;
import tconstruct.library.tools.DynamicToolPart;
import tconstruct.library.tools.ToolCore;
import tconstruct.library.tools.ToolMaterial;
import tconstruct.library.util.IPattern;
import tconstruct.smeltery.TinkerSmeltery;

public class TConstructCompat {

	public static Logger logger = LogManager.getLogger("MC3 TConstruct Compat");

	/**
	 * Assigned in runCompat, either from PRCompatCompat or created here; every later redstone
	 * recipe and the red alloy read this field.
	 */
	public static Fluid liquidRedstone;
	

	public static Fluid liquidLapis;


	public static Fluid liquidChozoCompound;
	public static Fluid liquidRedChozoCompound;
	public static Fluid liquidOrangeChozoCompound;
	public static Fluid liquidPurpleChozoCompound;

	/**
	 * Material IDs read from the config by the addXMaterial methods. They hold 0 until those
	 * methods run, and the event handlers compare tool parts only against phazonMat.
	 */
	public static int phazonMat;
	public static int chozoMat;
	public static int redChozoMat;
	public static int orangeChozoMat;
	public static int purpleChozoMat;

	/**
	 * With prcompatCompat true, liquid redstone comes from PRCompatCompat and the redstone melting
	 * recipes are skipped. The redstone FluidType, the block casting and the red alloy still use
	 * whatever fluid that call returns.
	 */
	public static void runCompat(boolean prcompatCompat){
		if (prcompatCompat) {
			liquidRedstone = PRCompatCompat.getLiquidRedstone();

		} else {
			logger.info("Creating liquid redstone");
			// Every fluid here uses luminosity 12, density 1000 and viscosity 3000. Each fluid is
			// registered before its block is built around it, then linked back with setBlock.
			liquidRedstone = new Fluid("liquidredstone").setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidredstone");
			FluidRegistry.registerFluid(TConstructCompat.liquidRedstone);
			Block RedstoneLiquid = Main.proxy.addBlock(new LiquidRedstone(TConstructCompat.liquidRedstone, Material.field_151587_i), "liquidredstone");
			TConstructCompat.liquidRedstone.setBlock(RedstoneLiquid);
		}





		// This runs on both branches, so liquidRedstone must be non-null here. Base temperature 0
		// is passed, as for lapis, while the chozo types get 500 and up.
		FluidType.registerFluidType("liquidredstone", Blocks.field_150451_bX, 0, 0, liquidRedstone, false);


		logger.info("Creating liquid lapis");

		liquidLapis = new Fluid("lapis").setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidlapis");

		FluidRegistry.registerFluid(TConstructCompat.liquidLapis);


		Block LapisLiquid = Main.proxy.addBlock(new LiquidLapis(TConstructCompat.liquidLapis, Material.field_151587_i), "liquidlapis");

		TConstructCompat.liquidLapis.setBlock(LapisLiquid);

		FluidType.registerFluidType("liquidlapis", Blocks.field_150368_y, 0, 0, liquidLapis, false);

		logger.info("Creating liquid chozo compound");
		
		liquidChozoCompound = new Fluid("chozocompound").setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidchozocompound");
		
		FluidRegistry.registerFluid(liquidChozoCompound);

		Block ChozoCompoundLiquid = Main.proxy.addBlock(new LiquidChozoCompound(liquidChozoCompound, Material.field_151587_i), "liquidchozocompound");
		
		liquidChozoCompound.setBlock(ChozoCompoundLiquid);
		
		// The base temperature rises with each tier: 500 here, then red 550, orange 650 and purple
		// 700. addPhazonMaterial registers phazon's type at 750.
		FluidType.registerFluidType("liquidchozocompound", Main.chozocompoundblock, 0, 500, liquidChozoCompound, false);
		
		
		
		logger.info("Creating liquid red chozo compound");
		
		liquidRedChozoCompound = new Fluid("redchozocompound").setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidredchozocompound");
		
		FluidRegistry.registerFluid(liquidRedChozoCompound);
		
		Block RedChozoCompoundLiquid = Main.proxy.addBlock(new LiquidRedChozoCompound(liquidRedChozoCompound, Material.field_151587_i), "liquidredchozocompound");
		
		liquidRedChozoCompound.setBlock(RedChozoCompoundLiquid);
		
		FluidType.registerFluidType("liquidredchozocompound", Main.redchozocompoundblock, 0, 550, liquidRedChozoCompound, false);
		
		
		logger.info("Creating liquid orange chozo compound");
		
		liquidOrangeChozoCompound = new Fluid("orangechozocompound").setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidorangechozocompound");
		
		FluidRegistry.registerFluid(liquidOrangeChozoCompound);
		
		Block OrangeChozoCompoundLiquid = Main.proxy.addBlock(new LiquidOrangeChozoCompound(liquidOrangeChozoCompound, Material.field_151587_i), "liquidorangechozocompound");
		
		liquidOrangeChozoCompound.setBlock(OrangeChozoCompoundLiquid);
		
		FluidType.registerFluidType("liquidorangechozocompound", Main.orangechozocompoundblock, 0, 650, liquidOrangeChozoCompound, false);
		
		
		logger.info("Creating liquid purple chozo compound");
		
		liquidPurpleChozoCompound = new Fluid("purplechozocompound").setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidpurplechozocompound");
		
		FluidRegistry.registerFluid(liquidPurpleChozoCompound);
		
		Block PurpleChozoCompoundLiquid = Main.proxy.addBlock(new LiquidPurpleChozoCompound(liquidPurpleChozoCompound, Material.field_151587_i), "liquidpurplechozocompound");
		
		liquidPurpleChozoCompound.setBlock(PurpleChozoCompoundLiquid);
		
		FluidType.registerFluidType("liquidpurplechozocompound", Main.purplechozocompoundblock, 0, 700, liquidPurpleChozoCompound, false);

		logger.info("Registering TConstruct smeltery recipies");
		
		// Both casting registries are fetched once; every recipe below uses them, and tableCasting
		// is also handed to each material method.
		LiquidCasting basinCasting = TConstructRegistry.getBasinCasting();
		LiquidCasting tableCasting = TConstructRegistry.getTableCasting();
		
		// Metal pattern with damage 0; registerIngotCasting uses it as the cast for ingots.
		ItemStack ingotPattern = new ItemStack(TinkerSmeltery.metalPattern, 1, 0);
		
		// Lapis
		Smeltery.addMelting(new ItemStack(Items.field_151100_aR, 1, 4), Blocks.field_150368_y, 0, 160, new FluidStack(TConstructCompat.liquidLapis, 144));
		// Amounts use 144 per item, and a full block is 9 × 144 = 1296. Melting a block and
		// casting it back in the basin therefore move the same amount.
		Smeltery.addMelting(Blocks.field_150368_y, 0, 575, new FluidStack(TConstructCompat.liquidLapis, 1296));
		
		// The basin recipe has no cast and cool time 100; the block, chozo and phazon basin
		// recipes below follow the same shape.
		basinCasting.addCastingRecipe(new ItemStack(Blocks.field_150368_y), new FluidStack(TConstructCompat.liquidLapis, 1296), (ItemStack) null, true, 100);
		
		// Redstone
		if (!prcompatCompat) {
			// The input stack is built with size 4 and melts at 160 into 144 units, as the
			// single-item lapis and chozo entries do.
			Smeltery.addMelting(new ItemStack(Items.field_151137_ax, 4), Blocks.field_150451_bX, 0, 160, new FluidStack(TConstructCompat.liquidRedstone, 144));
		    Smeltery.addMelting(Blocks.field_150451_bX, 0, 575, new FluidStack(TConstructCompat.liquidRedstone, 1296));
		}

		// This sits outside the if, so a block is cast from the PRCompatCompat fluid too.
		basinCasting.addCastingRecipe(new ItemStack(Blocks.field_150451_bX), new FluidStack(TConstructCompat.liquidRedstone, 1296), (ItemStack) null, true, 100);
		
		//Chozo Compound
		
		Smeltery.addMelting(new ItemStack(Main.chozoCompound), Main.chozocompoundblock, 0, 160, new FluidStack(liquidChozoCompound, 144));
		// Ore melts at 600 into 288 units (2 × 144), twice what one compound item gives.
		Smeltery.addMelting(Main.chozoore, 0, 600, new FluidStack(liquidChozoCompound, 288));
		Smeltery.addMelting(Main.chozocompoundblock, 0, 575, new FluidStack(liquidChozoCompound, 1296));
		
		basinCasting.addCastingRecipe(new ItemStack(Main.chozocompoundblock), new FluidStack(liquidChozoCompound, 1296), (ItemStack) null, true, 100);
		
		// The item must be melted and cast at the same 144 units, or each melt-and-cast cycle
		// would gain or lose fluid.
		registerIngotCasting(liquidChozoCompound, new ItemStack(Main.chozoCompound), tableCasting, ingotPattern);
		
		
		//Red Chozo Compound
		
		Smeltery.addMelting(new ItemStack(Main.redChozoCompound), Main.redchozocompoundblock, 0, 160, new FluidStack(liquidRedChozoCompound, 144));
		Smeltery.addMelting(Main.redchozocompoundblock, 0, 575, new FluidStack(liquidRedChozoCompound, 1296));
		
		basinCasting.addCastingRecipe(new ItemStack(Main.redchozocompoundblock), new FluidStack(liquidRedChozoCompound, 1296), (ItemStack) null, true, 100);
		
		registerIngotCasting(liquidRedChozoCompound, new ItemStack(Main.redChozoCompound), tableCasting, ingotPattern);
		
		// 288 liquidRedstone plus 288 chozo (two items' worth each) alloy into 432 red, which is
		// three items' worth. Both input fluids must already exist, so this comes after both are
		// created.
		Smeltery.addAlloyMixing(new FluidStack(liquidRedChozoCompound, 432), new FluidStack(liquidRedstone, 288), new FluidStack(liquidChozoCompound, 288));
		
		
		//Orange Chozo Compound
		
		Smeltery.addMelting(new ItemStack(Main.orangeChozoCompound), Main.orangechozocompoundblock, 0, 160, new FluidStack(liquidOrangeChozoCompound, 144));
		Smeltery.addMelting(Main.orangechozocompoundblock, 0, 575, new FluidStack(liquidOrangeChozoCompound, 1296));
		
		basinCasting.addCastingRecipe(new ItemStack(Main.orangechozocompoundblock), new FluidStack(liquidOrangeChozoCompound, 1296), (ItemStack) null, true, 100);
		
		registerIngotCasting(liquidOrangeChozoCompound, new ItemStack(Main.orangeChozoCompound), tableCasting, ingotPattern);
		
		// 288 molten gold plus 288 red give 432 orange, so orange sits one step after red in the
		// chozo → red → orange chain.
		Smeltery.addAlloyMixing(new FluidStack(liquidOrangeChozoCompound, 432), new FluidStack(TinkerSmeltery.moltenGoldFluid, 288), new FluidStack(liquidRedChozoCompound, 288));
		
		
		//Purple Chozo Compound
		
		Smeltery.addMelting(new ItemStack(Main.purpleChozoCompound), Main.purplechozocompoundblock, 0, 160, new FluidStack(liquidPurpleChozoCompound, 144));
		Smeltery.addMelting(Main.purplechozocompoundblock, 0, 575, new FluidStack(liquidPurpleChozoCompound, 1296));
		
		basinCasting.addCastingRecipe(new ItemStack(Main.purplechozocompoundblock), new FluidStack(liquidPurpleChozoCompound, 1296), (ItemStack) null, true, 100);
		
		registerIngotCasting(liquidPurpleChozoCompound, new ItemStack(Main.purpleChozoCompound), tableCasting, ingotPattern);
		
		// A full block's worth of lapis (1296) plus 576 red (four items' worth) gives 432 purple.
		Smeltery.addAlloyMixing(new FluidStack(liquidPurpleChozoCompound, 432), new FluidStack(liquidLapis, 1296), new FluidStack(liquidRedChozoCompound, 576));
		
		//Phazon
		Smeltery.addMelting(Main.phazon, 0, 750, new FluidStack(Main.liquidPhazon, 250));
		basinCasting.addCastingRecipe(new ItemStack(Main.phazon), new FluidStack(Main.liquidPhazon, 250), (ItemStack) null, true, 100);
		
		
		// These calls must follow the FluidType registrations above. Each call scans tableCasting
		// only for molten-iron recipes, so tool-part recipes added by an earlier call (cast in a
		// different fluid) are never copied again by a later one.
		TConstructCompat.addPhazonMaterial(tableCasting, CommonProxy.config);
		TConstructCompat.addChozoCompoundMaterial(tableCasting, CommonProxy.config);
		TConstructCompat.addRedChozoCompoundMaterial(tableCasting, CommonProxy.config);
		TConstructCompat.addOrangeChozoCompoundMaterial(tableCasting, CommonProxy.config);
		TConstructCompat.addPurpleChozoCompoundMaterial(tableCasting, CommonProxy.config);

		//Init events
		MinecraftForge.EVENT_BUS.register(new TConstructCompat());
	}
	
	/**
	 * Adds three table recipes. Two make the ingot pattern by pouring alubrass or gold onto ore
	 * without consuming it; the third casts ore from 144 units of fluid on that pattern. Each ore
	 * stack is a fresh one-item stack built from ore's func_77973_b and func_77960_j.
	 */
	private static void registerIngotCasting(Fluid fluid, ItemStack ore, LiquidCasting tableCasting, ItemStack pattern) {
		// 144 alubrass or 288 gold can make the same pattern, both with cool time 50.
		tableCasting.addCastingRecipe(pattern, new FluidStack(TinkerSmeltery.moltenAlubrassFluid, 144), new ItemStack(ore.func_77973_b(), 1, ore.func_77960_j()), false, 50);
		tableCasting.addCastingRecipe(pattern, new FluidStack(TinkerSmeltery.moltenGoldFluid, 288), new ItemStack(ore.func_77973_b(), 1, ore.func_77960_j()), false, 50);
		// This overload passes no consumeCast flag and uses cool time 80.
		tableCasting.addCastingRecipe(new ItemStack(ore.func_77973_b(), 1, ore.func_77960_j()), new FluidStack(fluid, 144), pattern, 80);
	}
	public static void createLiquidRedstone(boolean prcompatCompat) {
		Fluid liquidRedstone = null;


	}
	/**
	 * Registers the phazon tool, bow and arrow material under a configured ID. It then copies
	 * every iron tool-part casting recipe into phazon, with matching melting entries, and queues
	 * the material's client texture.
	 */
	public static void addPhazonMaterial(LiquidCasting tableCasting, Configuration config){
		// The ID comes from section "Tinker's Construct Compat" with default 400, and the other
		// materials use 401 to 404. Two entries configured to the same value would pass the same
		// ID to every registry call.
		phazonMat = config.get("Tinker's Construct Compat", "phazon_material_ID", 400).getInt(400);
		int hlvl = 4;
		int durability = 1000;
		int speed = 800;
		int attack = 5;
		float handle = 1.25F;
		int reinforced = 0;
		float shoddy = 0;
		int color = 0x7F;
		String style = EnumChatFormatting.DARK_BLUE.toString();

		// Arguments follow the order of the locals above: harvest level 4, durability 1000, speed
		// 800, attack 5, handle 1.25, no reinforced or shoddy, then dark-blue style and color
		// 0x7F.
		ToolMaterial mat = new ToolMaterial("Phazon", "material.mc3.phazon", hlvl, durability, speed, attack, handle, reinforced, shoddy, style, color);
		TConstructRegistry.addtoolMaterial(phazonMat, mat);
		TConstructRegistry.addDefaultToolPartMaterial(phazonMat);
		// Bow and arrow figures are given per material; phazon uses 55 and 4.9 for the bow, 1.25
		// and 2 for arrows.
		TConstructRegistry.addBowMaterial(phazonMat, 55, 4.9F);
		TConstructRegistry.addArrowMaterial(phazonMat, 1.25F, 2F);

		// Only on the physical client; the mapping key is the lower-cased material name, here
		// "phazon".
		if (FMLCommonHandler.instance().getSide().isClient()) {
			TConstructClientRegistry.addMaterialRenderMapping(phazonMat, "tinker", mat.name().toLowerCase(), true);
		}
		FluidType fluid;
		// runCompat never registers a FluidType for liquidPhazon, so this must come first, or
		// getFluidType on the next line would have nothing to find. Only this registration passes
		// true as the last flag.
		FluidType.registerFluidType(Main.liquidPhazon.getName(), Main.phazon, 0, 750, Main.liquidPhazon, true);
		fluid = FluidType.getFluidType(Main.liquidPhazon);
		// Matches go into a separate list and are added only after the scan ends. That way
		// tableCasting is not changed while its recipes are being iterated, and the new phazon
		// recipes are never scanned.
		LinkedList<CastingRecipe> ironPartRecipes = new LinkedList<CastingRecipe>();
		for (CastingRecipe recipe : tableCasting.getCastingRecipes()) {
			// A recipe qualifies only if its fluid is molten iron, its cast is non-null with an
			// IPattern item, and its result item is a DynamicToolPart. The null test comes first
			// so the item check never runs on a missing cast.
			if (recipe.castingMetal.getFluid() == TinkerSmeltery.moltenIronFluid) {
				if (recipe.cast != null && recipe.cast.func_77973_b() instanceof IPattern) {
					if (recipe.getResult().func_77973_b() instanceof DynamicToolPart) {
						ironPartRecipes.add(recipe);
					}
				}
			}
		}
		// Each copy keeps the iron recipe's amount, cast, consumeCast and cool time and swaps in
		// only the fluid and the material ID. For example, a part cast from 288 iron becomes a
		// phazon part cast from 288 phazon.
		for (CastingRecipe ironRecipe : ironPartRecipes) {
			ItemStack output = ironRecipe.getResult().func_77946_l();

			// The material ID given to func_77964_b on the output stack is what ties the cast part
			// to this material.
			output.func_77964_b(phazonMat);
			FluidStack liquid2 = new FluidStack(Main.liquidPhazon, ironRecipe.castingMetal.amount);
			tableCasting.addCastingRecipe(output, liquid2, ironRecipe.cast, ironRecipe.consumeCast, ironRecipe.coolTime);
			// Melting the part returns exactly the amount it cost to cast, with temperature offset
			// 0 from the FluidType.
			Smeltery.addMelting(fluid, output, 0, liquid2.amount);
		}

		// The texture is created inside an IClientCode run through the proxy; the SideOnly mark
		// keeps the texture class reachable only on the client.
		Main.proxy.executeClientCode(new IClientCode() {
			@SideOnly(Side.CLIENT)
			@Override
			public void execute() {
				TConstructPhazonTexture staticTexture = new TConstructPhazonTexture("Phazon");
				staticTexture.register();
			}
		});
	}
	
	/**
	 * Same sequence as addPhazonMaterial, with the chozo stats and ID default 401. Its FluidType
	 * comes from runCompat, so calling this before runCompat has registered it would pass a null
	 * type to addMelting.
	 */
	public static void addChozoCompoundMaterial(LiquidCasting tableCasting, Configuration config){
		chozoMat = config.get("Tinker's Construct Compat", "chozo_compound_material_ID", 401).getInt(401);
		int hlvl = 3;
		int durability = 750;
		int speed = 1100;
		int attack = 4;
		float handle = 1.3F;
		int reinforced = 0;
		float shoddy = 0;
		int color = 0xFFFF00;
		String style = EnumChatFormatting.YELLOW.toString();
		
		ToolMaterial mat = new ToolMaterial("ChozoCompound", "material.mc3.chozo", hlvl, durability, speed, attack, handle, reinforced, shoddy, style, color);
		TConstructRegistry.addtoolMaterial(chozoMat, mat);
		TConstructRegistry.addDefaultToolPartMaterial(chozoMat);
		TConstructRegistry.addBowMaterial(chozoMat, 54, 5.2F);
		TConstructRegistry.addArrowMaterial(chozoMat, 3.3F, 0.8F);
		
		if (FMLCommonHandler.instance().getSide().isClient()) {
			TConstructClientRegistry.addMaterialRenderMapping(chozoMat, "tinker", mat.name().toLowerCase(), true);
		}
		FluidType fluid;
		// Only a lookup here; this relies on the registerFluidType call for "liquidchozocompound"
		// in runCompat.
		fluid = FluidType.getFluidType(liquidChozoCompound);
		LinkedList<CastingRecipe> ironPartRecipes = new LinkedList<CastingRecipe>();
		for (CastingRecipe recipe : tableCasting.getCastingRecipes()) {
			if (recipe.castingMetal.getFluid() == TinkerSmeltery.moltenIronFluid) {
				if (recipe.cast != null && recipe.cast.func_77973_b() instanceof IPattern) {
					if (recipe.getResult().func_77973_b() instanceof DynamicToolPart) {
						ironPartRecipes.add(recipe);
					}
				}
			}
		}
		for (CastingRecipe ironRecipe : ironPartRecipes) {
			ItemStack output = ironRecipe.getResult().func_77946_l();
			
			output.func_77964_b(chozoMat);
			FluidStack liquid2 = new FluidStack(liquidChozoCompound, ironRecipe.castingMetal.amount);
			tableCasting.addCastingRecipe(output, liquid2, ironRecipe.cast, ironRecipe.consumeCast, ironRecipe.coolTime);
			Smeltery.addMelting(fluid, output, 0, liquid2.amount);
		}
		
		Main.proxy.executeClientCode(new IClientCode() {
			@SideOnly(Side.CLIENT)
			@Override
			public void execute() {
				TConstructChozoCompoundTexture staticTexture = new TConstructChozoCompoundTexture("ChozoCompound");
				staticTexture.register();
			}
		});
	}

	/**
	 * Red tier, ID default 402: harvest level 3, durability 900, speed 1150, handle 1.4. The
	 * recipe copying and texture steps match the chozo method.
	 */
	public static void addRedChozoCompoundMaterial(LiquidCasting tableCasting, Configuration config){
		redChozoMat = config.get("Tinker's Construct Compat", "red_chozo_compound_material_ID", 402).getInt(402);
		int hlvl = 3;
		int durability = 900;
		int speed = 1150;
		int attack = 4;
		float handle = 1.4F;
		int reinforced = 0;
		float shoddy = 0;
		int color = 0xFF0000;
		String style = EnumChatFormatting.RED.toString();

		ToolMaterial mat = new ToolMaterial("RedChozoCompound", "material.mc3.redchozo", hlvl, durability, speed, attack, handle, reinforced, shoddy, style, color);
		TConstructRegistry.addtoolMaterial(redChozoMat, mat);
		TConstructRegistry.addDefaultToolPartMaterial(redChozoMat);
		TConstructRegistry.addBowMaterial(redChozoMat, 54, 5.1F);
		TConstructRegistry.addArrowMaterial(redChozoMat, 3.0F, 1.0F);

		if (FMLCommonHandler.instance().getSide().isClient()) {
			TConstructClientRegistry.addMaterialRenderMapping(redChozoMat, "tinker", mat.name().toLowerCase(), true);
		}
		FluidType fluid;
		// The FluidType was registered in runCompat at base temperature 550.
		fluid = FluidType.getFluidType(liquidRedChozoCompound);
		LinkedList<CastingRecipe> ironPartRecipes = new LinkedList<CastingRecipe>();
		for (CastingRecipe recipe : tableCasting.getCastingRecipes()) {
			if (recipe.castingMetal.getFluid() == TinkerSmeltery.moltenIronFluid) {
				if (recipe.cast != null && recipe.cast.func_77973_b() instanceof IPattern) {
					if (recipe.getResult().func_77973_b() instanceof DynamicToolPart) {
						ironPartRecipes.add(recipe);
					}
				}
			}
		}
		for (CastingRecipe ironRecipe : ironPartRecipes) {
			ItemStack output = ironRecipe.getResult().func_77946_l();

			output.func_77964_b(redChozoMat);
			FluidStack liquid2 = new FluidStack(liquidRedChozoCompound, ironRecipe.castingMetal.amount);
			tableCasting.addCastingRecipe(output, liquid2, ironRecipe.cast, ironRecipe.consumeCast, ironRecipe.coolTime);
			Smeltery.addMelting(fluid, output, 0, liquid2.amount);
		}

		Main.proxy.executeClientCode(new IClientCode() {
			@SideOnly(Side.CLIENT)
			@Override
			public void execute() {
				TConstructRedChozoCompoundTexture staticTexture = new TConstructRedChozoCompoundTexture("RedChozoCompound");
				staticTexture.register();
			}
		});
	}
	
	/**
	 * Orange tier, ID default 403: harvest level 4, durability 1000, speed 1250, attack 5, handle
	 * 1.5, gold style.
	 */
	public static void addOrangeChozoCompoundMaterial(LiquidCasting tableCasting, Configuration config){
		orangeChozoMat = config.get("Tinker's Construct Compat", "orange_chozo_compound_material_ID", 403).getInt(403);
		int hlvl = 4;
		int durability = 1000;
		int speed = 1250;
		int attack = 5;
		float handle = 1.5F;
		int reinforced = 0;
		float shoddy = 0;
		int color = 0xFF7F00;
		String style = EnumChatFormatting.GOLD.toString();

		ToolMaterial mat = new ToolMaterial("OrangeChozoCompound", "material.mc3.orangechozo", hlvl, durability, speed, attack, handle, reinforced, shoddy, style, color);
		TConstructRegistry.addtoolMaterial(orangeChozoMat, mat);
		TConstructRegistry.addDefaultToolPartMaterial(orangeChozoMat);
		TConstructRegistry.addBowMaterial(orangeChozoMat, 55, 5.0F);
		TConstructRegistry.addArrowMaterial(orangeChozoMat, 2.0F, 1.5F);

		if (FMLCommonHandler.instance().getSide().isClient()) {
			TConstructClientRegistry.addMaterialRenderMapping(orangeChozoMat, "tinker", mat.name().toLowerCase(), true);
		}
		FluidType fluid;
		// The FluidType was registered in runCompat at base temperature 650.
		fluid = FluidType.getFluidType(liquidOrangeChozoCompound);
		LinkedList<CastingRecipe> ironPartRecipes = new LinkedList<CastingRecipe>();
		for (CastingRecipe recipe : tableCasting.getCastingRecipes()) {
			if (recipe.castingMetal.getFluid() == TinkerSmeltery.moltenIronFluid) {
				if (recipe.cast != null && recipe.cast.func_77973_b() instanceof IPattern) {
					if (recipe.getResult().func_77973_b() instanceof DynamicToolPart) {
						ironPartRecipes.add(recipe);
					}
				}
			}
		}
		for (CastingRecipe ironRecipe : ironPartRecipes) {
			ItemStack output = ironRecipe.getResult().func_77946_l();

			output.func_77964_b(orangeChozoMat);
			FluidStack liquid2 = new FluidStack(liquidOrangeChozoCompound, ironRecipe.castingMetal.amount);
			tableCasting.addCastingRecipe(output, liquid2, ironRecipe.cast, ironRecipe.consumeCast, ironRecipe.coolTime);
			Smeltery.addMelting(fluid, output, 0, liquid2.amount);
		}

		Main.proxy.executeClientCode(new IClientCode() {
			@SideOnly(Side.CLIENT)
			@Override
			public void execute() {
				TConstructOrangeChozoCompoundTexture staticTexture = new TConstructOrangeChozoCompoundTexture("OrangeChozoCompound");
				staticTexture.register();
			}
		});
	}
	
	/**
	 * Purple tier, ID default 404, the highest stats here. It is the only material with reinforced
	 * set to 1.
	 */
	public static void addPurpleChozoCompoundMaterial(LiquidCasting tableCasting, Configuration config){
		purpleChozoMat = config.get("Tinker's Construct Compat", "purple_chozo_compound_material_ID", 404).getInt(404);
		int hlvl = 4;
		int durability = 1100;
		int speed = 1300;
		int attack = 6;
		float handle = 1.75F;
		int reinforced = 1;
		float shoddy = 0;
		int color = 0x7F007F;
		String style = EnumChatFormatting.DARK_PURPLE.toString();

		ToolMaterial mat = new ToolMaterial("PurpleChozoCompound", "material.mc3.purplechozo", hlvl, durability, speed, attack, handle, reinforced, shoddy, style, color);
		TConstructRegistry.addtoolMaterial(purpleChozoMat, mat);
		TConstructRegistry.addDefaultToolPartMaterial(purpleChozoMat);
		TConstructRegistry.addBowMaterial(purpleChozoMat, 55, 4.9F);
		TConstructRegistry.addArrowMaterial(purpleChozoMat, 1.5F, 2.0F);

		if (FMLCommonHandler.instance().getSide().isClient()) {
			TConstructClientRegistry.addMaterialRenderMapping(purpleChozoMat, "tinker", mat.name().toLowerCase(), true);
		}
		FluidType fluid;
		// The FluidType was registered in runCompat at base temperature 700.
		fluid = FluidType.getFluidType(liquidPurpleChozoCompound);
		LinkedList<CastingRecipe> ironPartRecipes = new LinkedList<CastingRecipe>();
		for (CastingRecipe recipe : tableCasting.getCastingRecipes()) {
			if (recipe.castingMetal.getFluid() == TinkerSmeltery.moltenIronFluid) {
				if (recipe.cast != null && recipe.cast.func_77973_b() instanceof IPattern) {
					if (recipe.getResult().func_77973_b() instanceof DynamicToolPart) {
						ironPartRecipes.add(recipe);
					}
				}
			}
		}
		for (CastingRecipe ironRecipe : ironPartRecipes) {
			ItemStack output = ironRecipe.getResult().func_77946_l();

			output.func_77964_b(purpleChozoMat);
			FluidStack liquid2 = new FluidStack(liquidPurpleChozoCompound, ironRecipe.castingMetal.amount);
			tableCasting.addCastingRecipe(output, liquid2, ironRecipe.cast, ironRecipe.consumeCast, ironRecipe.coolTime);
			Smeltery.addMelting(fluid, output, 0, liquid2.amount);
		}

		Main.proxy.executeClientCode(new IClientCode() {
			@SideOnly(Side.CLIENT)
			@Override
			public void execute() {
				TConstructPurpleChozoCompoundTexture staticTexture = new TConstructPurpleChozoCompoundTexture("PurpleChozoCompound");
				staticTexture.register();
			}
		});
	}

	/**
	 * On every living update, a server-side player is checked for phazon-part tools anywhere in
	 * their inventory.
	 */
	@SubscribeEvent
	public void onEntityUpdate(LivingEvent.LivingUpdateEvent event) {
		// Effects and damage are applied only where the effective side is the server.
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
			if (!(event.entityLiving instanceof EntityPlayer)) {
				return;
			}
			EntityPlayer player = ((EntityPlayer) event.entityLiving);
			// Every slot counted by func_70302_i_ is scanned, not just the held item.
			int slots = player.field_71071_by.func_70302_i_();

			for (int i = 0; i < slots; i++) {
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				// Empty slots and tools without an "InfiTool" compound are skipped with continue,
				// so one bare stack does not stop the scan.
				if (stack == null) {
					continue;
				}
				if (stack.func_77973_b() instanceof ToolCore) {
					NBTTagCompound tag = stack.func_77978_p();
					if (tag == null) {continue;}
					tag = tag.func_74775_l("InfiTool");
					if (tag == null) {continue;}
					// Players for whom func_82165_m with Potions.phazonresistanceid is true are
					// left alone.
					if (!player.func_82165_m(Potions.phazonresistanceid)) {
						// A stack counts if any one of its four part slots holds phazonMat.
						if (tag.func_74762_e("Accessory") == phazonMat ||
								tag.func_74762_e("Extra") == phazonMat ||
								tag.func_74762_e("Handle") == phazonMat ||
								tag.func_74762_e("Head") == phazonMat) {
							// Two effects with duration 200 and level 0, plus 1.0 damage from
							// Main.phazondamage, are applied for each matching stack on every
							// update. Two phazon tools therefore mean two damage calls per update.
							player.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 200, 0));
							player.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 200, 0));
							player.func_70097_a(Main.phazondamage, 1.0F);
						}
					}
				}
			}
		}
	}


	/**
	 * When something is hit by a phazon tool, by a thrown or fired projectile or in melee, the
	 * target receives the two phazon effects. The event is never canceled, and no extra damage is
	 * dealt here.
	 */
	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
			// The indirect test must come first: in vanilla, EntityDamageSourceIndirect extends
			// EntityDamageSource, so testing the plain class first would send projectile hits down
			// the melee branch.
			if (event.source instanceof EntityDamageSourceIndirect) {




				// Only a ProjectileBase entity from func_76364_f is handled; the stack it returns
				// from getEntityItem is then checked like a held tool.
				if (!(event.source.func_76364_f() instanceof ProjectileBase)){return;}
				ProjectileBase proj = (ProjectileBase) event.source.func_76364_f();
				ItemStack stack = proj.getEntityItem();
				if (stack == null) return;
				if (stack.func_77973_b() instanceof ToolCore) {
					NBTTagCompound tag = stack.func_77978_p();
					if (tag == null) {return;}
					tag = tag.func_74775_l("InfiTool");
					if (tag == null) {return;}
					// The resistance check applies to the target being attacked, not to the
					// attacker.
					if (!event.entityLiving.func_82165_m(Potions.phazonresistanceid)) {
						if (tag.func_74762_e("Accessory") == phazonMat ||
								tag.func_74762_e("Extra") == phazonMat ||
								tag.func_74762_e("Handle") == phazonMat ||
								tag.func_74762_e("Head") == phazonMat) {
							// Same effects and figures as the inventory handler, but without the
							// damage call.
							event.entityLiving.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 200, 0));
							event.entityLiving.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 200, 0));
						}
					}
					// The projectile branch ends here, whether or not anything matched.
					return;
				}

			} else if (event.source instanceof EntityDamageSource) {
				EntityDamageSource source = (EntityDamageSource) event.source;
				if (!(source.func_76364_f() instanceof EntityLivingBase)) return;
				ItemStack stack = ((EntityLivingBase) source.func_76364_f()).func_70694_bm();
				if (stack == null) return;
				if (stack.func_77973_b() instanceof ToolCore) {
					NBTTagCompound tag = stack.func_77978_p();
					if (tag == null) {return;}
					tag = tag.func_74775_l("InfiTool");
					if (tag == null) {return;}
					if (!event.entityLiving.func_82165_m(Potions.phazonresistanceid)) {
						if (tag.func_74762_e("Accessory") == phazonMat ||
								tag.func_74762_e("Extra") == phazonMat ||
								tag.func_74762_e("Handle") == phazonMat ||
								tag.func_74762_e("Head") == phazonMat) {
							event.entityLiving.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 200, 0));
							event.entityLiving.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 200, 0));
						}
					}
				}
			}
		}
	}
}
