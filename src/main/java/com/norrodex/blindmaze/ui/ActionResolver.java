package com.norrodex.blindmaze.ui;

/**
 * Platform actions that the platform launcher hands in to the game.
 */
public interface ActionResolver {

	void shareApp();
}
