package mkm.effectsystem;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.badlogic.gdx.utils.Array;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * One emitter of a particle effect, drawn on a Canvas through CanvasSprite. Positions are Canvas
 * pixels; motion is worked out with y pointing up, as in the particle editor, and mirrored onto the
 * Canvas, so an effect looks the way it was made. Times in the values are milliseconds, speeds
 * pixels per second, angles degrees (counterclockwise) and scales the particle's size in pixels.
 */
public class CanvasParticleEmitter {
	/** Which sprite a particle shows: the first, a random one, or each in turn over its life. */
	public enum SpriteMode {
		single, random, animated
	}

	/**
	 * One mode object is shared by every emitter; the paint only refers to it.
	 */
	private static final PorterDuffXfermode ADD = new PorterDuffXfermode(PorterDuff.Mode.ADD);
	/** Indexes into lifeValues and a particle's low and span. */
	private static final int VELOCITY = 0, ANGLE = 1, ROTATION = 2, WIND = 3, GRAVITY = 4, X_SCALE = 5, Y_SCALE = 6,
			TRANSPARENCY = 7;
	/** Indexes into durationValues, lows and spans. */
	private static final int EMISSION = 0, LIFE = 1, LIFE_OFFSET = 2, SPAWN_WIDTH = 3, SPAWN_HEIGHT = 4;

	private String name = "";
	/**
	 * Only duration starts active. Delay and the offsets give 0 unless a file or setActive turns
	 * them on.
	 */
	private final RangedNumericValue delay = new RangedNumericValue(), duration = new RangedNumericValue(true),
			xOffset = new RangedNumericValue(), yOffset = new RangedNumericValue();
	/**
	 * The flag is the starting active state. An inactive value gives 0 for low and high. An
	 * inactive yScale makes draw reuse the x scale.
	 */
	private final ScaledNumericValue emission = new ScaledNumericValue(true), life = new ScaledNumericValue(true),
			lifeOffset = new ScaledNumericValue(false), spawnWidth = new ScaledNumericValue(true),
			spawnHeight = new ScaledNumericValue(true), velocity = new ScaledNumericValue(false),
			angle = new ScaledNumericValue(false), rotation = new ScaledNumericValue(false),
			wind = new ScaledNumericValue(false), gravity = new ScaledNumericValue(false),
			xScale = new ScaledNumericValue(true), yScale = new ScaledNumericValue(false),
			transparency = new ScaledNumericValue(true);
	private final GradientColorValue tint = new GradientColorValue();
	private final SpawnShapeValue spawnShape = new SpawnShapeValue();
	/** Values along a particle's life. */
	private final ScaledNumericValue[] lifeValues = { velocity, angle, rotation, wind, gravity, xScale, yScale,
			transparency };
	/** Values along the emitter's duration. */
	private final ScaledNumericValue[] durationValues = { emission, life, lifeOffset, spawnWidth, spawnHeight };
	/** Every numeric value, in one order, for copying. */
	private final RangedNumericValue[] values = { delay, duration, xOffset, yOffset, emission, life, lifeOffset,
			spawnWidth, spawnHeight, velocity, angle, rotation, wind, gravity, xScale, yScale, transparency };

	/**
	 * cleansUpBlendFunction starts true, so the paint is left with no transfer mode after each
	 * draw.
	 */
	private boolean attached, continuous, aligned, additive, behind, premultipliedAlpha, cleansUpBlendFunction = true;
	private boolean flipX, flipY;
	private SpriteMode spriteMode = SpriteMode.single;
	private final Array<CanvasSprite> sprites = new Array<CanvasSprite>();
	private final Array<String> imagePaths = new Array<String>();
	private int minParticleCount, maxParticleCount;
	/** The first activeCount particles are alive. */
	private Particle[] particles = new Particle[0];
	private int activeCount;
	/**
	 * The emitter's place in Canvas pixels, y pointing down.
	 */
	private float x, y;

	/**
	 * Times are milliseconds. emissionDelta carries the time not yet spent on emission from one
	 * update to the next.
	 */
	private float delayValue, delayTimer, durationValue, durationTimer, emissionDelta;
	/**
	 * One entry per durationValues entry, refilled by restart at every new duration.
	 */
	private final float[] lows = new float[5], spans = new float[5];
	/**
	 * firstUpdate makes one particle appear on the first update after the delay.
	 */
	private boolean firstUpdate, allowCompletion;
	/**
	 * Filtering and anti-aliasing smooth the bitmaps, which are always drawn scaled and rotated.
	 */
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	/** Set up from a particle's sprite and drawn, so the sprites themselves are never changed. */
	private CanvasSprite work;

