// Stand-in for the B4XPages library module that B4A compiles into the app's package: it creates
// the main page on the activity and hands it to every module that asks for it.
package mkm.killer.sudoku;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class b4xpages {
	private static b4xmainpage mainPage;

	/** Creates the main page and shows it on the activity's root view. */
	public static String _initialize(BA ba, ActivityWrapper root) throws Exception {
		mainPage = new b4xmainpage();
		mainPage._initialize(ba);
		mainPage._b4xpage_created(root);
		return "";
	}

	public static b4xmainpage _mainpage(BA ba) {
		return mainPage;
	}
}
