package com.norrodex.blindmaze.GameWorld;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapObjects;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.math.Rectangle;

public class GameRenderer {

    private String positArrow = "";
    private boolean  way1Crossed = false, way2Crossed = false, way3Crossed = false, sand1Crossed = false, sand2Crossed = false, sand3Crossed = false;

    private int sandClock = 0;
    private int gafasN = 0;
    private int minutes, seconds, worldLevels;
    private float deltaTime, countTimerSand = 0, timeMemo = 0;
    private float timerTuto = 0;
    private boolean countDown = false, timerTweenSet = false;
    private float countTimer = 0, countDownTimer = 0, timeSand = 0;
    private float rotation = 0;
    private int i = 0;

    private Rectangle collideRectangle, endRectangle, sandRectangle, startRectangle, wayRectangle;
    private TextureRegion rAmarillo, sandClockPng;
    private Sprite spFingerTuto, spFondoTuto, spHideTutorial, spMessage, spTimer, spTimerTransp;
    private Sprite spw3Icon1, spw3Icon2, spw3Icon3, spw3Icon4;

    private GameWorld world;
    private int midPointX, midPointY;
    private TweenManager tweenManager;
    private SpriteBatch batcher;

    private void updateRectangleSandClock(TiledMap mapBlocked) {
        // All three objects are looked up by name on every call, even when no branch runs. Each
        // lookup needs the "Time" layer to exist. Objects "1", "2" and "3" are cast only when
        // their branch runs.
        MapObject arenaObject1 = mapBlocked.getLayers().get("Time").getObjects().get("1");
        MapObject arenaObject2 = mapBlocked.getLayers().get("Time").getObjects().get("2");
        MapObject arenaObject3 = mapBlocked.getLayers().get("Time").getObjects().get("3");

        // Sand zones unlock in turn: zone N is checked only once sandClock reaches N and only
        // while its crossed flag is false.
        if ((sand1Crossed == false) && (sandClock >= 1)) {
            RectangleMapObject rectangleObject = (RectangleMapObject) arenaObject1;
            Rectangle collideR = rectangleObject.getRectangle();
            collideR.set(collideR.x , collideR.y , collideR.width, collideR.height );
            // checkSand reads the shared sandRectangle, so it has to be assigned before each call.
            // The same applies to wayRectangle, collideRectangle, startRectangle and endRectangle
            // in the methods below.
            sandRectangle = collideR;
            checkSand(1);
        }
        if ((sand2Crossed == false) && (sandClock >= 2)) {
            RectangleMapObject rectangleObject = (RectangleMapObject) arenaObject2;
            Rectangle collideR = rectangleObject.getRectangle();
            collideR.set(collideR.x , collideR.y , collideR.width, collideR.height );
            sandRectangle = collideR;
            checkSand(2);
        }
        if ((sand3Crossed == false) && (sandClock >= 3)) {
            RectangleMapObject rectangleObject = (RectangleMapObject) arenaObject3;
            Rectangle collideR = rectangleObject.getRectangle();
            collideR.set(collideR.x , collideR.y , collideR.width, collideR.height );
            sandRectangle = collideR;
            checkSand(3);
        }
    }

    private void updateRectangleGafas(int i, TiledMap mapBlocked) {
        MapObjects collisionObjects = mapBlocked.getLayers().get("Gafas").getObjects();
        // The index comes from the parameter, which hides the field i. The gafas count passed on
        // is the field gafasN.
        RectangleMapObject rectangleObject = (RectangleMapObject) collisionObjects.get(i);
        Rectangle collideR = rectangleObject.getRectangle();
        collideR.set(collideR.x , collideR.y , collideR.width, collideR.height );
        checkCollideGafas(collideR, gafasN);
    }

    private void updateRectangleCollide(TiledMap mapBlocked) {
        MapObjects collisionObjects = mapBlocked.getLayers().get("Blocked").getObjects();
        for (int i = 0; i < collisionObjects.getCount(); i++) {
            RectangleMapObject rectangleObject = (RectangleMapObject) collisionObjects.get(i);
            Rectangle collideR = rectangleObject.getRectangle();
            collideR.set(collideR.x , collideR.y , collideR.width, collideR.height );
            // The field is overwritten on every iteration, so checkCollide must use it within the
            // same pass. An empty layer runs no checks.
            collideRectangle = collideR;
            checkCollide();
        }
    }

