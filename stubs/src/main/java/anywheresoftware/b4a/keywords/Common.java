// Stand-in for the B4A runtime's Common keywords (outside code, not served by any registry):
// constants, maths, screen units, Sleep / Wait For, intents and toasts on Android's own classes.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/** Set by the activity from its display metrics. */
	public static float Density = 1;
	public static final File File = null;
	public static final Bit Bit = null;
	/** B4A code reaches the colours through this field, also as __c.Colors. */
	public static final Colors Colors = null;

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0,
				Gray = 0xFF888888, DarkGray = 0xFF444444, LightGray = 0xFFCCCCCC;

		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER,
				CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
				CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}
	}

	public static class Application {
		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
	}

	/** What a caller waits on with Wait For (sub) Complete. */
	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Ceil(double d) {
		return Math.ceil(d);
	}

	/** A random whole number from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + (int) (Math.random() * (max - min));
	}

	public static int DipToCurrent(int dip) {
		return (int) (Density * dip);
	}

	public static float PerXToCurrent(float percent, BA ba) {
		return ba.context.getResources().getDisplayMetrics().widthPixels * percent / 100f;
	}

	public static float PerYToCurrent(float percent, BA ba) {
		return ba.context.getResources().getDisplayMetrics().heightPixels * percent / 100f;
	}

	/** "1.0" keeps at least one integer digit, "2.0" at least two, with no decimals. */
	public static String SmartStringFormatter(String format, Object value) {
		int digits = Integer.parseInt(format.substring(0, format.indexOf('.')));
		// Decimals in the format are ignored and the value is truncated here, while B4A's smart
		// strings keep the fraction digits the format names.
		return String.format(java.util.Locale.US, "%0" + digits + "d", (long) BA.ObjectToNumber(value));
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws Exception {
		return new String(data, start, length, charset);
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void StartActivity(BA ba, Object intent) {
		Intent i = (Intent) intent;
		if (ba.activity == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		(ba.activity != null ? ba.activity : ba.context).startActivity(i);
	}

	public static BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
			boolean keepAspectRatio) throws Exception {
		java.io.InputStream in = (java.io.InputStream) anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName)
				.getObject();
		Bitmap b = BitmapFactory.decodeStream(in);
		in.close();
		if (keepAspectRatio) {
			float scale = Math.min(width / (float) b.getWidth(), height / (float) b.getHeight());
			width = Math.max(1, Math.round(b.getWidth() * scale));
			height = Math.max(1, Math.round(b.getHeight() * scale));
		}
		return AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), Bitmap.createScaledBitmap(b, width, height, true));
	}

	/** Resumes the sub on the main looper after the given time. */
	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				resumeNow(ba, rs, null);
			}
		}, milliseconds);
	}

	/**
	 * Waits for an event of the BA ("complete" with a ResumableSubWrapper waits for that sub to
	 * return).
	 */
	public static void WaitFor(String event, final BA ba, final BA.ResumableSub rs, Object senderFilter) {
		if (senderFilter instanceof ResumableSubWrapper) {
			final BA.ResumableSub awaited = ((ResumableSubWrapper) senderFilter).getObject();
			awaited.waiter = rs;
			awaited.waiterBA = ba;
			if (awaited.completed)
				ReturnFromResumableSub(awaited, awaited.returnValue);
			return;
		}
		// Any other sender filter is ignored here, so this event from any sender resumes the sub;
		// B4A resumes it only for that sender.
		ba.waitFor(event, rs);
	}

	/** Hands the value to the sub that waits for this one, on the main looper. */
	public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
		rs.completed = true;
		rs.returnValue = value;
		if (rs.waiter == null)
			return;
		final BA.ResumableSub waiter = rs.waiter;
		rs.waiter = null;
		BA.handler.post(new Runnable() {
			public void run() {
				resumeNow(rs.waiterBA, waiter, new Object[] { value });
			}
		});
	}

	private static void resumeNow(BA ba, BA.ResumableSub rs, Object[] result) {
		try {
			rs.resume(ba, result);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
