package com.norrodex.blindmaze.GameWorld;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapRenderer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Rectangle;
import com.norrodex.blindmaze.Helpers.AssetLoader;
import com.norrodex.blindmaze.Helpers.InputHandler;
import com.norrodex.blindmaze.Helpers.Record;
import com.norrodex.blindmaze.TweenAccessors.SpriteAccessor;
import com.norrodex.blindmaze.ui.AdsController;
import com.norrodex.blindmaze.ui.SimpleButton;
import com.norrodex.blindmaze.ui.SimpleCircleButton;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Draws every screen of the game with one orthographic camera, one SpriteBatch and one
 * ShapeRenderer. Its state lives in the many flags and timers below, and the button lists come
 * from the active InputHandler.
 */
public class GameRenderer {

    private GameWorld world;
    private com.norrodex.blindmaze.Helpers.Record record;
    private AdsController adsController;

    private int midPointX;
    private int midPointY;
    private int gameHeight;
    private float udScale = 0;
    private String positArrow = "";
    private float arrowPosX = 0;
    private float arrowPosY = 0;
    private float rotation = 0;
    private List<SimpleCircleButton> menuButtons;
    private List<SimpleCircleButton> worldsButtons;
    private List<SimpleCircleButton> closeButton;
    private List<SimpleButton> levelsButtons;
    private List<SimpleButton> readyButtons;
    private List<SimpleButton> gameOverButtons;
    private List<SimpleButton> shopButtons;
    private List<SimpleButton> confirmButtons;
    private List<SimpleButton> confirmUseButtons;

    private float playSoloX;
    private float playSoloY;

    private int numeroWays = 0;
    private int numeroWaysPasados = 0;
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

    private boolean sandTweenset = false;
    private int starCounting = 0;

    private float sizeStar1 = 13f;
    private float sizeStar2 = 15f;
    private float sizeStar3 = 17f;
    private float sizeTrofeo = 24f;
    private float size15Coins = 50f;

    private float sizeFreeCoinsButton = 0f;

    private long ciclos = 0;
    private int w3Icon = 0;
    private boolean loaded = false;
    private boolean calledLoad = false;
    private boolean messageTweenSet = false;
    private boolean messageShowing = false;

    private boolean tutorialTweenSet = false;
    private boolean tutorialCalled = false;
    private boolean mallaTweenSetOn = false;
    private boolean mallaTweenSetOff = false;
    private boolean auxBool = false;
    private boolean auxBool1 = false;
    private boolean auxBool2 = false;

    private boolean objectSelectectTweenSet = false;
    private boolean fondoShopTweenSet = false;

    private Random r;
    private int rMin = 6;
    private int rMax = 9;
    private int rEntero = 0;
    private float opacityMalla = 1f;
    private boolean isWifi = false;
    private boolean publiShowed = false;
    private boolean publiChecked = false;

    private int gafas = 0;
    private int gafasN = 0;
    private int sandClock = 0;
    private boolean variableReset = false;

    private boolean countDown = false;
    private boolean timerTweenSet = false;
    private boolean collided = false;
    private boolean collideGafas1 = false;
    private boolean collideGafas2 = false;
    private boolean collideGafas3 = false;
    private float countTimer = 0f;
    private float timerGOver = 0f;
    private float countDownTimer = 0f;
    private float timeSand = 0f;
    private float countTimerSand = 0f;
    private float timeMemo = 0f;
    private float timerTuto = 0f;
    private float timerPubli = 0.3f;

    private float tDelayMalla = 0f;
    private float tDelayMallaTime = 0f;
    private float tDelayMallaOb = 0f;
    private float tDelayMallaTimeOb = 0f;
    private float tDelayDrawIconW3 = 0f;
    private float timerDrawIconW3 = 0f;

    private double aux= 0;
    private int auxInt = 0;
    private boolean w3ClockDir = true;

    private int cntPartidas = 0;
    private int cntMuertes = 0;
    private int ranking = 0;
    private int coinsGot = 0;
    private int cntPartidasDispose = 0;
    private boolean partidaContada = false;
    private boolean muerteContada = false;
    private boolean newRecord = false;
    private boolean timeGot = false;

