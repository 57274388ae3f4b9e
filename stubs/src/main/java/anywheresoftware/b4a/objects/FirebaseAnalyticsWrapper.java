// Stand-in for the analytics library (a service that is not rebuilt): SendEvent only logs the
// event and its parameters.
package anywheresoftware.b4a.objects;

import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper extends AbsObjectWrapper<Object> {
	public void Initialize() {
		setObject(new Object());
	}

	public void SendEvent(String name, Map parameters) {
		Log.i("analytics", name + " " + (parameters == null ? null : parameters.getObjectOrNull()));
	}
}
