/*
 * Static helpers used by the game's pages: conversions between lists, arrays and maps; mapping
 * between a flat cell index and 1-based row and column; text measuring and fitting; small view
 * animations; and loading asset files that are stored encrypted. The text routines all share the
 * static _fontpaint, which _process_globals must create before any of them runs, and each call
 * overwrites its text size and typeface. The decrypt routines build a password by passing the
 * certificate fingerprint from _getk through the main page's _genratelevel object and keeping the
 * first 59 bytes as a string. Methods with nothing to return give an empty string.
 */
package mkm.killer.sudoku;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import com.AB.ABExtDrawing.ABExtDrawing;

public class utils {
	/**
	 * Static methods reach other modules, such as the main page through _b4xpages, via the fields
	 * of this single instance.
	 */
	private static utils mostCurrent = new utils();

	/**
	 * This module has no instance object to hand out, so every call throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Shared by _getfontsize and _measurestring; it stays null until _process_globals runs.
	 */
	public static ABExtDrawing.ABPaint _fontpaint = null;
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public reminder _reminder = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public xuiviewsutils _xuiviewsutils = null;
	/**
	 * The pixel size from _getfontsize is turned into scaled units by dividing by Density, then
	 * reduced by one more unit, e.g. 60 px at density 2 gives 29.
	 */
	public static String _adapttextsize(final BA ba, anywheresoftware.b4a.objects.LabelWrapper _lbl,int _maxheight,int _maxwidth,boolean _adjuststart,boolean _center) throws Exception{
double _newsize = 0;
_newsize = _getfontsize(ba,_lbl.getText(),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),  (android.graphics.Typeface)(_lbl.getTypeface())),_maxwidth,_maxheight);
_lbl.setTextSize((float) (_newsize/(double)anywheresoftware.b4a.keywords.Common.Density-1));
return "";
}
/**
 * The bounds are strict, so a point exactly _distance away on either axis is not the same: with
 * p2.x = 100 and distance 10, x from 91 to 109 matches but 90 and 110 do not, and a distance of 0
 * never matches.
 */
public static boolean _are_points_same(final BA ba, b4xmainpage._point _p1,b4xmainpage._point _p2,int _distance) throws Exception{
return _p1.x>_p2.x-_distance && _p1.x<_p2.x+_distance && _p1.y>_p2.y-_distance && _p1.y<_p2.y+_distance;
}
/**
 * An empty array gives limit -1, so the loop is skipped and an empty initialized list is returned.
 */
public static anywheresoftware.b4a.objects.collections.List  _arraytolist(final BA ba, int[] _arr) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_arr.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_lst.Add((Object)(_arr[_i]));
 }
};
return _lst;
}
/**
 * Opened with append set to False, so an existing file of that name is replaced.
 */
public static String  _bytestofile(final BA ba, String _filepath, String _filename, byte[] _bytes) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_filepath,_filename,anywheresoftware.b4a.keywords.Common.False);
_out.WriteBytes(_bytes,(int) (0),_bytes.length);
_out.Close();
return "";
}
/**
 * The view first grows by _growby and is then shrunk back by the same amount, each step animated
 * over 100 ms; e.g. delta 5 gives growby 6, moving each edge 3 px. _mute skips the click sound.
 */
