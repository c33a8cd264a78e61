package com.norrodex.blindmaze.GameWorld;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.math.Rectangle;
import com.norrodex.blindmaze.Helpers.AssetLoader;
import com.norrodex.blindmaze.Helpers.InputHandler;

/**
 * Draws the running level and checks each frame's touch against the map's collision, way, sand,
 * start, end and glasses boxes. Map boxes are scaled by udScale and flipped to screen y.
 */
public class GameRenderer {
    private float udScale = 0.0f;

    private boolean endCrossed = false;

    private boolean way1Crossed = false;
    private boolean way2Crossed = false;
    private boolean way3Crossed = false;

    private boolean star1Drawed = false;
    private boolean star2Drawed = false;
    private boolean star3Drawed = false;

    private boolean sand1Crossed = false;
    private boolean sand2Crossed = false;
    private boolean sand3Crossed = false;
    private boolean sand1Drawed = false;
    private boolean sand2Drawed = false;
    private boolean sand3Drawed = false;
    private int starCounting = 0;

    private float sizeStar1 = 13.0f;
    private float sizeStar2 = 15.0f;
    private float sizeStar3 = 17.0f;

    private int gafas = 0;
    private int gafasN = 0;
    private int sandClock = 0;
    private boolean countDown = false;
    private boolean collided = false;
    private boolean collideGafas1 = false;     //ultima malla de gafas detectada
    private boolean collideGafas2 = false;
    private boolean collideGafas3 = false;

    private float timeSand = 0.0f;
    private float countTimerSand = 0.0f;

    private boolean starGrowing1 = true;
    private boolean starGrowing2 = true;
    private boolean starGrowing3 = true;

    private int worldLevels;
    private int levelRunning;

    private int midPointX;
    private int midPointY;


    private int i = 0;
    private int j = 0;
    private int ii = 0;
    private float myDrawX[];
    private float myDrawY[];

    private float starX1;
    private float starY1;
    private float starX2;
    private float starY2;
    private float starX3;
    private float starY3;

    private float sandX1;
    private float sandY1;
    private float sandX2;
    private float sandY2;
    private float sandX3;
    private float sandY3;

    private float gafas1X;
    private float gafas1Y;
    private float gafas2X;
    private float gafas2Y;
    private float gafas3X;
    private float gafas3Y;

    private float startTargetX = 0.0f;
    private float startTargetY = 0.0f;
    private float endTargetX = 0.0f;
    private float endTargetY = 0.0f;

    private boolean sound = false;
    private float volume = 1.0f;
    private boolean startPlayed = false;
    private boolean gafasOnPlayed = false;
    private boolean gafasOffPlayed = false;

    private GameWorld world;

    private Rectangle collideRectangle;
    private Rectangle startRectangle;
    private Rectangle endRectangle;
    private Rectangle wayRectangle;
    private Rectangle sandRectangle;

    private TweenManager tweenManager;

    private TextureRegion star;
    private TextureRegion starB;
    private TextureRegion fondoBlack;
    private TextureRegion clockPng;

    private Sprite spriteStar1;
    private Sprite spriteStar2;
    private Sprite spriteStar3;
    private Sprite spSandClock1;
    private Sprite spSandClock2;
    private Sprite spSandClock3;
    private Sprite spfreeCoinsB1;
    private Sprite spfreeCoinsB2;

    private SpriteBatch batcher;

    private void drawButtonFreeCoins(){
        if (((InputHandler) Gdx.input.getInputProcessor()).getFreeCoinsPressed()) {
            // Both sprites are placed with B1's width, and the same width is used for y, so the
            // two sit on the same spot. With width 36 the left edge is midPointX + 28.
            spfreeCoinsB2.setPosition(midPointX + 46 - spfreeCoinsB1.getWidth() / 2, (float) (midPointY + 53 +4 - spfreeCoinsB1.getWidth()/2));
            spfreeCoinsB2.draw(batcher);
        }
        else{
            spfreeCoinsB1.setPosition(midPointX + 46 - spfreeCoinsB1.getWidth() / 2, (float) (midPointY + 53 +4 - spfreeCoinsB1.getWidth()/2));
            spfreeCoinsB1.draw(batcher);
        }
    }

