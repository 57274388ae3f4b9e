/*
 * Runs the game's modal dialogs. A full-screen dimmed container swallows touches and holds a
 * single card panel. Each show method empties the card, places it at a random off-screen point,
 * fills it with a title and buttons, then slides it to the centre and shakes it. Buttons and
 * labels are created once by _initialize and only re-parented into the card, so the card must be
 * emptied before reuse. Click handlers debounce against the main page's last_click, bounce the
 * button, wait 100 ms, then act on the main page and usually close through _exitpopup.
 */
package mkm.killer.sudoku;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A B4A class that implements the sub delegator, so events raised by name reach the methods below.
 * These include the click events whose names are given in _initializebuttons. One instance serves
 * every dialog: its shared views are hidden and refilled rather than rebuilt, and only a few
 * labels are made fresh inside the show methods.
 */
public class popup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name to method table. It is static, so it is loaded by reflection for the first instance
     * only and reused by every later instance of this class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * First step of _initialize. It builds the BA context only when none exists yet, then always
     * resets every field through class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // A repeated call keeps the existing context; only the globals are reset below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mkm.killer.sudoku.popup");
            if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is looked up and invoked directly by reflection; otherwise
        // it is raised as an event and resolved through the method table.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", mkm.killer.sudoku.popup.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Full-screen overlay added to the activity and parent of the card. Its visibility is what
     * _isactive reports.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _container = null;
    /**
     * The dialog card. Every show method empties it with RemoveAllViews before adding its own
     * views, because each shared button can have only one parent at a time.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _body_pnl = null;
    /**
     * Holds the four difficulty labels, built once in _initializebuttons and added whole into the
     * card by _showselectgrid.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _selectgrid_pnl = null;
    /**
     * Shared buttons are created and styled once in _initializebuttons. The event name each gets
     * routes its clicks to the matching _xxx_click method; the show methods only place them.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _exit_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sfx_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _music_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _yes_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _no_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _rate_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _later_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _privacy_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _resume_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _freehints_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _rateapp_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _share_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _watchnow_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _ok_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _restart_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _continue_btn = null;
    /**
     * Image view for the video picture in _showvideo; its bitmap is loaded again each time that
     * dialog opens.
     */
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
    /**
     * One message label reused by several dialogs. Each show method sets its own text colour and
     * text before fitting its size.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _msg_lbl = null;
    public anywheresoftware.b4a.objects.LabelWrapper _title_lbl = null;
    /**
     * Set true at the end of every show method and false in _exitpopup. _isactive reads the
     * container's visibility instead of this flag.
     */
    public boolean _isvisible = false;
    /**
     * Shared gradient backgrounds. The on-state one marks active toggles, menu buttons and the
     * chosen theme; the off-state one marks a toggle turned off and unchosen themes. One drawable
     * object is set on several views at once.
     */
    public anywheresoftware.b4a.objects.drawable.GradientDrawable _offstatedrwbl = null;
    public anywheresoftware.b4a.objects.drawable.GradientDrawable _onstatedrwbl = null;
    public boolean _ongothints = false;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _vas = null;
    /**
     * Shadow and button-text colours. Both are white after class_globals, before
     * _initializebuttons reads them.
     */
    public int _shadowcolor = 0;
    public int _btnstxtclr = 0;
    /**
     * True while the difficulty list was opened from the game-over dialog, so that closing the
     * list with X reopens game over instead of returning to play.
     */
    public boolean _showgameoveragin = false;
    /**
     * Theme picked in the theme dialog but not yet applied; only _ok_click copies it to the main
     * page and saves it.
     */
    public String _selectedtheme = "";
    public b4a.example.dateutils _dateutils = null;
    public mkm.killer.sudoku.main _main = null;
    public mkm.killer.sudoku.reminder _reminder = null;
    public mkm.killer.sudoku.starter _starter = null;
    public mkm.killer.sudoku.utils _utils = null;
    public mkm.killer.sudoku.b4xpages _b4xpages = null;
    public mkm.killer.sudoku.b4xcollections _b4xcollections = null;
    public mkm.killer.sudoku.xuiviewsutils _xuiviewsutils = null;
    /**
     * Gives every text view in the card, nested ones included, one shared size: the smallest size
     * any of them needs to fit. The first pass takes the minimum of _calculatetextsize over each
     * label's box of 80% width and 60% height; the second pass applies it. Example: labels of
     * 200x50 and 300x40 give boxes of 160x30 and 240x24, and the tighter box decides. With no text
     * views the size stays 100 and nothing is set; otherwise it cannot exceed 50, where
     * _calculatetextsize starts.
     */
    public String  _adapt_labelsofpanel() throws Exception{
int _maxfont = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _t1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _t2 = 0;
_maxfont = (int) (100);
_t1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// find the largest text size that fits every label of the panel
_t1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
// GetAllViewsRecursive also yields children of panels inside the card, so labels such as the
// difficulty rows take part.
final anywheresoftware.b4a.BA.IterableList group1 = _body_pnl.GetAllViewsRecursive();
final int groupLen1 = group1.getSize()
;int index1 = 0;
;
for (; index1 < groupLen1;index1++){
_t1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group1.Get(index1)));
// getObjectOrNull lets a non-text view, such as the image view, be tested before any conversion.
// The buttons here are labels and pass the test.
if (_t1.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_t1.getObject()));
// Measures with the main page font rather than each label's own typeface, so the result holds for
// labels drawn in that font.
_t2 = _calculatetextsize(_lbl.getText(),(int) (_lbl.getWidth()*0.8),(int) (_lbl.getHeight()*0.6),b4xpages._mainpage(ba)._viewsfont);
_maxfont = (int) (anywheresoftware.b4a.keywords.Common.Min(_maxfont,_t2));
 };
 }
};
// apply it to all labels
_t1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group6 = _body_pnl.GetAllViewsRecursive();
final int groupLen6 = group6.getSize()
;int index6 = 0;
;
for (; index6 < groupLen6;index6++){
_t1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group6.Get(index6)));
if (_t1.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_t1.getObject()));
// Applied to every text view found, so labels that would fit at a larger size are shrunk to match
// the tightest one.
_lbl.setTextSize((float) (_maxfont));
 };
 }
};
return "";
}
/**
 * Fits a label to a box of height _h and width _w. It tries sizes from 40 downwards until the
 * measured text is at most 40% of _h high and at most 90% of _w wide. With _alwaysaddspace two
 * extra letters are measured with the text, leaving a margin. The loop stops only when a size fits
 * and has no lower bound on the size.
 */
public String  _adapttextsize(anywheresoftware.b4a.objects.LabelWrapper _lbl,int _h,int _w,boolean _remainalignment,boolean _alwaysaddspace) throws Exception{
int _fontsize = 0;
int _max_height = 0;
int _max_width = 0;
String _space = "";
_fontsize = (int) (40);
_max_height = 0;
_max_width = 0;
_space = (_alwaysaddspace)?"AA":"";
// shrink the font until the text fits the given box
while (anywheresoftware.b4a.keywords.Common.True) {
// Measurements come from _vas, the canvas bound to the container in _initialize, so this must not
// run before _initialize.
_max_height = (int) (_vas.MeasureStringHeight(_lbl.getText(),_lbl.getTypeface(),_fontsize));
_max_width = (int) (_vas.MeasureStringWidth(_lbl.getText()+_space,_lbl.getTypeface(),_fontsize));
// Example: _h 100 and _w 400 allow a height of 40 and a width of 360, so a text 380 wide at size
// 40 moves on to 39.
if (_max_height<=_h*0.4 && _max_width<=_w*0.9) { 
_lbl.setTextSize((float) (_fontsize));
// With _remainalignment the label is also resized to the text width and moved so its centre stays
// at the x held in its tag. For a tag of 300 and a width of 120, the left becomes 240. The tag
// must then hold a number.
if (_remainalignment) { 
// the tag holds the horizontal center to keep
_lbl.SetLayout((int) (((double)(BA.ObjectToNumber(_lbl.getTag()))-_max_width/(double)2)),_lbl.getTop(),_max_width,_lbl.getHeight());
 };
break;
 }else {
_fontsize = (int) (_fontsize-1);
 };
 }
;
return "";
}
/**
 * Fits a two-line message inside its own label. The start size scales 40 by screen width over 720,
 * so a 1080-pixel-wide screen starts at 60. One line's height is doubled and must stay within 60%
 * of the label height. The single-line width may reach 1.5 times the label width.
 */
