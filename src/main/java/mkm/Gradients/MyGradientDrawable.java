package mkm.Gradients;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Gradient drawables that GradientAnimated animates.
 */
public class MyGradientDrawable {
	/** A top-to-bottom gradient that holds two colours from the start, both transparent. */
	public static class GradientDrawableWithCorners extends GradientDrawable {
		public GradientDrawableWithCorners() {
			// A gradient needs at least two colours; while both are transparent it draws nothing.
			super(Orientation.TOP_BOTTOM, new int[] { Color.TRANSPARENT, Color.TRANSPARENT });
		}
	}
}