    /**
     * These maps are static, so they are shared by every GameRenderer instance: 45 per world
     * across 4 worlds, 180 in all.
     */
    private static TiledMap w1m1, w1m2, w1m3, w1m4, w1m5, w1m6, w1m7;
    private static TiledMap w1m8, w1m9, w1m10, w1m11, w1m12, w1m13, w1m14;
    private static TiledMap w1m15, w1m16, w1m17, w1m18, w1m19, w1m20, w1m21;
    private static TiledMap w1m22, w1m23, w1m24, w1m25, w1m26, w1m27, w1m28;
    private static TiledMap w1m29, w1m30, w1m31, w1m32, w1m33, w1m34, w1m35;
    private static TiledMap w1m36, w1m37, w1m38, w1m39, w1m40, w1m41, w1m42;
    private static TiledMap w1m43, w1m44, w1m45;

    private static TiledMap w2m1, w2m2, w2m3, w2m4, w2m5, w2m6, w2m7;
    private static TiledMap w2m8, w2m9, w2m10, w2m11, w2m12, w2m13, w2m14;
    private static TiledMap w2m15, w2m16, w2m17, w2m18, w2m19, w2m20, w2m21;
    private static TiledMap w2m22, w2m23, w2m24, w2m25, w2m26, w2m27, w2m28;
    private static TiledMap w2m29, w2m30, w2m31, w2m32, w2m33, w2m34, w2m35;
    private static TiledMap w2m36, w2m37, w2m38, w2m39, w2m40, w2m41, w2m42;
    private static TiledMap w2m43, w2m44, w2m45;

    private static TiledMap w3m1, w3m2, w3m3, w3m4, w3m5, w3m6, w3m7;
    private static TiledMap w3m8, w3m9, w3m10, w3m11, w3m12, w3m13, w3m14;
    private static TiledMap w3m15, w3m16, w3m17, w3m18, w3m19, w3m20, w3m21;
    private static TiledMap w3m22, w3m23, w3m24, w3m25, w3m26, w3m27, w3m28;
    private static TiledMap w3m29, w3m30, w3m31, w3m32, w3m33, w3m34, w3m35;
    private static TiledMap w3m36, w3m37, w3m38, w3m39, w3m40, w3m41, w3m42;
    private static TiledMap w3m43, w3m44, w3m45;

    private static TiledMap w4m1, w4m2, w4m3, w4m4, w4m5, w4m6, w4m7;
    private static TiledMap w4m8, w4m9, w4m10, w4m11, w4m12, w4m13, w4m14;
    private static TiledMap w4m15, w4m16, w4m17, w4m18, w4m19, w4m20, w4m21;
    private static TiledMap w4m22, w4m23, w4m24, w4m25, w4m26, w4m27, w4m28;
    private static TiledMap w4m29, w4m30, w4m31, w4m32, w4m33, w4m34, w4m35;
    private static TiledMap w4m36, w4m37, w4m38, w4m39, w4m40, w4m41, w4m42;
    private static TiledMap w4m43, w4m44, w4m45;

    private int levelRunning;
    private int worldLevels;

    private TiledMapRenderer tiledMapRenderer;
    private TiledMapTileLayer collisionLayer;
    private Rectangle startRectangle;
    private Rectangle endRectangle;
    private Rectangle wayRectangle;
    private Rectangle sandRectangle;
    private Rectangle collideRectangle;

    private OrthographicCamera cam;
    private TweenManager tweenManager;
    private SpriteBatch batcher;
    private ShapeRenderer shapeRenderer;
    private boolean mapLoaded = false;
    private boolean sound = false;
    private boolean m1S = false;
    private boolean m2S = false;
    private boolean m3S = false;
    private boolean m4S = false;
    private boolean m5S = false;
    private boolean m6S = false;
    private float timerMusic = 0f;
    private float volumeMusic = 0.6f;
    private float volumeClock = 1f;

    private float volume = 1f;
    private boolean musicPlaying = false;
    private boolean deadPlayed = false;
    private boolean winPlayed = false;
    private boolean startPlayed = false;
    private boolean clockPlayed = false;
    private boolean gafasOnPlayed = false;
    private boolean gafasOffPlayed = false;
    private boolean coin1Played = false;
    private boolean coin2Played = false;
    private boolean coin3Played = false;
    private float clockSoundTimer = 0f;
    private boolean soundPlaying = false;

    private TextureRegion rWhite, rWhiteTransp, rAmarillo, trofeo, trofeoColor;
    private Sprite spTituloA, spTituloB, spHideTutorial, spFondoTuto, spFondoBlack, spGameOver, spFondoShop, spMessage;

