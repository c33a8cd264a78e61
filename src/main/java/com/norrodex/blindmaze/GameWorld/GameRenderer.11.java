package com.norrodex.blindmaze.GameWorld;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapRenderer;
import com.norrodex.blindmaze.Helpers.AssetLoader;
import com.norrodex.blindmaze.ui.SimpleButton;

import java.util.Arrays;
import java.util.List;

/**
 * Draws the game screens with one sprite batch, a shape renderer for the path line, and a tiled
 * map renderer. This class keeps the per-game animation and sound flags, and resetVariables clears
 * them.
 */
public class GameRenderer {

    private float[] myDrawX;
    private float[] myDrawY;
    private float rotation = 0;
    private boolean endCrossed = false;
    private boolean way1Crossed = false;
    private boolean way2Crossed = false;
    private boolean way3Crossed = false;
    private boolean starTweenSet = false;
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
    private float sizeFreeCoinsButton = 0;
    private boolean messageTweenSet = false;
    private boolean messageShowing = false;
    private boolean auxBool = false;
    private boolean auxBool1 = false;
    private boolean auxBool2 = false;
    private boolean objectSelectectTweenSet = false;
    private boolean fondoShopTweenSet = false;
    private float opacityMalla=1;
    private boolean publiShowed=false;
    private boolean publiChecked=false;
    private int gafas = 0;
    private boolean countDown = false;
    private boolean timerTweenSet = false;
    private boolean collided = false;
    private boolean collideGafas1 = false;
    private boolean collideGafas2 = false;
    private boolean collideGafas3 = false;
    private float timerGOver = 0;
    private float tDelayMalla = 0;
    private float tDelayMallaOb = 0;
    private boolean buttonGrowing = true;
    private int i = 0;
    private int j = 0;
    private float k1 = 0;
    private float k2 = -5;
    private float k3 = -10;
    private float startTargetX = 0;
    private float startTargetY = 0;
    private float deadTargetX = 0;
    private float deadTargetY = 0;
    private int cntPartidas = 0;
    private int cntMuertes = 0;
    private int ranking = 0;
    private boolean newRecord = false;
    private boolean mapLoaded = false;
    private boolean sound = false;
    private float volumeClock = 1;
    private float volume = 1;
    private boolean deadPlayed = false;
    private boolean winPlayed = false;
    private boolean startPlayed = false;
    private boolean clockPlayed = false;
    private boolean gafasOnPlayed = false;
    private boolean gafasOffPlayed = false;
    private boolean coin1Played = false;
    private boolean coin2Played = false;
    private boolean coin3Played = false;
    private float clockSoundTimer = 0;

    private GameWorld world;

    private OrthographicCamera cam;
    private ShapeRenderer shapeRenderer;

    private SpriteBatch batcher;
    private TiledMapRenderer tiledMapRenderer;

    private int midPointX;
    private int midPointY;
    private int gameHeight;
    private List<SimpleButton> gameOverButtons;

    // Game Objects
    private Sprite spGameOver;
    private Sprite spCoin1,spCoin2,spCoin3;
    private Sprite spBag;
    private Sprite spBarFail, spBarTot, spBarWin;
    private Sprite spBronce, spOro, spPlata;
    private Sprite spMBronce, spMOro, spMPlata;
    private Sprite spFing1, spFing2, spFing3, spFing4;
    private Sprite spFingerTuto;
    private Sprite spFondoBlack, spFondoShop, spFondoTuto;
    private Sprite spHideTutorial;
    private Sprite spLFail, spLTot, spLWin;
    private Sprite spRFail, spRTot, spRWin;
    private Sprite spMalla, spMalla1, spMalla2, spMalla3, spMalla4;
    private Sprite spMessage;
    private Sprite spObj1, spObj2, spObj2Run, spObj3;
    private Sprite spSandClock1, spSandClock2, spSandClock3;
    private Sprite spStadistic;
    private Sprite spTimer, spTimerTransp;
    private Sprite spfreeCoinsB1, spfreeCoinsB2;
    private Sprite spriteStar1, spriteStar2, spriteStar3;
    private Sprite spriteTimer;
    private Sprite spw3Icon1, spw3Icon2, spw3Icon3, spw3Icon4;

    // Game Assets
    private TextureRegion fondoBlack;
    private TextureRegion starB;
    private TextureRegion targetDead;

    private int coinsGot = 0;

    private int levelRunning;
    private int worldLevels;

    private boolean partidaContada = false;
    private boolean muerteContada = false;


