// Stand-in for AndEngine: a missing asset throws.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	public static Sound createSoundFromAsset(SoundManager manager, Context context, String path) throws IOException {
		context.getAssets().open(path).close();
		return new Sound(path);
	}
}
