/*
 * Runs an EffectSystem view inside a Robolectric activity with native graphics and plays a spark
 * effect loaded from test resources. Whenever a tick has invalidated the view, it draws the view
 * into a bitmap. Every tenth frame it prints the particle count, the frame rate and whether the
 * effect is complete. At frame 60 it also calls allowCompletion, so the later lines show the
 * effect after that call.
 */
package mkm.effectsystem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Example: an EffectSystem view drawing sparks for about a second; saves target/effect.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectSystemExample {
	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BA ba = new BA(activity, this, "example");
		EffectSystem system = new EffectSystem();
		system.Initialize(ba);
		activity.setContentView(system.getObject());
		// Runs pending main-looper work, such as the layout that gives the view the width and
		// height the bitmap uses.
		shadowOf(Looper.getMainLooper()).idle();

		ParticleEffect sparks = new ParticleEffect();
		sparks.Initialize(ba);
		// Load2 takes the effect as a stream but its image folder as a file-system path, so the
		// resource folder becomes a File path.
		String images = new File(getClass().getResource("/effect").toURI()).getPath();
		sparks.Load2(getClass().getResourceAsStream("/effect/sparks.p"), images);
		sparks.setPosition(160, 300);
		sparks.start();
		system.AddEffect(sparks.getParticleEffect());

		// Robolectric shows no frames: the loop draws the view whenever a tick has invalidated it.
		EffectView view = system.getObject();
		Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		system.StartRegularDraw(ba, 16);
		for (int frame = 1; frame <= 90; frame++) {
			// Each frame waits 16 ms of real time and also moves the looper clock 16 ms, matching
			// the 16 given to StartRegularDraw.
			Thread.sleep(16);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			if (view.isDirty()) {
				screen.eraseColor(Color.BLACK);
				view.draw(new Canvas(screen));
			}
			// This prints on frames 10, 20 and so on up to 90, nine lines in all.
			if (frame % 10 == 0) System.out.println("frame " + frame + ": " + count(sparks) + " particles, "
					+ system.FramePerSecond() + " fps, complete " + sparks.isComplete());
			if (frame == 60) {
				// The path is relative to the working directory, and try-with-resources closes the
				// stream.
				try (FileOutputStream out = new FileOutputStream("target/effect.png")) {
					screen.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				sparks.allowCompletion();
				System.out.println("saved target/effect.png; allowCompletion");
			}
		}
		system.StopRegularDraw();
	}

	private static int count(ParticleEffect effect) {
		// Counts only the first emitter; Get returns a plain object, so it is cast.
		return ((ParticleEmitter) effect.getEmitters().Get(0)).getActiveCount();
	}
}
