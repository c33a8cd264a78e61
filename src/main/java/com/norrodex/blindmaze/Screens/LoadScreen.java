/*
 * Shows a splash image with a four-frame loading animation while the game's assets load, then
 * fades out and hands over to GameScreen. render() drives the whole sequence through flags. A
 * timer gates a one-time asset load call, the first true AssetLoader.getLoading() starts the fade
 * tweens, and the tween callback swaps screens and schedules this screen's disposal. show() must
 * run before render() because it creates the batch, the tween manager and every sprite that
 * render() draws.
 */
package com.norrodex.blindmaze.Screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrodex.blindmaze.Helpers.AssetLoader;
import com.norrodex.blindmaze.TweenAccessors.SpriteAccessor;
import com.norrodex.blindmaze.blindmaze;
import com.norrodex.blindmaze.ui.ActionResolver;
import com.norrodex.blindmaze.ui.AdsController;

public class LoadScreen implements Screen {
  
  /**
   * Stays true until the fade tweens are set up; while it is true, the tween manager is not
   * advanced.
   */
  private boolean screenLoading=true;
  private boolean loadCalled=false;
  private boolean tweensSet=false;
  private float deltaTime=0;
  private float timer=0;
  
  /**
   * Frame counter for the loading animation; render() increments it once per frame and wraps it.
   */
  private int cnt=0;

  private blindmaze game;
  
	private SpriteBatch batcher;
	private TweenManager tweenManager;
	private Sprite splash;
	private Sprite loadFrame0;
	private Sprite loadFrame1;
	private Sprite loadFrame2;
	private Sprite loadFrame3;
	private ActionResolver actionResolver;
	private AdsController adsController;
	
	private float gameWidth = 136;
	private float gameHeight = 240;
	
  private OrthographicCamera cam;
  
  private float screenWidth;
  private float screenHeight;
  private int midPointY;
  private int midPointX;
  
	public LoadScreen(blindmaze game, AdsController adsController, ActionResolver actionResolver) 
	{
	  		
	    this.game = game;
	    this.adsController = adsController;
	    this.actionResolver = actionResolver;
	    

	      cam = new OrthographicCamera();
	      cam.setToOrtho(false, gameWidth, gameHeight);
	      cam.update();

	      screenWidth = Gdx.graphics.getWidth();
	      screenHeight = Gdx.graphics.getHeight();
	      midPointY = (int) (gameHeight / 2);
	      midPointX = (int) (gameWidth / 2);
	      
	      
	}
	
	private void setTweens(){
	  // fade the splash out, then switch to the game screen
	  Tween.set(splash, SpriteAccessor.ALPHA).target(1).start(tweenManager);
	  // The fade holds for 3 s and then lowers alpha to 0 over 3 s, so the screen change fires
	  // about 6 s after setTweens().
	  Tween.to(splash, SpriteAccessor.ALPHA, 3f).target(0).delay(3f).setCallback(new TweenCallback() {
	    @Override
	    public void onEvent(int type, BaseTween<?> source) {
	      ((Game) Gdx.app.getApplicationListener())
	          .setScreen(new GameScreen(game, adsController, actionResolver));
	      // This frame still draws with the batch, so the load screen is freed before the next one.
	      Gdx.app.postRunnable(new Runnable() {
	        @Override
	        public void run() {
	          dispose();
	        }
	      });
	    }
	  }).start(tweenManager);
	  // Applies the set-to-1 right away, so the splash stays opaque through the 3 s delay.
	  tweenManager.update(Float.MIN_VALUE);
	  tweensSet=true;
	}

	
	public void render(float delta) 
	{
	  Gdx.gl.glClearColor(0, 0, 0, 1);
	  Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batcher.begin();
    splash.draw(batcher);
    
    // The timer only counts up to just past 3 s, which is more than the 1 s load gate below needs.
    if(timer<=3){
      deltaTime = Gdx.graphics.getDeltaTime();
      timer+=deltaTime;
    }
    if(timer>1&&!loadCalled){
      // going to load the main assets
      AssetLoader.loadLoadScreen();
      AssetLoader.load();
      // Set after the calls, so the gate fires only once until dispose() clears it.
      loadCalled=true;
    }
    
    // getLoading() is polled every frame; the first true result starts the fade, and clearing
    // screenLoading stops setTweens() from running again.
    if(AssetLoader.getLoading()&&screenLoading){
      screenLoading=false;
      setTweens();
    }
    
    if(!screenLoading){
      tweenManager.update(delta);
    } 
    
    // cnt values 0 to 4 show frame 0, 5 to 9 frame 1, 10 to 14 frame 2 and 15 to 20 frame 3. At 21
    // the else branch sets it to 0 and the increment below makes it 1. That frame draws no loading
    // sprite, and later cycles show frame 0 for only four frames.
    if(cnt<5){
      loadFrame0.draw(batcher);
    }else  if(cnt>=5&&cnt<10){
      loadFrame1.draw(batcher);
    }else  if(cnt>=10&&cnt<15){
      loadFrame2.draw(batcher);
    }else  if(cnt>=15&&cnt<=20){
      loadFrame3.draw(batcher);
    }else{
      cnt=0;
    }
    cnt++;
    Gdx.app.log("cnt", ""+cnt);


		
		batcher.end();
	}
	

	
	public void resize(int width, int height) 
	{
		
	}

	@Override
	public void show() 
	{
		batcher = new SpriteBatch();
		tweenManager = new TweenManager();
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		
		splash = new Sprite(new Texture("data/screen.png"));
		loadFrame0 = new Sprite(new Texture("data/loading0.png"));
		loadFrame1 = new Sprite(new Texture("data/loading1.png"));
    loadFrame2 = new Sprite(new Texture("data/loading2.png"));
    loadFrame3 = new Sprite(new Texture("data/loading3.png"));

		splash.setPosition(0,0);
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		splash.setColor(splash.getColor().r,splash.getColor().g,splash.getColor().b,1);
		
    loadFrame0.setPosition(20,20);
    // Each frame sits 20 pixels from the bottom-left corner. Its width is the screen width over
    // 4.3, and its height uses integer division by 20; on a 1080 by 1920 screen that gives about
    // 251 by 96.
    loadFrame0.setSize(Gdx.graphics.getWidth()/4.3f, Gdx.graphics.getHeight()/20);
    loadFrame1.setPosition(20,20);
    loadFrame1.setSize(Gdx.graphics.getWidth()/4.3f, Gdx.graphics.getHeight()/20);
    loadFrame2.setPosition(20,20);
    loadFrame2.setSize(Gdx.graphics.getWidth()/4.3f, Gdx.graphics.getHeight()/20);
    loadFrame3.setPosition(20,20);
    loadFrame3.setSize(Gdx.graphics.getWidth()/4.3f, Gdx.graphics.getHeight()/20);
		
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
	  batcher.dispose();
    splash.getTexture().dispose();
    loadFrame0.getTexture().dispose();
    loadFrame1.getTexture().dispose();
    loadFrame2.getTexture().dispose();
    loadFrame3.getTexture().dispose();
    // The load gate, the fade trigger and the timer return to their start values, so if this
    // instance is shown again, render() repeats the load and fade sequence.
    loadCalled=false;
    screenLoading=true;
    tweensSet=false;
    timer=0;
    deltaTime=0;
		
	}

}
