package cylatec.client;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import cylatec.CommonProxy;
import cylatec.IClientCode;
import cylatec.MetroidTickHandler;
import cylatec.api.VisorType;
import cylatec.api.client.models.armor.ModelNoArmor;
import cylatec.client.models.armor.ModelDarkSuit;
import cylatec.client.models.armor.ModelHazardSuit;
import cylatec.client.models.armor.ModelLightSuit;
import cylatec.client.models.armor.ModelPEDSuit;
import cylatec.client.models.armor.ModelPowerSuit;
import cylatec.client.models.armor.ModelVariaSuit;
import cylatec.client.renderers.block.RenderCipherTotemBase;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

/**
 * The proxy of the client: visor types, client options, suit models and the client's handlers.
 * Its statics have no initialisers that need the client, as common code reads some of them.
 */
public class ClientProxy extends CommonProxy
{
	/** The visor types, the very instances CommonProxy.loadTypes registers, in its order. */
	public static VisorType combat, night, thermal, xray, echo;

	/** Fire with the attack button and open the beam wheel with the use button, instead of the reverse. */
	public static boolean beamSwap = false;
	/** Whether the visor HUD is drawn; the visor-HUD key toggles it. */
	public static boolean renderHUD = true;
	/** Whether the varia-look suits wear their MH texture. */
	public static boolean useVariaModelMH = false;
	/** The address the main menu's server button connects to. */
	public static String serverAddress = "203.0.113.10:25750";

	/** The suit models, made in init. */
	public static ModelBiped power, varia, dark, light, hazard, ped;
	/** The empty model worn in morph-ball form (read by the coremod's ItemArmor patch). */
	public static ModelNoArmor noarmor;

	@Override
	public void loadTypes()
	{
		super.loadTypes();
		// This runs after super.loadTypes, so bytes 0 to 4 find the instances it has just
		// registered; the client code compares visors by identity.
		combat = VisorType.getType((byte)0);
		night = VisorType.getType((byte)1);
		thermal = VisorType.getType((byte)2);
		xray = VisorType.getType((byte)3);
		echo = VisorType.getType((byte)4);
	}

	/**
	 * Reads the common options, then the client's own.
	 */
	@Override
	public void loadConfig(Configuration config)
	{
		// The common options are read first, then the client's.
		super.loadConfig(config);
		beamSwap = config.getBoolean("beamswap", "Client", false, "Fire the arm cannon with the attack button and open the beam menu with the use button?");
		useVariaModelMH = config.getBoolean("variamodelmh", "Client", false, "Should the varia, gravity and phazon suits use their MH look?");
		// The default matches the field's initial value, so a missing entry leaves it unchanged.
		serverAddress = config.getString("serveraddress", "Client", "203.0.113.10:25750", "Address the main menu's server button connects to.");
	}

	/**
	 * Registers the keys and the client's handlers and renderers, and makes the suit models.
	 */
	@Override
	public void init(FMLInitializationEvent event)
	{
		super.init(event);
		KeyBindingsMetroid.init();
		FMLCommonHandler.instance().bus().register(new KeyBindingHandlerMetroid());
		MinecraftForge.EVENT_BUS.register(new MetroidClientEventHandler());
		new MetroidTickHandler().init();
		GLBypass.init();
		// The id must be set before registering, because registerBlockHandler reads getRenderId,
		// which returns modelID.
		RenderCipherTotemBase.modelID = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(new RenderCipherTotemBase());

		// The models are made here rather than in static initialisers because common code reads
		// this class's statics.
		power = new ModelPowerSuit();
		varia = new ModelVariaSuit();
		dark = new ModelDarkSuit();
		light = new ModelLightSuit();
		hazard = new ModelHazardSuit();
		ped = new ModelPEDSuit();
		noarmor = new ModelNoArmor();
	}

	/** The model of the varia-look suits (varia, gravity, phazon); the MH look differs in texture only. */
	public static ModelBiped getVariaModel()
	{
		return varia;
	}

	/** The client's player for messages handled on the client, else the server player. */
	@Override
	public EntityPlayer getPlayerFromContext(MessageContext ctx)
	{
		// Only messages handled on the client use the client player; the others go to CommonProxy.
		return ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : super.getPlayerFromContext(ctx);
	}

	@Override
	public EntityPlayer getPlayer()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}

	@Override
	public void executeClientCode(IClientCode code)
	{
		// On the client the code runs at once.
		code.execute();
	}
}
