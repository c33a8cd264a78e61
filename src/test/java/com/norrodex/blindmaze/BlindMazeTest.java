/*
 * Plays whole levels through the launcher-built game in TestApp, where every test starts from an
 * empty save and uses coordinates in the 136x240 game space. The tests cover finishing a level and
 * then running into a wall, a path that keeps the run going, a world-two path that ends the game,
 * and a second finger.
 */
package com.norrodex.blindmaze;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.norrodex.blindmaze.GameWorld.GameWorld;
import com.norrodex.blindmaze.Helpers.AssetLoader;
import com.norrodex.blindmaze.desktop.DesktopLauncher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The game as the launcher starts it, played by touches through the installed InputHandler. */
class BlindMazeTest {

	private final DesktopLauncher launcher = new DesktopLauncher();
	private final TestApp app = new TestApp(new blindmaze(launcher, launcher));

	@AfterEach
	void stop() {
		app.stop();
	}

	@Test
	void aLevelIsPlayedToTheEndAndIntoAWall() {
		// The world button is centred at (68, 67) and the level slot at (24, 99); the record
		// asserted below shows the slot is world 1, level 1.
		GameWorld world = app.ready(68, 67, 24, 99);
		app.play(68, 30);
		assertTrue(world.isFinished());
		assertTrue(AssetLoader.getRecord(1, 1) > 0);
		// From an empty save, the first finish leaves 3 coins and raises the open level to 2.
		assertEquals(3, AssetLoader.getCoins());
		assertEquals(2, AssetLoader.getLevelW1());

		// On the finished screen this button goes back to a ready screen.
		app.tap(43, 202);
		app.until(world::isReady);
		app.play(20, 207);
		assertTrue(world.isGameOver());
		assertEquals(1, AssetLoader.getMuertes());
		// Two games are counted: the finished one and the one that hit the wall.
		assertEquals(2, AssetLoader.getPartidas());
	}

	@Test
	void aPathUpTheSideMissesTheWaysAndDoesNotFinish() {
		GameWorld world = app.ready(68, 67, 24, 99);
		// trace only drags and never lifts, so the run is still going when the path ends.
		app.trace(52, 207, 52, 32, 68, 32);
		assertTrue(world.isRunning());
	}

	@Test
	void inWorldTwoTheEndWithAWayMissedEndsTheGame() {
		app.menu();
		// Set on the render thread once the menu has loaded, so that the world-two button at (40,
		// 115) opens.
		app.run(() -> AssetLoader.setWorld(2));
		GameWorld world = app.ready(40, 115, 24, 99);
		app.trace(52, 207, 52, 32, 68, 32);
		assertTrue(world.isGameOver());
		assertEquals(1, AssetLoader.getMuertes());
	}

	@Test
	void aSecondFingerEndsTheRun() {
		GameWorld world = app.ready(68, 67, 24, 99);
		app.trace();
		// Pointer 1 acts as a second finger, and its coordinates are raw window pixels rather than
		// scaled game units.
		app.run(() -> Gdx.input.getInputProcessor().touchDown(60, 300, 1, 0));
		app.frames(1);
		assertTrue(world.isGameOver());
		assertEquals(2, world.gOverTouches());
	}
}
