// Stand-in for AndEngine: starts the game, passes on touches.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public abstract class SimpleLayoutGameActivity extends Activity {
	private final Engine engine = new Engine();

	protected abstract int getLayoutID();
	protected abstract int getRenderSurfaceViewID();
	protected abstract void onCreateResources();
	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(getLayoutID());
		findViewById(getRenderSurfaceViewID()).setOnTouchListener((view, e) ->
				engine.getScene().onSceneTouchEvent(new TouchEvent(e.getActionMasked(), e.getX(), e.getY())));
		onCreateResources();
		engine.setScene(onCreateScene());
	}

	public Engine getEngine() { return engine; }
	/**
	 * Each call returns a new manager here, whereas AndEngine returns the engine's single one.
	 */
	public SoundManager getSoundManager() { return new SoundManager(); }
	public MusicManager getMusicManager() { return new MusicManager(); }
}
