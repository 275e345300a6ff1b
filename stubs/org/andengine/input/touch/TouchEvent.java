// Stand-in for AndEngine.
package org.andengine.input.touch;

public class TouchEvent {
	/**
	 * AndEngine also defines ACTION_MOVE and ACTION_CANCEL.
	 */
	public static final int ACTION_DOWN = 0, ACTION_UP = 1;
	private final int action;
	private final float x, y;

	public TouchEvent(int action, float x, float y) { this.action = action; this.x = x; this.y = y; }
	public int getAction() { return action; }
	public float getX() { return x; }
	public float getY() { return y; }
}
