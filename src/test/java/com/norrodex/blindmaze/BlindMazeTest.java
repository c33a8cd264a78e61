package com.norrodex.blindmaze;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

	/** From the load screen to the ready screen of world 1, level 1. */
	private GameWorld toLevelOne() {
		app.until(() -> app.world() != null);
		GameWorld world = app.world();
		assertTrue(world.isMenu());
		app.tap(68, 142);
		app.until(world::isWorlds);
		app.tap(68, 67);
		app.until(world::isLevels);
		app.tap(24, 99);
		app.until(world::isReady);
		return world;
	}

	/** Starts the run and drags from the start box to (x, y) in steps of a frame each. */
	static void run(TestApp app, GameWorld world, int x, int y) {
		app.tap(68, 177);
		app.touchDown(68, 207);
		app.frames(2);
		for (int k = 1; k <= 20; k++) {
			app.drag(68 + (x - 68) * k / 20, 207 + (y - 207) * k / 20);
			app.frames(1);
		}
		app.touchUp(x, y);
		app.frames(2);
	}

	@Test
	void aLevelIsPlayedToTheEndAndIntoAWall() {
		GameWorld world = toLevelOne();
		run(app, world, 68, 30);
		assertTrue(world.isFinished());
		assertTrue(AssetLoader.getRecord(1, 1) > 0);
		assertEquals(3, AssetLoader.getCoins());
		assertEquals(2, AssetLoader.getLevelW1());

		app.tap(43, 202);
		app.until(world::isReady);
		run(app, world, 20, 207);
		assertTrue(world.isGameOver());
		assertEquals(1, AssetLoader.getMuertes());
		assertEquals(2, AssetLoader.getPartidas());
	}
}
