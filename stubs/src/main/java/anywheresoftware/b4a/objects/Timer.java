// Stand-in for the B4A runtime's Timer (outside code, not served by any registry): raises
// <event>_tick on the main looper every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Timer extends AbsObjectWrapper<Runnable> {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;

	public void Initialize(final BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(java.util.Locale.US) + "_tick";
		this.interval = interval;
		setObject(new Runnable() {
			public void run() {
				BA.handler.postDelayed(this, Timer.this.interval);
				ba.raiseEvent(Timer.this, Timer.this.eventName);
			}
		});
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean value) {
		if (value == enabled)
			return;
		enabled = value;
		BA.handler.removeCallbacks(getObject());
		if (value)
			BA.handler.postDelayed(getObject(), interval);
	}
}
