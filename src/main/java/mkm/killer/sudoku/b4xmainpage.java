/*
 * Holds the state of one killer sudoku game and ties its screen, grid generation and input
 * together. _class_globals creates each field's object, then _b4xpage_created reads the saved
 * settings and lays the views out on the play panel. After that, newgrid builds a grid through
 * generategrid (fillsolution, makecages and random givens) and starts it with startlevel. Input
 * arrives as event subs (playpanel_touch, num_click and the button clicks) that move the selected
 * cell, update the per-digit counts in _numbercount and the mistake count, and leave the drawing
 * to the gridboard in _grid. The game timer adds one second per tick while it runs; it stops on
 * pause, on the third mistake and in gamesolved.
 */
package mkm.killer.sudoku;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The game's page: it holds the grid and the game state, builds the screen, generates new grids
 * and takes the player's input.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by the first instance only and then shared by every later
     * one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA object is made only once per instance, so a second initialize call reuses it and
        // only runs the globals again.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mkm.killer.sudoku.b4xmainpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, either by reflection or as the class_globals event, so
        // every field below gets its object before any other sub uses it.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", mkm.killer.sudoku.b4xmainpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * One cell of the grid. Row and Col are 1-based; Number is what the player sees (0 when empty),
 * TrueNumber the solution's digit.
 */
public static class _cell{
public boolean IsInitialized;
public int Row;
public int Col;
public int Number;
public int TrueNumber;
/**
 * Index into the grid's Cages list; generategrid copies it from the array that makecages returns.
 */
public int cageIndex;
public boolean Given;
/**
 * The cell's notes; they are cleared when the right digit goes in and on a restart.
 */
public anywheresoftware.b4a.objects.collections.Map notes;
public void Initialize() {
IsInitialized = true;
Row = 0;
Col = 0;
Number = 0;
TrueNumber = 0;
cageIndex = 0;
Given = false;
notes = new anywheresoftware.b4a.objects.collections.Map();
}
@Override
public String toString() {
return "[Row=" + Row + ", Col=" + Col + ", Number=" + Number + "]";
}}
/**
 * A cell position inside a cage, 0-based.
 */
public static class _cellpos{
public boolean IsInitialized;
public int x;
public int y;
public void Initialize() {
IsInitialized = true;
x = 0;
y = 0;
}
}
/**
 * A cage: its cells, the sum of their digits, its colour index and its anchor (top-left cell,
 * 0-based), where the sum is drawn.
 */
public static class _cage{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List Cells;
public int sum;
public int color;
public int x;
public int y;
public void Initialize() {
IsInitialized = true;
Cells = new anywheresoftware.b4a.objects.collections.List();
sum = 0;
color = 0;
x = 0;
y = 0;
}
}
public static class _gridp{
public boolean IsInitialized;
/**
 * Filled by generategrid in solution-index order 0 to 80, so Cells.Get(i) is the cell of solution
 * index i.
 */
public anywheresoftware.b4a.objects.collections.List Cells;
/**
 * In creation order; a cell's cageIndex and makecages' cage numbers both point into this list.
 */
public anywheresoftware.b4a.objects.collections.List Cages;
public void Initialize() {
IsInitialized = true;
Cells = new anywheresoftware.b4a.objects.collections.List();
Cages = new anywheresoftware.b4a.objects.collections.List();
}
}
public static class _point{
public boolean IsInitialized;
public float x;
public float y;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
}
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _root = null;
public anywheresoftware.b4a.objects.PanelWrapper _play_pnl = null;
public mkm.killer.sudoku.gridboard _grid = null;
public mkm.killer.sudoku.popup _pop = null;
public mkm.effectsystem.EffectSystem _effectsystemback = null;
public anywheresoftware.b4a.objects.LabelWrapper _level_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _mistakes_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _time_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _notes_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _erase_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _pause_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _theme_btn = null;
/**
 * Ten slots so that a digit indexes its own pad label; slot 0 is never filled.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _numbers_btns = null;
public anywheresoftware.b4a.objects.Timer _gametimer = null;
public long _elapsedtime = 0L;
public long _last_click = 0L;
public boolean _lock_click = false;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _viewsfont = null;
/**
 * Indexed by level 0 to 3, in step with _givenscount; newgrid reads both with the same level.
 */
public String[] _hardnessarray = null;
public int[] _givenscount = null;
public mkm.killer.sudoku.ads _ads = null;
public mkm.killer.sudoku.keyvaluestore _savings = null;
public boolean _rated = false;
public boolean _sfx_on = false;
public boolean _bgm_on = false;
public boolean _paused = false;
public anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
public keylib.AssetKey _genratelevel = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _soundpool = null;
/**
 * Sound name to the id returned by the sound pool's Load, as used by playsound.
 */
