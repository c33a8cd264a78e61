/*
 * Runs the maze play screen on a fixed 136 by 240 game area. The constructor builds the world,
 * passes touch input to an InputHandler, and creates a renderer and a Transition overlay for the
 * world. Each frame clears the screen, advances the world, and draws the world, then the
 * transition, then a full-screen fade sprite. show() creates that sprite, its batch and its
 * tweens, so show() must run before the first render().
 */
package com.norrodex.blindmaze.Screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrodex.blindmaze.GameWorld.GameRenderer;
import com.norrodex.blindmaze.GameWorld.GameWorld;
import com.norrodex.blindmaze.Helpers.InputHandler;
import com.norrodex.blindmaze.Helpers.Record;
import com.norrodex.blindmaze.TweenAccessors.SpriteAccessor;
import com.norrodex.blindmaze.TweenAccessors.Transition;
import com.norrodex.blindmaze.blindmaze;
import com.norrodex.blindmaze.ui.ActionResolver;
import com.norrodex.blindmaze.ui.AdsController;

public class GameScreen implements Screen {
  
  private blindmaze game;
	private SpriteBatch batcher;
	
  private TweenManager tweenManager;
  private Sprite splash;
  private ActionResolver actionResolver;
  private AdsController adsController;
  private Transition transition;
  
	private GameWorld world;
	private GameRenderer renderer;
	
	private Record record;
	
	/**
	 * Seconds summed over all render calls, passed to the renderer along with the per-frame delta.
	 */
	private float runTime;
	
  private OrthographicCamera cam;
  
	public GameScreen(blindmaze game, AdsController adsController, ActionResolver actionResolver) 
	{
	    this.game = game;
	    this.adsController = adsController;
	    this.actionResolver = actionResolver;


	        float screenWidth = Gdx.graphics.getWidth();
	        float screenHeight = Gdx.graphics.getHeight();
	        float gameWidth = 136;
	        float gameHeight = 240;
	        // Midpoints of the game area: 240 / 2 = 120 and 136 / 2 = 68.
	        int midPointY = (int) (gameHeight / 2);
	        int midPointX = (int) (gameWidth / 2);
	        
	        cam = new OrthographicCamera();
	      cam.setToOrtho(false, gameWidth, gameHeight);
	      cam.update();
	      
		
		world = new GameWorld(midPointX, midPointY);
		
		record = new Record();
 
		// The handler gets the screen-to-game scale on each axis so it can map touch pixels to
		// game units; on a 1080 by 1920 screen that is about 7.94 and 8.0.
		Gdx.input.setInputProcessor(new InputHandler(world, screenWidth / gameWidth, 
				screenHeight / gameHeight, adsController, actionResolver));
		
		renderer = new GameRenderer(world, (int) gameHeight, midPointX, midPointY, adsController, record);
		
		transition = new Transition(world);

	}
	
	public void render(float delta) 
	{
	  // Transition fills its overlay with this same colour, so a fully faded-in overlay matches
	  // the background.
	  Gdx.gl.glClearColor(61 / 255.0f, 55 / 255.0f, 56 / 255.0f, 1);
	  Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	  
		runTime += delta;

		world.update(delta);
		renderer.render(delta, runTime);
		transition.render(delta);
		
		// The splash is drawn last, so it covers the world and the transition while its alpha is
		// above zero.
		batcher.begin();
		splash.draw(batcher);
		batcher.end();

		// Tweens advance after drawing, so each frame shows the alpha computed at the end of the
		// previous frame.
		tweenManager.update(delta);

	}
	
	
	public void resize(int width, int height) 
	{
		
	}

	public void show() 
	{
		batcher = new SpriteBatch();
		tweenManager = new TweenManager();
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		
		splash = new Sprite(new Texture("data/fondoBlack.png"));
		splash.setPosition(0,0);
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		
		// fade in from black
		Tween.set(splash, SpriteAccessor.ALPHA).target(1).start(tweenManager);
		Tween.to(splash, SpriteAccessor.ALPHA, 0.8f).target(0).delay(0.1f).start(tweenManager);
		// A tiny update applies the set-to-1 at once, so the first rendered frame shows the splash
		// fully opaque rather than at the sprite's default alpha.
		tweenManager.update(Float.MIN_VALUE);
		
	}

	@Override
	public void hide() 
	{
		
	}

	@Override
	public void pause() 
	{
		
	}

	@Override
	public void resume() 
	{
		
	}

	@Override
	public void dispose() 
	{
	  
	  renderer.dispose();
	  renderer.disposeSprites();
	  
		batcher.dispose();
		splash.getTexture().dispose();
		
		transition.dispose();
		
	}

}