public String  _adapttextsizemultiline(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
int _fontsize = 0;
int _max_height = 0;
double _max_width = 0;
_fontsize = (int) (40*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)720);
_max_height = 0;
_max_width = 0;
// two lines of text are expected
while (anywheresoftware.b4a.keywords.Common.True) {
_max_height = (int) (_vas.MeasureStringHeight(_lbl.getText(),_lbl.getTypeface(),_fontsize)*2);
_max_width = _vas.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),_fontsize);
// Example: for a 600x200 label and a text 850 wide and 50 high, 100 ≤ 120 and 850 / 1.5 = 566 ≤
// 600, so this size is kept.
if (_max_height<=_lbl.getHeight()*0.6 && (int) (_max_width/(double)1.5)<=_lbl.getWidth()) { 
_lbl.setTextSize((float) (_fontsize));
break;
 }else {
_fontsize = (int) (_fontsize-1);
 };
 }
;
return "";
}
/**
 * Pins the shared X button 5dip in from the card's top-right corner. It reads the card's width, so
 * callers run it after the card's SetLayout.
 */
public String  _addexit() throws Exception{
_body_pnl.AddView((android.view.View)(_exit_btn.getObject()),(int) (_body_pnl.getWidth()-_exit_btn.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_exit_btn.getWidth(),_exit_btn.getHeight());
return "";
}
/**
 * Adds a full-width title strip 9%y tall at 1.5%y from the top. The utils module fits it to 60% of
 * the strip's height and 40% of its width, so long titles come out smaller.
 */
public String  _addtitle(String _title) throws Exception{
_body_pnl.AddView((android.view.View)(_title_lbl.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)),_body_pnl.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba)));
_title_lbl.setText(BA.ObjectToCharSequence(_title));
_utils._adapttextsize(ba,_title_lbl,(int) (_title_lbl.getHeight()*0.6),(int) (_title_lbl.getWidth()*0.4),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Pure measurement: returns the largest whole size from 50 downwards at which _txt fits both
 * limits, changing no view. Example: with limits of 340x48 and a text 400 wide at size 50, the
 * size keeps dropping until the width is 340 or less. Like the other fitters, it needs _vas
 * initialized.
 */
public int  _calculatetextsize(String _txt,int _maxwidth,int _maxheight,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
int _fontsize = 0;
int _max_height = 0;
int _max_width = 0;
_fontsize = (int) (50);
_max_height = 0;
_max_width = 0;
while (anywheresoftware.b4a.keywords.Common.True) {
_max_height = (int) (_vas.MeasureStringHeight(_txt,_tf.getObject(),_fontsize));
_max_width = (int) (_vas.MeasureStringWidth(_txt,_tf.getObject(),_fontsize));
if (_max_height<=_maxheight && _max_width<=_maxwidth) { 
break;
 }else {
_fontsize = (int) (_fontsize-1);
 };
 }
;
return _fontsize;
}
/**
 * Replaces every view field with a fresh, uninitialized wrapper and resets the flags.
 * innerInitialize runs it on each _initialize, so views are only usable after _initialize has
 * built them again.
 */
public String  _class_globals() throws Exception{
_container = new anywheresoftware.b4a.objects.PanelWrapper();
_body_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_selectgrid_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_exit_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_sfx_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_music_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_yes_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_no_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_rate_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_later_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_privacy_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_resume_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_freehints_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_rateapp_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_share_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_watchnow_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_ok_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_restart_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_continue_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_msg_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_title_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_isvisible = anywheresoftware.b4a.keywords.Common.False;
_offstatedrwbl = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_onstatedrwbl = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_ongothints = false;
_vas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_shadowcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_btnstxtclr = anywheresoftware.b4a.keywords.Common.Colors.White;
_showgameoveragin = anywheresoftware.b4a.keywords.Common.False;
_selectedtheme = "";
return "";
}
/**
 * Feedback for a tapped view: plays the click sound, then animates the view _qty pixels larger,
 * centred, and back again. An odd _qty is rounded up so the growth splits evenly: 7 becomes 8,
 * moving left and top by 4 and adding 8 to width and height. The second call reverses the offsets
 * of the first. Each call lasts 100 ms, the same time the click handlers sleep before acting.
 */
public String  _clickview(anywheresoftware.b4a.objects.ConcreteViewWrapper _vw,int _qty) throws Exception{
double _dif = 0;
_b4xpages._mainpage(ba)._playsound("click");
// make qty even so it splits evenly on both sides
_qty = (int) (_qty+_qty%2);
_dif = _qty/(double)2;
// grow the view, then shrink it back
_vw.SetLayoutAnimated((int) (100),(int) (_vw.getLeft()-_dif),(int) (_vw.getTop()-_dif),_vw.getWidth()+_qty,_vw.getHeight()+_qty);
_vw.SetLayoutAnimated((int) (100),(int) (_vw.getLeft()+_dif),(int) (_vw.getTop()+_dif),_vw.getWidth()-_qty,_vw.getHeight()-_qty);
return "";
}
/**
 * Starts the resumable sub. resume returns at its first Sleep, so the click event ends at once and
 * the rest runs 100 ms later.
 */
public void  _continue_click() throws Exception{
ResumableSub_continue_Click rsub = new ResumableSub_continue_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine for the Continue click. State 1 drops clicks that come less than 500 ms after the
 * last click recorded on the main page. State 3 returns without scheduling a resume, so such a
 * click simply ends. State 6 records the time, bounces the button and sleeps; state 7 asks the
 * main page to load a video ad, and the popup stays open.
 */
public static class ResumableSub_continue_Click extends BA.ResumableSub {
public ResumableSub_continue_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            // -1 is the finished state; any later resume returns at once.
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
// ignore clicks within 500 ms of the previous one
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
// The time is recorded before the sleep, so a second tap during the 100 ms bounce already falls
// inside the window.
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._continue_btn.getObject())),(int) (7));
// Sleep registers this object to be resumed after 100 ms, and the return below hands control back.
// The state set in between decides where the sub continues.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 7;
return;

case 7:
this.state = -1;
parent._b4xpages._mainpage(ba)._load_video_ad();
break;

            }
        }
    }
}
/**
 * Closes the popup. With _goresume the main page's paused flag is cleared and its _pause is
 * called. The restart and new-grid handlers pass false and leave that flag alone.
 */
public String  _exitpopup(boolean _goresume) throws Exception{
if (_goresume) { 
_b4xpages._mainpage(ba)._paused = anywheresoftware.b4a.keywords.Common.False;
_b4xpages._mainpage(ba)._pause();
 };
// Hides the overlay, which is the visibility _isactive reports.
_container.setVisible(anywheresoftware.b4a.keywords.Common.False);
_isvisible = anywheresoftware.b4a.keywords.Common.False;
// Empties the card so the shared buttons lose their parent and the next show method can add them
// again. Android refuses to add a view that already has a parent.
_body_pnl.RemoveAllViews();
return "";
}
/**
 * Handler of the X button, whose event name is ExitPopUp; B4A matches event names without regard
 * to case.
 */
public void  _exitpopup_click() throws Exception{
ResumableSub_ExitPopUp_Click rsub = new ResumableSub_ExitPopUp_Click(this);
rsub.resume(ba, null);
}
/**
 * Uses the same debounce and sleep as the other handlers, with a larger bounce of 15, which is
 * rounded to 16. After the sleep, states 7 to 11 choose between reopening game over and a plain
 * close.
 */