    private void updateRectangleWay(TiledMap mapBlocked) {
        MapObject wayObject1 = mapBlocked.getLayers().get("Way").getObjects().get("1");
        MapObject wayObject2 = mapBlocked.getLayers().get("Way").getObjects().get("2");
        MapObject wayObject3 = mapBlocked.getLayers().get("Way").getObjects().get("3");


        if (way1Crossed == false) {
            RectangleMapObject rectangleObject = (RectangleMapObject) wayObject1;
            Rectangle collideR = rectangleObject.getRectangle();
            collideR.set(collideR.x , collideR.y , collideR.width, collideR.height );
            wayRectangle = collideR;
            checkWay(1);
        }
        if (way2Crossed == false) {
            RectangleMapObject rectangleObject = (RectangleMapObject) wayObject2;
            Rectangle collideR = rectangleObject.getRectangle();
            collideR.set(collideR.x , collideR.y, collideR.width, collideR.height );
            wayRectangle = collideR;
            checkWay(2);
        }
        if (way3Crossed == false) {
            RectangleMapObject rectangleObject = (RectangleMapObject) wayObject3;
            Rectangle collideR = rectangleObject.getRectangle();
            collideR.set(collideR.x , collideR.y, collideR.width, collideR.height );
            wayRectangle = collideR;
            checkWay(3);
        }
    }

    private void updateRectangleStart(TiledMap mapBlocked) {
        MapObjects collisionObjects = mapBlocked.getLayers().get("Start").getObjects();
        for (int i = 0; i < collisionObjects.getCount(); i++) {
            RectangleMapObject rectangleObject = (RectangleMapObject) collisionObjects.get(i);
            Rectangle collideR = rectangleObject.getRectangle();
            collideR.set(collideR.x , collideR.y, collideR.width, collideR.height );
            startRectangle = collideR;
            checkCollideStart();
        }
    }

    private void updateRectangleEnd(TiledMap mapBlocked) {
        MapObjects collisionObjects = mapBlocked.getLayers().get("End").getObjects();
        for (int i = 0; i < collisionObjects.getCount(); i++) {
            RectangleMapObject rectangleObject = (RectangleMapObject) collisionObjects.get(i);
            Rectangle collideR = rectangleObject.getRectangle();
            collideR.set(collideR.x , collideR.y, collideR.width, collideR.height );
            endRectangle = collideR;
            checkCollideEnd();
        }
    }

    private void workTimers(float delta) {
        // With positArrow "D" the bar sits at y 2; otherwise it sits at midPointY*2-7, which is
        // 153 for midPointY 80.
        int ySand = ((positArrow.equals("D"))? 2: midPointY*2-7);
        if (world.getCountingUp() == false) {
            // The countdown branch runs only while countDown is false and time remains. Once
            // countDown is true and countDownTimer is not negative, neither branch draws.
            if ((countDown == false) && (countDownTimer >= 0)) {
                // It uses the frame time from Gdx.graphics, not the delta parameter, for both the
                // countdown and the count-up.
                deltaTime = Gdx.graphics.getDeltaTime();
                countDownTimer -= deltaTime;            //timer descendente se confronta con valor de memorización
                if (worldLevels != 3) {
                    batcher.draw(rAmarillo, -1, ySand, midPointX * 2 + 2, 4); //timer
                    // The bar shrinks with the remaining fraction. With midPointX 68 the full
                    // width is 138, and half the memorisation time left draws 69. timeMemo must be
                    // nonzero for this ratio.
                    batcher.draw(rAmarillo, -1, ySand, (midPointX * 2 + 2) * (countDownTimer / timeMemo), 4); //timer
                    batcher.draw(rAmarillo, -1, ySand, (midPointX * 2 + 2) * (countDownTimer / timeMemo), 4); //timer
                    batcher.draw(rAmarillo, -1, ySand, (midPointX * 2 + 2) * (countDownTimer / timeMemo), 4); //timer
                }
                drawArrows();
                if (worldLevels == 4) setTweensTimerSand();   //animación timer tween

            }
            else if (countDownTimer < 0) {
                countDown = true;      //terminó el tiempo inicial
                world.setCountingDown(true);    //termina cuenta atrás inicial
                drawTimer(delta, false);  //timer de juego
            }
        }
        else if (world.getCountingUp()) {
            if ((world.isGameOver() == false) || (world.isFinished() == false)) {         //inicio tiempo++
                deltaTime = Gdx.graphics.getDeltaTime();
                countTimer += deltaTime;

                // Casts bind tighter than % and /, so the float is truncated first: countTimer
                // 125.7 becomes 125, giving seconds 5 and minutes 2.
                seconds = (int) (long) countTimer % 60;
                minutes = (int) (long) countTimer / 60;
                // The count-up tweens are started once; timerTweenSet blocks restarting them on
                // later frames.
                if (timerTweenSet == false) {
                    setTweensTimer();
                    timerTweenSet = true;
                }
                drawTimer(delta, true);
                if (worldLevels == 4) {
                    countTimerSand(deltaTime);
                }
            }
        }

        if (world.getCountingDown()) {
            countDown = true;
            drawTimer(delta, false);
        }
        if (countDown && (world.getCountingUp() == false) && (worldLevels == 4)) {
            setTweensTimerSand();   //animación timer tween
        }

    }

