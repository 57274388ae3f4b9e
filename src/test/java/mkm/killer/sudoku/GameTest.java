/*
 * Tests the Killer Sudoku main page after a real start of the main activity on a fixed 360x640 dp
 * xhdpi screen. It covers what the first grid looks like, what _newgrid builds at each of four
 * levels, what a level restart keeps, and how the three board themes draw. Each test starts a
 * fresh activity in start, then reads and sets page fields directly. Cells are fetched by index,
 * and drawings are checked by reading pixels from the bitmaps behind the board's panels.
 */
package mkm.killer.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start, the grid generator, restart and the board's themes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameTest {
	b4xmainpage page;

	@Before
	public void start() {
		Robolectric.buildActivity(main.class).setup();
		page = b4xpages._mainpage(null);
	}

	static int pixel(PanelWrapper panel, int x, int y) {
		// Assumes the panel's background is a BitmapDrawable, otherwise the cast throws; x and y
		// are pixels of that bitmap.
		return ((BitmapDrawable) panel.getObject().getBackground()).getBitmap().getPixel(x, y);
	}

	b4xmainpage._cell cell(int i) {
		return (b4xmainpage._cell) page._sudokugrid.Cells.Get(i);
	}

	/** The centre of cell i on the board's layers. */
	int centre(int rowOrCol) {
		// Row and column numbers are 1-based: with a side of 40 px, centre(5) is 4 * 40 + 20 =
		// 180.
		return (rowOrCol - 1) * page._grid._side + page._grid._side / 2;
	}

	@Test
	public void startsOnADrawnGridOfTheFirstLevel() {
		assertEquals("Easy", page._level_lbl.getText());
		assertEquals("Mistakes: 0/3", page._mistakes_lbl.getText());
		assertEquals(81, page._sudokugrid.Cells.getSize());
		assertTrue(page._gametimer.getEnabled());
		for (int i = 0; i < 81; i++) {
			b4xmainpage._cell c = cell(i);
			// a given's digit is drawn in its cell; an empty cell has no ink
			boolean ink = false;
			// Walks the cell's side x side square in row order, with p % side as the x offset and
			// p / side as the y offset, stopping at the first non-transparent pixel.
			for (int p = 0; p < page._grid._side * page._grid._side && !ink; p++)
				ink = pixel(page._grid._numbers_panel, (c.Col - 1) * page._grid._side + p % page._grid._side,
						(c.Row - 1) * page._grid._side + p / page._grid._side) != 0;
			assertEquals(c.Given, ink);
		}
	}

	@Test
	public void newGridIsAValidKillerSudokuWithFewerGivensAtHarderLevels() throws Exception {
		// 82 lets the first level pass with up to 81 givens; each later level must then have
		// strictly fewer givens than the one before.
		int lastGivens = 82;
		for (int level = 0; level < 4; level++) {
			page._newgrid(level);
			int givens = 0;
			int[] d = new int[81];
			for (int i = 0; i < 81; i++) {
				b4xmainpage._cell c = cell(i);
				d[i] = c.TrueNumber;
				// Cells are stored row by row with 1-based Row and Col, so Row 2, Col 3 is index
				// 11.
				assertEquals(i, (c.Row - 1) * 9 + c.Col - 1);
				// Only givens start filled; every other cell starts at 0.
				assertEquals(c.Given ? c.TrueNumber : 0, c.Number);
				givens += c.Given ? 1 : 0;
			}
			assertTrue(givens < lastGivens);
			lastGivens = givens;
			for (int a = 0; a < 9; a++) {
				HashSet<Integer> row = new HashSet<>(), col = new HashSet<>(), box = new HashSet<>();
				for (int b = 0; b < 9; b++) {
					row.add(d[a * 9 + b]);
					col.add(d[b * 9 + a]);
					// For a = 4, b = 5 the box index picks row 4, column 5 (0-based), which is
					// index 41, inside the centre box.
					box.add(d[(a / 3 * 3 + b / 3) * 9 + a % 3 * 3 + b % 3]);
				}
				// Each set holds at most 9 digits, so a total of 27 already needs all three full;
				// the next line adds that no digit is 0.
				assertEquals(9, row.size() + col.size() + box.size() - 18);
				assertTrue(!row.contains(0) && row.size() == 9 && col.size() == 9 && box.size() == 9);
			}
			int covered = 0;
			for (int k = 0; k < page._sudokugrid.Cages.getSize(); k++) {
				b4xmainpage._cage cage = (b4xmainpage._cage) page._sudokugrid.Cages.Get(k);
				HashSet<Integer> digits = new HashSet<>();
				int sum = 0, top = 9, left = 9;
				for (int m = 0; m < cage.Cells.getSize(); m++) {
					b4xmainpage._cellpos p = (b4xmainpage._cellpos) cage.Cells.Get(m);
					// Cage positions use 0-based x and y, unlike the cells' 1-based Row and Col.
					int i = p.y * 9 + p.x;
					assertEquals(k, cell(i).cageIndex);
					// add returns false on a repeat, so a digit used twice in one cage fails here.
					assertTrue(digits.add(d[i]));
					sum += d[i];
					// Keeps the cage's first cell in reading order (smallest y, then smallest x),
					// which must match the cage's own x and y.
					if (p.y < top || p.y == top && p.x < left) {
						top = p.y;
						left = p.x;
					}
					// every cell after the first touches an earlier cell of the cage
					boolean touches = m == 0;
					for (int o = 0; o < m && !touches; o++) {
						b4xmainpage._cellpos q = (b4xmainpage._cellpos) cage.Cells.Get(o);
						// A Manhattan distance of 1 means an orthogonal neighbour, so the cage is
						// connected when every later cell touches an earlier one.
						touches = Math.abs(q.x - p.x) + Math.abs(q.y - p.y) == 1;
					}
					assertTrue(touches);
				}
				assertEquals(sum, cage.sum);
				assertEquals(top * 9 + left, cage.y * 9 + cage.x);
				covered += cage.Cells.getSize();
			}
			// Each cell holds one cageIndex, so no cell can pass the index check in two cages;
			// with 81 covered cells, every cell is in exactly one cage.
			assertEquals(81, covered);
			assertEquals(page._hardnessarray[level], page._level_lbl.getText());
		}
	}

	@Test
	public void restartClearsEntriesAndNotesButKeepsTheGivens() throws Exception {
		b4xmainpage._cell given = null, open = null;
		for (int i = 0; i < 81; i++) {
			if (cell(i).Given && given == null)
				given = cell(i);
			if (!cell(i).Given && open == null)
				open = cell(i);
		}
		// TrueNumber % 9 + 1 is always another digit: 9 gives 1, 4 gives 5.
		open.Number = open.TrueNumber % 9 + 1;
		open.notes.Put(3, null);
		page._mistakes = 2;
		page._restartcurrentlevel();
		assertEquals(0, open.Number);
		assertEquals(0, open.notes.getSize());
		assertEquals(given.TrueNumber, given.Number);
		assertEquals("Mistakes: 0/3", page._mistakes_lbl.getText());
	}

	@Test
	public void eachThemeDrawsTheBoardItsOwnWay() throws Exception {
		gridboard g = page._grid;
		// x is the centre of column 5. y sits in the upper part of row 1, and y + side is the same
		// spot in row 2.
		int x = centre(5), y = g._side / 2 - g._side / 3;
		g._drawgrid(page._sudokugrid, "Classic", page._selectedcell);
		// Classic: no cage fill, dark outer lines on the board
		assertEquals(0, pixel(g._cages_panel, x, y + g._side));
		// At x equal to the outer line width, on row 5's centre, the board is expected to show an
		// opaque dark grey line.
		assertEquals(0xff323232, pixel(g._board_panel, (int) g._outerlinewidth, centre(5)));
		g._drawgrid(page._sudokugrid, "Colors", page._selectedcell);
		// Colors: each cell is filled with its cage's colour
		assertNotEquals(0, pixel(g._cages_panel, x, y + g._side));
		g._drawgrid(page._sudokugrid, "Colorful", page._selectedcell);
		// Colorful: a translucent board with the lines cut out of it, no cage fill
		assertEquals(-926885409 >>> 24, pixel(g._board_panel, centre(5), centre(5)) >>> 24);
		// The same border spot that is dark in Classic is transparent here.
		assertEquals(0, pixel(g._board_panel, (int) g._outerlinewidth, centre(5)));
		assertEquals(0, pixel(g._cages_panel, x, y + g._side));
	}
}