	/** An empty emitter: no sprites, no particles. */
	public CanvasParticleEmitter() {
		// Four slots until a count is read or set.
		setMaxParticleCount(4);
	}

	/** A copy of the emitter's values, options, position and sprites, without its particles. */
	public CanvasParticleEmitter(CanvasParticleEmitter emitter) {
		name = emitter.name;
		// values is declared in the same order in every emitter, so index i pairs the same field
		// on both sides.
		for (int i = 0; i < values.length; i++)
			values[i].set(emitter.values[i]);
		tint.set(emitter.tint);
		spawnShape.set(emitter.spawnShape);
		attached = emitter.attached;
		continuous = emitter.continuous;
		aligned = emitter.aligned;
		additive = emitter.additive;
		behind = emitter.behind;
		premultipliedAlpha = emitter.premultipliedAlpha;
		cleansUpBlendFunction = emitter.cleansUpBlendFunction;
		flipX = emitter.flipX;
		flipY = emitter.flipY;
		spriteMode = emitter.spriteMode;
		sprites.addAll(emitter.sprites);
		imagePaths.addAll(emitter.imagePaths);
		minParticleCount = emitter.minParticleCount;
		// This emitter's particle array starts empty, so all slots are new particles and
		// activeCount stays 0.
		setMaxParticleCount(emitter.maxParticleCount);
		x = emitter.x;
		y = emitter.y;
	}

	/** Reads the next emitter of an effect file, or returns null at the end of the file. */
	static CanvasParticleEmitter read(BufferedReader reader) throws IOException {
		String line;
		// Blank lines before an emitter are skipped; the first other line is its name.
		do {
			line = reader.readLine();
			if (line == null) return null;
		} while (line.trim().isEmpty());
		CanvasParticleEmitter e = new CanvasParticleEmitter();
		e.name = line.trim();
		// "Section.key" -> value; a section's own name marks that it is there.
		Map<String, String> m = new HashMap<String, String>();
		String section = "";
		// An emitter ends at a blank line or at the end of the file. Lines are trimmed before they
		// are looked at.
		while ((line = reader.readLine()) != null && !(line = line.trim()).isEmpty()) {
			// A line like "- Life -" opens the section "Life".
			if (line.startsWith("- ") && line.endsWith(" -")) {
				section = line.substring(2, line.length() - 2).trim();
				// The empty entry marks the section as present; load does nothing for a section
				// that is absent.
				m.put(section, "");
			} else if (section.startsWith("Image Path")) {
				e.imagePaths.add(line);
			} else if (line.indexOf(':') > 0) {
				int colon = line.indexOf(':');
				m.put(section + "." + line.substring(0, colon).trim(), line.substring(colon + 1).trim());
			}
		}
		e.delay.load(m, "Delay");
		e.duration.load(m, "Duration");
		// A missing count is 0: no minimum, and no particle slots for max. Text that is not a
		// number throws NumberFormatException.
		e.minParticleCount = (int) RangedNumericValue.number(m, "Count.min");
		e.setMaxParticleCount((int) RangedNumericValue.number(m, "Count.max"));
		e.emission.load(m, "Emission");
		e.life.load(m, "Life");
		e.lifeOffset.load(m, "Life Offset");
		e.xOffset.load(m, "X Offset");
		e.yOffset.load(m, "Y Offset");
		e.spawnShape.load(m, "Spawn Shape");
		e.spawnWidth.load(m, "Spawn Width");
		e.spawnHeight.load(m, "Spawn Height");
		// A file with one "Scale" section loads it as the x scale. Y Scale then stays inactive
		// unless present, and draw keeps the aspect.
		e.xScale.load(m, m.containsKey("Scale") ? "Scale" : "X Scale");
		e.yScale.load(m, "Y Scale");
		e.velocity.load(m, "Velocity");
		e.angle.load(m, "Angle");
		e.rotation.load(m, "Rotation");
		e.wind.load(m, "Wind");
		e.gravity.load(m, "Gravity");
		e.tint.load(m, "Tint");
		e.transparency.load(m, "Transparency");
		e.attached = "true".equals(m.get("Options.attached"));
		e.continuous = "true".equals(m.get("Options.continuous"));
		e.aligned = "true".equals(m.get("Options.aligned"));
		e.additive = "true".equals(m.get("Options.additive"));
		e.behind = "true".equals(m.get("Options.behind"));
		e.premultipliedAlpha = "true".equals(m.get("Options.premultipliedAlpha"));
		// valueOf is case-sensitive and throws IllegalArgumentException for a name that is not a
		// SpriteMode.
		if (m.containsKey("Options.spriteMode")) e.spriteMode = SpriteMode.valueOf(m.get("Options.spriteMode"));
		return e;
	}

