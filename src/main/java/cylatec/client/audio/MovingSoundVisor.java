package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.VisorType;
import cylatec.client.MetroidClientEventHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MovingSound;

/**
 * Client-only sound that follows the player while one visor mode is active; the static field holds
 * the one instance currently playing.
 */
@SideOnly(Side.CLIENT)
public class MovingSoundVisor extends MovingSound {
  public static MovingSoundVisor sound = null;
  
  private final VisorType visor;
  
  /**
   * Constructing a new visor sound marks any previous one finished before replacing the static
   * reference, so only one plays at a time.
   */
  public MovingSoundVisor(VisorType type) {
    super(type.sound);
    this.visor = type;
    this.field_147662_b = 0.5F;
    this.field_147659_g = true;
    if (sound != null)
      sound.field_147668_j = true; 
    sound = this;
  }
  
  public void setDone() {
    this.field_147668_j = true;
    if (sound == this)
      sound = null; 
  }
  
  /**
   * Each tick the sound follows the player's position while the selected visor still matches;
   * otherwise it finishes itself and clears the shared reference if that still holds it.
   */
  public void func_73660_a() {
    if (MetroidClientEventHandler.visormode == this.visor && (Minecraft.func_71410_x()).field_71439_g != null) {
      this.field_147660_d = (float)(Minecraft.func_71410_x()).field_71439_g.field_70165_t;
      this.field_147661_e = (float)(Minecraft.func_71410_x()).field_71439_g.field_70163_u;
      this.field_147658_f = (float)(Minecraft.func_71410_x()).field_71439_g.field_70161_v;
    } else {
      setDone();
    } 
  }
}
