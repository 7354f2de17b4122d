// Stand-in for net.minecraftforge.common.config.Configuration: a text file of categories, keys, values and comments.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file)
	{
		// Forge reads the file in its constructor, but this one reads nothing until load is
		// called.
		this.file = file;
	}

	private Map<String, Property> category(String name)
	{
		Map<String, Property> category = categories.get(name.toLowerCase());
		if (category == null)
		{
			category = new LinkedHashMap<String, Property>();
			categories.put(name.toLowerCase(), category);
		}
		return category;
	}

	/** The property under the key, added with the default when missing (or of another shape). */
	private Property get(String category, String key, char type, String value, String[] values)
	{
		Property prop = category(category).get(key);
		if (prop == null || prop.type != type || prop.isList() != (values != null))
		{
			prop = new Property(key, type, value, values);
			category(category).put(key, prop);
		}
		return prop;
	}

	public Property get(String category, String key, int defaultValue)
	{
		return get(category, key, 'I', Integer.toString(defaultValue), null);
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, 'B', Boolean.toString(defaultValue), null);
	}

	public Property get(String category, String key, String defaultValue)
	{
		return get(category, key, 'S', defaultValue, null);
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
	{
		Property prop = get(category, name, defaultValue);
		prop.comment = comment + " [default: " + defaultValue + "]";
		return prop.getBoolean(defaultValue);
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
	{
		Property prop = get(category, name, defaultValue);
		prop.comment = comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]";
		return Math.max(minValue, Math.min(maxValue, prop.getInt(defaultValue)));
	}

	public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment)
	{
		Property prop = get(category, name, 'S', Float.toString(defaultValue), null);
		prop.comment = comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]";
		return Math.max(minValue, Math.min(maxValue, (float) prop.getDouble(defaultValue)));
	}

	public String getString(String name, String category, String defaultValue, String comment)
	{
		Property prop = get(category, name, defaultValue);
		prop.comment = comment + " [default: " + defaultValue + "]";
		return prop.getString();
	}

	public String[] getStringList(String name, String category, String[] defaultValues, String comment)
	{
		Property prop = get(category, name, 'S', null, defaultValues);
		prop.comment = comment + " [default: " + String.join(", ", defaultValues) + "]";
		return prop.getStringList();
	}

	private static String quote(String s)
	{
		return s.matches("[A-Za-z0-9_.-]+") ? s : "\"" + s + "\"";
	}

	private static String unquote(String s)
	{
		s = s.trim();
		return s.startsWith("\"") && s.endsWith("\"") && s.length() > 1 ? s.substring(1, s.length() - 1) : s;
	}

	/** Reads the file if it exists; values read are kept, comments are rebuilt by the getters. */
	public void load()
	{
		if (!file.exists())
		{
			return;
		}
		try
		{
			Map<String, Property> category = null;
			List<String> list = null;
			String key = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				line = line.trim();
				if (list != null)
				{
					if (line.equals(">"))
					{
						// Lists are read back as type S whatever letter was written before the
						// key, while Forge keeps the written type.
						category.put(key, new Property(key, 'S', null, list.toArray(new String[0])));
						list = null;
					}
					else
					{
						list.add(line);
					}
				}
				else if (line.isEmpty() || line.startsWith("#"))
				{
					continue;
				}
				else if (line.endsWith("{"))
				{
					category = category(unquote(line.substring(0, line.length() - 1)));
				}
				else if (line.equals("}"))
				{
					category = null;
				}
				else if (category != null && line.length() > 2 && line.charAt(1) == ':')
				{
					if (line.endsWith("<"))
					{
						key = unquote(line.substring(2, line.length() - 1));
						list = new ArrayList<String>();
					}
					else
					{
						int eq = line.indexOf('=', line.startsWith("\"", 2) ? line.indexOf('"', 3) : 2);
						key = unquote(line.substring(2, eq));
						category.put(key, new Property(key, line.charAt(0), line.substring(eq + 1), null));
					}
				}
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException("Could not read " + file, e);
		}
	}

	public void save()
	{
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8"))
		{
			out.println("# Configuration file");
			for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
			{
				out.println();
				out.println(quote(category.getKey()) + " {");
				for (Property prop : category.getValue().values())
				{
					if (prop.comment != null)
					{
						out.println("    # " + prop.comment);
					}
					if (prop.isList())
					{
						out.println("    " + prop.type + ":" + quote(prop.name) + " <");
						for (String v : prop.values)
						{
							out.println("        " + v);
						}
						out.println("     >");
					}
					else
					{
						out.println("    " + prop.type + ":" + quote(prop.name) + "=" + prop.value);
					}
					out.println();
				}
				out.println("}");
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException("Could not write " + file, e);
		}
	}
}
