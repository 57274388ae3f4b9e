// Stand-in for the B4A runtime's Bit keyword (outside code, not served by any registry).
package anywheresoftware.b4a.keywords;

import java.io.IOException;
import java.io.InputStream;

public class Bit {
	public static int Or(int a, int b) {
		return a | b;
	}

	/** Reads the stream to its end and closes it. */
	public static byte[] InputStreamToBytes(InputStream in) throws IOException {
		try {
			return in.readAllBytes();
		} finally {
			in.close();
		}
	}
}
