/*
 * Launches the main activity, lets a second of main-looper time pass, draws the whole window into
 * a bitmap saved as target/screen.png, and prints every non-empty text of the visible views; it
 * asserts nothing.
 */
package mkm.killer.sudoku;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game as the launcher would (README: mvn -B test -Dtest=StartGame), prints the texts
 * on screen and saves the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartGame {
	@Test
	public void start() throws Exception {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// Idling runs the posted start-up work and animations due within that second before the
		// capture.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		View root = activity.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		// The relative path resolves against the working directory; if target does not exist,
		// FileOutputStream throws FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		printTexts(root);
		System.out.println("saved target/screen.png");
	}

	static void printTexts(View v) {
		// A view that is not VISIBLE is skipped together with its whole subtree, whether it is
		// INVISIBLE or GONE.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("text: " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				printTexts(((ViewGroup) v).getChildAt(i));
	}
}