public anywheresoftware.b4a.objects.collections.Map _sounds = null;
public mkm.killer.sudoku.b4xmainpage._gridp _sudokugrid = null;
public mkm.killer.sudoku.b4xmainpage._cell _selectedcell = null;
public int _currentlevel = 0;
public int _mistakes = 0;
/**
 * How many right entries each digit 1 to 9 has; slot 0 stays 0, so the sum of the array reaches 81
 * only when the whole grid is right.
 */
public int[] _numbercount = null;
public boolean _notesmode = false;
public String _theme = "";
public int _padcolor = 0;
public b4a.example.dateutils _dateutils = null;
public mkm.killer.sudoku.main _main = null;
public mkm.killer.sudoku.reminder _reminder = null;
public mkm.killer.sudoku.starter _starter = null;
public mkm.killer.sudoku.utils _utils = null;
public mkm.killer.sudoku.b4xpages _b4xpages = null;
public mkm.killer.sudoku.b4xcollections _b4xcollections = null;
public mkm.killer.sudoku.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.ActivityWrapper();
_play_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_grid = new mkm.killer.sudoku.gridboard();
_pop = new mkm.killer.sudoku.popup();
_effectsystemback = new mkm.effectsystem.EffectSystem();
_level_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_mistakes_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_time_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_notes_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_erase_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_pause_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_theme_btn = new anywheresoftware.b4a.objects.LabelWrapper();
// An array of ten empty slots; _b4xpage_created makes the labels for slots 1 to 9.
_numbers_btns = new anywheresoftware.b4a.objects.LabelWrapper[(int) (10)];
_gametimer = new anywheresoftware.b4a.objects.Timer();
_elapsedtime = 0L;
_last_click = 0L;
_lock_click = __c.False;
_viewsfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_hardnessarray = new String[]{"Easy","Medium","Hard","Expert"};
// Given digits per level; a harder level shows fewer of them.
_givenscount = new int[]{(int) (32),(int) (24),(int) (16),(int) (8)};
_ads = new mkm.killer.sudoku.ads();
_savings = new mkm.killer.sudoku.keyvaluestore();
_rated = __c.False;
_sfx_on = __c.True;
_bgm_on = __c.True;
_paused = __c.False;
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_genratelevel = new keylib.AssetKey();
_soundpool = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_sounds = new anywheresoftware.b4a.objects.collections.Map();
_sudokugrid = new mkm.killer.sudoku.b4xmainpage._gridp();
_selectedcell = new mkm.killer.sudoku.b4xmainpage._cell();
_currentlevel = 0;
_mistakes = 0;
_numbercount = new int[(int) (10)];
_notesmode = __c.False;
_theme = "";
// Set here, before _b4xpage_created colours the labels and pad with it; notes_click and
// updatenumbercount return to it as the normal colour.
_padcolor = (int) (0xff7868e6);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Reads the saved settings, then builds the screen: the play panel with the board and the
 * effects layer, the level, mistakes and time labels, the number pad and the buttons, and the
 * popup on top. It ends on a new grid of the first level.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.ActivityWrapper _root1) throws Exception{
int _i = 0;
int _padtop = 0;
int _padside = 0;
int _btnstop = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper[] _btns = null;
String[] _texts = null;
_root = _root1;
// Settings are read before any view is built, so the sound flags and theme apply from the first
// grid; each value falls back to its default when missing.
_savings._initialize(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat");
_sfx_on = BA.ObjectToBoolean(_savings._getdefault("sfx_on",(Object)(__c.True)));
_bgm_on = BA.ObjectToBoolean(_savings._getdefault("bgm_on",(Object)(__c.True)));
_rated = BA.ObjectToBoolean(_savings._getdefault("rated",(Object)(__c.False)));
_theme = BA.ObjectToString(_savings._getdefault("theme",(Object)("Colors")));
_viewsfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("DaysOne-Regular.ttf"));
_analytics.Initialize();
_ads._initialize(ba);
// A sound pool with room for up to four streams at once.
_soundpool.Initialize((int) (4));
_sounds.Initialize();
_sounds.Put((Object)("click"),(Object)(_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"click.wav")));
_sounds.Put((Object)("unlock"),(Object)(_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unlock.wav")));
_play_pnl.Initialize(ba,"playpanel");
_play_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The play panel covers the whole page, 100% of width and height, and every other view is placed
// on it.
_root.AddView((android.view.View)(_play_pnl.getObject()),(int) (0),(int) (0),(int) (__c.PerXToCurrent((float) (100),ba)),(int) (__c.PerYToCurrent((float) (100),ba)));
// The effects layer covers the play panel; drawgrid raises it above the board in the Colors theme.
_effectsystemback.Initialize(ba);
_play_pnl.AddView((android.view.View)(_effectsystemback.getObject()),(int) (0),(int) (0),(int) (__c.PerXToCurrent((float) (100),ba)),(int) (__c.PerYToCurrent((float) (100),ba)));
// The board needs the panel first; the rest of the layout is then measured from its shiftx, shifty
// and gridsize.
_grid._initialize(ba,_play_pnl,(int) (9));
// level, mistakes and time above the grid
_texts = new String[]{"Easy","Mistakes: 0/3","0:00:00"};
_btns = new anywheresoftware.b4a.objects.LabelWrapper[]{_level_lbl,_mistakes_lbl,_time_lbl};
{
final int step30 = 1;
final int limit30 = (int) (2);
// Runs i from 0 to 2. Each label takes one third of the grid's width; with a gridsize of 900
// pixels they sit at shiftx, shiftx+300 and shiftx+600, each 300 wide.
for (_i = (int) (0); (step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30); _i = ((int)(0 + _i + step30)) ) {
_lbl = _btns[_i];
_lbl.Initialize(ba,"");
_lbl.setTypeface((android.graphics.Typeface)(_viewsfont.getObject()));
_lbl.setTextColor(_padcolor);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setText(BA.ObjectToCharSequence(_texts[_i]));
// Height and top both come from shifty, so the labels fit in the band above the grid: they start
// at a quarter of it and are 0.6 of it high.
_play_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (_grid._shiftx+_i*_grid._gridsize/(double)3),(int) (_grid._shifty*0.25),(int) (_grid._gridsize/(double)3),(int) (_grid._shifty*0.6));
mkm.killer.sudoku.utils._adapttextsize(ba,_lbl,(int) (_lbl.getHeight()*0.6),(int) (_grid._gridsize/(double)3*0.9),__c.False,__c.False);
 }
};
// the number pad: one label per digit, told apart by its tag
_padtop = (int) (_grid._shifty+_grid._gridsize+__c.PerYToCurrent((float) (2),ba));
// One ninth of the grid per digit; with a gridsize of 900 pixels each pad label is a 100-pixel
// square, digit i at shiftx+(i-1)*100.
_padside = (int) (_grid._gridsize/(double)9);
{
final int step40 = 1;
final int limit40 = (int) (9);
for (_i = (int) (1); (step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40); _i = ((int)(0 + _i + step40)) ) {
_numbers_btns[_i] = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = _numbers_btns[_i];
_lbl.Initialize(ba,"num");
_lbl.setTag((Object)(_i));
_lbl.setText(BA.ObjectToCharSequence(_i));
_lbl.setTypeface((android.graphics.Typeface)(_viewsfont.getObject()));
_lbl.setTextColor(_padcolor);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// All nine labels share the num event, so num_click tells them apart by the tag set to the digit.
_play_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (_grid._shiftx+(_i-1)*_padside),_padtop,_padside,_padside);
mkm.killer.sudoku.utils._adapttextsize(ba,_lbl,(int) (_padside*0.5),(int) (_padside*0.7),__c.False,__c.False);
 }
};
// NOTES, ERASE, PAUSE and THEME below the pad
_btnstop = (int) (_padtop+_padside+__c.PerYToCurrent((float) (2),ba));
_texts = new String[]{"NOTES","ERASE","PAUSE","THEME"};
_btns = new anywheresoftware.b4a.objects.LabelWrapper[]{_notes_btn,_erase_btn,_pause_btn,_theme_btn};
{
final int step55 = 1;
final int limit55 = (int) (3);
for (_i = (int) (0); (step55 > 0 && _i <= limit55) || (step55 < 0 && _i >= limit55); _i = ((int)(0 + _i + step55)) ) {
_lbl = _btns[_i];
_lbl.Initialize(ba,_texts[_i].toLowerCase());
_lbl.setText(BA.ObjectToCharSequence(_texts[_i]));
_lbl.setTypeface((android.graphics.Typeface)(_viewsfont.getObject()));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setColor((int) (0xffb8b5ff));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Each button gets a quarter of the grid's width, with 2 dip kept free on each side: it is moved
// right by 2 dip and made 4 dip narrower. With a gridsize of 800 and 1 dip equal to 1 pixel,
// button 1 starts at shiftx+202 and is 196 wide.
_play_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (_grid._shiftx+_i*_grid._gridsize/(double)4+__c.DipToCurrent((int) (2))),_btnstop,(int) (_grid._gridsize/(double)4-__c.DipToCurrent((int) (4))),(int) (__c.PerYToCurrent((float) (6),ba)));
mkm.killer.sudoku.utils._adapttextsize(ba,_lbl,(int) (_lbl.getHeight()*0.6),(int) (_lbl.getWidth()*0.8),__c.False,__c.False);
 }
};
// the popup goes on top of everything; its free hints button sits on the page
_pop._initialize(ba,_root);
// Centred across the page: half the screen width less half the button's width, 8% of the height
// below the button row.
_play_pnl.AddView((android.view.View)(_pop._freehints_btn.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-_pop._freehints_btn.getWidth()/(double)2),(int) (_btnstop+__c.PerYToCurrent((float) (8),ba)),_pop._freehints_btn.getWidth(),_pop._freehints_btn.getHeight());
// Ticks every 1000 ms but is not enabled here; startlevel turns it on.
_gametimer.Initialize(ba,"gametimer",(long) (1000));
// Level 0 is the first entry of _hardnessarray and _givenscount.
_newgrid((int) (0));
return "";
}
/**
 * Generates a grid of the level (a valid solution, its cages and the givens), resets the game
 * state and draws it with the first cell selected.
 */
