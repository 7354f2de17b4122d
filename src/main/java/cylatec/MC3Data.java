package cylatec;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * Per-entity data kept under one id and saved inside its own sub-tag of the entity's NBT.
 */
public class MC3Data implements IExtendedEntityProperties
{
	/**The entity having extended properties.*/
	private final EntityLivingBase entity;
	/**The extended properties ID.*/
	public static final String EXT_PROP_NAME = "MC3";
	
	/**Freezing time (0 is not frozen).*/
	public int frozen = 0;
	
	/**Constructs a new data for an entity.
	 * @param entity The entity. */
	public MC3Data(EntityLivingBase entity)
	{
		this.entity = entity;
	}
	
	/**Registers this extended property to an entity.
	 * @param entity The entity. */
	public static final void register(EntityLivingBase entity)
	{
		entity.registerExtendedProperties(MC3Data.EXT_PROP_NAME, new MC3Data(entity));
	}
	
	/**Gets this extended property for an entity.
	 * @param entity The entity. */
	public static final MC3Data get(EntityLivingBase entity)
	{
		// Returns whatever is stored under the id. Callers assume register ran for this entity.
		return (MC3Data) entity.getExtendedProperties(EXT_PROP_NAME);
	}
	
	/**This method saves the extended properties to the NBTTagCompound.
	 * @param compound The compound. */
	public void saveNBTData(NBTTagCompound compound)
	{
		NBTTagCompound tag = new NBTTagCompound();
		writeToTag(tag);
		compound.func_74782_a(EXT_PROP_NAME, tag);
	}
	
	/**This method loads the extended properties from the NBTTagCompound.
	 * @param compound The compound. */
	public void loadNBTData(NBTTagCompound compound)
	{
		NBTTagCompound tag = compound.func_74775_l(EXT_PROP_NAME);
		// A missing sub-tag is replaced by an empty one, so the reads fall back to their defaults.
		if(tag == null) tag = new NBTTagCompound();
		readFromTag(tag);
	}

	/**Loads data from a tag.
	 * @param tag The tag. */
	public void readFromTag(NBTTagCompound tag)
	{
		frozen = tag.func_74762_e("frozen");
	}

	/**Writes data to a tag.
	 * @param tag The tag. */
	public void writeToTag(NBTTagCompound tag)
	{
		tag.func_74768_a("frozen", frozen);
	}
	
	/**Called the first time the extended properties is applied for a specific entity.*/
	@Override
	public void init(Entity entity, World world) {}
	
	/**This method is used to store all the data of the extended properties in this entity in the proxy.
	 * @param entity The entity*/
	public static void saveProxyData(EntityLivingBase entity)
	{
		MC3Data playerData = MC3Data.get(entity);
		NBTTagCompound savedData = new NBTTagCompound();
		playerData.saveNBTData(savedData);
		// The stored copy is keyed by the entity's func_110124_au() value.
		CommonProxy.storeEntityData(entity.func_110124_au(), savedData);
	}
}