public static String  _clickview(final BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _nb,int _delta,boolean _mute) throws Exception{
int _growby = 0;
// Rounded up to an even number so both sides move by the same whole amount
_growby = (int) (_delta+(_delta%2));
if (anywheresoftware.b4a.keywords.Common.Not(_mute)) { 
mostCurrent._b4xpages._mainpage(ba)._playsound("click");};
_nb.SetLayoutAnimated((int) (100),(int) (_nb.getLeft()-(_growby/(double)2)),(int) (_nb.getTop()-(_growby/(double)2)),(int) (_nb.getWidth()+_growby),(int) (_nb.getHeight()+_growby));
_nb.SetLayoutAnimated((int) (100),(int) (_nb.getLeft()+(_growby/(double)2)),(int) (_nb.getTop()+(_growby/(double)2)),(int) (_nb.getWidth()-_growby),(int) (_nb.getHeight()-_growby));
return "";
}
public static String  _convertmillisecondstostring(final BA ba, long _duration) throws Exception{
// Formats as h:mm:ss
return (anywheresoftware.b4a.keywords.Common.SmartStringFormatter("1.0",(int) (_duration/(double)3600000))+":"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("2.0",(int) ((_duration%3600000)/(double)60000))+":"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("2.0",(int) ((_duration%60000)/(double)1000)));
}
/**
 * Keys and values are read by position from 0 to size - 1 and put into a freshly initialized map.
 */
public static anywheresoftware.b4a.objects.collections.Map  _copy_map(final BA ba, anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
anywheresoftware.b4a.objects.collections.Map _newmap = null;
int _i = 0;
_newmap = new anywheresoftware.b4a.objects.collections.Map();
_newmap.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_m.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_newmap.Put(_m.GetKeyAt(_i),_m.GetValueAt(_i));
 }
};
return _newmap;
}
public static anywheresoftware.b4a.objects.collections.List  _copylist(final BA ba, anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
anywheresoftware.b4a.objects.collections.List _newlist = null;
_newlist = new anywheresoftware.b4a.objects.collections.List();
_newlist.Initialize();
_newlist.AddAll(_lst);
return _newlist;
}
/**
 * Reads the asset fully into memory, decrypts it, and writes the result under the same name in the
 * internal folder, replacing any earlier copy. The password step needs the Encrypt output to hold
 * at least 59 bytes.
 */
public static String  _dekrpt_files(final BA ba, String _file) throws Exception{
anywheresoftware.b4a.object.B4XEncryption _b4x = null;
byte[] _b = null;
// Decrypts an asset into the internal folder, keyed by the app's signing certificate
_b4x = new anywheresoftware.b4a.object.B4XEncryption();
_b = _filetobytes(ba,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_file);
_b = _b4x.Decrypt(_b,anywheresoftware.b4a.keywords.Common.BytesToString(mostCurrent._b4xpages._mainpage(ba)._genratelevel.Encrypt(_getk(ba)),(int) (0),(int) (59),"UTF-8"));
_bytestofile(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file,_b);
return "";
}
/**
 * Uses the same password derivation as _dekrpt_files but returns the plain bytes as an in-memory
 * stream and writes nothing to disk.
 */
public static anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  _dekrpteffect(final BA ba, String _filepath, String _filename) throws Exception{
anywheresoftware.b4a.object.B4XEncryption _b4x = null;
byte[] _b = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _ins = null;
_b4x = new anywheresoftware.b4a.object.B4XEncryption();
_b = _filetobytes(ba,_filepath,_filename);
_b = _b4x.Decrypt(_b,anywheresoftware.b4a.keywords.Common.BytesToString(mostCurrent._b4xpages._mainpage(ba)._genratelevel.Encrypt(_getk(ba)),(int) (0),(int) (59),"UTF-8"));
_ins = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_ins.InitializeFromBytesArray(_b,(int) (0),_b.length);
return _ins;
}
/**
 * Loads the whole file into a byte array, so its size is bounded by available memory.
 */
public static byte[]  _filetobytes(final BA ba, String _filepath, String _filename) throws Exception{
return anywheresoftware.b4a.keywords.Bit.InputStreamToBytes((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_filepath,_filename).getObject()));
}
/**
 * Turns a 0-based flat index into a 1-based row and column: size 9, index 10 gives 11, Row =
 * ceil(11/9) = 2, Col = 11 - 9 = 2; index 8 gives Row 1, Col 9.
 */
