/*
 * Keeps a button's place and its two textures, tests touches against a bounds shape, and draws the
 * down texture while a press is held. A touch-down inside the bounds arms the button, and a
 * touch-up fires only if the button is armed and the touch is inside.
 */
package com.norrodex.blindmaze.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;

/**
 * A rectangular button in the y-down 136x240 game space. A touch-up counts only when this same
 * button saw the press.
 */
public class SimpleButton {

	private float x, y, width, height;
	private TextureRegion buttonUp;
	private TextureRegion buttonDown;
	/**
	 * Package-visible so that a subclass can replace the rectangle; drawing still uses x, y, width
	 * and height.
	 */
	Shape2D bounds;
	private boolean isPressed = false;

	public SimpleButton(float x, float y, float width, float height, TextureRegion buttonUp, TextureRegion buttonDown) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.buttonUp = buttonUp;
		this.buttonDown = buttonDown;
		bounds = new Rectangle(x, y, width, height);
	}

	public boolean isTouchDown(int screenX, int screenY) {
		// A touch-down outside leaves isPressed as it was.
		if (bounds.contains(screenX, screenY)) {
			isPressed = true;
			return true;
		}
		return false;
	}

	public boolean isTouchUp(int screenX, int screenY) {
		boolean up = isPressed && bounds.contains(screenX, screenY);
		// Cleared on every release, inside or outside, so a later release without a fresh press
		// never fires.
		isPressed = false;
		return up;
	}

	public void draw(SpriteBatch batcher) {
		batcher.draw(isPressed ? buttonDown : buttonUp, x, y, width, height);
	}
}
