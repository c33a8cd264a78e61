package com.norrodex.blindmaze.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;

/**
 * A round button whose square of side diameter has its top-left corner at x, y, in the y-down
 * 136x240 game space. A touch-up counts only when this same button saw the press.
 */
public class SimpleCircleButton extends SimpleButton {

	public SimpleCircleButton(float x, float y, float diameter, TextureRegion buttonUp, TextureRegion buttonDown) {
		super(x, y, diameter, diameter, buttonUp, buttonDown);
		bounds = new Circle(x + diameter / 2, y + diameter / 2, diameter / 2);
	}
}
