// Stand-in for AndEngine.
package org.andengine.audio.music;

import org.andengine.audio.sound.Sound;

/**
 * AndEngine's Music does not extend Sound.
 */
public class Music extends Sound {
	Music(String name) { super(name); }
}