    /**
     * Draws the level-finished screen: the map, the path in green, the timer, world-specific
     * rewards, the medal, the message, the coins and the buttons.
     */
    private void drawFinished(float delta) {

        // The background is two units taller than the screen.
        batcher.draw(fondoBlack, 0, 0, midPointX * 2, midPointY * 2 + 2);

        drawMaps();
        drawLine(i,"win");

        drawMallaOff();

        drawTimer(delta,  true);

        if(worldLevels==2){
            // The three 15x15 stars sit at the right edge, in 20-unit steps. For example, with
            // midPointX 68 they are at x = 116, 96 and 76.
            batcher.draw(starB, midPointX*2-20, 5,15, 15);
            batcher.draw(starB, midPointX*2-40, 5,15, 15);
            batcher.draw(starB, midPointX*2-60, 5,15, 15);
            drawStarsW2();
        }else if(worldLevels==4){
            drawSandTweens(delta);
        }
        if(ranking==1) {
            // Each medal is centred on (22, 35). Its width is used for both offsets, which assumes
            // the sprite is square.
            spOro.setPosition(22 - spOro.getWidth() / 2, 35 - spOro.getWidth() / 2);
            spOro.draw(batcher);
        }
        else if(ranking==2) {
            spPlata.setPosition(22 - spPlata.getWidth() / 2, 35 - spPlata.getWidth() / 2);
            spPlata.draw(batcher);
        }
        else if(ranking==3) {
            spBronce.setPosition(22 - spBronce.getWidth() / 2, 35 - spBronce.getWidth() / 2);
            spBronce.draw(batcher);
        }
        chechDrawMessage(worldLevels,levelRunning);

        if(coinsGot!=0)
            drawCoinsGot();

        // Buttons are hidden from level 45 on.
        if(levelRunning<45)
            for (SimpleButton buttons : gameOverButtons) {
                buttons.draw(batcher);

            }


    }

    private void drawCoinsGot() {
        if(coinsGot==1){
            spCoin1.draw(batcher);
            spBag.draw(batcher);
            // Coin sounds fire only when a coin's y is exactly midPointY-95, so the tween must end
            // on that exact float. The else-if chain plays at most one coin sound per frame. The
            // played flags stop a coin from sounding twice.
            if(sound && spCoin1.getY()==midPointY-95 && !coin1Played) {
                AssetLoader.coin.play(volume);
                coin1Played = true;
            }
        }else if(coinsGot==2){
            spCoin1.draw(batcher);
            spCoin2.draw(batcher);
            spBag.draw(batcher);
            if(sound && spCoin1.getY()==midPointY-95 && !coin1Played) {
                AssetLoader.coin.play(volume);
                coin1Played = true;
            }else if(sound && spCoin2.getY()==midPointY-95 && !coin2Played) {
                AssetLoader.coin.play(volume);
                coin2Played = true;
            }
        }else if(coinsGot==3){
            spCoin1.draw(batcher);
            spCoin2.draw(batcher);
            spCoin3.draw(batcher);
            spBag.draw(batcher);
            if(sound && spCoin1.getY()==midPointY-95 && !coin1Played){
                AssetLoader.coin.play(volume);
                coin1Played = true;
            }else if(sound && spCoin2.getY()==midPointY-95 && !coin2Played) {
                AssetLoader.coin.play(volume);
                coin2Played = true;
            }else if(sound && spCoin3.getY()==midPointY-95 && !coin3Played) {
                AssetLoader.coin.play(volume);
                coin3Played = true;
            }
        }
        // The "+N" label appears only once the bag is more than 75% opaque and exactly 30 wide. If
        // coinsGot is above 3, only the label is drawn.
        if(spBag.getColor().a>0.75f && spBag.getWidth()==30 )
            AssetLoader.textLBlack.draw(batcher, "+"+coinsGot, midPointX - 28, midPointY - 92);
    }

