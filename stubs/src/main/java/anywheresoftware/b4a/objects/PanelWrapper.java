// Stand-in for the B4A runtime's PanelWrapper (outside code, not served by any registry): a
// BALayout that holds other views at absolute positions.
package anywheresoftware.b4a.objects;

import java.util.ArrayList;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
		innerInitialize(ba, eventName.toLowerCase(java.util.Locale.US), false);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/** Every view inside the panel, at any depth, parents before their children. */
	public BA.IterableList GetAllViewsRecursive() {
		final ArrayList<View> all = new ArrayList<View>();
		collect(getObject(), all);
		return new BA.IterableList() {
			public int getSize() {
				return all.size();
			}

			public Object Get(int index) {
				return all.get(index);
			}
		};
	}

	private static void collect(ViewGroup group, ArrayList<View> all) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			all.add(v);
			if (v instanceof ViewGroup)
				collect((ViewGroup) v, all);
		}
	}
}
