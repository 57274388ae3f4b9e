// Stand-in for the B4A Audio library's SoundPoolWrapper (outside code, not served by any
// registry): short sounds loaded once and played on Android's SoundPool.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
	}

	public int Load(String dir, String fileName) throws Exception {
		if (dir.equals(File.getDirAssets()))
			return getObject().load(BA.applicationContext.getAssets().openFd(fileName), 1);
		return getObject().load(new java.io.File(dir, fileName).toString(), 1);
	}

	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}
}
