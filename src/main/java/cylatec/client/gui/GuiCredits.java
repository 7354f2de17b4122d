/*
 * Shows a scrolling end-credits screen for one of three branches, chosen by the constructor's
 * index into the credits-text and title-image arrays. On first init it reads the branch's credits
 * for the current language and then the game's own credits into a list of wrapped lines, and
 * records their height at 12 pixels each. Every tick advances a shared time value by 1.5, and
 * drawing uses that time to scroll the logo, title image and lines upward over a dimmed scrolling
 * background and a vignette. When the time passes the end point, or Escape is pressed, a respawn
 * packet goes to the server and the screen closes.
 */
package cylatec.client.gui;

import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import cylatec.Main;
import cylatec.networking.MetroidRespawnPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.io.Charsets;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiCredits
  extends GuiScreen
{
  private static final Logger logger = LogManager.getLogger();
  
  private static final ResourceLocation field_146576_f = new ResourceLocation("textures/gui/title/minecraft.png");
  private static final ResourceLocation field_146577_g = new ResourceLocation("textures/misc/vignette.png");
  private final ResourceLocation gameTitle;
  private static final String[] credits = new String[] { "primecredits.txt", "prime2credits.txt", "prime3credits.txt" };
  private static final String[] titles = new String[] { "prime.png", "prime2.png", "prime3.png" };
  /**
   * Elapsed scroll time, advanced by speed each tick and read by the tick, background and text
   * drawing.
   */
  private float field_146581_h;
  /**
   * Wrapped credit lines, null until the first init; a "[C]" prefix marks a centered line.
   */
  private List field_146582_i;
  /**
   * Total text height in pixels, 12 per line; left at zero if loading fails.
   */
  private int field_146579_r;
  private float field_146578_s = 0.5F;
  public final int branch;
  
  /**
   * The branch must be 0, 1 or 2, since it indexes titles here and credits in init. Reflection
   * reads the game's music ticker and sets one of its private int fields to zero.
   */
  public GuiCredits(int branch)
  {
    MusicTicker ticker = (MusicTicker)ObfuscationReflectionHelper.getPrivateValue(Minecraft.class, Minecraft.func_71410_x(), new String[] { "mcMusicTicker", "field_147126_aw" });
    ObfuscationReflectionHelper.setPrivateValue(MusicTicker.class, ticker, Integer.valueOf(0), new String[] { "field_147676_d" });
    this.gameTitle = new ResourceLocation("mc3", "textures/gui/title/" + titles[branch]);
    this.branch = branch;
  }
  
  private static final float speed = 1.5F;
  
  public void func_73876_c()
  {
    try
    {
      // Reflectively calls a public no-argument forceSoundUpdate method on the game instance; if
      // it is absent or throws, the trace is printed and the tick goes on.
      Minecraft.class.getMethod("forceSoundUpdate", new Class[0]).invoke(this.field_146297_k, new Object[0]);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    this.field_146581_h += speed;
    // Example: screen height 240 and 100 lines give 1200 + 240 + 240 + 48 = 1728, divided by 0.5
    // gives 3456 time units, about 2304 ticks at 1.5 per tick.
    float endTime = (this.field_146579_r + this.field_146295_m + this.field_146295_m + 48) / this.field_146578_s;
    if (this.field_146581_h > endTime) {
      func_146574_g();
    }
  }
  
  protected void func_73869_a(char typedChar, int keyCode)
  {
    // Key code 1 is Escape, which ends the credits early through the same path as finishing them.
    if (keyCode == 1) {
      func_146574_g();
    }
  }
  
  private void func_146574_g()
  {
    // Both endings come here: the server is asked to respawn the player, then the screen is
    // cleared.
    Main.network.sendToServer(new MetroidRespawnPacket());
    this.field_146297_k.func_147108_a(null);
  }
  
  public boolean func_73868_f()
  {
    return true;
  }
  
  public void func_73866_w_()
  {
    // Init runs again on a resize; the null check keeps the lines from being loaded twice.
    if (this.field_146582_i == null)
    {
      this.field_146582_i = new ArrayList();
      try
      {
        String line = "";
        String obfuscatedMarker = "" + EnumChatFormatting.WHITE + EnumChatFormatting.OBFUSCATED + EnumChatFormatting.GREEN + EnumChatFormatting.AQUA;
        short wrapWidth = 274;
        // The branch credits are read as UTF-16LE from a folder named after the current language
        // setting, so a language without that file ends in the catch block.
        BufferedReader reader = new BufferedReader(new InputStreamReader(this.field_146297_k.func_110442_L().func_110536_a(new ResourceLocation("mc3:texts/" + Minecraft.func_71410_x().field_71474_y.field_74363_ab + "/" + credits[this.branch])).func_110527_b(), Charsets.UTF_16LE));
        Random random = new Random(8124371L);
        boolean removeBOM = true;
        while ((line = reader.readLine()) != null)
        {
          // The first line loses its first character, the byte-order mark expected at the start of
          // a UTF-16LE file.
          if (removeBOM)
          {
            line = line.substring(1);
            removeBOM = false;
          }
          // The "[C]" prefix is stripped before wrapping and put back on each wrapped piece, so
          // every piece of a centered line stays centered.
          boolean centered = line.startsWith("[C]");
          if (centered) {
            line = line.substring(3);
          }
          line = line.replaceAll("PLAYERNAME", this.field_146297_k.func_110432_I().func_111285_a());
          // Replace each marker with a few scrambled characters
          String before;
          String after;
          // Each replacement has 3 to 6 X's (nextInt(4) + 3), and the fixed seed gives the same
          // lengths on every load.
          for (; line.contains(obfuscatedMarker); line = before + EnumChatFormatting.WHITE + EnumChatFormatting.OBFUSCATED + "XXXXXXXX".substring(0, random.nextInt(4) + 3) + after)
          {
            int markerIndex = line.indexOf(obfuscatedMarker);
            before = line.substring(0, markerIndex);
            after = line.substring(markerIndex + obfuscatedMarker.length());
          }
          Iterator i = this.field_146297_k.field_71466_p.func_78271_c(line, wrapWidth).iterator();
          while (i.hasNext())
          {
            String wrapped = (String)i.next();
            if (centered) {
              this.field_146582_i.add("[C]" + wrapped);
            } else {
              this.field_146582_i.add(wrapped);
            }
          }
        }
        reader.close();
        for (int i = 0; i < 8; i++) {
          this.field_146582_i.add("");
        }
        // The game's own credits follow as UTF-8, with tabs expanded to four spaces and a blank
        // line after each source line.
        reader = new BufferedReader(new InputStreamReader(this.field_146297_k.func_110442_L().func_110536_a(new ResourceLocation("texts/credits.txt")).func_110527_b(), Charsets.UTF_8));
        while ((line = reader.readLine()) != null)
        {
          line = line.replaceAll("PLAYERNAME", this.field_146297_k.func_110432_I().func_111285_a());
          line = line.replaceAll("\t", "    ");
          this.field_146582_i.addAll(this.field_146297_k.field_71466_p.func_78271_c(line, wrapWidth));
          this.field_146582_i.add("");
        }
        reader.close();
        // The 12-pixel step matches the spacing the draw loop uses.
        this.field_146579_r = (this.field_146582_i.size() * 12);
      }
      catch (Exception exception)
      {
        logger.error("Couldn't load credits", exception);
        // On failure the list keeps any lines already read plus a translated not-found message.
        this.field_146582_i.add(I18n.func_135052_a("mc3.creditsnotfound", new Object[0]));
      }
    }
  }
  
  private void func_146575_b(int mouseX, int mouseY, float partialTicks)
  {
    Tessellator tessellator = Tessellator.field_78398_a;
    this.field_146297_k.func_110434_K().func_110577_a(field_110325_k);
    tessellator.func_78382_b();
    tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
    int width = this.field_146294_l;
    // The background texture scrolls at half the text speed.
    float vTop = 0.0F - (this.field_146581_h + partialTicks) * 0.5F * this.field_146578_s;
    float vBottom = this.field_146295_m - (this.field_146581_h + partialTicks) * 0.5F * this.field_146578_s;
    // texScale is 1/64, so the texture repeats every 64 pixels.
    float texScale = 0.015625F;
    // Brightness rises by 0.02 per time unit, and near the end a fade falls by 0.005 per unit; the
    // lower wins, is clamped to 1, squared, then scaled by 96/255. Example: at time 25, 0.5
    // squared is 0.25, giving about 0.094.
    float brightness = (this.field_146581_h + partialTicks - 0.0F) * 0.02F;
    float total = (this.field_146579_r + this.field_146295_m + this.field_146295_m + 24) / this.field_146578_s;
    float fadeOut = (total - 20.0F - (this.field_146581_h + partialTicks)) * 0.005F;
    if (fadeOut < brightness) {
      brightness = fadeOut;
    }
    if (brightness > 1.0F) {
      brightness = 1.0F;
    }
    brightness *= brightness;
    brightness = brightness * 96.0F / 255.0F;
    tessellator.func_78386_a(brightness, brightness, brightness);
    tessellator.func_78374_a(0.0D, this.field_146295_m, this.field_73735_i, 0.0D, vTop * texScale);
    tessellator.func_78374_a(width, this.field_146295_m, this.field_73735_i, width * texScale, vTop * texScale);
    tessellator.func_78374_a(width, 0.0D, this.field_73735_i, width * texScale, vBottom * texScale);
    tessellator.func_78374_a(0.0D, 0.0D, this.field_73735_i, 0.0D, vBottom * texScale);
    tessellator.func_78381_a();
  }
  
  public void func_73863_a(int mouseX, int mouseY, float partialTicks)
  {
    // Scaling partialTicks by speed makes the between-tick interpolation match the 1.5 added each
    // tick.
    partialTicks *= speed;
    func_146575_b(mouseX, mouseY, partialTicks);
    Tessellator tessellator = Tessellator.field_78398_a;
    short wrapWidth = 274;
    int x = (this.field_146294_l - wrapWidth) / 2;
    int y = this.field_146295_m + 50;
    float scrollY = -(this.field_146581_h + partialTicks) * this.field_146578_s;
    GL11.glPushMatrix();
    GL11.glTranslatef(0.0F, scrollY, 0.0F);
    this.field_146297_k.func_110434_K().func_110577_a(field_146576_f);
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    // The logo is drawn as two 155 by 44 pieces side by side, then the branch title stretched to
    // 274 by 162 below it, all inside the scrolling translation.
    func_73729_b(x, y, 0, 0, 155, 44);
    func_73729_b(x + 155, y, 0, 45, 155, 44);
    this.field_146297_k.func_110434_K().func_110577_a(this.gameTitle);
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    drawTexture(x, y + 50, 274, 162);
    tessellator.func_78378_d(16777215);
    int lineY = y + 250;
    for (int index = 0; index < this.field_146582_i.size(); index++)
    {
      // Once the last line would rise above height/2 - 6, an extra translation holds it there.
      // Example: at height 240 the target is 114; if lineY + scrollY is 100, overflow is -14 and
      // the text moves down 14.
      if (index == this.field_146582_i.size() - 1)
      {
        float overflow = lineY + scrollY - (this.field_146295_m / 2 - 6);
        if (overflow < 0.0F) {
          GL11.glTranslatef(0.0F, -overflow, 0.0F);
        }
      }
      // A line is drawn only if part of it lies between -20 and the screen height after scrolling.
      if ((lineY + scrollY + 12.0F + 8.0F > 0.0F) && (lineY + scrollY < this.field_146295_m))
      {
        String line = (String)this.field_146582_i.get(index);
        if (line.startsWith("[C]")) {
          this.field_146289_q.func_78261_a(line.substring(3), x + (wrapWidth - this.field_146289_q.func_78256_a(line.substring(3))) / 2, lineY, 16777215);
        } else {
          // Reseeding from the line index and time/4 makes scrambled characters change every 4
          // time units rather than every frame.
          this.field_146289_q.field_78289_c.setSeed(index * 4238972211L + (long)(this.field_146581_h / 4.0F));
          this.field_146289_q.func_78261_a(line, x, lineY, 16777215);
        }
      }
      lineY += 12;
    }
    GL11.glPopMatrix();
    
    this.field_146297_k.func_110434_K().func_110577_a(field_146577_g);
    GL11.glEnable(GL11.GL_BLEND);
    // This blend multiplies the screen by one minus the vignette colour, darkening it where the
    // texture is bright.
    GL11.glBlendFunc(GL11.GL_ZERO, GL11.GL_ONE_MINUS_SRC_COLOR);
    tessellator.func_78382_b();
    tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
    int width = this.field_146294_l;
    int height = this.field_146295_m;
    tessellator.func_78374_a(0.0D, height, this.field_73735_i, 0.0D, 1.0D);
    tessellator.func_78374_a(width, height, this.field_73735_i, 1.0D, 1.0D);
    tessellator.func_78374_a(width, 0.0D, this.field_73735_i, 1.0D, 0.0D);
    tessellator.func_78374_a(0.0D, 0.0D, this.field_73735_i, 0.0D, 0.0D);
    tessellator.func_78381_a();
    GL11.glDisable(GL11.GL_BLEND);

    super.func_73863_a(mouseX, mouseY, partialTicks);
  }

  /**
   * Draws the whole bound texture, u and v from 0 to 1, stretched over the w by h rectangle at
   * x,y; the caller binds the texture first.
   */
  public void drawTexture(int x, int y, int w, int h)
  {
    Tessellator tessellator = Tessellator.field_78398_a;
    tessellator.func_78382_b();
    tessellator.func_78374_a(x, y + h, this.field_73735_i, 0.0D, 1.0D);
    tessellator.func_78374_a(x + w, y + h, this.field_73735_i, 1.0D, 1.0D);
    tessellator.func_78374_a(x + w, y, this.field_73735_i, 1.0D, 0.0D);
    tessellator.func_78374_a(x, y, this.field_73735_i, 0.0D, 0.0D);
    tessellator.func_78381_a();
  }
}
