// Stand-in for AndEngine: clicks on a touch up.
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

public class ButtonSprite extends Sprite {
	private OnClickListener listener;

	public ButtonSprite(float x, float y, TextureRegion normal, TextureRegion pressed) { super(x, y, normal); }
	public void setOnClickListener(OnClickListener listener) { this.listener = listener; }

	public void onAreaTouched(TouchEvent e, float localX, float localY) {
		// A lone up clicks here, whereas AndEngine needs a press first.
		if (e.getAction() == TouchEvent.ACTION_UP) {
			listener.onClick(this, localX, localY);
		}
	}

	public interface OnClickListener {
		void onClick(ButtonSprite button, float localX, float localY);
	}
}
