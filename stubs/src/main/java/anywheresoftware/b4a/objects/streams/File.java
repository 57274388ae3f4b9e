// Stand-in for the B4A runtime's File keyword (outside code, not served by any registry): files
// in a folder, and assets through the "AssetsDir" marker folder.
package anywheresoftware.b4a.objects.streams;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Maps a directory string to a stream: the marker from getDirAssets opens the named asset through
 * the application's assets, and any other directory opens a plain file there.
 */
public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
		InputStream in = ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(fileName)
				: new FileInputStream(new java.io.File(dir, fileName));
		return AbsObjectWrapper.ConvertToWrapper(new InputStreamWrapper(), in);
	}

	public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
		return AbsObjectWrapper.ConvertToWrapper(new OutputStreamWrapper(),
				new FileOutputStream(new java.io.File(dir, fileName), append));
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
		public void InitializeFromBytesArray(byte[] buffer, int start, int maxCount) {
			setObject(new ByteArrayInputStream(buffer, start, maxCount));
		}
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void WriteBytes(byte[] buffer, int start, int length) throws IOException {
			getObject().write(buffer, start, length);
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
