/*
 * Checks the shop's items and coins and the game's ads on the launcher-built game. The launcher's
 * network check always returns true, so the offers and ads do not depend on the host. Purchases
 * lower coinsAux at once, and the saved coins follow once coinsAux has run back to 0. Videos and
 * interstitials are checked through the log lines that TestApp.logged collects.
 */
package com.norrodex.blindmaze;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.norrodex.blindmaze.GameWorld.GameWorld;
import com.norrodex.blindmaze.Helpers.AssetLoader;
import com.norrodex.blindmaze.desktop.DesktopLauncher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The shop's items and coins and the game's ads, through the game as the launcher starts it. */
class ShopTest {

	private final DesktopLauncher launcher = new DesktopLauncher() {
		@Override
		public boolean isWifiConnected() {
			return true;
		}
	};
	private final TestApp app = new TestApp(new blindmaze(launcher, launcher));

	@AfterEach
	void stop() {
		app.stop();
	}

	/** Taps an offer of the open shop, then yes. */
	private void buy(int offerY) {
		// Offers sit at x = 76 at the given y, and yes is at (101, 151).
		app.tap(76, offerY);
		app.tap(101, 151);
	}

	@Test
	void anItemSellsOnlyForCoinsNotAlreadySpent() {
		GameWorld world = app.menu();
		// From 30 coins, the offer at y = 103 sets object2 to 1 and coinsAux to -20; while that
		// spend is pending, a second buy is refused with no message.
		app.run(() -> AssetLoader.setCoins(30));
		app.tap(113, 175);
		buy(103);
		assertEquals(1, AssetLoader.getObject2());
		assertEquals(-20, AssetLoader.getCoinsAux());
		buy(103);
		assertEquals(1, AssetLoader.getObject2());
		assertFalse(world.getShopMessage());

		// Once coinsAux has run back to 0, coins are 30 - 20 = 10: the offer at y = 133 is refused
		// and the one at y = 72 sells.
		app.until(() -> AssetLoader.getCoinsAux() == 0);
		assertEquals(10, AssetLoader.getCoins());
		buy(133);
		assertEquals(0, AssetLoader.getObject3());
		buy(72);
		assertEquals(1, AssetLoader.getObject1());
	}

	@Test
	void anOwnedItemIsUsedOnTheReadyScreen() {
		app.menu();
		app.run(() -> AssetLoader.setObject1(1));
		GameWorld world = app.ready(68, 67, 24, 99);
		app.frames(30);
		// On the ready screen, (23, 177) opens the shop, (29, 208) picks the owned item and yes
		// uses it.
		app.tap(23, 177);
		assertTrue(world.getShop());
		app.tap(29, 208);
		app.tap(101, 151);
		assertFalse(world.getShop());
		assertEquals(0, AssetLoader.getObject1());
		assertEquals(1, world.getUsingObject());

		// Finishing the level puts usingObject back to 0.
		app.play(68, 30);
		assertTrue(world.isFinished());
		assertEquals(0, world.getUsingObject());
	}

	@Test
	void aWatchedVideoIsCreditedAndTheCoinsOfferWaits() {
		GameWorld world = app.menu();
		app.tap(113, 175);
		app.until(world::getCanBuyCoins);
		// The coins offer is at (68, 164); after yes, onVideoWatched adds 15, and they reach the
		// saved coins as coinsAux returns to 0.
		app.tap(68, 164);
		app.tap(101, 151);
		app.until(() -> AssetLoader.getCoins() == 15);
		assertEquals(0, AssetLoader.getCoinsAux());
		// The wait is 30 minutes from the reward, so more than 29 minutes remain just after it; on
		// the next frame the offer is off.
		assertTrue(AssetLoader.getTimer() > System.currentTimeMillis() + 29 * 60 * 1000);
		app.frames(1);
		assertFalse(world.getCanBuyCoins());
	}

	@Test
	void anInterstitialFollowsEverySixToEightGameOvers() {
		GameWorld world = app.ready(68, 67, 24, 99);
		Array<String> logged = app.logged();
		// Nine runs into the wall, each followed by (68, 120) to go from game over back to ready;
		// nothing is logged by the fifth, and exactly one interstitial is logged by the ninth.
		for (int k = 1; k <= 9; k++) {
			app.play(20, 207);
			app.frames(30);
			assertTrue(world.isGameOver());
			if (k == 5) assertEquals(0, logged.size);
			app.tap(68, 120);
			app.until(world::isReady);
		}
		assertEquals(Array.with("AdNetwork: interstitial shown"), logged);
	}

	@Test
	void tenGamesEarnAFreeCoinsVideo() {
		GameWorld world = app.ready(68, 67, 24, 99);
		Array<String> logged = app.logged();
		// Ten finished games, each retried with (43, 202); then (114, 177) on the ready screen
		// plays the "FreeCoins" video, which pays 15.
		for (int k = 1; k <= 10; k++) {
			app.play(68, 30);
			app.tap(43, 202);
			app.until(world::isReady);
		}
		int coins = AssetLoader.getCoins();
		app.frames(30);
		app.tap(114, 177);
		assertEquals(Array.with("AdNetwork: video shown for zone FreeCoins"), logged);
		app.until(() -> AssetLoader.getCoins() == coins + 15);
	}
}
