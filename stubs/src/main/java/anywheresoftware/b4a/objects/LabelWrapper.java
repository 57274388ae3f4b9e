// Stand-in for the B4A runtime's LabelWrapper (outside code, not served by any registry): a
// TextView with B4A's member names; text sizes are in scaled pixels, as B4A gives them.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName) {
		setObject(new TextView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(java.util.Locale.US), false);
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public float getTextSize() {
		return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
	}

	public void setTextSize(float size) {
		getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}

	public Typeface getTypeface() {
		return getObject().getTypeface();
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
