// Stand-in for the B4A runtime's ViewWrapper (outside code, not served by any registry): a view
// in an absolute layout whose getters return the layout just set, with its events raised to the
// subs named after its event name (<event>_click, <event>_touch).
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps a view for B4A code: click and touch listeners are set only when the BA has the matching
 * sub. Position and size live in BALayout.LayoutParams, which the getters read back and every
 * setter rewrites through SetLayout.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	protected BA ba;

	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		final View v = getObject();
		if (ba.subExists(eventName + "_click")) {
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(view, eventName + "_click");
				}
			});
		}
		if (ba.subExists(eventName + "_touch")) {
			v.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View view, MotionEvent e) {
					ba.raiseEvent(view, eventName + "_touch", e.getAction(), e.getX(), e.getY());
					return true;
				}
			});
		}
	}

	private BALayout.LayoutParams layout() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (!(p instanceof BALayout.LayoutParams)) {
			p = p == null ? new BALayout.LayoutParams(0, 0, 0, 0) : new BALayout.LayoutParams(0, 0, p.width, p.height);
			getObject().setLayoutParams(p);
		}
		return (BALayout.LayoutParams) p;
	}

	public void SetLayout(int left, int top, int width, int height) {
		BALayout.LayoutParams lp = layout();
		lp.left = left;
		lp.top = top;
		lp.width = width;
		lp.height = height;
		getObject().requestLayout();
	}

	/** Sets the target layout at once. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		SetLayout(left, top, width, height);
	}

	public int getLeft() {
		return layout().left;
	}

	public void setLeft(int left) {
		SetLayout(left, getTop(), getWidth(), getHeight());
	}

	public int getTop() {
		return layout().top;
	}

	public void setTop(int top) {
		SetLayout(getLeft(), top, getWidth(), getHeight());
	}

	public int getWidth() {
		return layout().width;
	}

	public void setWidth(int width) {
		SetLayout(getLeft(), getTop(), width, getHeight());
	}

	public int getHeight() {
		return layout().height;
	}

	public void setHeight(int height) {
		SetLayout(getLeft(), getTop(), getWidth(), height);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * The duration is ignored and the view shows or hides at once, where B4A's SetVisibleAnimated
	 * fades it over that time.
	 */
	public void SetVisibleAnimated(int duration, boolean visible) {
		setVisible(visible);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	public void Invalidate() {
		getObject().invalidate();
	}

	public void BringToFront() {
		getObject().bringToFront();
		if (getObject().getParent() instanceof View)
			((View) getObject().getParent()).invalidate();
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		if (parent == null)
			return;
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		parent.removeView(getObject());
		parent.addView(getObject(), 0, lp);
	}
}
