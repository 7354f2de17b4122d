/*
 * Block coordinates paired with the AetherTeleporter that made them, which is fixed, and a time
 * value, which stays public and can be changed later.
 */
package cylatec.dimensions;

import net.minecraft.util.ChunkCoordinates;

public class LightPortalPositionCode extends ChunkCoordinates {

    public long field_85087_d;
    /** The AetherTeleporter object. */
    final AetherTeleporter field_85088_e;

    public LightPortalPositionCode(AetherTeleporter overworldTeleporter, int x, int y, int z, long time)
    {
        super(x, y, z);
        this.field_85088_e = overworldTeleporter;
        this.field_85087_d = time;
    }
}
