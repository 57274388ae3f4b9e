// Stand-in for the B4A runtime's Canvas (outside code, not served by any registry): draws on a
// bitmap that is shown as the background of the view it was initialized with.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	/** Read by name (reflection) in utils._setantialias. */
	public Canvas canvas;
	private final Paint paint = new Paint();

	/** Sized from the layout the view was added with; the view's old background is drawn first. */
	public void Initialize(View view) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		int w = lp != null && lp.width > 0 ? lp.width : view.getWidth();
		int h = lp != null && lp.height > 0 ? lp.height : view.getHeight();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		Drawable old = view.getBackground();
		if (old != null) {
			old.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
			old.draw(canvas);
		}
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}

	/** Replaces every pixel, so Colors.Transparent clears the canvas. */
	public void DrawColor(int color) {
		canvas.drawColor(color, PorterDuff.Mode.SRC);
	}

	/** A transparent colour clears the area. */
	public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
		paint.reset();
		paint.setColor(color);
		paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		if (Color.alpha(color) == 0)
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		canvas.drawRect(rect, paint);
	}

	/** Text sizes are in scaled units, like a label's TextSize; results are in pixels. */
	public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
		return textPaint(typeface, textSize).measureText(text);
	}

	public float MeasureStringHeight(String text, Typeface typeface, float textSize) {
		Rect r = new Rect();
		textPaint(typeface, textSize).getTextBounds(text, 0, text.length(), r);
		return r.height();
	}

	private Paint textPaint(Typeface typeface, float textSize) {
		paint.reset();
		paint.setTypeface(typeface);
		paint.setTextSize(textSize * Common.Density);
		return paint;
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}

		public int getTop() {
			return getObject().top;
		}

		public int getWidth() {
			return getObject().width();
		}

		public void setWidth(int width) {
			getObject().right = getObject().left + width;
		}

		public int getHeight() {
			return getObject().height();
		}

		public void setHeight(int height) {
			getObject().bottom = getObject().top + height;
		}
	}

	/**
	 * Empty here, unlike B4A's Bitmap, which can load an image file and give its width and height.
	 */
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
