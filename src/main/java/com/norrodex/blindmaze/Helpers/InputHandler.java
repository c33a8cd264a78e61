/*
 * Turns raw touch and back-key events into changes on the shared GameWorld, using a different set
 * of buttons for each screen: menu, worlds, levels, ready, running, game over and finished, plus
 * the shop overlay. touchDown marks the buttons under the finger. touchUp then asks the same
 * button instances whether the release landed on them and acts on the first match. After that,
 * updateButtons rebuilds every button so that labels, lock images and confirmation pairs follow
 * the new world state. The button lists handed out by the getters are the same objects that
 * updateButtons clears and refills. Screen coordinates are divided by the scale factors before any
 * hit test, so all button geometry is in the game's virtual units around the world midpoints.
 */
package com.norrodex.blindmaze.Helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Timer;
import com.norrodex.blindmaze.GameWorld.GameRenderer;
import com.norrodex.blindmaze.GameWorld.GameWorld;
import com.norrodex.blindmaze.ui.ActionResolver;
import com.norrodex.blindmaze.ui.AdsController;
import com.norrodex.blindmaze.ui.SimpleButton;
import com.norrodex.blindmaze.ui.SimpleCircleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the game's input processor and also as the owner of every on-screen button. Buttons are
 * recreated after each handled release instead of being mutated, so any reference taken from a
 * field goes stale after the next touchUp or back key.
 */
public class InputHandler implements InputProcessor {
	
    /**
     * Shared game state. Every handler reads the current screen and overlay flags from it and
     * writes the resulting state changes back to it.
     */
    private GameWorld myWorld;
    /**
     * Round buttons for the main menu (play through rate), the four world pickers (w1 to w4) and
     * the overlay close button. All of them are replaced on every updateButtons call.
     */
    private SimpleCircleButton play, stadistic, shop, sound, share, how, rate,
    w1, w2, w3, w4,
    close;
    /**
     * Rectangular buttons. lv1 to lv9 form the 3x3 level grid of the current page. The buy and obj
     * buttons are the shop rows, and the yes/no pairs confirm a purchase or the use of an item.
     * The remaining buttons belong to the ready, game over and finished screens.
     */
    private SimpleButton lv1, lv2, lv3, lv4, lv5, lv6, lv7, lv8, lv9,
    nextLevelsScreen, prevLevelsScreen,
    buy1, buy2, buy3, buyYes, buyNo, useObjYes, useObjNo,
    wBuy1, wBuy2, wBuy3,
    obj1, obj2, obj3,
    start, restart, restartInvisible,
    nextLevel, buyCoins, shopReady, freeCoins;
    /**
     * Real screen pixels per virtual unit on each axis; used as divisors by scaleX and scaleY.
     */
    private float scaleFactorX;
    private float scaleFactorY;
    
    /**
     * press gates all of touchUp and is set only through canPress. canBuy is recomputed on each
     * confirmation tap in touchUpShop. backPressed swallows key repeats until the back key is
     * released. freeCoinsPressed is exposed through getFreeCoinsPressed.
     */
    private boolean press = false,
    		canBuy = false,
    		backPressed = false,
    		freeCoinsPressed = false; //To show the coins price
    		
 
    /**
     * Cached once in the constructor from the world. Later changes to the world's midpoints are
     * not picked up, and all button layout is derived from these two values.
     */
    private int midPointY;
    private int midPointX;
    /**
     * Platform hooks used for video ads, the Wi-Fi check and sharing the app.
     */
    private AdsController adsController;
    private ActionResolver actionResolver;
    /**
     * Last level number computed by startLevel: either a page-relative slot turned into an
     * absolute level, or the next level after a finish.
     */
    int level;
    private SpriteBatch batcher;
    
    /**
     * One list per screen or overlay. Each list is cleared and refilled in place by updateButtons,
     * never reassigned, so callers holding a list always see the current buttons.
     */
    private List<SimpleCircleButton> menuButtons;
    private List<SimpleButton> shopButtons;
    private List<SimpleButton> confirmButtons;
    private List<SimpleButton> confirmUseBut;
    private List<SimpleCircleButton> worldsButtons;
    private List<SimpleCircleButton> closeButton;
    private List<SimpleButton> levelsButtons;
    private List<SimpleButton> readyButtons;
    private List<SimpleButton> gameOverButtons;
    
