// Stand-in for agraham's ByteConverter library (outside code, not served by any registry): hex
// text and big-endian ints from bytes.
package anywheresoftware.b4a.agraham.byteconverter;

import java.nio.ByteBuffer;

public class ByteConverter {
	public byte[] HexToBytes(String hex) {
		byte[] b = new byte[hex.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		return b;
	}

	/** Upper-case, two digits a byte. */
	public String HexFromBytes(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte x : bytes)
			sb.append(String.format("%02X", x & 0xFF));
		return sb.toString();
	}

	public int[] IntsFromBytes(byte[] bytes) {
		int[] r = new int[bytes.length / 4];
		ByteBuffer.wrap(bytes).asIntBuffer().get(r);
		return r;
	}
}
