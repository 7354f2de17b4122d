/*
 * Builds seven custom biome objects and then tags each with one Forge BiomeDictionary type.
 * mainRegistry runs the two steps in order. initializeBiome fills the static fields, and
 * registerBiome reads them, so calling registerBiome first would hand null biomes to the
 * dictionary. Each biome is created from an id held in CommonProxy and set up through chained
 * calls that each return the biome. That is why each result can be stored straight into a
 * BiomeGenBase field.
 */
package cylatec.biomes;

import cylatec.CommonProxy;
import cylatec.planets.aether.BiomeAgon;
import cylatec.planets.aether.BiomeGenAether;
import cylatec.planets.darkaether.BiomeDarkAgon;
import cylatec.planets.darkaether.BiomeGenDarkAether;
import cylatec.planets.talloniv.BiomeGenChozoRuins;
import cylatec.planets.talloniv.BiomeGenPhendranaDrifts;
import cylatec.planets.talloniv.BiomeGenTallonOverworld;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;

public class BiomeRegistry
{
    /** Height shared by the Agon biomes */
    public static final BiomeGenBase.Height biomeHeight = new BiomeGenBase.Height(0.3F, 0.6F);

    // Tallon IV
	public static BiomeGenBase biomeTallonOverworld;
	public static BiomeGenBase biomePhendranaDrifts;
	public static BiomeGenBase biomeChozoRuins;
	
	// Aether
	public static BiomeGenBase biomeAether;
    public static BiomeGenBase biomeAgon;
    public static BiomeGenBase biomeDarkAether;
    public static BiomeGenBase biomeDarkAgon;

    public static void mainRegistry()
    {
        initializeBiome();
        registerBiome();
    }

    public static void initializeBiome()
	{

	    // Tallon IV
		biomeTallonOverworld = (new BiomeGenTallonOverworld(CommonProxy.tallonivbiome)).func_76732_a(0.8F, 5000F);
		// Temperature comes first and rainfall second in every pair set here, so Chozo Ruins gets
		// temperature 2.0 and rainfall 0.
		biomeChozoRuins = (new BiomeGenChozoRuins(CommonProxy.chozoruinsbiome)).func_76732_a(2.0F, 0.0F);
		biomePhendranaDrifts = (new BiomeGenPhendranaDrifts(CommonProxy.phendranabiome)).func_76732_a(0.0F, 1000F);

	    // Aether
        biomeAether = new BiomeGenAether(CommonProxy.aetherbiome).func_76732_a(0.5f, 5000f);
        // Agon also takes the shared biomeHeight and a display name, and it is the only biome here
        // given a name.
        biomeAgon = new BiomeAgon(CommonProxy.agonbiome).func_76732_a(0.95f, 0f).func_150570_a(biomeHeight).func_76735_a("Agon Wastes");
        biomeDarkAether = new BiomeGenDarkAether(CommonProxy.darkaetherbiome).func_76732_a(0.5f, 5000f);
        // Dark Agon sets a colour first, then the same temperature, rainfall and biomeHeight as
        // Agon, so the two share one terrain height range.
        biomeDarkAgon = new BiomeDarkAgon(CommonProxy.darkagonbiome).func_76739_b(0x537B09).func_76732_a(0.95f, 0f).func_150570_a(biomeHeight);
	}
	
	/**
	 * Must run after initializeBiome. Hills go to the Tallon overworld, Aether and Dark Aether,
	 * snowy to Phendrana, and sandy to Chozo Ruins and both Agon biomes.
	 */
	public static void registerBiome()
	{
        // Tallon IV
        BiomeDictionary.registerBiomeType(biomeTallonOverworld, new BiomeDictionary.Type[] {BiomeDictionary.Type.HILLS});
		BiomeDictionary.registerBiomeType(biomePhendranaDrifts, new BiomeDictionary.Type[] {BiomeDictionary.Type.SNOWY});
		BiomeDictionary.registerBiomeType(biomeChozoRuins, new BiomeDictionary.Type[] {BiomeDictionary.Type.SANDY});
		
		// Aether
        BiomeDictionary.registerBiomeType(biomeAether, new BiomeDictionary.Type[] {BiomeDictionary.Type.HILLS});
        BiomeDictionary.registerBiomeType(biomeAgon, new BiomeDictionary.Type[] {BiomeDictionary.Type.SANDY});
        BiomeDictionary.registerBiomeType(biomeDarkAether, new BiomeDictionary.Type[] {BiomeDictionary.Type.HILLS});
        BiomeDictionary.registerBiomeType(biomeDarkAgon, new BiomeDictionary.Type[] {BiomeDictionary.Type.SANDY});
	}
}