    /**
     * Needs the world to already know its midpoints, because every button position is derived from
     * them. The constructor builds the first full button set right away, so no handler runs
     * against unset buttons for screens that updateButtons always creates.
     */
    public InputHandler(GameWorld myWorld, float scaleFactorX,
            float scaleFactorY, AdsController adsController, ActionResolver actionResolver) {
        this.myWorld = myWorld;
        this.scaleFactorX = scaleFactorX;
        this.scaleFactorY = scaleFactorY;
        this.adsController = adsController;
        this.actionResolver = actionResolver;
        // Created here and used only to bracket the first updateButtons call below.
        this.batcher = new SpriteBatch();
        
        // Read before updateButtons, which positions every button relative to these values.
        midPointY = myWorld.getMidPointY();
        midPointX = myWorld.getMidPointX();
        
        //Lists with all the buttons
        menuButtons = new ArrayList<SimpleCircleButton>();
        // The confirmation lists are filled only while the shop is open. buy/no pairs go in when
        // the selected shop object is 0 or positive, use/no pairs when it is negative.
        shopButtons = new ArrayList<SimpleButton>();
        confirmButtons = new ArrayList<SimpleButton>(); //Confirmation shop
        confirmUseBut = new ArrayList<SimpleButton>();
        worldsButtons = new ArrayList<SimpleCircleButton>();
        closeButton = new ArrayList<SimpleCircleButton>();
        levelsButtons = new ArrayList<SimpleButton>();
        readyButtons = new ArrayList<SimpleButton>();
        gameOverButtons = new ArrayList<SimpleButton>();

        
        // Must run after the lists above exist, since updateButtons clears and fills them.
        batcher.begin();
		updateButtons();   
		batcher.end();   

    }

    
    /**
     * Returns true, so the event counts as handled. Only the button set of the current screen is
     * hit-tested, and the checks are chained on the world's state queries, so at most one screen's
     * branch runs per touch.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
	     // Converts to virtual units first. For example, with scaleFactorX 4, a touch at x 540
	     // becomes 135.
	     int scaleX = scaleX(screenX);
	     int scaleY = scaleY(screenY);
	     boolean otherScreen = false;
	 	
	     // Statistics, tutorial and shop are drawn over the menu. While any of them is showing,
	     // only the close button and the shop rows may be pressed, not the menu buttons
	     // underneath.
	     if (myWorld.getStadistics() || myWorld.getTutorial() || myWorld.getShop()){
	    	 otherScreen = true;
	     }
	
	     	// The repeated per-button checks all test the same flag. Every menu button is skipped
	     	// while an overlay is open, and close is checked only then.
	     	if (myWorld.isMenu()) {
	     		if(!otherScreen){
	     			play.isTouchDown(scaleX, scaleY);
	     		}
	     		if(!otherScreen){
	     			sound.isTouchDown(scaleX, scaleY);
	     		}
	     		if(!otherScreen){
	     			stadistic.isTouchDown(scaleX, scaleY);
	     		}
	     		if(!otherScreen){
	     			rate.isTouchDown(scaleX, scaleY);
	     		}
	     		if(!otherScreen){
	     			how.isTouchDown(scaleX, scaleY);
	     		}
	     		if(!otherScreen){
	     			shop.isTouchDown(scaleX, scaleY);
	     		}
	     		if(!otherScreen){
	     			share.isTouchDown(scaleX, scaleY);
	     		}
	     	   	// Close is only hit-tested while an overlay is visible, matching touchUp, where
	     	   	// close only acts in that case.
	     	   	if(otherScreen){
	          	  close.isTouchDown(scaleX, scaleY);
	     		}
	     	   		// Called on every menu touch; touchDownShop itself returns at once unless the
	     	   		// shop is open.
	     	   		touchDownShop(scaleX, scaleY);
	     		} else if (myWorld.isWorlds()){
	     			// World buttons are hit-tested whether they are locked or not. Locking is
	     			// enforced in touchUp through the getWorld checks.
	     			w1.isTouchDown(scaleX, scaleY);
	         		w2.isTouchDown(scaleX, scaleY);
	         		w3.isTouchDown(scaleX, scaleY);
	         		w4.isTouchDown(scaleX, scaleY);
	     		}else if (myWorld.isLevels()){
		     		// Both page arrows are always hit-tested here. touchUp limits them to pages 1
		     		// to 5, and updateButtons leaves a missing arrow out of the level button list.
		     		nextLevelsScreen.isTouchDown(scaleX, scaleY);
	         		prevLevelsScreen.isTouchDown(scaleX, scaleY);
	         		lv1.isTouchDown(scaleX, scaleY);
	         		lv2.isTouchDown(scaleX, scaleY);
	         		lv3.isTouchDown(scaleX, scaleY);
	         		lv4.isTouchDown(scaleX, scaleY);
	         		lv5.isTouchDown(scaleX, scaleY);
	         		lv6.isTouchDown(scaleX, scaleY);
	         		lv7.isTouchDown(scaleX, scaleY);
	         		lv8.isTouchDown(scaleX, scaleY);
	         		lv9.isTouchDown(scaleX, scaleY);
	     		}else if (myWorld.isReady()){
	     			// The ready screen's own buttons are hit-tested even while the shop overlay is
	     			// open. touchUp gives the shop priority when the release comes.
	     			start.isTouchDown(scaleX, scaleY);
	     			shopReady.isTouchDown(scaleX, scaleY);
	     			freeCoins.isTouchDown(scaleX, scaleY);
	     			// Close on the ready screen only matters when the shop is open, which is its
	     			// only overlay.
	     			if (myWorld.getShop()){
		     			close.isTouchDown(scaleX, scaleY);
		     		}
	     			// Lets the shop rows and confirmation buttons react while the shop overlay is
	     			// open on the ready screen.
	     			touchDownShop(scaleX, scaleY);
	     			// Tracks whether the free-coins button is held, so that getFreeCoinsPressed
	     			// can report it while the finger is down. A miss on any later touch clears it
	     			// again.
	     			if(freeCoins.isTouchDown(scaleX, scaleY)){
	     				freeCoinsPressed = true;
	     			} else {
	     				freeCoinsPressed = false;
	     			}
	     		}else if (myWorld.isRunning()) {
	     			// Only the first finger steers: its position becomes the world's touch point.
	     			if (pointer == 0) {
	 	                myWorld.setTouchX(scaleX);
	 	                myWorld.setTouchY(scaleY);
	 	            }
		            // The first touch while running starts the countdown. While the countdown is
		            // already on, an extra finger (pointer above 0) ends the run with game-over
		            // code 2.
		            if (!myWorld.getCountingDown()){
		            	myWorld.setCountingDown(true);
		            } else if (!myWorld.getCountingDown()){
		  	          myWorld.setRunning();
		            } else if (pointer > 0){ // Second finger on the screen
		  	          myWorld.setGameOver(2);
		            }
	  	       } else if (myWorld.isGameOver()) {
	  	    	   // restartInvisible spans the whole virtual screen, so any touch on the game
	  	    	   // over screen presses it.
	  	    	   restartInvisible.isTouchDown(scaleX, scaleY);
	  	          
	  	        } else if (myWorld.isFinished()) {
	  	        	// Both buttons are hit-tested here. touchUp acts on them only when the
	  	        	// finished level is not 45.
	  	        	restart.isTouchDown(scaleX, scaleY);
	  	        	nextLevel.isTouchDown(scaleX, scaleY);
	  	        }
		// Always reports the touch as consumed, whatever the screen.
		return true;
    }
    
	 /**
	  * Shared by the menu and ready screens. The ten item rows are pressable only while no
	  * confirmation message is up. Once a message is up, only its matching yes/no pair is
	  * pressable: buy when the selected object is positive and no question is pending, use when it
	  * is negative and the game is on the ready screen.
	  */
	 private void touchDownShop(int screenX, int screenY){
	     	if (myWorld.getShop()){
	     		// While a message is shown, the rows stay inert so a tap on the dialog cannot
	     		// select a different item.
	     		if (!myWorld.getShopMessage()){ 	
		     		buy1.isTouchDown(screenX, screenY);
		  	           buy2.isTouchDown(screenX, screenY);
		  	           buy3.isTouchDown(screenX, screenY);
		  	           buyCoins.isTouchDown(screenX, screenY);
		  	           wBuy1.isTouchDown(screenX, screenY);
		  	           wBuy2.isTouchDown(screenX, screenY);
		  	           wBuy3.isTouchDown(screenX, screenY);	
		  	           obj1.isTouchDown(screenX, screenY);
		  	           obj2.isTouchDown(screenX, screenY);
		  	           obj3.isTouchDown(screenX, screenY);		  	           			  	           
	     		}
      	
	     		// Object ids above 0 mean a purchase (1 to 3 items, 4 the coin offer) and are
	     		// answered by buyYes/buyNo. updateButtons builds this pair only when the object is
	     		// 0 or positive.
	     		if (myWorld.getShopMessage() && !myWorld.getShopAsk() && myWorld.getShopObject() > 0){
	     			buyYes.isTouchDown(screenX, screenY);
		  	        buyNo.isTouchDown(screenX,screenY);
	     		}else if (myWorld.getShopMessage() && myWorld.getShopObject() < 0 && myWorld.isReady()){
	     			// Negative ids (-1 to -3) ask whether to use an owned item. This pair is
	     			// hit-tested only on the ready screen, because a level must be chosen for an
	     			// item to apply.
	     			useObjYes.isTouchDown(screenX, screenY);
		  	        useObjNo.isTouchDown(screenX,screenY);
	     		}
	     	}
	 }
    /**
     * Turns touchUp handling on or off as a whole. While false, releases are ignored and buttons
     * are not rebuilt.
     */
    public void canPress(boolean b) {
        press = b;
    }

