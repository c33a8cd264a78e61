/*
 * Checks Record's rules from an empty save: the coins paid by calcularCoins, the best time kept by
 * setRecord, and the tiers given by setRanking. The first two tests run inside app.run, so saved
 * progress is read and written on the render thread, after start has set AssetLoader.prefs.
 */
package com.norrodex.blindmaze.Helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.norrodex.blindmaze.TestApp;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Record's rules, read and written through AssetLoader's saved progress. */
class RecordTest {

	private TestApp app;
	private final Record record = new Record();

	@BeforeEach
	void start() {
		app = new TestApp(new ApplicationAdapter() {});
		// prefs has to be set before any Record call that reads or writes saved progress.
		app.run(() -> AssetLoader.prefs = Gdx.app.getPreferences("BlindMaze_Pref"));
	}

	@AfterEach
	void stop() {
		app.stop();
	}

	@Test
	void coinsPayOnlyTheMedalGained() {
		app.run(() -> {
			// With no record yet, this call pays 3; after 4f is saved, the same call pays 0.
			assertEquals(3, record.calcularCoins(1, 3, 1));
			record.setRecord(1, 3, 4f);
			assertEquals(0, record.calcularCoins(1, 3, 1));
			record.setRecord(2, 12, 16f);
			assertEquals(1, record.calcularCoins(2, 12, 2));
			record.setRecord(4, 30, 20f);
			assertEquals(0, record.calcularCoins(4, 30, 3));
			// The payouts add up to 3 + 0 + 1 + 0 + 2 = 6, and the next line shows that
			// calcularCoins adds them to the saved coins.
			assertEquals(2, record.calcularCoins(1, 40, 2));
			assertEquals(6, AssetLoader.getCoins());
		});
	}

	@Test
	void recordKeepsTheBestTime() {
		app.run(() -> {
			// The first time is saved but returns false; only a later time that beats it returns
			// true.
			assertFalse(record.setRecord(3, 45, 12f));
			assertEquals(12f, AssetLoader.getRecord(3, 45));
			// A slower time returns false and leaves the 12f in place.
			assertFalse(record.setRecord(3, 45, 13f));
			assertEquals(12f, AssetLoader.getRecord(3, 45));
			assertTrue(record.setRecord(3, 45, 11f));
			// Read straight from the preferences, under the key built from world 3 and level 45.
			assertEquals(11f, Gdx.app.getPreferences("BlindMaze_Pref").getFloat("w3m45"));
		});
	}

	@Test
	void rankingFollowsTheLevelTiers() {
		// The tier depends on world, level and time: world 1 level 10 at 5f gives 1, world 1 level
		// 25 at 15.5f gives 3, a zero time gives 0, and world 5 gives 0.
		assertEquals(1, record.setRanking(1, 10, 5f));
		assertEquals(2, record.setRanking(2, 10, 5.5f));
		assertEquals(3, record.setRanking(3, 1, 10.5f));
		assertEquals(1, record.setRanking(4, 11, 10f));
		assertEquals(3, record.setRanking(1, 25, 15.5f));
		assertEquals(2, record.setRanking(2, 26, 22f));
		assertEquals(3, record.setRanking(3, 45, 22.5f));
		assertEquals(0, record.setRanking(1, 5, 0f));
		assertEquals(0, record.setRanking(5, 5, 3f));
	}
}
