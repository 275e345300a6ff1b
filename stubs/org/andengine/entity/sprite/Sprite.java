// Stand-in for AndEngine.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Entity {
	private final TextureRegion region;

	public Sprite(float x, float y, TextureRegion region) { setPosition(x, y); this.region = region; }
	/**
	 * Tied to the region; AndEngine sprites have a settable width.
	 */
	public float getWidth() { return region.getWidth(); }
	public float getHeight() { return region.getHeight(); }
	public boolean contains(float x, float y) { return x >= getX() && x < getX() + getWidth() && y >= getY() && y < getY() + getHeight(); }
}
