/*
 * Drives the launcher-built game from the menu through worlds and levels to check four things:
 * locked buttons, the finished screen's next button, the world unlock after level 20, and world
 * four's sand timer. Saved progress is changed with app.run between taps, and ESCAPE moves back so
 * that the screens show the change. The sand check reads the renderer's TweenManager through
 * reflection and counts its tweens.
 */
package com.norrodex.blindmaze;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.verify;

import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Game;
import com.norrodex.blindmaze.GameWorld.GameRenderer;
import com.norrodex.blindmaze.GameWorld.GameWorld;
import com.norrodex.blindmaze.Helpers.AssetLoader;
import com.norrodex.blindmaze.Screens.GameScreen;
import com.norrodex.blindmaze.desktop.DesktopLauncher;
import java.lang.reflect.Field;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Worlds, levels and their unlocking, played through the game as the launcher starts it. */
class LevelsTest {

	private final DesktopLauncher launcher = new DesktopLauncher();
	private final TestApp app = new TestApp(new blindmaze(launcher, launcher));

	@AfterEach
	void stop() {
		app.stop();
	}

	@Test
	void lockedWorldsAndLevelsRefuseAndUnlockedOnesOpen() {
		GameWorld world = app.menu();
		// The button at (68, 142) opens the worlds screen.
		app.tap(68, 142);
		app.until(world::isWorlds);
		// In an empty save world two is locked; the 60 frames give any transition time to happen,
		// and the screen stays on worlds.
		app.tap(40, 115);
		app.frames(60);
		assertTrue(world.isWorlds());
		app.tap(68, 67);
		app.until(world::isLevels);
		// Level slot (68, 99) is locked as well, so the screen stays on levels.
		app.tap(68, 99);
		app.frames(60);
		assertTrue(world.isLevels());

		// Opens world 2 up to its level 2 in saved progress; ESCAPE leaves and returns to the
		// worlds screen so the buttons can be tried again.
		app.run(() -> { AssetLoader.setWorld(2); AssetLoader.setLevelW2(2); });
		app.key(com.badlogic.gdx.Input.Keys.ESCAPE);
		app.until(world::isWorlds);
		app.tap(40, 115);
		app.until(world::isLevels);
		app.tap(68, 99);
		app.until(world::isReady);
		assertEquals(2, world.getWorldRunning());
		assertEquals(2, world.getLevelRunning());
	}

	@Test
	void theFinishedScreenGoesToTheNextLevelButNotPastTheLast() {
		app.menu();
		app.run(() -> AssetLoader.setLevelW1(45));
		// With levels up to 45 open, slot (68, 159) readies level 44, and next at (94, 202) moves
		// to level 45.
		GameWorld world = app.ready(68, 67, 68, 159);
		assertEquals(44, world.getLevelRunning());
		app.play(68, 30);
		app.tap(94, 202);
		assertTrue(world.isReady());
		assertEquals(45, world.getLevelRunning());

		app.play(68, 30);
		assertTrue(world.isFinished());
		// At level 45 neither this button nor the one at (43, 202) leaves the finished screen.
		app.tap(94, 202);
		app.tap(43, 202);
		assertTrue(world.isFinished());
	}

	@Test
	void levelTwentyUnlocksTheNextWorld() {
		app.menu();
		app.run(() -> AssetLoader.setLevelW1(20));
		GameWorld world = app.ready(68, 67, 68, 99);
		assertEquals(20, world.getLevelRunning());
		// Finishing level 20 raises the open level to 21 and opens world 2.
		app.play(68, 30);
		assertTrue(world.isFinished());
		assertEquals(21, AssetLoader.getLevelW1());
		assertEquals(2, AssetLoader.getWorld());
	}

	@Test
	void worldFourCountsItsSandTimeWithAClockTick() {
		app.menu();
		app.run(() -> AssetLoader.setWorld(4));
		// World four's button is at (68, 163); the 30 frames let the ready screen settle before
		// start is pressed.
		GameWorld world = app.ready(68, 163, 24, 99);
		app.frames(30);
		app.tap(68, 177);
		app.frames(1);
		// The count taken one frame after start must grow by fewer than 50 over the next 60
		// frames.
		int tweens = tweens();
		app.frames(60);
		assertTrue(tweens() < tweens + 50, "the sand bar's tweens are not piled up frame after frame");
		// A press on the start box with no drag; within 5 frames the game counts up and plays
		// clockS, which is a mock from TestApp's Audio.
		app.touchDown(68, 207);
		app.frames(5);
		assertTrue(world.getCountingUp());
		verify(AssetLoader.clockS, atLeastOnce()).play(anyFloat());
	}

	private int tweens() {
		try {
			// renderer and tweenManager are private fields, so setAccessible is needed before they
			// can be read.
			Field renderer = GameScreen.class.getDeclaredField("renderer");
			Field manager = GameRenderer.class.getDeclaredField("tweenManager");
			renderer.setAccessible(true);
			manager.setAccessible(true);
			return ((TweenManager) manager.get(renderer.get(((Game) app.getApplicationListener()).getScreen()))).size();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
