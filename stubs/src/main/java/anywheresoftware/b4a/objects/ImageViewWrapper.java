// Stand-in for the B4A runtime's ImageViewWrapper (outside code, not served by any registry).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void Initialize(BA ba, String eventName) {
		setObject(new ImageView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(java.util.Locale.US), false);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}
}