	/** Keeps the particles that fit; the rest are dropped. */
	public void setMaxParticleCount(int maxParticleCount) {
		Particle[] old = particles;
		// A negative count gives an empty array, so addParticle never adds.
		particles = new Particle[Math.max(0, maxParticleCount)];
		for (int i = 0; i < particles.length; i++)
			particles[i] = i < old.length ? old[i] : new Particle();
		this.maxParticleCount = particles.length;
		// Live particles past the new length are dropped with their slots.
		activeCount = Math.min(activeCount, particles.length);
	}

	/** Adds one particle at the emitter, unless the maximum count is reached. */
	public void addParticle() {
		if (activeCount >= particles.length) return;
		Particle p = particles[activeCount++];
		float percent = getPercentComplete();
		// An independent life or life offset is picked anew for each particle.
		float lifeLow = life.independent ? life.newLowValue() : lows[LIFE];
		float lifeSpan = life.independent ? life.newSpan(lifeLow) : spans[LIFE];
		// For example, life low 500 and high 1000, not relative, give a span of 500. At a scaling
		// of 0.5 the particle lives 750 ms.
		p.life = p.currentLife = lifeLow + lifeSpan * life.getScale(percent);
		if (lifeOffset.active) {
			float offsetLow = lifeOffset.independent ? lifeOffset.newLowValue() : lows[LIFE_OFFSET];
			float offsetSpan = lifeOffset.independent ? lifeOffset.newSpan(offsetLow) : spans[LIFE_OFFSET];
			// The offset is taken from the remaining life, so the particle starts part way through
			// it. A large offset can leave no life, and the next update removes it.
			p.currentLife -= offsetLow + offsetSpan * lifeOffset.getScale(percent);
		}
		for (int i = 0; i < lifeValues.length; i++) {
			p.low[i] = lifeValues[i].newLowValue();
			p.span[i] = lifeValues[i].newSpan(p.low[i]);
		}
		// A random index from 0 to sprites.size - 1. With no sprites it is 0, and draw returns
		// before using it.
		p.sprite = spriteMode == SpriteMode.random ? (int) (Math.random() * sprites.size) : 0;
		p.originX = x;
		// Stored negated, so motion runs in y-up space; draw negates it back.
		p.originY = -y;
		// Offsets are picked once per particle and added to its origin.
		p.x = xOffset.newLowValue();
		p.y = yOffset.newLowValue();
		float width = value(SPAWN_WIDTH, percent), height = value(SPAWN_HEIGHT, percent);
		switch (spawnShape.shape) {
		case square:
			// Square: uniform over width by height, centred on the emitter.
			p.x += width * ((float) Math.random() - 0.5f);
			p.y += height * ((float) Math.random() - 0.5f);
			break;
		case line:
			// Line: one random value for both axes. Points fall on the diagonal from (-width/2,
			// -height/2) to (width/2, height/2).
			float along = (float) Math.random() - 0.5f;
			p.x += width * along;
			p.y += height * along;
			break;
		case ellipse:
			// Top is the upper half (0 to 180 degrees), bottom the lower one.
			float degrees = (float) Math.random() * (spawnShape.side == SpawnEllipseSide.both ? 360 : 180);
			if (spawnShape.side == SpawnEllipseSide.bottom) degrees += 180;
			double radians = Math.toRadians(degrees);
			// Width and height are diameters, so a radius of 0.5 reaches the edge. The square root
			// spreads points evenly over a filled ellipse instead of bunching them at the centre.
			float radius = spawnShape.edges ? 0.5f : 0.5f * (float) Math.sqrt(Math.random());
			p.x += width * radius * (float) Math.cos(radians);
			p.y += height * radius * (float) Math.sin(radians);
			break;
		// A point adds nothing: particles start at the emitter plus their offsets.
		default:
		}
	}

