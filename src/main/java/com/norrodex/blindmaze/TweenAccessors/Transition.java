/*
 * Draws a full-screen fill that fades in and out over the game whenever the world asks for a
 * splash, and calls the world's state change near the peak. render() calls gestionarTransition.
 * That method restarts the tweens on request and draws while the world's splash flag is set. Once
 * the fade ends, it clears the flag and rearms the tweens for the next request. Alpha lives in a
 * Value animated by this class's own manager, which advances only inside drawTransition.
 */
package com.norrodex.blindmaze.TweenAccessors;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.norrodex.blindmaze.GameWorld.GameWorld;

public class Transition {
  
  private ShapeRenderer shapeRenderer;
  private GameWorld world;
  private OrthographicCamera cam;
  
  private Value alpha = new Value();
  
  private TweenManager manager;
  
  private boolean transitionDone=false;
  private boolean aSet=false;
  /**
   * bajando is set by comparing alpha across pairs of frames; it gates the done state, so an alpha
   * of 0 before the fade-in does not count as finished.
   */
  private boolean bajando=false;
  
  private float previousAlpha=0;
  private float currentAlpha=0;
  
  public Transition(GameWorld world){
      this.world = world;
      cam = new OrthographicCamera();
      cam.setToOrtho(true, 136, 240);
      cam.update();
      
      shapeRenderer = new ShapeRenderer();
      shapeRenderer.setProjectionMatrix(cam.combined);
      
      setupTweens();
  }
  
  public void setupTweens()
  {
    Tween.registerAccessor(Value.class, new ValueAccessor());
        
    manager = new TweenManager();
      
    alpha.setValue(0);
    
    Tween.set(alpha, 0).target(0).start(manager);
    // Alpha rises from 0 to 1 over 0.5 s, and the next tween waits 0.5 s before falling to 0 over
    // 0.25 s, giving a 0.75 s cycle.
    Tween.to(alpha, 0, 0.50f).target(1).start(manager);
    Tween.to(alpha, 0, 0.25f).delay(0.5f).target(0).start(manager);    
    
    
  }
  
  private void drawTransition(float delta)
  {
    manager.update(delta);
    if(alpha.getValue() > 0)
    {
      Gdx.gl.glEnable(GL20.GL_BLEND);
      Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

      shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
      shapeRenderer.setColor(61 / 255.0f, 55 / 255.0f, 56 / 255.0f, alpha.getValue());
      // With the y-down 136 by 240 camera, a 200 by 400 rect covers the whole view.
      shapeRenderer.rect(0, 0, 200, 400);
      shapeRenderer.end();

      Gdx.gl.glDisable(GL20.GL_BLEND);
      
      // compare alpha over two frames to tell whether it is going down
      if(aSet==false)
      {
        previousAlpha= alpha.getValue();
        aSet=true;
      }else if(aSet==true)
      {
        currentAlpha=alpha.getValue();
        aSet=false;
        if(currentAlpha>previousAlpha){
          bajando=false;
        }else if(previousAlpha>currentAlpha){
          bajando=true;
        }
      }
      // The window excludes 1 itself, so a frame that lands exactly at the peak does not trigger
      // the state change, while 0.99 during the rise does.
      if(alpha.getValue()>0.98f&&alpha.getValue()<1)
      {
        world.changeState();
      }
    }else if(alpha.getValue()==0&&bajando)
    {
      transitionDone=true;
    }
  }
  
  public void gestionarTransition(float delta)
  {
    if(world.getResetSplash()){ setupTweens(); transitionDone=false; world.resetSplash(false);}
    if(world.getSplash()&&!transitionDone)
    {
      drawTransition(delta);
    }else if(transitionDone)
    { 
      // Clearing the world's splash flag and rearming the tweens makes the next splash request
      // start again from alpha 0.
      world.resetSplash();
      setupTweens();
      transitionDone=false;
    }
  }
  
  public void render(float delta)
  {
    gestionarTransition(delta);
  }
  
  public void dispose()
  {
    shapeRenderer.dispose();
  }

}
