/*
 * Prints the two colours of a view's gradient background every 100 ms while GradientAnimated
 * blends them over 1000 ms. It asserts nothing, and each step idles the main looper by hand so the
 * animation clock moves forward.
 */
package mkm.Gradients;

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

/** Example: a view's two gradient colours blend from red and blue to green and yellow in a second. */
@RunWith(RobolectricTestRunner.class)
public class GradientAnimatedExample {
	@Test
	public void run() {
		View view = new View(RuntimeEnvironment.getApplication());
		MyGradientDrawable.GradientDrawableWithCorners background = new MyGradientDrawable.GradientDrawableWithCorners();
		background.setColors(new int[] { Color.RED, Color.BLUE });
		view.setBackground(background);
		new GradientAnimated().SetColorAnimated(view, 1000, Color.GREEN, Color.YELLOW);
		ShadowChoreographer.setPaused(true); // frames follow the clock
		// Twelve rows from 0 to 1100 ms; the last row comes 100 ms after the 1000 ms run ends.
		for (int ms = 0; ms <= 1100; ms += 100) {
			int[] colors = background.getColors();
			// %08X prints the whole ARGB int, alpha first, so opaque red shows as #FFFF0000.
			System.out.printf("%4d ms: #%08X #%08X%n", ms, colors[0], colors[1]);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}
}
