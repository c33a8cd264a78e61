/*
 * Lets the tween engine read and write one float property of a libGDX Sprite, chosen by the tween
 * type constants below. getValues copies the current value into the first slot and reports one
 * component. setValues writes the tweened value back and leaves the sprite's other colour
 * channels, position or size as they were.
 */
package com.norrodex.blindmaze.TweenAccessors;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteAccessor implements TweenAccessor<Sprite> {

	/**
	 * Colour channel ids are negative so they never clash with ALPHA and the geometry ids 0 to 6.
	 */
	public static final int R = -1;
	public static final int G = -2;
	public static final int B = -3;
	public static final int ALPHA = 0;
	public static final int X = 1;
	public static final int Y = 2;
	public static final int SIZE = 3;
	public static final int W = 4;
	public static final int H = 5;
	public static final int ROTATION = 6;
	
	@Override
	public int getValues(Sprite target, int tweenType, float[] returnValues) {
		switch(tweenType)
		{
		case R:
		  returnValues[0]= target.getColor().r;
		break;
		case G: returnValues[0]=target.getColor().g;
		break;
		case B: returnValues[0] = target.getColor().b;
		break;
		case ALPHA: returnValues[0] = target.getColor().a;
		break;
		case X: returnValues[0] = target.getX();
		break;
		case Y: returnValues[0] = target.getY();
		break;
		// SIZE reads only the width, which matches setValues applying a single value to both width
		// and height.
		case SIZE: returnValues[0] = target.getWidth();
		break;
		case W: returnValues[0] = target.getWidth();
		break;
		case H: returnValues[0] = target.getHeight();
		break;
		case ROTATION: returnValues[0] = target.getRotation();
		break;
		// An unknown id returns -1, so no values are read; the assert only fires when assertions
		// are enabled.
		default: assert false; return -1;
		}
		
		// Each type uses one float, so tweens through this accessor take a single target value.
		return 1;
	}

	@Override
	public void setValues(Sprite target, int tweenType, float[] newValues) {
		switch(tweenType)
		{
		case R: target.setColor(newValues[0], target.getColor().g, target.getColor().b, target.getColor().a);
		break;
		case G: target.setColor(target.getColor().r, newValues[0], target.getColor().b, target.getColor().a);
		break;
		case B: target.setColor(target.getColor().r, target.getColor().g, newValues[0], target.getColor().a);
		break;
		case ALPHA: target.setColor(target.getColor().r, target.getColor().g, target.getColor().b , newValues[0]);
		break;
		case X: target.setPosition(newValues[0], target.getY());
		break;
		case Y: target.setPosition(target.getX(), newValues[0]);
		break;
		case SIZE: target.setSize(newValues[0], newValues[0]);
		break;
		case W: target.setSize(newValues[0], target.getHeight());
		break;
		case H: target.setSize(target.getWidth(), newValues[0]);
		break;
		case ROTATION: target.setRotation(newValues[0]);
		break;
		default: assert false;
		}

	}

}
