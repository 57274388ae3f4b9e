// Stand-in for the ads module (an ad service is not rebuilt): it has no consent form and never
// has a rewarded video to show.
package mkm.killer.sudoku;

import anywheresoftware.b4a.BA;

public class ads {
	public String _initialize(BA ba) {
		return "";
	}

	public boolean _isprivacysettingsbuttonenabled() {
		return false;
	}

	public String _show_privacy_options_form() {
		return "";
	}

	public boolean _isrewardedvideoready() {
		return false;
	}

	public String _showrewardedvideo() {
		return "";
	}
}