public String  _newgrid(int _level) throws Exception{
// The level must lie between 0 and 3, since it indexes both level arrays.
_currentlevel = _level;
_sudokugrid = _generategrid(_level);
_level_lbl.setText(BA.ObjectToCharSequence(_hardnessarray[_level]));
// The new grid starts with the cell of solution index 0 selected, so the pad always has a target.
_selectedcell = (mkm.killer.sudoku.b4xmainpage._cell)(_sudokugrid.Cells.Get((int) (0)));
_startlevel();
return "";
}
/**
 * Clears the player's entries and notes; the givens stay.
 */
public String  _restartcurrentlevel() throws Exception{
int _i = 0;
mkm.killer.sudoku.b4xmainpage._cell _c = null;
{
final int step2 = 1;
final int limit2 = (int) (_sudokugrid.Cells.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_c = (mkm.killer.sudoku.b4xmainpage._cell)(_sudokugrid.Cells.Get(_i));
// Given cells keep their digit, and the notes of every cell go. The solution and cages stay as
// they are, so the same puzzle starts again.
if (__c.Not(_c.Given)) { 
_c.Number = (int) (0);};
_c.notes.Clear();
 }
};
// startlevel recounts from the remaining numbers, so after a restart only the givens are counted.
_startlevel();
return "";
}
/**
 * Shared by newgrid and restartcurrentlevel: no mistakes, time 0, numbers counted, the grid drawn
 * and the timer running.
 */
