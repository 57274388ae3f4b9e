package mkm.killer.sudoku;

import anywheresoftware.b4a.BA;

/**
 * The activity that starts the game: it creates the activity's BA and root view, sets up the
 * process globals and hands the root to B4XPages, which creates the main page.
 */
public class main extends android.app.Activity {
public BA activityBA;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public b4a.example.dateutils _dateutils = null;
public mkm.killer.sudoku.reminder _reminder = null;
public mkm.killer.sudoku.starter _starter = null;
public mkm.killer.sudoku.utils _utils = null;
public mkm.killer.sudoku.b4xpages _b4xpages = null;
public mkm.killer.sudoku.b4xcollections _b4xcollections = null;
public mkm.killer.sudoku.xuiviewsutils _xuiviewsutils = null;
@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Set before the BA and the process globals are created, so both see the application context and
// the screen density.
BA.applicationContext = getApplicationContext();
anywheresoftware.b4a.keywords.Common.Density = getResources().getDisplayMetrics().density;
activityBA = new BA(this, this, "mkm.killer.sudoku.main");
try {
// The utils globals are set up before the page is created, so page code finds them ready.
mkm.killer.sudoku.utils._process_globals();
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_activity.Initialize(activityBA, "activity");
// Always true here, because every onCreate builds a new BA and root view.
_activity_create(true);
} catch (Exception e) {
// Wrapped because onCreate cannot throw checked exceptions, so a setup failure stops the activity.
throw new RuntimeException(e);
}
}
@Override
protected void onResume() {
super.onResume();
activityBA.setActivityPaused(false);
}
@Override
protected void onPause() {
super.onPause();
activityBA.setActivityPaused(true);
}
public String  _activity_create(boolean _firsttime) throws Exception{
// B4XPages creates the main page and shows it on the activity's root view.
mkm.killer.sudoku.b4xpages._initialize(activityBA,_activity);
return "";
}
}