    private void countTimerSand(float deltaT) {
        int size = 10;
        // It only counts down while positive, and game over fires only below zero. A sand timer
        // that starts at exactly 0 therefore never ends the game.
        if (countTimerSand > 0) {
            countTimerSand -= deltaT; //timer Sand
        }
        spTimerTransp.draw(batcher);
        spTimer.draw(batcher);
        // The origin is half the icon size, so it rotates by rotation around its centre.
        batcher.draw(sandClockPng, 3, midPointY*2-23,size/2f, size/2f, size, size, 1, 1, rotation);

        if (countTimerSand < 0) world.setGameOver(1);
    }

    private void setTweensTimerSand() {
        spTimer.setSize(midPointX*2 ,7);
        // The transparent bar is 2 units wider and starts 1 unit further left, so it shows 1 unit
        // on each side of spTimer.
        spTimerTransp.setSize(midPointX*2+2,7);
        spTimer.setPosition(0, midPointY*2-9);
        spTimerTransp.setPosition(-1, midPointY*2-9);
        spTimerTransp.setColor(spTimerTransp.getColor().r, spTimerTransp.getColor().g, spTimerTransp.getColor().b, .5f);

        // negative tween types animate the colour channels
        Tween.set(spTimer, -1).target(15f/255f).start(tweenManager);
        Tween.set(spTimer, -2).target(216f/255f).start(tweenManager);
        Tween.set(spTimer, -3).target(48f/255f).start(tweenManager);
        // Tween type 4 starts from midPointX*2, the same width spTimer was just given, and runs to
        // 0 linearly over timeSand.
        Tween.set(spTimer, 4).target(midPointX*2).start(tweenManager);
        Tween.set(spTimerTransp, -1).target(0.27272728f).start(tweenManager);
        Tween.set(spTimerTransp, -2).target(216f/255f).start(tweenManager);
        Tween.set(spTimerTransp, -3).target(48f/255f).start(tweenManager);
        Tween.to(spTimer, -1, timeSand).target(214f/255f).ease(TweenEquations.easeNone).start(tweenManager);
        Tween.to(spTimer, -2, timeSand).target(72f/255f).ease(TweenEquations.easeNone).start(tweenManager);
        Tween.to(spTimer, -3, timeSand).target(17f/255f).ease(TweenEquations.easeNone).start(tweenManager);
        Tween.to(spTimer, 4, timeSand).target(0).ease(TweenEquations.easeNone).start(tweenManager);
        // These three tweens set no ease, so the transparent bar changes colour with the library's
        // default easing, while spTimer changes linearly.
        Tween.to(spTimerTransp, -1, timeSand).target(214f/255f).start(tweenManager);
        Tween.to(spTimerTransp, -2, timeSand).target(72f/255f).start(tweenManager);
        Tween.to(spTimerTransp, -3, timeSand).target(17f/255f).start(tweenManager);
    }

    private Sprite setTweensSandClock(Sprite sp, float x, float y) {
        sp.setSize(70, 70);
        // Subtracting half of the 70 size puts the sprite's centre on (x, y).
        sp.setPosition(x-35, y-35); //origin
        Tween.set(sp, 1).target(x-35).start(tweenManager);
        Tween.set(sp, 2).target(y-35).start(tweenManager);
        Tween.to(sp, 1, 1.5f).target(midPointX).ease(TweenEquations.easeInOutExpo).start(tweenManager);               //centro x
        Tween.to(sp, 2, 1.5f).target(midPointY*2+5).ease(TweenEquations.easeInOutExpo).start(tweenManager);           //gravedad y
        Tween.to(sp, 3, 3.2f).target(0).ease(TweenEquations.easeOutExpo).start(tweenManager);
        return sp;
    }

