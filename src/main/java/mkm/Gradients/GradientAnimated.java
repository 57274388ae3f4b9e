/*
 * Animates a view's two-color gradient background from its current colors to two target colors
 * over a given duration. SetColorAnimated reads the gradient's present first and second colors and
 * converts them and the targets to HSV. A ValueAnimator running from 0 to 1 then blends each HSV
 * component and the alpha linearly on every frame. Each frame writes the new pair back with
 * setColors and invalidates the view so it redraws.
 */
package mkm.Gradients;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;

@BA.Version(1.00f)
@BA.ShortName("GradientAnimated")
public class GradientAnimated {
	public void SetColorAnimated(final View view,int Duration1,int startColor,int endColor) {
		final MyGradientDrawable.GradientDrawableWithCorners gradient;
		if (view.getBackground() instanceof MyGradientDrawable.GradientDrawableWithCorners)
		{
		   gradient=(MyGradientDrawable.GradientDrawableWithCorners)view.getBackground();
		}
		else
		{
			gradient=new MyGradientDrawable.GradientDrawableWithCorners();
		}

		// Only entries 0 and 1 are read, so the gradient is expected to hold at least two colors.
		int[] ColorsArray=gradient.getColors();

		// startColor is the target of the first gradient color, endColor the target of the second
		final float[] startHsv = new float[3], endHsv = new float[3];
		Color.colorToHSV(ColorsArray[0], startHsv);
		Color.colorToHSV(startColor, endHsv);

		final float[] startHsv1 = new float[3], endHsv1 = new float[3];
		Color.colorToHSV(ColorsArray[1], startHsv1);
		Color.colorToHSV(endColor, endHsv1);
		final ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
		va.setDuration(Duration1);

		final float[] hsv = new float[3];
		final float[] hsv1 = new float[3];
		final int startA = Color.alpha(ColorsArray[0]), endA = Color.alpha(startColor);
		final int startAA = Color.alpha(ColorsArray[1]), endAA = Color.alpha(endColor);
		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// Hue is blended directly in degrees, so going from 350 to 10 sweeps down through
				// 180 rather than across 0; at fraction 0.5 the hue is 180.
				hsv[0] = startHsv[0] + (endHsv[0] - startHsv[0]) * animation.getAnimatedFraction();
				hsv[1] = startHsv[1] + (endHsv[1] - startHsv[1]) * animation.getAnimatedFraction();
				hsv[2] = startHsv[2] + (endHsv[2] - startHsv[2]) * animation.getAnimatedFraction();
				// Alpha is blended in int space and truncated: from 255 to 0 at fraction 0.5 gives
				// (int)127.5, which is 127.
				int A = (int) (startA + (endA - startA) * animation.getAnimatedFraction());

				hsv1[0] = startHsv1[0] + (endHsv1[0] - startHsv1[0]) * animation.getAnimatedFraction();
				hsv1[1] = startHsv1[1] + (endHsv1[1] - startHsv1[1]) * animation.getAnimatedFraction();
				hsv1[2] = startHsv1[2] + (endHsv1[2] - startHsv1[2]) * animation.getAnimatedFraction();
                int AA = (int) (startAA + (endAA - startAA) * animation.getAnimatedFraction());
				int[] colors = new int[]{Color.HSVToColor(A, hsv),Color.HSVToColor(AA, hsv1)};
				// setColors replaces both gradient colors, and invalidate makes the view draw the
				// new frame.
				gradient.setColors(colors);
				view.invalidate();
			}
		});
		va.start();
	}
}
