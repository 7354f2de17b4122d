/*
 * Draws and runs an interactive navigation map: a square showing either the registry's top-level
 * elements (when no galaxy is open) or the planets from MetroidGalaxy, each placed by its
 * fractional startx, starty and size. Clicks and ticks share a small state machine: zoomticks
 * counts from 0 to maxzoom, sizechange gives the running zoom's direction, selected is the zoom
 * target and toSelect is a target queued until the current zoom-out ends. Ticks advance the zoom,
 * draw calls smooth it with the partial tick, and clicks count only while no zoom runs. Zooming
 * fully into a galaxy opens its planet view, and clicking a visitable selected planet at full zoom
 * closes the screen and asks the server to travel.
 */
package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import cylatec.Main;
import cylatec.api.MetroidGalaxy;
import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidShipGuiElement;
import cylatec.networking.MetroidPlanetTravelPacket;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiShip extends GuiScreen {

	private static final ResourceLocation background = new ResourceLocation("mc3:textures/gui/navigation.png");
	/**
	 * Zoom progress in ticks, kept within 0..maxzoom by func_73876_c.
	 */
	private int zoomticks = 0;
	/**
	 * Zoom direction: 1 zooming in, -1 zooming out, 0 still; clicks are ignored unless it is 0.
	 */
	private int sizechange;
	private MetroidShipGuiElement selected = null;
	/**
	 * Target to zoom into once the running zoom-out reaches 0; func_73876_c moves it into selected
	 * on the following tick.
	 */
	private MetroidShipGuiElement toSelect = null;
	/**
	 * Galaxy whose planets are shown; null shows the registry's elements instead.
	 */
	private MetroidGalaxy galaxy = null;
	private static final int maxzoom = 10;
	/**
	 * Ticks left to show the refusal line; counted down each tick and forced to 0 by the draw call
	 * unless the cursor is over the fully zoomed selected element.
	 */
	private int displayticks = 0;

	public GuiShip(MetroidGalaxy galaxy) {
		this.galaxy = galaxy;
		for (int i = 0; i < MetroidGalaxyRegistry.registeredElements(); i++) MetroidGalaxyRegistry.getElement(i).guiInit();
	}

	@Override
	public void func_73866_w_()
	{
	}

	@Override
	public void func_73863_a(int x, int y, float part)
	{
		// The partial tick is added while zooming in and subtracted while zooming out, then the
		// sum is divided by maxzoom and clamped: zoomticks 4, sizechange 1, part 0.5 gives 0.45.
		double zoom = (zoomticks+(sizechange == 0 ? 0.0F : sizechange > 0 ? part : -part))/((float)maxzoom);
		if (zoom < 0) zoom = 0;
		else if (zoom > 1) zoom = 1;
		// The map is the largest centred square: on a 400x300 screen size is 300, offx 50, offy 0;
		// these unzoomed bounds are kept in wx1..wy2 for the border drawn later.
		boolean isWide = field_146294_l > field_146295_m;
		double size = isWide ? field_146295_m : field_146294_l;
		double offx = (field_146294_l-size)/2.0D;
		double offy = (field_146295_m-size)/2.0D;
		double wx1 = offx;
		double wx2 = field_146294_l-offx;
		double wy1 = offy;
		double wy2 = field_146295_m-offy;
		// Scales the map so the selected element grows to the whole square, or for a planet (scale
		// 2) to half of it, centred. Planet sx 0.4, s 0.1, zoom 1 on that square: size = 300/0.2 =
		// 1500, offx = 50-1500*0.35 = -475, so the planet spans 125..275.
		if (zoom > 0 && selected != null) {
			double sx = selected.startx(part), sy = selected.starty(part), s = selected.size(part);
			int scale = selected instanceof MetroidPlanet ? 2 : 1;
			size = size/(1.0D-(1.0D-scale*s)*zoom);
			offx = offx-size*zoom*(sx+((1-scale)*s/2.0D));
			offy = offy-size*zoom*(sy+((1-scale)*s/2.0D));
		}
		// Fills the whole screen with opaque black, texturing off, then restores white and
		// texturing for the map quads.
		Tessellator tessellator = Tessellator.field_78398_a;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4d(0.0D, 0.0D, 0.0D, 1.0D);
		tessellator.func_78370_a(0,0,0,255);
		tessellator.func_78382_b();
		tessellator.func_78377_a(0.0D,field_146295_m,field_73735_i);
		tessellator.func_78377_a(field_146294_l,field_146295_m,field_73735_i);
		tessellator.func_78377_a(field_146294_l,0.0D,field_73735_i);
		tessellator.func_78377_a(0.0D,0.0D,field_73735_i);
		tessellator.func_78381_a();
		tessellator.func_78370_a(255,255,255,255);
		GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		if (galaxy == null) field_146297_k.func_110434_K().func_110577_a(background);
		else field_146297_k.func_110434_K().func_110577_a(galaxy.icon());
		tessellator.func_78382_b();
		tessellator.func_78374_a(offx,offy+size,field_73735_i,0,1);
		tessellator.func_78374_a(offx+size,offy+size,field_73735_i,1,1);
		tessellator.func_78374_a(offx+size,offy,field_73735_i,1,0);
		tessellator.func_78374_a(offx,offy,field_73735_i,0,0);
		tessellator.func_78381_a();
		MetroidShipGuiElement hover = null; //Element the cursor is hovering above.
		double px = 0; double py = 0; //Player position in gui
		boolean playerseen = false;
		// Later overlapping elements replace earlier ones as hover, and the last element reporting
		// playerHere sets the marker position.
		for (int i = 0; i < (galaxy == null ? MetroidGalaxyRegistry.registeredElements() : MetroidGalaxy.registeredPlanets()); i++) {
			MetroidShipGuiElement current = galaxy == null ? MetroidGalaxyRegistry.getElement(i) : MetroidGalaxy.getPlanet(i);
			double sx = current.startx(part), sy = current.starty(part), s = current.size(part);
			field_146297_k.func_110434_K().func_110577_a(current.icon());
			tessellator.func_78382_b();
			tessellator.func_78374_a(offx+(size*sx),offy+(size*(sy+s)),field_73735_i,0,1);
			tessellator.func_78374_a(offx+(size*(sx+s)),offy+(size*(sy+s)),field_73735_i,1,1);
			tessellator.func_78374_a(offx+(size*(sx+s)),offy+(size*sy),field_73735_i,1,0);
			tessellator.func_78374_a(offx+(size*sx),offy+(size*sy),field_73735_i,0,0);
			tessellator.func_78381_a();
			if (x >= offx+(size*sx) && x <= offx+(size*(sx+s)) && y >= offy+(size*sy) && y <= offy+(size*(sy+s))) hover = current;
			if (current.playerHere()) {
				px = offx+(size*(sx+s/2D));
				py = offy+(size*(sy+s/2D));
				playerseen = true;
			}
		}
		// An 8x8 marker centred on the player's element, textured from a sub-rectangle of the
		// texture bound from the player entity, drawn only while no zoom runs.
		if (sizechange == 0 && playerseen) {
			field_146297_k.func_110434_K().func_110577_a(field_146297_k.field_71439_g.func_110306_p());
			tessellator.func_78382_b();
			tessellator.func_78374_a(px-4,py+4,field_73735_i,0.125D,0.5D);
			tessellator.func_78374_a(px+4,py+4,field_73735_i,0.25D,0.5D);
			tessellator.func_78374_a(px+4,py-4,field_73735_i,0.25D,0.25D);
			tessellator.func_78374_a(px-4,py-4,field_73735_i,0.125D,0.25D);
			tessellator.func_78381_a();
		}
		//Reset timer unless the cursor is over the fully zoomed selected element.
		if (!(hover == selected && zoomticks == maxzoom)) displayticks = 0;
		// Four black quads cover the strips left, right, above and below the unzoomed square,
		// hiding content a zoom pushes outside it.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4d(0.0D, 0.0D, 0.0D, 1.0D);
		tessellator.func_78370_a(0,0,0,255);
		tessellator.func_78382_b();
		tessellator.func_78377_a(0.0D,field_146295_m,field_73735_i);
		tessellator.func_78377_a(wx1,field_146295_m,field_73735_i);
		tessellator.func_78377_a(wx1,0.0D,field_73735_i);
		tessellator.func_78377_a(0.0D,0.0D,field_73735_i);
		tessellator.func_78377_a(wx2,field_146295_m,field_73735_i);
		tessellator.func_78377_a(field_146294_l,field_146295_m,field_73735_i);
		tessellator.func_78377_a(field_146294_l,0.0D,field_73735_i);
		tessellator.func_78377_a(wx2,0.0D,field_73735_i);
		tessellator.func_78377_a(0.0D,wy1,field_73735_i);
		tessellator.func_78377_a(field_146294_l,wy1,field_73735_i);
		tessellator.func_78377_a(field_146294_l,0.0D,field_73735_i);
		tessellator.func_78377_a(0.0D,0.0D,field_73735_i);
		tessellator.func_78377_a(0.0D,field_146295_m,field_73735_i);
		tessellator.func_78377_a(field_146294_l,field_146295_m,field_73735_i);
		tessellator.func_78377_a(field_146294_l,wy2,field_73735_i);
		tessellator.func_78377_a(0.0D,wy2,field_73735_i);
		tessellator.func_78381_a();
		tessellator.func_78370_a(255,255,255,255);
		GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		// Highlight and tooltips appear only while no zoom runs, the same condition under which
		// clicks are accepted.
		if (sizechange == 0) {
			//Render element info
			if (hover != null) {
				GL11.glDisable(GL11.GL_TEXTURE_2D);
				tessellator.func_78370_a(0xFF, 0xFF, 0xFF, 63);
				GL11.glColor4d(1.0D, 1.0D, 1.0D, 0.25D);
				double sx = hover.startx(part), sy = hover.starty(part), s = hover.size(part);
				tessellator.func_78382_b();
				tessellator.func_78377_a(offx+(size*sx),offy+(size*(sy+s)),field_73735_i);
				tessellator.func_78377_a(offx+(size*(sx+s)),offy+(size*(sy+s)),field_73735_i);
				tessellator.func_78377_a(offx+(size*(sx+s)),offy+(size*sy),field_73735_i);
				tessellator.func_78377_a(offx+(size*sx),offy+(size*sy),field_73735_i);
				tessellator.func_78381_a();
				GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
				tessellator.func_78370_a(0xFF, 0xFF, 0xFF, 255);
				GL11.glEnable(GL11.GL_TEXTURE_2D);
				renderInfo(hover, x, y);
			} else if (zoomticks == maxzoom || (galaxy != null && zoomticks == 0)) {
				ArrayList<String> info = new ArrayList<String>();
				info.add(EnumChatFormatting.YELLOW + "Click to zoom out.");
				drawHoveringText(info, x, y, field_146289_q); //Prompt to zoom out.
			}
		}
	}

	@Override
	protected void func_73869_a(char keychar, int keynum) {
		// Key code 1 is Escape in LWJGL's keyboard codes; other keys do nothing.
		if (keynum == 1) {
			exitGui();
		}
	}

	@Override
	protected void func_73864_a(int x, int y, int button) {
		//Set as active planet.
		if (sizechange == 0) {
			// Repeats the draw layout without partial-tick smoothing, which matches the drawn
			// frame because this only runs while sizechange is 0.
			double zoom = zoomticks/((double)maxzoom);
			if (zoom < 0) zoom = 0;
			else if (zoom > 1) zoom = 1;
			boolean isWide = field_146294_l > field_146295_m;
			double size = isWide ? field_146295_m : field_146294_l;
			double offx = (field_146294_l-size)/2.0D;
			double offy = (field_146295_m-size)/2.0D;
			if (zoom > 0 && selected != null) {
				double sx = selected.startx(0.0F), sy = selected.starty(0.0F), s = selected.size(0.0F);
				int scale = selected instanceof MetroidPlanet ? 2 : 1;
				size = size/(1.0D-(1.0D-scale*s)*zoom);
				offx = offx-size*zoom*(sx+((1-scale)*s/2.0D));
				offy = offy-size*zoom*(sy+((1-scale)*s/2.0D));
			}
			boolean none = true;
			// Each element under the cursor is handled in turn, so overlapping elements can each
			// change the state in one click.
			for (int i = 0; i < (galaxy == null ? MetroidGalaxyRegistry.registeredElements() : MetroidGalaxy.registeredPlanets()); i++) {
				MetroidShipGuiElement current = galaxy == null ? MetroidGalaxyRegistry.getElement(i) : MetroidGalaxy.getPlanet(i);
				double sx = current.startx(0.0F), sy = current.starty(0.0F), s = current.size(0.0F);
				if (x >= offx+(size*sx) && x <= offx+(size*(sx+s)) && y >= offy+(size*sy) && y <= offy+(size*(sy+s))) {
					//Selecting this element.
					if (zoomticks == 0) {
						selected = current;
						sizechange = 1; //Set zooming in.
					} else {
						if (current != selected) { //Selecting another element.
							toSelect = current;
							sizechange = -1; //Set zooming out.
						} else if (current.canBeVisted() && current instanceof MetroidPlanet) { //Selected this element.
							exitGui();
							// The screen is closed before the packet, which carries the open
							// galaxy and the chosen planet, is sent.
							Main.network.sendToServer(new MetroidPlanetTravelPacket(galaxy, (MetroidPlanet)current));
						} else {
							displayticks = 20; //Display "Cannot travel here" message for about a second.
						}
					}
					none = false;
				}
			}
			// From the planet view, the view switches to galaxies at full zoom on the galaxy just
			// left, so the zoom-out animates away from it.
			if (none) {
				if (zoomticks == maxzoom) { //Click anywhere to zoom out.
					sizechange = -1;
				} else if (galaxy != null) { //Clicking on background zooms out to galaxy view
					zoomticks = maxzoom; //Set at max zoom
					selected = galaxy;
					galaxy = null;
					toSelect = null;
					sizechange = -1; //Zoom out
				}
			}
		}
	}

	@Override
	public void func_73876_c()
	{
		// While zoomed, a target that left its registry forces a zoom-out; in a planet view
		// selected is cast to MetroidPlanet.
		if (zoomticks > 0) {
			if (galaxy == null) {
				if (!MetroidGalaxyRegistry.hasElement(selected)) sizechange = -1; //De-select element if it is no longer registered.
			} else {
				if (!MetroidGalaxy.hasPlanet((MetroidPlanet)selected)) sizechange = -1; //De-select planet if it is no longer registered.
			}
		}
		// At 0 the selection is dropped unless toSelect waits. At maxzoom a selected galaxy
		// becomes the open galaxy with zoom reset to 0, so its planet view starts unzoomed; other
		// elements stay at full zoom.
		if (sizechange != 0) {
			zoomticks += sizechange;
			if (zoomticks <= 0) { //Reached min zoom.
				zoomticks = 0;
				sizechange = 0;
				if (toSelect == null) selected = null;
			} else if (zoomticks >= maxzoom) { //Reached max zoom.
				sizechange = 0;
				if (selected instanceof MetroidGalaxy) {
					galaxy = (MetroidGalaxy)selected;
					selected = null;
					zoomticks = 0;
				} else {
					zoomticks = maxzoom;
				}
			}
		} else if (toSelect != null) { //We were selecting something.
			// Reached only on the tick after a zoom-out ends, since this branch needs sizechange
			// already 0.
			selected = toSelect;
			sizechange = 1;
			toSelect = null;
		}
		if (displayticks > 0) displayticks--;
		// Only registry elements get guiTick, whichever view is open.
		for (int i = 0; i < MetroidGalaxyRegistry.registeredElements(); i++) MetroidGalaxyRegistry.getElement(i).guiTick();
	}

	/**
	 * Closes this GUI.
	 */
	private void exitGui() {
		field_146297_k.func_147108_a(null);
	}

	/**
	 * Returns true if this GUI should pause the game when it is displayed in single-player
	 */
	@Override
	public boolean func_73868_f()
	{
		return true;
	}

	/**
	 * Tooltip lines are the name, the addInfo lines, then one prompt: at full zoom on the selected
	 * element, travel if canBeVisted, else the red refusal while displayticks is above 0;
	 * otherwise a zoom prompt.
	 */
	protected void renderInfo(MetroidShipGuiElement element, int x, int y) {
		ArrayList<String> list = new ArrayList<String>();
		list.add(element.name());
		element.addInfo(list);
		if (sizechange == 0) {
			if (zoomticks == maxzoom && element == selected) {
				if (element.canBeVisted()) list.add(EnumChatFormatting.YELLOW + "Click to travel here");
				else if (displayticks > 0) list.add(EnumChatFormatting.RED + "Cannot travel here!");
			} else list.add(EnumChatFormatting.YELLOW + "Click to zoom");
		}
		// A line's own colour code, such as yellow or red, follows the white or grey prefix and so
		// still sets its colour.
		for (int k = 0; k < list.size(); k++) {
			if (k == 0) list.set(k, EnumChatFormatting.WHITE + list.get(k));
			else list.set(k, EnumChatFormatting.GRAY + list.get(k));
		}
		drawHoveringText(list, x, y, field_146289_q);
	}

}