public String  _startlevel() throws Exception{
int _i = 0;
mkm.killer.sudoku.b4xmainpage._cell _c = null;
// Mistakes and time go back to zero on both a new grid and a restart; the label text matches the
// initial one set in _b4xpage_created.
_mistakes = (int) (0);
_mistakes_lbl.setText(BA.ObjectToCharSequence("Mistakes: 0/3"));
_elapsedtime = (long) (0);
_time_lbl.setText(BA.ObjectToCharSequence(mkm.killer.sudoku.utils._convertmillisecondstostring(ba,_elapsedtime)));
// A new array rather than a reset, and the counts are then rebuilt from the cells. On a new Easy
// grid the 32 givens make the sum 32, leaving 49 right entries before gamesolved can run.
_numbercount = new int[(int) (10)];
{
final int step7 = 1;
final int limit7 = (int) (_sudokugrid.Cells.getSize()-1);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
_c = (mkm.killer.sudoku.b4xmainpage._cell)(_sudokugrid.Cells.Get(_i));
if (_c.Number>0) { 
_updatenumbercount(_c.Number,"+");};
 }
};
// Drawn with the current theme; the selected cell is passed so it can be highlighted.
_grid._drawgrid(_sudokugrid,_theme,_selectedcell);
_paused = __c.False;
_gametimer.setEnabled(__c.True);
return "";
}
/**
 * Builds a new grid: a full solution, cages of adjacent cells with distinct digits and the
 * givens of the level.
 */
