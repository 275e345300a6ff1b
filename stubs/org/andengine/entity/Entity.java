// Stand-in for AndEngine; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;

public class Entity {
	private final ArrayList<Entity> children = new ArrayList<>();
	private Entity parent;
	private float x, y, alpha = 1;
	private int zIndex;

	public void attachChild(Entity child) { child.parent = this; children.add(child); }
	public void detachChild(Entity child) { children.remove(child); }
	/**
	 * Without a parent this throws here, whereas AndEngine's detachSelf returns false.
	 */
	public void detachSelf() { parent.detachChild(this); }
	public int getChildCount() { return children.size(); }
	public Entity getChildByIndex(int i) { return children.get(i); }
	public void sortChildren() { children.sort((a, b) -> a.zIndex - b.zIndex); }
	public void setPosition(float x, float y) { this.x = x; this.y = y; }
	public float getX() { return x; }
	public float getY() { return y; }
	public void setAlpha(float alpha) { this.alpha = alpha; }
	public float getAlpha() { return alpha; }
	public void setZIndex(int zIndex) { this.zIndex = zIndex; }
}
