package com.norrodex.blindmaze.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;

/**
 * A round button whose square of side diameter has its top-left corner at x, y, in the y-down
 * 136x240 game space. A touch-up counts only when this same button saw the press.
 */
public class SimpleCircleButton {

	private float x, y, diameter;
	private TextureRegion buttonUp;
	private TextureRegion buttonDown;
	private Circle bounds;
	private boolean isPressed = false;

	public SimpleCircleButton(float x, float y, float diameter, TextureRegion buttonUp, TextureRegion buttonDown) {
		this.x = x;
		this.y = y;
		this.diameter = diameter;
		this.buttonUp = buttonUp;
		this.buttonDown = buttonDown;
		bounds = new Circle(x + diameter / 2, y + diameter / 2, diameter / 2);
	}

	public boolean isTouchDown(int screenX, int screenY) {
		if (bounds.contains(screenX, screenY)) {
			isPressed = true;
			return true;
		}
		return false;
	}

	public boolean isTouchUp(int screenX, int screenY) {
		boolean up = isPressed && bounds.contains(screenX, screenY);
		isPressed = false;
		return up;
	}

	public void draw(SpriteBatch batcher) {
		batcher.draw(isPressed ? buttonDown : buttonUp, x, y, diameter, diameter);
	}
}
