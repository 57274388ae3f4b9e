// Stand-in for the B4A runtime's ActivityWrapper (outside code, not served by any registry): the
// activity's root BALayout, which B4A code adds its views to.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public void Initialize(BA ba, String eventName) {
		super.Initialize(ba, eventName);
		ba.activity.setContentView(getObject());
	}
}
