package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cylatec.LogBookEntries;
import cylatec.MC3DataPlayer;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;

/**
 * The log book: browses the sections of LogBookEntries.map and reads the entries the player has
 * unlocked. Sections always show; an entry shows once MC3DataPlayer.getEntry says it is unlocked.
 * Button 0 goes back (closes at the root); the others open the shown sections and entries in order.
 */
@SideOnly(Side.CLIENT)
public class GuiLogBook extends GuiScreen
{
	/** The keys from the root to the open section. */
	private final List<String> path = new ArrayList<String>();
	/** The keys of the open section shown as buttons 1, 2, ... */
	private final List<String> shown = new ArrayList<String>();
	/** The key of the entry being read in the open section, or null. */
	private String entry;
	/** The text being read, wrapped to the page, and the page's left edge. */
	private List<String> lines = new ArrayList<String>();
	private int left;

	/** The open section. */
	private Map<String, Object> section()
	{
		Map<String, Object> section = LogBookEntries.map;
		for (String key : path)
			section = (Map<String, Object>) section.get(key);
		return section;
	}

	/** The dotted id of the open section followed by a dot, "" at the root. */
	private String prefix()
	{
		StringBuilder prefix = new StringBuilder();
		for (String key : path)
			prefix.append(key).append('.');
		return prefix.toString();
	}

	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.clear();
		this.shown.clear();
		MC3DataPlayer data = MC3DataPlayer.get(this.field_146297_k.field_71439_g);
		// The button reads Done at the root with no entry open, and Back everywhere else.
		this.field_146292_n.add(new GuiButton(0, 10, this.field_146295_m - 30, 100, 20, I18n.func_135052_a(this.path.isEmpty() && this.entry == null ? "gui.done" : "gui.back")));
		// The buttons fill columns above the back button; the page is right of them.
		int rows = Math.max(1, (this.field_146295_m - 40) / 22);
		for (String key : this.section().keySet())
		{
			if (data.getEntry(this.prefix() + key))
			{
				int i = this.shown.size();
				this.shown.add(key);
				// Button i + 1 holds shown.get(i), which func_146284_a reads back. The buttons
				// fill columns of rows buttons, 105 pixels apart.
				this.field_146292_n.add(new GuiButton(i + 1, 10 + i / rows * 105, 10 + i % rows * 22, 100, 20, I18n.func_135052_a("log." + this.prefix() + key)));
			}
		}
		// The page starts after the last column, and an empty section still keeps one column. For
		// example, 12 keys in 5 rows give 20 + 3 × 105 = 335.
		this.left = 20 + Math.max(1, (this.shown.size() + rows - 1) / rows) * 105;
		// The root's own page is the main text; a section has none of its own.
		String file = this.entry != null ? (String) this.section().get(this.entry) : this.path.isEmpty() ? LogBookEntries.main : null;
		this.lines = file == null ? new ArrayList<String>() : this.field_146289_q.func_78271_c(this.readText(file), this.field_146294_l - this.left - 10);
	}

	/** The text of an entry file, mc3:texts/<language>/logbook/<file>. */
	private String readText(String file)
	{
		try
		{
			// The language code picks the folder.
			InputStream in = this.field_146297_k.func_110442_L().func_110536_a(new ResourceLocation("mc3", "texts/" + this.field_146297_k.field_71474_y.field_74363_ab + "/logbook/" + file)).func_110527_b();
			try
			{
				return IOUtils.toString(in, Charsets.UTF_8);
			}
			finally
			{
				in.close();
			}
		}
		catch (Exception e)
		{
			// Any failure, such as a missing file or a language without the text, shows the
			// not-found message instead.
			return I18n.func_135052_a("mc3.logbooknotfound");
		}
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		if (button.field_146127_k == 0)
		{
			// Back first leaves the entry, then one section, and closes the book only at the root.
			if (this.entry != null)
				this.entry = null;
			else if (!this.path.isEmpty())
				this.path.remove(this.path.size() - 1);
			else
			{
				this.field_146297_k.func_147108_a(null);
				return;
			}
		}
		else
		{
			String key = this.shown.get(button.field_146127_k - 1);
			if (this.section().get(key) instanceof Map)
			{
				this.path.add(key);
				this.entry = null;
			}
			else
				this.entry = key;
		}
		// The buttons and text are rebuilt for the new place.
		this.func_73866_w_();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		// The title: the entry's or the section's name, the log book's at the root.
		String id = this.entry != null ? this.prefix() + this.entry : this.prefix();
		// A section's prefix ends in a dot, which is dropped to form its key.
		String title = id.isEmpty() ? "key.mc3.logbook" : "log." + (id.endsWith(".") ? id.substring(0, id.length() - 1) : id);
		this.func_73732_a(this.field_146289_q, I18n.func_135052_a(title), (this.left + this.field_146294_l) / 2, 10, 0xFFFFFF);
		for (int i = 0; i < this.lines.size(); i++)
			this.field_146289_q.func_78261_a(this.lines.get(i), this.left, 26 + 10 * i, 0xFFFFFF);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