    private Sprite spMalla, spMalla1, spMalla2, spMalla3, spMalla4, spFingerTuto;
    private Sprite spFing1, spFing2, spFing3, spFing4;
    private float startTargetX = 0f;
    private float startTargetY = 0f;
    private float endTargetX = 0f;
    private float endTargetY = 0f;
    private float deadTargetX = 0f;
    private float deadTargetY = 0f;

    private float sizeTarget = 25f;
    private TextureRegion arrowR, arrowU, arrowL, arrowD;
    private TextureRegion targetStart, targetEnd, targetDead, check, checkNo;
    private TextureRegion coinPng, coinNoPng, gafasPng, sandClockPng, mBroncePng, mPlataPng, mOroPng;

    private Sprite spObj1, spObj2, spObj3, spObj2Run, spRWin, spRFail, spLWin, spLFail;
    private Sprite spRTot, spLTot;
    private Sprite spBarWin, spBarFail, spBarTot;
    private Sprite spBag;
    private TextureRegion malla, moneyBag, coins15, coins3, freeCoinsB1, freeCoinsB2;
    private TextureRegion star, starB;
    private TextureRegion objectOjo, objectOjoT, objectGafas;
    private TextureRegion titulo1, titulo2;
    private TextureRegion finger;
    private TextureRegion ask;
    private Animation monedaAnimation;
    private Sprite spriteFinger;
    private Sprite spStadistic;
    private Sprite spMBronce, spMPlata, spMOro;
    private Sprite spBronce, spPlata, spOro;
    private Sprite spfreeCoinsB1, spfreeCoinsB2;
    private Sprite spCoin1, spCoin2, spCoin3;
    private Sprite spCoinsCirc;
    private Sprite spw3Icon1, spw3Icon2, spw3Icon3, spw3Icon4;
    private Sprite spSandClock1, spSandClock2, spSandClock3;

    private Sprite spMallaOnOff;
    private TextureRegion fondoBlack, fondoInicial, circleRectangle;

    private TextureRegion bar1, bar2, bar3, bar4, bar5;
    private TextureRegion playSolo, butt2;
    private Sprite spriteStar1, spriteStar2, spriteStar3;
    private Sprite spTimer, spTimerTransp;
    private Sprite spriteTimer;

    private long id;
    private long startTime;

    private float sandX1;
    private float sandY1;
    private float starX1;
    private float starY1;
    private float sandX2;
    private float sandY2;
    private float starX2;
    private float starY2;
    private float sandX3;
    private float sandY3;
    private float starX3;
    private float starY3;

    private float gafas1X;
    private float gafas1Y;
    private float gafas2X;
    private float gafas2Y;
    private float gafas3X;
    private float gafas3Y;

    private int sizeMax;
    private double sizeWin;

    private TextureRegion timerPng, clockPng;

    private int objetUsed = 0;
    private int objetUsedWorld = 0;
    private int objetUsedLevel = 0;

    private float playSoloSize = 50f;
    private boolean playSoloGrowing = true;
    private boolean starGrowing1 = true;
    private boolean starGrowing2 = true;
    private boolean starGrowing3 = true;
    private boolean trofeoGrowing = true;

    private boolean  buttonGrowing = true;

    private int i = 0;
    private int j = 0;
    private int ii = 0;

    private int minutes;
    private int seconds;

    private float k1 = 0;
    private float k2 = -5f;
    private float k3 = -10f;

    private float deltaTime;
    private float deltaMusic;
    private float deltaClock;

    private float[] myDrawX;
    private float[] myDrawY;

    /**
     * This flag is static and shared by all instances, unlike the per-renderer state around it.
     */
    private static boolean canSumarCoins = false;

