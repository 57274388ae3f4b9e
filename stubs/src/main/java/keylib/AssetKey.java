// Stand-in for the app's key library behind _genratelevel.Encrypt (outside code, not rebuilt):
// hidden assets stay hidden, so Encrypt refuses.
package keylib;

public class AssetKey {
	public byte[] Encrypt(String text) {
		throw new UnsupportedOperationException("key library stand-in: hidden assets stay hidden");
	}
}
