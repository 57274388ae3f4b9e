// Stand-in for B4A's JavaObject library (outside code, not served by any registry): runs methods
// and reads fields of any object, or of a class given by name (static members).
package anywheresoftware.b4j.object;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** The context of the given BA (its activity, else the application). */
	public void InitializeContext(BA ba) {
		setObject(ba.context != null ? ba.context : BA.applicationContext);
	}

	/** A class by name; "a.b.Outer.Inner" finds the nested class a.b.Outer$Inner. */
	public void InitializeStatic(String className) throws ClassNotFoundException {
		String name = className;
		while (true) {
			try {
				setObject(Class.forName(name));
				return;
			} catch (ClassNotFoundException e) {
				int dot = name.lastIndexOf('.');
				if (dot < 0)
					throw new ClassNotFoundException(className);
				name = name.substring(0, dot) + "$" + name.substring(dot + 1);
			}
		}
	}

	private Class<?> type() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	/** The public method of that name whose parameters take the arguments (primitives unboxed). */
	public Object RunMethod(String name, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		for (Method m : type().getMethods()) {
			if (!m.getName().equals(name) || !fits(m.getParameterTypes(), args))
				continue;
			m.setAccessible(true);
			return m.invoke(getObject(), args);
		}
		throw new NoSuchMethodException(type().getName() + "." + name);
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(name, args));
	}

	public Object GetField(String name) throws Exception {
		return type().getField(name).get(getObject());
	}

	private static boolean fits(Class<?>[] params, Object[] args) {
		if (params.length != args.length)
			return false;
		for (int i = 0; i < args.length; i++) {
			Class<?> p = params[i];
			if (args[i] == null ? p.isPrimitive()
					: !(p.isPrimitive() ? Array.get(Array.newInstance(p, 1), 0).getClass() : p).isInstance(args[i]))
				return false;
		}
		return true;
	}
}
