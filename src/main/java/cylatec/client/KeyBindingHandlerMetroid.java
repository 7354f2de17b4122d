/*
 * Reacts to key presses on the client by checking each MC3 binding from KeyBindingsMetroid in turn
 * and either sending a packet through Main.network, opening a screen, flipping a client flag or
 * changing the player's motion. Several bindings can act in the same event since every check is
 * independent. The lock-on binding relies on getMouseOver, which scores living entities and
 * lockable blocks by how closely their direction matches the viewer's look vector and returns the
 * best one or null.
 */
package cylatec.client;

import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.MetroidTickHandler;
import cylatec.api.MetroidGalaxy;
import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidShipGuiElement;
import cylatec.api.block.IBlockLockable;
import cylatec.api.data.LockType;
import cylatec.api.entity.IEntityLockable;
import cylatec.api.entity.IEntityShip;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.gui.GuiLogBook;
import cylatec.client.gui.GuiShip;
import cylatec.networking.MetroidHyperPacket;
import cylatec.networking.MetroidJumpPacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidMorphPacket;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.ForgeHooks;

public class KeyBindingHandlerMetroid {

    /**
     * The checks run in a fixed order: hyper mode, missile, log book, HUD, jump, morph ball, then
     * lock-on.
     */
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Read once and reused by the chat, jump, morph and lock-on branches.
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

        if (KeyBindingsMetroid.hypermode.func_151468_f()) {
            Main.network.sendToServer(new MetroidHyperPacket());
        }

        if (KeyBindingsMetroid.missile.func_151468_f()) {
            MetroidTickHandler.fireMissile();
        }

        if (KeyBindingsMetroid.logBook.func_151468_f()) {
            // When field_70154_o of the player is an IEntityShip the ship screen opens instead of
            // the log book.
            if (Minecraft.func_71410_x().field_71439_g.field_70154_o instanceof IEntityShip) {
                MetroidGalaxy galaxy = null;
                boolean flag = false;
                // The search stops at the first element whose playerHere() is true; if that
                // element is not a MetroidGalaxy, GuiShip still opens but with a null galaxy.
                for (int i = 0; i < MetroidGalaxyRegistry.registeredElements(); i++) {
                    MetroidShipGuiElement element = MetroidGalaxyRegistry.getElement(i);
                    if (element.playerHere()) {
                        flag = true;
                        if (element instanceof MetroidGalaxy) {
                            galaxy = (MetroidGalaxy) element;
                        }
                        break;
                    }
                }
                if (flag) {
                    Minecraft.func_71410_x().func_147108_a(new GuiShip(galaxy));
                } else {
                    // No element claims the player, so only a translated chat message is shown.
                    player.func_145747_a(new ChatComponentTranslation("msg.notakeoff"));
                }
            } else {
                Minecraft.func_71410_x().func_147108_a(new GuiLogBook());
            }
        }

        if (KeyBindingsMetroid.visorhud.func_151468_f()) {
            ClientProxy.renderHUD = !ClientProxy.renderHUD;
        }

        if (Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f()) {
            // A positive frozen count sends MetroidJumpPacket and skips the space-jump branch
            // entirely.
            if (MC3DataPlayer.get(player).frozen > 0) {
                Main.network.sendToServer(new MetroidJumpPacket());
            } else if (!player.field_70122_E && !player.field_71075_bZ.field_75100_b && !MC3DataPlayer.get(player).morph) {
                // Mid-air jump with the space jump upgrade
                ItemStack boots = player.func_82169_q(0);
                // The space jump only applies when the slot-0 item is Metroid armor carrying the
                // "spacejump" upgrade; otherwise the key does nothing here.
                if (MetroidArmorHelper.isMetroidArmor(boots) &&
                        ((IMetroidArmor) boots.func_77973_b()).hasUpgrade(boots, "spacejump")) {
                    player.field_70181_x = 0.42F;
                    if (player.func_70051_ag()) {
                        // Converts the yaw from degrees to radians, then adds a horizontal push of
                        // 0.2 scaled by its sine and cosine.
                        float f = player.field_70177_z * 0.017453292F;
                        player.field_70159_w -= MathHelper.func_76126_a(f) * 0.2F;
                        player.field_70179_y += MathHelper.func_76134_b(f) * 0.2F;
                    }
                    // Lets Forge listeners see the mid-air jump just as they would a normal one.
                    net.minecraftforge.common.ForgeHooks.onLivingJump(player);
                }
            }
        }

