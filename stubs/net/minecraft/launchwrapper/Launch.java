// Stand-in for net.minecraft.launchwrapper.Launch: starts the game and the mod inside a transforming class loader.
package net.minecraft.launchwrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public class Launch
{
	/** The loader of the running game (the last one launched). */
	public static LaunchClassLoader classLoader;
	/** Name of the class annotated with cpw.mods.fml.common.Mod, or null when none is compiled. */
	public static String modClass;
	/** Names of the classes implementing IFMLLoadingPlugin. */
	public static List<String> loadingPlugins;

	/** Starts the game, then reads console lines from --script or standard input. */
	public static void main(String[] args) throws Exception
	{
		launch(args);
		String script = null;
		for (int i = 0; i + 1 < args.length; i++)
		{
			if (args[i].equals("--script"))
			{
				script = args[i + 1];
			}
		}
		InputStream in = script == null ? System.in : new FileInputStream(script);
		Class<?> main = classLoader.loadClass("net.minecraft.client.main.Main");
		main.getMethod("console", Reader.class, PrintStream.class).invoke(null, new InputStreamReader(in, StandardCharsets.UTF_8), System.out);
	}

	/**
	 * Builds a fresh loader (a fresh game), registers the loading plugins' transformers, then runs
	 * net.minecraft.client.main.Main.start(args) inside it. Returns the loader.
	 */
	public static LaunchClassLoader launch(String... args) throws Exception
	{
		List<URL> urls = new ArrayList<URL>();
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		if (context instanceof URLClassLoader)
		{
			for (URL url : ((URLClassLoader) context).getURLs())
			{
				urls.add(url);
			}
		}
		else
		{
			for (String path : System.getProperty("java.class.path").split(File.pathSeparator))
			{
				urls.add(new File(path).toURI().toURL());
			}
		}
		// Unlike the real Launch, which takes its setup from the tweak classes named by
		// --tweakClass, this stub finds the loading plugins itself, and only in class-path
		// folders: a jar on the path contributes none.
		scan(urls);
		LaunchClassLoader loader = new LaunchClassLoader(urls.toArray(new URL[0]), Launch.class.getClassLoader());
		classLoader = loader;
		for (String plugin : loadingPlugins)
		{
			Object instance = loader.loadClass(plugin).newInstance();
			for (String transformer : (String[]) instance.getClass().getMethod("getASMTransformerClass").invoke(instance))
			{
				loader.registerTransformer(transformer);
			}
		}
		Thread.currentThread().setContextClassLoader(loader);
		loader.loadClass("net.minecraft.client.main.Main").getMethod("start", String[].class).invoke(null, (Object) args);
		return loader;
	}

	/** Finds the @Mod class and the loading plugins by reading the class files of the class-path folders (once). */
	private static void scan(List<URL> urls) throws IOException
	{
		if (loadingPlugins != null)
		{
			return;
		}
		loadingPlugins = new ArrayList<String>();
		for (URL url : urls)
		{
			File dir = new File(url.getPath());
			if (dir.isDirectory())
			{
				scan(dir);
			}
		}
	}

	private static void scan(File file) throws IOException
	{
		File[] files = file.listFiles();
		if (files == null)
		{
			if (file.getName().endsWith(".class"))
			{
				try (InputStream in = new FileInputStream(file))
				{
					new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM5)
					{
						private String name;

						@Override
						public void visit(int version, int access, String name, String signature, String superName, String[] interfaces)
						{
							this.name = name.replace('/', '.');
							for (String i : interfaces)
							{
								if (i.equals("cpw/mods/fml/relauncher/IFMLLoadingPlugin"))
								{
									loadingPlugins.add(this.name);
								}
							}
						}

						@Override
						public AnnotationVisitor visitAnnotation(String desc, boolean visible)
						{
							if (desc.equals("Lcpw/mods/fml/common/Mod;"))
							{
								modClass = name;
							}
							return null;
						}
					}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
				}
			}
			return;
		}
		for (File f : files)
		{
			scan(f);
		}
	}
}
