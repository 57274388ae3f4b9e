/*
 * Draws a killer-sudoku board on stacked panels and keeps those layers up to date as play goes on.
 * There is a board layer for the grid lines, a cages layer for dashed cage outlines, sums and
 * optional fill colors, a numbers layer for digits and pencil notes, a highlight layer, and a
 * frame panel that marks the current cell. _initialize sizes everything from the screen width and
 * height, creates and stacks the panels with their canvases, then prepares paints and fonts.
 * _drawgrid takes a grid and a theme name, stores both, and repaints every layer in a fixed order.
 * Board cells are addressed by 1-based Col/Row, while cage cell positions use 0-based x/y.
 */
package mkm.killer.sudoku;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class gridboard extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: only the first instance to initialize fills it through loadHtSubs,
     * and later instances reuse the same table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA object only once per instance, but always runs _class_globals afterwards. A
     * second call therefore resets every field below to its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mkm.killer.sudoku.gridboard");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals: in shell mode it is invoked by reflection, otherwise
        // it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", mkm.killer.sudoku.gridboard.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _board_panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _cages_panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _numbers_panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _highlight_panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _play_panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _currentcell_panel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _boardvas = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cagesvas = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _numbersvas = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _highlightvas = null;
public com.AB.ABExtDrawing.ABExtDrawing _exdrawing = null;
public int _innerlinecolor = 0;
public float _innerlinewidth = 0f;
public int _outerlinecolor = 0;
public float _outerlinewidth = 0f;
public int _dashframeclr = 0;
public float _dashframestrok = 0f;
public int _highlightcolor1 = 0;
public int _highlightcolor2 = 0;
public int _highlightcolor3 = 0;
public int _numbercolortrue = 0;
public int _numbercolorwrong = 0;
/**
 * Side of a cell with the padding removed on both sides (_side - 2*_cellpad). It sets the dash
 * lengths and the digit box.
 */
public int _cageside = 0;
/**
 * Inset of a cage outline from the cell edge, 10% of _side.
 */
public int _cellpad = 0;
/**
 * Cell side in pixels, kept even by _setdimensions.
 */
public int _side = 0;
/**
 * Offset of the grid layers inside _play_panel. Layer drawing uses coordinates relative to the
 * grid, and these offsets are added only when a position must be given in play-panel coordinates.
 */
public int _shiftx = 0;
public int _shifty = 0;
public int _sudsize = 0;
/**
 * Width and height of the square grid, _side * _sudsize.
 */
public int _gridsize = 0;
/**
 * Box that a digit is fitted into. Its height also sets the digit baseline.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _numrect = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _sumrect = null;
/**
 * Area of a cell that holds the 3x3 note slots: right of and below the sum area, ending _cellpad
 * before the cell's edge.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _notesrect = null;
public mkm.killer.sudoku.b4xmainpage._gridp _sudokugrid = null;
public com.AB.ABExtDrawing.ABExtDrawing.ABPaint _dashpaint = null;
public com.AB.ABExtDrawing.ABExtDrawing.ABPaint _numpaint = null;
public com.AB.ABExtDrawing.ABExtDrawing.ABPaint _transpaint = null;
public com.AB.ABExtDrawing.ABExtDrawing.ABPaint _sumpaint = null;
public com.AB.ABExtDrawing.ABExtDrawing.ABPaint _notespaint = null;
public com.AB.ABExtDrawing.ABExtDrawing.ABPaint _gridpaint = null;
public com.AB.ABExtDrawing.ABExtDrawing.ABPaint _cellspaint = null;
public com.AB.ABExtDrawing.ABExtDrawing.ABPaint _highlightpaint = null;
public int _sumfsize = 0;
public int _numfsize = 0;
public int _notefsize = 0;
public int _notewidth = 0;
public int _noteheight = 0;
public int _sumwidth = 0;
public int _sumheight = 0;
public boolean _shownotes = false;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _notesfont = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _numsfont = null;
/**
 * Maps color indices 0 to 15 to fill colors for the "Colors" theme. _setfreecolor chooses from
 * exactly these keys.
 */
public anywheresoftware.b4a.objects.collections.Map _cagescolorsmap = null;
/**
 * One color index per cell in row-major order, indexed through _get_index. In the "Colors" theme,
 * -1 means the cell's cage has no color yet.
 */
public int[] _colorgrid = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _gridrect = null;
public String _theme = "";
public b4a.example.dateutils _dateutils = null;
public mkm.killer.sudoku.main _main = null;
public mkm.killer.sudoku.reminder _reminder = null;
public mkm.killer.sudoku.starter _starter = null;
public mkm.killer.sudoku.utils _utils = null;
public mkm.killer.sudoku.b4xpages _b4xpages = null;
public mkm.killer.sudoku.b4xcollections _b4xcollections = null;
public mkm.killer.sudoku.xuiviewsutils _xuiviewsutils = null;
/**
 * Only the numbers layer is touched, so grid lines, cage outlines and highlights stay. Example:
 * Col 3, Row 2, _side 40 gives the rectangle (80,40)-(120,80).
 */
