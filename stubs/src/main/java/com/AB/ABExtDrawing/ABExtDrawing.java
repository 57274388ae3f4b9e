// Stand-in for the ABExtDrawing library (outside code, not served by any registry): Paint and
// Path wrappers and drawing on a B4A Canvas. Int constants pick an Android enum by name order:
// Style 0 FILL, 2 STROKE; Align 0 CENTER; PorterDuff 1 CLEAR; Direction 0 CCW.
package com.AB.ABExtDrawing;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Draws lines, rectangles, paths, text and colour fills straight onto a CanvasWrapper's canvas
 * with an extended Paint. Int codes pick the enum constant at that position once the constants are
 * sorted by name, so text align 1 is LEFT and 2 is RIGHT. Dash effects wait in numbered slots
 * until DoPathEffectSingle applies one.
 */
public class ABExtDrawing {
	static <E extends Enum<E>> E byName(E[] values, int index) {
		E[] sorted = values.clone();
		Arrays.sort(sorted, Comparator.comparing(Enum::name));
		return sorted[index];
	}

	public static class ABPaint extends Paint {
		private final HashMap<Integer, PathEffect> effects = new HashMap<Integer, PathEffect>();

		public void Initialize() {
			reset();
		}

		public void Initialize2(int flags) {
			reset();
			setFlags(getFlags() | flags);
		}

		public void SetStyle(int style) {
			setStyle(byName(Paint.Style.values(), style));
		}

		public void SetColor(int color) {
			setColor(color);
		}

		public void SetAlpha(int alpha) {
			setAlpha(alpha);
		}

		public void SetStrokeWidth(float width) {
			setStrokeWidth(width);
		}

		public void SetTextSize(float size) {
			setTextSize(size);
		}

		public void SetTextAlign(int align) {
			setTextAlign(byName(Paint.Align.values(), align));
		}

		public void SetPorterDuffXfermode(int mode) {
			setXfermode(new PorterDuffXfermode(byName(PorterDuff.Mode.values(), mode)));
		}

		/** Keeps a dash effect in slot index; DoPathEffectSingle puts it on the paint. */
		public void SetDashPathEffect(int index, float[] intervals, float phase) {
			effects.put(index, new DashPathEffect(intervals, phase));
		}

		public void DoPathEffectSingle(int index) {
			setPathEffect(effects.get(index));
		}

		public void GetTextBounds(String text, int start, int end, Rect bounds) {
			getTextBounds(text, start, end, bounds);
		}

		public Typeface GetTypeface() {
			return getTypeface();
		}
	}

	public static class ABPath {
		private Path path;

		public void Initialize() {
			path = new Path();
		}

		public void addRect2(float left, float top, float right, float bottom, int direction) {
			path.addRect(left, top, right, bottom, byName(Path.Direction.values(), direction));
		}

		public Path getPath() {
			return path;
		}
	}

	public void drawLine(CanvasWrapper c, float x1, float y1, float x2, float y2, ABPaint paint) {
		c.canvas.drawLine(x1, y1, x2, y2, paint);
	}

	public void drawRect(CanvasWrapper c, Rect rect, ABPaint paint) {
		c.canvas.drawRect(rect, paint);
	}

	public void drawRect2(CanvasWrapper c, float left, float top, float right, float bottom, ABPaint paint) {
		c.canvas.drawRect(left, top, right, bottom, paint);
	}

	public void drawPath(CanvasWrapper c, ABPath path, ABPaint paint) {
		c.canvas.drawPath(path.getPath(), paint);
	}

	public void drawText(CanvasWrapper c, String text, float x, float y, ABPaint paint) {
		c.canvas.drawText(text, x, y, paint);
	}

	public void drawColor2(CanvasWrapper c, int color, int mode) {
		c.canvas.drawColor(color, byName(PorterDuff.Mode.values(), mode));
	}
}
