// Stand-in for cpw.mods.fml.common.registry.IEntityAdditionalSpawnData: extra data sent with a spawned entity.
package cpw.mods.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData
{
	void writeSpawnData(ByteBuf buffer);

	void readSpawnData(ByteBuf additionalData);
}
