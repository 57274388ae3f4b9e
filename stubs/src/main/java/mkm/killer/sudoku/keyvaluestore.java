// Stand-in for the KeyValueStore library class that B4A compiles into the app's package: keeps
// its values in a properties file, so they survive a restart.
package mkm.killer.sudoku;

import java.util.Properties;

import anywheresoftware.b4a.BA;

public class keyvaluestore {
	private final Properties values = new Properties();
	private java.io.File file;

	public String _initialize(BA ba, String dir, String fileName) throws Exception {
		file = new java.io.File(dir, fileName);
		if (file.exists()) {
			java.io.FileInputStream in = new java.io.FileInputStream(file);
			values.load(in);
			in.close();
		}
		return "";
	}

	public String _put(String key, Object value) throws Exception {
		// Values come back as String, unlike B4X's KeyValueStore, which keeps their type.
		values.setProperty(key, String.valueOf(value));
		java.io.FileOutputStream out = new java.io.FileOutputStream(file);
		values.store(out, null);
		out.close();
		return "";
	}

	public Object _getdefault(String key, Object defaultValue) {
		return values.getProperty(key, defaultValue == null ? null : String.valueOf(defaultValue));
	}
}
