/*
 * Wraps a set of GL and renderer calls so that, while MetroidClientEventHandler.shadersInit is set
 * and the current program from MC3OpenGLHelper.getProgram() equals
 * MetroidClientEventHandler.shader, each call first passes a matching 0/1 flag or value to
 * OpenGlHelper.func_153163_f under one of the handler's locations. The wrapped call itself runs on
 * every path, whether or not shaders are active, so callers get the normal behaviour plus
 * shader-side state. init must run before bindTexture can tell the lmap texture apart from the
 * others.
 */
package cylatec.client;

import cpw.mods.fml.common.ObfuscationReflectionHelper;

import cylatec.client.shaderutils.MC3OpenGLHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

public class GLBypass {

    /**
     * Read once by init through reflection; bindTexture treats it as unset while null.
     */
    public static ResourceLocation lmap;

    public static void init() {
        // Reads a private field of the EntityRenderer held in field_71460_t of the Minecraft
        // instance, trying both names so lookup works whichever naming the runtime uses.
        lmap = (ResourceLocation) ObfuscationReflectionHelper
                .getPrivateValue(EntityRenderer.class, Minecraft.func_71410_x().field_71460_t,
                        new String[]{"locationLightMap", "field_110922_T"});
    }

    /**
     * The flag is written before GL11.glEnable, so the shader sees it on the next draw with the
     * same program.
     */
    public static void glEnable(int cap) {
        if (MetroidClientEventHandler.shadersInit) {
            if (cap == GL11.GL_TEXTURE_2D) {
                int prog = MC3OpenGLHelper.getProgram();
                if (prog == MetroidClientEventHandler.shader) {
                    // Only texture unit 0 drives the tex flag; enabling GL_TEXTURE_2D while
                    // GL_TEXTURE1 is active leaves it unchanged.
                    if (GL11.glGetInteger(GL13.GL_ACTIVE_TEXTURE) == GL13.GL_TEXTURE0) {
                        // Passes tex with 1 when 2D texturing is turned on; glDisable writes 0 for
                        // the same case.
                        OpenGlHelper.func_153163_f(MetroidClientEventHandler.tex, 1);
                    }
                }
            } else if (cap == GL11.GL_LIGHTING) {
                int prog = MC3OpenGLHelper.getProgram();
                if (prog == MetroidClientEventHandler.shader) {
                    // Lighting shares normalsLoc with the normal-array client state, so whichever
                    // of these calls comes last decides the value.
                    OpenGlHelper.func_153163_f(MetroidClientEventHandler.normalsLoc, 1);
                }
            }
        }
        GL11.glEnable(cap);
    }

    public static void glDisable(int cap) {
        if (MetroidClientEventHandler.shadersInit) {
            if (cap == GL11.GL_TEXTURE_2D) {
                int prog = MC3OpenGLHelper.getProgram();
                if (prog == MetroidClientEventHandler.shader) {
                    if (GL11.glGetInteger(GL13.GL_ACTIVE_TEXTURE) == GL13.GL_TEXTURE0) {
                        OpenGlHelper.func_153163_f(MetroidClientEventHandler.tex, 0);
                    }
                }
            } else if (cap == GL11.GL_LIGHTING) {
                int prog = MC3OpenGLHelper.getProgram();
                if (prog == MetroidClientEventHandler.shader) {
                    OpenGlHelper.func_153163_f(MetroidClientEventHandler.normalsLoc, 0);
                }
            }
        }
        GL11.glDisable(cap);
    }

    public static void glBlendFunc(int sfactor, int dfactor) {
        if (MetroidClientEventHandler.shadersInit) {
            int prog = MC3OpenGLHelper.getProgram();
            if (prog == MetroidClientEventHandler.shader) {
                // Both blend factors are forwarded unchanged, e.g. GL_SRC_ALPHA and
                // GL_ONE_MINUS_SRC_ALPHA go to src and des as those GL constants.
                OpenGlHelper.func_153163_f(MetroidClientEventHandler.src, sfactor);
                OpenGlHelper.func_153163_f(MetroidClientEventHandler.des, dfactor);
            }
        }
        GL11.glBlendFunc(sfactor, dfactor);
    }

    /**
     * tex must be non-null while shadersInit is set, because equals is called on it before
     * binding.
     */
    public static void bindTexture(TextureManager manager, ResourceLocation tex) {
        if (MetroidClientEventHandler.shadersInit) {
            // The TextureMap texture sets texTypeLoc to 1; any texture other than lmap sets it to
            // 0.
            if (tex.equals(TextureMap.field_110575_b)) {
                int prog = MC3OpenGLHelper.getProgram();
                if (prog == MetroidClientEventHandler.shader) {
                    OpenGlHelper.func_153163_f(MetroidClientEventHandler.texTypeLoc, 1);
                }
            } else if (lmap == null || !tex.equals(lmap)) {
                int prog = MC3OpenGLHelper.getProgram();
                if (prog == MetroidClientEventHandler.shader) {
                    OpenGlHelper.func_153163_f(MetroidClientEventHandler.texTypeLoc, 0);
                }
            }
        }
        manager.func_110577_a(tex);
    }

    public static void glEnableClientState(int cap) {
        if (MetroidClientEventHandler.shadersInit) {
            if (cap == GL11.GL_NORMAL_ARRAY) {
                int prog = MC3OpenGLHelper.getProgram();
                if (prog == MetroidClientEventHandler.shader) {
                    OpenGlHelper.func_153163_f(MetroidClientEventHandler.normalsLoc, 1);
                }
            }
        }
        GL11.glEnableClientState(cap);
    }

    public static void glDisableClientState(int cap) {
        if (MetroidClientEventHandler.shadersInit) {
            if (cap == GL11.GL_NORMAL_ARRAY) {
                int prog = MC3OpenGLHelper.getProgram();
                if (prog == MetroidClientEventHandler.shader) {
                    OpenGlHelper.func_153163_f(MetroidClientEventHandler.normalsLoc, 0);
                }
            }
        }
        GL11.glDisableClientState(cap);
    }

    /**
     * The double is only passed through to the renderer method.
     */
    public static void disableLightmap(EntityRenderer renderer, double notUsed)
    {
        if (MetroidClientEventHandler.shadersInit) {
            int prog = MC3OpenGLHelper.getProgram();
            if (prog == MetroidClientEventHandler.shader) {
                // lightingLoc is 0 after disableLightmap and 1 after enableLightmap, each written
                // before the renderer method runs.
                OpenGlHelper.func_153163_f(MetroidClientEventHandler.lightingLoc, 0);
            }
        }
        renderer.func_78483_a(notUsed);
    }

    public static void enableLightmap(EntityRenderer renderer, double notUsed)
    {
        if (MetroidClientEventHandler.shadersInit) {
            int prog = MC3OpenGLHelper.getProgram();
            if (prog == MetroidClientEventHandler.shader) {
                OpenGlHelper.func_153163_f(MetroidClientEventHandler.lightingLoc, 1);
            }
        }
        renderer.func_78463_b(notUsed);
    }
}
