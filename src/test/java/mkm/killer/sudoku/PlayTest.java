/*
 * Plays the game through real view clicks and touch events on a freshly started main activity. It
 * covers selecting cells, entering numbers and notes, erasing, and mistakes, plus the pop-up
 * dialogs for pause, hints, rating, sharing, difficulty and themes, and settings that must survive
 * a new start. tap clicks a view, lets 300 ms of looper time run and clears page._last_click, so
 * the next tap is not dropped by the 500 ms repeat guard that the last test checks. Dialog
 * contents are found by walking the view tree for a shown TextView with the given text. Calling
 * start again inside a test builds a second activity and re-reads the main page, which checks what
 * was saved.
 */
package mkm.killer.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The player's input on the main page and the dialogs, driven by taps on the views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayTest {
	Activity activity;
	b4xmainpage page;

	@Before
	public void start() throws Exception {
		activity = Robolectric.buildActivity(main.class).setup().get();
		page = b4xpages._mainpage(null);
	}

	static void idle(int ms) {
		// Advances the main looper's clock by ms, running whatever is due in that span without
		// real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A tap, then time for the press animation; the 500 ms guard is reset for the next tap. */
	void tap(Object view) {
		// performClick is true only when a click listener was called, so a view with no handler
		// fails the test.
		assertTrue(((View) view).performClick());
		idle(300);
		page._last_click = 0;
	}

	void tapText(String text) {
		tap(find(activity.getWindow().getDecorView(), text));
	}

	static TextView find(View v, String text) {
		// isShown requires the view and its ancestors to be visible and attached, so hidden copies
		// of a text are skipped.
		if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text))
			return (TextView) v;
		// Searches depth-first in child order; the first match wins, and null means no shown view
		// carries that text.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				TextView t = find(((ViewGroup) v).getChildAt(i), text);
				if (t != null)
					return t;
			}
		return null;
	}

	boolean showing(String text) throws Exception {
		// The text must be inside the active pop-up's body, so a matching label elsewhere on the
		// page does not count.
		return page._pop._isactive() && find(page._pop._body_pnl.getObject(), text) != null;
	}

	b4xmainpage._cell open(int skip) {
		for (int i = 0; i < 81; i++) {
			b4xmainpage._cell c = (b4xmainpage._cell) page._sudokugrid.Cells.Get(i);
			// skip is only decremented on empty non-given cells, so open(0) is the first such cell
			// in index order and open(1) the second; the result is null when there are fewer.
			if (!c.Given && c.Number == 0 && skip-- == 0)
				return c;
		}
		return null;
	}

	void select(b4xmainpage._cell c) {
		gridboard g = page._grid;
		// Centre of the cell in play panel coordinates: with shiftx 10, side 40 and Col 3, x is 10
		// + 80 + 20 = 110.
		float x = g._shiftx + (c.Col - 1) * g._side + g._side / 2f, y = g._shifty + (c.Row - 1) * g._side + g._side / 2f;
		// Only ACTION_DOWN is sent, so selection is expected on the touch down alone.
		page._play_pnl.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	void enter(b4xmainpage._cell c, int n) {
		select(c);
		tap(page._numbers_btns[n].getObject());
	}

	@Test
	public void aTouchSelectsAndHighlightsTheCell() throws Exception {
		b4xmainpage._cell c = open(10);
		select(c);
		assertTrue(page._selectedcell == c);
		gridboard g = page._grid;
		// The highlight panel sits the outer line width above and left of the cell's corner,
		// truncated to int as a view position.
		assertEquals((int) ((c.Col - 1) * g._side - g._outerlinewidth + g._shiftx), g._currentcell_panel.getLeft());
		assertEquals((int) ((c.Row - 1) * g._side - g._outerlinewidth + g._shifty), g._currentcell_panel.getTop());
	}

	@Test
	public void rightAndWrongEntries() throws Exception {
		b4xmainpage._cell right = open(0), wrong = open(1);
		// numbercount is indexed by digit and counts the placed copies of that digit.
		int count = page._numbercount[right.TrueNumber];
		enter(right, right.TrueNumber);
		assertEquals(right.TrueNumber, right.Number);
		assertEquals(count + 1, page._numbercount[right.TrueNumber]);
		enter(right, right.TrueNumber % 9 + 1);
		assertEquals("a right number stays", right.TrueNumber, right.Number);
		// TrueNumber % 9 + 1 is never the true digit, so this entry is a mistake; it stays in the
		// cell and raises the mistake count.
		enter(wrong, wrong.TrueNumber % 9 + 1);
		assertEquals(wrong.TrueNumber % 9 + 1, wrong.Number);
		assertEquals("Mistakes: 1/3", page._mistakes_lbl.getText());
	}

	@Test
	public void notesToggleAndARightEntryRemovesThemFromItsRow() throws Exception {
		b4xmainpage._cell a = open(0), b = null;
		// open returns null past the last open cell, so this relies on a's row holding another
		// open cell.
		for (int skip = 1; b == null || b.Row != a.Row; skip++)
			b = open(skip);
		int other = b.TrueNumber % 9 + 1;
		tap(page._notes_btn.getObject());
		// In notes mode this notes b's digit in a, a digit that a cannot hold because b shares its
		// row.
		enter(a, b.TrueNumber);
		enter(a, other);
		// A second tap on the same digit removes the note again.
		enter(a, other);
		assertTrue(a.notes.ContainsKey(b.TrueNumber));
		assertFalse(a.notes.ContainsKey(other));
		assertEquals(0, a.Number);
		tap(page._notes_btn.getObject());
		// With notes off, b's right entry clears that digit from the notes of cells on its row.
		enter(b, b.TrueNumber);
		assertFalse(a.notes.ContainsKey(b.TrueNumber));
	}

	@Test
	public void erasingARightNumberLowersItsCount() throws Exception {
		b4xmainpage._cell c = open(0);
		enter(c, c.TrueNumber);
		int count = page._numbercount[c.TrueNumber];
		// Erase acts on the selected cell, which is still c after enter.
		tap(page._erase_btn.getObject());
		assertEquals(0, c.Number);
		assertEquals(count - 1, page._numbercount[c.TrueNumber]);
	}

	@Test
	public void theThirdMistakeEndsTheGameAndRestartClearsIt() throws Exception {
		b4xmainpage._cell c = open(0);
		for (int i = 1; i <= 3; i++)
			enter(c, (c.TrueNumber + i - 1) % 9 + 1);
		assertTrue(showing("GAME OVER"));
		assertFalse(page._gametimer.getEnabled());
		tap(page._pop._continue_btn.getObject());
		// Continue is expected to answer with a toast starting "No video" rather than resume the
		// game.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No video"));
		// The Restart button has no field here, so it is found by its text.
		tapText("Restart");
		assertFalse(page._pop._isactive());
		assertEquals("Mistakes: 0/3", page._mistakes_lbl.getText());
		assertEquals(0, c.Number);
		assertTrue(page._gametimer.getEnabled());
	}

	@Test
	public void freeHintsAsksTheAdsForAVideo() throws Exception {
		tap(page._pop._freehints_btn.getObject());
		assertTrue(showing("FREE HINTS"));
		tap(page._pop._watchnow_btn.getObject());
		assertFalse(page._pop._isactive());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No video"));
	}

	@Test
	public void pauseStopsTheTimerAndXResumesIt() throws Exception {
		// Two seconds of looper time let the timer label change before the pause.
		idle(2000);
		tap(page._pause_btn.getObject());
		assertTrue(showing("PAUSE"));
		String time = page._time_lbl.getText();
		idle(3000);
		// Three seconds inside the pause leave the label as it was.
		assertEquals(time, page._time_lbl.getText());
		tap(page._pop._exit_btn.getObject());
		assertFalse(page._pop._isactive());
		idle(2000);
		assertNotEquals(time, page._time_lbl.getText());
	}

	@Test
	public void theSoundSettingSurvivesARestart() throws Exception {
		tap(page._pause_btn.getObject());
		tap(page._pop._sfx_btn.getObject());
		assertFalse(page._sfx_on);
		// start builds a new activity and reads the main page again, so the off setting must come
		// from saved state.
		start();
		assertFalse(page._sfx_on);
		assertEquals("SOUND OFF", page._pop._sfx_btn.getText());
	}

	@Test
	public void rateShareAndPrivacySendTheirIntents() throws Exception {
		tap(page._pause_btn.getObject());
		tap(page._pop._rateapp_btn.getObject());
		assertTrue(showing("RATE GAME"));
		tap(page._pop._rate_btn.getObject());
		Intent i = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=mkm.killer.sudoku", i.getDataString());
		assertTrue(page._rated);
		// The pause dialog is opened again to reach the share button.
		tap(page._pause_btn.getObject());
		tap(page._pop._share_btn.getObject());
		i = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, i.getAction());
		assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=mkm.killer.sudoku"));
		tap(page._pop._privacy_btn.getObject());
		assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
		// The new start re-reads the main page, so _rated must come from saved state.
		start();
		assertTrue("rated is saved", page._rated);
	}

	@Test
	public void aLevelFromTheDifficultyDialogStartsAGridOfIt() throws Exception {
		page._pop._showselectgrid();
		tapText("Hard");
		assertFalse(page._pop._isactive());
		assertEquals("Hard", page._level_lbl.getText());
		int givens = 0;
		for (int i = 0; i < 81; i++)
			givens += ((b4xmainpage._cell) page._sudokugrid.Cells.Get(i)).Given ? 1 : 0;
		// Index 2 of givenscount is expected to hold Hard's number of givens.
		assertEquals(page._givenscount[2], givens);
	}

	@Test
	public void aSolvedGridAsksForANewGameAndYesOpensTheDifficultyDialog() throws Exception {
		b4xmainpage._cell last = open(0);
		// open(1) keeps skipping last, so all other open cells are filled directly. numbercount is
		// kept in step by hand, since no tap runs. The loop stops when only last is empty.
		for (b4xmainpage._cell c = open(1); c != null; c = open(1)) {
			c.Number = c.TrueNumber;
			page._numbercount[c.TrueNumber]++;
		}
		// Only this final entry goes through a tap, which is expected to detect the solved grid.
		enter(last, last.TrueNumber);
		assertTrue(showing("WELL DONE"));
		assertFalse(page._gametimer.getEnabled());
		tap(page._pop._yes_btn.getObject());
		assertTrue(showing("Difficulty"));
	}

	@Test
	public void aThemeChosenWithOkRedrawsTheBoardAndIsSaved() throws Exception {
		tap(page._theme_btn.getObject());
		tapText("Classic");
		// The tapped theme is only applied on OK; start then checks that it was saved.
		tap(page._pop._ok_btn.getObject());
		assertFalse(page._pop._isactive());
		assertEquals("Classic", page._grid._theme);
		start();
		assertEquals("Classic", page._grid._theme);
	}

	@Test
	public void aSecondTapWithin500msIsIgnored() {
		tap(page._pause_btn.getObject());
		// There is no idle and no reset of _last_click between the clicks, so the second click
		// falls inside the 500 ms guard; the setting flips once and reads off.
		page._pop._sfx_btn.getObject().performClick();
		page._pop._sfx_btn.getObject().performClick();
		idle(300);
		assertFalse(page._sfx_on);
	}
}
