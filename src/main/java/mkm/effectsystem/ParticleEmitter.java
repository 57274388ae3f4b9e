/*
 * Exposes a canvas-based particle emitter to B4A under the short name MyParticleEmitter by holding
 * one CanvasParticleEmitter and forwarding every call to it. Apart from that reference the wrapper
 * keeps no state, so configuration, particle counts, position and completion all live in the
 * wrapped emitter. An instance is either built around an existing emitter or created empty and
 * then given a new emitter through Initialize; until one of those happens, each forwarding method
 * dereferences a null field. A frame can call update with the elapsed time and then draw onto an
 * Android Canvas, or use the draw overload that also takes the elapsed time.
 */
package mkm.effectsystem;

import android.graphics.Canvas;

import anywheresoftware.b4a.BA;

import com.badlogic.gdx.utils.Array;

@BA.ShortName("MyParticleEmitter")
public class ParticleEmitter {
	/**
	 * The only state, read by every method, so it must be set by the one-argument constructor or
	 * by Initialize before any other call.
	 */
	private CanvasParticleEmitter emitter;
	
	/**
	 * Leaves the emitter null, so Initialize must follow before any forwarding method is used.
	 */
	public ParticleEmitter() { }
	public ParticleEmitter(CanvasParticleEmitter emitter) {
		this.emitter = emitter;
	}
	
	/**
	 * Replaces any emitter held so far with a newly constructed one, so a wrapper built around an
	 * existing emitter stops forwarding to it after this call.
	 */
	public void Initialize() {
		emitter = new CanvasParticleEmitter();
	}


	/**
	 * Passes obj unchanged to the wrapped emitter's equals, so the result is whatever that emitter
	 * decides for obj.
	 */
	public boolean equals (Object obj) { return emitter.equals(obj); }

	/**
	 * Forwarded without any check here, so any limit on the value comes from the wrapped emitter.
	 */
	public void setMaxParticleCount (int value) {
		emitter.setMaxParticleCount(value);
	}

	public void addParticle () {
		emitter.addParticle();
	}

	public void addParticles (int amount) {
		emitter.addParticles(amount);
	}

	public void update (float delta) {
		emitter.update(delta);
	}

	public void draw (Canvas canvas) {
		emitter.draw(canvas);
	}

	public void draw (Canvas canvas, float delta) {
		emitter.draw(canvas, delta);
	}

	public void start () {
		emitter.start();
	}

	public void reset () {
		emitter.reset();
	}

	public void setPosition (float x, float y) {
		emitter.setPosition(x, y);
	}

	public void setSprites (Array<CanvasSprite> sprites) {
		emitter.setSprites(sprites);
	}

	public void setSpriteMode (CanvasParticleEmitter.SpriteMode spriteMode) {
		emitter.setSpriteMode(spriteMode);
	}

	public void allowCompletion () {
		emitter.allowCompletion();
	}

	public Array<CanvasSprite> getSprites () {
		return emitter.getSprites();
	}

	public CanvasParticleEmitter.SpriteMode getSpriteMode () {
		return emitter.getSpriteMode();
	}

	public String getName () {
		return emitter.getName();
	}

	public void setName (String name) {
		emitter.setName(name);
	}
	
	/**
	 * These value objects come straight from the wrapped emitter, with nothing copied or wrapped
	 * in between.
	 */
	public CanvasParticleEmitter.ScaledNumericValue getLife () {
		return emitter.getLife();
	}

	public CanvasParticleEmitter.ScaledNumericValue getXScale () {
		return emitter.getXScale();
	}

	public CanvasParticleEmitter.ScaledNumericValue getYScale () {
		return emitter.getYScale();
	}

	public CanvasParticleEmitter.ScaledNumericValue getRotation () {
		return emitter.getRotation();
	}

	public CanvasParticleEmitter.GradientColorValue getTint () {
		return emitter.getTint();
	}
	
	public CanvasParticleEmitter.ScaledNumericValue getVelocity () {
		return emitter.getVelocity();
	}

	public CanvasParticleEmitter.ScaledNumericValue getWind () {
		return emitter.getWind();
	}

