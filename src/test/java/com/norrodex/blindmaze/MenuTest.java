/*
 * Checks the menu's buttons and back key on the launcher-built game: the statistics, the sound
 * switch, stepping back with ESCAPE, how-to, rate and share. The game's fonts, sounds and Net are
 * swapped for Mockito spies or mocks on the render thread, and each check counts the calls
 * recorded on them. Share is checked through the log lines that TestApp.logged collects.
 */
package com.norrodex.blindmaze;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Array;
import com.norrodex.blindmaze.GameWorld.GameWorld;
import com.norrodex.blindmaze.Helpers.AssetLoader;
import com.norrodex.blindmaze.desktop.DesktopLauncher;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The menu's statistics, sound, back key, how-to, rate and share, through the game as the launcher starts it. */
class MenuTest {

	private final DesktopLauncher launcher = new DesktopLauncher();
	private final TestApp app = new TestApp(new blindmaze(launcher, launcher));

	@AfterEach
	void stop() {
		app.stop();
	}

	/**
	 * Keeps the four-argument draw calls whose x argument equals x and returns their text
	 * arguments as strings, in call order.
	 */
	private static List<String> drawnAt(BitmapFont font, float x) {
		return mockingDetails(font).getInvocations().stream()
				.filter(i -> i.getMethod().getName().equals("draw") && i.getArguments().length == 4
						&& i.getArgument(2).equals(x))
				.map(i -> i.getArgument(1).toString()).collect(Collectors.toList());
	}

	@Test
	void statisticsCountTheMedalsOfEveryWorldAndLevel() {
		app.menu();
		// The spy draws like the real font and records every call; it goes into
		// AssetLoader.textLWhite so that the statistics screen draws through it.
		BitmapFont font = spy(AssetLoader.textLWhite);
		app.run(() -> {
			AssetLoader.textLWhite = font;
			// These four records, in worlds 1, 2 and 4, give the counts 1, 2 and 1 in the column
			// at x = 106, three counts that add up to the four records.
			AssetLoader.setRecord(4, 45, 3f);
			AssetLoader.setRecord(4, 1, 7f);
			AssetLoader.setRecord(1, 45, 20f);
			AssetLoader.setRecord(2, 10, 12f);
		});
		app.tap(23, 175);
		// Clearing after each check makes every check look at one frame's draws, and the frame
		// after the condition is read fresh.
		app.until(() -> {
			boolean shown = drawnAt(font, 106f).size() == 3;
			clearInvocations(font);
			return shown;
		});
		app.frames(1);
		assertEquals(List.of("1", "2", "1"), drawnAt(font, 106f));
	}

	private Sound[] music() {
		return new Sound[] {AssetLoader.m1S, AssetLoader.m2S, AssetLoader.m3S, AssetLoader.m4S, AssetLoader.m5S, AssetLoader.m6S};
	}

	/**
	 * Counts play calls across all six music sounds, whatever arguments were passed.
	 */
	private int musicPlays() {
		int plays = 0;
		for (Sound m : music()) {
			plays += mockingDetails(m).getInvocations().stream().filter(i -> i.getMethod().getName().equals("play")).count();
		}
		return plays;
	}

	@Test
	void soundOffAndOnIsSavedAndSilencesEffectsAndMusic() {
		GameWorld world = app.menu();
		app.frames(120);
		// After 120 frames on the menu, exactly one track has started.
		assertEquals(1, musicPlays());

		// The sound switch; once it is off, the saved value reads 1.
		app.tap(102, 203);
		app.frames(1);
		assertEquals(1, AssetLoader.getSilence());
		for (Sound m : music()) clearInvocations(m);
		// Six hundred silent frames and a statistics tap start no music and play no button sound.
		app.frames(600);
		app.tap(23, 175);
		assertTrue(world.getStadistics());
		assertEquals(0, musicPlays());
		verify(AssetLoader.buttonS, never()).play(anyFloat());

		app.key(Keys.ESCAPE);
		// Back on the menu, turning the sound on plays this tap's button sound exactly once, and
		// music starts again.
		app.tap(102, 203);
		app.frames(5);
		assertEquals(0, AssetLoader.getSilence());
		verify(AssetLoader.buttonS, times(1)).play(anyFloat());
		assertTrue(musicPlays() > 0);
	}

	@Test
	void escapeStepsBackOneScreenAtATime() {
		// Each ESCAPE goes back one screen: ready, levels, worlds, then menu.
		GameWorld world = app.ready(68, 67, 24, 99);
		app.key(Keys.ESCAPE);
		app.until(world::isLevels);
		app.key(Keys.ESCAPE);
		app.until(world::isWorlds);
		app.key(Keys.ESCAPE);
		app.until(world::isMenu);
		app.tap(23, 175);
		// On the menu, ESCAPE closes the statistics and stays on the menu.
		app.key(Keys.ESCAPE);
		assertFalse(world.getStadistics());
		assertTrue(world.isMenu());
	}

	@Test
	void shareHandsTheStoreLinkToTheShareSheet() {
		app.menu();
		// Only lines logged after this call are collected, so the list holds what the share tap
		// caused.
		Array<String> logged = app.logged();
		app.tap(56, 203);
		assertTrue(logged.contains("ShareSheet: shared: https://play.google.com/store/apps/details?id=com.example.blindmaze.android", false));
	}

	@Test
	void howToOpensAndItsCloseButtonReturnsToTheMenu() {
		GameWorld world = app.menu();
		// How-to is at (34, 203) and its close button at (121, 14).
		app.tap(34, 203);
		assertTrue(world.getTutorial());
		app.tap(121, 14);
		assertFalse(world.getTutorial());
		assertTrue(world.isMenu());
	}

	@Test
	void rateOpensTheStorePage() {
		Net net = mock(Net.class);
		app.menu();
		// The mock Net is installed after the menu has loaded, so the rate tap at (80, 203) goes
		// through it.
		app.run(() -> Gdx.net = net);
		app.tap(80, 203);
		verify(net).openURI("https://play.google.com/store/apps/details?id=com.example.blindmaze.android");
	}
}
