/*
 * Checks that GradientAnimated moves both colours of a view's gradient from their start values to
 * their targets. They are unchanged when the call returns, about halfway in hue after 500 ms, and
 * exactly the targets after 1100 ms.
 */
package mkm.Gradients;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class GradientAnimatedTest {
	/**
	 * Gives the hue in degrees from 0 to 360: red is 0, yellow 60, green 120 and blue 240.
	 */
	private static float hue(int color) {
		float[] hsv = new float[3];
		Color.colorToHSV(color, hsv);
		return hsv[0];
	}

	/**
	 * Steps the clock in 10 ms slices, rounding up, so advance(5) still idles 10 ms and zero idles
	 * nothing.
	 */
	private static void advance(int ms) {
		for (int t = 0; t < ms; t += 10)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
	}

	@Test
	public void blendsBothColoursToTheTargets() {
		ShadowChoreographer.setPaused(true); // frames follow the clock
		View view = new View(RuntimeEnvironment.getApplication());
		MyGradientDrawable.GradientDrawableWithCorners background = new MyGradientDrawable.GradientDrawableWithCorners();
		background.setColors(new int[] { Color.RED, Color.BLUE });
		view.setBackground(background);
		new GradientAnimated().SetColorAnimated(view, 1000, Color.GREEN, Color.YELLOW);
		// The call alone changes nothing; the colours move only when the looper runs.
		assertArrayEquals(new int[] { Color.RED, Color.BLUE }, background.getColors());
		advance(500);
		// Halfway in hue: 0 to 120 gives 60, 240 to 60 gives 150 (give or take a frame).
		assertEquals(60, hue(background.getColors()[0]), 6);
		assertEquals(150, hue(background.getColors()[1]), 6);
		advance(600);
		// The clock is now at 1100 ms in all, past the 1000 ms duration, so exact target values
		// are expected.
		assertArrayEquals(new int[] { Color.GREEN, Color.YELLOW }, background.getColors());
	}
}