    private void setTweenButton(){
        // They start at zero size so the tween grows them in after 0.4 s, over 1.5 s.
        spfreeCoinsB1.setSize(0,0);
        spfreeCoinsB2.setSize(0,0);
        Tween.to(spfreeCoinsB1, 3, 1.5f).target(36).delay(0.4f).ease(TweenEquations.easeOutElastic).start(tweenManager);
        Tween.to(spfreeCoinsB2, 3, 1.5f).target(36).delay(0.4f).ease(TweenEquations.easeOutElastic).start(tweenManager);
    }

    private void drawRunning(float delta) {
        int x = world.getTouchX();
        int y = world.getTouchY();

        // Drawn first so everything after it paints over the black background.
        batcher.draw(fondoBlack, 0, 0, midPointX * 2, midPointY * 2 + 2); //un pixel mas para cubrir por arriva por los huecos

        drawMaps();


        //gafas
        if (gafas != 0 && world.getUsingObject() == 1 && worldLevels == world.getWorldObjectSelected() && levelRunning == world.getLevelObjectSelected())
            drawGafas();

        if (worldLevels == 2)
            drawStarsShining();
        if (worldLevels == 4)
            drawSandShining();

        if ((countDown == true || world.getCountingUp() == true) && !collideGafas1 && !collideGafas2 && !collideGafas3) {
            drawMallaOn();

            // Each sound plays only once per change of state. The two played flags swap each time.
            if (world.getCountingUp() && !(collideGafas1 || collideGafas2 || collideGafas3) && sound && gafasOnPlayed && !gafasOffPlayed) {  //si salgo de la gafas y la señal de gafasOn esta activa, para que el off no salte la primera vez que entro al level
                AssetLoader.gafasOn.stop();
                AssetLoader.gafasOff.play(volume);
                gafasOffPlayed = true;
                gafasOnPlayed = false;
            }
        } else {
            drawMallaOff();
            if ((collideGafas1 || collideGafas2 || collideGafas3) && sound && !gafasOnPlayed) {  //si estoy en gafas
                AssetLoader.gafasOff.stop();
                AssetLoader.gafasOn.play(volume);
                gafasOffPlayed = false;
                gafasOnPlayed = true;
            }
        }

        drawTargets();  //targets at end

        // Runs before the new touch sample is stored, so this frame's draws use the path only up
        // to the last frame.
        workTimers(delta);

        if (world.getCountingUp()) {
            // i is raised before the write, so slot 0 is never filled and samples sit in 1..i. One
            // sample is added per frame while counting up, so the arrays need a slot for every
            // such frame.
            i++;
            myDrawX[i] = x;
            myDrawY[i] = y;
        }

        // World 2 shows three empty star slots in the top right while waiting for the start.
        if (worldLevels == 2 && world.getCountingDown()) {
            batcher.draw(starB, midPointX * 2 - 20, 5, 15, 15);
            batcher.draw(starB, midPointX * 2 - 40, 5, 15, 15);
            batcher.draw(starB, midPointX * 2 - 60, 5, 15, 15);

            drawStarsW2();

        } else if (worldLevels == 4) {
            drawSandTweens(delta);
        }

    }