	public void addParticles(int amount) {
		for (int i = 0; i < amount; i++)
			addParticle();
	}

	/**
	 * Moves the particles on by delta seconds, ends those whose life is over and emits new ones
	 * while the duration runs; a continuous emitter starts a new duration when one ends.
	 */
	public void update(float delta) {
		// Life and timers are in ms; speeds use delta in seconds.
		float ms = delta * 1000;
		// Runs backwards, so the particle swapped in from the end has already been moved this
		// update.
		for (int i = activeCount - 1; i >= 0; i--) {
			Particle p = particles[i];
			p.currentLife -= ms;
			if (p.currentLife <= 0) {
				// The last live particle takes this place; it has been moved already.
				particles[i] = particles[--activeCount];
				// The ended particle goes to the first dead slot, to be reused without allocation.
				particles[activeCount] = p;
				continue;
			}
			// 0 at birth, nearing 1 as the life runs out.
			float percent = 1 - p.currentLife / p.life;
			float speed = p.value(lifeValues, VELOCITY, percent);
			double radians = Math.toRadians(p.value(lifeValues, ANGLE, percent));
			// With y up, an angle of 90 moves up the screen and positive gravity pulls up. For
			// example, a speed of 100 at 0 degrees over 0.02 s moves 2 pixels right.
			p.x += (speed * (float) Math.cos(radians) + p.value(lifeValues, WIND, percent)) * delta;
			p.y += (speed * (float) Math.sin(radians) + p.value(lifeValues, GRAVITY, percent)) * delta;
		}
		// Live particles still move during the delay, but none are emitted.
		if (delayTimer < delayValue) {
			delayTimer += ms;
			return;
		}
		if (firstUpdate) {
			firstUpdate = false;
			addParticle();
		}
		// When a non-continuous duration ends, or completion is allowed, emission and the minimum
		// top-up both stop.
		if (durationTimer < durationValue) durationTimer += ms;
		else if (continuous && !allowCompletion) restart();
		else return;
		float perSecond = value(EMISSION, getPercentComplete());
		if (perSecond > 0) {
			// For example, 20 per second gives 50 ms. 120 ms gathered emits 2 particles and
			// carries 20 ms over.
			float interval = 1000 / perSecond;
			emissionDelta += ms;
			if (emissionDelta >= interval) {
				int count = (int) (emissionDelta / interval);
				emissionDelta -= count * interval;
				// At most the free slots are filled. The rest of count is not kept, since
				// emissionDelta is already reduced.
				addParticles(Math.min(count, maxParticleCount - activeCount));
			}
		}
		// Tops up to the minimum on every update while the duration runs.
		if (activeCount < minParticleCount) addParticles(minParticleCount - activeCount);
	}

	/** Draws the live particles as they are now. */
	public void draw(Canvas canvas) {
		// With no sprites nothing is drawn, though draw(canvas, delta) still updates the
		// particles.
		if (sprites.size == 0) return;
		paint.setXfermode(additive ? ADD : null);
		for (int i = 0; i < activeCount; i++) {
			Particle p = particles[i];
			// A particle added since the last update can have no life left, giving more than 1.
			float percent = Math.min(1, 1 - p.currentLife / p.life);
			// Animated: the life fraction picks the sprite. With 4 sprites, 0.6 gives 2. 1.0 gives
			// 4, which the next line caps to 3.
			int index = spriteMode == SpriteMode.animated ? (int) (percent * sprites.size) : p.sprite;
			CanvasSprite sprite = sprites.get(Math.min(index, sprites.size - 1));
			// One work sprite per emitter is reused for every particle and frame.
			if (work == null) work = new CanvasSprite(sprite);
			else work.set(sprite);
			// The value is a size in pixels and becomes a factor of the sprite. A value of 32 on a
			// 64-pixel sprite gives 0.5.
			float scaleX = p.value(lifeValues, X_SCALE, percent) / sprite.getWidth();
			// Without an active y scale, both axes use the x factor and the image keeps its
			// aspect.
			float scaleY = yScale.active ? p.value(lifeValues, Y_SCALE, percent) / sprite.getHeight() : scaleX;
			work.setScale(flipX ? -scaleX : scaleX, flipY ? -scaleY : scaleY);
			float degrees = p.value(lifeValues, ROTATION, percent);
			if (aligned) degrees += p.value(lifeValues, ANGLE, percent);
			// Negated, since angles count counterclockwise with y up and the Canvas y axis points
			// down.
			work.setRotation(-degrees);
			float[] color = tint.getColor(percent);
			// Clamped, as the span and the scaling can take the value outside 0 to 1.
			float alpha = Math.max(0, Math.min(1, p.value(lifeValues, TRANSPARENCY, percent)));
			work.setColor(color[0], color[1], color[2], alpha);
			// Attached particles follow the emitter's current place; the others stay relative to
			// where they were born.
			float px = (attached ? x : p.originX) + p.x, py = (attached ? -y : p.originY) + p.y;
			// py is turned back to Canvas y. Half the sprite's size is taken off, so the sprite's
			// middle sits on the particle.
			work.setPosition(px - sprite.getWidth() / 2, -py - sprite.getHeight() / 2);
			work.draw(canvas, paint);
		}
		if (cleansUpBlendFunction) paint.setXfermode(null);
	}