public mkm.killer.sudoku.b4xmainpage._gridp  _generategrid(int _level) throws Exception{
int[] _solution = null;
int[] _cageof = null;
mkm.killer.sudoku.b4xmainpage._gridp _g = null;
mkm.killer.sudoku.b4xmainpage._cell _c = null;
boolean[] _given = null;
int _i = 0;
int _k = 0;
// An 81-entry array, index = row*9 + column, 0 meaning still empty while fillsolution works.
_solution = new int[(int) (81)];
_fillsolution(_solution,(int) (0));
_g = new mkm.killer.sudoku.b4xmainpage._gridp();
_g.Initialize();
_g.Cells.Initialize();
_g.Cages.Initialize();
// Cages come from the solution, before the givens are chosen, so a cage's sum is final and does
// not depend on what is shown.
_cageof = _makecages(_solution,_g.Cages);
// choose the given cells at random
_given = new boolean[(int) (81)];
_k = (int) (0);
// Rnd(0, 81) gives 0 to 80; a repeated pick is skipped without counting, so the loop ends with
// exactly that level's count of distinct givens, for example 8 on Expert.
while (_k<_givenscount[_level]) {
_i = __c.Rnd((int) (0),(int) (81));
if (__c.Not(_given[_i])) { 
_given[_i] = __c.True;
_k = (int) (_k+1);
 };
}
;
{
final int step19 = 1;
final int limit19 = (int) (80);
for (_i = (int) (0); (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19)) ) {
_c = mkm.killer.sudoku.utils._getcellbyindex(ba,_i,(int) (9));
_c.IsInitialized = __c.True;
_c.notes = new anywheresoftware.b4a.objects.collections.Map();
_c.notes.Initialize();
_c.TrueNumber = _solution[_i];
_c.cageIndex = _cageof[_i];
_c.Given = _given[_i];
_c.Number = (int) (mkm.killer.sudoku.utils._ifequal(ba,_c.Given,_c.TrueNumber,(int) (0)));
_g.Cells.Add((Object)(_c));
 }
};
// Cells and Cages are filled and a cell's cageIndex points into Cages.
return _g;
}
/**
 * Fills the solution from index i on by backtracking, trying the digits in a random order.
 * Returns False when no digit fits at i.
 */
public boolean  _fillsolution(int[] _sol,int _i) throws Exception{
anywheresoftware.b4a.objects.collections.List _digits = null;
int _d = 0;
int _n = 0;
// Index 81 is past the last cell, so the whole grid is filled.
if (_i==81) { 
return __c.True;};
// A fresh list of 1 to 9 on each call, so each cell tries every digit at most once and in its own
// random order.
_digits = new anywheresoftware.b4a.objects.collections.List();
_digits.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (9);
for (_d = (int) (1); (step4 > 0 && _d <= limit4) || (step4 < 0 && _d >= limit4); _d = ((int)(0 + _d + step4)) ) {
_digits.Add((Object)(_d));
 }
};
while (_digits.getSize()>0) {
_n = (int) (BA.ObjectToNumber(_digits.Get(__c.Rnd((int) (0),_digits.getSize()))));
// Removed by value through IndexOf, which finds the element that was just picked.
_digits.RemoveAt(_digits.IndexOf((Object)(_n)));
// On success the recursion goes on to the next cell; a True from there passes straight back up.
if (_fits(_sol,_i,_n)) { 
_sol[_i] = _n;
if (_fillsolution(_sol,(int) (_i+1))) { 
return __c.True;};
// The cell is emptied before the next digit is tried, so fits on later attempts does not see a
// digit that was undone.
_sol[_i] = (int) (0);
 };
}
;
// All nine digits failed here, so the caller's cell must try its next digit.
return __c.False;
}
/**
 * True when n is not yet in the row, column or 3x3 box of index i.
 */
public boolean  _fits(int[] _sol,int _i,int _n) throws Exception{
int _j = 0;
int _r = 0;
int _c = 0;
// Row and column of index i; for i=40 that is row 4, column 4.
_r = (int) (_i/(double)9);
_c = (int) (_i%9);
{
final int step4 = 1;
final int limit4 = (int) (8);
for (_j = (int) (0); (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4); _j = ((int)(0 + _j + step4)) ) {
// Row, column and box are checked in one pass of j. The box term starts at the box's top-left and
// walks it row by row: for i=40 and j=5 it reads row 3+1=4, column 3+2=5, index 41.
if (_sol[_r*9+_j]==_n || _sol[_j*9+_c]==_n || _sol[((int) (_r/(double)3)*3+(int) (_j/(double)3))*9+(int) (_c/(double)3)*3+_j%3]==_n) { 
return __c.False;};
 }
};
return __c.True;
}
/**
 * Splits the grid into cages of two to four orthogonally adjacent cells with distinct digits (a
 * cell with no free neighbour left stays alone). Adds them to cages and returns the cage index of
 * every cell.
 */
