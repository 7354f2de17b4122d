/*
 * Reads the public int field framebufferTexture2 from a Framebuffer by reflection, and returns -1
 * if that fails.
 */
package cylatec.client.shaderutils;

import net.minecraft.client.shader.Framebuffer;

public class ReflectionUtil {
	
	public static int getFramebufferTexture2(Framebuffer buf) {
		try {
			return Framebuffer.class.getField("framebufferTexture2").getInt(buf);
		} catch(Exception e) {
			return -1;
		}
	}

}