    private void drawStarsShining() {

        // The sizes swing between about 13 and 18, growing by a fixed step per frame with no use
        // of delta. The steps differ (0.12, 0.11, 0.13) so the three stars pulse out of step. Star
        // 1 takes about 42 frames to go from 13 to 18.
        if (starGrowing1 == false) {
            sizeStar1 -= 0.12f;
            if (sizeStar1 < 13)
                starGrowing1 = true;
        } else if (starGrowing1 == true) {
            sizeStar1 += 0.12f;
            if (sizeStar1 > 18)
                starGrowing1 = false;
        }
        if (starGrowing2 == false) {
            sizeStar2 -= 0.11f;
            if (sizeStar2 < 13)
                starGrowing2 = true;
        } else if (starGrowing2 == true) {
            sizeStar2 += 0.11f;
            if (sizeStar2 > 18)
                starGrowing2 = false;
        }

        if (starGrowing3 == false) {
            sizeStar3 -= 0.13f;
            if (sizeStar3 < 13)
                starGrowing3 = true;
        } else if (starGrowing3 == true) {
            sizeStar3 += 0.13f;
            if (sizeStar3 > 18)
                starGrowing3 = false;
        }

        if (!way1Crossed)
            batcher.draw(star, starX1 - sizeStar1 / 2, starY1 - sizeStar1 / 2, sizeStar1, sizeStar1);
        if (!way2Crossed)
            batcher.draw(star, starX2 - sizeStar2 / 2, starY2 - sizeStar2 / 2, sizeStar2, sizeStar2);
        if (!way3Crossed)
            batcher.draw(star, starX3 - sizeStar3 / 2, starY3 - sizeStar3 / 2, sizeStar3, sizeStar3);
    }

    private void drawStarsW2() {
        if (way1Crossed && !star1Drawed) {
            // Stars move to the HUD in the order they were crossed: first 60, then 40, then 20.
            // These match the offsets of the placeholder stars drawn in drawRunning.
            if (starCounting == 0) {
                setTweensStar1(60, 0);
                // At the default volume of 1.0 this plays at 0.8.
                if (sound) AssetLoader.starSound1.play(volume - 0.2f);
            } else if (starCounting == 1) {
                setTweensStar1(40, 0);
                if (sound) AssetLoader.starSound2.play(volume - 0.2f);
            } else if (starCounting == 2) {
                setTweensStar1(20, 0);
                if (sound) AssetLoader.starSound3.play(volume - 0.2f);
            }
            starCounting++;
            star1Drawed = true;
        }

        if (way2Crossed && !star2Drawed) {
            if (starCounting == 0) {
                setTweensStar2(60, 0);
                if (sound) AssetLoader.starSound1.play(volume - 0.2f);
            } else if (starCounting == 1) {
                setTweensStar2(40, 0);
                if (sound) AssetLoader.starSound2.play(volume - 0.2f);
            } else if (starCounting == 2) {
                setTweensStar2(20, 0);
                if (sound) AssetLoader.starSound3.play(volume - 0.2f);
            }
            starCounting++;
            star2Drawed = true;
        }

        if (way3Crossed && !star3Drawed) {
            if (starCounting == 0) {
                setTweensStar3(60, 0);
                if (sound) AssetLoader.starSound1.play(volume - 0.2f);
            } else if (starCounting == 1) {
                setTweensStar3(40, 0);
                if (sound) AssetLoader.starSound2.play(volume - 0.2f);
            } else if (starCounting == 2) {
                setTweensStar3(20, 0);
                if (sound) AssetLoader.starSound3.play(volume - 0.2f);
            }
            starCounting++;
            star3Drawed = true;
        }

        if (starCounting != 0) {
            spriteStar1.draw(batcher);
            spriteStar2.draw(batcher);
            spriteStar3.draw(batcher);
        } else {
            // This runs every frame until the first star is crossed, so the stars stay parked
            // right of the screen.
            setTweensStar1(0, midPointX * 2 + 100);    //para colocar las estrellas ocultas
            setTweensStar2(0, midPointX * 2 + 100);
            setTweensStar3(0, midPointX * 2 + 100);
        }
    }

    private void drawSandShining() {
        int size = 18;
        // sandClock is how many clocks the level has, so only that many are drawn. size / 2 is
        // integer division, giving 9.
        if (sandClock >= 1 && !sand1Crossed)
            batcher.draw(clockPng, sandX1 - size / 2, sandY1 - size / 2, size, size);
        if (sandClock >= 2 && !sand2Crossed)
            batcher.draw(clockPng, sandX2 - size / 2, sandY2 - size / 2, size, size);
        if (sandClock >= 3 && !sand3Crossed)
            batcher.draw(clockPng, sandX3 - size / 2, sandY3 - size / 2, size, size);
    }

