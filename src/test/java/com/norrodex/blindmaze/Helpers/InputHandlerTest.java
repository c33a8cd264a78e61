package com.norrodex.blindmaze.Helpers;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.norrodex.blindmaze.GameWorld.GameWorld;
import com.norrodex.blindmaze.TestApp;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** A button acts on a release only when it saw the press: the rule the menu and shop rest on. */
class InputHandlerTest {

	private TestApp app = new TestApp(new ApplicationAdapter() {});
	private GameWorld world = new GameWorld(68, 120);

	@AfterEach
	void stop() {
		app.stop();
	}

	@Test
	void releaseActsOnlyOnTheButtonThatSawThePress() {
		app.run(() -> {
			AssetLoader.prefs = Gdx.app.getPreferences("BlindMaze_Pref");
			AssetLoader.setSilence(1);
			InputHandler input = new InputHandler(world, TestApp.SCALE, TestApp.SCALE, null, null);
			input.canPress(true);
			Gdx.input.setInputProcessor(input);
		});
		// The menu's shop button is centred at (113, 175); buy1 spans (29..123, 61..84).
		app.touchUp(113, 175);
		assertFalse(world.getShop());
		app.touchDown(113, 175);
		app.touchUp(10, 10);
		assertFalse(world.getShop());
		app.tap(113, 175);
		assertTrue(world.getShop());

		app.touchUp(60, 70);
		assertFalse(world.getShopMessage());
		app.touchDown(60, 70);
		app.touchUp(60, 100);
		assertFalse(world.getShopMessage());
		app.tap(60, 70);
		assertTrue(world.getShopMessage());
	}
}