public static b4xmainpage._cell  _getcellbyindex(final BA ba, int _i,int _size) throws Exception{
b4xmainpage._cell _temp = null;
int _temp2 = 0;
_temp = new b4xmainpage._cell();
_temp2 = 0;
_temp2 = (int) (_i+1);
_temp.Row = (int) (anywheresoftware.b4a.keywords.Common.Ceil(_temp2/(double)_size));
_temp.Col = (int) (_temp2-((_temp.Row-1)*_size));
return _temp;
}
/**
 * Same arithmetic as _getcellbyindex, but stored as y (row) and x (column).
 */
public static b4xmainpage._cellpos  _getcellposbyindex(final BA ba, int _i,int _size) throws Exception{
b4xmainpage._cellpos _temp = null;
int _temp2 = 0;
_temp = new b4xmainpage._cellpos();
_temp2 = 0;
_temp2 = (int) (_i+1);
_temp.y = (int) (anywheresoftware.b4a.keywords.Common.Ceil(_temp2/(double)_size));
_temp.x = (int) (_temp2-((_temp.y-1)*_size));
return _temp;
}
public static int  _getfontsize(final BA ba, String _txt,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface,int _width,int _height) throws Exception{
int _fntsize = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
// The starting size is 80/720 of the screen width in pixels, e.g. 120 on a 1080-pixel-wide screen.
_fntsize = (int) ((80*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba))/(double)720);
_fontpaint.setTypeface(_typeface.getObject());
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The rectangle's starting size is replaced by GetTextBounds on each pass; only its getWidth and
// getHeight after measuring are compared.
_r.Initialize((int) (0),(int) (0),_width,_height);
// Shrink the size until the text fits inside width x height
while (true) {
_fontpaint.SetTextSize(_fntsize);
_fontpaint.GetTextBounds(_txt,(int) (0),_txt.length(),_r.getObject());
// Both sides must be strictly smaller than the limits; empty text has zero bounds and returns the
// starting size at once.
if (_r.getWidth()<_width && _r.getHeight()<_height) {
return _fntsize;
}
_fntsize = (int) (_fntsize-1);
 }
}
public static String  _getk(final BA ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _appobj = null;
anywheresoftware.b4j.object.JavaObject _pm = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
Object[] _signatures = null;
anywheresoftware.b4j.object.JavaObject _sig = null;
byte[] _b = null;
String _s = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb1 = null;
String _s1 = "";
int _j = 0;
int _i1 = 0;
// Colon-separated hex SHA-1 fingerprint of the app's first signing certificate
_appobj = new anywheresoftware.b4j.object.JavaObject();
_appobj.InitializeContext(ba.processBA != null ? ba.processBA : ba);
_pm = new anywheresoftware.b4j.object.JavaObject();
_pm = (anywheresoftware.b4j.object.JavaObject) (_appobj.RunMethodJO("getPackageManager",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
// Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures field; only the first
// certificate is used.
_signatures = (Object[]) (_pm.RunMethodJO("getPackageInfo",new Object[]{anywheresoftware.b4a.keywords.Common.Application.getPackageName(),(Object)(64)}).GetField("signatures"));
_sig = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _signatures[0]);
_b = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper().GetMessageDigest((byte[])(_sig.RunMethod("toByteArray",(Object[])(anywheresoftware.b4a.keywords.Common.Null))),"SHA-1");
_s = _bc.HexFromBytes(_b);
_sb1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb1.Initialize();
{
final int step16 = 2;
final int limit16 = (int) (_s.length()-2);
_j = (int) (0) ;
// Walks the hex string two characters at a time: a SHA-1 digest is 20 bytes, 40 hex digits, so j
// runs 0, 2, ... 38 and yields 20 pairs, 59 characters with separators.
for (;_j <= limit16 ;_j = _j + step16 ) {
_s1 = BA.ObjectToString(_s.charAt(_j))+BA.ObjectToString(_s.charAt((int) (_j+1)));
_sb1.Append(_s1);
_sb1.Append(":");
 }
};
// Drop the trailing colon
_i1 = (int) (_sb1.getLength()-1);
_sb1.Remove(_i1,_sb1.getLength());
return _sb1.ToString();
}
/**
 * Counts the entries that are not equal to the boxed integer 0; an empty list gives 0.
 */
public static int  _getmasksize(final BA ba, anywheresoftware.b4a.objects.collections.List _masks) throws Exception{
int _c = 0;
int _k = 0;
_c = 0;
{
final int step2 = 1;
final int limit2 = (int) (_masks.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit2 ;_k = _k + step2 ) {
if ((_masks.Get(_k)).equals((Object)(0)) == false) { 
_c = (int) (_c+1);};
 }
};
return _c;
}
/**
 * Returns {width, height} of the text bounds at the given size, changing the shared paint's size
 * and typeface as a side effect.
 */
public static int[]  _getstringdimensions(final BA ba, String _str,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_measurestring(ba,_str,_typeface,_fontsize,_r);
return new int[]{_r.getWidth(),_r.getHeight()};
}
public static int  _hextocolor(final BA ba, String _hex) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
// A "#RRGGBB" value gets an "FF" prefix, so "#FF0000" becomes "FFFF0000" (fully opaque); a "0x"
// prefix is only stripped, so that form must already carry all eight digits.
if (_hex.startsWith("#")) { 
_hex = "FF"+_hex.substring((int) (1));
 }else if(_hex.startsWith("0x")) { 
_hex = _hex.substring((int) (2));
 };
return _bc.IntsFromBytes(_bc.HexToBytes(_hex))[(int) (0)];
}
/**
 * Each element goes through BA.ObjectToNumber and is then truncated to an int.
 */
