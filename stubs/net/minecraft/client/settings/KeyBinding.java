// Stand-in for net.minecraft.client.settings.KeyBinding: a key whose pressed state the host holds.
package net.minecraft.client.settings;

public class KeyBinding
{
	private final String keyDescription;
	private final int keyCode;
	private boolean pressed;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category)
	{
		// The category is ignored and nothing is registered, unlike the game's constructor.
		this.keyDescription = description;
		this.keyCode = keyCode;
	}

	/** getIsKeyPressed: whether the key is held down now. */
	public boolean func_151470_d()
	{
		return this.pressed;
	}

	/** isPressed: consumes one press made since the last call. */
	public boolean func_151468_f()
	{
		if (this.pressTime == 0)
		{
			return false;
		}
		this.pressTime--;
		return true;
	}

	/** getKeyDescription */
	public String func_151464_g()
	{
		return this.keyDescription;
	}

	/** getKeyCode */
	public int func_151463_i()
	{
		return this.keyCode;
	}

	/** Host: holds or releases the key; returns true when it went down (one press is counted). */
	public boolean setHeld(boolean down)
	{
		boolean wentDown = down && !this.pressed;
		this.pressed = down;
		if (wentDown)
		{
			this.pressTime++;
		}
		return wentDown;
	}
}
