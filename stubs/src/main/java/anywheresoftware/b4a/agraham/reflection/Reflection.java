// Stand-in for agraham's Reflection library (outside code, not served by any registry): fields,
// constructors and methods of Target by name, and a touch listener that raises a B4A event.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;

import android.view.View;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	/** A field declared by Target's class or one of its superclasses, public or not. */
	public Object GetField(String name) throws Exception {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
		return Class.forName(className).getConstructor(classes(types)).newInstance(args);
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		return Target.getClass().getMethod(method, classes(types)).invoke(Target, args);
	}

	/** "java.lang.int", "java.lang.float"... name primitive types. */
	private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
		Class<?>[] r = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) {
			for (Class<?> p : new Class<?>[] { int.class, float.class, long.class, double.class, boolean.class,
					byte.class, short.class, char.class })
				if (types[i].equals("java.lang." + p.getName()))
					r[i] = p;
			if (r[i] == null)
				r[i] = Class.forName(types[i]);
		}
		return r;
	}

	/**
	 * Target (a View) raises sub(viewTag, action, x, y, motionEvent); the sub's Boolean says whether
	 * the touch is consumed (no result: not consumed).
	 */
	public void SetOnTouchListener(final BA ba, final String sub) {
		((View) Target).setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, android.view.MotionEvent e) {
				Object r = ba.raiseEvent2(v, false, sub, false, v.getTag(), e.getAction(), e.getX(), e.getY(), e);
				return r instanceof Boolean && (Boolean) r;
			}
		});
	}
}