public static class ResumableSub_ExitPopUp_Click extends BA.ResumableSub {
public ResumableSub_ExitPopUp_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._exit_btn.getObject())),(int) (15));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 13;
return;

case 13:
this.state = 7;
break;

case 7:
this.state = 12;
// go back to the game over dialog if it was left for the grid selection
if (parent._showgameoveragin) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
// The flag is cleared first, so closing the reopened game-over flow later is not sent back again.
parent._showgameoveragin = anywheresoftware.b4a.keywords.Common.False;
parent._showgameover();
break;

case 11:
this.state = 12;
// Plain case: close and hand the game back through the main page's pause call.
parent._exitpopup(anywheresoftware.b4a.keywords.Common.True);
break;

case 12:
this.state = -1;
break;

            }
        }
    }
}
public void  _freehints_click() throws Exception{
ResumableSub_freehints_Click rsub = new ResumableSub_freehints_Click(this);
rsub.resume(ba, null);
}
/**
 * Handler for labels given the freehints event name. It finds the tapped button through Sender
 * rather than through a field.
 */
public static class ResumableSub_freehints_Click extends BA.ResumableSub {
public ResumableSub_freehints_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;
anywheresoftware.b4a.objects.LabelWrapper _btn = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is read before the Sleep and kept in a field of this object, so the resumed state does
// not depend on it.
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject())),(int) (7));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 7;
return;

case 7:
this.state = -1;
// Replaces the current dialog with the free-hints offer, then reports the click through
// utils._sendevent with no parameters.
parent._showvideo();
parent._utils._sendevent(ba,"FreeHntClk",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
break;

            }
        }
    }
}
/**
 * Picks one of four off-screen start points for the card, one per side, so each dialog slides in
 * from a random edge. Rnd(0, 4) returns 0 to 3.
 */
public mkm.killer.sudoku.b4xmainpage._point  _getrndmpos() throws Exception{
int _rand = 0;
mkm.killer.sudoku.b4xmainpage._point _pnt = null;
_rand = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
_pnt = new mkm.killer.sudoku.b4xmainpage._point();
// start position outside the screen, on a random side
switch (_rand) {
// Case 0 starts one screen width to the left; case 1 starts one screen height above; case 2 starts
// at 110%x to the right; case 3 starts at 110%y below. The other coordinate is 25%y or 10%x.
case 0: {
_pnt.x = -anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);
_pnt.y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba);
 break; }
case 1: {
_pnt.x = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba);
_pnt.y = -anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba);
 break; }
case 2: {
_pnt.x = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (110),ba);
_pnt.y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba);
 break; }
case 3: {
_pnt.x = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba);
_pnt.y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (110),ba);
 break; }
}
;
return _pnt;
}
/**
 * Builds the overlay and must run before any other method here. It creates the context, the
 * container, the card and the measuring canvas, then every shared button. The canvas is set up
 * before _initializebuttons because that method measures text with it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activityref) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _rectangle = null;
_container.Initialize(ba,"");
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reflection attaches a raw touch listener to the container, routed to _container_touch, since the
// panel was initialized with no event name.
_reflector.Target = (Object)(_container.getObject());
// the container swallows all touches behind the popup
_reflector.SetOnTouchListener(ba,"container_Touch");
_body_pnl.Initialize(ba,"");
_body_pnl.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_rectangle = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Card background is a colour rounded by 10dip; the 5dip elevation above lifts it over the tinted
// container.
_rectangle.Initialize(_utils._hextocolor(ba,"#E4FBFF"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_body_pnl.setBackground((android.graphics.drawable.Drawable)(_rectangle.getObject()));
_activityref.AddView((android.view.View)(_container.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)));
// Dark tint with alpha 150 of 255, so the game shows dimly behind the card.
_container.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (10),(int) (10),(int) (10)));
_container.setVisible(anywheresoftware.b4a.keywords.Common.False);
// _vas is used in this code only to measure strings in the text-fitting methods.
_vas.Initialize((android.view.View)(_container.getObject()));
// The card starts 1dip tall at the corner; every show method sets its real size and position
// before filling it.
_container.AddView((android.view.View)(_body_pnl.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_initializebuttons();
_imgv.Initialize(ba,"");
return "";
}
/**
 * Creates and styles all shared buttons, the difficulty list and the title, once. The typeface
 * falls back to the default when the main page has none yet, because every button below reads it.
 */
public String  _initializebuttons() throws Exception{
int _font = 0;
int _static_amount = 0;
anywheresoftware.b4a.objects.drawable.GradientDrawable _drwbl = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _drwbl1 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _drwbl2 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _drwbl3 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _drwbl4 = null;
int _h = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
if (((_b4xpages._mainpage(ba)._viewsfont.IsInitialized()==anywheresoftware.b4a.keywords.Common.False))) { 
_b4xpages._mainpage(ba)._viewsfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT));};
// common text size of the buttons
_font = _calculatetextsize("PRIVACY",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)*0.7),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)*0.5),b4xpages._mainpage(ba)._viewsfont);
// Corner radius of 10dip, shared by all the gradients below.
_static_amount = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_drwbl = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_drwbl1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_drwbl2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_drwbl3 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_drwbl4 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// The on and off drawables are fields because the sound toggle and the theme list swap them later;
// the local gradients serve buttons whose look never changes.
_onstatedrwbl.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{_utils._hextocolor(ba,"#7868E6"),_utils._hextocolor(ba,"#FF699D")});
_onstatedrwbl.setCornerRadius((float) (_static_amount));
_offstatedrwbl.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.Colors.Gray});
_offstatedrwbl.setCornerRadius((float) (_static_amount));
_drwbl.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{_utils._hextocolor(ba,"#7868E6"),_utils._hextocolor(ba,"#FF699D")});
_drwbl.setCornerRadius((float) (_static_amount));
_drwbl1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.Colors.Gray});
_drwbl1.setCornerRadius((float) (_static_amount));
_drwbl2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{_utils._hextocolor(ba,"#7868E6"),_utils._hextocolor(ba,"#7868E6")});
_drwbl2.setCornerRadius((float) (_static_amount));
_drwbl3.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.Colors.Gray});
_drwbl3.setCornerRadius((float) (_static_amount));
_drwbl4.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{_utils._hextocolor(ba,"#7868E6"),_utils._hextocolor(ba,"#FF699D")});
_drwbl4.setCornerRadius((float) (_static_amount));
// The event name given to Initialize picks the handler: ExitPopUp routes to _exitpopup_click, yes
// to _yes_click, and so on.
_exit_btn.Initialize(ba,"ExitPopUp");
_exit_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba)));
_exit_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba)));
_exit_btn.setText(BA.ObjectToCharSequence("X"));
_exit_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_exit_btn.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT);
// The X is fitted on its own, to 4%x by 5%x, and keeps the default typeface.
_utils._adapttextsize(ba,_exit_btn,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_sfx_btn.Initialize(ba,"SfxOnOff");
_sfx_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)));
_sfx_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)));
_sfx_btn.setTextColor(_btnstxtclr);
_sfx_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_sfx_btn.setTextSize((float) (_font));
_sfx_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
// Initial look follows the main page's sound setting; _sfxonoff_click keeps text and background in
// step after each toggle.
if (_b4xpages._mainpage(ba)._sfx_on) { 
_sfx_btn.setText(BA.ObjectToCharSequence("SOUND ON"));
_sfx_btn.setTextColor(_btnstxtclr);
_sfx_btn.setBackground((android.graphics.drawable.Drawable)(_onstatedrwbl.getObject()));
 }else {
_sfx_btn.setText(BA.ObjectToCharSequence("SOUND OFF"));
_sfx_btn.setBackground((android.graphics.drawable.Drawable)(_offstatedrwbl.getObject()));
 };
