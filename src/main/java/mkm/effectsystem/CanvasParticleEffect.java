package mkm.effectsystem;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * A particle effect: the emitters of a particle-editor effect file, drawn on a Canvas.
 */
public class CanvasParticleEffect {
	private final Array<CanvasParticleEmitter> emitters = new Array<CanvasParticleEmitter>();

	public CanvasParticleEffect() {
	}

	/** A copy of each emitter of effect; the copies share the sprites. */
	public CanvasParticleEffect(CanvasParticleEffect effect) {
		for (int i = 0; i < effect.emitters.size; i++)
			emitters.add(new CanvasParticleEmitter(effect.emitters.get(i)));
	}

	/** Loads the effect file; see load2. */
	public void load(FileHandle effectFile, String imagesDir) {
		load2(effectFile.read(), imagesDir);
	}

	/**
	 * Reads the emitters of an effect file in place of the ones held, and loads each image named in
	 * it by its file name from the folder imagesDir. Closes the stream.
	 */
	public void load2(InputStream input, String imagesDir) {
		// Cleared first, so a read that fails part way leaves only the emitters read before the
		// failure.
		emitters.clear();
		// The reader closes the stream also when reading fails. The IOException is wrapped
		// unchecked, so load and load2 declare no throws.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"))) {
			CanvasParticleEmitter emitter;
			while ((emitter = CanvasParticleEmitter.read(reader)) != null)
				emitters.add(emitter);
		} catch (IOException ex) {
			throw new RuntimeException("Error reading the effect file", ex);
		}
		HashMap<String, CanvasSprite> loaded = new HashMap<String, CanvasSprite>();
		for (int i = 0; i < emitters.size; i++) {
			Array<String> paths = emitters.get(i).getImagePaths();
			Array<CanvasSprite> sprites = new Array<CanvasSprite>();
			for (int j = 0; j < paths.size; j++) {
				// Backslashes become slashes first, so getName drops folders written with either
				// separator. For example, "fx\spark.png" gives "spark.png".
				String name = new File(paths.get(j).replace('\\', '/')).getName();
				// Sprites are keyed by bare file name. An image named twice, or by several
				// emitters, is decoded once and shared; two files of the same name in different
				// folders also meet here.
				CanvasSprite sprite = loaded.get(name);
				if (sprite == null) {
					String path = new File(imagesDir, name).getPath();
					Bitmap bitmap = BitmapFactory.decodeFile(path);
					// decodeFile returns null for a missing or undecodable file. Failing here
					// names the path rather than giving an emitter a null sprite.
					if (bitmap == null) throw new IllegalArgumentException("Cannot load image: " + path);
					sprite = new CanvasSprite(bitmap);
					loaded.put(name, sprite);
				}
				sprites.add(sprite);
			}
			// Sprites line up with the emitter's image paths, one per path in file order.
			emitters.get(i).setSprites(sprites);
		}
	}

	public void start() {
		for (int i = 0; i < emitters.size; i++)
			emitters.get(i).start();
	}

	/** Ends every particle and starts again. */
	public void reset() {
		reset(true);
	}

	/** Ends every particle; with resetTimers the emitters also start again, else their timers go on. */
	public void reset(boolean resetTimers) {
		for (int i = 0; i < emitters.size; i++) {
			if (resetTimers) emitters.get(i).reset();
			else emitters.get(i).clear();
		}
	}

	public void allowCompletion() {
		for (int i = 0; i < emitters.size; i++)
			emitters.get(i).allowCompletion();
	}

	/** True when every emitter is complete. */
	public boolean isComplete() {
		for (int i = 0; i < emitters.size; i++)
			if (!emitters.get(i).isComplete()) return false;
		return true;
	}

	/** Makes every emitter run once for durationMs with no delay, from the next start. */
	public void setDuration(int durationMs) {
		for (int i = 0; i < emitters.size; i++) {
			CanvasParticleEmitter emitter = emitters.get(i);
			// Not continuous, since a continuous emitter restarts when its duration ends and would
			// never complete.
			emitter.setContinuous(false);
			// Low min and max are both durationMs, so every start picks exactly that duration.
			emitter.getDuration().setLow(durationMs, durationMs);
			emitter.getDelay().setActive(false);
		}
	}

	public void setPosition(float x, float y) {
		for (int i = 0; i < emitters.size; i++)
			emitters.get(i).setPosition(x, y);
	}

	public void setFlip(boolean flipX, boolean flipY) {
		for (int i = 0; i < emitters.size; i++)
			emitters.get(i).setFlip(flipX, flipY);
	}

	public void flipY() {
		for (int i = 0; i < emitters.size; i++)
			emitters.get(i).flipY();
	}

	public Array<CanvasParticleEmitter> getEmitters() {
		return emitters;
	}

	/** The first emitter of that name, or null. */
	public CanvasParticleEmitter findEmitter(String name) {
		for (int i = 0; i < emitters.size; i++)
			if (emitters.get(i).getName().equals(name)) return emitters.get(i);
		return null;
	}

	/** Scales sizes, offsets and speeds of every emitter. */
	public void scaleEffect(float scaleFactor) {
		for (int i = 0; i < emitters.size; i++)
			emitters.get(i).scale(scaleFactor);
	}

	public void setEmittersCleanUpBlendFunction(boolean cleanUpBlendFunction) {
		for (int i = 0; i < emitters.size; i++)
			emitters.get(i).setCleansUpBlendFunction(cleanUpBlendFunction);
	}

	/** Moves every emitter on by delta seconds and draws it, those that are behind first. */
	public void draw(Canvas canvas, float delta) {
		// Pass 0 draws the behind emitters and pass 1 the rest. File order is kept within each
		// group.
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < emitters.size; i++)
				if (emitters.get(i).isBehind() == (pass == 0)) emitters.get(i).draw(canvas, delta);
	}
}