	/** Moves on by delta seconds and draws. */
	public void draw(Canvas canvas, float delta) {
		update(delta);
		draw(canvas);
	}

	/** Starts again: the delay, then a new duration. */
	public void start() {
		firstUpdate = true;
		allowCompletion = false;
		delayValue = delay.newLowValue();
		delayTimer = 0;
		// Leftover emission time from the last run is dropped.
		emissionDelta = 0;
		// Last, so the duration values are picked fresh for this start.
		restart();
	}

	/** A new duration, with new values along it. */
	private void restart() {
		// An inactive duration gives 0, so percent is 1 at once and nothing is emitted after the
		// first particle.
		durationValue = duration.newLowValue();
		durationTimer = 0;
		for (int i = 0; i < durationValues.length; i++) {
			lows[i] = durationValues[i].newLowValue();
			spans[i] = durationValues[i].newSpan(lows[i]);
		}
	}

	/** Ends every particle and starts again. */
	public void reset() {
		// Particles are forgotten, not freed; their objects stay in the slots for reuse.
		activeCount = 0;
		start();
	}

	/** Ends every particle; the timers go on. */
	void clear() {
		activeCount = 0;
	}

	/** Stops emitting; the live particles end their lives and then the emitter is complete. */
	public void allowCompletion() {
		allowCompletion = true;
		// Update now sees the duration as over and stops emitting. isComplete then waits only for
		// the live particles.
		durationTimer = durationValue;
	}

	/** True when the duration is over and no particle lives; never while continuous and not allowed to complete. */
	public boolean isComplete() {
		if (continuous && !allowCompletion) return false;
		// Still in the delay, even if the duration is over.
		if (delayTimer < delayValue) return false;
		return durationTimer >= durationValue && activeCount == 0;
	}

	/** How much of the duration has passed, 0 to 1; 0 during the delay. */
	public float getPercentComplete() {
		if (delayTimer < delayValue) return 0;
		// A duration of 0 or less counts as done, which also avoids a division by zero.
		return durationValue <= 0 ? 1 : Math.min(1, durationTimer / durationValue);
	}

	/** A value along the duration, as picked at the last start. */
	private float value(int index, float percent) {
		return lows[index] + spans[index] * durationValues[index].getScale(percent);
	}

	/** Scales sizes, offsets and speeds by scale, for particles emitted from now on. */
	void scale(float scale) {
		// Life, angle, rotation and transparency are not sizes or speeds and stay as they are.
		ScaledNumericValue[] scaled = { xScale, yScale, spawnWidth, spawnHeight, velocity, wind, gravity };
		for (ScaledNumericValue v : scaled)
			v.scale(scale);
		xOffset.scale(scale);
		yOffset.scale(scale);
	}

	/** Turns the motion upside down: angles, rotation, gravity, the y offset and the ellipse side. */
	public void flipY() {
		// Scaling by -1 mirrors the values: an angle of 90 becomes -90.
		angle.scale(-1);
		rotation.scale(-1);
		gravity.scale(-1);
		yOffset.scale(-1);
		// Flipping y swaps the top and bottom halves of an ellipse; both stays both.
		if (spawnShape.side != SpawnEllipseSide.both)
			spawnShape.side = spawnShape.side == SpawnEllipseSide.top ? SpawnEllipseSide.bottom : SpawnEllipseSide.top;
	}