_music_btn.Initialize(ba,"musicOnOff");
_music_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)));
_music_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)));
_music_btn.setTextColor(_btnstxtclr);
_music_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_music_btn.setTextSize((float) (_font));
// The music button keeps the on background in both states and shows the off state only through
// grey text.
_music_btn.setBackground((android.graphics.drawable.Drawable)(_onstatedrwbl.getObject()));
_music_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
if (_b4xpages._mainpage(ba)._bgm_on) { 
_music_btn.setText(BA.ObjectToCharSequence("MUSIC ON"));
_music_btn.setTextColor(_btnstxtclr);
 }else {
_music_btn.setText(BA.ObjectToCharSequence("MUSIC OFF"));
_music_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
_yes_btn.Initialize(ba,"yes");
_yes_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba)));
_yes_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)));
// Yes and Later get the grey gradient; No, Rate and Ok get the coloured one.
_yes_btn.setBackground((android.graphics.drawable.Drawable)(_drwbl3.getObject()));
_yes_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_yes_btn.setText(BA.ObjectToCharSequence("YES"));
_yes_btn.setTextColor(_btnstxtclr);
_yes_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_yes_btn.setTextSize((float) (_font));
// Shadow with radius, dx and dy of 1dip each, in _shadowcolor.
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_yes_btn.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_shadowcolor);
_no_btn.Initialize(ba,"no");
_no_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba)));
_no_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)));
_no_btn.setBackground((android.graphics.drawable.Drawable)(_drwbl.getObject()));
_no_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_no_btn.setText(BA.ObjectToCharSequence("NO"));
_no_btn.setTextColor(_btnstxtclr);
_no_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_no_btn.setTextSize((float) (_font));
_rate_btn.Initialize(ba,"rate");
_rate_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba)));
_rate_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)));
_rate_btn.setBackground((android.graphics.drawable.Drawable)(_drwbl.getObject()));
_rate_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_rate_btn.setText(BA.ObjectToCharSequence("RATE"));
_rate_btn.setTextColor(_btnstxtclr);
_rate_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_rate_btn.setTextSize((float) (_font));
_later_btn.Initialize(ba,"later");
_later_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba)));
_later_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)));
_later_btn.setBackground((android.graphics.drawable.Drawable)(_drwbl3.getObject()));
_later_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_later_btn.setText(BA.ObjectToCharSequence("LATER"));
_later_btn.setTextColor(_btnstxtclr);
_later_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_later_btn.setTextSize((float) (_font));
_ok_btn.Initialize(ba,"ok");
_ok_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba)));
_ok_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)));
_ok_btn.setBackground((android.graphics.drawable.Drawable)(_drwbl.getObject()));
_ok_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_ok_btn.setText(BA.ObjectToCharSequence("Ok"));
_ok_btn.setTextColor(_btnstxtclr);
_ok_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_ok_btn.setTextSize((float) (_font));
_privacy_btn.Initialize(ba,"privacy");
_privacy_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)));
_privacy_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)));
_privacy_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_privacy_btn.setText(BA.ObjectToCharSequence("PRIVACY"));
_privacy_btn.setTextColor(_btnstxtclr);
_privacy_btn.setTextSize((float) (_font));
_privacy_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_privacy_btn.setBackground((android.graphics.drawable.Drawable)(_onstatedrwbl.getObject()));
_resume_btn.Initialize(ba,"resume");
_resume_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)));
_resume_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)));
_resume_btn.setBackground((android.graphics.drawable.Drawable)(_onstatedrwbl.getObject()));
_resume_btn.setText(BA.ObjectToCharSequence("RESUME"));
_resume_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_resume_btn.setTextColor(_btnstxtclr);
_resume_btn.setTextSize((float) (_font));
_resume_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_restart_btn.Initialize(ba,"restart");
_restart_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)));
_restart_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)));
_restart_btn.setBackground((android.graphics.drawable.Drawable)(_onstatedrwbl.getObject()));
_restart_btn.setText(BA.ObjectToCharSequence("RESTART"));
_restart_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_restart_btn.setTextColor(_btnstxtclr);
_restart_btn.setTextSize((float) (_font));
_restart_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Continue is wider (60%x) with a longer caption, so after taking the common size it is refitted
// by utils to its own box.
_continue_btn.Initialize(ba,"continue");
_continue_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba)));
_continue_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)));
_continue_btn.setBackground((android.graphics.drawable.Drawable)(_drwbl4.getObject()));
_continue_btn.setText(BA.ObjectToCharSequence("Watch video to continue"));
_continue_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_continue_btn.setTextColor(_btnstxtclr);
_continue_btn.setTextSize((float) (_font));
_continue_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_utils._adapttextsize(ba,_continue_btn,_continue_btn.getHeight(),(int) (_continue_btn.getWidth()*0.9),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_freehints_btn.Initialize(ba,"freehints");
_freehints_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)));
_freehints_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)));
_freehints_btn.setBackground((android.graphics.drawable.Drawable)(_onstatedrwbl.getObject()));
_freehints_btn.setTextColor(_btnstxtclr);
_freehints_btn.setText(BA.ObjectToCharSequence("FREE HINTS"));
_freehints_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_freehints_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_freehints_btn.setTextSize((float) (_font));
_rateapp_btn.Initialize(ba,"rateapp");
_rateapp_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)));
_rateapp_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)));
_rateapp_btn.setBackground((android.graphics.drawable.Drawable)(_onstatedrwbl.getObject()));
_rateapp_btn.setTextColor(_btnstxtclr);
_rateapp_btn.setText(BA.ObjectToCharSequence("RATE"));
_rateapp_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_rateapp_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_rateapp_btn.setTextSize((float) (_font));
_share_btn.Initialize(ba,"share");
_share_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)));
_share_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)));
_share_btn.setBackground((android.graphics.drawable.Drawable)(_onstatedrwbl.getObject()));
_share_btn.setTextColor(_btnstxtclr);
_share_btn.setText(BA.ObjectToCharSequence("SHARE"));
_share_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_share_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_share_btn.setTextSize((float) (_font));
// Event name watch routes taps to _watch_click.
_watchnow_btn.Initialize(ba,"watch");
_watchnow_btn.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)));
_watchnow_btn.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba)));
_watchnow_btn.setBackground((android.graphics.drawable.Drawable)(_onstatedrwbl.getObject()));
_watchnow_btn.setText(BA.ObjectToCharSequence("View Ad"));
_watchnow_btn.setTextColor(_btnstxtclr);
_watchnow_btn.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_watchnow_btn.setTextSize((float) (_font));
_watchnow_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_msg_lbl.Initialize(ba,"");
_msg_lbl.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT);
_msg_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_msg_lbl.setTextColor(_btnstxtclr);
_selectgrid_pnl.Initialize(ba,"");
// one label per difficulty level
_h = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*5)/(double)4);
{
final int step72 = 1;
final int limit72 = (int) (3);
_i = (int) (0) ;
// Rows 0 to 3. Each tag holds its index, which _newgrid_click passes to the main page, so the main
// page's hardness array needs at least four names.
for (;_i <= limit72 ;_i = _i + step72 ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"newgrid");
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_lbl.setTextColor(_btnstxtclr);
_lbl.setText(BA.ObjectToCharSequence(_b4xpages._mainpage(ba)._hardnessarray[_i]));
_lbl.setTag((Object)(_i));
_lbl.setBackground((android.graphics.drawable.Drawable)(_drwbl2.getObject()));
_lbl.setTextSize((float) (_font));
// Top = (h + 15dip) * i + 14%y. With h 154 and 15dip = 45 pixels, the rows start at 268, 467, 666
// and 865.
_selectgrid_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)),(int) ((_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))*_i+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)),_h);
 }
};
_title_lbl.Initialize(ba,"");
_title_lbl.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_title_lbl.setTextColor(_utils._hextocolor(ba,"#B8B5FF"));
_title_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Title shadow: radius 1dip, no horizontal offset, 1dip down.
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_title_lbl.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_utils._hextocolor(ba,"#7868E6"));
return "";
}
/**
 * Reports the container's visibility, which every show method sets and _exitpopup clears.
 */