    private void drawSandTweens(float delta) {
        // The else-if chain starts at most one new clock animation per frame. A later clock waits
        // for the next frame.
        if (sand1Crossed && !sand1Drawed) {
            spSandClock1 = setTweensSandClock(spSandClock1, sandX1, sandY1);
            // The sound is stopped first so that a new crossing restarts it from the beginning.
            AssetLoader.clockS.stop();
            if (sound) AssetLoader.clockS.play(volume);
            sand1Drawed = true;
        } else if (sand2Crossed && !sand2Drawed) {
            spSandClock2 = setTweensSandClock(spSandClock2, sandX2, sandY2);
            AssetLoader.clockS.stop();
            if (sound) AssetLoader.clockS.play(volume);
            sand2Drawed = true;
        } else if (sand3Crossed && !sand3Drawed) {
            spSandClock3 = setTweensSandClock(spSandClock3, sandX3, sandY3);
            AssetLoader.clockS.stop();
            if (sound) AssetLoader.clockS.play(volume);
            sand3Drawed = true;
        }

        if (sandClock >= 1) {
            spSandClock1.draw(batcher);
        }
        if (sandClock >= 2) {
            spSandClock2.draw(batcher);
        }
        if (sandClock >= 3) {
            spSandClock3.draw(batcher);
        }
    }

    private void checkCollide() {
        int x = world.getTouchX();
        int y = world.getTouchY();

        // A touch strictly inside the box ends the game. So does any recorded segment crossing it.
        if (world.getCountingUp()) {    //only collide when running game
            float X = collideRectangle.x / udScale;
            // Converts the map rectangle to screen units and flips its y axis. Example: udScale 2,
            // midPointY 100, rect y 40, height 20. That gives Y = 200 - 20 - 10 = 170, so the box
            // covers 170..180.
            float Y = midPointY * 2 - collideRectangle.y / udScale - collideRectangle.height / udScale;
            if (X + collideRectangle.width / udScale > x && X < x && Y + collideRectangle.height / udScale > y && Y < y) {
                world.setGameOver(1);
                collided = true;
            }

            float minX = X;
            float minY = Y;
            float maxX = X + collideRectangle.width / udScale;
            float maxY = Y + collideRectangle.height / udScale;

            // j is a field shared by every path scan. Each segment joins sample j to sample j+1,
            // so j stops at i-1. Segments that start before sample 3 are never tested.
            for (j = 3; j < i; j++) {
                float x1 = myDrawX[j];
                float y1 = myDrawY[j];
                float x2 = myDrawX[j + 1];
                float y2 = myDrawY[j + 1];

                if (aabbContainsSegment(x1, y1, x2, y2, minX, minY, maxX, maxY, j, true)) {
                    world.setGameOver(1);
                    collided = true;
                }
            }
        }
    }

    /**
     * Here i is the parameter, the glasses index 0..2, and it hides the path counter field of the
     * same name. The flags change only while counting up, and otherwise keep their last value.
     */
    private void checkCollideGafas(Rectangle r, int i) {
        int x = world.getTouchX();
        int y = world.getTouchY();
        float X = r.x / udScale;
        float Y = midPointY * 2 - r.y / udScale - r.height / udScale;
        float W = r.width / udScale;
        float H = r.height / udScale;

        if (world.getCountingUp()) {    //only collide when running game
            if (X + W > x && X < x && Y + H > y && Y < y) {
                switch (i) {
                    case 0:
                        collideGafas1 = true;
                        break;
                    case 1:
                        collideGafas2 = true;
                        break;
                    case 2:
                        collideGafas3 = true;
                        break;
                }
            } else {
                switch (i) {
                    case 0:
                        collideGafas1 = false;
                        break;
                    case 1:
                        collideGafas2 = false;
                        break;
                    case 2:
                        collideGafas3 = false;
                        break;
                }
            }

        }

        if (i == 0) {
            gafas1X = W / 2 + X;
            gafas1Y = H / 2 + Y;
        } else if (i == 1) {
            gafas2X = W / 2 + X;
            gafas2Y = H / 2 + Y;
        } else if (i == 2) {
            gafas3X = W / 2 + X;
            gafas3Y = H / 2 + Y;
        }


    }