    private Sprite setTweenGOver(Sprite sp) {
        sp.setSize(midPointX * 2 - 30, 25);
        sp.setPosition(15, midPointY);
        sp.setColor(sp.getColor().r, sp.getColor().g, sp.getColor().b, 0);
        Tween.set(sp, 0).target(0).start(tweenManager);
        Tween.set(sp, 2).target(midPointY).start(tweenManager);
        Tween.to(sp, 2, 2.5f).target(40).ease(TweenEquations.easeOutExpo).start(tweenManager);
        Tween.to(sp, 0, 3f).target(1.0f).ease(TweenEquations.easeOutExpo).start(tweenManager);
        return sp;
    }

    private Sprite setTweenObjectSelected(Sprite sp, int y) {
        if (world.isReady()) {
            sp.setSize(120, 120);
            sp.setPosition(midPointX - 60, midPointY - 60);
            Tween.set(sp, 2).target(midPointY - 60).start(tweenManager);
            Tween.set(sp, 1).target(midPointX - 60).start(tweenManager);
            Tween.set(sp, 3).target(120).start(tweenManager);
            Tween.to(sp, 1, 2.5f).target(midPointX - 20).ease(TweenEquations.easeOutExpo).start(tweenManager);
            Tween.to(sp, 3, 2.5f).target(40).ease(TweenEquations.easeOutExpo).start(tweenManager);
            Tween.to(sp, 2, 2.5f).target(0).ease(TweenEquations.easeOutExpo).start(tweenManager);
        }
        else if (world.isRunning()){
            sp.setSize(30, 30);
            sp.setPosition(midPointX*2-32,y-4);
            sp.setColor(sp.getColor().r, sp.getColor().g, sp.getColor().b, 1);
            // The alpha swings between 1 and 0.25 in 0.5 s legs with ten yoyo repeats. When the
            // world is neither ready nor running, the sprite is returned unchanged.
            Tween.to(sp, 0, 0.5f).target(0.25f).repeatYoyo(10, 0f).start(tweenManager);
        }
        return sp;
    }

