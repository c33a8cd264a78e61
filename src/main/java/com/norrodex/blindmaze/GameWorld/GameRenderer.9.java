package com.norrodex.blindmaze.GameWorld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Arrays;

/**
 * Draws the maze screen with libGDX's SpriteBatch: the start and end targets, the gafas pickups,
 * the malla overlays and the game-over sequence. Every draw method assumes batcher is already
 * between begin() and end().
 */
public class GameRenderer {
	private TextureRegion fondoBlack, targetStart, targetEnd,gafasPng, starB;
	
	private float arrowPosX = 0 ,
				  arrowPosY = 0;
	
	private boolean mallaTweenSetOn  = false,
					mallaTweenSetOff = false;
	
	private boolean auxBool = false;
	private int auxInt = 0;
	private int levelRunning;
	private int gafas = 0;
	private boolean countDown = false;
	private float countTimer = 0, timerGOver = 0,countDownTimer = 0;
	private float timeMemo = 0;
	private float timerPubli = 0.3F;
	private int minutes, seconds;

	//----Malla 4---
	private Sprite spMalla1,spMalla2,spMalla3,spMalla4;
	private float tDelayMalla = 0,  tDelayMallaTime = 0, tDelayMallaOb = 0,  tDelayMallaTimeOb = 0;
	private float deltaTime;
	private float gafas1X,gafas1Y,gafas2X,gafas2Y,gafas3X,gafas3Y;
	
	private boolean w3ClockDir = true;
	private int i=0,ii=0;
	 
	private float sizeTarget = 25;
	private float startTargetX = 0, startTargetY = 0, 
			endTargetX = 0, endTargetY = 0;

	private Sprite spGameOver, spMalla, spMallaOnOff, spObj2Run;
	
	private int midPointX, midPointY;
	private SpriteBatch batcher;
	private float[] myDrawX, myDrawY;
	private GameWorld world;
	private int worldLevels;

	private boolean collided = false, collideGafas1 = false, collideGafas2 = false,
			collideGafas3 = false;