public String  _clearcell(mkm.killer.sudoku.b4xmainpage._cell _cell) throws Exception{
int _cleft = 0;
int _ctop = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _trect = null;
_cleft = (int) ((_cell.Col-1)*_side);
_ctop = (int) ((_cell.Row-1)*_side);
_trect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_trect.Initialize(_cleft,_ctop,(int) (_cleft+_side),(int) (_ctop+_side));
_numbersvas.DrawRect((android.graphics.Rect)(_trect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_numbers_panel.Invalidate();
return "";
}
/**
 * The board panel sits _outerlinewidth up and left of the other layers (see _preparepanels), so
 * every coordinate here is shifted by _outerlinewidth to line up with the cells.
 */
public String  _drawboard() throws Exception{
int _i = 0;
// Colorful fills the board layer and sends it behind the other layers. Every other theme clears it
// and puts it, and then the current-cell frame, in front.
if (_theme.equals("Colorful")) { 
_boardvas.DrawColor((int) (-926885409));
_gridpaint.SetPorterDuffXfermode((int) (1));
_board_panel.SendToBack();
 }else {
_boardvas.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Removes the transfer mode that an earlier Colorful draw set on this shared paint.
_gridpaint.reset();
_board_panel.BringToFront();
_currentcell_panel.BringToFront();
 };
_gridpaint.SetColor(_innerlinecolor);
_gridpaint.SetStrokeWidth(_innerlinewidth);
{
final int step83 = 1;
final int limit83 = (int) (8);
for (_i = (int) (1); (step83 > 0 && _i <= limit83) || (step83 < 0 && _i >= limit83); _i = ((int)(0 + _i + step83)) ) {
if (_i%3!=0) { 
_exdrawing.drawLine(_boardvas,_outerlinewidth,(float) (_i*_side+_outerlinewidth),(float) (_gridsize+_outerlinewidth),(float) (_i*_side+_outerlinewidth),_gridpaint);
_exdrawing.drawLine(_boardvas,(float) (_i*_side+_outerlinewidth),_outerlinewidth,(float) (_i*_side+_outerlinewidth),(float) (_gridsize+_outerlinewidth),_gridpaint);
 };
 }
};
_gridpaint.SetColor(_outerlinecolor);
_gridpaint.SetStrokeWidth(_outerlinewidth);
{
// Thick lines at i = 0, 3, 6, 9: the frame and the box borders, drawn after the thin lines so they
// end up on top.
final int step90 = 1;
final int limit90 = (int) (9);
for (_i = (int) (0); (step90 > 0 && _i <= limit90) || (step90 < 0 && _i >= limit90); _i = ((int)(0 + _i + step90)) ) {
if (_i%3==0) { 
_exdrawing.drawLine(_boardvas,_outerlinewidth,(float) (_i*_side+_outerlinewidth),(float) (_gridsize+_outerlinewidth),(float) (_i*_side+_outerlinewidth),_gridpaint);
_exdrawing.drawLine(_boardvas,(float) (_i*_side+_outerlinewidth),_outerlinewidth,(float) (_i*_side+_outerlinewidth),(float) (_gridsize+_outerlinewidth),_gridpaint);
 };
 }
};
_board_panel.Invalidate();
return "";
}
/**
 * Builds two paths. _bord holds each cell's square inset by _cellpad. _cons holds bridge
 * rectangles that close the gaps to same-cage neighbours. Their union, stroked with the dashed
 * paint, is one outline around the whole cage. Example: _side 40, pad 4, cell x=2: square 84-116.
 * The east bridge spans 88-120 and the east neighbour's west bridge spans 120-152, so the two
 * pieces meet with no gap.
 */
public String  _drawcage(mkm.killer.sudoku.b4xmainpage._cage _cge) throws Exception{
int _csize = 0;
mkm.killer.sudoku.b4xmainpage._cellpos _c = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPath _bord = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPath _cons = null;
int _i = 0;
mkm.killer.sudoku.b4xmainpage._cellpos _col = null;
int _cleft = 0;
int _ctop = 0;
int _cright = 0;
int _cbottom = 0;
boolean _eastcell = false;
boolean _southcell = false;
boolean _southeastcell = false;
int _j = 0;
int _ci = 0;
_csize = (int) (_cge.Cells.getSize()-1);
_bord = new com.AB.ABExtDrawing.ABExtDrawing.ABPath();
_bord.Initialize();
_cons = new com.AB.ABExtDrawing.ABExtDrawing.ABPath();
_cons.Initialize();
{
final int step188 = 1;
final int limit188 = _csize;
for (_i = (int) (0); (step188 > 0 && _i <= limit188) || (step188 < 0 && _i >= limit188); _i = ((int)(0 + _i + step188)) ) {
_c = (mkm.killer.sudoku.b4xmainpage._cellpos)(_cge.Cells.Get(_i));
_cleft = (int) (_c.x*_side+_cellpad);
_ctop = (int) (_c.y*_side+_cellpad);
_cright = (int) (_cleft+_side-_cellpad*2);
_cbottom = (int) (_ctop+_side-_cellpad*2);
_bord.addRect2(_cleft,_ctop,_cright,_cbottom,(int) (0));
// These flags are reset for each cell, so the corner fill below only looks at the neighbours of
// the current cell.
_eastcell = anywheresoftware.b4a.keywords.Common.False;
_southcell = anywheresoftware.b4a.keywords.Common.False;
_southeastcell = anywheresoftware.b4a.keywords.Common.False;
// bridge the padding gaps towards neighbouring cells of the same cage
{
final int step195 = 1;
final int limit195 = _csize;
for (_j = (int) (0); (step195 > 0 && _j <= limit195) || (step195 < 0 && _j >= limit195); _j = ((int)(0 + _j + step195)) ) {
_col = (mkm.killer.sudoku.b4xmainpage._cellpos)(_cge.Cells.Get(_j));
if (_c.x==_col.x && _c.y==_col.y) { 
continue;};
if (_col.x==_c.x+1 && _c.y==_col.y) { 
_cons.addRect2((float) (_cleft+_cellpad),(float) (_ctop),(float) (_cright+_cellpad),(float) (_cbottom),(int) (0));
_eastcell = anywheresoftware.b4a.keywords.Common.True;
 };
if (_col.x==_c.x-1 && _c.y==_col.y) { 
_cons.addRect2((float) (_cleft-_cellpad),(float) (_ctop),(float) (_cright-_cellpad),(float) (_cbottom),(int) (0));
 };
if (_col.y==_c.y+1 && _c.x==_col.x) { 
_cons.addRect2((float) (_cleft),(float) (_ctop+_cellpad),(float) (_cright),(float) (_cbottom+_cellpad),(int) (0));
_southcell = anywheresoftware.b4a.keywords.Common.True;
 };
if (_col.y==_c.y-1 && _c.x==_col.x) { 
_cons.addRect2((float) (_cleft),(float) (_ctop-_cellpad),(float) (_cright),(float) (_cbottom-_cellpad),(int) (0));
 };
if (_col.x==_c.x+1 && _col.y==_c.y+1) { 
_southeastcell = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
// When the east, south and south-east cells all belong to the cage, the middle of the 2x2 block
// would stay a hole. This rectangle, shifted by 2*_cellpad on both axes, covers it.
if (_eastcell==anywheresoftware.b4a.keywords.Common.True && _southcell==anywheresoftware.b4a.keywords.Common.True && _southeastcell==anywheresoftware.b4a.keywords.Common.True) { 
_cons.addRect2((float) (_cleft+_cellpad*2),(float) (_ctop+_cellpad*2),(float) (_cright+_cellpad*2),(float) (_cbottom+_cellpad*2),(int) (0));
 };
if (_theme.equals("Colors")) { 
if (_cge.color>=0) { 
// Cage positions are 0-based, but _get_index expects 1-based row and column, hence the +1. A cage
// with a negative color leaves this cell at -1 in _colorgrid.
_ci = _get_index((int) (_c.y+1),(int) (_c.x+1),_sudsize);
_colorgrid[_ci] = _cge.color;
_cellspaint.SetColor((int) (BA.ObjectToNumber(_cagescolorsmap.Get((Object)(_cge.color)))));
 };
_exdrawing.drawRect2(_cagesvas,(float) (_c.x*_side),(float) (_c.y*_side),(float) (_c.x*_side+_side),(float) (_c.y*_side+_side),_cellspaint);
 };
 }
};
// The union is written back into _bord. The boolean result is not used.
_pathoperation(_bord,_bord,_cons,"UNION");
_exdrawing.drawPath(_cagesvas,_bord,_dashpaint);
return "";
}
/**
 * Clears the cages and numbers canvases, so digits must be repainted afterwards; _drawgrid calls
 * _drawnumbers next.
 */
public String  _drawcages() throws Exception{
int _i = 0;
int[] _d = null;
mkm.killer.sudoku.b4xmainpage._cage _cge = null;
_cagesvas.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_numbersvas.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_sumpaint.SetTextSize((float) (_sumfsize));
_sumpaint.SetColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_numpaint.SetColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_numpaint.SetTextSize((float) (_numfsize));
_notespaint.SetColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_notespaint.SetTextSize((float) (_notefsize));
// The height of "9" in each font is measured here and used later to set text baselines: notes in
// _drawcellnotes and sums in _drawsum.
_d = mkm.killer.sudoku.utils._getstringdimensions(ba,"9",_notesfont,_notefsize);
_notewidth = _d[(int) (0)];
_noteheight = _d[(int) (1)];
_d = mkm.killer.sudoku.utils._getstringdimensions(ba,"9",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_sumpaint.GetTypeface()))),_sumfsize);
_sumwidth = _d[(int) (0)];
_sumheight = _d[(int) (1)];
// All cells start at -1, so _setfreecolor only sees colors from cages already handled in this
// pass.
if (_theme.equals("Colors")) { 
{
final int step113 = 1;
final int limit113 = (int) (_sudsize*_sudsize-1);
for (_i = (int) (0); (step113 > 0 && _i <= limit113) || (step113 < 0 && _i >= limit113); _i = ((int)(0 + _i + step113)) ) {
_colorgrid[_i] = (int) (-1);
 }
};
 };
{
final int step119 = 1;
final int limit119 = (int) (_sudokugrid.Cages.getSize()-1);
for (_i = (int) (0); (step119 > 0 && _i <= limit119) || (step119 < 0 && _i >= limit119); _i = ((int)(0 + _i + step119)) ) {
_cge = (mkm.killer.sudoku.b4xmainpage._cage)(_sudokugrid.Cages.Get(_i));
// _setfreecolor must run before _drawcage, because _drawcage writes the chosen color into
// _colorgrid for the next cages to check against. _drawsum comes after _drawcage and reuses the
// fill color _drawcage left on _cellspaint.
if (_theme.equals("Colors")) { 
_setfreecolor(_cge);};
_drawcage(_cge);
_drawsum(_cge);
 }
};
_cages_panel.Invalidate();
_numbers_panel.Invalidate();
return "";
}
/**
 * Note n goes into a 3x3 slot grid through _getcellposbyindex(n-1, 3). Example: note 5 gives i=5,
 * y=ceil(5/3)=2, x=2, the centre slot. With _side 40, a slot is 8 wide and about 8.7 high, and the
 * block starts 12 px from the cell's left edge. This method does not invalidate the panel; callers
 * must do that.
 */
public String  _drawcellnotes(int _notenum,mkm.killer.sudoku.b4xmainpage._cell _cell,boolean _clear) throws Exception{
float _notewidth1 = 0f;
float _noteheight1 = 0f;
int _nleft = 0;
float _ntop = 0f;
mkm.killer.sudoku.b4xmainpage._cellpos _npos = null;
int _x = 0;
float _y = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _nrect = null;
_notewidth1 = (float) (_notesrect.getWidth()/(double)3);
_noteheight1 = (float) (_notesrect.getHeight()/(double)3);
_nleft = (int) ((_cell.Col-1)*_side+_side-_notewidth1*3-_cellpad);
_ntop = (float) ((_cell.Row-1)*_side+_notesrect.getTop());
_npos = _getcellposbyindex((int) (_notenum-1),(int) (3));
_x = (int) (_nleft+(_npos.x-1)*_notewidth1);
_y = (float) (_ntop+(_npos.y-1)*_noteheight1);
// With _clear true the note is always drawn and the notes map is not touched, which is how saved
// notes are repainted. With _clear false the note is toggled: a present note is erased and
// removed, and a missing note is added and drawn.
if (_clear) { 
// The x value is the slot centre. The baseline is half the measured note height below the slot
// centre.
_exdrawing.drawText(_numbersvas,BA.NumberToString(_notenum),(float) (_x+_notewidth1/(double)2),(float) (_y+_noteheight1/(double)2+_noteheight/(double)2),_notespaint);
 }else {
if (_cell.notes.ContainsKey((Object)(_notenum))) { 
_nrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_nrect.Initialize(_x,(int) (_y),(int) (_x+_notewidth1),(int) (_y+_noteheight1));
// transpaint uses a Porter-Duff mode set in initializepaints, so this rectangle erases only the slot
// of this note.
_exdrawing.drawRect(_numbersvas,(android.graphics.Rect)(_nrect.getObject()),_transpaint);
_cell.notes.Remove((Object)(_notenum));
 }else {
_cell.notes.Put((Object)(_notenum),anywheresoftware.b4a.keywords.Common.Null);
_exdrawing.drawText(_numbersvas,BA.NumberToString(_notenum),(float) (_x+_notewidth1/(double)2),(float) (_y+_noteheight1/(double)2+_noteheight/(double)2),_notespaint);
 };
 };
return "";
}
/**
 * Passes _clear = True, so every stored note is redrawn and the map is left unchanged. The panel
 * is invalidated once at the end.
 */
public String  _drawcellnotesrestore(mkm.killer.sudoku.b4xmainpage._cell _cell) throws Exception{
int _i = 0;
{
final int step320 = 1;
final int limit320 = (int) (_cell.notes.getSize()-1);
for (_i = (int) (0); (step320 > 0 && _i <= limit320) || (step320 < 0 && _i >= limit320); _i = ((int)(0 + _i + step320)) ) {
_drawcellnotes((int) (BA.ObjectToNumber(_cell.notes.GetKeyAt(_i))),_cell,anywheresoftware.b4a.keywords.Common.True);
 }
};
_numbers_panel.Invalidate();
return "";
}
/**
 * Clears the cell square first, removing any old digit or notes. Color priority: a given digit is
 * always black, otherwise the wrong color if _correctnumber is false, otherwise the true color.
 * The baseline is the cell centre plus half of _numrect's height; with _side 40 that is 20 + 9.5
 * px below the cell top.
 */
public String  _drawcellnumber(int _number,mkm.killer.sudoku.b4xmainpage._cell _cell,boolean _correctnumber,boolean _given) throws Exception{
int _cleft = 0;
int _ctop = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _trect = null;
int _c = 0;
_cleft = (int) ((_cell.Col-1)*_side);
_ctop = (int) ((_cell.Row-1)*_side);
_trect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_trect.Initialize(_cleft,_ctop,(int) (_cleft+_side),(int) (_ctop+_side));
_numbersvas.DrawRect((android.graphics.Rect)(_trect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_c = _numbercolortrue;
if (anywheresoftware.b4a.keywords.Common.Not(_correctnumber)) { 
_c = _numbercolorwrong;};
if (_given) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.Black;};
_numpaint.SetColor(_c);
_exdrawing.drawText(_numbersvas,BA.NumberToString(_number),(float) (_cleft+_side/(double)2),(float) (_ctop+_side/(double)2+_numrect.getHeight()/(double)2),_numpaint);
_numbers_panel.Invalidate();
return "";
}
/**
 * Runs on every innerInitialize. The line widths and colors set here are replaced later, by
 * _setdimensions and by _initializecolors.
 */
public String  _class_globals() throws Exception{
_play_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_cages_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_numbers_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_highlight_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_board_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_currentcell_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_boardvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cagesvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_numbersvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_highlightvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_exdrawing = new com.AB.ABExtDrawing.ABExtDrawing();
_innerlinecolor = 0;
_innerlinewidth = (float) (anywheresoftware.b4a.keywords.Common.Density*1f);
_outerlinecolor = 0;
_outerlinewidth = (float) (anywheresoftware.b4a.keywords.Common.Density*2f);
_dashframeclr = __c.Colors.Black;
_dashframestrok = (float) (anywheresoftware.b4a.keywords.Common.Density*1f);
_highlightcolor1 = (int) (-2140746497);
_highlightcolor2 = (int) (-1710619);
_highlightcolor3 = (int) (-2134061876);
_numbercolortrue = 0;
_numbercolorwrong = _hextocolor("#e63946");
_cageside = 0;
_cellpad = 0;
_side = 0;
_shiftx = 0;
_shifty = 0;
_sudsize = 0;
_gridsize = 0;
_numrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_sumrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_notesrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_sudokugrid = new mkm.killer.sudoku.b4xmainpage._gridp();
_dashpaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_numpaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_transpaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_sumpaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_notespaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_gridpaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_cellspaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_highlightpaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_sumfsize = 0;
_numfsize = 0;
_notefsize = 0;
_notewidth = 0;
_noteheight = 0;
_sumwidth = 0;
_sumheight = 0;
_shownotes = __c.False;
_notesfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_numsfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_cagescolorsmap = new anywheresoftware.b4a.objects.collections.Map();
// Sixteen entries with keys 0 to 15. _setfreecolor's candidate range matches them.
_cagescolorsmap = __c.createMap(new Object[] {(Object)(0),(Object)(-1095237955),(Object)(1),(Object)(-1090534465),(Object)(2),(Object)(-1098848001),(Object)(3),(Object)(-1090521957),(Object)(4),(Object)(-1093225730),(Object)(5),(Object)(-1091519348),(Object)(6),(Object)(-1102867728),(Object)(7),(Object)(-1103845293),(Object)(8),(Object)(-1106921306),(Object)(9),(Object)(-1092859590),(Object)(10),(Object)(-1090519656),(Object)(11),(Object)(-1093671015),(Object)(12),(Object)(-1093932806),(Object)(13),(Object)(-1090990113),(Object)(14),(Object)(-1094147341),(Object)(15),(Object)(-1091803046)});
// Stays empty until _initializecolors allocates _sudsize * _sudsize entries.
_colorgrid = new int[(int) (0)];
_gridrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_theme = "";
return "";
}
/**
 * The theme and grid are stored first because every later step reads them. The steps run in a set
 * order: colors, then fonts, then board, then cages (which clears the numbers canvas), then
 * numbers, then the highlight of _preselectedcell.
 */
public String  _drawgrid(mkm.killer.sudoku.b4xmainpage._gridp _grid,String _t,mkm.killer.sudoku.b4xmainpage._cell _preselectedcell) throws Exception{
_theme = _t;
_sudokugrid = _grid;
_initializecolors();
_initializefonts();
_drawboard();
_drawcages();
_drawnumbers();
_highlightcell(_preselectedcell);
// The current-cell frame panel is shown only in the "Colors" theme, and the main page's
// _effectsystemback view is brought forward or sent back to match.
_currentcell_panel.setVisible(_theme.equals("Colors"));
if (_theme.equals("Colors")) { 
mkm.killer.sudoku.b4xpages._mainpage(ba)._effectsystemback.BringToFront();
 }else {
mkm.killer.sudoku.b4xpages._mainpage(ba)._effectsystemback.SendToBack();
 };
return "";
}
public String  _drawnumbers() throws Exception{
int _i = 0;
mkm.killer.sudoku.b4xmainpage._cell _c = null;
{
final int step313 = 1;
final int limit313 = (int) (_sudokugrid.Cells.getSize()-1);
for (_i = (int) (0); (step313 > 0 && _i <= limit313) || (step313 < 0 && _i >= limit313); _i = ((int)(0 + _i + step313)) ) {
_c = (mkm.killer.sudoku.b4xmainpage._cell)(_sudokugrid.Cells.Get(_i));
// A placed digit wins over notes. Empty cells with no notes are skipped, since _drawcages has
// already cleared the numbers canvas.
if (_c.Number>0) { 
_drawcellnumber(_c.Number,_c,_c.Number==_c.TrueNumber,_c.Given);
 }else if(_c.notes.getSize()>0) { 
_drawcellnotesrestore(_c);
 };
 }
};
return "";
}
/**
 * The sum goes at the top-left of the cage's anchor cell, given by the 0-based _cge.x/_cge.y, and
 * is inset by the outer line width. Its backing rectangle is as wide as the measured text plus
 * _innerlinewidth, and _sumheight plus _innerlinewidth high.
 */
public String  _drawsum(mkm.killer.sudoku.b4xmainpage._cage _cge) throws Exception{
int _cleft = 0;
int _ctop = 0;
int _cright = 0;
int _cbottom = 0;
_cleft = (int) (_cge.x*_side+_outerlinewidth);
_ctop = (int) (_cge.y*_side+_outerlinewidth);
_cright = (int) (_cleft+_sumpaint.measureText(BA.NumberToString(_cge.sum))+_innerlinewidth);
_cbottom = (int) (_ctop+_sumheight);
// The area is first erased with _transpaint so the dashed outline does not run through the digits.
// In "Colors" it is then refilled with the cage's own fill color.
if (_theme.equals("Colors")) { 
_exdrawing.drawRect2(_cagesvas,_cleft,_ctop,_cright,(float) (_cbottom+_innerlinewidth),_transpaint);
_exdrawing.drawRect2(_cagesvas,_cleft,_ctop,_cright,(float) (_cbottom+_innerlinewidth),_cellspaint);
 }else {
_exdrawing.drawRect2(_cagesvas,_cleft,_ctop,_cright,(float) (_cbottom+_innerlinewidth),_transpaint);
 };
// The text baseline sits at _cbottom, _sumheight below the top of the box.
_exdrawing.drawText(_cagesvas,BA.NumberToString(_cge.sum),_cleft,_cbottom,_sumpaint);
return "";
}
public String  _erasecell(mkm.killer.sudoku.b4xmainpage._cell _cell) throws Exception{
// The main page count is decreased only when the removed digit equals TrueNumber. For an empty
// cell, Number is 0 and the call is skipped.
if (_cell.TrueNumber==_cell.Number) { 
mkm.killer.sudoku.b4xpages._mainpage(ba)._updatenumbercount(_cell.Number,"-");};
_cell.Number = (int) (0);
_cell.notes.Clear();
_clearcell(_cell);
return "";
}
/**
 * Expects x and y relative to the grid origin; _shiftx and _shifty are not subtracted. With _side
 * 40, x=85 gives ceil(2.125) = column 3. x=0 gives 0 and is clamped up to 1, and values past the
 * grid are clamped to _sudsize. If the index falls outside the Cells list, Null is returned.
 */
public mkm.killer.sudoku.b4xmainpage._cell  _get_currentcell(int _x,int _y) throws Exception{
mkm.killer.sudoku.b4xmainpage._cellpos _c = null;
int _ci = 0;
_c = new mkm.killer.sudoku.b4xmainpage._cellpos();
_c.y = (int) (__c.Max(__c.Min(__c.Ceil(_y/(double)_side),_sudsize),1));
_c.x = (int) (__c.Max(__c.Min(__c.Ceil(_x/(double)_side),_sudsize),1));
_ci = mkm.killer.sudoku.utils._get_index(ba,_c.y,_c.x,_sudsize);
if (_ci>=0 && _ci<_sudokugrid.Cells.getSize()) { 
return (mkm.killer.sudoku.b4xmainpage._cell)(_sudokugrid.Cells.Get(_ci));
 };
return (mkm.killer.sudoku.b4xmainpage._cell)(__c.Null);
}
/**
 * Turns a 0-based index into a 1-based column x and row y in rows of _rowsize. Example: index 7
 * with _rowsize 3 gives i=8, y=3, x=2.
 */
public mkm.killer.sudoku.b4xmainpage._cellpos  _getcellposbyindex(int _index,int _rowsize) throws Exception{
int _i = 0;
mkm.killer.sudoku.b4xmainpage._cellpos _c = null;
_i = (int) (_index+1);
_c = new mkm.killer.sudoku.b4xmainpage._cellpos();
_c.y = (int) (__c.Ceil(_i/(double)_rowsize));
_c.x = (int) (_i-(_c.y-1)*_rowsize);
return _c;
}
/**
 * Same square as _getrectofcell, but moved by _shiftx/_shifty into _play_panel coordinates. The
 * 1x1 size is replaced by _side through setWidth and setHeight.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper  _getcellrecttoworld(mkm.killer.sudoku.b4xmainpage._cell _cell) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (_shiftx+(_cell.Col-1)*_side),(int) (_shifty+(_cell.Row-1)*_side),(int) (1),(int) (1));
_r.setWidth(_side);
_r.setHeight(_side);
return _r;
}
/**
 * The cell square in grid-layer coordinates, without the panel offset.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper  _getrectofcell(mkm.killer.sudoku.b4xmainpage._cell _cell) throws Exception{
int _cleft = 0;
int _ctop = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_cleft = (int) ((_cell.Col-1)*_side);
_ctop = (int) ((_cell.Row-1)*_side);
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize(_cleft,_ctop,(int) (1),(int) (1));
_r.setWidth(_side);
_r.setHeight(_side);
return _r;
}
/**
 * A "#RRGGBB" value gets an "FF" alpha prefix and so becomes an opaque color. A "0x" value only
 * loses its prefix, so it must already carry alpha. Example: "#e63946" becomes "FFe63946", four
 * bytes, which read back as 0xFFE63946.
 */
public int  _hextocolor(String _hex) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
if (_hex.startsWith("#")) { 
_hex = "FF"+_hex.substring((int) (1));
 }else if(_hex.startsWith("0x")) { 
_hex = _hex.substring((int) (2));
 };
return _bc.IntsFromBytes(_bc.HexToBytes(_hex))[(int) (0)];
}
public String  _highlightcell(mkm.killer.sudoku.b4xmainpage._cell _cell) throws Exception{
int _i = 0;
mkm.killer.sudoku.b4xmainpage._cell _c = null;
// Clears the whole highlight layer first, so only the current selection is ever shown.
_exdrawing.drawColor2(_highlightvas,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (1));
_highlightpaint.SetColor(_highlightcolor1);
// In "Colors" the selected cell uses _highlightcolor2, and the frame panel is moved over it in
// play-panel coordinates. It is pulled back by _outerlinewidth so its border surrounds the cell.
if (_theme.equals("Colors")) { 
_highlightpaint.SetColor(_highlightcolor2);
_exdrawing.drawRect2(_highlightvas,(float) ((_cell.Col-1)*_side),(float) ((_cell.Row-1)*_side),(float) ((_cell.Col-1)*_side+_side),(float) ((_cell.Row-1)*_side+_side),_highlightpaint);
_currentcell_panel.setLeft((int) ((_cell.Col-1)*_side-_outerlinewidth+_shiftx));
_currentcell_panel.setTop((int) ((_cell.Row-1)*_side-_outerlinewidth+_shifty));
 }else {
_exdrawing.drawRect2(_highlightvas,(float) ((_cell.Col-1)*_side),(float) ((_cell.Row-1)*_side),(float) ((_cell.Col-1)*_side+_side),(float) ((_cell.Row-1)*_side+_side),_highlightpaint);
 };
{
final int step166 = 1;
final int limit166 = (int) (_sudokugrid.Cells.getSize()-1);
for (_i = (int) (0); (step166 > 0 && _i <= limit166) || (step166 < 0 && _i >= limit166); _i = ((int)(0 + _i + step166)) ) {
_c = (mkm.killer.sudoku.b4xmainpage._cell)(_sudokugrid.Cells.Get(_i));
if (_c.equals(_cell)) { 
continue;};
// The same-digit test runs first, so a peer holding the same digit gets _highlightcolor3, not the
// peer color. Because of the Number > 0 check, an empty selected cell never matches empty cells.
if (_c.Number>0 && _c.Number==_cell.Number) { 
_highlightpaint.SetColor(_highlightcolor3);
 }else if((_c.Col==_cell.Col || _c.Row==_cell.Row) || (anywheresoftware.b4a.keywords.Common.Ceil(_c.Col/(double)3)==anywheresoftware.b4a.keywords.Common.Ceil(_cell.Col/(double)3) && anywheresoftware.b4a.keywords.Common.Ceil(_c.Row/(double)3)==anywheresoftware.b4a.keywords.Common.Ceil(_cell.Row/(double)3))) { 
_highlightpaint.SetColor(_highlightcolor2);
 }else {
continue;
 };
_exdrawing.drawRect2(_highlightvas,(float) ((_c.Col-1)*_side),(float) ((_c.Row-1)*_side),(float) ((_c.Col-1)*_side+_side),(float) ((_c.Row-1)*_side+_side),_highlightpaint);
 }
};
_highlight_panel.Invalidate();
return "";
}
public String  _initializepaints() throws Exception{
_dashpaint.Initialize();
_dashpaint.SetStyle((int) (2));
_dashpaint.SetColor(_dashframeclr);
_dashpaint.SetStrokeWidth(_dashframestrok);
// Dash lengths scale with _cageside, so this must run after _setdimensions. Example: _cageside 32
// gives 4.8 px dashes and 3.2 px gaps. The minimums of 3 and 2 keep small cells readable.
_dashpaint.SetDashPathEffect((int) (1),new float[]{(float) (__c.Max(_cageside*0.15,3)),(float) (__c.Max(_cageside*0.1,2))},(float) (0));
_dashpaint.DoPathEffectSingle((int) (1));
_gridpaint.Initialize2((int) (1));
_gridpaint.SetStyle((int) (2));
_cellspaint.Initialize2((int) (1));
_cellspaint.SetStyle((int) (0));
_cellspaint.SetAlpha((int) (200));
_numpaint.Initialize2((int) (1));
_numpaint.SetTextAlign((int) (0));
_sumpaint.Initialize2((int) (1));
_notespaint.Initialize2((int) (1));
_notespaint.SetTextAlign((int) (0));
_transpaint.Initialize();
_transpaint.SetPorterDuffXfermode((int) (1));
_highlightpaint.Initialize2((int) (1));
_highlightpaint.SetStyle((int) (0));
return "";
}
/**
 * The order matters. innerInitialize resets all fields. _sudsize must be set before
 * _setdimensions. The panels need the sizes that _setdimensions computes, the paints need
 * _cageside, and the fonts need the text boxes. _theme is still empty here, so the default number
 * font is chosen.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _playpanel,int _size) throws Exception{
innerInitialize(_ba);
_play_panel = _playpanel;
_sudsize = _size;
_setdimensions();
_preparepanels();
_initializepaints();
_initializefonts();
return "";
}
public String  _initializecolors() throws Exception{
// These base colors are set for every theme; the branches below then change the highlight colors,
// and Colorful also changes the line colors.
_innerlinecolor = (int) (0xff7f7f7f);
_outerlinecolor = (int) (0xff323232);
_dashframeclr = anywheresoftware.b4a.keywords.Common.Colors.Black;
_numbercolortrue = (int) (-16762458);
_numbercolorwrong = (int) (0xffe63946);
if (_theme.equals("Classic")) { 
_highlightcolor1 = (int) (-1100559105);
_highlightcolor2 = (int) (-2139106305);
_highlightcolor3 = (int) (-2140029723);
 }else if(_theme.equals("Colorful")) { 
_innerlinecolor = _hextocolor("#cccccc");
_outerlinecolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_highlightcolor1 = (int) (-2135772494);
_highlightcolor2 = (int) (-2132417051);
_highlightcolor3 = (int) (-2135772494);
 }else {
_highlightcolor1 = anywheresoftware.b4a.keywords.Common.Colors.Black;
_highlightcolor2 = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_highlightcolor3 = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
 };
// Reallocated on each redraw, so its size follows _sudsize. The entries start at 0; _drawcages
// sets them to -1 for the "Colors" theme.
_colorgrid = new int[(int) (_sudsize*_sudsize)];
return "";
}
public String  _initializefonts() throws Exception{
_notesfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("DaysOne-Regular.ttf"));
if (_theme.equals("Colorful")) { 
_numsfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("Laila-Medium.ttf"));
 }else {
_numsfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT);
 };
// Each size is the largest that fits "9" in its box: 90% of _sumrect for sums, all of _numrect for
// digits, and 80% of a third of _notesrect for each note slot. Sums are drawn in the notes font.
_sumfsize = mkm.killer.sudoku.utils._getfontsize(ba,"9",_notesfont,(int) (_sumrect.getWidth()*0.9),(int) (_sumrect.getHeight()*0.9));
_numfsize = mkm.killer.sudoku.utils._getfontsize(ba,"9",_numsfont,_numrect.getWidth(),_numrect.getHeight());
_notefsize = mkm.killer.sudoku.utils._getfontsize(ba,"9",_notesfont,(int) (_notesrect.getWidth()*0.8/(double)3),(int) (_notesrect.getHeight()*0.8/(double)3));
_sumpaint.setTypeface((android.graphics.Typeface)(_notesfont.getObject()));
_notespaint.setTypeface((android.graphics.Typeface)(_notesfont.getObject()));
_notespaint.SetTextAlign((int) (0));
_numpaint.setTypeface((android.graphics.Typeface)(_numsfont.getObject()));
return "";
}
/**
 * _op must be the name of a constant of Path.Op, such as "UNION", because GetField reads it by
 * name. The result is op's success flag.
 */
public boolean  _pathoperation(com.AB.ABExtDrawing.ABExtDrawing.ABPath _result,com.AB.ABExtDrawing.ABExtDrawing.ABPath _path1,com.AB.ABExtDrawing.ABExtDrawing.ABPath _path2,String _op) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo1 = null;
anywheresoftware.b4j.object.JavaObject _opcode = null;
// runs android.graphics.Path.op(path1, path2, op) on the result path
_jo1 = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _result.getPath());
_opcode = new anywheresoftware.b4j.object.JavaObject();
_opcode.InitializeStatic("android.graphics.Path.Op");
return BA.ObjectToBoolean(_jo1.RunMethod("op",new Object[]{_path1.getPath(),_path2.getPath(),_opcode.GetField(_op)}));
}
public String  _preparepanels() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _frame = null;
// The panels are stacked in the order they are added: highlight at the bottom, then cages, numbers
// and board, with the current-cell frame on top. _drawboard may reorder the board and frame.
_highlight_panel.Initialize(ba,"");
_play_panel.AddView((android.view.View)(_highlight_panel.getObject()),_shiftx,_shifty,(int) (_gridsize),(int) (_gridsize));
_board_panel.Initialize(ba,"");
_cages_panel.Initialize(ba,"");
_play_panel.AddView((android.view.View)(_cages_panel.getObject()),_shiftx,_shifty,(int) (_gridsize),(int) (_gridsize));
_numbers_panel.Initialize(ba,"");
_play_panel.AddView((android.view.View)(_numbers_panel.getObject()),_shiftx,_shifty,(int) (_gridsize),(int) (_gridsize));
// The board panel is _outerlinewidth larger on every side, so thick outer lines drawn at an offset
// of _outerlinewidth cover the grid edges.
_play_panel.AddView((android.view.View)(_board_panel.getObject()),(int) (_shiftx-_outerlinewidth),(int) (_shifty-_outerlinewidth),(int) (_gridsize+_outerlinewidth*2),(int) (_gridsize+_outerlinewidth*2));
_currentcell_panel.Initialize(ba,"");
// The frame is one cell plus a border on each side. Its drawable has a transparent fill and a
// border 2*_outerlinewidth wide. It stays hidden until _drawgrid shows it for the "Colors" theme.
_play_panel.AddView((android.view.View)(_currentcell_panel.getObject()),(int) (0),(int) (0),(int) (_side+_outerlinewidth*2),(int) (_side+_outerlinewidth*2));
_frame = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_frame.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0),(int) (_outerlinewidth*2),(int) (-12039964));
_currentcell_panel.setBackground((android.graphics.drawable.Drawable)(_frame.getObject()));
_currentcell_panel.setVisible(__c.False);
// The canvases are created only after each panel has been added with its size, so each drawing
// surface matches its panel.
_highlightvas.Initialize((android.view.View)(_highlight_panel.getObject()));
_boardvas.Initialize((android.view.View)(_board_panel.getObject()));
_cagesvas.Initialize((android.view.View)(_cages_panel.getObject()));
_numbersvas.Initialize((android.view.View)(_numbers_panel.getObject()));
return "";
}
/**
 * Once a cell holds its true digit, that digit's note is removed from every peer: same row,
 * column, 3x3 box or cage. ContainsKey is checked first because _drawcellnotes with _clear False
 * toggles, and would otherwise add the note. This method does not invalidate the numbers panel.
 */
