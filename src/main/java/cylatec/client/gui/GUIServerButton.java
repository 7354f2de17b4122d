/*
 * Adds a fixed-label button that joins the server whose address ClientProxy holds, drawn the way a
 * standard button is. The constructor places it at 0,0 with id 100, so the owning screen must set
 * its position before it is drawn or clicked.
 */
package cylatec.client.gui;

import cpw.mods.fml.client.FMLClientHandler;

import cylatec.client.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.OpenGlHelper;

import org.lwjgl.opengl.GL11;

public class GUIServerButton
  extends GuiButton {
  public GUIServerButton() {
    super(100, 0, 0, 200, 20, "Metroid Cubed 3 Official Server!");
  }
  
  /**
   * A click inside the button connects straight to the server at the address the config sets
   * (ClientProxy.serverAddress, read at the click). It always returns
   * false, even after connecting. The hit area is fixed at 200 by 20, the size given to the
   * constructor, not read from the width and height fields.
   */
  public boolean func_146116_c(Minecraft mc, int mx, int my) {
    if (this.field_146124_l) {
      if (this.field_146125_m)
        if (mx >= this.field_146128_h && my >= this.field_146129_i && mx < this.field_146128_h + 200 && my < this.field_146129_i + 20) {
          FMLClientHandler.instance().setupServerList();
          FMLClientHandler.instance().connectToServer((Minecraft.func_71410_x()).field_71462_r, new ServerData("Metroid Cubed 3 Official Server", ClientProxy.serverAddress));
        }  
    } else {
      return false;
    } 
    return false;
  }
  
  public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
    if (this.field_146125_m) {
      FontRenderer fontRenderer = mc.field_71466_p;
      mc.func_110434_K().func_110577_a(field_146122_a);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      // The hover flag uses the width and height fields, so it can differ from the fixed 200 by 20
      // area the click test uses.
      this.field_146123_n = (mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g);
      // The inherited hover-state call picks the sprite row index k; rows are 20 pixels apart,
      // starting at v = 46.
      int k = func_146114_a(this.field_146123_n);
      GL11.glEnable(GL11.GL_BLEND);
      OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      // The left half comes from the texture's left edge and the right half from its right end, at
      // u = 200 - width/2; a 200-wide button uses two 100-pixel halves at u = 0 and u = 100.
      func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + k * 20, this.field_146120_f / 2, this.field_146121_g);
      func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + k * 20, this.field_146120_f / 2, this.field_146121_g);
      func_146119_b(mc, mouseX, mouseY);
      int l = 14737632;
      // A nonzero packedFGColour always wins; otherwise the disabled state is checked before the
      // hover state.
      if (this.packedFGColour != 0) {
        l = this.packedFGColour;
      } else if (!this.field_146124_l) {
        l = 10526880;
      } else if (this.field_146123_n) {
        l = 16777120;
      } 
      // The offset (height - 8) / 2 centres an 8-pixel line vertically; for height 20 it is 6.
      func_73732_a(fontRenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, l);
    } 
  }
}