    /**
     * gameHeight sets the camera height in world units. midPointX and midPointY place the centred
     * play button.
     */
    public GameRenderer(GameWorld myWorld, int gameHeight, final int midPointX,final int midPointY, AdsController adsController, Record record){
        world = myWorld;
        this.record = record;// con el "this." llamamos a la variable namada igual pero de la clase / el usamos la directamente recibida con el mismo nombre.
        this.adsController = adsController;
        this.midPointX = midPointX;
        this.midPointY = midPointY;

        this.gameHeight = gameHeight;

        // The cast assumes an InputHandler is already installed as the input processor before this
        // renderer is built. Any other processor throws ClassCastException, and with none set the
        // call on the null result throws NullPointerException. The button lists are the ones the
        // handler returns, so this renderer draws the same lists the handler reads.
        menuButtons =  ((InputHandler)Gdx.input.getInputProcessor()).getMenuButtons();
        worldsButtons = ((InputHandler)Gdx.input.getInputProcessor()).getWorldsButtons();
        closeButton = ((InputHandler)Gdx.input.getInputProcessor()).getCloseButton();
        levelsButtons = ((InputHandler)Gdx.input.getInputProcessor()).getLevelsButtons();
        readyButtons = ((InputHandler)Gdx.input.getInputProcessor()).getReadyButtons();
        gameOverButtons = ((InputHandler)Gdx.input.getInputProcessor()).getGameOverButtons();

        shopButtons = ((InputHandler)Gdx.input.getInputProcessor()).getShopButtons();
        confirmButtons = ((InputHandler)Gdx.input.getInputProcessor()).getConfirmButtons();
        confirmUseButtons = ((InputHandler)Gdx.input.getInputProcessor()).getConfirmUseButtons();
        ((InputHandler)Gdx.input.getInputProcessor()).canPress(true);// listo para recibir otra vez tochs y que no se quede tocado.

        // playSoloSize is already 50 here because field initializers run before the constructor
        // body. This centres the button horizontally, for example midPointX 68 gives 68 - 25 = 43.
        playSoloX = midPointX - (float)  playSoloSize/2;
        // This centres the button on midPointY + 17, for example midPointY 100 gives 117 - 25 =
        // 92.
        playSoloY = (midPointY - 15 + 32) - (float) playSoloSize/2;

        r = new Random();
        // nextInt(rMax - rMin) returns 0 to 2, so rEntero ends up in 6 to 8, because rMax 9 is
        // exclusive. If rMax is not greater than rMin, nextInt throws.
        rEntero = r.nextInt(rMax-rMin) + rMin; //para obtener un entero

        cam = new OrthographicCamera();
        // With yDown set to true the origin is the top-left corner and y grows downward. The view
        // is always 136 units wide and gameHeight tall, and every position in this class is in
        // these units.
        cam.setToOrtho(true, 136, gameHeight);
        cam.update();

        tweenManager = new TweenManager(); //es la clase que va a dirigir la manera en la que los Tween son manejados
        // Tween accessors are registered globally per class, so every new renderer registers a
        // fresh SpriteAccessor for Sprite and replaces the earlier one.
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());//para conectar los Sprites de Libgdx con con Tween Engine

        batcher = new SpriteBatch();
        // The projection is set only once, from cam.combined after cam.update(). If the camera
        // moves or resizes later, both batcher and shapeRenderer need the new matrix set again.
        batcher.setProjectionMatrix(cam.combined); // basicamente para poder con esto ponerlo en sintonia con la camara, dibujando siempre lo mismo.

        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(cam.combined);

	// Each array holds 999999 floats, about 4 MB each and 8 MB for the pair, and a new pair is
	// allocated for every renderer.
	myDrawX = new float[999999];
	myDrawY = new float[999999];

	// New Java float arrays already start at 0, so after this fill every entry is still 0.
	Arrays.fill(myDrawX, 0);
	Arrays.fill(myDrawY, 0);


        initAssets();
        // The two looping tweens started next use spMallaOnOff and spTituloA, so these init calls
        // must have created both sprites by this point. The tweens repeat forever (-1) and only
        // move when tweenManager is updated.
        initObjects();// sacamos todos los objetos fuera del metodo render para que solo se hagan una vez
        (Tween.to(spMallaOnOff, 0, 1.5f).target(0.2f).repeatYoyo(-1, 0f)).start(tweenManager);
        (Tween.to(spTituloA, 0, 3f).target(0.05f).repeatYoyo(-1, 2)).start(tweenManager);

        // A stored level of 0 is replaced by 1 in each of the four worlds, so a world never starts
        // at level 0.
        if (AssetLoader.getLevelW1() == 0) AssetLoader.setLevelW1(1);// al cargarse por primera vez el nivel de cada mundo empieza en 1
        if (AssetLoader.getLevelW2() == 0) AssetLoader.setLevelW2(1);
        if (AssetLoader.getLevelW3() == 0) AssetLoader.setLevelW3(1);
	    if (AssetLoader.getLevelW4() == 0) AssetLoader.setLevelW4(1);


    }

}