public static int[]  _listtoarray(final BA ba, anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
int[] _arr = null;
int _i = 0;
_arr = new int[_lst.getSize()];
;
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_arr[_i] = (int) (BA.ObjectToNumber(_lst.Get(_i)));
 }
};
return _arr;
}
/**
 * Fills the caller's rectangle with the text bounds; nothing is returned in it other than those
 * bounds.
 */
public static String  _measurestring(final BA ba, String _str,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface,float _fontsize,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r) throws Exception{
_fontpaint.SetTextSize(_fontsize);
_fontpaint.setTypeface(_typeface.getObject());
_fontpaint.GetTextBounds(_str,(int) (0),_str.length(),_r.getObject());
return "";
}
public static String  _process_globals() throws Exception{
_fontpaint = new ABExtDrawing.ABPaint();
return "";
}
/**
 * The event name gets the "_killersudoku" suffix; if the main page's analytics object is not
 * initialized, the event is dropped without error.
 */
public static String  _sendevent(final BA ba, String _eventname, anywheresoftware.b4a.objects.collections.Map _pars) throws Exception{
if (mostCurrent._b4xpages._mainpage(ba)._analytics.IsInitialized()) { 
mostCurrent._b4xpages._mainpage(ba)._analytics.SendEvent(_eventname+"_killersudoku",_pars);
 };
return "";
}
/**
 * Reaches the Android canvas wrapped by the CanvasWrapper and installs a PaintFlagsDrawFilter that
 * clears no flags and sets the flags in _b on every paint drawn with it.
 */
public static String  _setantialias(final BA ba, anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnv,int _b) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
Object _c = null;
Object _pfd = null;
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rf.Target = (Object)(_cnv);
_c = _rf.GetField("canvas");
_pfd = _rf.CreateObject2("android.graphics.PaintFlagsDrawFilter",new Object[]{(Object)(0),(Object)(_b)},new String[]{"java.lang.int","java.lang.int"});
_rf.Target = _c;
_rf.RunMethod4("setDrawFilter",new Object[]{_pfd},new String[]{"android.graphics.DrawFilter"});
return "";
}
/**
 * Calls setShadowLayer on the wrapped view by reflection, so the view's class must offer that
 * method with float, float, float, int parameters.
 */
public static String  _settextshadow(final BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _cnv,float _radius,float _dx,float _dy,int _clr) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rf.Target = _cnv.getObject();
_rf.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_clr)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Starts the shake and returns at once; the movement continues on later message-loop turns.
 */