public boolean  _isactive() throws Exception{
return _container.getVisible();
}
public void  _later_click() throws Exception{
ResumableSub_later_Click rsub = new ResumableSub_later_Click(this);
rsub.resume(ba, null);
}
/**
 * Later on the rate dialog: after the bounce it closes and hands the game back, without rating.
 */
public static class ResumableSub_later_Click extends BA.ResumableSub {
public ResumableSub_later_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._later_btn.getObject())),(int) (7));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 7;
return;

case 7:
this.state = -1;
parent._exitpopup(anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
/**
 * Handler of the New Game label on the game-over dialog. It runs straight through with no sleep:
 * it checks the 500 ms window and the main page's lock_click, then bounces the label by 4%x
 * through utils._clickview.
 */
public String  _newgame_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_b4xpages._mainpage(ba)._last_click<500)) { 
return "";};
if (_b4xpages._mainpage(ba)._lock_click) { 
return "";};
_b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_utils._clickview(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject())),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),anywheresoftware.b4a.keywords.Common.False);
// Marks the detour so that the X on the difficulty list returns to game over.
_showgameoveragin = anywheresoftware.b4a.keywords.Common.True;
_showselectgrid();
return "";
}
public void  _newgrid_click() throws Exception{
ResumableSub_newgrid_Click rsub = new ResumableSub_newgrid_Click(this);
rsub.resume(ba, null);
}
/**
 * Handler shared by the four difficulty labels. After the debounce, it also stops in state 9 when
 * the main page's lock_click is set, without recording the click time.
 */
public static class ResumableSub_newgrid_Click extends BA.ResumableSub {
public ResumableSub_newgrid_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;
anywheresoftware.b4a.objects.LabelWrapper _btn = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (parent._b4xpages._mainpage(ba)._lock_click) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
return;

case 12:
this.state = -1;
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender tells which of the four labels was tapped; it is captured before the sleep.
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
parent._utils._clickview(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject())),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 13;
return;

case 13:
this.state = -1;
parent._showgameoveragin = anywheresoftware.b4a.keywords.Common.False;
// the label tag holds the difficulty index
parent._b4xpages._mainpage(ba)._newgrid((int) (BA.ObjectToNumber(_btn.getTag())));
// Closes with _goresume false, so the main page's paused flag is not touched here.
parent._exitpopup(anywheresoftware.b4a.keywords.Common.False);
break;

            }
        }
    }
}
public void  _no_click() throws Exception{
ResumableSub_no_Click rsub = new ResumableSub_no_Click(this);
rsub.resume(ba, null);
}
/**
 * No on the yes/no dialog closes it and resumes play. Nothing completes _result on this path, so a
 * caller waiting on it gets no value from this tap.
 */
public static class ResumableSub_no_Click extends BA.ResumableSub {
public ResumableSub_no_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._no_btn.getObject())),(int) (7));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 7;
return;

case 7:
this.state = -1;
parent._exitpopup(anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
public void  _privacy_click() throws Exception{
ResumableSub_privacy_Click rsub = new ResumableSub_privacy_Click(this);
rsub.resume(ba, null);
}
/**
 * Privacy button. After the debounce and bounce, it shows the privacy options form of the main
 * page's ads object when that object reports the button enabled. Otherwise it opens the privacy
 * page in a browser. The popup stays open in both cases.
 */
public static class ResumableSub_privacy_Click extends BA.ResumableSub {
public ResumableSub_privacy_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._privacy_btn.getObject())),(int) (7));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 19;
return;

case 19:
this.state = 7;
break;

case 7:
this.state = 18;
// use the consent form when available, otherwise open the policy page
if (((parent._b4xpages._mainpage(ba)._ads._isprivacysettingsbuttonenabled()))) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 18;
parent._b4xpages._mainpage(ba)._ads._show_privacy_options_form();
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 17;
// From here until state 17, an exception jumps to state 16 instead of leaving the sub.
this.catchState = 16;
this.state = 14;
break;

case 14:
this.state = 17;
this.catchState = 16;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","https://privacy.sudoku-app.example/privacy-policy");
// StartActivity throws when no app can handle the VIEW intent; that is the case the toast in state
// 16 reports.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
break;

case 16:
this.state = 17;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No web browser available!"),anywheresoftware.b4a.keywords.Common.True);
break;

case 17:
this.state = 18;
this.catchState = 0;
break;

case 18:
this.state = -1;
break;

            }
        }
        catch (Exception e) {
// Outside a guarded range catchState is 0 and the exception leaves the sub. Inside one, the
// exception is stored as the last exception and the loop continues at the catch state.
if (catchState == 0) throw e;
this.state = catchState;
ba.setLastException(e);
        }
    }
}
}
public void  _rate_click() throws Exception{
ResumableSub_rate_Click rsub = new ResumableSub_rate_Click(this);
rsub.resume(ba, null);
}
/**
 * Rate button on the rate dialog: opens the app's page through its market URI, thanks the user,
 * records rated on the main page and in savings, and sends GotoRate. If anything in state 9
 * throws, state 11 shows a not-found toast and the rest of state 9 is skipped, so rated stays
 * unchanged. Both paths end in state 12, which closes the popup and resumes play.
 */
public static class ResumableSub_rate_Click extends BA.ResumableSub {
public ResumableSub_rate_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;
anywheresoftware.b4a.objects.IntentWrapper _market = null;
String _furi = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._rate_btn.getObject())),(int) (7));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 13;
return;

case 13:
this.state = 7;
break;

case 7:
this.state = 12;
this.catchState = 11;
this.state = 9;
break;

case 9:
this.state = 12;
this.catchState = 11;
// The market scheme hands the request to whichever installed app handles it; with none,
// StartActivity throws into state 11.
_furi = "market://details?id=mkm.killer.sudoku";
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_market.Initialize("android.intent.action.VIEW",_furi);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_market.getObject()));
// The thanks toast appears once the activity has started, before any rating is actually made.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Thanks for rating this app"),anywheresoftware.b4a.keywords.Common.True);
parent._b4xpages._mainpage(ba)._rated = anywheresoftware.b4a.keywords.Common.True;
// Saved under the key rated, so the flag outlives the session.
parent._b4xpages._mainpage(ba)._savings._put("rated",(Object)(anywheresoftware.b4a.keywords.Common.True));
parent._utils._sendevent(ba,"GotoRate",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
break;

case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Market not found!"),anywheresoftware.b4a.keywords.Common.True);
break;

case 12:
this.state = -1;
this.catchState = 0;
parent._exitpopup(anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
        catch (Exception e) {
if (catchState == 0) throw e;
this.state = catchState;
ba.setLastException(e);
        }
    }
}
}
public void  _rateapp_click() throws Exception{
ResumableSub_rateapp_Click rsub = new ResumableSub_rateapp_Click(this);
rsub.resume(ba, null);
}
/**
 * RATE on the pause menu: swaps the pause dialog for the rate dialog and logs RateAppClk; the
 * overlay stays up throughout.
 */
public static class ResumableSub_rateapp_Click extends BA.ResumableSub {
public ResumableSub_rateapp_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;
anywheresoftware.b4a.objects.LabelWrapper _btn = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject())),(int) (7));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 7;
return;

case 7:
this.state = -1;
parent._showrate();
parent._utils._sendevent(ba,"RateAppClk",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
break;

            }
        }
    }
}
public void  _restart_click() throws Exception{
ResumableSub_restart_Click rsub = new ResumableSub_restart_Click(this);
rsub.resume(ba, null);
}
/**
 * Restart: after the bounce, asks the main page to restart the current level, then closes with
 * _goresume false.
 */