	private void setTimers(){
		countTimer = 0;
		timerPubli = 0.3F;
		// The casts bind tighter than % and /, so the float is cut to a whole number first. For
		// example, 125.7 gives 125, so seconds is 5 and minutes is 2. Here countTimer was just
		// zeroed, so both are 0.
		seconds = (int) (long) countTimer % 60;
		minutes = (int) (long) countTimer / 60;
	  	// Levels 1 to 18 get 3 s, 19 to 36 get 5 s and the rest get 7 s. timeMemo keeps the same
	  	// value as countDownTimer.
	  	if (levelRunning <= 18) {
            countDownTimer = 3f;
            timeMemo = 3f;
        }else if (levelRunning > 18
                && levelRunning <= 36) {
            countDownTimer = 5f;
            timeMemo = 5f;
        } else {
            countDownTimer = 7f;
            timeMemo = 7f;
        }
        // World 3 overrides the level-based time, so it has no countdown.
        if(worldLevels==3){
            countDownTimer = 0f;
            timeMemo = 0f;
        }

	}
    /**
     * Chooses the malla drawing for the current object in use. Objects count only when the
     * selected world and level match the running ones.
     */
    private void drawMallaOff() {
        if (world.getUsingObject() == 1
                && worldLevels == world.getWorldObjectSelected()
                && levelRunning == world.getLevelObjectSelected()
                && worldLevels == 3
                && (collideGafas1 || collideGafas2 || collideGafas3)) {
            // Gafas collided in world 3: no malla is drawn
        } else if (world.getUsingObject() == 2
                && worldLevels == world.getWorldObjectSelected()
                && levelRunning == world.getLevelObjectSelected()) {

            // While tDelayMallaOb is above 0 and at most 4 (drawMallaOn is counting object 2's
            // time), the malla is not drawn. Clearing the flag lets the fade tween start again
            // once the window ends.
            if (tDelayMallaOb != 0 && !(tDelayMallaOb > 4)) {
                mallaTweenSetOff = false;
            } else {
                spMalla.draw(batcher);
                if (worldLevels == 3) {
                    drawMalla4On();
                }
                // The On/Off flags make each tween start once per change. Setting one flag clears
                // the other so the opposite tween can fire later.
                if (mallaTweenSetOff) {
                    mallaTweenSetOn = false;
                } else {
                    setTweenMalla(spMalla, 1, 0);
                    mallaTweenSetOff = true;
                }
            }
        } else if (world.getUsingObject() == 3
                && worldLevels == world.getWorldObjectSelected()
                && levelRunning == world.getLevelObjectSelected()) {
            if (worldLevels == 3) {
                // auxBool is shared with drawMallaOn, so this one-time setup runs only if neither
                // method has used it yet.
                if (auxBool == false) {
                    setTween4Malla(spMalla1, 0, 0, 1, 0);
                    setTween4Malla(spMalla2, midPointX, 0, 1, 1);
                    setTween4Malla(spMalla3, midPointX, midPointY, 1, 1);
                    setTween4Malla(spMalla4, 0, midPointY, 1, 1);

                    auxBool = true;
                }

                if (world.isFinished()) {
                    setTween4Malla(spMalla1, 0, 0, 1, 0);
                    setTween4Malla(spMalla2, midPointX, 0, 1, 0);
                    setTween4Malla(spMalla3, midPointX, midPointY, 1, 0);
                    setTween4Malla(spMalla4, 0, midPointY, 1, 0);
                } else {
                    // During game over the four quadrant sprites are not drawn here.
                    if (!world.isGameOver()) {
                        spMalla1.draw(batcher);
                        spMalla2.draw(batcher);
                        spMalla3.draw(batcher);
                        spMalla4.draw(batcher);
                    }
                }
            }
        } else {
            if (worldLevels == 3) {
                if (auxBool == false) {
                    set4Mallas(false, 1, 0);
                    auxBool = true;
                }
                if (world.isFinished()) {
                    setTween4Malla(spMalla1, 0, 0, 1, 0);
                    setTween4Malla(spMalla2, midPointX, 0, 1, 0);
                    setTween4Malla(spMalla3, midPointX, midPointY, 1, 0);
                    setTween4Malla(spMalla4, 0, midPointY, 1, 0);
                } else {
                    spMalla1.draw(batcher);
                    spMalla2.draw(batcher);
                    spMalla3.draw(batcher);
                    spMalla4.draw(batcher);
                }
            } else {
                // This is the same skip window as for object 2, here timed by tDelayMalla.
                if (tDelayMalla != 0 && !(tDelayMalla > 4)) {
                    mallaTweenSetOff = false;
                } else {
                    spMalla.draw(batcher);
                    if (mallaTweenSetOff) {
                        mallaTweenSetOn = false;
                    } else {
                        setTweenMalla(spMalla, 1, 0);
                        mallaTweenSetOff = true;
                    }
                }
            }
        }
    }
	/**
	 * Counterpart of drawMallaOff. It brings the malla back in and, for object 2, shows spObj2Run
	 * for about 4 s of accumulated frame time.
	 */
	private void drawMallaOn() {
        if (world.getUsingObject() == 2
                && worldLevels == world.getWorldObjectSelected()
                && levelRunning == world.getLevelObjectSelected()) {
            if (auxBool == false) {
                if (worldLevels == 2) {
                    setTweenObjectSelected(spObj2Run, 20);
                } else
                    setTweenObjectSelected(spObj2Run, 0);
                auxBool = true;
            }
            // While the 4 s run, the malla tween call repeats every frame. After that, clearing
            // mallaTweenSetOff lets drawMallaOff run its fade once.
            if (tDelayMallaOb < 4) {
                tDelayMallaTimeOb = Gdx.graphics.getDeltaTime();
                tDelayMallaOb += tDelayMallaTimeOb;
                setTweenMalla(spMalla, 0, 1);
                mallaTweenSetOn = true;
                spObj2Run.draw(batcher);
            } else {
                mallaTweenSetOff = false;
            }
            // Game over always shows the full malla, whatever the object timer says.
            if (world.isGameOver()) {
                if (mallaTweenSetOn) {
                    mallaTweenSetOff = false;
                } else {
                    setTweenMalla(spMalla, 0, 1);
                    mallaTweenSetOn = true;
                }
                spMalla.draw(batcher);
                if (worldLevels == 3) {
                    drawMalla4On();
                }
            } else {
                if (worldLevels != 3) {
                    spMalla.draw(batcher);
                } else {
                    if (worldLevels == 3) {
                        if (!mallaTweenSetOff)
                            drawMalla4On();
                    }
                }
            }
        } else if (world.getUsingObject() == 3
                && worldLevels == world.getWorldObjectSelected()
                && levelRunning == world.getLevelObjectSelected()) {

            if (mallaTweenSetOn) {
                mallaTweenSetOff = false;
            } else {
                setTweenMalla(spMalla, 0, 1);
                mallaTweenSetOn = true;
            }
            // Only a running game shows the on/off variant; any other state shows the plain malla.
            if (world.isRunning()) {
                spMallaOnOff.draw(batcher);

            } else

                spMalla.draw(batcher);
        } else {
            if (worldLevels == 3) {
                if (world.isGameOver()) {
                    spMalla.draw(batcher);
                }
                drawMalla4On();
            } else {
                if (mallaTweenSetOn) {
                    mallaTweenSetOff = false;
                } else {
                    setTweenMalla(spMalla, 0, 1);
                    mallaTweenSetOn = true;
                }
                spMalla.draw(batcher);
            }
        }
    }
    /**
     * World 3 splits the screen into four quadrant sprites: 1 at (0,0), 2 at (midX,0), 3 at
     * (midX,midY) and 4 at (0,midY). tDelayMalla == 0 means the layout has not been set yet.
     */
    private void drawMalla4On() {
        float xStart = startTargetX;
        float yStart = startTargetY;
        if (world.isRunning()) {
            //====================Activating the 4 Mallas======================================	
            if (tDelayMalla == 0) {

                // The quadrant holding the start target gets (0,0) and the others get (1,1). A
                // point on the midlines counts as left or top. auxInt records that quadrant: with
                // w3ClockDir false, quadrants 2 and 4 swap the indices 1 and 3.
                if (xStart <= midPointX
                        && yStart <= midPointY) {
                    setTween4Malla(spMalla1, 0, 0, 0, 0);
                    setTween4Malla(spMalla2, midPointX, 0, 1, 1);
                    setTween4Malla(spMalla3, midPointX, midPointY, 1, 1);
                    setTween4Malla(spMalla4, 0, midPointY, 1, 1);
                    auxInt = 0;
                } else if (xStart > midPointX
                        && yStart <= midPointY) {

                    setTween4Malla(spMalla1, 0, 0, 1, 1);
                    setTween4Malla(spMalla2, midPointX, 0, 0, 0);
                    setTween4Malla(spMalla3, midPointX, midPointY, 1, 1);
                    setTween4Malla(spMalla4, 0, midPointY, 1, 1);
                    if (w3ClockDir) {
                        auxInt = 1;
                    } else {
                        auxInt = 3;
                    }
                } else if (xStart > midPointX
                        && yStart > midPointY) {

                    setTween4Malla(spMalla1, 0, 0, 1, 1);
                    setTween4Malla(spMalla2, midPointX, 0, 1, 1);
                    setTween4Malla(spMalla3, midPointX, midPointY, 0, 0);
                    setTween4Malla(spMalla4, 0, midPointY, 1, 1);
                    if (w3ClockDir) {
                        auxInt = 2;
                    } else {
                        auxInt = 2;
                    }

                } else {
                    setTween4Malla(spMalla1, 0, 0, 1, 1);
                    setTween4Malla(spMalla2, midPointX, 0, 1, 1);
                    setTween4Malla(spMalla3, midPointX, midPointY, 1, 1);
                    setTween4Malla(spMalla4, 0, midPointY, 0, 0);
                    if (w3ClockDir) {
                        auxInt = 3;
                    } else {
                        auxInt = 1;
                    }

                }

                // tDelayMalla restarts at 1 rather than 0 so the layout branch is not run again.
                // From 1 to 2.5 this gives about 1.5 s between rotation steps.
                tDelayMalla = 1;
            } else if (tDelayMalla < 2.5f && world.getCountingUp()) {
                tDelayMallaTime = Gdx.graphics.getDeltaTime();
                tDelayMalla += tDelayMallaTime;
            } else {
                //===============Rotating the 4 mallas
                if (world.getCountingUp()) {
                    // Each step gives (1,0) to the next quadrant and (0,1) to the current one.
                    // Clockwise order is 1→2→3→4; otherwise it is 1→4→3→2. auxInt wraps from 3 to
                    // 0.
                    if (auxInt == 0) {
                        if (w3ClockDir) {
                            setTween4Malla(spMalla2, midPointX, 0, 1, 0);
                            setTween4Malla(spMalla1, 0, 0, 0, 1);
                        } else {
                            setTween4Malla(spMalla4, 0, midPointY, 1, 0);
                            setTween4Malla(spMalla1, 0, 0, 0, 1);
                        }
                        auxInt++;
                    } else if (auxInt == 1) {
                        if (w3ClockDir) {
                            setTween4Malla(spMalla3, midPointX, midPointY, 1, 0);
                            setTween4Malla(spMalla2, midPointX, 0, 0, 1);
                        } else {
                            setTween4Malla(spMalla3, midPointX, midPointY, 1, 0);
                            setTween4Malla(spMalla4, 0, midPointY, 0, 1);
                        }

                        auxInt++;
                    } else if (auxInt == 2) {

                        if (w3ClockDir) {
                            setTween4Malla(spMalla4, 0, midPointY, 1, 0);
                            setTween4Malla(spMalla3, midPointX, midPointY, 0, 1);
                        } else {
                            setTween4Malla(spMalla2, midPointX, 0, 1, 0);
                            setTween4Malla(spMalla3, midPointX, midPointY, 0, 1);
                        }

                        auxInt++;
                    } else if (auxInt == 3) {

                        if (w3ClockDir) {
                            setTween4Malla(spMalla1, 0, 0, 1, 0);
                            setTween4Malla(spMalla4, 0, midPointY, 0, 1);
                        } else {
                            setTween4Malla(spMalla1, 0, 0, 1, 0);
                            setTween4Malla(spMalla2, midPointX, 0, 0, 1);
                        }
                        auxInt = 0;
                    }
                    // The delay is reset only while counting up. Otherwise tDelayMalla stays at
                    // 2.5 or more, and the next counting-up frame rotates at once.
                    tDelayMalla = 1;
                }
            }
        } else {
            if (world.isFinished()) {
                setTween4Malla(spMalla1, 0, 0, 1, 0);
                setTween4Malla(spMalla2, midPointX, 0, 1, 0);
                setTween4Malla(spMalla3, midPointX, midPointY, 1, 0);
                setTween4Malla(spMalla4, 0, midPointY, 1, 0);
            }
        }
        spMalla1.draw(batcher);
        spMalla2.draw(batcher);
        spMalla3.draw(batcher);
        spMalla4.draw(batcher);
    }