    private void drawLine(int k, String s) {
        deadTargetX = myDrawX[k];
        deadTargetY = myDrawY[k];
        int size=20;

        // The sprite batch is ended before the shape renderer begins and restarted afterwards,
        // because only one of them may be drawing at a time. Callers must have the batch open when
        // they call this method.
        batcher.end();
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        // Only "dead" and "win" set a colour. Any other string keeps whatever colour the shape
        // renderer had last.
        if(s.equals("dead")) shapeRenderer.setColor(233f/255, 11f/255, 14f/255, 1);
        else if(s.equals("win")) shapeRenderer.setColor(27f/255, 156f/255, 81f/255, 1);

        // Segments start at point 3 and end at point k, so k must be below the length of myDrawX
        // and myDrawY. If k is 3 or less, no line is drawn. The counter is the field j, which
        // resetVariables also clears.
        for(j=3;j<k;j++) {
            shapeRenderer.line(myDrawX[j], myDrawY[j], myDrawX[j + 1], myDrawY[j + 1]);
        }
        shapeRenderer.end();

        batcher.begin();
        // The marker is drawn centred on point k and rotated about its own centre. With size 20 it
        // spans from x-10 to x+10.
        if(s.equals("dead")) batcher.draw(targetDead, deadTargetX-size/2, deadTargetY-size/2, size/2f, size/2f, size, size, 1.0f, 1.0f, rotation);
        if(worldLevels==3) {
            // auxBool2 makes the quadrant tween start only once per game over, not on every frame.
            // resetVariables clears it.
            if(world.isGameOver() && !auxBool2){
                set4Mallas(true, 1, 0);
                auxBool2 = true;
            }
        }
    }

    private void drawMaps() {
        // se dibuja el mapa con un true y arriba con un false para que se vea lo que se esta dibujando
        batcher.end();
        // The tiled map is drawn with a y-up camera that is 136 units wide. The camera is then
        // flipped back to y-down so the rest of the frame keeps its coordinates. Both cam.update()
        // calls are needed, or the renderer keeps the old matrix.
        cam.setToOrtho(false, 136 , gameHeight);
        cam.update();
        TiledMap map=changeMap();

        tiledMapRenderer.setView(cam);
        changeLayers(map);
        tiledMapRenderer.render();
        updateRectangles(map);
        cam.setToOrtho(true, 136 , gameHeight);
        cam.update();
        batcher.begin();
    }

    private void changeLayers(TiledMap map) {
        // At most one of the three layers is visible, chosen by the world state. If no state
        // matches, the visibility is left unchanged. The map must contain layers with these exact
        // names.
        if(world.isRunning()){
            map.getLayers().get("Capa1").setVisible(true);
            map.getLayers().get("Capa2").setVisible(false);
            map.getLayers().get("Capa3").setVisible(false);
        }else if(world.isFinished()){
            map.getLayers().get("Capa1").setVisible(false);
            map.getLayers().get("Capa2").setVisible(true);
            map.getLayers().get("Capa3").setVisible(false);
        }else if(world.isGameOver()){
            map.getLayers().get("Capa1").setVisible(false);
            map.getLayers().get("Capa2").setVisible(false);
            map.getLayers().get("Capa3").setVisible(true);
        }
    }

    /**
     * Restores every per-game flag, tween and counter so the next game starts from the same state.
     */
    private void resetVariables() {

        sizeFreeCoinsButton =0;
        objectSelectectTweenSet = false;
        fondoShopTweenSet = false;
        buttonGrowing=true;
        setTweenButton();
        spMalla1.setAlpha(0);
        spMalla2.setAlpha(1);
        spMalla3.setAlpha(1);
        spMalla4.setAlpha(1);
        // The start quadrant gets 0 to 1, and the other quadrants get 1.
        set4Mallas(false, 0, 1);
        auxBool=false;
        auxBool1=false;
        auxBool2=false;
        tDelayMalla=0;
        tDelayMallaOb=0;
        timerGOver=0;
        mapLoaded=false;
        setTweensTimer();
        timerTweenSet =false;
        messageTweenSet =false;
        messageShowing=false;
        volumeClock = 1;
        clockSoundTimer = 0;
        AssetLoader.clockS.stop();
        gafas=0;

        clockPlayed = false;
        deadPlayed= false;
        winPlayed = false;
        startPlayed = false;
        gafasOnPlayed = false;
        gafasOffPlayed = false;

        publiShowed=false;
        publiChecked= false;

        collided=false;
        collideGafas1=false;
        collideGafas2=false;
        collideGafas3=false;

        newRecord=false;
        partidaContada = false;
        muerteContada = false;

        endCrossed = false;
        way1Crossed = false;
        way2Crossed = false;
        way3Crossed = false;

        sand1Crossed = false;
        sand2Crossed = false;
        sand3Crossed = false;
        sand1Drawed = false;
        sand2Drawed = false;
        sand3Drawed = false;

        starTweenSet = false;
        star1Drawed=false;  star2Drawed=false;  star3Drawed=false;
        // Sizes are set to 0 so stars, coins, the bag and medals stay invisible until their tweens
        // grow them again.
        starCounting=0;  spriteStar1.setSize(0,0); spriteStar2.setSize(0,0); spriteStar3.setSize(0,0);

        coinsGot = 0;
        spCoin1.setSize(0,0); spCoin2.setSize(0,0); spCoin3.setSize(0,0); spBag.setSize(0,0);
        spCoin1.setAlpha(1); spCoin2.setAlpha(1); spCoin3.setAlpha(1); spBag.setAlpha(1);

        coin1Played = false;
        coin2Played = false;
        coin3Played = false;

        spOro.setSize(0,0); spPlata.setSize(0,0); spBronce.setSize(0,0);

        // The play and death counters are reloaded from storage on every reset.
        cntMuertes = AssetLoader.getMuertes();
        cntPartidas = AssetLoader.getPartidas();

        setTimers();

        opacityMalla=1;
        countDown =false;
        world.setCountingDown(false);
        world.setNewLevel(false);

        i = 0;
        j = 0;
        k1 = 0;
        // k1..k3 start 5 units apart.
        k2 = -5;
        k3 = -10;
        rotation = 0;
        // Clearing the path arrays keeps an old path from being drawn in the next game.
        Arrays.fill(myDrawX, 0);
        Arrays.fill(myDrawY, 0);

        world.setCountingUp(false);
    }

