/*
 * Calls the utils helpers directly with the BA of the main page of a freshly started main activity
 * and checks their results. The helpers covered are time formatting, hex colour parsing, cell
 * index round trips, array sums, font fitting, the shake animation, analytics logging and the
 * certificate-based key.
 */
package mkm.killer.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Looper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The utils helpers that the game rests on, and the hidden assets that stay refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilsTest {
	/**
	 * JUnit creates a new instance for each test method, so every test gets its own activity and
	 * BA.
	 */
	BA ba = b4xpages._mainpage(Robolectric.buildActivity(main.class).setup().get().activityBA).getBA();

	@Test
	public void timeColoursAndIndexes() throws Exception {
		// 3723000 ms is 1 h 2 min 3 s. 59999 ms shows as 59 s, so the remainder below a second is
		// dropped.
		assertEquals("1:02:03", utils._convertmillisecondstostring(ba, 3723000));
		assertEquals("0:00:59", utils._convertmillisecondstostring(ba, 59999));
		// Six hex digits get a full FF alpha; eight digits after 0x keep their own alpha, here
		// 0x80.
		assertEquals(0xFFE63946, utils._hextocolor(ba, "#E63946"));
		assertEquals(0x80102030, utils._hextocolor(ba, "0x80102030"));
		// Indexes 0, 10, ..., 80 must survive the trip from index to cell and back.
		for (int i = 0; i < 81; i += 10) {
			b4xmainpage._cell c = utils._getcellbyindex(ba, i, 9);
			assertEquals(i, utils._get_index(ba, c.Row, c.Col, 9));
		}
		assertEquals(10, utils._sum_array(ba, new int[] { 1, 2, 3, 4 }));
	}

	@Test
	public void aFittedFontSizeFits() throws Exception {
		TypefaceWrapper tf = AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
		int size = utils._getfontsize(ba, "9", tf, 20, 30);
		int[] fits = utils._getstringdimensions(ba, "9", tf, size);
		int[] larger = utils._getstringdimensions(ba, "9", tf, size * 2);
		// Index 0 is compared with the 20 px width and index 1 with the 30 px height. The chosen
		// size must fit strictly, and twice that size must not fit.
		assertTrue(fits[0] < 20 && fits[1] < 30);
		assertTrue(larger[0] >= 20 || larger[1] >= 30);
	}

	@Test
	public void shakeEndsWhereItStarted() throws Exception {
		ConcreteViewWrapper v = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				b4xpages._mainpage(ba)._level_lbl.getObject());
		int left = v.getLeft();
		utils._shakeview(ba, v);
		// After 60 ms the view is expected to be off its starting position; a second later it is
		// back at the same left.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
		assertTrue(v.getLeft() != left);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(left, v.getLeft());
	}

	@Test
	public void eventsGoToAnalyticsWithTheGameSuffix() throws Exception {
		utils._sendevent(ba, "GotoRate", null);
		assertTrue(ShadowLog.getLogsForTag("analytics").get(0).msg.startsWith("GotoRate_killersudoku"));
	}

	@Test
	public void theKeyIsTheCertificateFingerprintAndHiddenAssetsStayRefused() throws Exception {
		// Robolectric's package info is given one signature of three known bytes, so the key
		// computed from it is fixed.
		shadowOf(ba.context.getPackageManager()).getInternalMutablePackageInfo(ba.context.getPackageName()).signatures =
				new Signature[] { new Signature(new byte[] { 1, 2, 3 }) };
		// SHA-1 of the bytes 1, 2, 3
		assertEquals("70:37:80:71:98:C2:2A:7D:2B:08:07:37:1D:76:37:79:A8:4F:DF:CF", utils._getk(ba));
		try {
			utils._dekrpteffect(ba, anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "5star.png");
			// fail catches the case where the call returns normally; only
			// UnsupportedOperationException lets the test pass.
			fail();
		} catch (UnsupportedOperationException expected) {
		}
	}
}