public static class ResumableSub_restart_Click extends BA.ResumableSub {
public ResumableSub_restart_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._restart_btn.getObject())),(int) (7));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 7;
return;

case 7:
this.state = -1;
parent._b4xpages._mainpage(ba)._restartcurrentlevel();
parent._exitpopup(anywheresoftware.b4a.keywords.Common.False);
break;

            }
        }
    }
}
/**
 * Lets a caller wait until Yes is tapped. It returns a wrapper at once, and the sub below
 * completes it with True after closing the popup.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _result() throws Exception{
ResumableSub_result rsub = new ResumableSub_result(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_result extends BA.ResumableSub {
public ResumableSub_result(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
// Suspends until the next yes_click event raised on this object's context.
anywheresoftware.b4a.keywords.Common.WaitFor("yes_click", ba, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
// Closes with _goresume false before returning True, so resuming play is left to the waiting
// caller.
parent._exitpopup(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(anywheresoftware.b4a.keywords.Common.True));
return;
}
}
}
}
public void  _resume_click() throws Exception{
ResumableSub_resume_Click rsub = new ResumableSub_resume_Click(this);
rsub.resume(ba, null);
}
/**
 * Resume on the pause menu: after the bounce, closes and un-pauses through _exitpopup(true).
 */
public static class ResumableSub_resume_Click extends BA.ResumableSub {
public ResumableSub_resume_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._resume_btn.getObject())),(int) (7));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 7;
return;

case 7:
this.state = -1;
parent._exitpopup(anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
/**
 * Calls TextView.setShadowLayer through reflection with radius, dx, dy and colour. The type list
 * names the float and int parameters so the matching method is found.
 */
public String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl,float _rad,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lbl.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_rad),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
public void  _sfxonoff_click() throws Exception{
ResumableSub_SfxOnOff_Click rsub = new ResumableSub_SfxOnOff_Click(this);
rsub.resume(ba, null);
}
/**
 * Sound toggle. After the sleep, state 13 flips the main page's sfx_on; states 9 and 11 update
 * caption and background; state 12 saves the value. The click sound for this tap is requested in
 * state 6, before the flip.
 */
public static class ResumableSub_SfxOnOff_Click extends BA.ResumableSub {
public ResumableSub_SfxOnOff_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._sfx_btn.getObject())),(int) (7));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 13;
return;

case 13:
this.state = 7;
parent._b4xpages._mainpage(ba)._sfx_on = anywheresoftware.b4a.keywords.Common.Not(parent._b4xpages._mainpage(ba)._sfx_on);
break;

case 7:
this.state = 12;
if (parent._b4xpages._mainpage(ba)._sfx_on) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
parent._sfx_btn.setText(BA.ObjectToCharSequence("SOUND ON"));
parent._sfx_btn.setBackground((android.graphics.drawable.Drawable)(parent._onstatedrwbl.getObject()));
break;

case 11:
this.state = 12;
parent._sfx_btn.setText(BA.ObjectToCharSequence("SOUND OFF"));
parent._sfx_btn.setBackground((android.graphics.drawable.Drawable)(parent._offstatedrwbl.getObject()));
break;

case 12:
this.state = -1;
// persist the setting
parent._b4xpages._mainpage(ba)._savings._put("sfx_on",(Object)(parent._b4xpages._mainpage(ba)._sfx_on));
break;

            }
        }
    }
}
/**
 * Starts a short horizontal shake of _pnl and returns at its first 50 ms sleep while the remaining
 * steps continue.
 */
public void  _shakepanel(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
ResumableSub_ShakePanel rsub = new ResumableSub_ShakePanel(this,_pnl);
rsub.resume(ba, null);
}
/**
 * Loop from i = 5 down to 0. An odd i puts the panel i × 5dip left of its starting left and an
 * even i that far right, with 50 ms between steps. At 5dip = 15 pixels the offsets are -75, +60,
 * -45, +30, -15 and 0, so the last step returns it to the starting left about 300 ms later.
 */
public static class ResumableSub_ShakePanel extends BA.ResumableSub {
public ResumableSub_ShakePanel(mkm.killer.sudoku.popup parent,anywheresoftware.b4a.objects.PanelWrapper _pnl) {
this.parent = parent;
this._pnl = _pnl;
}
mkm.killer.sudoku.popup parent;
anywheresoftware.b4a.objects.PanelWrapper _pnl;
int limit2;
int step2;
int _left = 0;
int _i = 0;
int _new_left = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Base position is read once; every step is measured from it.
_left = _pnl.getLeft();
break;

case 1:
// i runs from 5 down to 0
this.state = 10;
this.step2 = -1;
this.limit2 = (int) (0);
_i = (int) (5) ;
this.state = 11;
break;

case 11:
this.state = 10;
// Loop test valid for either step sign; with step -1 it continues while i ≥ 0.
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 3;
break;

case 12:
this.state = 11;
// Advances the counter; reached after each step's sleep through state 13.
_i = ((int)(0 + _i + step2)) ;
break;

case 3:
this.state = 4;
_new_left = 0;
break;

case 4:
// alternate sides with a shrinking offset
this.state = 9;
if (_i%2==1) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
_new_left = (int) (_left-_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
break;

case 8:
this.state = 9;
_new_left = (int) (_left+_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
break;

case 9:
this.state = 12;
_pnl.SetLayout(_new_left,_pnl.getTop(),_pnl.getWidth(),_pnl.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 13;
return;

case 13:
this.state = 12;
break;

case 10:
this.state = -1;
break;

            }
        }
    }
}
public void  _share_click() throws Exception{
ResumableSub_share_Click rsub = new ResumableSub_share_Click(this);
rsub.resume(ba, null);
}
/**
 * Share: after the bounce, opens the system share chooser with a plain-text SEND intent carrying
 * the app's store link and a subject line. The popup stays open.
 */
public static class ResumableSub_share_Click extends BA.ResumableSub {
public ResumableSub_share_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject())),(int) (7));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 7;
return;

case 7:
this.state = -1;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",(Object)("https://play.google.com/store/apps/details?id=mkm.killer.sudoku"));
_i.PutExtra("android.intent.extra.SUBJECT",(Object)("Share app via"));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_i.getObject()));
break;

            }
        }
    }
}
/**
 * Game-over dialog. It clears the card, shows the overlay and starts the card, 45%y tall, at a
 * random off-screen point. It then adds the title, the message, Continue and two text links made
 * fresh on each call. The Restart link uses the restart handler, and New Game goes to
 * _newgame_click.
 */
public String  _showgameover() throws Exception{
mkm.killer.sudoku.b4xmainpage._point _pnt = null;
int _h = 0;
anywheresoftware.b4a.objects.LabelWrapper _restart_lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _new_lbl = null;
_body_pnl.RemoveAllViews();
// BringToFront keeps the overlay above views added to the activity after _initialize.
_container.BringToFront();
_container.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnt = _getrndmpos();
_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),ba));
// The card gets its final size first, since child positions below read its width.
_body_pnl.SetLayout((int) (_pnt.x),(int) (_pnt.y),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)),_h);
_draw_backgrnd();
_addtitle("GAME OVER");
_msg_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_msg_lbl.setText(BA.ObjectToCharSequence("You made 3 mistakes!"));
_body_pnl.AddView((android.view.View)(_msg_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),(int) (_body_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba)));
// Continue is centred under the message with a 5%y gap; its top is read back from the message
// label just added.
_body_pnl.AddView((android.view.View)(_continue_btn.getObject()),(int) (_body_pnl.getWidth()/(double)2-_continue_btn.getWidth()/(double)2),(int) (_msg_lbl.getTop()+_msg_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)),_continue_btn.getWidth(),_continue_btn.getHeight());
_restart_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_new_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_restart_lbl.Initialize(ba,"restart");
_restart_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_restart_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_restart_lbl.setText(BA.ObjectToCharSequence("Restart"));
_body_pnl.AddView((android.view.View)(_restart_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),(int) (_continue_btn.getTop()+_continue_btn.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)));
_new_lbl.Initialize(ba,"newgame");
_new_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_new_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_new_lbl.setText(BA.ObjectToCharSequence("New Game"));
_body_pnl.AddView((android.view.View)(_new_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)),(int) (_continue_btn.getTop()+_continue_btn.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)));
// Both links are one size smaller than Continue's fitted text.
_restart_lbl.setTextSize((float) (_continue_btn.getTextSize()-1));
_new_lbl.setTextSize(_restart_lbl.getTextSize());
_utils._adapttextsize(ba,_msg_lbl,(int) (_msg_lbl.getHeight()*0.8),(int) (_msg_lbl.getWidth()*0.8),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// Fades the card in over 500 ms while the next call slides it in over 100 ms.
_body_pnl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
// slide the panel to the center of the screen
_body_pnl.SetLayoutAnimated((int) (100),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_h/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)),_h);
// The shake starts at once, alongside the slide.
_shakepanel(_body_pnl);
_isvisible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Yes/No question dialog, 90%x wide and 40%y tall, with _caption as title. _msg is fitted to half
 * the label height and 80% of its width. Pair it with _result to wait for Yes.
 */
