package com.norrodex.blindmaze.GameWorld;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.norrodex.blindmaze.Helpers.AssetLoader;
import com.norrodex.blindmaze.ui.AdsController;
import com.norrodex.blindmaze.ui.SimpleButton;
import com.norrodex.blindmaze.ui.SimpleCircleButton;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GameRenderer {

    /**
     * Static so the TimerTask and setCanSumarCoins can raise it; drawCoinsCirc lowers it once
     * nothing is pending.
     */
    private static boolean canSumarCoins = false;

    private TextureRegion butt2, coins15, playSolo;
    private Animation monedaAnimation;
    private Sprite spCoinsCirc, spFingerTuto, spFondoShop, spFondoTuto, spHideTutorial, spStadistic;
    private Sprite spTituloA, spTituloB;

    private int worldLevels, levelRunning;
    private float rotation = 0;
    private float size15Coins = 50;
    private long ciclos = 0;

    private boolean messageTweenSet = false, messageShowing = false;
    private boolean tutorialTweenSet = false, tutorialCalled = false;
    private boolean fondoShopTweenSet = false;

    private int rMin = 6, rMax = 9, rEntero = 0;
    private boolean isWifi = false, publiShowed = false, publiChecked = false;
    private boolean variableReset = false;

    private boolean countDown = false;
    private float timerTuto = 0;
    private float timerPubli = 0.3f;
    private float deltaTime;
    private double aux = 0;

    private float playSoloSize = 50;
    private boolean playSoloGrowing = true, trofeoGrowing = true;

    private boolean sound = false;
    private boolean m1S = false, m2S = false;
    private boolean m3S = false, m4S = false;
    private boolean m5S = false, m6S = false;
    private float timerMusic = 0.0f, deltaMusic;
    private float volumeMusic = 0.6f;
    private float volumeClock = 1.0f;
    private float volume = 1.0f;
    private boolean musicPlaying = false;
    private boolean deadPlayed = false, winPlayed = false;
    private boolean clockPlayed = false;
    private float clockSoundTimer = 0;


    private Random r;

    private GameWorld world;
    private AdsController adsController;
    private int midPointX, midPointY;
    private List<SimpleCircleButton> menuButtons, closeButton;
    private List<SimpleButton> shopButtons;
    private float playSoloX, playSoloY;

    private OrthographicCamera cam;
    private TweenManager tweenManager;
    private SpriteBatch batcher;
    private ShapeRenderer shapeRenderer;

    public void render(float delta, float runTime) {

        sound = world.isSound();

        // Begin SpriteBatch

        batcher.begin();

        Gdx.gl.glLineWidth(8);

        worldLevels = world.getWorldRunning();
        levelRunning = world.getLevelRunning();

        rotation = world.getRotation();

        timerTutorial();


        if (world.isMenu()) {
            drawMenu(delta, runTime);
            countDown = false;
            world.setCountingUp(countDown);
            variableReset = false;
        } else if (world.isWorlds()) {
            drawWorldsMenu(delta);
            variableReset = false;
        } else if (world.isLevels()) {
            drawLevelsMenu(delta);
            countDown = false;
            world.setCountingUp(countDown);
            variableReset = false;
        } else if (world.isReady()) {
            // resetVariables runs only on the first ready frame. Menu, worlds, levels and running
            // clear the flag so a later ready state resets again.
            if (!variableReset){
                resetVariables();
                variableReset = true;
            }
            drawReady(runTime);
            tweenManager.update(delta);
        } else if (world.isRunning()) {
            drawRunning(delta);
            tweenManager.update(delta);
            variableReset = false;
        } else if (world.isGameOver()) {
            // Silences and rearms the clock sound once the round has ended.
            volumeClock = 0;
            clockSoundTimer = 0;
            clockPlayed = false;
            drawGameOver(delta);
            showPubli();
            contarMuerte();
            contarPartida();
            tweenManager.update(delta);
            // The latch keeps the sound from restarting every game-over frame; the win sound is
            // stopped first.
            if (!deadPlayed) {
                AssetLoader.winS.stop();
                if (sound) AssetLoader.deadS.play(volume);
                deadPlayed = true;
            }
        } else if (world.isFinished()) {
            volumeClock = 0;
            clockSoundTimer = 0;
            clockPlayed = false;
            drawFinished(delta);
            contarPartida();
            tweenManager.update(delta);
            // Same latch for the win sound; the dead sound is stopped first.
            if (!winPlayed) {
                AssetLoader.deadS.stop();
                if (sound) AssetLoader.winS.play(0.5f);
                winPlayed = true;
            }
        }

        drawCoinsCirc();
        resetBatcher();

        batcher.end();
    }

    // Every 5000 frames the sprite batch and shape renderer are recreated
    private void resetBatcher(){
        // Called while the batch is open: render has already begun it and ends it right after this
        // returns. The old batch must be ended before dispose and the new one begun, or render's
        // final end() would hit a batch that was never begun.
        if(ciclos >= 5000) {
            batcher.end();
            batcher.dispose();
            batcher = new SpriteBatch();
            // A new SpriteBatch starts with its own default projection, so the camera matrix is
            // applied again; the shape renderer below gets the same.
            batcher.setProjectionMatrix(cam.combined);
            batcher.begin();
            shapeRenderer.dispose();
            shapeRenderer = new ShapeRenderer();
            shapeRenderer.setProjectionMatrix(cam.combined);
            ciclos = 0;
        }else {
            // Counts render calls; the counter runs 0..5000, so recreation happens once every 5001
            // calls.
            ciclos += 1;
        }
    }

    private void timeElapsed(){

        long timecanBuy = AssetLoader.getTimer();
        Date endTime = new Date(timecanBuy);

        long tReal = System.currentTimeMillis();
        Date tR = new Date(tReal);
        long different = tR.getTime() - endTime.getTime();

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Java's / and % truncate toward zero, so while the stored time is still ahead every part
        // is zero or negative. Example: 90,500 ms to go gives different = -90500, days 0, hours 0,
        // minutes -1, seconds -30.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;



        // Any negative part means the stored time is still ahead. With -90500 the minutes fail
        // here and the outer else shows "1:30"; with -30500 only the seconds are negative and the
        // inner else shows "0:30". Both else branches draw the same countdown.
        if(elapsedDays >= 0 && elapsedHours >= 0 && elapsedMinutes >= 0 ){
            if(elapsedSeconds >= 0){
                world.setCanBuyCoins(true);
                // Pulses the icon between 50 and 65 px, 0.3 px per frame, kept centred by
                // subtracting half the size.
                if (!trofeoGrowing) {
                    size15Coins -= 0.3f;
                    if (size15Coins < 50) {
                        trofeoGrowing = true;
                    }
                } else if (trofeoGrowing) {
                    size15Coins += 0.3f;
                    if (size15Coins > 65) {
                        trofeoGrowing = false;
                    }
                }
                batcher.draw(coins15, midPointX - size15Coins / 2, midPointY + 43 - size15Coins / 2, size15Coins,
                        size15Coins);
            }else{
                batcher.draw(butt2, 10, midPointY + 31, midPointX * 2 - 20, 27);
                // Seconds below 10 get a leading zero, so -5000 ms shows "0:05". Hours are not
                // shown; with more than an hour to go only the minutes within the hour appear.
                if (Math.abs(elapsedSeconds) >= 10)
                    AssetLoader.textLWhite.draw(batcher, String.valueOf(Math.abs(elapsedMinutes)) + ":" +
                                    String.valueOf(Math.abs(elapsedSeconds)),
                            midPointX - 11, midPointY + 40);
                else
                    AssetLoader.textLWhite.draw(batcher, String.valueOf(Math.abs(elapsedMinutes)) + ":0" +
                                    String.valueOf(Math.abs(elapsedSeconds)),
                            midPointX - 11, midPointY + 40);
                world.setCanBuyCoins(false);
            }
        }else{
            batcher.draw(butt2, 10, midPointY + 31, midPointX * 2 - 20, 27);
            if (Math.abs(elapsedSeconds) >= 10)
                AssetLoader.textLWhite.draw(batcher, String.valueOf(Math.abs(elapsedMinutes)) + ":" +
                                String.valueOf(Math.abs(elapsedSeconds)),
                        midPointX - 11, midPointY + 40);
            else
                AssetLoader.textLWhite.draw(batcher, String.valueOf(Math.abs(elapsedMinutes)) + ":0" +
                                String.valueOf(Math.abs(elapsedSeconds)),
                        midPointX - 11, midPointY + 40);
            world.setCanBuyCoins(false);
        }
    }

    private void gestionarMusic(){
        sound = world.isSound();

        m3S = false;
        m4S = false;
        m5S = false;
        m6S = false;

        // Same restart point as the loop in playMusic: segments 3-6 become playable again, while 1
        // and 2 keep their flags.
        timerMusic = 7.87f;

        if (sound) {
            // On menu screens this only sets the volume and the playing flag; playMusic starts the
            // segments.
            if (world.isMenu() || world.isLevels() || world.isWorlds()) {
                volumeMusic = 0.6f;
                musicPlaying = true;
            } else{
                if(musicPlaying) {
                    AssetLoader.m1S.stop();
                    AssetLoader.m2S.stop();
                    AssetLoader.m3S.stop();
                    AssetLoader.m4S.stop();
                    AssetLoader.m5S.stop();
                    AssetLoader.m6S.stop();
                    musicPlaying = false;
                }
            }
        } else{
            if(musicPlaying) {
                AssetLoader.m1S.stop();
                AssetLoader.m2S.stop();
                AssetLoader.m3S.stop();
                AssetLoader.m4S.stop();
                AssetLoader.m5S.stop();
                AssetLoader.m6S.stop();
                musicPlaying = false;
            }
        }
    }

    private void playMusic(){
        deltaMusic = Gdx.graphics.getDeltaTime();
        timerMusic += deltaMusic;
        // Each segment plays once per pass, gated by its flag. A timer exactly on a boundary such
        // as 3.8 matches no branch, and the next frame's larger value picks it up.
        if (timerMusic < 3.8f && m1S == false) {
            AssetLoader.m1S.play(volumeMusic);
            m1S = true;
        }else if(timerMusic > 3.8f && timerMusic < 7.88f && m2S == false) {
            AssetLoader.m2S.play(volumeMusic);
            m2S = true;
        }else if(timerMusic > 7.88f && timerMusic < 13.73f && m3S == false) {
            AssetLoader.m3S.play(volumeMusic);
            m3S = true;
        }else if(timerMusic > 13.73f && timerMusic < 19.58f && m4S == false) {
            AssetLoader.m4S.play(volumeMusic);
            m4S = true;
        }else if(timerMusic > 19.58f && timerMusic < 25.58f && m5S == false) {
            AssetLoader.m5S.play(volumeMusic);
            m5S = true;
        }else if(timerMusic > 25.58f && timerMusic < 31.64f && m6S == false) {
            AssetLoader.m6S.play(volumeMusic);
            m6S = true;
        }else if(timerMusic > 31.64f) {
            m3S = false;
            m4S = false;
            m5S = false;
            m6S = false;

            timerMusic = 7.87f;

        }

    }

    private void showPubli(){

        countPubli();

        // Waits timerPubli seconds (0.3 at start) of game-over frames. After that an ad is
        // considered only while the counter is at 0 or below.
        if (timerPubli >= 0) {
            deltaTime = Gdx.graphics.getDeltaTime();
            timerPubli -= deltaTime;
        }else if(timerPubli < 0 && rEntero <= 0){
            // Needs Wi-Fi and publiShowed unset. Once an ad is requested publiShowed stays true,
            // so later frames take the else.
            if ((adsController.isWifiConnected() && !isWifi) && !publiShowed) {
                isWifi = true;
                publiShowed = true;
                // Restarts the countdown, so the next ad needs 6 to 8 more counts.
                rEntero = r.nextInt(rMax - rMin) + rMin;
                adsController.showInterstitialAd(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }else{
                isWifi = false;
            }
        }
    }

    /**
     * publiChecked latches after the first call, so only one count happens while it stays set,
     * even though showPubli runs every game-over frame. From 0 the counter is refilled with
     * nextInt(3) + 6, giving 6, 7 or 8.
     */
    private void countPubli(){
        if(!publiChecked) {
            if (rEntero > 0) rEntero -= 1;
            else rEntero = r.nextInt(rMax - rMin) + rMin;
        }
        publiChecked = true;
    }

    private void drawMenu(float delta, float runTime) {
        drawFingerMenu(delta);

        for (SimpleCircleButton button : menuButtons) {
            button.draw(batcher);
        }

        spTituloA.setPosition(8, 20);
        spTituloA.setSize(midPointX * 2 - 16, 30);
        spTituloB.setPosition(8, 63);
        spTituloB.setSize(midPointX * 2 - 16, 30);
        spTituloA.draw(batcher);
        spTituloB.draw(batcher);

        batcher.draw(playSolo, playSoloX, playSoloY, playSoloSize, playSoloSize);

        // Pulses the play button between 50 and 60 px, 0.2 px per frame.
        if (!playSoloGrowing) {
            playSoloSize -= 0.2f;
            if (playSoloSize < 50) {
                playSoloGrowing = true;
            }
        } else if (playSoloGrowing) {
            playSoloSize += 0.2f;
            if (playSoloSize > 60) {
                playSoloGrowing = false;
            }
        }

        // Position is updated after drawing, so each frame draws at the previous frame's size, and
        // the first frame draws at 0,0. The offsets add up to midPointY + 22 - size/2.
        playSoloX = midPointX - playSoloSize / 2;
        playSoloY = midPointY - 15 + 32 + 25 - 20 - playSoloSize / 2;

        if (world.getStadistics()) {
            drawStadistics(delta);
        } else {
            // While statistics are closed, the tweens are set again every frame and aux is zeroed.
            setTweenFondo(spStadistic);
            setTweensStadistic();
            aux = 0;
        }

        if (world.getTutorial()) {
            drawTutorial();
        } else {
            tutorialTweenSet = false;
        }

        if (world.getShop()) {
            // The shop background tween is set once per opening; closing clears the flag.
            if (!fondoShopTweenSet) {
                setTweenFondo(spFondoShop);
                fondoShopTweenSet = true;
            }
            drawShop(runTime);
        } else {
            fondoShopTweenSet = false;
        }
    }

    public static void setCanSumarCoins(boolean b){
        canSumarCoins = b;
    }

    private void drawCoinsCirc(){
        spCoinsCirc.setPosition(spCoinsCirc.getX() - spCoinsCirc.getWidth()/2, spCoinsCirc.getY() - spCoinsCirc.getWidth()/2);
        spCoinsCirc.setOrigin(spCoinsCirc.getWidth()/2, spCoinsCirc.getWidth()/2);
        spCoinsCirc.draw(batcher);


        // Moves the pending amount into the total one coin per frame, in either direction. A
        // coinsAux of 15 adds 15 coins over 15 frames; -5 removes 5. At 0 the flag clears.
        if(canSumarCoins){
            if(AssetLoader.getCoinsAux() != 0) {
                if (AssetLoader.getCoinsAux() > 0) {
                    AssetLoader.setCoins(AssetLoader.getCoins() + 1);
                    AssetLoader.setCoinsAux(AssetLoader.getCoinsAux() - 1);
                } else {
                    AssetLoader.setCoins(AssetLoader.getCoins() - 1);
                    AssetLoader.setCoinsAux(AssetLoader.getCoinsAux() + 1);
                }
            }else{
                canSumarCoins = false;
            }
        }


        if(world.getCoinsCirc()){

            if(world.getShop()){
                setTweenCoinsCirc(spCoinsCirc, midPointX, midPointY + 48, midPointX-6, 33);
            }else {
                setTweenCoinsCirc(spCoinsCirc, midPointX + 46, midPointY + 57, midPointX, midPointY);
            }
            // Cleared at once so the tween and timer are set up only once per request.
            world.setCoinsCirc(false);
            // The task runs on a java.util.Timer thread 2500 ms later, not on the render thread,
            // and starts the per-frame transfer above.
            new Timer().schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            canSumarCoins = true;
                            if(sound)AssetLoader.manyCoins.play(volume);
                        }
                    },
                    2500
            );
        }
    }

    private void drawShop(float runTime){
        spFondoShop.draw(batcher);

        // Content waits until the background height is exactly midPointY*2 - 4, so it stays hidden
        // while the tween grows it.
        if(spFondoShop.getHeight() == midPointY*2 - 4){

            timeElapsed();

            for (SimpleCircleButton button : closeButton) {
                button.draw(batcher);
            }


            for (SimpleButton button : shopButtons) {
                button.draw(batcher);
            }

            if(AssetLoader.getCoins() < 0){
                AssetLoader.setCoins(0);
            }

            AssetLoader.textXLWhite.draw(batcher, "x" + AssetLoader.getCoins(), midPointX - 20, 26);

            int d;

            // Shifts the coin icon 10 px right per extra digit of the count: 7 gives 0, 42 gives
            // 10, 123 gives 20, and 1000 or more gives 30.
            if(AssetLoader.getCoins() <= 9){
                d = 0;
            } else if(AssetLoader.getCoins() > 9 && AssetLoader.getCoins() <= 99){
                d = 10;
            }else if(AssetLoader.getCoins() > 99 && AssetLoader.getCoins() <= 999){
                d = 20;
            }else{
                d = 30;
            }

            batcher.draw(monedaAnimation.getKeyFrame(runTime), midPointX + 5 + d, 23, 18, 18);

            AssetLoader.textLWhite.draw(batcher, "x10", midPointX + 8, 70);
            AssetLoader.textLWhite.draw(batcher, "x20", midPointX + 8, 100);
            AssetLoader.textLWhite.draw(batcher, "x30", midPointX + 8, 131);

            int x1 = 0, x2 = 0, x3 = 0;

            // Two-digit counts move 3 px left.
            if(AssetLoader.getObject1() > 9){
                x1 = 3;
            }

            if(AssetLoader.getObject2() > 9){
                x2 = 3;
            }

            if(AssetLoader.getObject3() > 9){
                x3 = 3;
            }

            AssetLoader.textLWhite.draw(batcher, ""+AssetLoader.getObject1(), 27 - x1, midPointY * 2 - 25);
            AssetLoader.textLWhite.draw(batcher, ""+AssetLoader.getObject2(), midPointX - 3 - x2, midPointY * 2 - 25);
            AssetLoader.textLWhite.draw(batcher, ""+AssetLoader.getObject3(), midPointX * 2 - 32 - x3, midPointY * 2 - 25);

            if (!world.getShopMessage()) {

                messageTweenSet = false;
                messageShowing = false;

            } else if (world.getShopObject() == 1) {

                // The third argument is true only when the coins cover the price. Prices are 10,
                // 20 and 30 for objects 1 to 3, and the argument is always true for object 4.
                if (AssetLoader.getCoins() < 10) {
                    drawMessageShop(world.getShopObject(), world.getShopAsk(), false, false, false);
                } else {
                    drawMessageShop(world.getShopObject(), world.getShopAsk(), true, false, false);
                }

            } else if (world.getShopObject() == 2) {

                if (AssetLoader.getCoins() < 20) {
                    drawMessageShop(world.getShopObject(), world.getShopAsk(), false, false, false);
                } else {
                    drawMessageShop(world.getShopObject(), world.getShopAsk(), true, false, false);
                }

            } else if (world.getShopObject() == 3) {

                if (AssetLoader.getCoins() < 30) {
                    drawMessageShop(world.getShopObject(), world.getShopAsk(), false, false, false);
                } else {
                    drawMessageShop(world.getShopObject(), world.getShopAsk(), true, false, false);
                }

            }else if (world.getShopObject() == 4) {

                drawMessageShop(world.getShopObject(), world.getShopAsk(), true, false, false);

            }else if(((world.getShopObject() == -1 || world.getShopObject() == -2 || world.getShopObject() == -3) && world.isMenu())){

                drawMessageShop(0, false, false, true, false);

            }else if(world.isReady()){

                // In the ready state a negative id is usable only if at least one of that object
                // is owned; otherwise message -4 is shown.
                boolean canUse = false;

                if(world.getShopObject() == -1 && AssetLoader.getObject1() >= 1){

                    canUse = true;

                }else if(world.getShopObject() == -2 && AssetLoader.getObject2() >= 1){

                    canUse = true;

                }else if(world.getShopObject() == -3 && AssetLoader.getObject3() >= 1){

                    canUse = true;

                }

                if (world.getShopObject() == -1 && canUse) {

                    drawMessageShop(-1, false, false, true, true);

                } else if (world.getShopObject() == -2 && canUse) {

                    drawMessageShop(-2, false, false, true, true);

                }else if(world.getShopObject() == -3 && canUse){

                    drawMessageShop(-3, false, false, true, true);

                }else{

                    drawMessageShop(-4, false, false, true, true);

                }

            }
        }
    }

    private void timerTutorial(){
        if(tutorialCalled) {
            // While the tutorial is active this counts up to 9 s, then rearms and marks the tween
            // as set.
            if (timerTuto < 9 && tutorialCalled) {
                deltaTime = Gdx.graphics.getDeltaTime();
                timerTuto += deltaTime;
            } else {
                timerTuto = 0;
                tutorialCalled = false;
                tutorialTweenSet = true;
            }
        }
    }

    private void drawTutorial(){
        // The first open with an idle timer starts the tweens with 0.5. After that they are set
        // again with 0 only once the finger has faded to alpha 0 and the timer is idle.
        if(tutorialTweenSet == false && timerTuto == 0){
            setTweensTuto(0.5f);
            tutorialTweenSet = true;
            tutorialCalled = true;
        }else if(spFingerTuto.getColor().a == 0 && timerTuto == 0){
            setTweensTuto(0);
            tutorialTweenSet = true;
            tutorialCalled = true;
        }

        spFondoTuto.draw(batcher);
        spHideTutorial.draw(batcher);

        // Same gate as the shop: buttons and text wait for the background to reach full height.
        if(spFondoTuto.getHeight() == midPointY*2 - 4) {

            for (SimpleCircleButton button : closeButton) {
                button.draw(batcher);
            }

            spFingerTuto.draw(batcher);

            AssetLoader.textMWhite.draw(batcher, "Memorize the maze", 33, midPointY + 52);
            AssetLoader.textMWhite.draw(batcher, "Follow the path without", 25, midPointY + 62);
            AssetLoader.textMWhite.draw(batcher, "hitting the walls", 40, midPointY + 72);
            AssetLoader.textMWhite.draw(batcher, "Memoriza el laberinto", 29, midPointY - 57);
            AssetLoader.textMWhite.draw(batcher, "Sigue el camino sin chocarte", 18, midPointY - 47);
        }
    }
}