        if (KeyBindingsMetroid.morphball.func_151468_f()) {
            // The morph request is only sent while field_70154_o of the player is null.
            if (player.field_70154_o == null) {
                Main.network.sendToServer(new MetroidMorphPacket());
            }
        }

        if (KeyBindingsMetroid.lockon.func_151468_f()) {
            MC3DataPlayer data = MC3DataPlayer.get(player);
            // An existing entity or block lock makes the key release it by sending a packet with
            // null.
            if (data.lock != null || data.lockblock) {
                Main.network.sendToServer(new MetroidLockPacket(null));
            } else {
                Minecraft mc = Minecraft.func_71410_x();
                MovingObjectPosition objectMouseOver = getMouseOver();

                if (objectMouseOver != null) {
                    if (objectMouseOver.field_72308_g != null) {
                        Entity target = objectMouseOver.field_72308_g;
                        // Entity hits that are not EntityLivingBase send nothing.
                        if (target instanceof EntityLivingBase) {
                            Main.network.sendToServer(new MetroidLockPacket((EntityLivingBase) target));
                        }
                    }
                    else {
                        TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_147438_o(
                                objectMouseOver.field_72311_b, objectMouseOver.field_72312_c, objectMouseOver.field_72309_d);
                        Block block = Minecraft.func_71410_x().field_71441_e.func_147439_a(
                                objectMouseOver.field_72311_b, objectMouseOver.field_72312_c, objectMouseOver.field_72309_d);
                        // The block is checked before its tile entity, so a lockable block decides
                        // even if its tile is also lockable; here any LockType other than NONE
                        // counts, and IEnergyReceiver tiles always qualify.
                        Boolean flag = false;
                        if (block instanceof IBlockLockable) {
                            flag = ((IBlockLockable) block).onLock(player, MetroidClientEventHandler.visormode,
                                    objectMouseOver.field_72311_b, objectMouseOver.field_72312_c, objectMouseOver.field_72309_d) != LockType.NONE;
                        } else if (tile instanceof IEntityLockable) {
                            flag = ((IEntityLockable) tile).onLock(player,
                                    MetroidClientEventHandler.visormode) != LockType.NONE;
                        } else if (tile instanceof IEnergyReceiver) {
                            flag = true;
                        }
                        if (flag) {
                            Main.network.sendToServer(new MetroidLockPacket(objectMouseOver.field_72311_b,
                                    objectMouseOver.field_72312_c, objectMouseOver.field_72309_d));
                        }
                    }
                }
            }
        }
    }

    // Picks the living entity or lockable block closest to the view direction (within about 37 degrees)
    @SideOnly(Side.CLIENT)
    public static MovingObjectPosition getMouseOver() {
        // Returns null when field_71451_h or the world is null, or when nothing beats the starting
        // threshold.
        MovingObjectPosition objectMouseOver = null;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71451_h != null && mc.field_71441_e != null) {
            boolean ignoreLook = (MetroidClientEventHandler.visormode.ID == "thermal");
            float f1 = -MathHelper.func_76134_b(-mc.field_71451_h.field_70177_z * 0.017453292F);
            float f2 = -MathHelper.func_76126_a(-mc.field_71451_h.field_70177_z * 0.017453292F);
            float f3 = -MathHelper.func_76134_b(-mc.field_71451_h.field_70125_A * 0.017453292F);
            float f4 = MathHelper.func_76126_a(-mc.field_71451_h.field_70125_A * 0.017453292F);
            // lx, ly, lz form a unit look vector from yaw and pitch, so a dot product with another
            // unit vector gives the cosine between them.
            float lx = f2 * f3;
            float ly = f4;
            float lz = f1 * f3;
            // Acts as a rising threshold: each accepted target raises it to its own score, so a
            // later candidate must point strictly closer to the look direction, e.g. one at 0.95
            // replaces one at 0.9.
            double cos = 0.8;

            // The search box is the viewer's box with the look vector scaled by 30 and a margin of
            // 1.0 on each axis.
            List<EntityLivingBase> list = mc.field_71441_e.func_72872_a(EntityLivingBase.class,
                    mc.field_71451_h.field_70121_D.func_72321_a(
                            lx * 30.0F, ly * 30.0F, lz * 30.0F).func_72314_b(1.0, 1.0, 1.0));
            // Keeps the viewer and the player from targeting themselves.
            list.remove(mc.field_71451_h);
            list.remove(mc.field_71439_g);

            for (EntityLivingBase entity : list) {
                // Unless ignoreLook is set, candidates for which func_82150_aj is true, or which
                // fail the viewer's func_70685_l check, are skipped.
                if (!ignoreLook && (entity.func_82150_aj() || !mc.field_71451_h.func_70685_l(entity))) {
                    continue;
                }

                // Direction from the viewer to a point raised by half of field_70131_O above the
                // entity, normalised to unit length.
                Vec3 vec = Vec3.func_72443_a(-mc.field_71451_h.field_70165_t, -mc.field_71451_h.field_70163_u,
                        -mc.field_71451_h.field_70161_v).func_72441_c(entity.field_70165_t,
                        entity.field_70163_u + (double) entity.field_70131_O * 0.5, entity.field_70161_v).func_72432_b();
                // Score as a cosine: a target straight ahead scores 1.0, while one 45 degrees off
                // scores about 0.71 and is rejected.
                double tcos = lx * vec.field_72450_a + ly * vec.field_72448_b + lz * vec.field_72449_c;
                if (tcos > cos) {
                    cos = tcos;
                    objectMouseOver = new MovingObjectPosition(entity);
                }
            }

            // Scans a cube of 61 by 61 by 61 positions, 226,981 in all, around the floored viewer
            // position, calling onLock on each lockable block found.
            for (int i = -30; i <= 30; i++) {
                for (int j = -30; j <= 30; j++) {
                    for (int k = -30; k <= 30; k++) {
                        int x = MathHelper.func_76128_c(mc.field_71451_h.field_70165_t) + i;
                        int y = MathHelper.func_76128_c(mc.field_71451_h.field_70163_u) + j;
                        int z = MathHelper.func_76128_c(mc.field_71451_h.field_70161_v) + k;
                        Block block = mc.field_71451_h.field_70170_p.func_147439_a(x, y, z);
                        TileEntity tile = mc.field_71451_h.field_70170_p.func_147438_o(x, y, z);
                        // Blocks only count here when onLock returns NORMAL; IEnergyReceiver tiles
                        // count only when ignoreLook is set.
                        if (((block instanceof IBlockLockable) && ((IBlockLockable) block).onLock(mc.field_71439_g,
                                MetroidClientEventHandler.visormode, x, y, z) == LockType.NORMAL) ||
                                (tile instanceof IEnergyReceiver && ignoreLook)) {
                            // Direction is taken from the offset to the viewer's floored block,
                            // not the exact position, and blocks compete with the best entity
                            // found above.
                            Vec3 vec = Vec3.func_72443_a(i, j, k).func_72432_b();
                            double tcos = lx * vec.field_72450_a + ly * vec.field_72448_b + lz * vec.field_72449_c;
                            if (tcos > cos) {
                                cos = tcos;
                                // A block result is reported with side 0 and the normalised offset
                                // as its hit vector.
                                objectMouseOver = new MovingObjectPosition(x, y, z, 0, vec);
                            }
                        }
                    }
                }
            }
        }
        return objectMouseOver;
    }
}
