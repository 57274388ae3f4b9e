/*
 * Holds a bitmap with position, size, origin, rotation, scale and a color tint, and draws it on an
 * Android Canvas. The setters only store values. Each draw calls update, which rebuilds a Matrix
 * for placement and a ColorMatrixColorFilter that scales the bitmap's channels by the sprite's
 * color, then draws with that filter set on the caller's Paint. The copy constructor and set share
 * the bitmap and copy every other field.
 */
package mkm.effectsystem;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.badlogic.gdx.graphics.Color;

/**
 * A bitmap drawn on a Canvas with position, scale, rotation and a color filter.
 */
public class CanvasSprite {


	private Bitmap image;
	float width, height;

	private float x, y;
	private float originX, originY;
	private float rotation;
	private float red, green, blue, alpha;
	/**
	 * Keeps its own copy of the color, beside red, green, blue and alpha, which the filter uses.
	 */
	private final Color color = new Color(1, 1, 1, 1);
	private float scaleX = 1;
	private float scaleY = 1;
	/**
	 * Raised by rotation, scale and origin changes, and by size or position changes while the
	 * sprite is rotated or scaled; update does not read it.
	 */
	private boolean dirty = true;

	private Matrix matrix=new Matrix();

	private ColorMatrix colorMatrix=new ColorMatrix();
	public ColorMatrixColorFilter colorFilter=new ColorMatrixColorFilter(colorMatrix);

	/** Creates a sprite covering the whole bitmap. */
	public CanvasSprite (Bitmap image) {
		// Width and height come from the bitmap, so the origin starts at the bitmap's center.
		this(image, 0,0,image.getWidth(), image.getHeight());
	}

	public CanvasSprite (Bitmap img, int x, int y, int width, int height) {
		image = img;
		if(image==null) throw new IllegalArgumentException("image cannot be null.");
		this.width = width;
		this.height = height;
		setColor(1, 1, 1, 1);
		// Sizes are stored as absolute values, so a width of -40 becomes 40, and the origin is
		// taken from these.
		setSize(Math.abs(width), Math.abs(height));
		setOrigin(this.width/2, this.height/2);
	}

	/** The image is shared between the two sprites; the other values are copied. */
	public CanvasSprite (CanvasSprite sprite) {
		set(sprite);
	}

	public void set (CanvasSprite sprite) {
		if (sprite == null) throw new IllegalArgumentException("sprite cannot be null.");
		image=sprite.image;
		x = sprite.x;
		y = sprite.y;
		width = sprite.width;
		height = sprite.height;
		originX = sprite.originX;
		originY = sprite.originY;
		rotation = sprite.rotation;
		this.scaleX = sprite.scaleX;
		this.scaleY = sprite.scaleY;
		color.set(sprite.color);
		red = sprite.red; green = sprite.green; blue = sprite.blue; alpha = sprite.alpha;
		dirty = sprite.dirty;
	}

	/** Flipping is not supported; this does nothing. */
	public void flip (boolean x, boolean y) {
	}

	public void resetMatrix()
	{
		matrix.reset();
		colorMatrix.reset();
	}

	/** Rebuilds the drawing matrix and the color filter from the sprite's values. */
	public void update () {
		matrix.reset();

		// Post-concatenation applies the steps in order: the center is moved to 0,0, the sprite is
		// scaled and rotated about it, moved back, then placed at x,y. For a 100x50 sprite at
		// scale 2, the corner at 0,0 goes to -50,-25, then to -100,-50, then to -50,-25 before the
		// position is added, so the sprite grows around its center.
		matrix.postTranslate(-getWidth()/2,-getHeight()/2);
		matrix.postScale(scaleX, scaleY);
		matrix.postRotate(rotation);
		matrix.postTranslate(getWidth()/2,getHeight()/2);
		matrix.postTranslate(x, y);

		// setScale builds a diagonal matrix, so each channel is multiplied by its factor with no
		// offset; a color of 1,1,1,0.5 draws the bitmap at half opacity. A new filter is built
		// because a ColorMatrixColorFilter copies the matrix when it is constructed.
		colorMatrix.setScale(red,green,blue,alpha);
		colorFilter=new ColorMatrixColorFilter(colorMatrix);
	}


	/** Sets the position and the size. */
	public void setBounds (float x, float y, float width, float height) {
		// Unlike the other setters, this touches neither the dirty flag nor the origin.
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void setSize (float width, float height) {
		this.width = width;
		this.height = height;
		if (dirty) return;
		// A size or position change alone raises no flag while the sprite is unrotated and
		// unscaled.
		if (rotation != 0 || scaleX != 1 || scaleY != 1) dirty = true;
	}

	public void setPosition (float x, float y) {
		this.x = x;
		this.y = y;
		if (dirty) return;
		if (rotation != 0 || scaleX != 1 || scaleY != 1) dirty = true;
	}

	public void translate (float xAmount, float yAmount) {
		x += xAmount;
		y += yAmount;
		if (dirty) return;
		if (rotation != 0 || scaleX != 1 || scaleY != 1) dirty = true;
	}

	public void setColor (Color color) {
		this.color.set(color);
		// The four floats feed the color matrix in update, while the Color object is what getColor
		// returns.
		red = color.r; green = color.g; blue = color.b; alpha = color.a;
	}

	public void setAlpha (float a) {
		this.color.a = a;
		alpha = a;
	}

	public void setColor (float r, float g, float b, float a) {
		color.set(r, g, b, a);
		red=r;
		green=g;
		blue=b;
		alpha=a;
	}

	public void setOrigin (float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
		dirty = true;
	}

	public void setRotation (float degrees) {
		this.rotation = degrees;
		dirty = true;
	}

	public float getRotation () {
		return rotation;
	}

	public void rotate (float amountInDegrees) {
		// A zero amount returns early and leaves dirty as it was.
		if (amountInDegrees == 0) return;
		rotation += amountInDegrees;
		dirty = true;
	}

	public void setScale (float scaleXY) {
		this.scaleX = scaleXY;
		this.scaleY = scaleXY;
		dirty = true;
	}

	public void setScale (float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		dirty = true;
	}

	/**
	 * Adds to both factors rather than multiplying: after setScale(1.5), scale(0.5) gives 2.
	 */
	public void scale (float amount) {
		this.scaleX += amount;
		this.scaleY += amount;
		dirty = true;
	}

	/** Draws the sprite at its current position. */
	public void draw (Canvas Canvas,Paint paint) {
		// update runs on every draw, so any change since the last draw shows without another call;
		// the filter stays set on the paint afterwards.
		update();
		paint.setColorFilter(colorFilter);
		Canvas.drawBitmap(image, matrix,paint);
	}


	/**
	 * Multiplies alpha by the parent's alpha for one draw and then restores it: alpha 0.8 with
	 * parentAlpha 0.5 draws at 0.4.
	 */
	public void draw (Canvas Canvas, Paint paint, float parentAlpha) {
		float savedAlpha = getColor().a;
		setAlpha(savedAlpha * parentAlpha);
		draw(Canvas, paint);
		setAlpha(savedAlpha);

	}

	public float getX () {
		return x;
	}

	public float getY () {
		return y;
	}

	public float getWidth () {
		return width;
	}

	public float getHeight () {
		return height;
	}

	public float getOriginX () {
		return originX;
	}

	public float getOriginY () {
		return originY;
	}

	public float getScaleX () {
		return scaleX;
	}

	public float getScaleY () {
		return scaleY;
	}

	public Color getColor () {
		return color;
	}

	/** Returns the image of this sprite. */
	public Bitmap getImage () {
		return image;
	}

}