    private void disposeLoadSprites() {
        spriteTimer.getTexture().dispose();
        spFing1.getTexture().dispose();
        spFing2.getTexture().dispose();
        spFing3.getTexture().dispose();
        spriteStar1.getTexture().dispose();
        spriteStar2.getTexture().dispose();
        spriteStar3.getTexture().dispose();
        spStadistic.getTexture().dispose();
        spBarWin.getTexture().dispose();
        spBarFail.getTexture().dispose();
        spLFail.getTexture().dispose();
        spRFail.getTexture().dispose();
        spLWin.getTexture().dispose();
        spRWin.getTexture().dispose();
        spRTot.getTexture().dispose();
        spLTot.getTexture().dispose();
        spBarTot.getTexture().dispose();
        spMessage.getTexture().dispose();
        spFondoTuto.getTexture().dispose();
        spFondoShop.getTexture().dispose();
        spFingerTuto.getTexture().dispose();
        spHideTutorial.getTexture().dispose();
        spMalla.getTexture().dispose();
        spMalla1.getTexture().dispose();
        spMalla2.getTexture().dispose();
        spMalla3.getTexture().dispose();
        spMalla4.getTexture().dispose();
        spFondoBlack.getTexture().dispose();
        spTimerTransp.getTexture().dispose();
        spTimer.getTexture().dispose();
        spSandClock1.getTexture().dispose();
        spSandClock2.getTexture().dispose();
        spSandClock3.getTexture().dispose();
        spOro.getTexture().dispose();
        spPlata.getTexture().dispose();
        spBronce.getTexture().dispose();
        spMOro.getTexture().dispose();
        spMPlata.getTexture().dispose();
        spMBronce.getTexture().dispose();
        spGameOver.getTexture().dispose();
        spCoin1.getTexture().dispose();
        spCoin2.getTexture().dispose();
        spCoin3.getTexture().dispose();
        spBag.getTexture().dispose();
        spObj1.getTexture().dispose();
        spObj2.getTexture().dispose();
        spObj2Run.getTexture().dispose();
        spObj3.getTexture().dispose();
        spw3Icon1.getTexture().dispose();
        spw3Icon2.getTexture().dispose();
        spw3Icon3.getTexture().dispose();
        spw3Icon4.getTexture().dispose();
        // Textures are disposed before AssetLoader reloads. Every field is then rebound to the new
        // sprite, so none keeps a reference to a disposed texture.
        AssetLoader.disposeSomeSprites();
        AssetLoader.loadSomeSprites();

        spriteTimer = AssetLoader.spriteTimer;
        spFing1 = AssetLoader.spFing1;
        spFing2 = AssetLoader.spFing2;
        spFing3 = AssetLoader.spFing3;
        spFing4 = AssetLoader.spFing4;
        spriteStar1 = AssetLoader.spriteStar1;
        spriteStar2 = AssetLoader.spriteStar2;
        spriteStar3 = AssetLoader.spriteStar3;
        spStadistic = AssetLoader.spStadistic;
        spBarWin = AssetLoader.spBarWin;
        spBarFail = AssetLoader.spBarFail;
        spRFail = AssetLoader.spRFail;
        spLFail = AssetLoader.spLFail;
        spRWin = AssetLoader.spRWin;
        spLWin = AssetLoader.spLWin;
        spRTot = AssetLoader.spRTot;
        spBarTot = AssetLoader.spBarTot;
        spLTot = AssetLoader.spLTot;
        spMessage = AssetLoader.spMessage;
        spFondoTuto = AssetLoader.spFondoTuto;
        spFondoShop = AssetLoader.spFondoShop;
        spFingerTuto = AssetLoader.spFingerTuto;
        spHideTutorial = AssetLoader.spHideTutorial;
        spMalla = AssetLoader.spMalla;
        spMalla1 = AssetLoader.spMalla1;
        spMalla2 = AssetLoader.spMalla2;
        spMalla3 = AssetLoader.spMalla3;
        spMalla4 = AssetLoader.spMalla4;
        spFondoBlack = AssetLoader.spFondoBlack;
        spTimerTransp = AssetLoader.spTimerTransp;
        spTimer = AssetLoader.spTimer;
        spSandClock1 = AssetLoader.spSandClock1;
        spSandClock2 = AssetLoader.spSandClock2;
        spSandClock3 = AssetLoader.spSandClock3;
        spOro = AssetLoader.spOro;
        spPlata = AssetLoader.spPlata;
        spBronce = AssetLoader.spBronce;
        spMOro = AssetLoader.spMOro;
        spMPlata = AssetLoader.spMPlata;
        spMBronce = AssetLoader.spMBronce;
        spGameOver = AssetLoader.spGameOver;
        spCoin1 = AssetLoader.spCoin1;
        spCoin2 = AssetLoader.spCoin2;
        spCoin3 = AssetLoader.spCoin3;
        spBag = AssetLoader.spBag;
        spObj1 = AssetLoader.spObj1;
        spObj2 = AssetLoader.spObj2;
        spObj2Run = AssetLoader.spObj2Run;
        spObj3 = AssetLoader.spObj3;
        spw3Icon1 = AssetLoader.spw3Icon1;
        spw3Icon2 = AssetLoader.spw3Icon2;
        spw3Icon3 = AssetLoader.spw3Icon3;
        spw3Icon4 = AssetLoader.spw3Icon4;
        spfreeCoinsB1 = AssetLoader.spfreeCoinsB1;
        spfreeCoinsB2 = AssetLoader.spfreeCoinsB2;
    }

