/*
 * Loads a sparks particle effect from a test resource folder and checks how it runs when stepped
 * frame by frame onto an off-screen bitmap. It then checks how EffectSystem draws added effects on
 * a repeating timer, and how an emitter found by name changes what is drawn. setUp builds a fresh
 * Robolectric activity and BA before every test, and sparks needs that BA, so effects are only
 * built inside tests. Particle numbers are read from the first emitter through count, and
 * simulated time is advanced in 0.05 s frames by run.
 */
package mkm.effectsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParticleEffectTest {
	private Activity activity;
	private BA ba;
	/**
	 * Disk path of the /effect test resource folder, given to both loaders as the place where the
	 * effect's image files are found. It is built from a file URL, so the resources must sit on
	 * the file system rather than inside a jar.
	 */
	private String images;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		ba = new BA(activity, this, "test");
		images = new File(getClass().getResource("/effect").toURI()).getPath();
	}

	/**
	 * Builds a separate effect on each call, so the effects in the first test share no state. True
	 * loads sparks.p by name with Load; false reads /effect/sparks.p as an open resource stream
	 * through Load2.
	 */
	private ParticleEffect sparks(boolean fromAsset) {
		ParticleEffect effect = new ParticleEffect();
		effect.Initialize(ba);
		if (fromAsset) effect.Load("sparks.p", images);
		else effect.Load2(getClass().getResourceAsStream("/effect/sparks.p"), images);
		return effect;
	}

	private static int count(ParticleEffect effect) {
		// Only emitter 0 is counted, so the checks assume the sparks emitter comes first.
		return ((ParticleEmitter) effect.getEmitters().Get(0)).getActiveCount();
	}

	/**
	 * Draws one 0.05 s frame per pass. 1.5 s is about 30 frames, and since the float sum picks up
	 * rounding, the frame count can differ by one.
	 */
	private static void run(ParticleEffect effect, Canvas canvas, float seconds) {
		for (float t = 0; t < seconds; t += 0.05f)
			effect.getParticleEffect().draw(canvas, 0.05f);
	}

	@Test
	public void loadedEffectRunsUntilAllowedToComplete() {
		Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
		ParticleEffect copy = new ParticleEffect();
		// Built with Initialize2 from another loaded effect's CanvasParticleEffect, so the loop
		// also covers an effect that was not set up through Load or Load2.
		copy.Initialize2(sparks(false).getParticleEffect());
		for (ParticleEffect effect : new ParticleEffect[] { sparks(true), sparks(false), copy }) {
			effect.start();
			run(effect, canvas, 1.5f); // past its 1 s duration: continuous, so it goes on
			assertTrue(count(effect) > 10);
			assertFalse(effect.isComplete());
			// After allowCompletion the particles already alive are expected to finish their
			// lives, so some remain after 0.2 s and none after 0.6 s more.
			effect.allowCompletion();
			run(effect, canvas, 0.2f);
			assertTrue(count(effect) > 0);
			run(effect, canvas, 0.6f); // longer than any life
			assertEquals(0, count(effect));
			assertTrue(effect.isComplete());
		}
	}

	@Test
	public void effectSystemDrawsOnEachTickUntilStopped() throws Exception {
		EffectSystem system = new EffectSystem();
		system.Initialize(ba);
		activity.setContentView(system.getObject());
		// Idling the main looper lets layout give the view its size. Without it getWidth and
		// getHeight stay 0, and Bitmap.createBitmap would throw.
		shadowOf(Looper.getMainLooper()).idle();
		EffectView view = system.getObject();
		Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
		ParticleEffect effect = sparks(false);
		effect.start();
		system.AddEffect(effect.getParticleEffect());
		system.StartRegularDraw(ba, 20);
		system.StartRegularDraw(ba, 20); // replaces the first timer
		for (int tick = 0; tick < 60; tick++) {
			Thread.sleep(20);
			// The sleep lets real time pass, and idleFor moves the looper clock so a 20 ms timer
			// callback can run. Each tick is expected to leave the view dirty and a positive
			// elapsed time after drawing.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			assertTrue(view.isDirty());
			view.draw(canvas);
			assertTrue(system.ElapsedTimeSinceLastDraw() > 0);
		}
		assertTrue(count(effect) > 0);
		assertTrue(system.FramePerSecond() > 0);
		// Once removed, the effect is no longer stepped by the view's draw, so its particle count
		// stays where it was.
		system.RemoveEffect(effect.getParticleEffect());
		int left = count(effect);
		Thread.sleep(20);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		view.draw(canvas);
		assertEquals(left, count(effect));
		system.StopRegularDraw();
		// After StopRegularDraw no tick marks the view dirty again, and the elapsed time since the
		// last draw reads 0.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertFalse(view.isDirty());
		assertEquals(0, system.ElapsedTimeSinceLastDraw(), 0);
	}

	@Test
	public void emitterFoundByNameChangesTheDrawing() {
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		ParticleEffect effect = sparks(false);
		// An unknown name yields null rather than an exception.
		assertNull(effect.findEmitter("smoke"));
		ParticleEmitter emitter = effect.findEmitter("sparks");
		// A point spawn shape and inactive velocity keep the particle at the emitter position (20,
		// 30). The tint 0, 0, 1 makes it pure blue, so that pixel must be opaque blue while a far
		// pixel stays untouched.
		emitter.getSpawnShape().setShape(CanvasParticleEmitter.SpawnShape.point);
		emitter.getVelocity().setActive(false);
		emitter.getTint().setColors(new float[] { 0, 0, 1 });
		emitter.setPosition(20, 30);
		effect.start();
		effect.getParticleEffect().draw(new Canvas(bitmap), 0.1f);
		assertEquals(Color.BLUE, bitmap.getPixel(20, 30));
		assertEquals(0, bitmap.getPixel(50, 50));
	}
}
