// Stand-in for AndEngine: a missing asset throws.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	public static Music createMusicFromAsset(MusicManager manager, Context context, String path) throws IOException {
		context.getAssets().open(path).close();
		return new Music(path);
	}
}
