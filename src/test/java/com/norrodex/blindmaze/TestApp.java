package com.norrodex.blindmaze;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationLogger;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.norrodex.blindmaze.GameWorld.GameWorld;
import com.norrodex.blindmaze.Screens.GameScreen;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The headless backend with a mocked GL, a 408x720 window and frames of 1/60 s that run only when
 * the test asks for them. Each instance starts from an empty saved game.
 */
public class TestApp extends HeadlessApplication {

	public static final int SCALE = 3;

	public TestApp(ApplicationListener listener) {
		super(clean(listener));
	}

	private static ApplicationListener clean(ApplicationListener listener) {
		new File(System.getProperty("user.home"), ".prefs/BlindMaze_Pref").delete();
		return listener;
	}

	@Override
	protected void mainLoop() {
		GL20 gl = mock(GL20.class);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, i.getArgument(1).equals(GL20.GL_COMPILE_STATUS) || i.getArgument(1).equals(GL20.GL_LINK_STATUS) ? 1 : 0))
				.when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, i.getArgument(1).equals(GL20.GL_LINK_STATUS) ? 1 : 0))
				.when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.graphics = new MockGraphics() {
			public int getWidth() { return 136 * SCALE; }
			public int getHeight() { return 240 * SCALE; }
			public float getDeltaTime() { return 1 / 60f; }
		};
		Audio audio = mock(Audio.class);
		when(audio.newSound(any())).thenAnswer(i -> mock(Sound.class));
		Gdx.audio = audio;
		Gdx.input = new MockInput() {
			InputProcessor processor;
			public void setInputProcessor(InputProcessor p) { processor = p; }
			public InputProcessor getInputProcessor() { return processor; }
		};
		listener.create();
		while (running) {
			if (!executeRunnables()) {
				try { Thread.sleep(1); } catch (InterruptedException e) { return; }
			}
		}
	}

	/** Runs r on the render thread and waits for it. */
	public void run(Runnable r) {
		CompletableFuture<Void> done = new CompletableFuture<>();
		postRunnable(() -> {
			try { r.run(); done.complete(null); } catch (Throwable t) { done.completeExceptionally(t); }
		});
		try {
			done.get(60, TimeUnit.SECONDS);
		} catch (Exception e) {
			throw new AssertionError(e.getCause() != null ? e.getCause() : e);
		}
	}

	public void frames(int n) {
		run(() -> { for (int k = 0; k < n; k++) { graphics.incrementFrameId(); listener.render(); } });
	}

	/** Touches in game units, as the installed input processor receives them in window pixels. */
	public void touchDown(int x, int y) { run(() -> Gdx.input.getInputProcessor().touchDown(x * SCALE, y * SCALE, 0, 0)); }
	public void touchUp(int x, int y) { run(() -> Gdx.input.getInputProcessor().touchUp(x * SCALE, y * SCALE, 0, 0)); }
	public void drag(int x, int y) { run(() -> Gdx.input.getInputProcessor().touchDragged(x * SCALE, y * SCALE, 0)); }

	public void tap(int x, int y) {
		touchDown(x, y);
		touchUp(x, y);
	}

	public void key(int keycode) {
		run(() -> { Gdx.input.getInputProcessor().keyDown(keycode); Gdx.input.getInputProcessor().keyUp(keycode); });
	}

	/** Renders frames until the condition holds, waiting for the game's own timers too. */
	public void until(BooleanSupplier condition) {
		for (int k = 0; k < 5000; k++) {
			frames(1);
			if (condition.getAsBoolean()) return;
			try { Thread.sleep(2); } catch (InterruptedException e) { }
		}
		throw new AssertionError("condition not reached");
	}

	/** Waits on the menu after the load screen, and looks at it for half a second. */
	public GameWorld menu() {
		until(() -> world() != null);
		frames(30);
		return world();
	}

	/** From the menu to the ready screen of a world's level: world and slot buttons by centre. */
	public GameWorld ready(int worldX, int worldY, int slotX, int slotY) {
		GameWorld world = menu();
		tap(68, 142);
		until(world::isWorlds);
		tap(worldX, worldY);
		until(world::isLevels);
		tap(slotX, slotY);
		until(world::isReady);
		return world;
	}

	/** Looks at the ready screen, presses start, drags from the start box to (x, y) and lifts. */
	public void play(int x, int y) {
		trace(x, y);
		touchUp(x, y);
		frames(2);
	}

	/** Looks at the ready screen, presses start, touches the start box and drags through the points x, y, ... in twenty frames each. */
	public void trace(int... points) {
		frames(30);
		tap(68, 177);
		touchDown(68, 207);
		frames(2);
		for (int p = 0, x = 68, y = 207; p < points.length; x = points[p], y = points[p + 1], p += 2) {
			for (int k = 1; k <= 20; k++) {
				drag(x + (points[p] - x) * k / 20, y + (points[p + 1] - y) * k / 20);
				frames(1);
			}
		}
	}

	/** Collects what the game logs from now on, as "tag: message". */
	public Array<String> logged() {
		Array<String> logged = new Array<>();
		setApplicationLogger(new HeadlessApplicationLogger() {
			public void log(String tag, String message) { logged.add(tag + ": " + message); }
		});
		return logged;
	}

	/** The world of the running GameScreen. */
	public GameWorld world() {
		try {
			Screen screen = ((Game) listener).getScreen();
			Field world = GameScreen.class.getDeclaredField("world");
			world.setAccessible(true);
			return screen instanceof GameScreen ? (GameWorld) world.get(screen) : null;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public void stop() {
		exit();
		try { mainLoopThread.join(10000); } catch (InterruptedException e) { }
	}
}
