// Stand-in for net.minecraft.client.gui.FontRenderer: measures and wraps text (6 pixels a character); draws nothing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FontRenderer
{
	/** fontRandom */
	public Random field_78289_c = new Random();

	/** getStringWidth: 6 pixels a character, formatting codes (a section sign and its letter) not counted. */
	public int func_78256_a(String text)
	{
		if (text == null)
		{
			return 0;
		}
		int width = 0;
		for (int i = 0; i < text.length(); i++)
		{
			if (text.charAt(i) == '\u00a7')
			{
				i++;
			}
			else
			{
				// The game measures each glyph from the font texture; here every character is 6.
				width += 6;
			}
		}
		return width;
	}

	/** listFormattedStringToWidth: the text split into lines no wider than width, at spaces where it can. */
	public List func_78271_c(String text, int width)
	{
		List<String> lines = new ArrayList<String>();
		for (String paragraph : text.split("\n", -1))
		{
			String line = "";
			for (String word : paragraph.split(" ", -1))
			{
				String joined = line.isEmpty() ? word : line + " " + word;
				if (this.func_78256_a(joined) <= width || line.isEmpty())
				{
					line = joined;
				}
				else
				{
					lines.add(line);
					line = word;
				}
				while (this.func_78256_a(line) > width && line.length() > 1)
				{
					int cut = 1;
					while (this.func_78256_a(line.substring(0, cut + 1)) <= width)
					{
						cut++;
					}
					lines.add(line.substring(0, cut));
					line = line.substring(cut);
				}
			}
			lines.add(line);
		}
		return lines;
	}

	/** drawStringWithShadow: nothing is drawn; returns where the text would end. */
	public int func_78261_a(String text, int x, int y, int color)
	{
		return x + this.func_78256_a(text);
	}
}
