// Stand-in for the B4A runtime's Typeface keyword (outside code, not served by any registry).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT = Typeface.DEFAULT;

	/** A font file from the assets folder. */
	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}
}
