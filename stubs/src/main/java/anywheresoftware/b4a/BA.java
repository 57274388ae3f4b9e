// Stand-in for the B4A runtime's BA (outside code, not served by any registry): the object that
// each B4A module holds. It raises events to subs by name, keeps the sender, resumes resumable
// subs that wait for events and knows its activity and whether it is paused.
package anywheresoftware.b4a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BA {
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Version {
		float value();
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	/** A sub that can pause (Sleep, Wait For) and be resumed later by the main looper. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;
		/** The sub that waits for this one to complete, and its BA. */
		public ResumableSub waiter;
		public BA waiterBA;
		public boolean completed;
		public Object returnValue;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	/** Set by the activity when it starts; assets, files and fonts are read through it. */
	public static Context applicationContext;

	public Activity activity;
	public Context context;
	public BA processBA;
	public HashMap<String, Method> htSubs;
	public final Object eventsTarget;
	private final BA activityBA;
	private boolean paused;
	private Exception lastException;
	private final HashMap<String, ResumableSub> waitingForEvents = new HashMap<String, ResumableSub>();

	/** The activity's own BA. */
	public BA(Activity activity, Object eventsTarget, String className) {
		this.activity = activity;
		this.context = activity;
		this.eventsTarget = eventsTarget;
		this.activityBA = null;
		this.htSubs = new HashMap<String, Method>();
		loadHtSubs(eventsTarget.getClass());
	}

	/** A class instance's BA, tied to the activity of the BA that created it. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.activity = parent.activity;
		this.context = parent.context;
		this.eventsTarget = eventsTarget;
		this.activityBA = parent.activityBA == null ? parent : parent.activityBA;
		this.htSubs = htSubs;
	}

	/** Maps each public "_name" method to "name", the way events find their subs. */
	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<String, Method>();
		for (Method m : c.getMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(java.util.Locale.US), m);
		}
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(java.util.Locale.US));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Resumes a sub that waits for this event, else calls the sub of that name. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		// allowDuringPause is ignored here, so events reach subs even while the activity is
		// paused; B4A skips them then unless that flag is set.
		event = event.toLowerCase(java.util.Locale.US);
		try {
			ResumableSub waiting = waitingForEvents.remove(event);
			if (waiting != null) {
				senderHolder.set(sender);
				waiting.resume(this, params);
				return null;
			}
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			senderHolder.set(sender);
			return m.invoke(eventsTarget, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
					: new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Registers a resumable sub that the next raise of the event resumes. */
	public void waitFor(String event, ResumableSub rs) {
		waitingForEvents.put(event.toLowerCase(java.util.Locale.US), rs);
	}

	public boolean isActivityPaused() {
		return activityBA == null ? paused : activityBA.isActivityPaused();
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o));
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o));
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String NumberToString(int i) {
		return String.valueOf(i);
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String name) {
		return Enum.valueOf(c, name);
	}
}