public String  _removeinvalidnotes(mkm.killer.sudoku.b4xmainpage._cell _cell) throws Exception{
int _i = 0;
mkm.killer.sudoku.b4xmainpage._cell _c = null;
{
final int step301 = 1;
final int limit301 = (int) (_sudokugrid.Cells.getSize()-1);
for (_i = (int) (0); (step301 > 0 && _i <= limit301) || (step301 < 0 && _i >= limit301); _i = ((int)(0 + _i + step301)) ) {
_c = (mkm.killer.sudoku.b4xmainpage._cell)(_sudokugrid.Cells.Get(_i));
if (_c.equals(_cell)) { 
continue;};
if ((_c.Col==_cell.Col || _c.Row==_cell.Row) || (__c.Ceil(_c.Col/(double)3)==__c.Ceil(_cell.Col/(double)3) && __c.Ceil(_c.Row/(double)3)==__c.Ceil(_cell.Row/(double)3)) || _c.cageIndex==_cell.cageIndex) { 
if (_c.notes.ContainsKey((Object)(_cell.TrueNumber))) { 
_drawcellnotes(_cell.TrueNumber,_c,__c.False);};
 }else {
continue;
 };
 }
};
return "";
}
public String  _setdimensions() throws Exception{
_shiftx = (int) (__c.PerXToCurrent((float) (2),ba));
_shifty = (int) (__c.PerYToCurrent((float) (12),ba));
// shrink the top margin and widen the side margins when the board does not fit vertically
if (_shifty+__c.PerXToCurrent((float) (100),ba)-_shiftx*2+__c.PerYToCurrent((float) (20),ba)>__c.PerYToCurrent((float) (90),ba)) { 
_shifty = (int) (__c.PerYToCurrent((float) (10),ba));
// This margin makes the fit exact. Afterwards shifty + (width - 2*shiftx) + 20% of height equals
// 90% of height.
_shiftx = (int) ((_shifty+__c.PerXToCurrent((float) (100),ba)+__c.PerYToCurrent((float) (20),ba)-__c.PerYToCurrent((float) (90),ba))/(double)2);
 };
// Example: width 1080 with a 21 px margin gives (1080-42)/9 = 115. That is odd, so it becomes 114.
// _shiftx is then re-centred to (1080-1026)/2 = 27, giving _cellpad 11, _cageside 92 and _gridsize
// 1026.
_side = (int) ((__c.PerXToCurrent((float) (100),ba)-_shiftx*2)/(double)_sudsize);
if (_side%2!=0) { 
_side = (int) (_side-1);};
_shiftx = (int) ((__c.PerXToCurrent((float) (100),ba)-_side*_sudsize)/(double)2);
_cellpad = (int) (_side*0.1);
_cageside = (int) (_side-(2*_cellpad));
_gridsize = (int) (_side*_sudsize);
// _sumrect is built with _innerlinewidth as it stands before the recalculation at the end of this
// method.
_sumrect.Initialize((int) (_innerlinewidth),(int) (_innerlinewidth),(int) (_side*0.3),(int) (_side*0.25));
_numrect.Initialize((int) (0),(int) (0),(int) (_cageside*0.60),(int) (_cageside*0.60));
_notesrect.Initialize((int) (_side*0.3),(int) (_side*0.25),(int) (_side-_cellpad),(int) (_side-_cellpad));
_gridrect.Initialize(_shiftx,_shifty,(int) (1),(int) (1));
_gridrect.setWidth(_gridsize);
_gridrect.setHeight(_gridsize);
// Line widths follow the cell size. With _side 114 the outer width is 5.7 and the inner and dash
// widths are 2.85.
_outerlinewidth = (float) (__c.Max((_side/(double)20),1.5));
_innerlinewidth = (float) (__c.Max((_outerlinewidth/(double)2),1));
_dashframestrok = (float) (__c.Max((_outerlinewidth/(double)2),1));
return "";
}
/**
 * Starts from candidates 0 to 15 and removes the color of each cell to the right, left, above and
 * below every cell of the cage. Removing -1 has no effect, so uncolored cells, including the
 * cage's own cells, block nothing. B4A Map keeps insertion order, so the lowest free index is
 * chosen. Example: neighbours using 0, 1 and 3 give color 2. If all 16 are taken, _cge.color is
 * left unchanged.
 */
