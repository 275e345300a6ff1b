/*
 * Base class for scenes that hold their owning activity and load their sounds as they are built.
 * Subclasses are also handed key events, and sprites are centred on a fixed 480 by 800 screen.
 */
package com.dorritix.horror;

import android.view.KeyEvent;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public abstract class KeyListenScene extends Scene {
	protected static final int CAMERA_WIDTH = 480;
	protected static final int CAMERA_HEIGHT = 800;

	private MultiSceneActivity baseActivity;

	public KeyListenScene(MultiSceneActivity baseActivity) {
		this.baseActivity = baseActivity;
		// This runs before the subclass's field initializers and constructor body, so
		// prepareSoundAndMusic must not rely on them.
		prepareSoundAndMusic();
	}

	public MultiSceneActivity getBaseActivity() {
		return baseActivity;
	}

	public abstract void init();

	public abstract void prepareSoundAndMusic();

	public abstract boolean dispatchKeyEvent(KeyEvent e);

	public void placeToCenter(Sprite sp) {
		// For example, a sprite 200 wide and 100 high gets x = (480 - 200) / 2 = 140 and y = (800
		// - 100) / 2 = 350.
		sp.setPosition((CAMERA_WIDTH - sp.getWidth()) / 2, (CAMERA_HEIGHT - sp.getHeight()) / 2);
	}

	public void placeToCenterX(Sprite sp, float y) {
		sp.setPosition((CAMERA_WIDTH - sp.getWidth()) / 2, y);
	}
}
