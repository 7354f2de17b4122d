package cylatec.api.client.models.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

/**
 * An armor model that draws nothing, worn while the player is a morph ball.
 */
public class ModelNoArmor extends ModelBiped
{
	public ModelNoArmor()
	{
		// Scale 0 and no y offset, on a 64 by 32 texture.
		super(0.0F, 0.0F, 64, 32);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {}
}
