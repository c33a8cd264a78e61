package com.norrodex.blindmaze.ui;

/**
 * Ad services that the platform launcher hands in to the game.
 */
public interface AdsController {

	boolean isWifiConnected();

	/**
	 * Shows a full-screen ad; then runs once it is closed.
	 */
	void showInterstitialAd(Runnable then);

	/**
	 * Plays the rewarded video of the given zone ("Shop" or "FreeCoins").
	 */
	void showAdcolony(String zone);
}