public String  _showmsg(String _msg,String _caption) throws Exception{
mkm.killer.sudoku.b4xmainpage._point _pnt = null;
int _h = 0;
_body_pnl.RemoveAllViews();
_container.BringToFront();
_container.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnt = _getrndmpos();
_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),ba));
// Same pattern as game over: random off-screen start, with the final size set before any child is
// added.
_body_pnl.SetLayout((int) (_pnt.x),(int) (_pnt.y),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)),_h);
_draw_backgrnd();
_addtitle(_caption);
_body_pnl.AddView((android.view.View)(_msg_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba)),(int) (_body_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),ba)));
_msg_lbl.setTextColor(((int)0xff293419));
// Yes and No sit 5%y above the card's bottom, 7%y tall, 15%x in from the left and right edges. The
// 7%y height replaces the 15%x height set in _initializebuttons.
_body_pnl.AddView((android.view.View)(_yes_btn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)),(int) (_body_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)),_yes_btn.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba)));
_body_pnl.AddView((android.view.View)(_no_btn.getObject()),(int) (_body_pnl.getWidth()-_no_btn.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)),(int) (_body_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)),_no_btn.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba)));
_msg_lbl.setText(BA.ObjectToCharSequence(_msg));
_utils._adapttextsize(ba,_msg_lbl,(int) (_msg_lbl.getHeight()*0.5),(int) (_msg_lbl.getWidth()*0.8),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_body_pnl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
// At 5%x with a width of 90%x, the card ends horizontally centred.
_body_pnl.SetLayoutAnimated((int) (100),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_h/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)),_h);
_shakepanel(_body_pnl);
_b4xpages._mainpage(ba)._playsound("unlock");
_isvisible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Pause menu: the card is 63%y tall and holds the X, the title and five stacked buttons.
 */
public String  _showpause() throws Exception{
mkm.killer.sudoku.b4xmainpage._point _pnt = null;
int _h = 0;
int _static_amount = 0;
_body_pnl.RemoveAllViews();
_container.BringToFront();
_container.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnt = _getrndmpos();
_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63),ba));
_body_pnl.SetLayout((int) (_pnt.x),(int) (_pnt.y),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)),_h);
_addexit();
_draw_backgrnd();
_addtitle("PAUSE");
// height of each menu button
_static_amount = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba));
// 40%x is half the card's 80%x width, so subtracting half a button width centres each button. Each
// button is 7%y tall, and the next starts 1%y below the previous one; at 1920 pixels the tops are
// 268, 421, 574, 727 and 880.
_body_pnl.AddView((android.view.View)(_restart_btn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba)-_restart_btn.getWidth()/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),ba)),_restart_btn.getWidth(),_static_amount);
_body_pnl.AddView((android.view.View)(_sfx_btn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba)-_sfx_btn.getWidth()/(double)2),(int) (_restart_btn.getTop()+_restart_btn.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),_sfx_btn.getWidth(),_static_amount);
_body_pnl.AddView((android.view.View)(_rateapp_btn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba)-_rateapp_btn.getWidth()/(double)2),(int) (_sfx_btn.getTop()+_static_amount+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),_rateapp_btn.getWidth(),_static_amount);
_body_pnl.AddView((android.view.View)(_share_btn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba)-_share_btn.getWidth()/(double)2),(int) (_rateapp_btn.getTop()+_static_amount+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),_share_btn.getWidth(),_static_amount);
_body_pnl.AddView((android.view.View)(_privacy_btn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba)-_privacy_btn.getWidth()/(double)2),(int) (_share_btn.getTop()+_static_amount+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),_privacy_btn.getWidth(),_static_amount);
_body_pnl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
_body_pnl.SetLayoutAnimated((int) (100),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_h/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)),_h);
_shakepanel(_body_pnl);
_b4xpages._mainpage(ba)._playsound("unlock");
_isvisible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Rate prompt with a star image, a two-line message, and Later and Rate buttons; it is opened from
 * the pause menu through _rateapp_click.
 */
public String  _showrate() throws Exception{
mkm.killer.sudoku.b4xmainpage._point _pnt = null;
int _h = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_body_pnl.RemoveAllViews();
_container.BringToFront();
_container.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnt = _getrndmpos();
_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46),ba));
_body_pnl.SetLayout((int) (_pnt.x),(int) (_pnt.y),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)),_h);
_draw_backgrnd();
_addtitle("RATE GAME");
// label showing the five stars image
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
// The star image keeps a 270:50 ratio: on a 1080-pixel-wide screen 50%x is 540, so its height is
// 100.
_body_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)*50)/(double)270));
_lbl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5star.png",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)*50)/(double)270),anywheresoftware.b4a.keywords.Common.True).getObject()));
_msg_lbl.setTextColor(((int)0xff293419));
_body_pnl.AddView((android.view.View)(_later_btn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)),(int) (_body_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)),_later_btn.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba)));
_body_pnl.AddView((android.view.View)(_rate_btn.getObject()),(int) (_body_pnl.getWidth()-_rate_btn.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)),(int) (_body_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)),_rate_btn.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba)));
// CRLF splits the text into the two lines that _adapttextsizemultiline measures for.
_msg_lbl.setText(BA.ObjectToCharSequence(("If you enjoy this game,"+anywheresoftware.b4a.keywords.Common.CRLF+"please rate it.")));
_body_pnl.AddView((android.view.View)(_msg_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),ba)),(int) (_body_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),ba)));
_adapttextsizemultiline(_msg_lbl);
_body_pnl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
_body_pnl.SetLayoutAnimated((int) (100),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_h/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)),_h);
_shakepanel(_body_pnl);
_b4xpages._mainpage(ba)._playsound("unlock");
_isvisible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Difficulty list dialog: adds the prebuilt list panel, the size of the whole card, after the X
 * and the title.
 */
public String  _showselectgrid() throws Exception{
mkm.killer.sudoku.b4xmainpage._point _pnt = null;
int _h = 0;
_body_pnl.RemoveAllViews();
_container.BringToFront();
_container.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnt = _getrndmpos();
_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),ba));
_body_pnl.SetLayout((int) (_pnt.x),(int) (_pnt.y),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)),_h);
_addexit();
_draw_backgrnd();
_addtitle("Difficulty");
// The list panel spans the card, and its labels start at 14%y, below the title.
_body_pnl.AddView((android.view.View)(_selectgrid_pnl.getObject()),(int) (0),(int) (0),_body_pnl.getWidth(),_body_pnl.getHeight());
_body_pnl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
_body_pnl.SetLayoutAnimated((int) (100),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_h/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)),_h);
_shakepanel(_body_pnl);
_b4xpages._mainpage(ba)._playsound("unlock");
_isvisible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Free-hints offer: the X, the title, a video picture, a message and the View Ad button, in a card
 * 90%x by 60%y.
 */
