package cylatec;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.launchwrapper.Launch;

import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;

/**
 * Runs a test class inside a fresh launch of the game and the mod (as the launcher starts them, with
 * the coremod applied), so the test calls the mod's classes as the running program joined them and
 * drives it with net.minecraft.client.main.Main.exec. One launch per test class; the run folder is
 * target/run/<class>, emptied first; @With names the other mods present.
 */
public class LaunchRunner extends BlockJUnit4ClassRunner
{
	public LaunchRunner(Class<?> test) throws InitializationError
	{
		super(launched(test));
	}

	private static Class<?> launched(Class<?> test) throws InitializationError
	{
		// Each test class gets its own run folder.
		File dir = new File("target/run/" + test.getSimpleName());
		List<String> args = new ArrayList<String>();
		args.add("--dir");
		args.add(dir.getPath());
		With with = test.getAnnotation(With.class);
		if (with != null)
		{
			args.add("--with");
			args.add(with.value());
		}
		try
		{
			if (dir.exists())
			{
				// Deepest paths go first, so files are deleted before their folders. A failed
				// delete is not reported.
				try (Stream<java.nio.file.Path> files = Files.walk(dir.toPath()))
				{
					files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
				}
			}
			// The test class is loaded through the launch's class loader, so the runner runs that
			// copy against the launched game.
			return Launch.launch(args.toArray(new String[0])).loadClass(test.getName());
		}
		catch (Exception e)
		{
			// Any failure to clear the folder or launch fails the whole class.
			throw new InitializationError(e);
		}
	}
}