public static void  _shakeview(final BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl) throws Exception{
new utils.ResumableSub_Shakeview(null,ba,_pnl).resume(ba.processBA != null ? ba.processBA : ba, null);
}
/**
 * Each state case runs one step of the shake loop and sets the next state; returning from resume
 * suspends it until Sleep calls it again. With i from 5 down to 0 the offsets are -25, +20, -15,
 * +10, -5 and 0 dip, each held 50 ms, about 300 ms in all.
 */
public static class ResumableSub_Shakeview extends BA.ResumableSub {
public ResumableSub_Shakeview(utils parent,BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl) {
this.parent = parent;
this._ba = ba;
this._pnl = _pnl;
}
utils parent;
BA _ba;
anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl;
int _left = 0;
int _i = 0;
int _new_left = 0;
int step2;
int limit2;

// Swings the view left and right with shrinking amplitude, ending at its original left
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
// The original left is captured once, so each offset is measured from it and the shifts do not add
// up.
_left = _pnl.getLeft();
if (true) break;

case 1:
state = 10;
step2 = -1;
limit2 = (int) (0);
_i = (int) (5) ;
state = 11;
if (true) break;

case 3:
state = 4;
_new_left = (int) (0);
if (true) break;

case 4:
state = 9;
// Odd i moves left and even i moves right, which makes the view alternate sides.
if (_i%2==1) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
state = 9;
_new_left = (int) (_left-(_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 if (true) break;

case 8:
state = 9;
_new_left = (int) (_left+(_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 if (true) break;

case 9:
state = 12;
_pnl.SetLayout(_new_left,_pnl.getTop(),_pnl.getWidth(),_pnl.getHeight());
// Sleep suspends the loop; the next resume enters at state 13 and then steps i.
anywheresoftware.b4a.keywords.Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA,this,(int) (50));
this.state = 13;
return;
case 13:
this.state = 12;
;
 if (true) break;

case 11:
this.state = 10;
// The loop body runs while i is still at or above 0, since the step is negative.
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 3;
if (true) break;

case 12:
this.state = 11;
_i = ((int)(0 + _i + step2)) ;
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;
        }
    }
}
}
/**
 * An empty array gives 0; sums past the int range wrap around.
 */
public static int  _sum_array(final BA ba, int[] _arr) throws Exception{
int _ret = 0;
int _i = 0;
_ret = (int) (0);
{
final int step2 = 1;
final int limit2 = (int) (_arr.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_ret = (int) (_ret+_arr[_i]);
 }
};
return _ret;
}
/**
 * The running total is truncated to an int after each addition, so [1.5, 1.5] gives 1 and then
 * (int)(1 + 1.5) = 2.
 */
public static int  _sum_list(final BA ba, anywheresoftware.b4a.objects.collections.List _l) throws Exception{
int _ret = 0;
int _i = 0;
_ret = (int) (0);
{
final int step2 = 1;
final int limit2 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_ret = (int) (_ret+BA.ObjectToNumber(_l.Get(_i)));
 }
};
return _ret;
}
/**
 * Inverse of _getcellbyindex: row 2, column 2 with size 9 gives 9 + 1 = 10.
 */
public static int  _get_index(final BA ba, int _y,int _x,int _size) throws Exception{
return (int) ((_y-1)*_size+(_x-1));
}
/**
 * Picks one of two ints by the condition, an int-only form of a conditional expression.
 */
public static int  _ifequal(final BA ba, boolean _condition,int _true,int _false) throws Exception{
if (_condition==anywheresoftware.b4a.keywords.Common.True) { 
return _true;
 }else {
return _false;
 }
}
/**
 * The range is inclusive on both ends: with num 10, 30 and -10 are near, 31 is not.
 */
public static boolean  _isnear(final BA ba, int _number,int _num) throws Exception{
if (_number<=_num+20 && _number>=_num-20) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
}