public int[]  _makecages(int[] _sol,anywheresoftware.b4a.objects.collections.List _cages) throws Exception{
int[] _cageof = null;
int _i = 0;
int _start = 0;
int _target = 0;
int _m = 0;
int _j = 0;
int _n = 0;
int[] _dx = null;
int[] _dy = null;
int _nx = 0;
int _ny = 0;
boolean _free = false;
mkm.killer.sudoku.b4xmainpage._cage _cge = null;
mkm.killer.sudoku.b4xmainpage._cellpos _cp = null;
mkm.killer.sudoku.b4xmainpage._cellpos _other = null;
anywheresoftware.b4a.objects.collections.List _candidates = null;
// -1 marks a cell without a cage; the start loop skips any cell already taken.
_cageof = new int[(int) (81)];
{
final int step17 = 1;
final int limit17 = (int) (80);
for (_i = (int) (0); (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
_cageof[_i] = (int) (-1);
 }
};
// The four orthogonal steps: right, left, down, up.
_dx = new int[]{(int) (1),(int) (-1),(int) (0),(int) (0)};
_dy = new int[]{(int) (0),(int) (0),(int) (1),(int) (-1)};
_candidates = new anywheresoftware.b4a.objects.collections.List();
_candidates.Initialize();
{
final int step24 = 1;
final int limit24 = (int) (80);
for (_start = (int) (0); (step24 > 0 && _start <= limit24) || (step24 < 0 && _start >= limit24); _start = ((int)(0 + _start + step24)) ) {
if (_cageof[_start]>=0) { 
continue;};
_cge = new mkm.killer.sudoku.b4xmainpage._cage();
_cge.Initialize();
_cge.Cells.Initialize();
// no colour yet: gridboard's setfreecolor picks one
_cge.color = (int) (-1);
// Rnd(2, 5) gives a target size of 2, 3 or 4 cells.
_target = __c.Rnd((int) (2),(int) (5));
_i = _start;
// Grows one cell per pass; _i is the next cell to add, or -1 when the cage is done.
while (_i>=0) {
_cp = mkm.killer.sudoku.utils._getcellposbyindex(ba,_i,(int) (9));
// Both coordinates are lowered by one, which the 0 to 8 bounds and the ny*9+nx index below depend
// on.
_cp.x = (int) (_cp.x-1);
_cp.y = (int) (_cp.y-1);
_cge.Cells.Add((Object)(_cp));
// The cage is added to the list only after this loop, so the current size of the list is the index
// it will get.
_cageof[_i] = _cages.getSize();
_cge.sum = (int) (_cge.sum+_sol[_i]);
// the anchor is the top cell, the leftmost of the top row
if (_cge.Cells.getSize()==1 || _cp.y<_cge.y || (_cp.y==_cge.y && _cp.x<_cge.x)) { 
_cge.x = _cp.x;
_cge.y = _cp.y;
 };
// Ends the cage unless a candidate is found below.
_i = (int) (-1);
// Growth stops at the target size, even if free neighbours remain.
if (_cge.Cells.getSize()>=_target) { 
break;};
// free neighbours of the cage whose digit is not in it yet
_candidates.Clear();
{
final int step41 = 1;
final int limit41 = (int) (_cge.Cells.getSize()-1);
for (_m = (int) (0); (step41 > 0 && _m <= limit41) || (step41 < 0 && _m >= limit41); _m = ((int)(0 + _m + step41)) ) {
_other = (mkm.killer.sudoku.b4xmainpage._cellpos)(_cge.Cells.Get(_m));
{
final int step43 = 1;
final int limit43 = (int) (3);
for (_j = (int) (0); (step43 > 0 && _j <= limit43) || (step43 < 0 && _j >= limit43); _j = ((int)(0 + _j + step43)) ) {
_nx = (int) (_other.x+_dx[_j]);
_ny = (int) (_other.y+_dy[_j]);
if (_nx<0 || _nx>8 || _ny<0 || _ny>8) { 
continue;};
// Back to a solution index; it is a neighbour of any cell of the cage, not only of the last one
// added.
_n = (int) (_ny*9+_nx);
if (_cageof[_n]>=0) { 
continue;};
// Keeps the cage's digits distinct. A cell next to two cage cells is added twice, which raises its
// chance of being picked.
_free = _digitfree(_sol,_cge,_sol[_n]);
if (_free) { 
_candidates.Add((Object)(_n));};
 }
};
 }
};
// With no candidate, _i stays -1 and the cage ends below its target, possibly with a single cell.
if (_candidates.getSize()>0) { 
_i = (int) (BA.ObjectToNumber(_candidates.Get(__c.Rnd((int) (0),_candidates.getSize()))));};
}
;
_cages.Add((Object)(_cge));
 }
};
return _cageof;
}
/**
 * True when no cell of the cage holds digit d yet.
 */
public boolean  _digitfree(int[] _sol,mkm.killer.sudoku.b4xmainpage._cage _cge,int _d) throws Exception{
int _m = 0;
mkm.killer.sudoku.b4xmainpage._cellpos _cp = null;
{
final int step1 = 1;
final int limit1 = (int) (_cge.Cells.getSize()-1);
for (_m = (int) (0); (step1 > 0 && _m <= limit1) || (step1 < 0 && _m >= limit1); _m = ((int)(0 + _m + step1)) ) {
_cp = (mkm.killer.sudoku.b4xmainpage._cellpos)(_cge.Cells.Get(_m));
// Reads the solution through 0-based positions, the same index that makecages uses.
if (_sol[_cp.y*9+_cp.x]==_d) { 
return __c.False;};
 }
};
return __c.True;
}
/**
 * Counts the right numbers of digit n ("+" one more, "-" one less); a digit placed nine times is
 * greyed on the number pad.
 */
public String  _updatenumbercount(int _n,String _op) throws Exception{
if ((_op).equals("+")) { 
_numbercount[_n] = (int) (_numbercount[_n]+1);
 }else {
_numbercount[_n] = (int) (_numbercount[_n]-1);
 };
// Nine right copies of a digit fill the grid, so its pad label is greyed; going below nine gives
// it back the pad colour.
if (_numbercount[_n]>=9) { 
_numbers_btns[_n].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 }else {
_numbers_btns[_n].setTextColor(_padcolor);
 };
return "";
}
public String  _playsound(String _name) throws Exception{
if (_sfx_on) { 
// Plays at full volume on both sides, priority 1, no loop and normal rate; nothing plays when
// sound effects are off.
_soundpool.Play((int) (BA.ObjectToNumber(_sounds.Get((Object)(_name)))),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
return "";
}
/**
 * Paused: the timer stops and the pause dialog shows. Otherwise the timer runs again.
 */
public String  _pause() throws Exception{
if (_paused) { 
_gametimer.setEnabled(__c.False);
_pop._showpause();
 }else {
_gametimer.setEnabled(__c.True);
 };
return "";
}
public String  _load_video_ad() throws Exception{
if (_ads._isrewardedvideoready()) { 
_ads._showrewardedvideo();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No video available now, please try again later."),__c.True);
 };
return "";
}
public String  _gametimer_tick() throws Exception{
// Adds one second per tick rather than reading a clock, so the time only counts while the timer is
// enabled.
_elapsedtime = (long) (_elapsedtime+1000);
_time_lbl.setText(BA.ObjectToCharSequence(mkm.killer.sudoku.utils._convertmillisecondstostring(ba,_elapsedtime)));
return "";
}
/**
 * A touch on the grid selects the cell under the finger.
 */
public String  _playpanel_touch(int _action,float _x,float _y) throws Exception{
mkm.killer.sudoku.b4xmainpage._cell _c = null;
// Only action 0, a touch down, inside the grid's rectangle selects; moves, lifts and touches
// elsewhere are ignored.
if (_action!=0 || __c.Not(((android.graphics.Rect)(_grid._gridrect.getObject())).contains((int) (_x),(int) (_y)))) { 
return "";};
// The point is made relative to the grid's top-left before the board looks up the cell.
_c = _grid._get_currentcell((int) (_x-_grid._shiftx),(int) (_y-_grid._shifty));
// No cell at that point leaves the selection unchanged.
if (_c==null) { 
return "";};
_selectedcell = _c;
_grid._highlightcell(_selectedcell);
return "";
}
/**
 * A digit of the number pad: in notes mode it toggles the note of an empty cell; otherwise it is
 * written into the selected cell unless that is given or already right.
 */
public String  _num_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
int _n = 0;
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_n = (int) (BA.ObjectToNumber(_btn.getTag()));
// Notes mode returns here in every case, so a note never changes numbers, counts or mistakes.
if (_notesmode) { 
// Only an empty cell takes notes.
if (_selectedcell.Number==0) { 
_grid._drawcellnotes(_n,_selectedcell,__c.False);
_grid._numbers_panel.Invalidate();
 };
return "";
 };
// A right cell cannot be overwritten, so each cell's digit is counted at most once in
// _numbercount.
if (_selectedcell.Given || _selectedcell.Number==_selectedcell.TrueNumber) { 
return "";};
_selectedcell.Number = _n;
// A wrong digit is still written into Number and drawn, but only a right one is counted.
if (_n==_selectedcell.TrueNumber) { 
_selectedcell.notes.Clear();
_grid._drawcellnumber(_n,_selectedcell,__c.True,__c.False);
_updatenumbercount(_n,"+");
// The right digit is placed, so the board's removeinvalidnotes call runs before the panel is
// redrawn.
_grid._removeinvalidnotes(_selectedcell);
_grid._numbers_panel.Invalidate();
_grid._highlightcell(_selectedcell);
// The sum reaches 81 only when every cell is right, for example nine digits each counted nine
// times.
if (mkm.killer.sudoku.utils._sum_array(ba,_numbercount)==81) { 
_gamesolved();};
 }else {
// A wrong entry counts one mistake; after two of them the label reads "Mistakes: 2/3".
_grid._drawcellnumber(_n,_selectedcell,__c.False,__c.False);
_mistakes = (int) (_mistakes+1);
_mistakes_lbl.setText(BA.ObjectToCharSequence("Mistakes: "+BA.NumberToString(_mistakes)+"/3"));
// The third mistake stops the clock and shows the game-over dialog.
if (_mistakes>=3) { 
_gametimer.setEnabled(__c.False);
_pop._showgameover();
 };
 };
return "";
}
public String  _notes_click() throws Exception{
_notesmode = __c.Not(_notesmode);
if (_notesmode) { 
// The notes button takes the pad colour while notes mode is on, and the buttons' background colour
// from _b4xpage_created when it is off.
_notes_btn.setColor(_padcolor);
 }else {
_notes_btn.setColor((int) (0xffb8b5ff));
 };
return "";
}
public String  _erase_click() throws Exception{
// Given cells cannot be erased; the board's erasecell handles any other cell.
if (_selectedcell.Given) { 
return "";};
_grid._erasecell(_selectedcell);
_grid._highlightcell(_selectedcell);
return "";
}
public String  _pause_click() throws Exception{
// The flag must be set before pause runs, since pause picks its branch from it.
_paused = __c.True;
_pause();
return "";
}
public String  _theme_click() throws Exception{
_pop._showselecttheme();
return "";
}
public void  _gamesolved() throws Exception{
// Runs as a resumable sub, so the page is not blocked while the dialog waits for an answer.
ResumableSub_GameSolved rsub = new ResumableSub_GameSolved(this);
rsub.resume(ba, null);
}
/**
 * Each state is one step of gamesolved: state 0 shows the message and waits, state 5 takes the
 * answer, state 1 acts on it, and state -1 ends.
 */
public static class ResumableSub_GameSolved extends BA.ResumableSub {
public ResumableSub_GameSolved(mkm.killer.sudoku.b4xmainpage parent) {
this.parent = parent;
}
mkm.killer.sudoku.b4xmainpage parent;
/**
 * The player's answer to the message, kept between resumes.
 */
boolean _res = false;

// The timer stops and the message asks for a new game; YES opens the difficulty dialog.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops through states until one returns: either it waits for the popup or it reaches -1.
    while (true) {
        switch (state) {
            case -1:
return;

// The timer stops before the message, so the time shown is final.
case 0:
this.state = 1;
parent._gametimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._pop._showmsg("Solved in "+mkm.killer.sudoku.utils._convertmillisecondstostring(ba,parent._elapsedtime)+anywheresoftware.b4a.keywords.Common.CRLF+"Start a new game?","WELL DONE");
// Waits for the popup's complete event; the next resume goes to state 5 with the answer in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pop._result());
this.state = 5;
return;

// The answer is read as a Boolean, True for YES.
case 5:
this.state = 1;
_res = (Boolean) result[0];
break;

// Always ends the sub; YES opens the grid selection and NO leaves the solved grid on screen.
case 1:
this.state = -1;
if (_res) { 
parent._pop._showselectgrid();
}
break;
            }
        }
    }
}
@Override
public Object callSub(String _sub,Object _sender,Object[] _args) throws Exception{
// Stores the sender and answers SubNotFound for every name.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