    /**
     * Returns false, so the release is not reported as consumed. State is read once at the start:
     * the menu, worlds and levels sections are chosen by the world's state string, and the others
     * by its state queries. Each section acts on the first matching button. Buttons are then
     * rebuilt, and that rebuild must come after the hit tests so they run against the same
     * instances touchDown marked.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
    	// Coordinates are scaled the same way as in touchDown, so a press and its release are
    	// compared in the same units.
    	int scaleX = scaleX(screenX);
        int scaleY = scaleY(screenY);
        // Read once before any handler runs. A state change made by one section does not make a
        // later section in the same call fire. For example, tapping play on the menu does not also
        // trigger the worlds section.
        String state = myWorld.getChangeState();
        // Local copy of the current level page. The arrow buttons change only this copy, and it is
        // written back after the levels section.
        int pageLevels = myWorld.getPageLevels();
        /********************* MENU ******************/
        if (press) {	 
   		// Menu taps are handled before the world state string changes; the play button only
   		// requests a splash to "worlds".
   		if (state.equals("menu")){
	      	 // With an overlay open, the close button clears all three overlay flags at once. It
	      	 // is refused while a shop confirmation message is showing, so the dialog must be
	      	 // answered first.
	      	 if (myWorld.getStadistics() || myWorld.getTutorial() || myWorld.getShop()){
	      		 // Close only acts when no shop message is up. Otherwise the tap falls through to
	      		 // touchUpShop below, which decides what the message does.
	      		 if (close.isTouchUp(scaleX, scaleY) && myWorld.getShopMessage() == false){
		      		myWorld.setStadistics(false);
		      		myWorld.setTutorial(false);
		      		myWorld.setShop(false);
		      		soundButton();
	      		 }
	      	 }		 		
	      	  // While the shop stays open, every other menu button is ignored and the tap goes
	      	  // only to the shop. If close just shut the shop above, this check is false and the
	      	  // tap reaches the menu buttons instead.
	      	  if (myWorld.getShop()){ 
	      		touchUpShop(scaleX, scaleY);
	      	  }else if(rate.isTouchUp(scaleX, scaleY)){
	      		 // Opens an external store page through the platform's URI handler.
	      		 soundButton();
	      		 Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.blindmaze.android");   
	        	 } else if (how.isTouchUp(scaleX, scaleY) ){
	        		 soundButton();
	        		 myWorld.setTutorial(true);
		  	  	 } else if (play.isTouchUp(scaleX, scaleY)){
		  	  		 soundButton();
		  	  		 splashScreen("worlds");
		  	      } else if (sound.isTouchUp(scaleX, scaleY)){
		  	    	// A silence value of 0 means sound is on. Turning sound off plays no click.
		  	    	// Turning it on plays the click only after silence has been reset, so the
		  	    	// click is audible.
		  	    	if (AssetLoader.getSilence() == 0){
		     	    	AssetLoader.setSilence(1);
		     	    	myWorld.setSound(false);
		  	    	} else {
		  	    		AssetLoader.setSilence(0);
		     	    	myWorld.setSound(true);
		     	    	soundButton();
		  	    	}
	      		} else if(stadistic.isTouchUp(scaleX, scaleY) && myWorld.getStadistics() == false){
	      			soundButton();
		      		myWorld.setStadistics(true);
	      		} else if(shop.isTouchUp(scaleX, scaleY) && myWorld.getShop() == false){
		      		soundButton();
		      		myWorld.setShop(true);
	      		} else if(share.isTouchUp(scaleX, scaleY) && myWorld.getShop() == false){
	      			soundButton();
	      			actionResolver.shareApp();      			
	      		}
  	      }  	        
	      /********************* WORLDS ******************/
          if(state.equals("worlds")){
        	  // The world 1 button is always enabled. Worlds 2 to 4 are enabled only when the
        	  // saved unlocked-world count reaches their number.
        	  if (w1.isTouchUp(scaleX, scaleY)){
        		  soundButton();
        		  
        		  // Opens the level list on the page that holds the player's furthest level, nine
        		  // levels per page. For example, 20 falls in 19 to 27 and opens page 3, and 0
        		  // opens page 1. Anything above 45 opens page 5, the last page.
        		  if(AssetLoader.getLevelW1() <= 9){
        			  myWorld.setPageLevels(1);
        		  } else if(AssetLoader.getLevelW1() > 9 && AssetLoader.getLevelW1()<= 18){
        			  myWorld.setPageLevels(2);
        		  } else if(AssetLoader.getLevelW1() > 18 && AssetLoader.getLevelW1()<= 27){
        			  myWorld.setPageLevels(3);
        		  } else if(AssetLoader.getLevelW1() > 27 && AssetLoader.getLevelW1()<= 36){
        			  myWorld.setPageLevels(4);
        		  } else if(AssetLoader.getLevelW1() > 36 && AssetLoader.getLevelW1()<= 45){
        			  myWorld.setPageLevels(5);
        		  } else {
        			  myWorld.setPageLevels(5);
        		  }
        		  // Selects the world before its maps are loaded and before the levels page is
        		  // built. checkAvailableLevels reads this value to decide which level buttons are
        		  // locked.
        		  myWorld.setWorldRunning(1);
        		  // When loadMaps1 returns true, the maps are re-initialised and the splash to
        		  // "levels" is delayed 500 ms, still on the render thread. Otherwise the splash
        		  // starts at once.
        		  if(AssetLoader.loadMaps1()){
        			  GameRenderer.initMaps();
        			  Timer.schedule(new Timer.Task() {
        				  @Override
    						public void run() {
    							splashScreen("levels");
    						}
    					}, 0.5f); //Load maps
        		  }else{
        			  splashScreen("levels");
        		  }
        	  } else if (w2.isTouchUp(scaleX, scaleY) && AssetLoader.getWorld() >= 2){
        			  // Same flow as world 1, using world 2's saved progress and maps.
        			  soundButton();
        			  if(AssetLoader.getLevelW2() <= 9){
            			  myWorld.setPageLevels(1);
            		  } else if(AssetLoader.getLevelW2() > 9 && AssetLoader.getLevelW2()<= 18){
            			  myWorld.setPageLevels(2);
            		  } else if(AssetLoader.getLevelW2() > 18 && AssetLoader.getLevelW2()<= 27){
            			  myWorld.setPageLevels(3);
            		  } else if(AssetLoader.getLevelW2() > 27 && AssetLoader.getLevelW2()<= 36){
            			  myWorld.setPageLevels(4);
            		  } else if(AssetLoader.getLevelW2() > 36 && AssetLoader.getLevelW2()<= 45){
            			  myWorld.setPageLevels(5);
            		  } else {
            			  myWorld.setPageLevels(5);
            		  }
        			  myWorld.setWorldRunning(2);
        			  if(AssetLoader.loadMaps2()){
            			  GameRenderer.initMaps();
            			  Timer.schedule(new Timer.Task() {
            				  @Override
        						public void run() {
        							splashScreen("levels");
        						}
        					}, 0.5f); //Load maps
            		}else{
            			  splashScreen("levels");
            		}
        	  } else if (w3.isTouchUp(scaleX, scaleY) && AssetLoader.getWorld() >= 3){
        			  soundButton();
        			  if(AssetLoader.getLevelW3() <= 9){
            			  myWorld.setPageLevels(1);
            		  } else if(AssetLoader.getLevelW3() > 9 && AssetLoader.getLevelW3()<= 18){
            			  myWorld.setPageLevels(2);
            		  } else if(AssetLoader.getLevelW3() > 18 && AssetLoader.getLevelW3()<= 27){
            			  myWorld.setPageLevels(3);
            		  } else if(AssetLoader.getLevelW3() > 27 && AssetLoader.getLevelW3()<= 36){
            			  myWorld.setPageLevels(4);
            		  } else if(AssetLoader.getLevelW3() > 36 && AssetLoader.getLevelW3()<= 45){
            			  myWorld.setPageLevels(5);
            		  } else {
            			  myWorld.setPageLevels(5);
            		  }
        			  myWorld.setWorldRunning(3);
        			  if(AssetLoader.loadMaps3()){
            			  GameRenderer.initMaps();
            			  Timer.schedule(new Timer.Task() {
            				  @Override
        						public void run() {
        							splashScreen("levels");
        						}
        					}, 0.5f); //Load maps
            		}else{
            			  splashScreen("levels");
            		}
        	  } else if (w4.isTouchUp(scaleX, scaleY) && AssetLoader.getWorld() >= 4){
        			  soundButton();
        			  if(AssetLoader.getLevelW4() <= 9){
            			  myWorld.setPageLevels(1);
            		  } else if(AssetLoader.getLevelW4() > 9 && AssetLoader.getLevelW4()<= 18){
            			  myWorld.setPageLevels(2);
            		  } else if(AssetLoader.getLevelW4() > 18 && AssetLoader.getLevelW4()<= 27){
            			  myWorld.setPageLevels(3);
            		  } else if(AssetLoader.getLevelW4() > 27 && AssetLoader.getLevelW4()<= 36){
            			  myWorld.setPageLevels(4);
            		  } else if(AssetLoader.getLevelW4() > 36 && AssetLoader.getLevelW4()<= 45){
            			  myWorld.setPageLevels(5);
            		  } else {
            			  myWorld.setPageLevels(5);
            		  }
        			  myWorld.setWorldRunning(4);
        			  if(AssetLoader.loadMaps4()){
            			  GameRenderer.initMaps();
            			  Timer.schedule(new Timer.Task() {
            				  @Override
        						public void run() {
        							splashScreen("levels");
        						}
        					}, 0.5f); //Load maps
            		}else{
            			  splashScreen("levels");
            		}
        	  }
          }
        /********************* LEVELS ******************/
          if (state.equals("levels")){   	  
        	  // Pages are limited to 1 to 5: next works only up to page 4 and previous only from
        	  // page 2. These bounds match the arrows that updateButtons puts into the level
        	  // button list.
        	  if(nextLevelsScreen.isTouchUp(scaleX, scaleY) && (pageLevels <= 4)){
        		  soundButton();
        		  // Changing the page here only updates the local copy. The level grid is rebuilt
        		  // for the new page by updateButtons at the end of this call.
        		  pageLevels++;
        	  }else if (prevLevelsScreen.isTouchUp(scaleX, scaleY) && (pageLevels >= 2)){
        		  soundButton();
        		  pageLevels--;
        	  }else if (lv1.isTouchUp(scaleX, scaleY)) {
        		  // The slot number 1 to 9 is turned into an absolute level inside startLevel,
        		  // using the page shown when the tap was pressed.
        		  startLevel(1, pageLevels);
        	  } else if (lv2.isTouchUp(scaleX, scaleY)) {
        		  startLevel(2, pageLevels);       	 
        	  } else if (lv3.isTouchUp(scaleX, scaleY)) {         		 
        		  startLevel(3, pageLevels);
        	  } else if (lv4.isTouchUp(scaleX, scaleY)) {
        		  startLevel(4, pageLevels);
        	  } else if (lv5.isTouchUp(scaleX, scaleY)) {
        		  startLevel(5, pageLevels);
        	  } else if (lv6.isTouchUp(scaleX, scaleY)) {
        		  startLevel(6, pageLevels);
        	  } else if (lv7.isTouchUp(scaleX, scaleY)) {
        		  startLevel(7, pageLevels);
        	  } else if (lv8.isTouchUp(scaleX, scaleY)) {
        		  startLevel(8, pageLevels);
        	  } else if (lv9.isTouchUp(scaleX, scaleY)) {
        		  startLevel(9, pageLevels);
          		}
        	  // Writes the page back on every release on the levels screen, even when no arrow was
        	  // hit.
        	  myWorld.setPageLevels(pageLevels);
          }   else if (myWorld.isReady()){
	      		// Closing the shop on the ready screen is blocked while a shop message is up, just
	      		// as on the menu.
	      		if(close.isTouchUp(scaleX, scaleY) && myWorld.getShopMessage() == false){
	      			myWorld.setShop(false);
	      			soundButton();
	      		}
		  	  	// An open shop takes every tap, so start, shop and free-coins cannot be hit
		  	  	// through the overlay.
		  	  	if (myWorld.getShop() == true){
		  	  		touchUpShop(scaleX, scaleY);
		  	  	}else if (start.isTouchUp(scaleX, scaleY) && myWorld.getShop() == false){
		  	  		// Start is refused in one case: the saved death count equals the world's
		  	  		// shop-message death count while the shop message flag is still 0. Opening the
		  	  		// shop below sets the flag to 1, which unblocks start.
		  	  		if(AssetLoader.getMuertes() != myWorld.getDeadsShopMessage()|| AssetLoader.getMessageShop() == 1){
		  	  			soundButton();
		  	  			// Resets the touch point to a fixed spot before the run begins, so the
		  	  			// previous run's last touch is not reused.
		  	  			myWorld.setTouchX(100);
		  	  			myWorld.setTouchY(100);
		  	  			myWorld.setRunning();
		  	  			myWorld.setStateChanged("running");
		  	  		}
		  	  	}else if (shopReady.isTouchUp(scaleX, scaleY) && myWorld.getShop()== false){
	  	  		// In that same death-count case, opening the shop marks the shop message as seen,
	  	  		// which lifts the block on start and free coins.
	  	  		if(AssetLoader.getMuertes() == myWorld.getDeadsShopMessage() && AssetLoader.getMessageShop() == 0){
	  	  			AssetLoader.setMessageShop(1);
	  	  		}
	  	  		soundButton();
		  	  		myWorld.setShop(true);
		  	  	}else if (freeCoins.isTouchUp(scaleX, scaleY) && myWorld.getShop() == false){			  	  		
		  	  		// Free coins require the world's coin-prize flag and the same shop-message
		  	  		// condition as start. The video is requested only on Wi-Fi, and the world's
		  	  		// game counter is reset only when it is.
		  	  		if(myWorld.getCoinsPrize() && (AssetLoader.getMuertes() != myWorld.getDeadsShopMessage() || AssetLoader.getMessageShop() == 1)){
		  	  			soundButton();
		  	  			//Play the video
			  	  		if (adsController.isWifiConnected()){
				  	    	// The ad is requested with the tag "FreeCoins", so the ad side can
				  	    	// tell this reward apart from the shop's "Shop" request.
				  	    	adsController.showAdcolony("FreeCoins");
				      		myWorld.setCntPartidas(0);
				      	}

		  	  		}
		  	  	} else {
		  	  		// A release that hits no ready-screen button hides the free-coins price that
		  	  		// touchDown showed.
		  	  		freeCoinsPressed = false; //Hide price
		  	  	}
           } else if (myWorld.isRunning()) {           
           		// After the countdown has finished (counting up) and before the level is finished,
           		// lifting the finger ends the run with game-over code 1. The release point is
           		// stored as the final touch position.
           		if (myWorld.getCountingUp()
        			&& !myWorld.isFinished()) {     					
        				myWorld.setTouchX(scaleX);
        				myWorld.setTouchY(scaleY);
        				myWorld.setGameOver(1);
           		}   
           } else if (myWorld.isGameOver()) {
        	   // Any release on the game over screen hits the full-screen invisible button and
        	   // returns to the ready state for the same level.
        	   if (restartInvisible.isTouchUp(scaleX, scaleY)){
        		   myWorld.setStateChanged("ready");
        		   soundButton();
        		   myWorld.setReady();
        	   }
           } else if (myWorld.isFinished() && myWorld.getLevelRunning() != 45) {
          		// This branch is skipped when level 45 is finished, so on that screen neither
          		// restart nor next level react.
          		if (restart.isTouchUp(scaleX, scaleY)){
          			myWorld.setStateChanged("ready");
          			soundButton();
          			myWorld.setReady();
        		} else if (nextLevel.isTouchUp(scaleX, scaleY)){
        			// Passing -1 makes startLevel use the number as an absolute level and go
        			// straight to ready. It skips the unlock check and the splash.
        			startLevel(myWorld.getLevelRunning()+1, -1); //-1 => dont do any calculation
           		}	       		
          }
		 // Runs only when press is true. It replaces every button so that the images and
		 // confirmation pairs match the state just set, for example opening the shop creates the
		 // buy rows.
		 updateButtons();
        }
        // Returns false even when a button acted.
        return false;    
    }
    
    /**
     * Item rows open a confirmation message only when none is showing. The message is identified
     * by (id, isWorld): 1 to 3 buy items, 4 buys coins, -1 to -3 use an owned item, and isWorld
     * true picks world purchases. When a message is up, the rows are skipped and the tap is
     * resolved against the confirmation pair instead.
     */
    private void touchUpShop(int screenX, int screenY){
    	if (myWorld.getShop()){
	  	    	// Each row needs the message to be hidden, so a tap on an open dialog cannot reach
	  	    	// a row drawn beneath it.
	  	    	if(buy1.isTouchUp(screenX, screenY) && myWorld.getShopMessage() == false){ //Buy object      	    		
	 	    	       myWorld.setShopMessage(true, 1, false);
	 	    	       soundButton();   	    		
 	    	   }else if(buy2.isTouchUp(screenX, screenY) && myWorld.getShopMessage() == false){ //Buy object
	 	    	       myWorld.setShopMessage(true, 2, false);
	 	    	      soundButton();
	 	    	}else if(buy3.isTouchUp(screenX, screenY) && myWorld.getShopMessage() == false){ //Buy object
	 	    		   myWorld.setShopMessage(true, 3, false);
	 	    		   soundButton();  	      	    		
	 	    	}else if(buyCoins.isTouchUp(screenX, screenY) && myWorld.getShopMessage() == false){
	      			// The coin offer opens its dialog only when the world allows buying coins.
	      			// Otherwise the tap does nothing.
	      			if (myWorld.getCanBuyCoins()){
    	      			myWorld.setShopMessage(true, 4, false);
    	      			 soundButton();
	      			}  	  
	 	    	}else if(wBuy1.isTouchUp(screenX, screenY) && myWorld.getShopMessage() == false){ //Buy world
	 	    		   myWorld.setShopMessage(true, 1, true);
	 	    		   soundButton();	    		  
	 	    	}else if(wBuy2.isTouchUp(screenX, screenY) && myWorld.getShopMessage() == false){ //Buy world
	 	    		 myWorld.setShopMessage(true, 2, true);
	 	    		 soundButton();
	 	    	}else if(wBuy3.isTouchUp(screenX, screenY) && myWorld.getShopMessage() == false){ //Buy world
	 	    		  myWorld.setShopMessage(true, 3, true);
	 	    		  soundButton(); 	    		  
	 	    	}else if(obj1.isTouchUp(screenX, screenY) && myWorld.getShopMessage() == false){ //Use object
     	    		myWorld.setShopMessage(true, -1, false);
     	    		soundButton();   	    		
 	    	 	}else if(obj2.isTouchUp(screenX, screenY) && myWorld.getShopMessage() == false){ //Use object
	 	    	       myWorld.setShopMessage(true, -2, false);
	 	    	      soundButton();
	 	    	}else if(obj3.isTouchUp(screenX, screenY) && myWorld.getShopMessage() == false){ //Use object
	 	    		   myWorld.setShopMessage(true, -3, false);
	 	    		   soundButton();
 	    	   	} else if (myWorld.getShopMessage() && !myWorld.getShopAsk() && myWorld.getShopObject() != 0){
 	    		  // Reset on every tap, so affordability is judged against the coins currently
 	    		  // saved.
 	    		  canBuy = false;
 	    		  
 	    		  // The prices are 10, 20 and 30 coins. Both the total coins and the absolute coin
 	    		  // adjustment plus the price must fit. For example, with 25 coins and an
 	    		  // adjustment of -10, item 2 needs 10 + 20 = 30 > 25, so it is refused. The coin
 	    		  // offer (4) is always allowed.
 	    		  if (myWorld.getShopObject() == 1 && AssetLoader.getCoins() >= 10
 	    				  && (Math.abs(AssetLoader.getCoinsAux()) + 10) <= AssetLoader.getCoins()){
 	    			  canBuy = true;
 	    	    	} else if (myWorld.getShopObject() == 2 && AssetLoader.getCoins() >= 20
 	    	    			&& (Math.abs(AssetLoader.getCoinsAux()) + 20) <= AssetLoader.getCoins()){
 	    	    		canBuy = true;
 	    	       	} else if (myWorld.getShopObject() == 3 && AssetLoader.getCoins() >= 30
 	    	       			&& (Math.abs(AssetLoader.getCoinsAux()) + 30) <= AssetLoader.getCoins()){
 	    	       		canBuy = true;
 	    	        } else if (myWorld.getShopObject() == 4){
	    	        	canBuy = true;
	    	        }
     	    		   // On yes, an affordable item is recorded as bought and the dialog closes.
     	    		   // The coin offer requests the "Shop" video on Wi-Fi and then closes. An
     	    		   // item that cannot be afforded just closes the dialog.
     	    		   if(buyYes.isTouchUp(screenX, screenY)){
     	    			  if (myWorld.getShopObject() == 1 && canBuy){
  	    	    		 	  myWorld.setBoughtObject(1);
  	    	    		 	  myWorld.setShopMessage(false, 0, false);
    	    		     	  soundButton();
  	    	    		 } else if (myWorld.getShopObject() == 2 && canBuy){
  	    	    		 	  myWorld.setBoughtObject(2);
  	    	    		 	 myWorld.setShopMessage(false, 0, false);
    	    		     	  soundButton();
  	    	    		 } else if (myWorld.getShopObject() == 3 && canBuy){
  	    	    		 	  myWorld.setBoughtObject(3);
  	    	    		 	 myWorld.setShopMessage(false, 0, false);
    	    		     	  soundButton();
  	    	    		 } else if (myWorld.getShopObject() == 4){
  	    	    			 if (adsController.isWifiConnected())
	    	 		  				adsController.showAdcolony("Shop");
  	    	    			 myWorld.setShopMessage(false, 0, false);
		    		     	  soundButton();
	    	    		 } else {
	    	      		 		// Covers a yes tap on an item that cannot be afforded, and a
	    	      		 		// negative id that reaches this branch.
	    	      		 		myWorld.setShopMessage(false, 0, false);
	    	      		 	}
  	    	      	  } else if (buyNo.isTouchUp(screenX, screenY) && (canBuy || myWorld.getShopObject() == 4)){
  	    	      		  //Hide confirmation
  	    	      		   myWorld.setShopMessage(false, 0, false);
  	    	      		 // No only responds when the purchase was possible or for the coin offer.
  	    	      		 // For an item that cannot be afforded, a tap falls to the last branch
  	    	      		 // below, which closes the dialog anyway.
  	    	      		 soundButton();
  	    	      	  } else if (myWorld.getShopObject() == -1 || myWorld.getShopObject() == -2 || myWorld.getShopObject() == -3){
  	    	      		  // An item can be used only when at least one is owned. The count for the
  	    	      		  // selected id is checked afresh on each tap.
  	    	      		  boolean canUse = false;
  	    	      		  if (myWorld.getShopObject() == -1 && AssetLoader.getObject1() >= 1){
  	    	    	    		canUse = true;
  	    	    	    	} else if (myWorld.getShopObject() == -2 && AssetLoader.getObject2() >= 1){
  	    	    	    		canUse = true;
  	    	    	       	} else if (myWorld.getShopObject() == -3 && AssetLoader.getObject3() >= 1){
  	    	    	    		canUse = true;
  	    	    	       	} 	
  	    	      		  // Yes on an owned item selects it for the next run and closes both the
  	    	      		  // dialog and the shop. If nothing is owned, it just closes the dialog.
  	    	      		  if(useObjYes.isTouchUp(screenX, screenY)){
  	    	      			if (myWorld.getShopObject() == -1 && canUse){
	    	      				 myWorld.setObjectSelected(1);
	    	      				 myWorld.setShopMessage(false, 0, false);
	    		     	    	 soundButton();
	    		     	    	 myWorld.setShop(false);
 	    	      				
	    	      			} else if(myWorld.getShopObject() == -2 && canUse){
	    	      				 myWorld.setObjectSelected(2);
	    	      				 myWorld.setShopMessage(false, 0, false);
	    		     	    	 soundButton();
	    		     	    	myWorld.setShop(false);
	    	      			} else if(myWorld.getShopObject() == -3 && canUse){
	    	      				 myWorld.setObjectSelected(3);
	    	      				 myWorld.setShopMessage(false, 0, false);
	    		     	    	 soundButton();
	    		     	    	myWorld.setShop(false);
	    	      			}else {
		    	      		 		// Covers yes on an item the player does not own.
		    	      		 		myWorld.setShopMessage(false, 0, false);
		    	      		}	 
  	    	      		  }else if(useObjNo.isTouchUp(screenX, screenY) && canUse){
  	    	      			 //Hide confirmation
  	    	      			 myWorld.setObjectSelected(0);
  	    	      			 // Choosing no clears any item selection, so the next run starts
  	    	      			 // without an item.
  	    	      			 myWorld.setShopMessage(false, 0, false);
  	    	      			 soundButton();
  	    	      		  } else if(myWorld.isMenu()){ //Shop message shown on the menu was cancelled
  	    	      			// On the menu a use dialog cannot be answered, since its buttons are
  	    	      			// pressable only on the ready screen. Any other tap dismisses it.
  	    	      			myWorld.setShopMessage(false, 0, false);
  	    	      		  } else if(myWorld.isReady() && !canUse){ //we have selected a not use object
  	    	      		 		// On the ready screen, tapping anywhere dismisses a use dialog for
  	    	      		 		// an item that is not owned.
  	    	      		 		myWorld.setShopMessage(false, 0, false);
  	    	      		  }
  	    	      	  } else if (!canBuy){
  	    	      		 	// A purchase dialog that cannot be completed closes on a tap anywhere
  	    	      		 	// outside the yes button.
  	    	      		 	myWorld.setShopMessage(false, 0, false);
  	    	      	}
  	    	}else if (myWorld.getShopAsk()){ //If the shop question is active
  	    		// While a shop question is pending, any tap that reaches this point closes the
  	    		// message.
  	    		myWorld.setShopMessage(false, 0, false);
 	    	}
    	}
    }
    /**
     * Plays the shared click at volume 0.4 only when the silence setting is 0. Every handler plays
     * its click through this method, so muting stays consistent.
     */
    private void soundButton(){
    	//Play only if sound is on
    	if (AssetLoader.getSilence()==0)
    		AssetLoader.buttonS.play(0.4f);
    }
    /**
     * Turns a tapped slot into a level to run. A pageLevels of -1 means the number is already
     * absolute, as with the next-level button. Any other page turns the slot into an absolute
     * level and starts it only if that world has unlocked it.
     */
    private void startLevel(int botonPulsado, int pageLevels){
     	 
    	//Whe we set var pageLevels as -1 we change level, dont change the screen
    	if (pageLevels == -1){
    		// This path changes state directly, without a splash. It also sets the world's state
    		// string to "ready" itself, so the next touchUp handles the ready screen.
    		soundButton();
     		level = botonPulsado;
      		myWorld.setLevelRunning(level);
      		myWorld.setReady();
      		myWorld.setStateChanged("ready");
    	} else {
    		// Nine levels per page. For example, slot 4 on page 3 gives (3 - 1) * 9 + 4 = 22.
    		level = ((pageLevels-1)*9) + botonPulsado; 
	    	// A level opens only when it is within the saved progress of the running world.
	    	// Otherwise the tap does nothing at all, not even the click.
	    	switch (myWorld.getWorldRunning()) {
	      	//First world
	      	case 1:
	      		//Level available
	      		if (level <= AssetLoader.getLevelW1()){
	      			// The splash is requested before the level is stored. The level must be set
	      			// during this call, while the ready screen is still being reached.
	      			splashScreen("ready");
	      			soundButton();
	      			myWorld.setLevelRunning(level);
	      		}    		
	    		break;
	      	
	      	//Second world
	      	case 2:
	      		//Level available
	      		if (level <= AssetLoader.getLevelW2()){
	      			splashScreen("ready");
	      			soundButton();
	      			myWorld.setLevelRunning(level);
	      		}
	      		break;
	      	case 3:
	      		//Level available
	      		if (level <= AssetLoader.getLevelW3()){
	      			splashScreen("ready");
	      			soundButton();
	      			myWorld.setLevelRunning(level);
	      		}
	      		break;
	      	case 4:
	      		//Level available
	      		if (level <= AssetLoader.getLevelW4()){
	      			splashScreen("ready");
	      			soundButton();
	      			myWorld.setLevelRunning(level);
	      		}
	      		break;
	      	default:
	      		break;		  
	          	  	}
    	}
    }
    /**
     * Back and Escape step one screen outward. The order is: running to ready, shop message to
     * shop to ready, ready to levels, levels to worlds, worlds to menu, and on the menu overlays
     * close first, otherwise the app exits. The backPressed latch makes a held key act only once
     * until keyUp.
     */
    @Override
    public boolean keyDown(int keycode) {
        // The state string is read once, so one key press moves back a single step even if a
        // branch changes state.
        String state = myWorld.getChangeState();
        
        // Key codes other than back and Escape are ignored and report false.
        if ((keycode == Keys.ESCAPE || keycode == Keys.BACK)){
        	// Acts only on the first down event after a release. Key repeats are ignored until
        	// keyUp clears the latch.
        	if (backPressed == false){
        		// Backing out of a running level goes to the ready screen through a splash, not
        		// straight to game over.
        		if (state.equals("running")){
        			splashScreen("ready");
	        		soundButton();
	        	} else if (state.equals("ready") && myWorld.getShop()){
	        		// On the ready screen, back first dismisses the shop message and then closes
	        		// the shop. Either way any selected item is cleared.
	        		if (myWorld.getShopMessage()){ //If the shop message is visible
	        			myWorld.setShopMessage(false, 0, false);
	        			myWorld.setObjectSelected(0);
	        		}else{ //Shop message isn't visible
	        			myWorld.setShop(false);
	        			myWorld.setObjectSelected(0);
	        		}
	        		soundButton();
	        	} else if (myWorld.isReady()){
	        		// Back from ready opens the level list on the page that holds the current
	        		// level. For example, level 37 opens page 5. A level outside 1 to 45 keeps the
	        		// current page.
	        		if(myWorld.getLevelRunning()>= 1 && myWorld.getLevelRunning()<= 9){
		        		myWorld.setPageLevels(1);
		        		} else if(myWorld.getLevelRunning() >= 10 && myWorld.getLevelRunning()<= 18){
		        			myWorld.setPageLevels(2);
		        		} else if(myWorld.getLevelRunning() >= 19 && myWorld.getLevelRunning()<= 27){
		        			myWorld.setPageLevels(3);
		        		} else if(myWorld.getLevelRunning() >= 28 && myWorld.getLevelRunning()<= 36){
		        			myWorld.setPageLevels(4);
		        		} else if(myWorld.getLevelRunning() >= 37 && myWorld.getLevelRunning()<= 45){
		        			myWorld.setPageLevels(5);
		        		} 
	        		// The splash is requested only after the page is set, so the level grid opens
	        		// on the right page.
	        		splashScreen("levels");
	        		soundButton();
	        	}
	        	else if (state.equals("levels")){
	        		splashScreen("worlds");
	        		soundButton();
	        	}
	        	 else if (state.equals("worlds")){
	        		 splashScreen("menu");
		        	 soundButton();
		         } else if (state.equals("menu")){
		        	if (myWorld.getStadistics()){
		        		myWorld.setStadistics(false);
		        		 soundButton();
		        	} else if (myWorld.getTutorial()){
		        		myWorld.setTutorial(false);
		        		 soundButton();
		        	} else if(myWorld.getShop()){
		        		if (myWorld.getShopMessage()){ //If the shop message is visible
		        			myWorld.setShopMessage(false, 0, false);
		        		}else{ //Shop message isn't visible
		        			myWorld.setShop(false);
		        		}
		        		 soundButton();
		        	} else {
		        		//EXIT GAME	        		
		        		 Gdx.app.exit();
		        	}
		         } else {
		        		 // Fallback for any other state, including game over and finished: back
		        		 // returns to the menu directly.
		        		 myWorld.setMenu();
		        		 soundButton();
		        }
	        	 // Rebuilds buttons so that images and locks match the new screen, just as touchUp
	        	 // does after a tap.
	        	 updateButtons();
        	}
        	 // Set even when the branch was skipped, so a repeat keeps being ignored until the key
        	 // is released.
        	 backPressed = true;
         } 
        
        
        
        return false;
    }

    /**
     * Releasing back or Escape clears the latch, so the next press acts again.
     */
    @Override
    public boolean keyUp(int keycode) {
    	// Other keys never touch the latch.
    	if (keycode == Keys.ESCAPE || keycode == Keys.BACK){
    		backPressed = false;
    	}
        return false;
    }
    	

   
    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * While running, dragging the first finger updates the world's touch point continuously. Other
     * fingers and other screens are ignored.
     */
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {

        // Pointer 0 only, matching touchDown, so a second finger never moves the touch point.
        if (myWorld.isRunning() && pointer == 0) {
        	int scaleX = scaleX(screenX);
            int scaleY = scaleY(screenY);
        	myWorld.setTouchX(scaleX);
            myWorld.setTouchY(scaleY);
        }
         return false;
    }
    
    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
    
    /**
     * Divides by the scale factor and truncates toward zero. For example, 539 / 4 = 134.75 becomes
     * 134.
     */
    private int scaleX(int screenX) {
        return (int) (screenX / scaleFactorX);
    }

    private int scaleY(int screenY) {
        return (int) (screenY / scaleFactorY);
    }
    
    /**
     * Clears the splash first and then starts a new one towards the given state string. Every
     * screen change requested from here goes through these two calls.
     */
    private void splashScreen(String state){
    	myWorld.resetSplash(true);
        myWorld.setSplash(true, state);
    }

	/**
	 * Recreates every button from the world's midpoints and saved progress, then refills the
	 * lists. Shop buttons and one confirmation pair are created only while the shop is open. Locks
	 * on worlds and levels follow AssetLoader's progress at the time of the call, so a purchase or
	 * unlock shows up after the next rebuild.
	 */
	private void updateButtons(){
		  int pageLevels = myWorld.getPageLevels();
          
          // Play is centred horizontally with a width of 64. The other menu circles are placed by
          // fixed offsets from the midpoints.
          play = new SimpleCircleButton(midPointX - 32, midPointY - 15 + 25 - 20, 64f, AssetLoader.cBut, AssetLoader.cButPressed);       
  		  	  	  stadistic = new SimpleCircleButton(midPointX - 28 - 24 - 5 , midPointY + 55 - 18 + 6, 24f, AssetLoader.stadisticB1, AssetLoader.stadisticB2);
        	      shop = new SimpleCircleButton(midPointX + 28 + 5 , midPointY + 55  -18 + 6, 24f, AssetLoader.shopB1, AssetLoader.shopB2);  
  		  	  	  share = new SimpleCircleButton(midPointX - 20 - 1, midPointY + 55 + 30 - 20 + 7 + 2 + 10 - 10, 18f, AssetLoader.shareB1, AssetLoader.shareB2);
  		  	  	  how = new SimpleCircleButton(midPointX - 42 - 1, midPointY + 55 + 30 - 20 + 7 + 2, 18f, AssetLoader.howB1, AssetLoader.howB2);
    	      	  rate = new SimpleCircleButton(midPointX + 2 + 1, midPointY + 55 + 30 - 20 + 7 + 2 + 10 - 10, 18f, AssetLoader.rateB1, AssetLoader.rateB2);
    			  // The sound button's normal image tracks the silence setting, which is why it is
    			  // rebuilt after each toggle. Both images share the same pressed image.
    			  if (AssetLoader.getSilence()== 0){   
    	        	  	sound = new SimpleCircleButton(midPointX + 24 + 1, midPointY + 55 + 30 - 20 + 7 + 2, 18f, AssetLoader.musicB1, AssetLoader.musicB3);
    				} else  {    	        		
    	        		sound = new SimpleCircleButton(midPointX + 24 + 1 , midPointY + 55 + 30 - 20 + 7 + 2, 18f, AssetLoader.musicB2, AssetLoader.musicB3);
    	        	}
    			  menuButtons.clear();
    	        	  menuButtons.add(play);
    	        	  menuButtons.add(sound);
    	        	  menuButtons.add(stadistic);
    	        	  menuButtons.add(rate);    	        	  
    	        	  menuButtons.add(how);
    	        	  menuButtons.add(shop);
    	        	  menuButtons.add(share);
    	        	  
    	        	  // Close sits in the top-right corner: x = 2 * midPointX - 21, so a 13-unit
    	        	  // circle stays 8 units from the right edge.
    	        	  close = new SimpleCircleButton(midPointX * 2 - 17 - 4, 8f, 13f, AssetLoader.close, AssetLoader.close);
    	        	  closeButton.clear();
    	        	  closeButton.add(close);
    	        	  
    	        	  // Created only while the shop is open. Until the shop has been opened once,
    	        	  // these fields keep whatever the last open-shop rebuild left in them.
    	        	  if (myWorld.getShop()){ 
    	        		  //X, y, width, height, normal img and pressed img
    	        		  buy1 = new SimpleButton(29, midPointY - 53 - 6, midPointX + 26, 23, AssetLoader.invisible, AssetLoader.bPulsedShop);
    	        		  // Rows are stacked about 30 units apart around midPointY, using an
    	        		  // invisible normal image and a highlight when pressed.
    	        		  buy2 = new SimpleButton(29, midPointY - 28, midPointX + 26, 23, AssetLoader.invisible, AssetLoader.bPulsedShop);
    	        		  buy3 = new SimpleButton(29, midPointY + 2, midPointX + 26, 23, AssetLoader.invisible, AssetLoader.bPulsedShop);
    	        		  buyCoins = new SimpleButton(12, midPointY + 33, midPointX * 2 - 24, 23, AssetLoader.invisible, AssetLoader.bPulsedShop);
    	        		  
    	        		  // World purchase hit areas are narrow 18-unit strips on the left edge
    	        		  // with no visible images, matching the rows beside them.
    	        		  wBuy1 = new SimpleButton(8, midPointY - 59, 18, 23, AssetLoader.invisible, AssetLoader.invisible);
    	        		  wBuy2 = new SimpleButton(8, midPointY - 28, 18, 23, AssetLoader.invisible, AssetLoader.invisible);
    	        		  wBuy3 = new SimpleButton(8, midPointY + 3, 18, 23, AssetLoader.invisible, AssetLoader.invisible);    	        
    	        		  
    	        		  // The three item slots sit 53 units above the bottom edge (midPointY * 2
    	        		  // - 53), spread across left, centre and right.
    	        		  obj1 = new SimpleButton(12, midPointY * 2 - 53, 35, 42, AssetLoader.invisible, AssetLoader.bPulsedShop);
    	        		  obj2 = new SimpleButton(midPointX  - 18, midPointY * 2 - 53, 35, 42, AssetLoader.invisible, AssetLoader.bPulsedShop);
    	        		  obj3 = new SimpleButton(midPointX + 18 + 3, midPointY * 2 - 53, 35, 42, AssetLoader.invisible, AssetLoader.bPulsedShop);
    	        		  
    	        		  shopButtons.clear();
    	        		  shopButtons.add(buy1);
    	        		  shopButtons.add(buy2);
    	        		  shopButtons.add(buy3);
    	        		  shopButtons.add(buyCoins);
    	        		  shopButtons.add(wBuy1);
    	        		  shopButtons.add(wBuy2);
    	        		  shopButtons.add(wBuy3);
    	        		  shopButtons.add(obj1);
    	        		  shopButtons.add(obj2);
    	        		  shopButtons.add(obj3);
    	        		  // The buy and use pairs occupy the same positions: no on the left, yes
    	        		  // on the right. Only the pair for the current message sign is rebuilt,
    	        		  // and touchDownShop/touchUpShop use the sign the same way.
    	        		  if (myWorld.getShopObject() >= 0){ //Buttons positive
    	        			  buyNo = new SimpleButton(15, midPointY + 22, 40, 18, AssetLoader.but1a, AssetLoader.but1b);
        	        		  buyYes = new SimpleButton(midPointX * 2 - 40 - 15, midPointY + 22, 40, 18, AssetLoader.but1a, AssetLoader.but1b);
        	        		  confirmButtons.clear();
        	        		  confirmButtons.add(buyYes);
        	        		  confirmButtons.add(buyNo);
    	        		  } else if (myWorld.getShopObject() < 0){
    	        			  useObjNo = new SimpleButton(15, midPointY + 22, 40, 18, AssetLoader.but1a, AssetLoader.but1b);
        	        		  useObjYes = new SimpleButton(midPointX * 2 - 40 - 15, midPointY + 22, 40, 18, AssetLoader.but1a, AssetLoader.but1b);
        	        		  confirmUseBut.clear();
        	        		  confirmUseBut.add(useObjYes);
        	        		  confirmUseBut.add(useObjNo);
    	        		  } 
    	        	  }    	        	 

    	        	  // Locked worlds use the lock image for both states, so pressing them shows
    	        	  // no change. The tap itself is refused in touchUp.
    	        	  w1 = new SimpleCircleButton(midPointX - 25, 42f, 50, AssetLoader.cBut, AssetLoader.cButPressed);
    	        	  if (AssetLoader.getWorld() >= 2){
        	        	  w2 = new SimpleCircleButton(midPointX - 50 - 2.5f, 90f, 50, AssetLoader.cBut, AssetLoader.cButPressed);
    	        	  } else {
    	        		  w2 = new SimpleCircleButton(midPointX - 50 - 2.5f, 90f, 50, AssetLoader.cButLock, AssetLoader.cButLock);
    	        	  }
    	        	  if (AssetLoader.getWorld() >= 3){
    	        		  w3 = new SimpleCircleButton(midPointX + 2.5f, 90f, 50, AssetLoader.cBut, AssetLoader.cButPressed);
    	        	  } else {
    	        		  w3 = new SimpleCircleButton(midPointX + 2.5f, 90f, 50, AssetLoader.cButLock, AssetLoader.cButLock);
    	        	  }
    	        	  if (AssetLoader.getWorld() >= 4){
    	        		  w4 = new SimpleCircleButton(midPointX - 25, 138f, 50, AssetLoader.cBut, AssetLoader.cButPressed);
    	        	  } else {
    	        		  w4 = new SimpleCircleButton(midPointX - 25, 138f, 50, AssetLoader.cButLock, AssetLoader.cButLock);
    	        	  }
    	        	  worldsButtons.clear();
    	        	  worldsButtons.add(w1);
    	        	  worldsButtons.add(w2);
    	        	  worldsButtons.add(w3);
    	        	  worldsButtons.add(w4);
    	        	  
    	        	  // Must run before the level list below is filled, because it creates lv1 to
    	        	  // lv9 for the running world and the current page.
    	        	  checkAvailableLevels(myWorld.getWorldRunning(), myWorld.getPageLevels());

    	        	  
    	        	  // The arrows sit 40 units above the bottom edge, one on each side.
    	        	  nextLevelsScreen = new SimpleButton(midPointX * 2 - 25 - 10, midPointY * 2 - 35 -5, 25, 25, AssetLoader.next, AssetLoader.nextN); 
    	        	  prevLevelsScreen = new SimpleButton(10, midPointY * 2 - 35 -5, 25, 25, AssetLoader.prev, AssetLoader.prevN);
    	        	  levelsButtons.clear();
    	        	  // Only arrows that can act are listed: next up to page 4 and previous from
    	        	  // page 2, the same bounds touchUp uses.
    	        	  if(pageLevels <= 4)
    	        		  levelsButtons.add(nextLevelsScreen);
    	        	  if(pageLevels >= 2)
    	        		  levelsButtons.add(prevLevelsScreen);
    	        	  levelsButtons.add(lv1);
	      			  levelsButtons.add(lv2);
	      			  levelsButtons.add(lv3);
	      			  levelsButtons.add(lv4);
	      			  levelsButtons.add(lv5);
	      			  levelsButtons.add(lv6);
	      			  levelsButtons.add(lv7);
	      			  levelsButtons.add(lv8);
	      			  levelsButtons.add(lv9);
	      			  // Start is centred horizontally below the middle of the ready screen, with
	      			  // shop on the left and free coins on the right at the same height.
	      			  start = new SimpleButton(midPointX - 23, midPointY + 30 + 4, 46, 46, AssetLoader.play, AssetLoader.playN);
	      			  shopReady = new SimpleButton(18 -13, midPointY + 53 - 18 + 4, 36, 36, AssetLoader.shopB1, AssetLoader.shopB2);
	      			  freeCoins = new SimpleButton(midPointX + 46 - 18, midPointY + 53 - 18 + 4, 36, 36, AssetLoader.invisible, AssetLoader.invisible);
	      			  readyButtons.clear();
	      			  readyButtons.add(start);
	      			  readyButtons.add(shopReady);
	      			  readyButtons.add(freeCoins);
	      			  
	      			  restart = new SimpleButton(18 + 7, midPointY * 2 - 41 - 15, 36, 36, AssetLoader.restart, AssetLoader.restartN);  
	      			  nextLevel = new SimpleButton(midPointX + 46 - 18 - 20, midPointY * 2 - 41 - 15, 36, 36, AssetLoader.next, AssetLoader.nextN);
           	      	  // Covers the whole virtual screen (2 * midPointX by 2 * midPointY), so any
           	      	  // tap on game over restarts.
           	      	  restartInvisible = new SimpleButton(0, 0, midPointX * 2, midPointY * 2, AssetLoader.invisible, AssetLoader.invisible);
           	      	 gameOverButtons.clear();
           	      	 gameOverButtons.add(restart);
           	      	 gameOverButtons.add(nextLevel);
           	      	 gameOverButtons.add(restartInvisible);
	      			
	}
	
	/**
	 * Builds the nine level buttons for the given world and page, unlocking as many slots as the
	 * player has reached on that page. It also makes sure at least world 1 is recorded as
	 * unlocked.
	 */
	private void checkAvailableLevels(int world, int pageLevels){
		int level = 0;
		//Depends of our progress in the game
		if (AssetLoader.getWorld() == 0){
    		// A saved world value of 0 is raised to 1 and written back through AssetLoader, so
    		// world 1 is always playable.
    		AssetLoader.setWorld(1);
    	}
		// Reads the furthest level of the chosen world. A world outside 1 to 4 leaves level at 0,
		// which locks every slot below.
		switch (world) {
		case 1:
			level = AssetLoader.getLevelW1();
			// A fresh world with no progress counts as level 1, so its first level is open.
			if (level == 0){
			  level = 1;
			}
			break;
		case 2:
			level = AssetLoader.getLevelW2();
			if (level == 0){
				  level = 1;
				}
			break;
		case 3:
			level = AssetLoader.getLevelW3();
			if (level == 0){
				  level = 1;
				}
			break;
		case 4:
			level = AssetLoader.getLevelW4();
			if (level == 0){
				  level = 1;
				}
			break;

		default:
			break;
		}
		// Number of open slots on this page. For example, 22 levels reached on page 3 gives 22 -
		// 18 = 4 (slots 1 to 4 open), and on page 4 gives 22 - 27 = -5 (all locked).
		int nivelesDisponibles = level - ((pageLevels-1)*9);
		
		
		// Any value of 9 or more already opens every slot, so this limit does not change which
		// branch is taken.
		if(nivelesDisponibles > 45){
			nivelesDisponibles = 45;
		}
		// Slot 1 starts unlocked. It is locked only in the branch below, where the page lies past
		// the player's progress.
		lv1 = new SimpleButton(4, midPointY - 30, 40, 19, AssetLoader.but1a, AssetLoader.but1b);
		
		// The page is wholly past the player's progress, so all nine slots, including the first,
		// use the lock image.
		if (nivelesDisponibles <= 0){
			drawlv1Lock();
			drawlv2Lock();
	        drawlv3Lock();
	        drawlv4lock();
	        drawlv5lock();
	        drawlv6lock();
	        drawlv7lock();
	        drawlv8lock();
	        drawlv9lock();
		}else if (nivelesDisponibles >= 9){
	        // Slots 2 to n are built open and the rest locked. Slot 1 stays open from above in
	        // every branch except the no-slots one.
	        drawlv2();
	        drawlv3();
	        drawlv4();
	        drawlv5();
	        drawlv6();
	        drawlv7();
	        drawlv8();
	        drawlv9();
		}else if (nivelesDisponibles == 8){
	        drawlv2();
	        drawlv3();
	        drawlv4();
	        drawlv5();
	        drawlv6();
	        drawlv7();
	        drawlv8();        
	        drawlv9lock();
		}else if (nivelesDisponibles == 7){
	          drawlv2();
		      drawlv3();
		      drawlv4();
		      drawlv5();
		      drawlv6();
	          drawlv7();
	          drawlv8lock();
	          drawlv9lock();  
		}else if (nivelesDisponibles == 6){
	          drawlv2();
	          drawlv3();
		      drawlv4();
		      drawlv5();
		       drawlv6();
		      drawlv7lock();
		      drawlv8lock();
		      drawlv9lock();  
		}else if (nivelesDisponibles == 5){
			    drawlv2();
		        drawlv3();
		        drawlv4();
		        drawlv5();
		        drawlv6lock();
		        drawlv7lock();
		        drawlv8lock();
		        drawlv9lock();  
		}else if (nivelesDisponibles == 4){
			   drawlv2();
		       drawlv3();
		       drawlv4();
		       drawlv5lock();
		       drawlv6lock();
		       drawlv7lock();
		       drawlv8lock();
		       drawlv9lock();  
		}else if (nivelesDisponibles == 3){
			    drawlv2();
			    drawlv3();
			    drawlv4lock();
			    drawlv5lock();
			    drawlv6lock();
			    drawlv7lock();
			    drawlv8lock();
			    drawlv9lock();  
		}else if (nivelesDisponibles == 2){
			   drawlv2();
			   drawlv3Lock();
			   drawlv4lock();
			   drawlv5lock();
			   drawlv6lock();
			   drawlv7lock();
			   drawlv8lock();
			   drawlv9lock();  
		}else if (nivelesDisponibles == 1){
				drawlv2Lock();
				drawlv3Lock();
				drawlv4lock();
				drawlv5lock();
				drawlv6lock();
				drawlv7lock();
				drawlv8lock();
				drawlv9lock();  
		}
	}
	/**
	 * Each lvN builder places slot N on the 3x3 grid: x 4, 48, 92 and y midPointY - 30, midPointY,
	 * midPointY + 30, every slot 40 by 19. The open versions use the normal and pressed images.
	 */
	private void drawlv1(){
		lv1 = new SimpleButton(4, midPointY - 30, 40, 19, AssetLoader.but1a, AssetLoader.but1b);
	}
    /**
     * Lock versions use the same position and size but show the lock image for both states.
     * Opening is still decided by startLevel's progress check, not by the image.
     */
    private void drawlv1Lock(){
		lv1 = new SimpleButton(4, midPointY - 30, 40, 19, AssetLoader.lock, AssetLoader.lock);
	}
	private void drawlv2(){
		lv2 = new SimpleButton(48, midPointY - 30, 40, 19, AssetLoader.but1a, AssetLoader.but1b);
	}
    private void drawlv2Lock(){
		lv2 = new SimpleButton(48, midPointY - 30, 40, 19, AssetLoader.lock, AssetLoader.lock);
	}
	private void drawlv3(){
		lv3 = new SimpleButton(92, midPointY - 30, 40, 19, AssetLoader.but1a, AssetLoader.but1b);
	}
    private void drawlv3Lock(){
		lv3 = new SimpleButton(92, midPointY - 30, 40, 19, AssetLoader.lock, AssetLoader.lock);
	}
	private void drawlv4(){
		lv4 = new SimpleButton(4, midPointY, 40, 19, AssetLoader.but1a, AssetLoader.but1b);
	}
    private void drawlv4lock(){
		lv4 = new SimpleButton(4, midPointY, 40, 19, AssetLoader.lock, AssetLoader.lock);
	}
	private void drawlv5(){
		lv5 = new SimpleButton(48, midPointY, 40, 19, AssetLoader.but1a, AssetLoader.but1b);
	}
    private void drawlv5lock(){
		lv5 = new SimpleButton(48, midPointY, 40, 19, AssetLoader.lock, AssetLoader.lock);
	}
	private void drawlv6(){
		lv6 = new SimpleButton(92, midPointY, 40, 19, AssetLoader.but1a, AssetLoader.but1b);
	}
    private void drawlv6lock(){
		lv6 = new SimpleButton(92, midPointY, 40, 19, AssetLoader.lock, AssetLoader.lock);
	}
	private void drawlv7(){
		lv7 = new SimpleButton(4, midPointY + 30, 40, 19, AssetLoader.but1a, AssetLoader.but1b);
	}
    private void drawlv7lock(){
		lv7 = new SimpleButton(4, midPointY + 30, 40, 19, AssetLoader.lock, AssetLoader.lock);
	}
	private void drawlv8(){
		lv8 = new SimpleButton(48, midPointY + 30, 40, 19, AssetLoader.but1a, AssetLoader.but1b);
	}
    private void drawlv8lock(){
		lv8 = new SimpleButton(48, midPointY + 30, 40, 19, AssetLoader.lock, AssetLoader.lock);
	}
	private void drawlv9(){
		lv9 = new SimpleButton(92, midPointY + 30, 40, 19, AssetLoader.but1a, AssetLoader.but1b);
	}
    private void drawlv9lock(){
		lv9 = new SimpleButton(92, midPointY + 30, 40, 19, AssetLoader.lock, AssetLoader.lock);
	}
                                         //Getters
    public List<SimpleCircleButton> getMenuButtons(){
    	return menuButtons;
    }
    /**
     * Returns the live list, which updateButtons clears and refills in place.
     */
    public List<SimpleCircleButton> getWorldsButtons(){
    	return worldsButtons;
    }
    public List<SimpleButton> getShopButtons(){
    	return shopButtons;
    }
    public List<SimpleButton> getConfirmButtons(){
    	return confirmButtons;
    }
    public List<SimpleButton> getConfirmUseButtons(){
    	return confirmUseBut;
    }
   
    public List<SimpleCircleButton> getCloseButton(){
    	return closeButton;
    }
    public List<SimpleButton> getLevelsButtons(){
    	return levelsButtons;
    }
    public List<SimpleButton> getReadyButtons(){
    	return readyButtons;
    }
    public List<SimpleButton> getGameOverButtons(){
    	return gameOverButtons;
    }
    public boolean getFreeCoinsPressed(){
    	return freeCoinsPressed;
    }
	

}
