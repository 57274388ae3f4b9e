// Stand-in for agraham's Encryption library (outside code, not served by any registry): only its
// message digest is used.
package anywheresoftware.b4a.agraham.encryption;

import java.security.MessageDigest;

public class CipherWrapper {
	public static class MessageDigestWrapper {
		public byte[] GetMessageDigest(byte[] data, String algorithm) throws Exception {
			return MessageDigest.getInstance(algorithm).digest(data);
		}
	}
}