    private void checkWay(int nWay) {
        float X = wayRectangle.x / udScale;
        float Y = midPointY * 2 - wayRectangle.y / udScale - wayRectangle.height / udScale;
        float W = wayRectangle.width / udScale;
        float H = wayRectangle.height / udScale;

        if (world.getCountingUp()) {
            float minX = X;
            float minY = Y;
            float maxX = X + wayRectangle.width / udScale;
            float maxY = Y + wayRectangle.height / udScale;

            for (j = 3; j < i; j++) {
                float x1 = myDrawX[j];
                float y1 = myDrawY[j];
                float x2 = myDrawX[j + 1];
                float y2 = myDrawY[j + 1];

                // The way flags are only set here, never cleared.
                if (aabbContainsSegment(x1, y1, x2, y2, minX, minY, maxX, maxY, j, false)) {
                    switch (nWay) {
                        case 1:
                            way1Crossed = true;
                            break;
                        case 2:
                            way2Crossed = true;
                            break;
                        case 3:
                            way3Crossed = true;
                            break;
                    }
                }
            }
        }

        if (nWay == 1) {
            starX1 = W / 2 + X;
            starY1 = H / 2 + Y;
        } else if (nWay == 2) {
            starX2 = W / 2 + X;
            starY2 = H / 2 + Y;
        } else if (nWay == 3) {
            starX3 = W / 2 + X;
            starY3 = H / 2 + Y;
        }

    }

    private void checkSand(int nSand) {
        float X = sandRectangle.x / udScale;
        float Y = midPointY * 2 - sandRectangle.y / udScale - sandRectangle.height / udScale;
        float W = sandRectangle.width / udScale;
        float H = sandRectangle.height / udScale;

        if (world.getCountingUp()) {
            float minX = X;
            float minY = Y;
            float maxX = X + sandRectangle.width / udScale;
            float maxY = Y + sandRectangle.height / udScale;

            for (j = 3; j < i; j++) {
                float x1 = myDrawX[j];
                float y1 = myDrawY[j];
                float x2 = myDrawX[j + 1];
                float y2 = myDrawY[j + 1];

                if (aabbContainsSegment(x1, y1, x2, y2, minX, minY, maxX, maxY, j, false)) {
                    switch (nSand) {
                        case 1:
                            sand1Crossed = true;

                            // The whole path is scanned again every frame. So once any segment
                            // touches this clock, this branch runs again each frame, and
                            // countTimerSand is set back to timeSand each time.
                            setTweensTimerSand();
                            countTimerSand = timeSand;
                            break;
                        case 2:
                            sand2Crossed = true;

                            setTweensTimerSand();
                            countTimerSand = timeSand;
                            break;
                        case 3:
                            sand3Crossed = true;

                            setTweensTimerSand();
                            countTimerSand = timeSand;
                            break;
                    }
                }
            }
        }

        if (nSand == 1) {
            sandX1 = W / 2 + X;
            sandY1 = H / 2 + Y;
        } else if (nSand == 2) {
            sandX2 = W / 2 + X;
            sandY2 = H / 2 + Y;
        } else if (nSand == 3) {
            sandX3 = W / 2 + X;
            sandY3 = H / 2 + Y;
        }

    }