	/** Mirrors each particle's image across or up and down. */
	public void setFlip(boolean flipX, boolean flipY) {
		this.flipX = flipX;
		this.flipY = flipY;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setSprites(Array<CanvasSprite> sprites) {
		this.sprites.clear();
		this.sprites.addAll(sprites);
	}

	public Array<CanvasSprite> getSprites() {
		return sprites;
	}

	public void setSpriteMode(SpriteMode spriteMode) {
		this.spriteMode = spriteMode;
	}

	public SpriteMode getSpriteMode() {
		return spriteMode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ScaledNumericValue getLife() {
		return life;
	}

	public ScaledNumericValue getXScale() {
		return xScale;
	}

	public ScaledNumericValue getYScale() {
		return yScale;
	}

	public ScaledNumericValue getRotation() {
		return rotation;
	}

	public GradientColorValue getTint() {
		return tint;
	}

	public ScaledNumericValue getVelocity() {
		return velocity;
	}

	public ScaledNumericValue getWind() {
		return wind;
	}

	public ScaledNumericValue getGravity() {
		return gravity;
	}

	public ScaledNumericValue getAngle() {
		return angle;
	}

	public ScaledNumericValue getEmission() {
		return emission;
	}

	public ScaledNumericValue getTransparency() {
		return transparency;
	}

	public RangedNumericValue getDuration() {
		return duration;
	}

	public RangedNumericValue getDelay() {
		return delay;
	}

	public ScaledNumericValue getLifeOffset() {
		return lifeOffset;
	}

	public RangedNumericValue getXOffsetValue() {
		return xOffset;
	}

	public RangedNumericValue getYOffsetValue() {
		return yOffset;
	}

	public ScaledNumericValue getSpawnWidth() {
		return spawnWidth;
	}

	public ScaledNumericValue getSpawnHeight() {
		return spawnHeight;
	}

	public SpawnShapeValue getSpawnShape() {
		return spawnShape;
	}

	/** An attached emitter's particles move with it. */
	public boolean isAttached() {
		return attached;
	}

	public void setAttached(boolean attached) {
		this.attached = attached;
	}

	public boolean isContinuous() {
		return continuous;
	}

	public void setContinuous(boolean continuous) {
		this.continuous = continuous;
	}

	/** An aligned particle is turned the way it moves. */
	public boolean isAligned() {
		return aligned;
	}

	public void setAligned(boolean aligned) {
		this.aligned = aligned;
	}

	/** Additive particles add their colour to what is under them. */
	public boolean isAdditive() {
		return additive;
	}

	public void setAdditive(boolean additive) {
		this.additive = additive;
	}

	/** Whether the paint is set back to plain drawing after the particles are drawn. */
	public boolean cleanUpBlendFunction() {
		return cleansUpBlendFunction;
	}

	public void setCleansUpBlendFunction(boolean cleanUpBlendFunction) {
		this.cleansUpBlendFunction = cleanUpBlendFunction;
	}

	/** The effect draws emitters that are behind before the others. */
	public boolean isBehind() {
		return behind;
	}

	public void setBehind(boolean behind) {
		this.behind = behind;
	}

	/** Kept from the file; Canvas bitmaps are always premultiplied, so drawing does not change. */
	public boolean isPremultipliedAlpha() {
		return premultipliedAlpha;
	}

	public void setPremultipliedAlpha(boolean premultipliedAlpha) {
		this.premultipliedAlpha = premultipliedAlpha;
	}

	/** While the duration runs, at least this many particles live. */
	public int getMinParticleCount() {
		return minParticleCount;
	}

	public void setMinParticleCount(int minParticleCount) {
		this.minParticleCount = minParticleCount;
	}

	public int getMaxParticleCount() {
		return maxParticleCount;
	}

	public int getActiveCount() {
		return activeCount;
	}

	/** The image file names from the effect file. */
	public Array<String> getImagePaths() {
		return imagePaths;
	}

	public void setImagePaths(Array<String> imagePaths) {
		this.imagePaths.clear();
		this.imagePaths.addAll(imagePaths);
	}

	/** A particle: its life in ms, its place from its origin, and its values along its life. */
	private static final class Particle {
		float life, currentLife, originX, originY, x, y;
		int sprite;
		/**
		 * Eight entries, one per lifeValues entry, indexed by VELOCITY to TRANSPARENCY.
		 */
		final float[] low = new float[8], span = new float[8];

		float value(ScaledNumericValue[] values, int index, float percent) {
			return low[index] + span[index] * values[index].getScale(percent);
		}
	}

	/** A value picked at random between lowMin and lowMax; an inactive value is 0. */
	public static class RangedNumericValue {
		boolean active;
		float lowMin, lowMax;

		public RangedNumericValue() {
		}

		RangedNumericValue(boolean active) {
			this.active = active;
		}

		public float newLowValue() {
			// Math.random is below 1, so the value runs from lowMin up to, but not reaching,
			// lowMax. It also works when lowMin is the larger.
			return active ? lowMin + (lowMax - lowMin) * (float) Math.random() : 0;
		}

		public void setLow(float min, float max) {
			lowMin = min;
			lowMax = max;
		}

		public float getLowMin() {
			return lowMin;
		}

		public float getLowMax() {
			return lowMax;
		}

		public boolean isActive() {
			return active;
		}

		public void setActive(boolean active) {
			this.active = active;
		}

		public void scale(float scale) {
			lowMin *= scale;
			lowMax *= scale;
		}

		void set(RangedNumericValue value) {
			active = value.active;
			lowMin = value.lowMin;
			lowMax = value.lowMax;
		}

		/** A missing "active" line means active; an inactive value has no other lines. */
		void load(Map<String, String> m, String section) {
			if (!m.containsKey(section)) return;
			// Only the text "false" turns a present section inactive.
			active = !"false".equals(m.get(section + ".active"));
			if (!active) return;
			lowMin = number(m, section + ".lowMin");
			lowMax = number(m, section + ".lowMax");
		}

		static float number(Map<String, String> m, String key) {
			String text = m.get(key);
			// A missing key is 0. Text that is not a number throws NumberFormatException.
			return text == null ? 0 : Float.parseFloat(text);
		}

		static float[] numbers(Map<String, String> m, String key, float[] missing) {
			// Reads keyCount, then key0 to key(count - 1). For example, "Life.scalingCount" 3
			// reads scaling0 to scaling2. A count of 0 or missing returns missing unchanged.
			int count = (int) number(m, key + "Count");
			if (count == 0) return missing;
			float[] numbers = new float[count];
			for (int i = 0; i < count; i++)
				numbers[i] = number(m, key + i);
			return numbers;
		}
	}

	/**
	 * A value that runs from low to high along a timeline: at a point of the timeline it is low +
	 * (high - low) * scaling, or low + high * scaling when relative. Timeline points go from 0 to 1
	 * in order; between them the scaling is interpolated.
	 */
	public static class ScaledNumericValue extends RangedNumericValue {
		float highMin, highMax;
		float[] scaling = { 1 }, timeline = { 0 };
		boolean relative, independent;

		public ScaledNumericValue() {
		}

		ScaledNumericValue(boolean active) {
			super(active);
		}

		public float newHighValue() {
			return active ? highMin + (highMax - highMin) * (float) Math.random() : 0;
		}

		/** A new high value less low, or the high value itself when relative. */
		float newSpan(float low) {
			// Relative: the high value is the span itself, added to the low.
			return newHighValue() - (relative ? 0 : low);
		}

		public void setHigh(float min, float max) {
			highMin = min;
			highMax = max;
		}

		public float getHighMin() {
			return highMin;
		}

		public float getHighMax() {
			return highMax;
		}

		public void setScaling(float[] scaling) {
			this.scaling = scaling;
		}

		public void setTimeline(float[] timeline) {
			this.timeline = timeline;
		}

		public boolean isRelative() {
			return relative;
		}

		public void setRelative(boolean relative) {
			this.relative = relative;
		}

		/** The scaling at percent (0 to 1) of the timeline. */
		public float getScale(float percent) {
			int end = 0;
			// end stops at the first timeline point at or past percent.
			while (end < timeline.length && timeline[end] < percent)
				end++;
			// At or before the first point, the first scaling holds.
			if (end == 0) return scaling[0];
			// Past the last point, the last scaling holds.
			if (end == timeline.length) return scaling[end - 1];
			float start = timeline[end - 1];
			// timeline[end] is at or past percent and start is below it, so the divisor is never
			// 0. For example, timeline {0, 0.5, 1} and scaling {0, 1, 0.2} at 0.75 give 1 + (0.2 -
			// 1) * 0.5 = 0.6.
			float along = (percent - start) / (timeline[end] - start);
			return scaling[end - 1] + (scaling[end] - scaling[end - 1]) * along;
		}

		@Override
		public void scale(float scale) {
			super.scale(scale);
			highMin *= scale;
			highMax *= scale;
		}

		@Override
		void set(RangedNumericValue value) {
			super.set(value);
			// The cast holds only when both are ScaledNumericValue; the values arrays pair them
			// that way.
			ScaledNumericValue v = (ScaledNumericValue) value;
			highMin = v.highMin;
			highMax = v.highMax;
			// Cloned, so a copy's timeline is its own. setScaling and setTimeline keep the array
			// they are given.
			scaling = v.scaling.clone();
			timeline = v.timeline.clone();
			relative = v.relative;
			independent = v.independent;
		}

		@Override
		void load(Map<String, String> m, String section) {
			super.load(m, section);
			if (!m.containsKey(section) || !active) return;
			highMin = number(m, section + ".highMin");
			highMax = number(m, section + ".highMax");
			relative = "true".equals(m.get(section + ".relative"));
			independent = "true".equals(m.get(section + ".independent"));
			scaling = numbers(m, section + ".scaling", scaling);
			timeline = numbers(m, section + ".timeline", timeline);
		}
	}

	/** Colours (red, green, blue from 0 to 1, three numbers each) along a timeline from 0 to 1. */
	public static class GradientColorValue {
		/**
		 * Three colour numbers per timeline point; colors must hold three times as many numbers as
		 * timeline.
		 */
		float[] colors = { 1, 1, 1 }, timeline = { 0 };
		private final float[] color = new float[3];

		/** The colour at percent of the timeline, in an array that is reused on each call. */
		public float[] getColor(float percent) {
			int end = 0;
			while (end < timeline.length && timeline[end] < percent)
				end++;
			// a and b are the points around percent. Before the first or past the last point both
			// are the same point.
			int a = Math.max(0, end - 1), b = Math.min(end, timeline.length - 1);
			// Equal points mean one colour and no interpolation.
			float along = a == b ? 0 : (percent - timeline[a]) / (timeline[b] - timeline[a]);
			for (int i = 0; i < 3; i++)
				color[i] = colors[a * 3 + i] + (colors[b * 3 + i] - colors[a * 3 + i]) * along;
			return color;
		}

		public void setColors(float[] colors) {
			this.colors = colors;
		}

		public void setTimeline(float[] timeline) {
			this.timeline = timeline;
		}

		void set(GradientColorValue value) {
			colors = value.colors.clone();
			timeline = value.timeline.clone();
		}

		void load(Map<String, String> m, String section) {
			colors = RangedNumericValue.numbers(m, section + ".colors", colors);
			timeline = RangedNumericValue.numbers(m, section + ".timeline", timeline);
		}
	}

	public enum SpawnShape {
		point, line, square, ellipse
	}

	public enum SpawnEllipseSide {
		both, top, bottom
	}

	/**
	 * Where particles start, centred on the emitter and sized by the spawn width and height: a point,
	 * a line, a square, or an ellipse (filled, or its edge only) of which both halves or one is used.
	 */
	public static class SpawnShapeValue {
		SpawnShape shape = SpawnShape.point;
		boolean edges;
		SpawnEllipseSide side = SpawnEllipseSide.both;

		public SpawnShape getShape() {
			return shape;
		}

		public void setShape(SpawnShape shape) {
			this.shape = shape;
		}

		public void setEdges(boolean edges) {
			this.edges = edges;
		}

		public void setSide(SpawnEllipseSide side) {
			this.side = side;
		}

		void set(SpawnShapeValue value) {
			shape = value.shape;
			edges = value.edges;
			side = value.side;
		}

		void load(Map<String, String> m, String section) {
			if (m.containsKey(section + ".shape")) shape = SpawnShape.valueOf(m.get(section + ".shape"));
			// A missing edges line means a filled ellipse. A missing shape or side keeps the one
			// held.
			edges = "true".equals(m.get(section + ".edges"));
			if (m.containsKey(section + ".side")) side = SpawnEllipseSide.valueOf(m.get(section + ".side"));
		}
	}
}