    private Sprite setTweenFondo(Sprite sp) {
        sp.setSize(midPointX * 2 - 4, 0);
        sp.setPosition(2, 2);
        Tween.set(sp, 5).target(0).start(tweenManager);
        // easeOutBack overshoots the final height briefly before settling, with a 2-unit margin on
        // each side.
        Tween.to(sp, 5, .5f).target(midPointY * 2 - 4).ease(TweenEquations.easeOutBack).start(tweenManager);
        return sp;
    }
    private Sprite setTweenCoinsCirc(Sprite sp, int startX, int startY, int endX, int endY) {
        sp.setSize(0, 0);
        sp.setPosition(startX, startY);
        sp.setRotation(0f);
        // The origin at the corner makes the 360 rotation turn about the lower-left corner. The
        // rotation lasts 4 s, one second longer than the move.
        sp.setOrigin(0f, 0f);
        Tween.to(sp, 6, 4).target(360).ease(TweenEquations.easeInOutBack).start(tweenManager);
        Tween.to(sp, 3, 1).target(100).start(tweenManager);
        Tween.to(sp, 1, 3).target(endX).start(tweenManager);
        Tween.to(sp, 2, 3).target(endY).start(tweenManager);
        // After a 2 s delay type 3 falls back from 100 to 0, ending together with the 3 s move.
        Tween.to(sp, 3, 1.0f).target(0).delay(2).start(tweenManager);
        return sp;
    }
    private void setTweensMessage(int startY, int height, float time) {
        spMessage.setSize(0, 0);
        spMessage.setPosition(2, startY);
        Tween.set(spMessage, 5).target(0).start(tweenManager);
        Tween.set(spMessage, 4).target(0).start(tweenManager);
        Tween.to(spMessage, 5, time).target(height).ease(TweenEquations.easeOutBack).start(tweenManager);
        Tween.to(spMessage, 4, time).target(midPointX * 2 - 4).ease(TweenEquations.easeOutBack).start(tweenManager);
    }
    private void setTweensTuto(float splash) {
        timerTuto = 0;
        // A splash of 0 gives the background its full height at once, and the tween below then has
        // zero duration.
        if (splash == 0) {
            spFondoTuto.setSize(midPointX * 2 - 4, midPointY * 2 - 4);
        }
        else spFondoTuto.setSize(midPointX * 2 - 4, 0);
        spFondoTuto.setPosition(2, 2);
        spHideTutorial.setSize(midPointX * 2 - 10, 71);
        spHideTutorial.setPosition(5, midPointY - 30);
        spFingerTuto.setSize(20, 17);
        spFingerTuto.setPosition(5, midPointY - 17);
        spFingerTuto.setColor(spFingerTuto.getColor().r, spFingerTuto.getColor().g, spFingerTuto.getColor().b, 0);

        Tween.set(spFingerTuto, 1).target(5).start(tweenManager);
        Tween.set(spFingerTuto, 2).target(midPointY - 17).start(tweenManager);
        Tween.set(spFingerTuto, 0).target(0).start(tweenManager);
        Tween.set(spHideTutorial, 0).target(0).start(tweenManager);
        //ubicación
        Tween.to(spFondoTuto, 5, splash).target(midPointY * 2 - 4).ease(TweenEquations.easeOutBack).start(tweenManager);
        //hide and show animation
        Tween.to(spFingerTuto, 0, .5f).target(1.0f).delay(1.85f).start(tweenManager);
        Tween.to(spHideTutorial, 0, .5f).target(0.9f).delay(2.0f).start(tweenManager);
        // Finger timeline: fade in at 1.85 s, then right across from 3.7 s to 5.2 s. The move back
        // left starts at 5 s, so two x tweens overlap for 0.2 s.
        Tween.to(spFingerTuto, 1, 1.5f).target(midPointX*2-28).delay(3.7f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spFingerTuto, 2, .7f).target(midPointY+5).delay(4.8f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spFingerTuto, 1, 1.5f).target(12).delay(5).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spFingerTuto, 2, .7f).target(midPointY+26).delay(6).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spFingerTuto, 1, 1.2f).target(midPointX*2-20).delay(6.4f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        // The panel fades at 7.8 s, after the last finger move ends at 7.6 s; the finger fades
        // half a second later.
        Tween.to(spHideTutorial, 0, .5f).target(0f).delay(7.8f).start(tweenManager);
        Tween.to(spFingerTuto, 0, .5f).target(0f).delay(8.3f).start(tweenManager);
    }

    private Sprite setTweensMedallas(Sprite sp, int size, int startX, int startY, int endX, int endY, float time, float delay, int equation) {
        if (world.isMenu()) {
            sp.setSize(size, size);
            sp.setPosition(startX, startY);
            Tween.set(sp, 1).target(startX).start(tweenManager);
            // With equation 1 the delay argument is ignored.
            if (equation == 1 ) Tween.to(sp, 1, time).target(endX).ease(TweenEquations.easeOutQuart).start(tweenManager);
            else Tween.to(sp, 1, time).target(endX).delay(delay).ease(TweenEquations.easeOutExpo).start(tweenManager);
        } else {
            // Outside the menu only time is used; type 3 grows from 0 to 32 with overshoot.
            Tween.set(sp, 3).target(0).start(tweenManager);
            Tween.to(sp, 3, time).target(32).ease(TweenEquations.easeOutBack).start(tweenManager);
        }
        return sp;
    }

    private Sprite setTweensFings(Sprite sp, int sizeX, int sizeY, int startX, int startY, int endX, int endY, float time, float delay) {
        sp.setSize(sizeX, sizeY);
        sp.setPosition(startX, startY);
        Tween.set(sp, 1).target(startX).start(tweenManager);
        Tween.to(sp, 1, time).target(endX).delay(delay).ease(TweenEquations.easeOutExpo).start(tweenManager);
        return sp;
    }

    private Sprite setTweenMalla(Sprite sp, float start, float end) {
            // One unit larger than the screen in both directions, so the edges stay covered.
            sp.setSize(midPointX*2+1, midPointY*2+1);
            sp.setPosition(0,0);
            sp.setColor(sp.getColor().r, sp.getColor().g, sp.getColor().b, start);
            Tween.set(sp, 0).target(start).start(tweenManager);
            Tween.to(sp, 0, 0.3f).target(end).start(tweenManager);
        return sp;
    }

    private Sprite setTween4Malla(Sprite sp, int x, int y, float start, float end) {
        float time = .5f;
        // This is a reference comparison: only these four icon sprites fade over 1.2 s instead of
        // 0.5 s.
        if ((sp == spw3Icon1) || (sp == spw3Icon2) || (sp == spw3Icon3) || (sp == spw3Icon4)) {
            time = 1.2f;
        }
            // Each panel is half the screen width and half its height.
            sp.setSize(midPointX, midPointY);
            sp.setPosition(x, y);
            sp.setColor(sp.getColor().r, sp.getColor().g, sp.getColor().b, start);
            Tween.set(sp, 0).target(start).start(tweenManager);
            Tween.to(sp, 0, time).target(end).start(tweenManager);
        return sp;
    }

}
