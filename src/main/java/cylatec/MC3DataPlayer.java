package cylatec;

import java.util.LinkedHashMap;

import cylatec.api.data.Potions;
import cylatec.networking.MetroidLogPacket;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

/**
 * Player data. Hyper and the lock fields are not written by writeToTag, so they reset on load.
 */
public class MC3DataPlayer extends MC3Data
{
	/**Log book data.*/
	public NBTTagCompound properties = new NBTTagCompound();
	
	/**Is the player morphed to a morph ball?*/
	public boolean morph = false;
	/**Is the player using the screw attack?*/
	public boolean screw = false;
	
	/**Is the player a hyper morph ball?*/
	public boolean hyper = false;

	/**Is the player locking on to an entity?*/
	public boolean lockblock = false;
	/**The entity which is being locked on.*/
	public EntityLivingBase lock;
	public int lockx = 0, locky = 0, lockz = 0;
	
	/**How much time is left for booster block.*/
	public byte boost = 0;

	/**The player.*/
	private final EntityPlayer player;
	/**The extended properties ID.*/
	public static final String EXT_PROP_NAME = "MC3";

	/**Accumulated phazon.*/
	public float phazon = 0;

	/**Constructs a new data for a player.
	 * @param player The player. */
	public MC3DataPlayer(EntityPlayer player)
	{
		super(player);
		this.player = player;
	}

	/**Registers this extended property to a player.
	 * @param player The player. */
	public static final void register(EntityPlayer player)
	{
		player.registerExtendedProperties(EXT_PROP_NAME, new MC3DataPlayer(player));
	}

	/**Gets this extended property for a player.
	 * @param player The player. */
	public static final MC3DataPlayer get(EntityPlayer player)
	{
		return (MC3DataPlayer) player.getExtendedProperties(EXT_PROP_NAME);
	}

	@Override
	public void readFromTag(NBTTagCompound tag)
	{
		super.readFromTag(tag);
		phazon = tag.func_74760_g("phazon");
		morph = tag.func_74767_n("morph");
		screw = tag.func_74767_n("screw");
		boost = tag.func_74771_c("boost");
		properties = (NBTTagCompound) tag.func_74781_a("logbook");
		// Keeps properties non-null for getEntry and setEntry when no log book was ever saved.
		if(properties == null) properties = new NBTTagCompound();
	}

	@Override
	public void writeToTag(NBTTagCompound tag)
	{
		super.writeToTag(tag);
		tag.func_74776_a("phazon", phazon);
		tag.func_74757_a("morph", morph);
		tag.func_74757_a("screw", screw);
		tag.func_74774_a("boost", boost);
		tag.func_74782_a("logbook", properties);
	}

	@Override
	public void init(Entity entity, World world)
	{

	}

	/**
	 * Looks up a dotted id such as "inventory.suits.power". Every key but the last must name a
	 * section in LogBookEntries.map.
	 */
	public boolean getEntry(String entry)
	{
		String[] keys = entry.split("\\.");
		NBTTagCompound tag = properties;
		LinkedHashMap map = LogBookEntries.map;
		for(int i = 0; i < keys.length-1; i++)
		{
			String key = keys[i];
			map = (LinkedHashMap) map.get(key);
			// Reading also creates any missing section compounds in properties.
			if(tag.func_74781_a(key) == null) tag.func_74782_a(key, new NBTTagCompound());
			tag = tag.func_74775_l(key);
		}
		String key = keys[keys.length-1];
		Object obj = map.get(key);
		tag.func_74781_a(key);
		// An id naming a whole section always counts as unlocked.
		if(obj instanceof LinkedHashMap) return true;
		// A leaf that was never set reads as false.
		return tag.func_74767_n(key);
	}

	/**
	 * Stores value at the dotted path, replacing any non-compound node along the way with a
	 * compound.
	 */
	public boolean setEntry(String entry, Boolean value)
	{
		String[] keys = entry.split("\\.");
		NBTTagCompound tag = properties;
		for(int i = 0; i < keys.length-1; i++)
		{
			String key = keys[i];
			if(!(tag.func_74781_a(key) instanceof NBTTagCompound)) tag.func_74782_a(key, new NBTTagCompound());
			tag = tag.func_74775_l(key);
		}
		// Messages are sent, and true returned, only when a false stored flag is set true and
		// field_72995_K is true. The value is stored either way.
		if(value&&!tag.func_74767_n(keys[keys.length-1])&&player.field_70170_p.field_72995_K)
		{
			player.func_145747_a(new ChatComponentTranslation("msg.unlock", new Object[0]));
			// The translation key is "log." plus the id, e.g. "log.inventory.beams.ice".
			player.func_145747_a(new ChatComponentTranslation("log."+entry, new Object[0]));
			tag.func_74757_a(keys[keys.length-1], value);
			return true;
		}
		else
		{
			boolean changed = tag.func_74767_n(keys[keys.length-1]) != value;
			tag.func_74757_a(keys[keys.length-1], value);
			// The server sends a changed log book on to the player's client, whose copy the log
			// book screen reads.
			if(changed && player instanceof EntityPlayerMP) Main.network.sendTo(new MetroidLogPacket(player), (EntityPlayerMP) player);
			return false;
		}
	}
	
	/**
	 * An existing hyper effect turns into corrupthyper with the same func_76459_b() value. With
	 * neither effect present, corrupthyper and a second effect at amplifier 4 are applied for 500.
	 * If corrupthyper is already present, the effects are left as they are, while phazon always
	 * accumulates.
	 */
	public static void phazonDamage(EntityPlayer target, float phazon)
	{
		if(target.func_70644_a(Potions.hyper))
		{
			PotionEffect effect = target.func_70660_b(Potions.hyper);
			target.func_70690_d(Main.createEffectNoCurative(Potions.corrupthyper.func_76396_c(), effect.func_76459_b(), 0));
			target.func_82170_o(Potions.hyperid);
		}
		else if(!target.func_70644_a(Potions.corrupthyper))
		{
			target.func_70690_d(Main.createEffectNoCurative(Potions.corrupthyper.func_76396_c(), 500, 0));
			target.func_70690_d(Main.createEffectNoCurative(Potion.field_76429_m.func_76396_c(), 500, 4));
		}
		get(target).phazon += phazon;
	}
}
