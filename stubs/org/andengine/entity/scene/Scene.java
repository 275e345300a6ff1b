// Stand-in for AndEngine.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<ButtonSprite> areas = new ArrayList<>();
	private IOnSceneTouchListener listener;

	public void registerTouchArea(ButtonSprite area) { areas.add(area); }
	public void unregisterTouchArea(ButtonSprite area) { areas.remove(area); }
	public void setOnSceneTouchListener(IOnSceneTouchListener listener) { this.listener = listener; }

	public boolean onSceneTouchEvent(TouchEvent e) {
		for (ButtonSprite area : areas) {
			if (area.contains(e.getX(), e.getY())) {
				// Ignores onAreaTouched's result; AndEngine moves on to other areas when it
				// returns false.
				area.onAreaTouched(e, e.getX() - area.getX(), e.getY() - area.getY());
				return true;
			}
		}
		return listener != null && listener.onSceneTouchEvent(this, e);
	}
}