public String  _setfreecolor(mkm.killer.sudoku.b4xmainpage._cage _cge) throws Exception{
anywheresoftware.b4a.objects.collections.Map _freecolors = null;
int _c = 0;
int _i = 0;
mkm.killer.sudoku.b4xmainpage._cellpos _cp = null;
int _cx = 0;
int _cy = 0;
_freecolors = new anywheresoftware.b4a.objects.collections.Map();
_freecolors.Initialize();
{
final int step57 = 1;
final int limit57 = (int) (15);
for (_c = (int) (0); (step57 > 0 && _c <= limit57) || (step57 < 0 && _c >= limit57); _c = ((int)(0 + _c + step57)) ) {
_freecolors.Put((Object)(_c),__c.Null);
 }
};
// drop every color already used by an orthogonal neighbour of the cage
{
final int step59 = 1;
final int limit59 = (int) (_cge.Cells.getSize()-1);
for (_i = (int) (0); (step59 > 0 && _i <= limit59) || (step59 < 0 && _i >= limit59); _i = ((int)(0 + _i + step59)) ) {
_cp = (mkm.killer.sudoku.b4xmainpage._cellpos)(_cge.Cells.Get(_i));
_cx = (int) (_cp.x+1);
_cy = (int) (_cp.y+1);
if (_cx<_sudsize) { 
_freecolors.Remove((Object)(_colorgrid[_get_index((int) (_cy),(int) (_cx+1),_sudsize)]));};
if (_cx>1) { 
_freecolors.Remove((Object)(_colorgrid[_get_index((int) (_cy),(int) (_cx-1),_sudsize)]));};
if (_cy>1) { 
_freecolors.Remove((Object)(_colorgrid[_get_index((int) (_cy-1),(int) (_cx),_sudsize)]));};
if (_cy<_sudsize) { 
_freecolors.Remove((Object)(_colorgrid[_get_index((int) (_cy+1),(int) (_cx),_sudsize)]));};
 }
};
if (_freecolors.getSize()>0) { 
_cge.color = (int) (BA.ObjectToNumber(_freecolors.GetKeyAt((int) (0))));};
return "";
}
@Override
public Object callSub(String _sub,Object _sender,Object[] _args) throws Exception{
// Records the sender, then always reports that no sub was found, so calls by name are never
// dispatched from here.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Converts a 1-based row and column into a 0-based row-major index, with no range check. Example:
 * y=2, x=3, size 9 gives 11.
 */
public int  _get_index(int _y,int _x,int _sudsize) throws Exception{
return (int) ((_y-1)*_sudsize+_x-1);
}
}
