// Stand-in for AndEngine: sounds write log lines.
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {
	private final String name;
	private boolean looping;

	public Sound(String name) { this.name = name; }
	/**
	 * These methods only write log lines here, whereas AndEngine's play and pause drive real
	 * audio.
	 */
	public void play() { Log.i("AndEngine", "play " + name + (looping ? " (loop)" : "")); }
	public void pause() { Log.i("AndEngine", "pause " + name); }
	public void setLooping(boolean looping) { this.looping = looping; }
}