    private void drawGafas() {
        //gafas
        float size = 16, X1 = gafas1X - size / 2, Y1 = gafas1Y - size / 2
                , X2 = gafas2X - size / 2, Y2 = gafas2Y - size / 2
                , X3 = gafas3X - size / 2, Y3 = gafas3Y - size / 2;
        // Draws the first `gafas` pickups, each 16×16 and centered on its point. Values outside 1
        // to 3 draw none.
        if (gafas == 1) {
            batcher.draw(gafasPng, X1, Y1, size, size);
        } else if (gafas == 2) {
            batcher.draw(gafasPng, X1, Y1, size, size);
            batcher.draw(gafasPng, X2, Y2, size, size);
        } else if (gafas == 3) {
            batcher.draw(gafasPng, X1, Y1, size, size);
            batcher.draw(gafasPng, X2, Y2, size, size);
            batcher.draw(gafasPng, X3, Y3, size, size);
        }
    }
    private void drawTargets() {
        float xStart = startTargetX - sizeTarget / 2;
        float yStart = startTargetY - sizeTarget / 2;
        float xEnd = endTargetX - sizeTarget / 2;
        float yEnd = endTargetY - sizeTarget / 2;

        // Until the countdown starts, every trail point is pinned to the start target's corner, so
        // the path begins there.
        if (!countDown && countDownTimer >= 0) {
            Arrays.fill(myDrawX, xStart);
            Arrays.fill(myDrawY, yStart);
        }
        if (countDown && !world.getCountingUp())
            batcher.draw(targetStart, xStart, yStart, sizeTarget, sizeTarget);
        if (world.getCountingUp() && worldLevels != 3)
            batcher.draw(targetEnd, xEnd, yEnd, sizeTarget, sizeTarget);
        // The pulse is counted per frame, not per second. 25 drops by 0.3 a frame for 81 frames
        // until it is below 1, then it resets to 25.
        if (sizeTarget >= 1) {
            sizeTarget -= 0.3F;
        } else
            sizeTarget = 25;
        arrowPosX = startTargetX - 7.5F;
        arrowPosY = startTargetY - 7.5F;
    }
    private void drawGameOver(float delta) {
        // Later draws in this method cover earlier ones, so the black background comes first and
        // the message comes last.
        batcher.draw(fondoBlack, 0, 0, midPointX * 2, midPointY * 2 + 2);
        drawMaps();
        if (worldLevels == 2) {
            drawStarsShining();
        } else if (worldLevels == 4) {
            drawSandShining();
        }
        // After a collision the line is drawn up to ii instead of i.
        if (collided) {
            drawLine(ii, "dead");
        } else {
            drawLine(i, "dead");
        }

        drawMallaGameOver();
        drawTimer(delta, true);
        //----World 2--------
        if (worldLevels == 2) {

            // Three 15×15 stars are placed 20 px apart from the right edge.
            batcher.draw(starB, midPointX * 2 - 20, 5, 15, 15);
            batcher.draw(starB, midPointX * 2 - 40, 5, 15, 15);
            batcher.draw(starB, midPointX * 2 - 60, 5, 15, 15);
            drawStarsW2();
        }//------World 4 sand tweens
        else if (worldLevels == 4) {
            drawSandTweens(delta);
        }
        chechDrawMessage(worldLevels, levelRunning);
    }

    private void drawMallaGameOver() {
        // timerGOver is not reset here. For the first 4 s of frame time the malla fades and the
        // game-over tween runs. After that, the malla and the game-over sprite stay drawn.
        if (timerGOver < 4) {
            deltaTime = Gdx.graphics.getDeltaTime();
            timerGOver += deltaTime;
            drawMallaOff();
            setTweenGOver(spGameOver);
        } else {
            drawMallaOn();
            spGameOver.draw(batcher);
        }
    }
}