    /**
     * Picks the screen quadrant that holds the start point (when dead is false) or the death point
     * (when dead is true). Only that quadrant's mesh gets the start/end values; the other three
     * get 1,1. A point on a midline counts as left or top. For example, with midPointX 68 and
     * midPointY 100, the point (100, 20) selects spMalla2.
     */
    private void set4Mallas(boolean dead, int start, int end) {
        float X;float Y;
        if(!dead){
            X = startTargetX; Y = startTargetY;
        }else {
            X = deadTargetX; Y = deadTargetY;
        }
        System.out.print("X: "+dead+", "+X);
        System.out.print("Y: "+dead+", "+Y);
        if(X<=midPointX && Y<=midPointY){ //Jugador en cuadrante superior izquierdo
            setTween4Malla(spMalla1, 0, 0, start, end);
            setTween4Malla(spMalla2, midPointX, 0, 1, 1);
            setTween4Malla(spMalla3, midPointX, midPointY, 1, 1);
            setTween4Malla(spMalla4, 0, midPointY, 1, 1);
        }else if(X>midPointX && Y<=midPointY){
            setTween4Malla(spMalla1, 0, 0, 1, 1);
            setTween4Malla(spMalla2, midPointX, 0, start, end);
            setTween4Malla(spMalla3, midPointX, midPointY, 1, 1);
            setTween4Malla(spMalla4, 0, midPointY, 1, 1);
        }else if(X>midPointX && Y>midPointY){
            setTween4Malla(spMalla1, 0, 0, 1, 1);
            setTween4Malla(spMalla2, midPointX, 0, 1, 1);
            setTween4Malla(spMalla3, midPointX, midPointY, start, end);
            setTween4Malla(spMalla4, 0, midPointY, 1, 1);
        }else {
            setTween4Malla(spMalla1, 0, 0, 1, 1);
            setTween4Malla(spMalla2, midPointX, 0, 1, 1);
            setTween4Malla(spMalla3, midPointX, midPointY, 1, 1);
            setTween4Malla(spMalla4, 0, midPointY, start, end);
        }

    }
}
