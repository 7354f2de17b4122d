// Stand-in for net.minecraft.launchwrapper.LaunchClassLoader: child-first loader that runs the class transformers.
package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

public class LaunchClassLoader extends URLClassLoader
{
	/** Packages always taken from the parent loader: the JDK, the served libraries, the test framework and this launcher. */
	private static final String[] PARENT = {"java.", "javax.", "sun.", "jdk.", "com.sun.", "org.junit.", "junit.", "org.hamcrest.",
		"org.lwjgl.", "org.apache.", "org.objectweb.asm.", "scala.", "io.netty.", "net.minecraft.launchwrapper."};

	private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();

	static
	{
		ClassLoader.registerAsParallelCapable();
	}

	public LaunchClassLoader(URL[] sources, ClassLoader parent)
	{
		super(sources, parent);
	}

	/** Creates the named transformer inside this loader; it runs over every class defined afterwards. */
	public void registerTransformer(String transformerClassName)
	{
		try
		{
			// A transformer that cannot be created throws here, where the real loader logs the
			// failure and goes on without it.
			transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
		}
		catch (Exception e)
		{
			throw new RuntimeException("Could not create transformer " + transformerClassName, e);
		}
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
	{
		for (String prefix : PARENT)
		{
			if (name.startsWith(prefix))
			{
				return super.loadClass(name, resolve);
			}
		}
		synchronized (getClassLoadingLock(name))
		{
			Class<?> c = findLoadedClass(name);
			if (c == null)
			{
				try
				{
					c = findClass(name);
				}
				catch (ClassNotFoundException e)
				{
					return super.loadClass(name, resolve);
				}
			}
			if (resolve)
			{
				resolveClass(c);
			}
			return c;
		}
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException
	{
		byte[] bytes = getClassBytes(name);
		if (bytes == null)
		{
			throw new ClassNotFoundException(name);
		}
		for (IClassTransformer transformer : transformers)
		{
			bytes = transformer.transform(name, name, bytes);
		}
		int dot = name.lastIndexOf('.');
		if (dot > 0 && getPackage(name.substring(0, dot)) == null)
		{
			definePackage(name.substring(0, dot), null, null, null, null, null, null, null);
		}
		return defineClass(name, bytes, 0, bytes.length);
	}

	/** The untransformed bytes of a class on this loader's own path, or null. */
	public byte[] getClassBytes(String name)
	{
		URL url = findResource(name.replace('.', '/') + ".class");
		if (url == null)
		{
			return null;
		}
		try (InputStream in = url.openStream())
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
			{
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		}
		catch (IOException e)
		{
			return null;
		}
	}
}
