// Stand-in for AndEngine.
package org.andengine.engine;

import org.andengine.entity.scene.Scene;

public class Engine {
	private Scene scene;

	public Scene getScene() { return scene; }
	public void setScene(Scene scene) { this.scene = scene; }
}
