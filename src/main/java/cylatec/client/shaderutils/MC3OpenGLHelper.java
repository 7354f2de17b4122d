/*
 * Routes shader-program calls either to the ARB shader-object extension or to core OpenGL 2.0
 * functions, using a choice that init() stores in a static field. init() needs the GL capabilities
 * to be readable when it runs. Until init() is called the field holds Java's default false, so
 * every method takes the core GL20 path.
 */
package cylatec.client.shaderutils;

import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GLContext;

public class MC3OpenGLHelper {

	/**
	 * True when the context lacks OpenGL 2.1 support; then every helper below calls the ARB entry
	 * point.
	 */
	private static boolean flag;

	public static void init()
    {
        flag = !GLContext.getCapabilities().OpenGL21;
    }

	public static int getProgram()
    {
        // On the ARB path this asks for the handle of the current program object; otherwise it
        // reads GL_CURRENT_PROGRAM through glGetInteger. Either way the result is the name of the
        // program that is bound now.
        return flag ? ARBShaderObjects.glGetHandleARB(ARBShaderObjects.GL_PROGRAM_OBJECT_ARB) : GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
    }

	public static void shaderSource(int shader, CharSequence string)
    {
        if (flag)
        {
            ARBShaderObjects.glShaderSourceARB(shader, string);
        }
        else
        {
            GL20.glShaderSource(shader, string);
        }
    }

	public static void validateProgram(int program)
    {
        if (flag)
        {
            ARBShaderObjects.glValidateProgramARB(program);
        }
        else
        {
            GL20.glValidateProgram(program);
        }
    }

	public static void uniform1f(int location, float val)
    {
        if (flag)
        {
            ARBShaderObjects.glUniform1fARB(location, val);
        }
        else
        {
            GL20.glUniform1f(location, val);
        }
    }
	
	public static void uniform3f(int location, float val1, float val2, float val3)
    {
        if (flag)
        {
            ARBShaderObjects.glUniform3fARB(location, val1, val2, val3);
        }
        else
        {
            GL20.glUniform3f(location, val1, val2, val3);
        }
    }

}
