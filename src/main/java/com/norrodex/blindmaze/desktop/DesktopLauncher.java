/*
 * Starts the game on the desktop and passes this one object to the game as both its ads controller
 * and its action resolver. Ad requests go to an AdNetwork, and that network calls onVideoWatched
 * back on this object. The reward is then posted to the render thread, which raises the pending
 * coins, turns on the coins animation, and for the "Shop" zone sets the timer that the shop's
 * coins offer waits on.
 */
package com.norrodex.blindmaze.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.norrodex.blindmaze.GameWorld.GameWorld;
import com.norrodex.blindmaze.Helpers.AssetLoader;
import com.norrodex.blindmaze.blindmaze;
import com.norrodex.blindmaze.stubs.AdNetwork;
import com.norrodex.blindmaze.stubs.ShareSheet;
import com.norrodex.blindmaze.ui.ActionResolver;
import com.norrodex.blindmaze.ui.AdsController;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Starts the game in a portrait window and hands it the platform's ad and share services.
 */
public class DesktopLauncher implements AdsController, ActionResolver, AdNetwork.RewardListener {

	/** How long the shop's coins offer waits after a video, in milliseconds. */
	public static final long SHOP_COINS_WAIT = 30 * 60 * 1000;
	/** The store page that the menu's rate button opens. */
	private static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.example.blindmaze.android";

	private final AdNetwork adNetwork = new AdNetwork(this);
	private final ShareSheet shareSheet = new ShareSheet();

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Blind Maze");
		// Three times the 136x240 game space, so 408x720 pixels, which keeps the game's portrait
		// aspect ratio.
		config.setWindowedMode(136 * 3, 240 * 3);
		config.setForegroundFPS(60);
		// A single instance serves as both constructor arguments, and the AdNetwork field is
		// already wired back to it.
		DesktopLauncher launcher = new DesktopLauncher();
		new Lwjgl3Application(new blindmaze(launcher, launcher), config);
	}

	@Override
	public boolean isWifiConnected() {
		try {
			// Returns true at the first interface that is up and is not loopback, whatever kind it
			// is; returns false when there is none or when listing the interfaces throws.
			for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (network.isUp() && !network.isLoopback()) return true;
			}
		} catch (SocketException e) {
			Gdx.app.error("DesktopLauncher", "no network interfaces", e);
		}
		return false;
	}

	@Override
	public void showInterstitialAd(Runnable then) {
		// The network calls back when the ad closes, and then is posted to the render thread
		// rather than run inside that callback.
		adNetwork.showInterstitial(() -> Gdx.app.postRunnable(then));
	}

	@Override
	public void showAdcolony(String zone) {
		adNetwork.playVideo(zone);
	}

	@Override
	public void onVideoWatched(String zone) {
		// Posting keeps AssetLoader and GameWorld changes on the render thread, whatever thread
		// the network reports from.
		Gdx.app.postRunnable(() -> {
			AssetLoader.setCoinsAux(AssetLoader.getCoinsAux() + 15);
			GameWorld.setCoinsCirc(true);
			// Only the "Shop" zone starts the wait, which ends 30*60*1000 = 1,800,000 ms from now;
			// "FreeCoins" pays the same 15 without it.
			if (zone.equals("Shop")) AssetLoader.setTimer(System.currentTimeMillis() + SHOP_COINS_WAIT);
		});
	}

	@Override
	public void shareApp() {
		shareSheet.share(STORE_URL);
	}
}