	public CanvasParticleEmitter.ScaledNumericValue getGravity () {
		return emitter.getGravity();
	}

	public CanvasParticleEmitter.ScaledNumericValue getAngle () {
		return emitter.getAngle();
	}

	public CanvasParticleEmitter.ScaledNumericValue getEmission () {
		return emitter.getEmission();
	}

	public CanvasParticleEmitter.ScaledNumericValue getTransparency () {
		return emitter.getTransparency();
	}

	public CanvasParticleEmitter.RangedNumericValue getDuration () {
		return emitter.getDuration();
	}

	public CanvasParticleEmitter.RangedNumericValue getDelay () {
		return emitter.getDelay();
	}

	public CanvasParticleEmitter.ScaledNumericValue getLifeOffset () {
		return emitter.getLifeOffset();
	}

	public CanvasParticleEmitter.RangedNumericValue getXOffsetValue () {
		return emitter.getXOffsetValue();
	}

	public CanvasParticleEmitter.RangedNumericValue getYOffsetValue () {
		return emitter.getYOffsetValue();
	}
	
	public CanvasParticleEmitter.ScaledNumericValue getSpawnWidth () {
		return emitter.getSpawnWidth();
	}

	public CanvasParticleEmitter.ScaledNumericValue getSpawnHeight () {
		return emitter.getSpawnHeight();
	}

	public CanvasParticleEmitter.SpawnShapeValue getSpawnShape () {
		return emitter.getSpawnShape();
	}
	
	public boolean isAttached () {
		return emitter.isAttached();
	}

	public void setAttached (boolean attached) {
		emitter.setAttached(attached);
	}

	public boolean isContinuous () {
		return emitter.isContinuous();
	}

	public void setContinuous (boolean continuous) {
		emitter.setContinuous(continuous);
	}

	public boolean isAligned () {
		return emitter.isAligned();
	}

	public void setAligned (boolean aligned) {
		emitter.setAligned(aligned);
	}

	public boolean isAdditive () {
		return emitter.isAdditive();
	}

	public void setAdditive (boolean additive) {
		emitter.setAdditive(additive);
	}

	/**
	 * The getter and the setter below have differently shaped names, but each forwards to the
	 * wrapped emitter's method of the same name.
	 */
	public boolean cleanUpBlendFunction () {
		return emitter.cleanUpBlendFunction();
	}

	public void setCleansUpBlendFunction (boolean cleanUpBlendFunction) {
		emitter.setCleansUpBlendFunction(cleanUpBlendFunction);
	}

	public boolean isBehind () {
		return emitter.isBehind();
	}

	public void setBehind (boolean behind) {
		emitter.setBehind(behind);
	}

	public boolean isPremultipliedAlpha () {
		return emitter.isPremultipliedAlpha();
	}

	public void setPremultipliedAlpha (boolean premultipliedAlpha) {
		emitter.setPremultipliedAlpha(premultipliedAlpha);
	}
	
	public int getMinParticleCount () {
		return emitter.getMinParticleCount();
	}

	public void setMinParticleCount (int minParticleCount) {
		emitter.setMinParticleCount(minParticleCount);
	}

	public int getMaxParticleCount () {
		return emitter.getMaxParticleCount();
	}
	
	public boolean isComplete () {
		return emitter.isComplete();
	}

	public float getPercentComplete () {
		return emitter.getPercentComplete();
	}

	public float getX() {
		return emitter.getX();
	}

	public float getY() {
		return emitter.getY();
	}

	public int getActiveCount() {
		return emitter.getActiveCount();
	}


	public Array<String> getImagePaths () {
		return emitter.getImagePaths();
	}

	public void setImagePaths (Array<String> imagePaths) {
		emitter.setImagePaths(imagePaths);
	}

	/**
	 * Sets both flip flags in one call, while flipY below forwards to a separate no-argument
	 * method on the wrapped emitter.
	 */
	public void setFlip(boolean flipX, boolean flipY) {
		emitter.setFlip(flipX, flipY);
	}

	public void flipY() {
		emitter.flipY();
	}
}
