// Stand-in for B4A's B4XEncryption library (outside code, not served by any registry): hidden
// assets stay hidden, so Decrypt refuses.
package anywheresoftware.b4a.object;

public class B4XEncryption {
	public byte[] Decrypt(byte[] data, String password) throws Exception {
		throw new UnsupportedOperationException("B4XEncryption stand-in: hidden assets stay hidden");
	}
}