    /**
     * Tests whether a path segment crosses the box. If both endpoints lie beyond the same side, it
     * returns false at once. Otherwise it checks where the line through both points meets each of
     * the four box edges. When collide is true, the index of the hitting segment is kept in ii.
     * Points exactly on an edge never count, since all checks are strict.
     */
    public boolean aabbContainsSegment(float x1, float y1, float x2, float y2, float minX, float minY, float maxX, float maxY, int k, boolean collide) {

        if ((x1 <= minX && x2 <= minX) || (y1 <= minY && y2 <= minY) ||
                (x1 >= maxX && x2 >= maxX) || (y1 >= maxY && y2 >= maxY)) {

            return false;
        }

        // A vertical segment (x1 == x2) makes m infinite in float math, with no exception. The
        // minX/maxX tests then fail, and the minY/maxY tests give x = x1. Example: (0,5)-(10,5)
        // against box 2..8 by 0..10 gives m = 0, then y = 5 at minX, so it returns true.
        float m = (y2 - y1) / (x2 - x1);

         float y = m * (minX - x1) + y1;
         if (y > minY && y < maxY){
             if (collide) ii = k;
             return true;
         }

         y = m * (maxX - x1) + y1;
         if (y > minY && y < maxY){
             if (collide) ii = k;
             return true;
         }

         float x = (minY - y1)/ m + x1;
         if (x > minX && x < maxX){
             if (collide) ii = k;
             return true;
         }

         x = (maxY - y1)/ m + x1;
         if (x > minX && x < maxX){
             if (collide) ii = k;
             return true;
         }

         return false;
    }

    private void checkCollideStart() {
        int x = world.getTouchX();
        int y = world.getTouchY();
        float X = startRectangle.x / udScale;
        float Y = midPointY * 2 - startRectangle.y / udScale - startRectangle.height / udScale;
        float W = startRectangle.width / udScale;
        float H = startRectangle.height / udScale;

        // Touching the start box while waiting starts the run. startPlayed makes the start sound
        // play only once.
        if (world.getCountingDown()) {    //only while waiting for the start
            if (X + W > x && X < x && Y + H > y && Y < y) {
                world.setCountingUp(true);
                if (!startPlayed) {
                    if (sound) AssetLoader.startS.play(volume);
                    startPlayed = true;
                }
            }

        }
        // The centre is stored even when not counting, because drawTargets uses it.
        startTargetX = W / 2 + X;
        startTargetY = H / 2 + Y;

    }

    private void checkCollideEnd() {
        int x = world.getTouchX();
        int y = world.getTouchY();
        float X = endRectangle.x / udScale;
        float Y = midPointY * 2 - endRectangle.y / udScale - endRectangle.height / udScale;
        float W = endRectangle.width / udScale;
        float H = endRectangle.height / udScale;

        if (world.getCountingUp()) {    //only collide when running game
            if (X + W > x && X < x && Y + H > y && Y < y) {
                // Finishing needs all three ways crossed. In world 2, touching the end any earlier
                // ends the game instead.
                if (way1Crossed && way2Crossed && way3Crossed) {
                    endCrossed = true;
                    // The selected object is cleared only when this is the level it was chosen
                    // for.
                    if (worldLevels == world.getWorldObjectSelected() && levelRunning == world.getLevelObjectSelected())
                        world.setObjectSelected(-1);
                    world.setFinished();
                } else if (worldLevels == 2) {
                    endCrossed = true;
                    world.setGameOver(1);
                }
            }

        }
        endTargetX = W / 2 + X;
        endTargetY = H / 2 + Y;

    }

    private void updateRectangles(TiledMap map) {
        updateRectangleCollide(map);
        updateRectangleWay(map);
        updateRectangleStart(map);
        updateRectangleEnd(map);

        if (gafas != 0 && world.getUsingObject() == 1 && worldLevels == world.getWorldObjectSelected() && levelRunning == world.getLevelObjectSelected()) {
            // Only one glasses rectangle is refreshed per call, in round-robin. With gafas = 3 the
            // order is 0, 1, 2, 0, so each glasses box is checked every third frame.
            updateRectangleGafas(gafasN, map);
            gafasN++;
            if (gafasN >= gafas) {
                gafasN = 0;
            }
        }

        if (worldLevels == 4) {
            updateRectangleSandClock(map);
        }


    }
}