public String  _showvideo() throws Exception{
mkm.killer.sudoku.b4xmainpage._point _pnt = null;
int _h = 0;
_body_pnl.RemoveAllViews();
_container.BringToFront();
_container.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnt = _getrndmpos();
_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),ba));
_body_pnl.SetLayout((int) (_pnt.x),(int) (_pnt.y),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)),_h);
_draw_backgrnd();
_addexit();
_addtitle("FREE HINTS");
_msg_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_msg_lbl.setText(BA.ObjectToCharSequence(("Watch video ad,"+anywheresoftware.b4a.keywords.Common.CRLF+" to get 2 hints!")));
// View Ad is centred and its bottom edge sits 7%y above the card's bottom.
_body_pnl.AddView((android.view.View)(_watchnow_btn.getObject()),(int) (_body_pnl.getWidth()/(double)2-_watchnow_btn.getWidth()/(double)2),(int) (_h-_watchnow_btn.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba)),_watchnow_btn.getWidth(),_watchnow_btn.getHeight());
// The message top is 20%x + 13%y: the picture starts at 12%y and is 20%x tall, so the text begins
// 1%y below it.
_body_pnl.AddView((android.view.View)(_msg_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),(int) (_body_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),ba)));
_adapttextsizemultiline(_msg_lbl);
_body_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_body_pnl.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)));
// The bitmap is loaded from the assets and scaled on every call, keeping its aspect ratio.
_imgv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"video.png",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)),anywheresoftware.b4a.keywords.Common.True).getObject()));
_body_pnl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
_body_pnl.SetLayoutAnimated((int) (100),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_h/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)),_h);
_shakepanel(_body_pnl);
_isvisible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public void  _watch_click() throws Exception{
ResumableSub_watch_Click rsub = new ResumableSub_watch_Click(this);
rsub.resume(ba, null);
}
/**
 * View Ad: after the bounce, asks the main page to load a video ad, closes the popup with resume
 * and logs WtchVidClk.
 */
public static class ResumableSub_watch_Click extends BA.ResumableSub {
public ResumableSub_watch_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;
anywheresoftware.b4a.objects.LabelWrapper _btn = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject())),(int) (7));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 7;
return;

case 7:
this.state = -1;
parent._b4xpages._mainpage(ba)._load_video_ad();
parent._exitpopup(anywheresoftware.b4a.keywords.Common.True);
parent._utils._sendevent(ba,"WtchVidClk",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
break;

            }
        }
    }
}
public void  _yes_click() throws Exception{
ResumableSub_yes_Click rsub = new ResumableSub_yes_Click(this);
rsub.resume(ba, null);
}
/**
 * This handler only debounces and bounces the button. _result, which waits for this same event,
 * closes the popup and returns True.
 */
public static class ResumableSub_yes_Click extends BA.ResumableSub {
public ResumableSub_yes_Click(mkm.killer.sudoku.popup parent) {
this.parent = parent;
}
mkm.killer.sudoku.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
parent._b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._yes_btn.getObject())),(int) (7));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 7;
return;

case 7:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Stores the sender so Sender can read it, and returns the not-found marker, so BA resolves the
 * sub from the table loaded in innerInitialize.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Touch listener attached through reflection in _initialize; all its arguments are ignored.
 */
public boolean  _container_touch(Object _viewtag,int _action,float _x,float _y,Object _motionevent) throws Exception{
// consume every touch so the views behind stay inactive
return true;
}
/**
 * Called by each show method after the card is sized; it returns without drawing.
 */
public String  _draw_backgrnd() throws Exception{
return "";
}
/**
 * OK on the theme dialog. It is debounced like the other handlers but applies at once, without
 * sleeping through the bounce.
 */
public String  _ok_click() throws Exception{
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_b4xpages._mainpage(ba)._last_click<500)) { 
return "";};
_b4xpages._mainpage(ba)._last_click = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ok_btn.getObject())),(int) (7));
// save the chosen theme and redraw the board in it
_b4xpages._mainpage(ba)._theme = _selectedtheme;
// Saved under the key theme; the main page grid is then redrawn with the new theme and the current
// selected cell.
_b4xpages._mainpage(ba)._savings._put("theme",(Object)(_selectedtheme));
_b4xpages._mainpage(ba)._grid._drawgrid(_b4xpages._mainpage(ba)._sudokugrid,_selectedtheme,_b4xpages._mainpage(ba)._selectedcell);
_exitpopup(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Theme dialog with three theme labels tagged with their names, the OK button and the X. The
 * pending choice starts from the current theme, so closing with X leaves the theme unchanged.
 */
public String  _showselecttheme() throws Exception{
mkm.killer.sudoku.b4xmainpage._point _pnt = null;
int _h = 0;
int _lh = 0;
int _i = 0;
String[] _themes = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_body_pnl.RemoveAllViews();
_container.BringToFront();
_container.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnt = _getrndmpos();
_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),ba));
_body_pnl.SetLayout((int) (_pnt.x),(int) (_pnt.y),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)),_h);
_addexit();
_draw_backgrnd();
_addtitle("Theme");
// one label per theme, like the difficulty list; the tag holds the theme's name
_selectedtheme = _b4xpages._mainpage(ba)._theme;
_themes = new String[]{"Classic","Colorful","Colors"};
// Same row height and spacing as the difficulty list, used here for three rows.
_lh = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*5)/(double)4);
{
final int step18 = 1;
final int limit18 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"themeitem");
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTypeface((android.graphics.Typeface)(_b4xpages._mainpage(ba)._viewsfont.getObject()));
_lbl.setTextColor(_btnstxtclr);
_lbl.setText(BA.ObjectToCharSequence(_themes[_i]));
_lbl.setTag((Object)(_themes[_i]));
// Takes its text size from OK, which carries the common button size.
_lbl.setTextSize(_ok_btn.getTextSize());
_body_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)),(int) ((_lh+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))*_i+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)),_lh);
 }
};
// Colours the labels only after all of them are in the card, since the marking looks them up
// there.
_markselectedtheme();
_body_pnl.AddView((android.view.View)(_ok_btn.getObject()),(int) (_body_pnl.getWidth()/(double)2-_ok_btn.getWidth()/(double)2),(int) (_h-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba)),_ok_btn.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba)));
_body_pnl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
_body_pnl.SetLayoutAnimated((int) (100),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_h/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)),_h);
_shakepanel(_body_pnl);
_b4xpages._mainpage(ba)._playsound("unlock");
_isvisible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Tap on a theme label, with no debounce or bounce. It only updates the pending choice and
 * recolours the list; nothing is saved until OK.
 */
public String  _themeitem_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_selectedtheme = BA.ObjectToString(_btn.getTag());
_markselectedtheme();
return "";
}
/**
 * The chosen theme's label gets the on-state background, the others the off-state one.
 */
public String  _markselectedtheme() throws Exception{
// Views are matched by a String tag: the theme labels carry their theme name, while the difficulty
// labels hold Integer tags and are skipped.
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
final anywheresoftware.b4a.BA.IterableList group1 = _body_pnl.GetAllViewsRecursive();
final int groupLen1 = group1.getSize()
;int index1 = 0;
;
for (; index1 < groupLen1;index1++){
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group1.Get(index1)));
if (_v.getTag() instanceof String) { 
// An exact, case-sensitive match against the pending choice picks the one label that gets the
// on-state background.
if ((_v.getTag()).equals((Object)(_selectedtheme))) { 
_v.setBackground((android.graphics.drawable.Drawable)(_onstatedrwbl.getObject()));
 }else {
_v.setBackground((android.graphics.drawable.Drawable)(_offstatedrwbl.getObject()));
 };
 };
 }
;
return "";
}
}
