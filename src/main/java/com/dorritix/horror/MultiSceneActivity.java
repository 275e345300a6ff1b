/*
 * Hosts the game: it shows the main layout, renders into its render view and starts on a
 * MainScene. Scenes call back in to get the shared ResourceUtil, to show or hide layout views and
 * to swap the running scene. Key events go to the running scene first. Pause stops the main
 * scene's music, and restart calls its retry.
 */
package com.dorritix.horror;

import android.view.KeyEvent;
import android.view.View;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleLayoutGameActivity;

public class MultiSceneActivity extends SimpleLayoutGameActivity {
	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.render;
	}

	@Override
	protected void onCreateResources() {
	}

	@Override
	protected Scene onCreateScene() {
		return new MainScene(this);
	}

	public ResourceUtil getResourceUtil() {
		return ResourceUtil.getInstance(this);
	}

	public void visibleApp(int id) {
		// The view change is posted to the UI thread, so these two methods can be called from any
		// thread.
		runOnUiThread(() -> findViewById(id).setVisibility(View.VISIBLE));
	}

	public void invisibleApp(int id) {
		runOnUiThread(() -> findViewById(id).setVisibility(View.INVISIBLE));
	}

	public void refreshRunningScene(Scene scene) {
		getEngine().setScene(scene);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// Keys the scene leaves unhandled go to the default Activity handling, and so does every
		// key when the running scene is no KeyListenScene.
		if (getEngine().getScene() instanceof KeyListenScene scene && scene.dispatchKeyEvent(e)) {
			return true;
		}
		return super.dispatchKeyEvent(e);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getEngine().getScene() instanceof MainScene scene) {
			scene.stopMusic();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (getEngine().getScene() instanceof MainScene scene) {
			scene.retry();
		}
	}
}
