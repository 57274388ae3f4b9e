/*
 * Checks the canvas particle classes one rule at a time: CanvasSprite transforms and tints,
 * Utility.rand bounds, and interpolation of scaled and gradient values along their timelines. It
 * also checks how life, emission, count, duration, flips and scale play out on a single emitter.
 * The effect helper writes an 8x8 PNG into a temporary folder and loads an emitter description
 * assembled as text, so every value a test relies on is set in the test itself. pixel resets such
 * an effect, spawns its first particle and reads one pixel of a fresh 100x100 bitmap.
 */
package mkm.effectsystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParticleRulesTest {
	/**
	 * JUnit gives each test a new empty folder, deleted afterwards; half.png is written there and
	 * load2 resolves image paths against it.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Sets both low bounds to low and both high bounds to high, so the value has no random spread.
	 * value("Life", 150, 150, false) writes lowMin: 150.0 and so on, since a float prints with a
	 * decimal part.
	 */
	private static String value(String name, float low, float high, boolean relative) {
		return "- " + name + " -\nlowMin: " + low + "\nlowMax: " + low + "\nhighMin: " + high + "\nhighMax: " + high
				+ "\nrelative: " + relative + "\n";
	}

	/** One emitter of the values given, at most 5 particles, showing an 8x8 image: left red, right green. */
	private CanvasParticleEffect effect(String values) throws Exception {
		Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.GREEN);
		// i from 0 to 31 gives x = i / 8 in 0 to 3 and y = i % 8 in 0 to 7, so the four left
		// columns turn red.
		for (int i = 0; i < 32; i++)
			image.setPixel(i / 8, i % 8, Color.RED);
		try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "half.png"))) {
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// A Duration of 1000 ms and a Count of 0 to 5 cap the emitter at five particles. The
		// caller's blocks are inserted before X Scale, Transparency and the image path.
		String text = "one\n- Duration -\nlowMin: 1000\nlowMax: 1000\n- Count -\nmin: 0\nmax: 5\n" + values
				+ value("X Scale", 8, 8, false) + value("Transparency", 1, 1, false) + "- Image Paths -\nhalf.png\n";
		CanvasParticleEffect effect = new CanvasParticleEffect();
		effect.load2(new ByteArrayInputStream(text.getBytes("UTF-8")), folder.getRoot().getPath());
		// Started here so callers get a running effect; a caller that changes the duration starts
		// it again.
		effect.start();
		return effect;
	}

	@Test
	public void canvasSpriteDrawsMovedScaledRotatedAndTinted() {
		Bitmap image = Bitmap.createBitmap(10, 4, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.WHITE);
		CanvasSprite sprite = new CanvasSprite(image);
		sprite.setPosition(20, 20);
		sprite.setScale(2);
		sprite.setRotation(90);
		sprite.setColor(1, 0, 0, 1);
		Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		sprite.draw(new Canvas(bitmap), new Paint());
		// 20x8 around the centre (25, 22), turned upright: x 21 to 29, y 12 to 32.
		assertEquals(Color.RED, bitmap.getPixel(25, 13));
		assertEquals(Color.RED, bitmap.getPixel(28, 31));
		assertEquals(0, bitmap.getPixel(17, 22));
		assertEquals(0, bitmap.getPixel(25, 10));
		// A copy draws the same; a tint given as a Color reaches the drawing.
		CanvasSprite copy = new CanvasSprite(sprite);
		bitmap.eraseColor(0);
		copy.draw(new Canvas(bitmap), new Paint());
		assertEquals(Color.RED, bitmap.getPixel(28, 31));
		// The libgdx Color is written in full because android.graphics.Color is imported under the
		// same simple name.
		copy.setColor(new com.badlogic.gdx.graphics.Color(0, 0, 1, 1));
		copy.draw(new Canvas(bitmap), new Paint());
		assertEquals(Color.BLUE, bitmap.getPixel(25, 13));
	}

	@Test
	public void randStaysWithinItsBounds() {
		// Indexes up to 5 are used, hence six slots. Across 1000 draws each of 3, 4 and 5 is
		// expected at least once, so both ends of rand(3, 5) are inclusive.
		boolean[] seen = new boolean[6];
		for (int i = 0; i < 1000; i++) {
			int r = Utility.rand(3, 5);
			assertTrue(r >= 3 && r <= 5);
			seen[r] = true;
			r = Utility.rand(2);
			assertTrue(r >= 0 && r <= 2);
		}
		assertTrue(seen[3] && seen[4] && seen[5]);
	}

	@Test
	public void valuesFollowTheirTimelines() {
		CanvasParticleEmitter.ScaledNumericValue value = new CanvasParticleEmitter.ScaledNumericValue();
		value.setScaling(new float[] { 0, 1, 0.5f });
		value.setTimeline(new float[] { 0, 0.5f, 1 });
		// At 0.25, halfway between timeline points 0 and 0.5, the scale is halfway between 0 and
		// 1, so 0.5. At 0.75 it is halfway between 1 and 0.5, so 0.75. At 2, past the end, it
		// stays at the last scale, 0.5.
		assertEquals(0.5f, value.getScale(0.25f), 1e-6);
		assertEquals(0.75f, value.getScale(0.75f), 1e-6);
		assertEquals(0.5f, value.getScale(2), 1e-6);
		CanvasParticleEmitter.GradientColorValue tint = new CanvasParticleEmitter.GradientColorValue();
		// Two RGB triples, red at 0 and blue at 1; a quarter of the way along, the colour is 0.75
		// red and 0.25 blue.
		tint.setColors(new float[] { 1, 0, 0, 0, 0, 1 });
		tint.setTimeline(new float[] { 0, 1 });
		assertArrayEquals(new float[] { 0.75f, 0, 0.25f }, tint.getColor(0.25f), 1e-6f);
	}

	@Test
	public void lifeEmissionAndDurationRules() throws Exception {
		for (boolean relative : new boolean[] { true, false }) {
			// Life: 100 + 200 when relative, else 200.
			CanvasParticleEmitter emitter = effect(value("Life", 100, 200, relative)).getEmitters().first();
			emitter.update(0.25f); // the first particle
			emitter.update(0.25f);
			// The particle is 250 ms old after the second update: alive with a relative life of
			// 300 ms, gone with a life of 200 ms.
			assertEquals(relative ? 1 : 0, emitter.getActiveCount());
		}
		CanvasParticleEffect effect = effect(value("Life", 150, 150, false) + value("Emission", 0, 50, false));
		// A 300 ms duration with a 150 ms life. After 0.3 s the emission has filled the cap. At
		// 0.4 s the duration is used up, yet live particles keep the effect incomplete, and by 0.5
		// s every particle has died.
		effect.setDuration(300);
		// Started again so the run begins under the new duration.
		effect.start();
		CanvasParticleEmitter emitter = effect.getEmitters().first();
		for (int i = 0; i < 3; i++)
			emitter.update(0.1f);
		assertEquals(5, emitter.getActiveCount()); // at most 5
		emitter.update(0.1f);
		assertEquals(1, emitter.getPercentComplete(), 0);
		assertFalse(effect.isComplete());
		emitter.update(0.1f);
		assertEquals(0, emitter.getActiveCount());
		assertTrue(effect.isComplete());
	}

	private static int pixel(CanvasParticleEffect effect, int x, int y) {
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		effect.reset();
		effect.getEmitters().first().update(0.2f); // the first particle, at the emitter
		// update spawns the particle at the emitter, and draw then moves it 0.2 s further before
		// painting it.
		effect.draw(new Canvas(bitmap), 0.2f);
		return bitmap.getPixel(x, y);
	}

	@Test
	public void flipsAndScaleChangeHowParticlesMoveAndLook() throws Exception {
		CanvasParticleEffect effect = effect(value("Life", 1000, 1000, false) + value("Velocity", 100, 100, false)
				+ value("Angle", 90, 90, false));
		effect.setPosition(50, 50);
		// Velocity 100 at angle 90 moves the particle 20 px in the 0.2 s draw, from y 50 to 30. x
		// 47 lies left of the particle's centre, in the red half of the image.
		assertEquals(Color.RED, pixel(effect, 47, 30)); // 20 px up
		effect.setFlip(true, false);
		// A horizontal flip mirrors the image, so the same spot now shows the green half.
		assertEquals(Color.GREEN, pixel(effect, 47, 30));
		effect.flipY();
		// flipY reverses the vertical motion, so the particle ends 20 px below, at y 70.
		assertEquals(Color.GREEN, pixel(effect, 47, 70));
		// Scaling by 2 makes the move 40 px, to y 90, and the image 16 px wide, so x 44 is still
		// in its left half, which is now green.
		effect.scaleEffect(2);
		assertEquals(Color.GREEN, pixel(effect, 44, 90)); // twice as fast and as large
	}
}
