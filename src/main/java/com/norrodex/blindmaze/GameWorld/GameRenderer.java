/*
 * Draws every screen of a maze game with libGDX and the Universal Tween Engine, and also runs much
 * of the in-game logic: path recording, collision against map rectangles, timers, sounds, coins,
 * ads and level unlocking. render() is the single per-frame entry point. It reads the screen state
 * from GameWorld, hands off to one draw routine per state, and advances the shared TweenManager.
 * Sprites and the 180 level maps are references copied from AssetLoader by initAssets, initSprites
 * and the static initMaps, which must run before any frame draws a maze. Per-game state lives in
 * fields that resetVariables clears each time the ready screen opens.
 */
package com.norrodex.blindmaze.GameWorld;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapObjects;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapRenderer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Timer;
import com.norrodex.blindmaze.Helpers.AssetLoader;
import com.norrodex.blindmaze.Helpers.InputHandler;
import com.norrodex.blindmaze.Helpers.Record;
import com.norrodex.blindmaze.TweenAccessors.SpriteAccessor;
import com.norrodex.blindmaze.ui.AdsController;
import com.norrodex.blindmaze.ui.SimpleButton;
import com.norrodex.blindmaze.ui.SimpleCircleButton;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * One SpriteBatch and one ShapeRenderer share a y-down camera. The draw helpers assume the batch
 * is between begin and end. Helpers that need the shape renderer or the tile renderer end the
 * batch and begin it again before returning.
 */
public class GameRenderer {

    /**
     * Source of the screen state, touch position, shop flags and object choice, read every frame.
     * This class also writes back to it: game over, finish, the counting flags, the message flag
     * and coin permissions.
     */
    private GameWorld world;
    /**
     * Supplies per-level best times, medal rankings, coin rewards and medal totals. contarPartida
     * and drawMedallas use it to rank times.
     */
    private Record record;
    private AdsController adsController;

    /**
     * Half the camera width and height. Nearly every position derives from them, for example the
     * full width is midPointX * 2 and the bottom edge is midPointY * 2.
     */
    private int midPointX;
    private int midPointY;
    private int gameHeight;
    /**
     * Map units per screen pixel. changeMap sets it to 20 on every call, so a map rectangle 100
     * units wide covers 5 screen pixels once divided.
     */
    private float udScale = 0;
    /**
     * Direction of the start hint arrows: "U", "D", "L", "R" or "NO". changeMap sets it per level,
     * drawReady sets it for its hint, and drawArrows and workTimers read it.
     */
    private String positArrow = "";
    /**
     * Top-left corner for the hint arrows. drawTargets puts it 7.5 px up and left of the start
     * target centre, so the 15 px arrow is centred on it.
     */
    private float arrowPosX = 0;
    private float arrowPosY = 0;
    /**
     * Angle copied from GameWorld each frame. It spins the sand clock icons and the dead marker
     * drawn by drawLine.
     */
    private float rotation = 0;
    /**
     * Button lists owned by the InputHandler. This class only draws them; hit testing stays in the
     * handler, which holds the same list objects.
     */
    private List<SimpleCircleButton> menuButtons;
    private List<SimpleCircleButton> worldsButtons;
    private List<SimpleCircleButton> closeButton;
    private List<SimpleButton> levelsButtons;
    private List<SimpleButton> readyButtons;
    private List<SimpleButton> gameOverButtons;
    private List<SimpleButton> shopButtons;
    private List<SimpleButton> confirmButtons;
    private List<SimpleButton> confirmUseButtons;

    /**
     * Top-left of the pulsing play button. The menu recomputes it each frame from playSoloSize, so
     * the button grows about a fixed centre.
     */
    private float playSoloX;
    private float playSoloY;

    private int numeroWays = 0;
    private int numeroWaysPasados = 0;
    /**
     * Set when the touch reaches the end rectangle. checkDrawMessage uses it to show the world 2
     * "collect all the stars" message only when the end was actually reached.
     */
    private boolean endCrossed = false;
    /**
     * Each flag turns true once a recorded path segment passes through the matching "Way" object.
     * The end finishes the level only when all three are true, and crossed ways stop being
     * checked.
     */
    private boolean way1Crossed = false;
    private boolean way2Crossed = false;
    private boolean way3Crossed = false;

    private boolean starTweenSet = false;

    /**
     * Each flag is set when the star flight tween for that way has started, so each star flies to
     * the HUD only once per game.
     */
    private boolean star1Drawed = false;
    private boolean star2Drawed = false;
    private boolean star3Drawed = false;
    /**
     * Each flag turns true once the path crosses the matching "Time" object in world 4. That clock
     * is then no longer checked or drawn on the map.
     */
    private boolean sand1Crossed = false;
    private boolean sand2Crossed = false;
    private boolean sand3Crossed = false;
    /**
     * Guards the one-time fly-away tween and clock sound for each collected clock.
     */
    private boolean sand1Drawed = false;
    private boolean sand2Drawed = false;
    private boolean sand3Drawed = false;

    private boolean sandTweenset = false;
    /**
     * Number of stars collected this game, 0 to 3. It picks the HUD slot the next star flies to
     * and decides whether the star sprites are drawn at all.
     */
    private int starCounting = 0;

    /**
     * Current pulsing star sizes. sizeStar1 is shared by several screens, each pulsing it within
     * its own bounds, so leaving one screen for another can start it outside the new bounds for a
     * few frames.
     */
    private float sizeStar1 = 13f;
    private float sizeStar2 = 15f;
    private float sizeStar3 = 17f;
    /**
     * Pulsing trophy size for the new-record message, kept between 24 and 30.
     */
    private float sizeTrofeo = 24f;
    /**
     * Pulsing size of the free-coins icon in the shop, kept between 50 and 65.
     */
    private float size15Coins = 50f;

    private float sizeFreeCoinsButton = 0f;

    /**
     * Frame counter for resetBatcher. It counts render calls up to 5000 and then restarts at 0.
     */
    private long ciclos = 0;
    /**
     * Index 0 to 3 of the world icon quadrant sprite that fades in at the next step of drawW3Icon.
     */
    private int w3Icon = 0;
    private boolean loaded = false;
    private boolean calledLoad = false;
    /**
     * messageTweenSet keeps the pop-up grow tween from restarting while a message stays open.
     * messageShowing makes world.setMessage(true) run once per game end.
     */
    private boolean messageTweenSet = false;
    private boolean messageShowing = false;

    /**
     * tutorialTweenSet, tutorialCalled and timerTuto drive the tutorial animation, which loops
     * every 9 s; timerTutorial and drawTutorial share them.
     */
    private boolean tutorialTweenSet = false;
    private boolean tutorialCalled = false;
    /**
     * mallaTweenSetOn and mallaTweenSetOff keep the full-screen malla fade from restarting every
     * frame. When one side runs it clears the other, so a later switch starts its fade again.
     */
    private boolean mallaTweenSetOn = false;
    private boolean mallaTweenSetOff = false;
    /**
     * One-time setup flag shared by drawMallaOn and drawMallaOff. Whichever runs first in a game
     * uses it, and resetVariables clears it.
     */
    private boolean mallaSetupDone = false;
    private boolean auxBool1 = false;
    /**
     * Makes the world 3 game-over quadrant tween in drawLine start once per game over rather than
     * on every frame.
     */
    private boolean gameOverMallasSet = false;

    /**
     * Keeps the selected-object badge tween on the ready screen from restarting each frame.
     */
    private boolean objectSelectedTweenSet = false;
    /**
     * Keeps the shop background grow tween from restarting while the shop stays open. It is
     * cleared as soon as the shop closes.
     */
    private boolean fondoShopTweenSet = false;

    /**
     * Random source for rEntero, the number of game overs left before the next interstitial.
     * nextInt(rMax - rMin) + rMin gives 6, 7 or 8.
     */
    private Random r;
    private int rMin = 6;
    private int rMax = 9;
    private int rEntero = 0;
    private float opacityMalla = 1f;
    /**
     * publiShowed limits the ad to one per game over, and publiChecked makes countPubli run once
     * per game. resetVariables clears both.
     */
    private boolean isWifi = false;
    private boolean publiShowed = false;
    private boolean publiChecked = false;

    /**
     * gafas is the number of "Gafas" objects the level uses, 1 to 3, set by changeMap. gafasN is
     * the index checked this frame, cycling from 0 to gafas - 1.
     */
    private int gafas = 0;
    private int gafasN = 0;
    /**
     * Number of active "Time" clocks in the current world 4 level, 0 to 3, set by changeMap.
     */
    private int sandClock = 0;
    /**
     * Makes resetVariables run only on the first ready frame after another screen. The menu
     * screens and the running screen clear it.
     */
    private boolean variableReset = false;

    /**
     * True once the memorize countdown has ended. The start target appears only after that, and
     * the malla cover turns on.
     */
    private boolean countDown = false;
    private boolean timerTweenSet = false;
    /**
     * Set when the path hit a "Blocked" rectangle. drawGameOver then draws the line only up to
     * collideSegment rather than to the last point.
     */
    private boolean collided = false;
    /**
     * Each flag is true while the current touch is inside that glasses rectangle. While any is
     * true, drawRunning shows the uncovered maze and plays the glasses-on sound.
     */
    private boolean collideGafas1 = false;
    private boolean collideGafas2 = false;
    private boolean collideGafas3 = false;
    /**
     * Seconds since the run started. It is shown on the timer and passed to the record and ranking
     * calls when the level is finished.
     */
    private float countTimer = 0f;
    /**
     * Seconds spent on the game-over screen. drawMallaGameOver uses the first 4 s to hold the
     * label back.
     */
    private float timerGOver = 0f;
    /**
     * Memorize time left before the start appears. timeMemo is its starting value and scales the
     * yellow bar.
     */
    private float countDownTimer = 0f;
    /**
     * World 4 time allowed between clocks. countTimerSand restarts from it when the tiled renderer
     * is built and at every clock collected.
     */
    private float timeSand = 0f;
    private float countTimerSand = 0f;
    private float timeMemo = 0f;
    private float timerTuto = 0f;
    /**
     * Delay before the ad check on a game over. setTimers restores it to 0.3 s each game.
     */
    private float timerPubli = 0.3f;

    /**
     * tDelayMalla paces the world 3 quadrant rotation and the plain malla, and tDelayMallaOb
     * counts the 4 s reveal of one object. Both restart at 0 in resetVariables.
     */
    private float tDelayMalla = 0f;
    private float tDelayMallaTime = 0f;
    private float tDelayMallaOb = 0f;
    private float tDelayMallaTimeOb = 0f;
    /**
     * Pacing for the world icon animation. 0 means not set up; after that it counts from 1 up to 3
     * seconds between steps.
     */
    private float tDelayDrawIconW3 = 0f;
    private float timerDrawIconW3 = 0f;

    /**
     * Completion percentage as displayed. Each frame it counts up a step toward the real value.
     */
    private double percentShown= 0;
    /**
     * Index 0 to 3 of the clear world 3 quadrant. w3ClockDir, set per level by changeMap, sets the
     * direction of its rotation.
     */
    private int mallaQuadrant = 0;
    private boolean w3ClockDir = true;

    /**
     * Running counts of games and deaths. resetVariables reloads them from AssetLoader, and each
     * increment is written back at once.
     */
    private int cntPartidas = 0;
    private int cntMuertes = 0;
    /**
     * Medal for the finished game from record.setRanking. Values 1, 2 and 3 select the gold,
     * silver and bronze sprites, and coinsGot is the reward computed from it.
     */
    private int ranking = 0;
    private int coinsGot = 0;
    private int cntPartidasDispose = 0;
    /**
     * Make contarPartida and contarMuerte act once per game even though they are called every
     * end-screen frame.
     */
    private boolean partidaContada = false;
    private boolean muerteContada = false;
    /**
     * Result of record.setRecord for the finished game. It picks message 11 and the timer's move
     * back to the middle.
     */
    private boolean newRecord = false;
    private boolean timeGot = false;

    /**
     * One reference per world and level, copied from AssetLoader by initMaps. changeMap picks one
     * by worldLevels and levelRunning, and disposeMaps disposes them all.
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

    /**
     * World and level being played, read from GameWorld at the start of every frame.
     */
    private int levelRunning;
    private int worldLevels;

    /**
     * Built once per game by changeMap for the current map at scale 1 / udScale. mapLoaded
     * controls the rebuild.
     */
    private TiledMapRenderer tiledMapRenderer;
    private TiledMapTileLayer collisionLayer;
    /**
     * The rectangle under test. The update methods point these at map object rectangles one at a
     * time before each check, so they hold the last object checked.
     */
    private Rectangle startRectangle;
    private Rectangle endRectangle;
    private Rectangle wayRectangle;
    private Rectangle sandRectangle;
    private Rectangle collideRectangle;

    /**
     * Camera with y pointing down for sprites. drawMaps flips it to y-up for the tile renderer and
     * back again.
     */
    private OrthographicCamera cam;
    /**
     * Shared by every tween in this class. It only advances where render or a draw routine calls
     * update(delta), so tweens on a screen that skips update stay frozen.
     */
    private TweenManager tweenManager;
    private SpriteBatch batcher;
    private ShapeRenderer shapeRenderer;
    /**
     * False at the start of each game, so changeMap builds a new tiled renderer and refills the
     * sand timer once.
     */
    private boolean mapLoaded = false;
    /**
     * Sound setting copied from GameWorld each frame. Every play call checks it.
     */
    private boolean sound = false;
    /**
     * Set once each music part has started in the current loop. playMusic reads them and
     * gestionarMusic clears them.
     */
    private boolean m1S = false;
    private boolean m2S = false;
    private boolean m3S = false;
    private boolean m4S = false;
    private boolean m5S = false;
    private boolean m6S = false;
    /**
     * Music clock in seconds. Each part starts when the clock enters its window.
     */
    private float timerMusic = 0f;
    private float volumeMusic = 0.6f;
    private float volumeClock = 1f;

    private float volume = 1f;
    private boolean musicPlaying = false;
    /**
     * Last value of the music key from render. The initial -1 differs from every key, so
     * gestionarMusic runs on the first frame.
     */
    private int musicState = -1;
    /**
     * One-shot flags so each sound effect plays once per game. resetVariables clears them.
     */
    private boolean deadPlayed = false;
    private boolean winPlayed = false;
    private boolean startPlayed = false;
    private boolean clockPlayed = false;
    private boolean gafasOnPlayed = false;
    private boolean gafasOffPlayed = false;
    private boolean coin1Played = false;
    private boolean coin2Played = false;
    private boolean coin3Played = false;
    /**
     * Seconds since the clock sound last started, used by playSoundClock to repeat it.
     */
    private float clockSoundTimer = 0f;
    private boolean soundPlaying = false;

    private TextureRegion rWhite, rWhiteTransp, rAmarillo, trofeo, trofeoColor;
    private Sprite spTituloA, spTituloB, spHideTutorial, spFondoTuto, spFondoBlack, spGameOver, spFondoShop, spMessage;

    private Sprite spMalla, spMalla1, spMalla2, spMalla3, spMalla4, spFingerTuto;
    private Sprite spFing1, spFing2, spFing3, spFing4;
    /**
     * Centres in screen pixels of the start, end and dead targets. The collision checks write the
     * start and end centres, and drawLine writes the dead centre.
     */
    private float startTargetX = 0f;
    private float startTargetY = 0f;
    private float endTargetX = 0f;
    private float endTargetY = 0f;
    private float deadTargetX = 0f;
    private float deadTargetY = 0f;

    /**
     * Size of the target markers. It falls 0.3 per frame from 25 to under 1 and then jumps back,
     * about 81 frames per pulse.
     */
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
    private Animation<TextureRegion> monedaAnimation;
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

    /**
     * sizeMax is the full statistics bar width, the screen width minus 20. sizeWin is the part of
     * it that goes to wins.
     */
    private int sizeMax;
    private double sizeWin;

    private TextureRegion timerPng, clockPng;

    /**
     * Object chosen for the level on the ready screen, 1 to 3. It picks which badge sprite is
     * drawn.
     */
    private int objetUsed = 0;
    private int objetUsedWorld = 0;
    private int objetUsedLevel = 0;

    /**
     * Play button size, pulsing between 50 and 60 by 0.2 per frame.
     */
    private float playSoloSize = 50f;
    private boolean playSoloGrowing = true;
    /**
     * Direction flags for the pulsing sizes. trofeoGrowing is shared by the record trophy and the
     * free-coins icon.
     */
    private boolean starGrowing1 = true;
    private boolean starGrowing2 = true;
    private boolean starGrowing3 = true;
    private boolean trofeoGrowing = true;

    private boolean  buttonGrowing = true;

    /**
     * i is the index of the last recorded path point. j is a loop index reused by the segment
     * loops. collideSegment holds the segment that hit a wall.
     */
    private int i = 0;
    private int j = 0;
    private int collideSegment = 0;

    private int minutes;
    private int seconds;

    /**
     * Slide offsets of the three hint arrows. They start 5 px apart so the arrows trail each
     * other.
     */
    private float k1 = 0;
    private float k2 = -5f;
    private float k3 = -10f;

    private float deltaTime;
    private float deltaMusic;
    private float deltaClock;

    /**
     * Recorded touch path in screen pixels, one point per frame while counting up. drawTargets
     * fills it with the start position before the run.
     */
    private float[] myDrawX;
    private float[] myDrawY;

    /**
     * Static, so the Timer task and setCanSumarCoins can switch on the per-frame coin transfer in
     * drawCoinsCirc.
     */
    private static boolean canSumarCoins = false;

    /**
     * Builds the renderer. It stores the world, ads and record, copies the button lists from the
     * InputHandler, builds the camera, batch and shape renderer, loads asset references and starts
     * the looping malla and title pulse tweens. Finally, any world whose stored level is 0 is set
     * to level 1, so the levels menu and statistics always start from a first level.
     */
    public GameRenderer(GameWorld myWorld, int gameHeight, final int midPointX,final int midPointY, AdsController adsController, Record record){
        world = myWorld;
        this.record = record;// con el "this." llamamos a la variable namada igual pero de la clase / el usamos la directamente recibida con el mismo nombre.
        this.adsController = adsController;
        this.midPointX = midPointX;
        this.midPointY = midPointY;

        this.gameHeight = gameHeight;

        // The cast needs Gdx.input's processor to already be an InputHandler when this constructor
        // runs.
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

        // Initial play button corner for a 50 px button centred 17 px below midPointY. drawMenu
        // moves it from its first frame on.
        playSoloX = midPointX - playSoloSize/2;
        playSoloY = (midPointY - 15 + 32) - playSoloSize/2;

        r = new Random();
        // The first ad comes after 6, 7 or 8 game overs.
        rEntero = r.nextInt(rMax-rMin) + rMin; //para obtener un entero

        cam = new OrthographicCamera();
        // The first argument true makes y grow downward, so sprite positions in this class use a
        // top-left origin.
        cam.setToOrtho(true, AssetLoader.gameWidth, gameHeight);
        cam.update();

        tweenManager = new TweenManager(); //es la clase que va a dirigir la manera en la que los Tween son manejados
        // Lets tweens drive Sprite position, size, alpha, colour and rotation through the
        // SpriteAccessor tween types.
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());//para conectar los Sprites de Libgdx con con Tween Engine

        batcher = new SpriteBatch();
        // Sprites are drawn in camera units rather than device pixels.
        batcher.setProjectionMatrix(cam.combined); // basicamente para poder con esto ponerlo en sintonia con la camara, dibujando siempre lo mismo.

        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(cam.combined);

	// One slot per frame of a run. At 60 frames per second, 999999 slots last about 4.6 hours of
	// one run.
	myDrawX = new float[999999];
	myDrawY = new float[999999];

	Arrays.fill(myDrawX, 0);
	Arrays.fill(myDrawY, 0);


        // initAssets and initSprites must run before initObjects, because initObjects starts
        // tweens on the sprites copied here.
        initAssets();
        initObjects();// sacamos todos los objetos fuera del metodo render para que solo se hagan una vez
        (Tween.to(spMallaOnOff, SpriteAccessor.ALPHA, 1.5f).target(0.2f).repeatYoyo(-1, 0f)).start(tweenManager);
        (Tween.to(spTituloA, SpriteAccessor.ALPHA, 3f).target(0.05f).repeatYoyo(-1, 2)).start(tweenManager);

        // A stored level of 0 means a fresh install. Level 1 is unlocked in each world, which the
        // stats percentage also expects, since it subtracts 1 per world.
        if (AssetLoader.getLevelW1() == 0) AssetLoader.setLevelW1(1);// al cargarse por primera vez el nivel de cada mundo empieza en 1
        if (AssetLoader.getLevelW2() == 0) AssetLoader.setLevelW2(1);
        if (AssetLoader.getLevelW3() == 0) AssetLoader.setLevelW3(1);
	    if (AssetLoader.getLevelW4() == 0) AssetLoader.setLevelW4(1);


    }

    /**
     * Creates placeholder rectangles for the collision checks, copies the sprite references, and
     * starts the statistics, message and menu finger tweens so they are in place before the first
     * frame.
     */
    private void initObjects() {
        startRectangle =new Rectangle();
        endRectangle=new Rectangle();
        collideRectangle=new Rectangle();
        wayRectangle =new Rectangle();
        sandRectangle=new Rectangle();

        initSprites();

        setTweensStadistic();
        setTweensMessage(midPointY-45,90,1.5f);
        setTweensFinger();

    }


    /**
     * Static so the maps can be copied once after AssetLoader has loaded them, independent of any
     * renderer instance. Every map field used by changeMap and disposeMaps comes from here, so it
     * must run before a maze is drawn.
     */
    public static void initMaps(){
        //pass maps data from asset loader to gameRenderes maps
        w1m1=AssetLoader.w1m1;
        w1m2=AssetLoader.w1m2;
        w1m3=AssetLoader.w1m3;
        w1m4=AssetLoader.w1m4;
        w1m5=AssetLoader.w1m5;
        w1m6=AssetLoader.w1m6;
        w1m7=AssetLoader.w1m7;
        w1m8=AssetLoader.w1m8;
        w1m9=AssetLoader.w1m9;
        w1m10=AssetLoader.w1m10;
        w1m11=AssetLoader.w1m11;
        w1m12=AssetLoader.w1m12;
        w1m13=AssetLoader.w1m13;
        w1m14=AssetLoader.w1m14;
        w1m15=AssetLoader.w1m15;
        w1m16=AssetLoader.w1m16;
        w1m17=AssetLoader.w1m17;
        w1m18=AssetLoader.w1m18;
        w1m19=AssetLoader.w1m19;
        w1m20=AssetLoader.w1m20;
        w1m21=AssetLoader.w1m21;
        w1m22=AssetLoader.w1m22;
        w1m23=AssetLoader.w1m23;
        w1m24=AssetLoader.w1m24;
        w1m25=AssetLoader.w1m25;
        w1m26=AssetLoader.w1m26;
        w1m27=AssetLoader.w1m27;
        w1m28=AssetLoader.w1m28;
        w1m29=AssetLoader.w1m29;
        w1m30=AssetLoader.w1m30;
        w1m31=AssetLoader.w1m31;
        w1m32=AssetLoader.w1m32;
        w1m33=AssetLoader.w1m33;
        w1m34=AssetLoader.w1m34;
        w1m35=AssetLoader.w1m35;
        w1m36=AssetLoader.w1m36;
        w1m37=AssetLoader.w1m37;
        w1m38=AssetLoader.w1m38;
        w1m39=AssetLoader.w1m39;
        w1m40=AssetLoader.w1m40;
        w1m41=AssetLoader.w1m41;
        w1m42=AssetLoader.w1m42;
        w1m43=AssetLoader.w1m43;
        w1m44=AssetLoader.w1m44;
        w1m45=AssetLoader.w1m45;

        w2m1=AssetLoader.w2m1;
        w2m2=AssetLoader.w2m2;
        w2m3=AssetLoader.w2m3;
        w2m4=AssetLoader.w2m4;
        w2m5=AssetLoader.w2m5;
        w2m6=AssetLoader.w2m6;
        w2m7=AssetLoader.w2m7;
        w2m8=AssetLoader.w2m8;
        w2m9=AssetLoader.w2m9;
        w2m10=AssetLoader.w2m10;
        w2m11=AssetLoader.w2m11;
        w2m12=AssetLoader.w2m12;
        w2m13=AssetLoader.w2m13;
        w2m14=AssetLoader.w2m14;
        w2m15=AssetLoader.w2m15;
        w2m16=AssetLoader.w2m16;
        w2m17=AssetLoader.w2m17;
        w2m18=AssetLoader.w2m18;
        w2m19=AssetLoader.w2m19;
        w2m20=AssetLoader.w2m20;
        w2m21=AssetLoader.w2m21;
        w2m22=AssetLoader.w2m22;
        w2m23=AssetLoader.w2m23;
        w2m24=AssetLoader.w2m24;
        w2m25=AssetLoader.w2m25;
        w2m26=AssetLoader.w2m26;
        w2m27=AssetLoader.w2m27;
        w2m28=AssetLoader.w2m28;
        w2m29=AssetLoader.w2m29;
        w2m30=AssetLoader.w2m30;
        w2m31=AssetLoader.w2m31;
        w2m32=AssetLoader.w2m32;
        w2m33=AssetLoader.w2m33;
        w2m34=AssetLoader.w2m34;
        w2m35=AssetLoader.w2m35;
        w2m36=AssetLoader.w2m36;
        w2m37=AssetLoader.w2m37;
        w2m38=AssetLoader.w2m38;
        w2m39=AssetLoader.w2m39;
        w2m40=AssetLoader.w2m40;
        w2m41=AssetLoader.w2m41;
        w2m42=AssetLoader.w2m42;
        w2m43=AssetLoader.w2m43;
        w2m44=AssetLoader.w2m44;
        w2m45=AssetLoader.w2m45;

        w3m1=AssetLoader.w3m1;
        w3m2=AssetLoader.w3m2;
        w3m3=AssetLoader.w3m3;
        w3m4=AssetLoader.w3m4;
        w3m5=AssetLoader.w3m5;
        w3m6=AssetLoader.w3m6;
        w3m7=AssetLoader.w3m7;
        w3m8=AssetLoader.w3m8;
        w3m9=AssetLoader.w3m9;
        w3m10=AssetLoader.w3m10;
        w3m11=AssetLoader.w3m11;
        w3m12=AssetLoader.w3m12;
        w3m13=AssetLoader.w3m13;
        w3m14=AssetLoader.w3m14;
        w3m15=AssetLoader.w3m15;
        w3m16=AssetLoader.w3m16;
        w3m17=AssetLoader.w3m17;
        w3m18=AssetLoader.w3m18;
        w3m19=AssetLoader.w3m19;
        w3m20=AssetLoader.w3m20;
        w3m21=AssetLoader.w3m21;
        w3m22=AssetLoader.w3m22;
        w3m23=AssetLoader.w3m23;
        w3m24=AssetLoader.w3m24;
        w3m25=AssetLoader.w3m25;
        w3m26=AssetLoader.w3m26;
        w3m27=AssetLoader.w3m27;
        w3m28=AssetLoader.w3m28;
        w3m29=AssetLoader.w3m29;
        w3m30=AssetLoader.w3m30;
        w3m31=AssetLoader.w3m31;
        w3m32=AssetLoader.w3m32;
        w3m33=AssetLoader.w3m33;
        w3m34=AssetLoader.w3m34;
        w3m35=AssetLoader.w3m35;
        w3m36=AssetLoader.w3m36;
        w3m37=AssetLoader.w3m37;
        w3m38=AssetLoader.w3m38;
        w3m39=AssetLoader.w3m39;
        w3m40=AssetLoader.w3m40;
        w3m41=AssetLoader.w3m41;
        w3m42=AssetLoader.w3m42;
        w3m43=AssetLoader.w3m43;
        w3m44=AssetLoader.w3m44;
        w3m45=AssetLoader.w3m45;

        w4m1=AssetLoader.w4m1;
        w4m2=AssetLoader.w4m2;
        w4m3=AssetLoader.w4m3;
        w4m4=AssetLoader.w4m4;
        w4m5=AssetLoader.w4m5;
        w4m6=AssetLoader.w4m6;
        w4m7=AssetLoader.w4m7;
        w4m8=AssetLoader.w4m8;
        w4m9=AssetLoader.w4m9;
        w4m10=AssetLoader.w4m10;
        w4m11=AssetLoader.w4m11;
        w4m12=AssetLoader.w4m12;
        w4m13=AssetLoader.w4m13;
        w4m14=AssetLoader.w4m14;
        w4m15=AssetLoader.w4m15;
        w4m16=AssetLoader.w4m16;
        w4m17=AssetLoader.w4m17;
        w4m18=AssetLoader.w4m18;
        w4m19=AssetLoader.w4m19;
        w4m20=AssetLoader.w4m20;
        w4m21=AssetLoader.w4m21;
        w4m22=AssetLoader.w4m22;
        w4m23=AssetLoader.w4m23;
        w4m24=AssetLoader.w4m24;
        w4m25=AssetLoader.w4m25;
        w4m26=AssetLoader.w4m26;
        w4m27=AssetLoader.w4m27;
        w4m28=AssetLoader.w4m28;
        w4m29=AssetLoader.w4m29;
        w4m30=AssetLoader.w4m30;
        w4m31=AssetLoader.w4m31;
        w4m32=AssetLoader.w4m32;
        w4m33=AssetLoader.w4m33;
        w4m34=AssetLoader.w4m34;
        w4m35=AssetLoader.w4m35;
        w4m36=AssetLoader.w4m36;
        w4m37=AssetLoader.w4m37;
        w4m38=AssetLoader.w4m38;
        w4m39=AssetLoader.w4m39;
        w4m40=AssetLoader.w4m40;
        w4m41=AssetLoader.w4m41;
        w4m42=AssetLoader.w4m42;
        w4m43=AssetLoader.w4m43;
        w4m44=AssetLoader.w4m44;
        w4m45=AssetLoader.w4m45;
    }

    /**
     * Copies the sprite references. These are the same Sprite objects AssetLoader holds, so tweens
     * and size changes here also change what AssetLoader sees.
     */
    private void initSprites() {

        spTituloA = AssetLoader.spTituloA;
        spTituloB= AssetLoader.spTituloB;

        spMallaOnOff = AssetLoader.spMallaOnOff ;
        spriteTimer = AssetLoader.spriteTimer;
        spriteFinger = AssetLoader.spriteFinger;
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
        spCoinsCirc = AssetLoader.spCoinsCirc;

    }

    /**
     * Copies the texture regions and the coin animation used by the plain batcher.draw calls.
     */
    private void initAssets() {
        monedaAnimation = AssetLoader.monedaAnimation;
        titulo1 = AssetLoader.titulo1;
        titulo2 = AssetLoader.titulo2;
        fondoInicial = AssetLoader.fondoInicio;
        fondoBlack = AssetLoader.fondoBlack;
        playSolo = AssetLoader.playSolo;
        finger = AssetLoader.finger;
        sandClockPng = AssetLoader.sandClock;
        clockPng = AssetLoader.clock;
        malla = AssetLoader.malla;

        rWhiteTransp = AssetLoader.rWhiteTransp;
        rWhite = AssetLoader.rWhite;

        timerPng = AssetLoader.timer;
        gafasPng = AssetLoader.gafas;
        starB = AssetLoader.starB;
        star = AssetLoader.star;
        circleRectangle = AssetLoader.circleRectangle;
        trofeo = AssetLoader.trofeo;
        trofeoColor = AssetLoader.trofeoColor;
        mOroPng = AssetLoader.mOro;
        mPlataPng = AssetLoader.mPlata;
        mBroncePng = AssetLoader.mBronce;
        ask = AssetLoader.ask;
        rAmarillo = AssetLoader.rAmarillo;

        targetStart = AssetLoader.targetG;
        targetEnd = AssetLoader.targetR;
        targetDead = AssetLoader.targetDead;
        arrowU = AssetLoader.arrowU;
        arrowD = AssetLoader.arrowD;
        arrowR = AssetLoader.arrowR;
        arrowL = AssetLoader.arrowL;
        check = AssetLoader.check;
        checkNo = AssetLoader.checkNo;
        objectGafas = AssetLoader.objectGafas;
        objectOjoT = AssetLoader.objectOjoT;
        objectOjo = AssetLoader.objectOjo;
        coinPng = AssetLoader.m1;
        coinNoPng = AssetLoader.mNo;
        moneyBag = AssetLoader.mBag;
        butt2 = AssetLoader.but1b;

        coins15 = AssetLoader.coins15;
        coins3 = AssetLoader.coins3;

        freeCoinsB1 = AssetLoader.freeCoinsB1;
        freeCoinsB2 = AssetLoader.freeCoinsB2;

        bar1 = AssetLoader.bar1;
        bar2 = AssetLoader.bar2;
        bar3 = AssetLoader.bar3;
        bar4 = AssetLoader.bar4;
        bar5 = AssetLoader.bar5;
    }

    /**
     * Per-frame entry point. It refreshes sound and music, opens the batch, reads world, level and
     * rotation, then draws exactly one screen chosen by GameWorld's state flags. The coin circle
     * and the periodic batch reset follow, and the batch is closed. The ready, running, game-over
     * and finished branches advance the tween manager here; menu screens advance it inside
     * drawFingerMenu or drawStadistics.
     */
    public void render(float delta, float runTime) {

        sound = world.isSound();

        // The music is set up again only when the sound setting or the screen group changes.
        int music = (sound ? 2 : 0) + (world.isMenu() || world.isWorlds() || world.isLevels() ? 1 : 0);
        // Example: sound on in the menu gives 3. Pressing play changes it to 2, so gestionarMusic
        // runs once and stops the menu music; music toggled off in a menu gives 1.
        if (music != musicState) {
            musicState = music;
            gestionarMusic();
        }
        // Music parts are scheduled every frame while armed, not only when the key changes.
        if (musicPlaying) playMusic();

        // Begin SpriteBatch

        batcher.begin();

        // Line width for the path drawn by the ShapeRenderer in drawLine.
        Gdx.gl.glLineWidth(8);

        // Read before any draw routine, because every one of them uses the world and level.
        worldLevels = world.getWorldRunning();
        levelRunning = world.getLevelRunning();

        rotation = world.getRotation();

        // Runs on every screen, so a tutorial cycle that is under way finishes its 9 s even after
        // the tutorial is closed.
        timerTutorial();


        if (world.isMenu()) {
            drawMenu(delta, runTime);
            // Leaving a game for a menu clears the counting flags, so the next ready screen starts
            // clean.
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
            // resetVariables runs on the first ready frame after any other screen. Game over and
            // finished always follow a running frame, which already cleared variableReset.
            if (!variableReset){
                resetVariables();
                variableReset = true;
            }
            drawReady(runTime);
            // Advanced after drawing, so tweens started this frame show their first step on the
            // next frame.
            tweenManager.update(delta);
        } else if (world.isRunning()) {
            drawRunning(delta);
            tweenManager.update(delta);
            variableReset = false;
        } else if (world.isGameOver()) {
            // volumeClock stays 0 on the end screens until resetVariables restores it to 1.
            volumeClock = 0;
            clockSoundTimer = 0;
            clockPlayed = false;
            drawGameOver(delta);
            // showPubli, contarMuerte and contarPartida run every game-over frame, but each acts
            // once per game through its own flag.
            showPubli();
            contarMuerte();
            contarPartida();
            tweenManager.update(delta);
            if (!deadPlayed) {
                // The win sound is stopped first, so the two end sounds never overlap.
                AssetLoader.winS.stop();
                if (sound) AssetLoader.deadS.play(volume);
                deadPlayed = true;
            }
        } else if (world.isFinished()) {
            volumeClock = 0;
            clockSoundTimer = 0;
            clockPlayed = false;
            // Unlike game over, a finish does not count a death and does not show ads.
            drawFinished(delta);
            contarPartida();
            tweenManager.update(delta);
            if (!winPlayed) {
                AssetLoader.deadS.stop();
                if (sound) AssetLoader.winS.play(0.5f);
                winPlayed = true;
            }
        }

        // Drawn on every screen after the screen itself, so the flying coin circle stays on top.
        drawCoinsCirc();
        // Must run while the batch is drawing, because it may end and restart it.
        resetBatcher();

        batcher.end();
    }

    // Every 5000 frames the sprite batch and shape renderer are recreated
    private void resetBatcher(){
        // At 5000 the batch is ended, disposed, rebuilt with the camera matrix and begun again, so
        // render's final end() stays balanced; the shape renderer is rebuilt too. At 60 frames per
        // second this happens about every 83 s.
        if(ciclos >= 5000) {
            batcher.end();
            batcher.dispose();
            batcher = new SpriteBatch();
            batcher.setProjectionMatrix(cam.combined);
            batcher.begin();
            shapeRenderer.dispose();
            shapeRenderer = new ShapeRenderer();
            shapeRenderer.setProjectionMatrix(cam.combined);
            ciclos = 0;
        }else {
            ciclos += 1;
        }
    }

    /**
     * Shows the pulsing free-coins icon in the shop once the stored unlock time has passed, or a
     * countdown bar otherwise, and tells GameWorld whether coins can be claimed. The difference is
     * split into days, hours, minutes and seconds with truncating division, so all parts carry the
     * same sign.
     */
    private void timeElapsed(){

        // Stored timestamp in milliseconds. While now is before it, the difference below is
        // negative and the offer is locked.
        long timecanBuy = AssetLoader.getTimer();
        Date endTime = new Date(timecanBuy);

        long tReal = System.currentTimeMillis();
        Date tR = new Date(tReal);
        long different = tR.getTime() - endTime.getTime();

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Example: 90 000 ms left gives different = -90000, so days 0, hours 0, minutes -1 and
        // seconds -30; the outer else shows 1:30.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;



        // Integer division rounds toward zero, so a wait under a minute has minutes 0 and only
        // seconds negative. The inner test catches that case: -30000 gives 0 minutes and -30
        // seconds, shown as 0:30.
        if(elapsedDays >= 0 && elapsedHours >= 0 && elapsedMinutes >= 0 ){
            if(elapsedSeconds >= 0){
                world.setCanBuyCoins(true);
                if (!trofeoGrowing) {
                    // Pulses the icon between 50 and 65 at 0.3 per frame, about 50 frames each
                    // way. The direction flag is shared with the trophy pulse.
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
                // Centred 43 px below midPointY, the same spot the countdown bar covers otherwise.
                batcher.draw(coins15, midPointX - size15Coins / 2, midPointY + 43 - size15Coins / 2, size15Coins,
                        size15Coins);
            }else{
                batcher.draw(butt2, 10, midPointY + 31, midPointX * 2 - 20, 27);
                // Seconds below 10 get a leading zero, so 65 s shows 1:05.
                if (Math.abs(elapsedSeconds) >= 10)
                    AssetLoader.textLWhite.draw(batcher, String.valueOf(Math.abs(elapsedMinutes)) + ":" +
                                    String.valueOf(Math.abs(elapsedSeconds)),
                            midPointX - 11, midPointY + 40);
                else
                    AssetLoader.textLWhite.draw(batcher, String.valueOf(Math.abs(elapsedMinutes)) + ":0" +
                                    String.valueOf(Math.abs(elapsedSeconds)),
                            midPointX - 11, midPointY + 40);
                // Claiming is blocked while the countdown shows.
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

    /**
     * Runs only when render's music key changes. In a menu screen with sound on it arms playMusic
     * at volume 0.6. Anywhere else, or with sound off, it stops all six parts if music was
     * playing. It also rewinds the music clock to 7.87 s and clears the flags for parts 3 to 6, so
     * re-entering a menu restarts the loop at part 3.
     */
    private void gestionarMusic(){
        sound = world.isSound();

        m3S = false;
        m4S = false;
        m5S = false;
        m6S = false;

        // Just before part 3's window at 7.88 s, so the next armed frame starts part 3.
        timerMusic = 7.87f;

        if (sound) {
            if (world.isMenu() || world.isLevels() || world.isWorlds()) {
                volumeMusic = 0.6f;
                musicPlaying = true;
            } else{
                // Stopping happens only if music was playing, so leaving a menu with sound on is
                // the one path that silences it.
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

    /**
     * Starts each part once when the music clock enters its window: part 1 before 3.8 s, then
     * parts at 3.8, 7.88, 13.73, 19.58 and 25.58 s. The else-if chain starts at most one part per
     * frame.
     */
    private void playMusic(){
        deltaMusic = Gdx.graphics.getDeltaTime();
        timerMusic += deltaMusic;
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

    /**
     * Runs on each game-over frame. countPubli first moves the ad countdown once per game. After a
     * 0.3 s delay, if the countdown is at zero and Wi-Fi is connected, one interstitial is
     * requested and the countdown is reseeded to 6, 7 or 8. Example: a countdown of 6 reaches 0 on
     * the sixth game over, and the ad shows then.
     */
    private void showPubli(){

        countPubli();

        // timerPubli counts down the frame time first, so the ad never appears on the first frames
        // of the game-over screen.
        if (timerPubli >= 0) {
            deltaTime = Gdx.graphics.getDeltaTime();
            timerPubli -= deltaTime;
        }else if(timerPubli < 0 && rEntero <= 0){
            // With no connection, rEntero stays 0 and isWifi false. The next game over's
            // countPubli sees 0 and reseeds it before this check, so that chance passes without an
            // ad.
            if ((adsController.isWifiConnected() && !isWifi) && !publiShowed) {
                isWifi = true;
                publiShowed = true;
                rEntero = r.nextInt(rMax - rMin) + rMin;
                // An empty Runnable is passed as the completion callback.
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
     * Moves the ad countdown by one per game: down while above 0, otherwise a reseed to 6, 7 or 8.
     * publiChecked makes later frames of the same game over skip it until resetVariables clears
     * it.
     */
    private void countPubli(){
        if(!publiChecked) {
            if (rEntero > 0) rEntero -= 1;
            else rEntero = r.nextInt(rMax - rMin) + rMin;
        }
        publiChecked = true;
    }

    /**
     * Main menu: background and finger demo, buttons, title, pulsing play button, then the
     * optional statistics, tutorial and shop overlays in that order, so the shop draws over the
     * others.
     */
    private void drawMenu(float delta, float runTime) {
        drawFingerMenu(delta);

        for (SimpleCircleButton button : menuButtons) {
            button.draw(batcher);
        }

        // Title sprites are repositioned every frame, because the levels menu moves and shrinks
        // the same sprites.
        spTituloA.setPosition(8, 20);
        spTituloA.setSize(midPointX * 2 - 16, 30);
        spTituloB.setPosition(8, 63);
        spTituloB.setSize(midPointX * 2 - 16, 30);
        spTituloA.draw(batcher);
        spTituloB.draw(batcher);

        batcher.draw(playSolo, playSoloX, playSoloY, playSoloSize, playSoloSize);

        // Grows by 0.2 per frame up to 60 and shrinks back to 50, about 50 frames each way.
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

        playSoloX = midPointX - playSoloSize / 2;
        // Keeps the button centred 22 px below midPointY while its size changes.
        playSoloY = midPointY - 15 + 32 + 25 - 20 - playSoloSize / 2;

        if (world.getStadistics()) {
            drawStadistics(delta);
        } else {
            // While statistics are closed, the tweens are set again every frame and percentShown is zeroed.
            setTweenFondo(spStadistic);
            setTweensStadistic();
            percentShown = 0;
        }

        // Closing the tutorial clears tutorialTweenSet, so reopening it plays the background
        // splash again.
        if (world.getTutorial()) {
            drawTutorial();
        } else {
            tutorialTweenSet = false;
        }

        if (world.getShop()) {
            // The grow tween starts once per opening. Callers wait for the panel's exact final
            // height before drawing its contents.
            if (!fondoShopTweenSet) {
                setTweenFondo(spFondoShop);
                fondoShopTweenSet = true;
            }
            drawShop(runTime);
        } else {
            fondoShopTweenSet = false;
        }
    }

    /**
     * Lets other code start or stop the per-frame transfer of AssetLoader's pending coins into the
     * coin total.
     */
    public static void setCanSumarCoins(boolean b){
        canSumarCoins = b;
    }

    /**
     * Draws the coin-circle sprite, moves pending coins one per frame, and, when GameWorld asks,
     * starts the circle flight and schedules the transfer.
     */
    private void drawCoinsCirc(){
        // The position is offset by half the width so the tweened point acts as the centre; the
        // origin is set to match for the rotation tween.
        spCoinsCirc.setPosition(spCoinsCirc.getX() - spCoinsCirc.getWidth()/2, spCoinsCirc.getY() - spCoinsCirc.getWidth()/2);
        spCoinsCirc.setOrigin(spCoinsCirc.getWidth()/2, spCoinsCirc.getWidth()/2);
        spCoinsCirc.draw(batcher);


        // Moves one coin per frame from the pending amount into the total, in either direction.
        // Example: 15 pending adds one coin on each of the next 15 frames; then pending reads 0
        // and the transfer turns off.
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

            // In the shop the circle flies from the free-coins icon to the coin counter at the
            // top. Elsewhere it starts at the free-coins button centre, midPointX + 46 and
            // midPointY + 57.
            if(world.getShop()){
                setTweenCoinsCirc(spCoinsCirc, midPointX, midPointY + 48, midPointX-6, 33);
            }else {
                setTweenCoinsCirc(spCoinsCirc, midPointX + 46, midPointY + 57, midPointX, midPointY);
            }
            // Cleared at once, so the flight and the timer start once per request.
            world.setCoinsCirc(false);
            // The task runs on the render thread 2.5 s later and starts the per-frame transfer
            // above.
            Timer.schedule(
                    new Timer.Task() {
                        @Override
                        public void run() {
                            canSumarCoins = true;
                            if(sound)AssetLoader.manyCoins.play(volume);
                        }
                    },
                    2.5f
            );
        }
    }

    /**
     * Draws the shop panel. Its contents appear only after the grow tween has brought the height
     * exactly to midPointY * 2 - 4, which happens when the tween completes. Then it shows the
     * free-coins area, buttons, coin count with its icon, prices, owned item counts, and the
     * pop-up chosen from GameWorld's shop object and screen state.
     */
    private void drawShop(float runTime){
        spFondoShop.draw(batcher);

        if(spFondoShop.getHeight() == midPointY*2 - 4){

            timeElapsed();

            for (SimpleCircleButton button : closeButton) {
                button.draw(batcher);
            }


            for (SimpleButton button : shopButtons) {
                button.draw(batcher);
            }

            // A negative stored total is set to 0 here before it is displayed.
            if(AssetLoader.getCoins() < 0){
                AssetLoader.setCoins(0);
            }

            AssetLoader.textXLWhite.draw(batcher, "x" + AssetLoader.getCoins(), midPointX - 20, 26);

            int d;

            // d moves the coin icon right as the count gains digits: 0 for 0 to 9, 10 up to 99, 20
            // up to 999, and 30 above that.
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

            // Price labels for the three items, in the same order as the item counts at the
            // bottom.
            AssetLoader.textLWhite.draw(batcher, "x10", midPointX + 8, 70);
            AssetLoader.textLWhite.draw(batcher, "x20", midPointX + 8, 100);
            AssetLoader.textLWhite.draw(batcher, "x30", midPointX + 8, 131);

            int x1 = 0, x2 = 0, x3 = 0;

            // Two-digit item counts start 3 px further left, so they stay centred under their
            // items.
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

            // With no open message, the pop-up tween and the message state are re-armed for the
            // next one.
            if (!world.getShopMessage()) {

                messageTweenSet = false;
                messageShowing = false;

            } else if (world.getShopObject() == 1) {

                // Items 1, 2 and 3 cost 10, 20 and 30 coins, matching the labels above. The third
                // argument tells drawMessageShop whether the buy buttons appear.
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

                // Item 4 is the watch-a-video offer and is always allowed to show its message.
                drawMessageShop(world.getShopObject(), world.getShopAsk(), true, false, false);

            }else if(((world.getShopObject() == -1 || world.getShopObject() == -2 || world.getShopObject() == -3) && world.isMenu())){

                // Negative objects are use requests. From the menu they only tell the player to
                // use the object when starting a maze (message 10).
                drawMessageShop(0, false, false, true, false);

            }else if(world.isReady()){

                // On the ready screen a use request is allowed only if at least one of that item
                // is owned; otherwise message -4 says it is missing.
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

    /**
     * Counts the tutorial clock up to 9 s, then zeroes it and marks the cycle done. drawTutorial
     * sees the zero clock with a faded finger and starts the next cycle.
     */
    private void timerTutorial(){
        if(tutorialCalled) {
            // The clock advances only while a cycle started by drawTutorial is running.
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

    /**
     * The first opening plays the background splash over 0.5 s. Each later cycle starts once the
     * finger has faded to alpha 0 and the clock is back at 0; it uses splash 0, so the background
     * is already full height. The finger finishes fading at 8.8 s, just before the clock wraps at
     * 9 s.
     */
    private void drawTutorial(){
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

        // Text and the close button wait until the panel has grown to full height.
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

    /**
     * Statistics panel. After the background reaches full height it draws the bars, completion
     * percentage, games played, win and loss counts, per-world progress rows and medal counts.
     * Rows appear in stages keyed to the width of the total bar as its elastic tween grows, and it
     * advances the tween manager itself.
     */
    private void drawStadistics(float delta) {
        spStadistic.draw(batcher);
        if (spStadistic.getHeight() == midPointY * 2 - 4) {

            for (SimpleCircleButton close : closeButton) {
                close.draw(batcher);
            }

            drawStadisticBar();

            // Completion is levels cleared over 180, four worlds of 45. Example: world 1 at stored
            // level 21 and the others at 1 gives 20 / 180 * 100 = 11.1 percent.
            double percent = ((AssetLoader.getLevelW1() - 1)
                    + (AssetLoader.getLevelW2() - 1) + (AssetLoader.getLevelW3() - 1) + (AssetLoader
                    .getLevelW4() - 1)
            )
                    / 180.0 * 100;
            Math.round(percent);

            float factor = 0;
            // Larger totals count up faster: 0.35 per frame under 20 percent, up to 0.70 from 60
            // percent. Example: 11.1 percent at 0.35 is reached in about 32 frames.
            if (percent < 20.0) {
                factor = .35f;
            } else if (percent >= 20.0 && percent < 40.0) {
                factor = .38f;
            } else if (percent >= 40.0 && percent < 60.0) {
                factor = .45f;
            } else if (percent >= 60.0 && percent <= 100.0) {
                factor = .70f;
            }


            // percentShown counts up toward percent and may end up to one step past it. "%.0f" rounds it
            // for display.
            if (percentShown < percent) {
                percentShown += factor;

            }

            // Games count read once for the digit-based text offsets below.
            int partidas = AssetLoader.getPartidas();

            // The x offset moves left as the number gains digits. The branch is picked from the
            // final percent, not from percentShown.
            if (percent <= 9.0) {
                AssetLoader.textXLWhite.draw(batcher, String.format("%.0f", percentShown) + "%", midPointX - 12, 50);
            } else if (percent > 9.0 && percent <= 99.0) {
                AssetLoader.textXLWhite.draw(batcher, String.format("%.0f", percentShown) + "%", midPointX - 16, 50);
            } else {
                AssetLoader.textXLWhite.draw(batcher, String.format("%.0f", percentShown) + "%", midPointX - 23, 50);
            }

            // Text waits until the total bar has grown to within 3 px of sizeMax.
            if (spBarTot.getWidth() > sizeMax - 3) {
                if (partidas <= 9) {
                    AssetLoader.textMWhite.draw(batcher, "Games played: " + AssetLoader.getPartidas(), midPointX - 30, 88);
                } else if (partidas <= 99) {
                    AssetLoader.textMWhite.draw(batcher, "Games played: " + AssetLoader.getPartidas(), midPointX - 33, 88);
                } else if (partidas <= 999) {
                    AssetLoader.textMWhite.draw(batcher, "Games played: " + AssetLoader.getPartidas(), midPointX - 36, 88);
                } else {
                    AssetLoader.textMWhite.draw(batcher, "Games played: " + AssetLoader.getPartidas(), midPointX - 40, 88);
                }
            }

            // The loss count goes under the loss bar and the win count under the win bar. When
            // only one of them exists, its number is centred instead.
            if (AssetLoader.getPartidas() != 0 && spBarTot.getWidth() > sizeMax - 3) {
                if (AssetLoader.getMuertes() != 0) {
                    if ((AssetLoader.getPartidas() - AssetLoader.getMuertes()) != 0) {
                        AssetLoader.textMWhite.draw(batcher, "" + AssetLoader.getMuertes(), spLFail.getX() + spBarFail.getWidth() / 2 - 2, 108);
                    } else {
                        AssetLoader.textMWhite.draw(batcher, "" + AssetLoader.getMuertes(), midPointX - 4, 108);
                    }
                }
                if ((AssetLoader.getPartidas() - AssetLoader.getMuertes()) != 0) {
                    if (AssetLoader.getMuertes() != 0) {
                        AssetLoader.textMWhite.draw(batcher, "" + (AssetLoader.getPartidas() - AssetLoader.getMuertes()), spLWin.getX() + spBarWin.getWidth() / 2 - 2, 108);
                    } else {
                        AssetLoader.textMWhite.draw(batcher, "" + (AssetLoader.getPartidas() - AssetLoader.getMuertes()), midPointX - 4, 108);
                    }
                }
            }

            // dibujar los mundos
            if (spBarTot.getWidth() < sizeMax - 3 && spBarTot.getWidth() > sizeMax - 10) {

                int startY = (int) (spLWin.getY() + spLWin.getHeight() + 2);
                int hRectangle = 35;

                // The four world rows slide in from the right edge to x 5, staggered by 0.3 s.
                setTweensFings(spFing1, 21, 17,
                        midPointX * 2 + 2,
                        startY + 9 - 5, 5, 0, 1.5f, 0f);
                setTweensFings(spFing2, 21, 17,
                        midPointX * 2 + 2,
                        startY + hRectangle + 2 + 9 - 15, 5, 0, 1.5f, 0.3f);
                setTweensFings(spFing3, 21, 17,
                        midPointX * 2 + 2,
                        startY + 70 + 4 + 9 - 24, 5, 0, 1.5f, 0.6f);
                setTweensFings(spFing4, 21, 17,
                        midPointX * 2 + 2,
                        startY + 70 + 4 + 9 + 3, 5, 0, 1.5f, 0.9f);

                // medallas

                setTweensMedallas(spMOro, 19,
                        midPointX * 2 + 2, midPointY + 13 - 5 + 5,
                        midPointX + 12, 0, 1.5f, 0.3f, 2);
                setTweensMedallas(spMPlata, 19,
                        midPointX * 2 + 2, midPointY + 13 + 35,
                        midPointX + 12, 0, 1.5f, 0.6f, 2);
                setTweensMedallas(spMBronce, 19,
                        midPointX * 2 + 2, midPointY + 13 + 70 + 5 - 5,
                        midPointX + 12, 0, 1.5f, 0.9f, 2);
            }

            if (spBarTot.getWidth() > sizeMax - 3) {

                int startY = (int) (spLWin.getY() + spLWin.getHeight() + 2);
                int hRectangle = 35;

                // Icon sprites are placed at this row before drawW3Icon runs, because the worlds
                // and levels menus move the same sprites elsewhere.
                spw3Icon1.setPosition(20, startY + 84 - 28);
                spw3Icon2.setPosition(20, startY + 84 - 28);
                spw3Icon3.setPosition(20, startY + 84 - 28);
                spw3Icon4.setPosition(20, startY + 84 - 28);

                // Each row's text waits until its finger sprite has slid in left of x 10.
                if (spFing1.getX() < 10) {
                    // Cleared levels are the stored level minus 1, because the stored value is the
                    // next level to play. Example: stored 21 shows 20/45.
                    AssetLoader.textLWhite.draw(batcher, "" + (AssetLoader.getLevelW1() - 1) + "/45", 38, startY + 9);
                }

                if (spFing2.getX() < 10) {
                    // Worlds 2 to 4 show their progress only once AssetLoader.getWorld() reaches
                    // that world; otherwise a question mark and --/-- appear.
                    if ((AssetLoader.getWorld() >= 2)) {

                        // Star pulse between 8 and 12 at 0.08 per frame.
                        if (!starGrowing1) {
                            sizeStar1 -= .08f;
                            if (sizeStar1 < 8) {
                                starGrowing1 = true;
                            }
                        } else if (starGrowing1) {
                            sizeStar1 += .08f;
                            if (sizeStar1 > 12) {
                                starGrowing1 = false;
                            }
                        }

                        batcher.draw(star, 26 - sizeStar1 / 2, startY + 46 - 13 - sizeStar1 / 2, sizeStar1, sizeStar1);

                        AssetLoader.textLWhite.draw(batcher, "" + (AssetLoader.getLevelW2() - 1) + "/45", 38, startY + hRectangle + 2 + 9 + 3 - 13);
                    } else {
                        batcher.draw(ask, 10, startY + hRectangle + 2 + 9 - 13, 14, 17);

                        AssetLoader.textLWhite.draw(batcher, "--/--", 38, startY + hRectangle + 2 + 9 + 3 - 13);
                    }

                }

                if (spFing3.getX() < 10) {
                    if ((AssetLoader.getWorld() >= 3)) {

                        drawW3Icon(20, startY + 84 - 28, 10);
                        AssetLoader.textLWhite.draw(batcher, "" + (AssetLoader.getLevelW3() - 1) + "/45", 38, startY + 70 + 4 + 9 + 3 - 22);
                    } else {
                        batcher.draw(ask, 10, startY + 70 + 4 + 9 - 22, 14, 17);

                        AssetLoader.textLWhite.draw(batcher, "--/--", 38, startY + 70 + 4 + 9 + 3 - 22);
                    }


                }

                if (spFing4.getX() < 10) {
                    if ((AssetLoader.getWorld() >= 4)) {
                        int size = 10;
                        batcher.draw(sandClockPng, 20, startY + 87 - 5, size / 2f, size / 2f, size, size, 1, 1,
                                rotation);
                        AssetLoader.textLWhite.draw(batcher, "" + (AssetLoader.getLevelW4() - 1) + "/45", 38, startY + 70 + 4 + 9 + 3 + 4);
                    } else {
                        batcher.draw(ask, 10, startY + 70 + 4 + 9 + 5, 14, 17);

                        AssetLoader.textLWhite.draw(batcher, "--/--", 38, startY + 70 + 4 + 9 + 3 + 4);
                    }

                }

                // Medal totals appear once their medal has slid left of the screen width minus 35.
                if (spMOro.getX() < midPointX * 2 - 35) {
                    AssetLoader.textLWhite.draw(batcher, "" + record.contarOros(), midPointX * 2 - 30, startY + 9 + 3 - 3 + 5);
                }
                if (spMPlata.getX() < midPointX * 2 - 35) {
                    AssetLoader.textLWhite.draw(batcher, "" + record.contarPlatas(), midPointX * 2 - 30, startY + hRectangle + 2 + 9 + 3);
                }
                if (spMBronce.getX() < midPointX * 2 - 35) {
                    AssetLoader.textLWhite.draw(batcher, "" + record.contarBronces(), midPointX * 2 - 30, startY + 70 + 4 + 9 + 3 + 3 - 5);
                }

                // draw tweens:
                spMOro.draw(batcher);
                spMPlata.draw(batcher);
                spMBronce.draw(batcher);
                spFing1.draw(batcher);
                // Fingers for locked worlds are not drawn, even though their tweens run.
                if ((AssetLoader.getWorld() >= 2)) {
                    spFing2.draw(batcher);
                }
                if ((AssetLoader.getWorld() >= 3)) {
                    spFing3.draw(batcher);
                }
                if ((AssetLoader.getWorld() >= 4)) {
                    spFing4.draw(batcher);
                }
            }
        }
        // Advanced even before the panel reaches full height, so the grow tween itself can
        // progress.
        tweenManager.update(delta);
    }

    /**
     * Chooses the bars from the game counts: only the win bar with no deaths, only the loss bar
     * with no wins, both otherwise, and none before any game. The total bar is always drawn.
     */
    private void drawStadisticBar() {

        int partidas = AssetLoader.getPartidas();
        int muertes = AssetLoader.getMuertes();
        int game = partidas - muertes;

        // barras del play
        if (muertes == 0 && partidas != 0) { // win 100%
            // draw bar
            spLWin.draw(batcher);
            spRWin.draw(batcher);
            spBarWin.draw(batcher);
        } else if (game == 0 && partidas != 0) { // lost 100%
            // draw bar
            spLFail.draw(batcher);
            spRFail.draw(batcher);
            spBarFail.draw(batcher);
        } else if (partidas != 0) { // win y lost
            // draw bar
            spLWin.draw(batcher);
            spRWin.draw(batcher);
            spBarWin.draw(batcher);

            spLFail.draw(batcher);
            spRFail.draw(batcher);
            spBarFail.draw(batcher);
        }

        // draw bar mundo y fracion juego
        spLTot.draw(batcher);
        spRTot.draw(batcher);
        spBarTot.draw(batcher);
    }

    /**
     * Shared background for the menu screens: black fill, start image, the finger demo sprite, and
     * the black fade sprite on top. The tween manager advances here unless statistics are open,
     * since drawStadistics advances it then and a second update would double the speed.
     */
    private void drawFingerMenu(float delta) {

        batcher.draw(fondoBlack, 0, 0, midPointX * 2, midPointY * 2 + 2); // negro
        // dibujar el primer modo del menu
        batcher.draw(fondoInicial, 0, 0, midPointX * 2, midPointY * 2 + 2);
        spriteFinger.draw(batcher);

        if (!world.getStadistics()) {
            tweenManager.update(delta);
        }

        // midPointY * 2 + 20 is the last Y target of setTweensFinger, so reaching it exactly
        // restarts the demo loop.
        if (spriteFinger.getY() == midPointY * 2 + 20) {
            setTweensFinger();
        }

        // fundido negro
        spFondoBlack.draw(batcher);
    }

    /**
     * World selection screen: the finger background, world buttons, then one marker per unlocked
     * world (a star for 2, the four-part icon for 3, a sand clock for 4).
     */
    private void drawWorldsMenu(float delta) {

        // Icon positions are set before drawW3Icon, so the quadrant sprites sit at this screen's
        // spot.
        spw3Icon1.setPosition(midPointX + 29, 97);
        spw3Icon2.setPosition(midPointX + 29, 97);
        spw3Icon3.setPosition(midPointX + 29, 97);
        spw3Icon4.setPosition(midPointX + 29, 97);

        // pintar dedo + fondo
        drawFingerMenu(delta);

        // worlds buttons
        for (SimpleCircleButton button : worldsButtons) {
            button.draw(batcher);
        }

        batcher.draw(finger, midPointX - 13, 55, 28, 22);

        if (AssetLoader.getWorld() >= 2) {
            // Star pulse between 12 and 16 at 0.08 per frame.
            if (!starGrowing1) {
                sizeStar1 -= .08f;
                if (sizeStar1 < 12) {
                    starGrowing1 = true;
                }
            } else if (starGrowing1) {
                sizeStar1 += .08f;
                if (sizeStar1 > 16) {
                    starGrowing1 = false;
                }
            }

            batcher.draw(star, midPointX - 21 - sizeStar1 / 2, 103 - sizeStar1 / 2, sizeStar1, sizeStar1);
            batcher.draw(finger, midPointX - 45, 107, 28, 22);
        }

        if ((AssetLoader.getWorld() >= 3)) {
            batcher.draw(finger, midPointX + 9, 107, 28, 22);
            drawW3Icon(midPointX + 29, 97, 14);
        }

        if ((AssetLoader.getWorld() >= 4)) {
            int size = 15;
            batcher.draw(finger, midPointX - 17, 155, 28, 22); // dedo
            batcher.draw(sandClockPng, midPointX - 7 + 7, 154 - 8, size / 2f, size / 2f, size, size, 1, 1, rotation);
        }
    }

    /**
     * Cycles four overlaid sprites. Each step fades the next one in and the current one out over
     * 1.2 s, one step about every 2 s; sizes are set again each frame because setTween4Malla
     * resizes them.
     */
    private void drawW3Icon(int X, int Y, int size) {

        spw3Icon1.setSize(size, size);
        spw3Icon2.setSize(size, size);
        spw3Icon3.setSize(size, size);
        spw3Icon4.setSize(size, size);

        spw3Icon1.draw(batcher);
        spw3Icon2.draw(batcher);
        spw3Icon3.draw(batcher);
        spw3Icon4.draw(batcher);

        // A value of 0 means not set up: sprite 1 fades in, the rest are hidden, and the counter
        // starts at 1.
        if (tDelayDrawIconW3 == 0) {

            setTween4Malla(spw3Icon1, X, Y, 0.8f, 1f);
            setTween4Malla(spw3Icon2, X, Y, 0f, 0f);
            setTween4Malla(spw3Icon3, X, Y, 0f, 0f);
            setTween4Malla(spw3Icon4, X, Y, 0f, 0f);

            w3Icon = 0;

            tDelayDrawIconW3 = 1;

        } else if (tDelayDrawIconW3 < 3) {
            // Counts from 1 up to 3, so steps come about every 2 s of frame time.
            timerDrawIconW3 = Gdx.graphics.getDeltaTime();
            tDelayDrawIconW3 += timerDrawIconW3;
        } else {
            if (w3Icon == 0) {

                setTween4Malla(spw3Icon2, X, Y, 0f, 1f);
                setTween4Malla(spw3Icon1, X, Y, 1f, 0f);

                w3Icon++;
            } else if (w3Icon == 1) {

                setTween4Malla(spw3Icon3, X, Y, 0f, 1f);
                setTween4Malla(spw3Icon2, X, Y, 1f, 0f);

                w3Icon++;
            } else if (w3Icon == 2) {

                setTween4Malla(spw3Icon4, X, Y, 0f, 1f);
                setTween4Malla(spw3Icon3, X, Y, 1f, 0f);

                w3Icon++;
            } else if (w3Icon == 3) {

                setTween4Malla(spw3Icon1, X, Y, 0f, 1f);
                setTween4Malla(spw3Icon4, X, Y, 1f, 0f);

                w3Icon = 0;
            }

            // Back to 1 so the next step waits another 2 s.
            tDelayDrawIconW3 = 1;
        }

    }

    /**
     * Levels screen for worldLevels: title, buttons, numbers for the current page of nine levels,
     * page bar, world marker, and the medal earned on each shown level.
     */
    private void drawLevelsMenu(float delta) {

        spw3Icon1.setPosition(midPointX * 2 - 21, 36);
        spw3Icon2.setPosition(midPointX * 2 - 21, 36);
        spw3Icon3.setPosition(midPointX * 2 - 21, 36);
        spw3Icon4.setPosition(midPointX * 2 - 21, 36);

        int pageLevels = world.getPageLevels();
        // Stored next level for the world, which is also the highest unlocked level.
        int level = 0;
        switch (worldLevels) {
            case 1:
                level = AssetLoader.getLevelW1();
                break;
            case 2:
                level = AssetLoader.getLevelW2();
                break;
            case 3:
                level = AssetLoader.getLevelW3();
                break;
            case 4:
                level = AssetLoader.getLevelW4();
                break;
        }
        if (worldLevels == 4) {
            // In world 4 the menu tweens run 1.7 times faster, because the scaled delta feeds the
            // tween manager.
            drawFingerMenu(delta * 1.7f);
        } else {
            drawFingerMenu(delta);
        }
        spTituloA.setPosition(24, 17);
        spTituloA.setSize(midPointX * 2 - 48, 20);
        spTituloB.setPosition(24, 50);
        spTituloB.setSize(midPointX * 2 - 48, 20);
        spTituloA.draw(batcher);
        spTituloB.draw(batcher);

        for (SimpleButton button : levelsButtons) {
            button.draw(batcher);
        }

        // Page p shows levels 9(p - 1) + 1 to 9p. A number is drawn only when the level is not
        // above the stored level. Example: stored level 5 on page 1 shows 1 to 5.
        if (pageLevels == 1) {
            AssetLoader.textMWhite.draw(batcher, "1", 21, midPointY - 26);
            if (level >= 2) AssetLoader.textMWhite.draw(batcher, "2", 65, midPointY - 26);
            if (level >= 3) AssetLoader.textMWhite.draw(batcher, "3", 109, midPointY - 27);
            if (level >= 4) AssetLoader.textMWhite.draw(batcher, "4", 21, midPointY + 4);
            if (level >= 5) AssetLoader.textMWhite.draw(batcher, "5", 65, midPointY + 4);
            if (level >= 6) AssetLoader.textMWhite.draw(batcher, "6", 109, midPointY + 5);
            if (level >= 7) AssetLoader.textMWhite.draw(batcher, "7", 21, midPointY + 34);
            if (level >= 8) AssetLoader.textMWhite.draw(batcher, "8", 65, midPointY + 34);
            if (level >= 9) AssetLoader.textMWhite.draw(batcher, "9", 109, midPointY + 35);
        } else if (pageLevels == 2) {
            if (level >= 10) AssetLoader.textMWhite.draw(batcher, "10", 18, midPointY - 26);
            if (level >= 11) AssetLoader.textMWhite.draw(batcher, "11", 63, midPointY - 26);
            if (level >= 12) AssetLoader.textMWhite.draw(batcher, "12", 107, midPointY - 27);
            if (level >= 13) AssetLoader.textMWhite.draw(batcher, "13", 19, midPointY + 4);
            if (level >= 14) AssetLoader.textMWhite.draw(batcher, "14", 63, midPointY + 4);
            if (level >= 15) AssetLoader.textMWhite.draw(batcher, "15", 107, midPointY + 5);
            if (level >= 16) AssetLoader.textMWhite.draw(batcher, "16", 19, midPointY + 34);
            if (level >= 17) AssetLoader.textMWhite.draw(batcher, "17", 63, midPointY + 34);
            if (level >= 18) AssetLoader.textMWhite.draw(batcher, "18", 107, midPointY + 35);
        } else if (pageLevels == 3) {
            if (level >= 19) AssetLoader.textMWhite.draw(batcher, "19", 18, midPointY - 26);
            if (level >= 20) AssetLoader.textMWhite.draw(batcher, "20", 63, midPointY - 26);
            if (level >= 21) AssetLoader.textMWhite.draw(batcher, "21", 107, midPointY - 27);
            if (level >= 22) AssetLoader.textMWhite.draw(batcher, "22", 19, midPointY + 4);
            if (level >= 23) AssetLoader.textMWhite.draw(batcher, "23", 63, midPointY + 4);
            if (level >= 24) AssetLoader.textMWhite.draw(batcher, "24", 107, midPointY + 5);
            if (level >= 25) AssetLoader.textMWhite.draw(batcher, "25", 19, midPointY + 34);
            if (level >= 26) AssetLoader.textMWhite.draw(batcher, "26", 63, midPointY + 34);
            if (level >= 27) AssetLoader.textMWhite.draw(batcher, "27", 107, midPointY + 35);
        } else if (pageLevels == 4) {
            if (level >= 28) AssetLoader.textMWhite.draw(batcher, "28", 18, midPointY - 26);
            if (level >= 29) AssetLoader.textMWhite.draw(batcher, "29", 63, midPointY - 26);
            if (level >= 30) AssetLoader.textMWhite.draw(batcher, "30", 107, midPointY - 27);
            if (level >= 31) AssetLoader.textMWhite.draw(batcher, "31", 19, midPointY + 4);
            if (level >= 32) AssetLoader.textMWhite.draw(batcher, "32", 63, midPointY + 4);
            if (level >= 33) AssetLoader.textMWhite.draw(batcher, "33", 107, midPointY + 5);
            if (level >= 34) AssetLoader.textMWhite.draw(batcher, "34", 19, midPointY + 34);
            if (level >= 35) AssetLoader.textMWhite.draw(batcher, "35", 63, midPointY + 34);
            if (level >= 36) AssetLoader.textMWhite.draw(batcher, "36", 107, midPointY + 35);
        } else if (pageLevels == 5) {
            if (level >= 37) AssetLoader.textMWhite.draw(batcher, "37", 18, midPointY - 26);
            if (level >= 38) AssetLoader.textMWhite.draw(batcher, "38", 63, midPointY - 26);
            if (level >= 39) AssetLoader.textMWhite.draw(batcher, "39", 107, midPointY - 27);
            if (level >= 40) AssetLoader.textMWhite.draw(batcher, "40", 19, midPointY + 4);
            if (level >= 41) AssetLoader.textMWhite.draw(batcher, "41", 63, midPointY + 4);
            if (level >= 42) AssetLoader.textMWhite.draw(batcher, "42", 107, midPointY + 5);
            if (level >= 43) AssetLoader.textMWhite.draw(batcher, "43", 19, midPointY + 34);
            if (level >= 44) AssetLoader.textMWhite.draw(batcher, "44", 63, midPointY + 34);
            if (level >= 45) AssetLoader.textMWhite.draw(batcher, "45", 107, midPointY + 35);
        }
        // One of five page indicator images, matching the page number.
        if (pageLevels == 1) {
            batcher.draw(bar1, midPointX - 25, 2 * midPointY - 22 - 5, 50, 11);
        } else if (pageLevels == 2) {
            batcher.draw(bar2, midPointX - 25, 2 * midPointY - 22 - 5, 50, 11);
        } else if (pageLevels == 3) {
            batcher.draw(bar3, midPointX - 25, 2 * midPointY - 22 - 5, 50, 11);
        } else if (pageLevels == 4) {
            batcher.draw(bar4, midPointX - 25, 2 * midPointY - 22 - 5, 50, 11);
        } else if (pageLevels == 5) {
            batcher.draw(bar5, midPointX - 25, 2 * midPointY - 22 - 5, 50, 11);
        }

        if (worldLevels == 2) {
            if (!starGrowing1) {
                // Decrement and test in one step; the star pulses between 8 and 15.
                if ((sizeStar1 -= 0.08f) < 8) {
                    starGrowing1 = true;
                }
            } else if (starGrowing1) {
                if ((sizeStar1 += 0.08f) > 15) {
                    starGrowing1 = false;
                }
            }
            batcher.draw(star, 2 * midPointX - 13 - sizeStar1 / 2, 43 - sizeStar1 / 2, sizeStar1, sizeStar1);

        } else if (worldLevels == 3) {
            drawW3Icon(2 * midPointX - 21, 31, 14);

        } else if (worldLevels == 4) {
            int size = 14;
            // The clock is drawn with its origin at its centre, so the rotation spins it in place.
            batcher.draw(sandClockPng, 2 * midPointX - (size + 12) + (size / 2), 36, (float) size / 2, (float) size / 2,
                    size, size, 1, 1, rotation);
        }
        drawMedallas(pageLevels);
    }

    /**
     * Computes the nine level numbers for the page, asks record.setRanking for the medal each
     * stored best time earns, and draws gold, silver or bronze (1, 2, 3) next to each button.
     * Other values draw nothing. Example: page 2 covers levels 10 to 18.
     */
    private void drawMedallas(int page) {
        int clicks = (page - 1) * 9;
        clicks += 1;
        int b1NumLevel = clicks;
        clicks += 1;
        int b2NumLevel = clicks;
        clicks += 1;
        int b3NumLevel = clicks;
        clicks += 1;
        int b4NumLevel = clicks;
        clicks += 1;
        int b5NumLevel = clicks;
        clicks += 1;
        int b6NumLevel = clicks;
        clicks += 1;
        int b7NumLevel = clicks;
        clicks += 1;
        int b8NumLevel = clicks;
        clicks += 1;
        int b9NumLevel = clicks;

        // Passing the stored best time returns its medal; contarPartida makes the same call to
        // rank a finished game.
        int m1 = record.setRanking(worldLevels, b1NumLevel, AssetLoader.getRecord(worldLevels, b1NumLevel));
        int m2 = record.setRanking(worldLevels, b2NumLevel, AssetLoader.getRecord(worldLevels, b2NumLevel));
        int m3 = record.setRanking(worldLevels, b3NumLevel, AssetLoader.getRecord(worldLevels, b3NumLevel));
        int m4 = record.setRanking(worldLevels, b4NumLevel, AssetLoader.getRecord(worldLevels, b4NumLevel));
        int m5 = record.setRanking(worldLevels, b5NumLevel, AssetLoader.getRecord(worldLevels, b5NumLevel));
        int m6 = record.setRanking(worldLevels, b6NumLevel, AssetLoader.getRecord(worldLevels, b6NumLevel));
        int m7 = record.setRanking(worldLevels, b7NumLevel, AssetLoader.getRecord(worldLevels, b7NumLevel));
        int m8 = record.setRanking(worldLevels, b8NumLevel, AssetLoader.getRecord(worldLevels, b8NumLevel));
        int m9 = record.setRanking(worldLevels, b9NumLevel, AssetLoader.getRecord(worldLevels, b9NumLevel));

        // Medal slots follow the 3 by 3 button grid: x 34, 78 and 122, rows 30 px apart.
        if (m1 == 1) {
            batcher.draw(mOroPng, 34, midPointY - 21, 18, 18);
        } else if (m1 == 2) {
            batcher.draw(mPlataPng, 34, midPointY - 21, 18, 18);
        } else if (m1 == 3) {
            batcher.draw(mBroncePng, 34, midPointY - 21, 18, 18);
        }
        if (m2 == 1) {
            batcher.draw(mOroPng, 78, midPointY - 21, 18, 18);
        } else if (m2 == 2) {
            batcher.draw(mPlataPng, 78, midPointY - 21, 18, 18);
        } else if (m2 == 3) {
            batcher.draw(mBroncePng, 78, midPointY - 21, 18, 18);
        }
        if (m3 == 1) {
            batcher.draw(mOroPng, 122, midPointY - 21, 18, 18);
        } else if (m3 == 2) {
            batcher.draw(mPlataPng, 122, midPointY - 21, 18, 18);
        } else if (m3 == 3) {
            batcher.draw(mBroncePng, 122, midPointY - 21, 18, 18);
        }
        if (m4 == 1) {
            batcher.draw(mOroPng, 34, midPointY - 21 + 30, 18, 18);
        } else if (m4 == 2) {
            batcher.draw(mPlataPng, 34, midPointY - 21 + 30, 18, 18);
        } else if (m4 == 3) {
            batcher.draw(mBroncePng, 34, midPointY - 21 + 30, 18, 18);
        }
        if (m5 == 1) {
            batcher.draw(mOroPng, 78, midPointY - 21 + 30, 18, 18);
        } else if (m5 == 2) {
            batcher.draw(mPlataPng, 78, midPointY - 21 + 30, 18, 18);
        } else if (m5 == 3) {
            batcher.draw(mBroncePng, 78, midPointY - 21 + 30, 18, 18);
        }
        if (m6 == 1) {
            batcher.draw(mOroPng, 122, midPointY - 21 + 30, 18, 18);
        } else if (m6 == 2) {
            batcher.draw(mPlataPng, 122, midPointY - 21 + 30, 18, 18);
        } else if (m6 == 3) {
            batcher.draw(mBroncePng, 122, midPointY - 21 + 30, 18, 18);
        }
        if (m7 == 1) {
            batcher.draw(mOroPng, 34, midPointY - 21 + 60, 18, 18);
        } else if (m7 == 2) {
            batcher.draw(mPlataPng, 34, midPointY - 21 + 60, 18, 18);
        } else if (m7 == 3) {
            batcher.draw(mBroncePng, 34, midPointY - 21 + 60, 18, 18);
        }
        if (m8 == 1) {
            batcher.draw(mOroPng, 78, midPointY - 21 + 60, 18, 18);
        } else if (m8 == 2) {
            batcher.draw(mPlataPng, 78, midPointY - 21 + 60, 18, 18);
        } else if (m8 == 3) {
            batcher.draw(mBroncePng, 78, midPointY - 21 + 60, 18, 18);
        }
        if (m9 == 1) {
            batcher.draw(mOroPng, 122, midPointY - 21 + 60, 18, 18);
        } else if (m9 == 2) {
            batcher.draw(mPlataPng, 122, midPointY - 21 + 60, 18, 18);
        } else if (m9 == 3) {
            batcher.draw(mBroncePng, 122, midPointY - 21 + 60, 18, 18);
        }
    }

    /**
     * Ready screen shown before each game: level number band, best time or dots, coin count,
     * optional free-coins button, the shop overlay, the selected-object badge, and a buy-help
     * hint.
     */
    private void drawReady(float runTime) {
        float recordTime = record.getRecord(worldLevels, levelRunning);

        batcher.draw(fondoBlack, 0, 0, midPointX * 2 + 1, midPointY * 2 + 1);

        for (SimpleButton button : readyButtons) {
            button.draw(batcher);
        }

        // The free-coins button unlocks after 10 games counted in GameWorld and is drawn only
        // while connected.
        if (world.getCntPartidas() >= 10) {
            world.setCoinsPrize(true);
            if (adsController.isWifiConnected()) {
                drawButtonFreeCoins();
            }
        } else {
            world.setCoinsPrize(false);
        }
        batcher.draw(rWhite, -8, 40, midPointX * 2 + 16, 25);

        // Number x offset: 1 is narrow, 2 to 9 are one digit, and others are two digits.
        if (levelRunning == 1) {
            AssetLoader.textXLBlack.draw(batcher, levelRunning + "", midPointX - 1, 46);
        } else if (levelRunning > 1 && levelRunning <= 9) {
            AssetLoader.textXLBlack.draw(batcher, levelRunning + "", midPointX - 5, 46);
        } else {
            AssetLoader.textXLBlack.draw(batcher, levelRunning + "", midPointX - 9, 46);
        }
        // A stored time of 0 means no record yet, shown as dots beside the trophy.
        if (recordTime != 0) {
            batcher.draw(rWhiteTransp, -8, 80, midPointX * 2 + 16, 15);
            batcher.draw(trofeo, 2, 81, 14, 14);
            if (recordTime < 10) {
                AssetLoader.textSBlack.draw(batcher, String.format("%.2f", recordTime) + "''", midPointX - 7, 85);
            } else {
                AssetLoader.textSBlack.draw(batcher, String.format("%.2f", recordTime) + "''", midPointX - 10, 85);
            }

        } else {
            batcher.draw(rWhiteTransp, -8, 80, midPointX * 2 + 16, 15);
            batcher.draw(trofeo, 2, 81, 14, 14);
            AssetLoader.textSBlack.draw(batcher, "...", 18, 87);
        }
        batcher.draw(coins3, midPointX - 16, 93, 32, 32);
        // shift the coin count left as it gains digits
        int alignCoins;
        // The coin count shifts left as it gains digits: 0 up to 9, 4 px up to 99, 6 px above.
        if (AssetLoader.getCoins() <= 9) {
            alignCoins = 0;
        } else if (AssetLoader.getCoins() > 9 && AssetLoader.getCoins() <= 99) {
            alignCoins = 4;
        } else {
            alignCoins = 6;
        }
        AssetLoader.textLWhite.draw(batcher, AssetLoader.getCoins() + "", midPointX - 2 - alignCoins, 118);
        if (world.getShop()) {
            if (!fondoShopTweenSet) {
                setTweenFondo(spFondoShop);
                fondoShopTweenSet = true;
            }
            drawShop(runTime);
        } else {
            fondoShopTweenSet = false;
        }

        //draw warning object selected
        if (world.getUsingObject() != 0 && world.getWorldObjectSelected() == worldLevels &&
                world.getLevelObjectSelected() == levelRunning) {
            // The badge shows only when the object was chosen for exactly this world and level.
            objetUsed = world.getUsingObject();

            if (!world.getShop()) {
                // In the ready state the badge shrinks from 120 px in the centre to 40 px at the
                // top over 2.5 s; the flag keeps it from restarting.
                if (!objectSelectedTweenSet) {
                    setTweenObjectSelected(spObj1, 0);
                    setTweenObjectSelected(spObj2, 0);
                    setTweenObjectSelected(spObj3, 0);
                }
                if (objetUsed == 1) spObj1.draw(batcher);
                else if (objetUsed == 2) spObj2.draw(batcher);
                else if (objetUsed == 3) spObj3.draw(batcher);
                objectSelectedTweenSet = true;
            }
        }
        // The hint appears when the stored death count equals GameWorld's threshold and the stored
        // shop-message flag is 0.
        if (AssetLoader.getMuertes() == world.getDeadsShopMessage() && AssetLoader.getMessageShop() == 0) {
            spMessage.setSize(88, 60);
            spMessage.setPosition(midPointX - 24, midPointY + 27);
            spMessage.draw(batcher);
            spMessage.draw(batcher);
            spMessage.draw(batcher);
            AssetLoader.textMWhite.draw(batcher, "¡Compra ayudas!", 58, midPointY + 35);
            AssetLoader.textMWhite.draw(batcher, "Buy some help!", 61, midPointY + 70);
            // Reuses drawArrows with a left arrow next to the hint.
            positArrow = "L";
            arrowPosX = midPointX - 5;
            arrowPosY = midPointY + 27 + 23;
            drawArrows();
        }
    }

    /**
     * Shows the pressed or unpressed image centred on midPointX + 46, midPointY + 57. Both use
     * spfreeCoinsB1's width, so the two images line up.
     */
    private void drawButtonFreeCoins(){
        if (((InputHandler) Gdx.input.getInputProcessor()).getFreeCoinsPressed()) {
            spfreeCoinsB2.setPosition(midPointX + 46 - spfreeCoinsB1.getWidth() / 2, midPointY + 53 +4 - spfreeCoinsB1.getWidth()/2);
            spfreeCoinsB2.draw(batcher);
        }
        else{
            spfreeCoinsB1.setPosition(midPointX + 46 - spfreeCoinsB1.getWidth() / 2, midPointY + 53 +4 - spfreeCoinsB1.getWidth()/2);
            spfreeCoinsB1.draw(batcher);
        }
    }

    /**
     * Called from resetVariables. Both button images pop from 0 to 36 px with an elastic ease
     * after 0.4 s.
     */
    private void setTweenButton(){
        spfreeCoinsB1.setSize(0,0);
        spfreeCoinsB2.setSize(0,0);
        Tween.to(spfreeCoinsB1, SpriteAccessor.SIZE, 1.5f).target(36).delay(0.4f).ease(TweenEquations.easeOutElastic).start(tweenManager);
        Tween.to(spfreeCoinsB2, SpriteAccessor.SIZE, 1.5f).target(36).delay(0.4f).ease(TweenEquations.easeOutElastic).start(tweenManager);
    }

    /**
     * Game screen. drawMaps renders the maze and runs every collision check for this frame. Then
     * glasses, stars or clocks, the malla cover, targets and timers are drawn, the touch is
     * appended to the path, and the HUD stars or sand tweens come last.
     */
    private void drawRunning(float delta) {
        // The touch is read before drawMaps. The checks inside read GameWorld again themselves.
        int x = world.getTouchX();
        int y = world.getTouchY();

        // One extra pixel of height covers the gap at the top edge.
        batcher.draw(fondoBlack, 0, 0, midPointX * 2, midPointY * 2 + 2); //un pixel mas para cubrir por arriva por los huecos

        drawMaps();


        //gafas
        if (gafas != 0 && world.getUsingObject() == 1 && worldLevels == world.getWorldObjectSelected() && levelRunning == world.getLevelObjectSelected())
            drawGafas();

        if (worldLevels == 2)
            drawStarsShining();
        if (worldLevels == 4)
            drawSandShining();

        // The cover is on once the countdown is over or while playing, unless the touch is on any
        // glasses.
        if ((countDown == true || world.getCountingUp() == true) && !collideGafas1 && !collideGafas2 && !collideGafas3) {
            drawMallaOn();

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

        // Targets are drawn over the cover, so start and end stay visible.
        drawTargets();  //targets at end

        workTimers(delta);

        // One point per frame while counting up; index 0 keeps the start position written by
        // drawTargets. Example: after 120 counted frames, i is 120 and points 0 to 120 exist.
        if (world.getCountingUp()) {
            i++;
            myDrawX[i] = x;
            myDrawY[i] = y;
        }

        // World 2 HUD: three empty star outlines at the width minus 20, 40 and 60, filled by stars
        // flying in from the maze.
        if (worldLevels == 2 && world.getCountingDown()) {
            batcher.draw(starB, midPointX * 2 - 20, 5, 15, 15);
            batcher.draw(starB, midPointX * 2 - 40, 5, 15, 15);
            batcher.draw(starB, midPointX * 2 - 60, 5, 15, 15);

            drawStarsW2();

        } else if (worldLevels == 4) {
            drawSandTweens(delta);
        }

    }

    /**
     * Uncollected stars pulse between 13 and 18 px at slightly different rates (0.12, 0.11, 0.13
     * per frame), so they drift out of step. Each is drawn at its way centre until crossed.
     */
    private void drawStarsShining() {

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

    /**
     * For each newly crossed way, starts a star flight to the next free HUD slot and plays the
     * matching note. starCounting values 0, 1 and 2 map to slots at the width minus 60, 40 and 20,
     * so stars fill left to right in any collection order.
     */
    private void drawStarsW2() {
        if (way1Crossed && !star1Drawed) {
            if (starCounting == 0) {
                setTweensStar1(60, 0);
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

        // With no star collected yet, the three sprites stay placed past the right edge, restarted
        // each frame.
        if (starCounting != 0) {
            spriteStar1.draw(batcher);
            spriteStar2.draw(batcher);
            spriteStar3.draw(batcher);
        } else {
            setTweensStar1(0, midPointX * 2 + 100);    //para colocar las estrellas ocultas
            setTweensStar2(0, midPointX * 2 + 100);
            setTweensStar3(0, midPointX * 2 + 100);
        }
    }

    /**
     * Draws each uncollected clock at its rectangle centre; sandClock limits how many the level
     * shows.
     */
    private void drawSandShining() {
        int size = 18;
        if (sandClock >= 1 && !sand1Crossed)
            batcher.draw(clockPng, sandX1 - size / 2, sandY1 - size / 2, size, size);
        if (sandClock >= 2 && !sand2Crossed)
            batcher.draw(clockPng, sandX2 - size / 2, sandY2 - size / 2, size, size);
        if (sandClock >= 3 && !sand3Crossed)
            batcher.draw(clockPng, sandX3 - size / 2, sandY3 - size / 2, size, size);
    }

    /**
     * Starts the fly-away tween and clock sound for at most one newly collected clock per frame,
     * because of the else-if chain. Then it draws the sprites for all clocks the level has.
     */
    private void drawSandTweens(float delta) {
        if (sand1Crossed && !sand1Drawed) {
            spSandClock1 = setTweensSandClock(spSandClock1, sandX1, sandY1);
            // Stopping first restarts the sound from its beginning.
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

    /**
     * Tests the current "Blocked" rectangle against the touch point and every recorded path
     * segment. Any hit ends the game through setGameOver(1) and marks collided.
     * updateRectangleCollide calls it once per rectangle per frame.
     */
    private void checkCollide() {
        int x = world.getTouchX();
        int y = world.getTouchY();

        if (world.getCountingUp()) {    //only collide when running game
            float X = collideRectangle.x / udScale;
            // Converts map units with y up into screen pixels with y down. Example: midPointY 100,
            // rectangle y 400 and height 100 give 20 and 5, so Y = 200 - 20 - 5 = 175.
            float Y = midPointY * 2 - collideRectangle.y / udScale - collideRectangle.height / udScale;
            // Strict comparisons, so a touch exactly on an edge does not count.
            if (X + collideRectangle.width / udScale > x && X < x && Y + collideRectangle.height / udScale > y && Y < y) {
                world.setGameOver(1);
                collided = true;
            }

            float minX = X;
            float minY = Y;
            float maxX = X + collideRectangle.width / udScale;
            float maxY = Y + collideRectangle.height / udScale;

            // Starts at segment 3 and rechecks the whole path every frame. Each hit overwrites
            // collideSegment, so it ends with the last hit found.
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
     * Sets the flag for glasses i while the touch is inside its rectangle and clears it when
     * outside. It then stores the rectangle centre for drawGafas. Only the touch point is tested,
     * not the path.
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

        // The centre is stored even when not counting, so the icons can be drawn before the run
        // starts.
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

    /**
     * Marks way nWay crossed when any recorded path segment passes through its rectangle. It also
     * stores the rectangle centre as that star's position for drawing and the star flight.
     */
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

    /**
     * Like checkWay, for the "Time" clocks. A crossing marks the clock collected, restarts the
     * sand bar tween and refills countTimerSand to timeSand. Example: with timeSand 1.5, the
     * player has 1.5 s from that clock until countTimerSand runs out.
     */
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

                            // Runs for each segment that touches this clock in this frame. From
                            // the next frame on the caller skips the clock, since it is crossed.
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
     * the four box edges. When collide is true, the index of the hitting segment is kept in collideSegment.
     * Points exactly on an edge never count, since all checks are strict.
     */
    public boolean aabbContainsSegment(float x1, float y1, float x2, float y2, float minX, float minY, float maxX, float maxY, int k, boolean collide) {

        // Quick reject when both endpoints are on or past the same edge. Example: x1 = 1 and x2 =
        // 2 with minX = 3 return false at once.
        if ((x1 <= minX && x2 <= minX) || (y1 <= minY && y2 <= minY) ||
                (x1 >= maxX && x2 >= maxX) || (y1 >= maxY && y2 >= maxY)) {

            return false;
        }

        float m = (y2 - y1) / (x2 - x1);

         // Example: points (0, 5) and (10, 5) against a box x 2 to 4, y 0 to 10 give m = 0; the
         // left edge test gives y = 5, inside 0 to 10, so it returns true.
         float y = m * (minX - x1) + y1;
         if (y > minY && y < maxY){
             if (collide) collideSegment = k;
             return true;
         }

         y = m * (maxX - x1) + y1;
         if (y > minY && y < maxY){
             if (collide) collideSegment = k;
             return true;
         }

         // The top and bottom edge tests solve for x from the same slope.
         float x = (minY - y1)/ m + x1;
         if (x > minX && x < maxX){
             if (collide) collideSegment = k;
             return true;
         }

         x = (maxY - y1)/ m + x1;
         if (x > minX && x < maxX){
             if (collide) collideSegment = k;
             return true;
         }

         return false;
    }

    /**
     * While waiting for the start (countdown done, GameWorld counting down), a touch inside the
     * start rectangle begins the run and plays the start sound once. The centre is stored every
     * frame for drawTargets and the world 3 quadrants.
     */
    private void checkCollideStart() {
        int x = world.getTouchX();
        int y = world.getTouchY();
        float X = startRectangle.x / udScale;
        float Y = midPointY * 2 - startRectangle.y / udScale - startRectangle.height / udScale;
        float W = startRectangle.width / udScale;
        float H = startRectangle.height / udScale;

        if (world.getCountingDown()) {    //only while waiting for the start
            if (X + W > x && X < x && Y + H > y && Y < y) {
                world.setCountingUp(true);
                if (!startPlayed) {
                    if (sound) AssetLoader.startS.play(volume);
                    startPlayed = true;
                }
            }

        }
        startTargetX = W / 2 + X;
        startTargetY = H / 2 + Y;

    }

    /**
     * Reaching the end finishes the level only when all three ways are crossed; then, if the
     * object was chosen for this level, setObjectSelected(-1) is sent. In world 2, reaching it
     * with a way uncrossed is a loss. In other worlds it does nothing until the ways are crossed.
     */
    private void checkCollideEnd() {
        int x = world.getTouchX();
        int y = world.getTouchY();
        float X = endRectangle.x / udScale;
        float Y = midPointY * 2 - endRectangle.y / udScale - endRectangle.height / udScale;
        float W = endRectangle.width / udScale;
        float H = endRectangle.height / udScale;

        if (world.getCountingUp()) {    //only collide when running game
            if (X + W > x && X < x && Y + H > y && Y < y) {
                if (way1Crossed && way2Crossed && way3Crossed) {
                    endCrossed = true;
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

    /**
     * Per-frame check order: walls, ways, start, end, then one glasses rectangle, and in world 4
     * the clocks.
     */
    private void updateRectangles(TiledMap map) {
        updateRectangleCollide(map);
        updateRectangleWay(map);
        updateRectangleStart(map);
        updateRectangleEnd(map);

        if (gafas != 0 && world.getUsingObject() == 1 && worldLevels == world.getWorldObjectSelected() && levelRunning == world.getLevelObjectSelected()) {
            // One glasses rectangle is tested per frame, cycling through gafasN. Example: with 3
            // glasses, each is tested every third frame.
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

    /**
     * Looks up objects named "1", "2" and "3" in the "Time" layer and checks each uncollected one
     * the level uses. The map's own Rectangle objects are used; set() with their own values leaves
     * them unchanged.
     */
    private void updateRectangleSandClock(TiledMap mapBlocked) {
        MapObject arenaObject1 = mapBlocked.getLayers().get("Time").getObjects().get("1");
        MapObject arenaObject2 = mapBlocked.getLayers().get("Time").getObjects().get("2");
        MapObject arenaObject3 = mapBlocked.getLayers().get("Time").getObjects().get("3");

        if ((sand1Crossed == false) && (sandClock >= 1)) {
            RectangleMapObject rectangleObject = (RectangleMapObject) arenaObject1;
            Rectangle collideR = rectangleObject.getRectangle();
            collideR.set(collideR.x , collideR.y , collideR.width, collideR.height );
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

    /**
     * Checks glasses object i of the "Gafas" layer by index; at its only call, i equals gafasN.
     * The layer must hold at least gafas objects.
     */
    private void updateRectangleGafas(int i, TiledMap mapBlocked) {
        MapObjects collisionObjects = mapBlocked.getLayers().get("Gafas").getObjects();
        RectangleMapObject rectangleObject = (RectangleMapObject) collisionObjects.get(i);
        Rectangle collideR = rectangleObject.getRectangle();
        collideR.set(collideR.x , collideR.y , collideR.width, collideR.height );
        checkCollideGafas(collideR, gafasN);
    }

    /**
     * Every object in the "Blocked" layer is checked. Each is cast to RectangleMapObject, so the
     * layer may hold only rectangles.
     */
    private void updateRectangleCollide(TiledMap mapBlocked) {
        MapObjects collisionObjects = mapBlocked.getLayers().get("Blocked").getObjects();
        for (int i = 0; i < collisionObjects.getCount(); i++) {
            RectangleMapObject rectangleObject = (RectangleMapObject) collisionObjects.get(i);
            Rectangle collideR = rectangleObject.getRectangle();
            collideR.set(collideR.x , collideR.y , collideR.width, collideR.height );
            collideRectangle = collideR;
            checkCollide();
        }
    }

    /**
     * Way objects are found by name "1" to "3". A crossed way is skipped, so its stored centre
     * keeps its last value.
     */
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

    /**
     * Every rectangle in the "Start" layer is tested; the last one sets the stored start centre.
     */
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

    /**
     * Every rectangle in the "End" layer is tested; the last one sets the stored end centre.
     */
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

    /**
     * Drives the phases of a run. Before counting up, while memorize time remains, it shrinks the
     * yellow bar and shows the hint arrows. When that time runs out it marks the countdown done
     * and shows the timer in the middle. While counting up it adds frame time to countTimer and,
     * in world 4, runs the sand timer and clock sound.
     */
    private void workTimers(float delta) {
        // With a downward start arrow the bar goes to the top at y 2; otherwise it sits near the
        // bottom.
        int ySand = ((positArrow.equals("D"))? 2: midPointY*2-7);
        if (world.getCountingUp() == false) {
            if ((countDown == false) && (countDownTimer >= 0)) {
                deltaTime = Gdx.graphics.getDeltaTime();
                countDownTimer -= deltaTime;            //timer descendente se confronta con valor de memorización
                // World 3 has no memorize time, so no bar is drawn there.
                if (worldLevels != 3) {
                    // Bar width is the full width times the remaining fraction. Example: timeMemo
                    // 5 with 2 s left gives 0.4 of the width.
                    batcher.draw(rAmarillo, -1, ySand, midPointX * 2 + 2, 4); //timer
                    batcher.draw(rAmarillo, -1, ySand, (midPointX * 2 + 2) * (countDownTimer / timeMemo), 4); //timer
                    batcher.draw(rAmarillo, -1, ySand, (midPointX * 2 + 2) * (countDownTimer / timeMemo), 4); //timer
                    batcher.draw(rAmarillo, -1, ySand, (midPointX * 2 + 2) * (countDownTimer / timeMemo), 4); //timer
                }
                drawArrows();
                // In world 4 the sand bar is reset to full on each memorize frame.
                if (worldLevels == 4) setTweensTimerSand();   //animación timer tween

            }
            else if (countDownTimer < 0) {
                countDown = true;      //terminó el tiempo inicial
                world.setCountingDown(true);    //termina cuenta atrás inicial
                drawTimer(delta, false);  //timer de juego
            }
        }
        else if (world.getCountingUp()) {
            if ((world.isGameOver() == false) && (world.isFinished() == false)) {         //inicio tiempo++
                deltaTime = Gdx.graphics.getDeltaTime();
                countTimer += deltaTime;

                seconds = (int) countTimer % 60;
                minutes = (int) countTimer / 60;
                // Moves the timer to the corner once per run.
                if (timerTweenSet == false) {
                    setTweensTimer();
                    timerTweenSet = true;
                }
                drawTimer(delta, true);
                if (worldLevels == 4) {
                    countTimerSand(deltaTime);
                    playSoundClock();
                }
            }
        }

        // Shows the timer in the middle, not yet moving, while waiting at the start.
        if (world.getCountingDown()) {
            countDown = true;
            drawTimer(delta, false);
        }
        if (countDown && (world.getCountingUp() == false) && (worldLevels == 4)) {
            setTweensTimerSand();   //animación timer tween
        }

    }

    /**
     * Runs the sand time down by the frame time, draws the bar and the spinning clock icon, and
     * ends the game once it drops below 0.
     */
    private void countTimerSand(float deltaT) {
        int size = 10;
        if (countTimerSand > 0) {
            countTimerSand -= deltaT; //timer Sand
        }
        spTimerTransp.draw(batcher);
        spTimer.draw(batcher);
        batcher.draw(sandClockPng, 3, midPointY*2-23,size/2f, size/2f, size, size, 1, 1, rotation);

        if (countTimerSand < 0) world.setGameOver(1);
    }

    private void setTweensTimerSand() {
        // Called every frame until the count-up starts, so the last frame's bar tweens go first.
        tweenManager.killTarget(spTimer);
        tweenManager.killTarget(spTimerTransp);
        // Full bar geometry along the bottom edge. The colour channels then move linearly to their
        // end values over timeSand seconds, while the width falls to 0.
        spTimer.setSize(midPointX*2 ,7);
        spTimerTransp.setSize(midPointX*2+2,7);
        spTimer.setPosition(0, midPointY*2-9);
        spTimerTransp.setPosition(-1, midPointY*2-9);
        spTimerTransp.setColor(spTimerTransp.getColor().r, spTimerTransp.getColor().g, spTimerTransp.getColor().b, .5f);

        // negative tween types animate the colour channels
        Tween.set(spTimer, SpriteAccessor.R).target(15f/255f).start(tweenManager);
        Tween.set(spTimer, SpriteAccessor.G).target(216f/255f).start(tweenManager);
        Tween.set(spTimer, SpriteAccessor.B).target(48f/255f).start(tweenManager);
        // The W tween starts from midPointX*2, the same width spTimer was just given, and runs to
        // 0 linearly over timeSand.
        Tween.set(spTimer, SpriteAccessor.W).target(midPointX*2).start(tweenManager);
        Tween.set(spTimerTransp, SpriteAccessor.R).target(0.27272728f).start(tweenManager);
        Tween.set(spTimerTransp, SpriteAccessor.G).target(216f/255f).start(tweenManager);
        Tween.set(spTimerTransp, SpriteAccessor.B).target(48f/255f).start(tweenManager);
        Tween.to(spTimer, SpriteAccessor.R, timeSand).target(214f/255f).ease(TweenEquations.easeNone).start(tweenManager);
        Tween.to(spTimer, SpriteAccessor.G, timeSand).target(72f/255f).ease(TweenEquations.easeNone).start(tweenManager);
        Tween.to(spTimer, SpriteAccessor.B, timeSand).target(17f/255f).ease(TweenEquations.easeNone).start(tweenManager);
        Tween.to(spTimer, SpriteAccessor.W, timeSand).target(0).ease(TweenEquations.easeNone).start(tweenManager);
        Tween.to(spTimerTransp, SpriteAccessor.R, timeSand).target(214f/255f).start(tweenManager);
        Tween.to(spTimerTransp, SpriteAccessor.G, timeSand).target(72f/255f).start(tweenManager);
        Tween.to(spTimerTransp, SpriteAccessor.B, timeSand).target(17f/255f).start(tweenManager);
    }

    /**
     * Collected-clock animation: a 70 px sprite at the clock drops to x midPointX and just below
     * the bottom edge in 1.5 s, while its size falls to 0 over 3.2 s.
     */
    private Sprite setTweensSandClock(Sprite sp, float x, float y) {
        sp.setSize(70, 70);
        sp.setPosition(x-35, y-35); //origin
        Tween.set(sp, SpriteAccessor.X).target(x-35).start(tweenManager);
        Tween.set(sp, SpriteAccessor.Y).target(y-35).start(tweenManager);
        Tween.to(sp, SpriteAccessor.X, 1.5f).target(midPointX).ease(TweenEquations.easeInOutExpo).start(tweenManager);               //centro x
        Tween.to(sp, SpriteAccessor.Y, 1.5f).target(midPointY*2+5).ease(TweenEquations.easeInOutExpo).start(tweenManager);           //gravedad y
        Tween.to(sp, SpriteAccessor.SIZE, 3.2f).target(0).ease(TweenEquations.easeOutExpo).start(tweenManager);
        return sp;
    }

    /**
     * Restarts the game-over label at mid-height and invisible, rising to y 40 and fading in over
     * about 3 s. drawMallaGameOver calls it every frame for the first 4 s, so the motion plays
     * only after that.
     */
    private Sprite setTweenGOver(Sprite sp) {
        sp.setSize(midPointX * 2 - 30, 25);
        sp.setPosition(15, midPointY);
        sp.setColor(sp.getColor().r, sp.getColor().g, sp.getColor().b, 0);
        Tween.set(sp, SpriteAccessor.ALPHA).target(0).start(tweenManager);
        Tween.set(sp, SpriteAccessor.Y).target(midPointY).start(tweenManager);
        Tween.to(sp, SpriteAccessor.Y, 2.5f).target(40).ease(TweenEquations.easeOutExpo).start(tweenManager);
        Tween.to(sp, SpriteAccessor.ALPHA, 3f).target(1.0f).ease(TweenEquations.easeOutExpo).start(tweenManager);
        return sp;
    }

    /**
     * On the ready screen the badge shrinks from 120 px in the centre to 40 px at the top. While
     * running it is a 30 px badge at the top right, y pixels down, blinking between full and 0.25
     * alpha for ten repeats.
     */
    private Sprite setTweenObjectSelected(Sprite sp, int y) {
        if (world.isReady()) {
            sp.setSize(120, 120);
            sp.setPosition(midPointX - 60, midPointY - 60);
            Tween.set(sp, SpriteAccessor.Y).target(midPointY - 60).start(tweenManager);
            Tween.set(sp, SpriteAccessor.X).target(midPointX - 60).start(tweenManager);
            Tween.set(sp, SpriteAccessor.SIZE).target(120).start(tweenManager);
            Tween.to(sp, SpriteAccessor.X, 2.5f).target(midPointX - 20).ease(TweenEquations.easeOutExpo).start(tweenManager);
            Tween.to(sp, SpriteAccessor.SIZE, 2.5f).target(40).ease(TweenEquations.easeOutExpo).start(tweenManager);
            Tween.to(sp, SpriteAccessor.Y, 2.5f).target(0).ease(TweenEquations.easeOutExpo).start(tweenManager);
        }
        else if (world.isRunning()){
            sp.setSize(30, 30);
            sp.setPosition(midPointX*2-32,y-4);
            sp.setColor(sp.getColor().r, sp.getColor().g, sp.getColor().b, 1);
            Tween.to(sp, SpriteAccessor.ALPHA, 0.5f).target(0.25f).repeatYoyo(10, 0f).start(tweenManager);
        }
        return sp;
    }

    /**
     * Panel grow: height from 0 to midPointY * 2 - 4 in 0.5 s with overshoot. Callers draw
     * contents only at that exact final height.
     */
    private Sprite setTweenFondo(Sprite sp) {
        sp.setSize(midPointX * 2 - 4, 0);
        sp.setPosition(2, 2);
        Tween.set(sp, SpriteAccessor.H).target(0).start(tweenManager);
        Tween.to(sp, SpriteAccessor.H, .5f).target(midPointY * 2 - 4).ease(TweenEquations.easeOutBack).start(tweenManager);
        return sp;
    }

    /**
     * Coin circle: it spins one turn over 4 s while moving from the start to the end point in 3 s,
     * and its size first grows toward 100.
     */
    private Sprite setTweenCoinsCirc(Sprite sp, int startX, int startY, int endX, int endY) {
        sp.setSize(0, 0);
        sp.setPosition(startX, startY);
        sp.setRotation(0f);
        sp.setOrigin(0f, 0f);
        Tween.to(sp, SpriteAccessor.ROTATION, 4).target(360).ease(TweenEquations.easeInOutBack).start(tweenManager);
        Tween.to(sp, SpriteAccessor.SIZE, 1).target(100).start(tweenManager);
        Tween.to(sp, SpriteAccessor.X, 3).target(endX).start(tweenManager);
        Tween.to(sp, SpriteAccessor.Y, 3).target(endY).start(tweenManager);
        // After a 2 s delay SIZE falls back from 100 to 0, ending together with the 3 s move.
        Tween.to(sp, SpriteAccessor.SIZE, 1.0f).target(0).delay(2).start(tweenManager);
        return sp;
    }

    /**
     * Pop-up grow from 0 to full width and the given height. Callers show text only when the width
     * equals midPointX * 2 - 4.
     */
    private void setTweensMessage(int startY, int height, float time) {
        spMessage.setSize(0, 0);
        spMessage.setPosition(2, startY);
        Tween.set(spMessage, SpriteAccessor.H).target(0).start(tweenManager);
        Tween.set(spMessage, SpriteAccessor.W).target(0).start(tweenManager);
        Tween.to(spMessage, SpriteAccessor.H, time).target(height).ease(TweenEquations.easeOutBack).start(tweenManager);
        Tween.to(spMessage, SpriteAccessor.W, time).target(midPointX * 2 - 4).ease(TweenEquations.easeOutBack).start(tweenManager);
    }

    /**
     * Tutorial timeline in seconds: the finger fades in at 1.85 and the cover panel at 2.0; the
     * finger traces its moves from 3.7 to 7.6; the panel fades out at 7.8 and the finger at 8.3.
     * splash is the background grow time, and 0 sets full height at once.
     */
    private void setTweensTuto(float splash) {
        timerTuto = 0;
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

        Tween.set(spFingerTuto, SpriteAccessor.X).target(5).start(tweenManager);
        Tween.set(spFingerTuto, SpriteAccessor.Y).target(midPointY - 17).start(tweenManager);
        Tween.set(spFingerTuto, SpriteAccessor.ALPHA).target(0).start(tweenManager);
        Tween.set(spHideTutorial, SpriteAccessor.ALPHA).target(0).start(tweenManager);
        //ubicación
        Tween.to(spFondoTuto, SpriteAccessor.H, splash).target(midPointY * 2 - 4).ease(TweenEquations.easeOutBack).start(tweenManager);
        //hide and show animation
        Tween.to(spFingerTuto, SpriteAccessor.ALPHA, .5f).target(1.0f).delay(1.85f).start(tweenManager);
        Tween.to(spHideTutorial, SpriteAccessor.ALPHA, .5f).target(0.9f).delay(2.0f).start(tweenManager);
        Tween.to(spFingerTuto, SpriteAccessor.X, 1.5f).target(midPointX*2-28).delay(3.7f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spFingerTuto, SpriteAccessor.Y, .7f).target(midPointY+5).delay(4.8f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spFingerTuto, SpriteAccessor.X, 1.5f).target(12).delay(5).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spFingerTuto, SpriteAccessor.Y, .7f).target(midPointY+26).delay(6).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spFingerTuto, SpriteAccessor.X, 1.2f).target(midPointX*2-20).delay(6.4f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spHideTutorial, SpriteAccessor.ALPHA, .5f).target(0f).delay(7.8f).start(tweenManager);
        Tween.to(spFingerTuto, SpriteAccessor.ALPHA, .5f).target(0f).delay(8.3f).start(tweenManager);
    }

    /**
     * In the menu a medal slides in horizontally from startX to endX, with a quartic ease for
     * equation 1 or an exponential ease after delay otherwise.
     */
    private Sprite setTweensMedallas(Sprite sp, int size, int startX, int startY, int endX, int endY, float time, float delay, int equation) {
        if (world.isMenu()) {
            sp.setSize(size, size);
            sp.setPosition(startX, startY);
            Tween.set(sp, SpriteAccessor.X).target(startX).start(tweenManager);
            if (equation == 1 ) Tween.to(sp, SpriteAccessor.X, time).target(endX).ease(TweenEquations.easeOutQuart).start(tweenManager);
            else Tween.to(sp, SpriteAccessor.X, time).target(endX).delay(delay).ease(TweenEquations.easeOutExpo).start(tweenManager);
        } else {
            // Outside the menu only time is used; SIZE grows from 0 to 32 with overshoot.
            Tween.set(sp, SpriteAccessor.SIZE).target(0).start(tweenManager);
            Tween.to(sp, SpriteAccessor.SIZE, time).target(32).ease(TweenEquations.easeOutBack).start(tweenManager);
        }
        return sp;
    }

    /**
     * Slides a sprite in horizontally from startX to endX after delay, with an exponential ease.
     */
    private Sprite setTweensFings(Sprite sp, int sizeX, int sizeY, int startX, int startY, int endX, int endY, float time, float delay) {
        sp.setSize(sizeX, sizeY);
        sp.setPosition(startX, startY);
        Tween.set(sp, SpriteAccessor.X).target(startX).start(tweenManager);
        Tween.to(sp, SpriteAccessor.X, time).target(endX).delay(delay).ease(TweenEquations.easeOutExpo).start(tweenManager);
        return sp;
    }

    /**
     * Fades the full-screen sprite from start to end alpha in 0.3 s, after setting alpha to start
     * at once.
     */
    private Sprite setTweenMalla(Sprite sp, float start, float end) {
            sp.setSize(midPointX*2+1, midPointY*2+1);
            sp.setPosition(0,0);
            sp.setColor(sp.getColor().r, sp.getColor().g, sp.getColor().b, start);
            Tween.set(sp, SpriteAccessor.ALPHA).target(start).start(tweenManager);
            Tween.to(sp, SpriteAccessor.ALPHA, 0.3f).target(end).start(tweenManager);
        return sp;
    }

    /**
     * Quarter-screen version at (x, y), sized midPointX by midPointY. The world icons use it too,
     * with a 1.2 s fade instead of 0.5 s.
     */
    private Sprite setTween4Malla(Sprite sp, int x, int y, float start, float end) {
        float time = .5f;
        if ((sp == spw3Icon1) || (sp == spw3Icon2) || (sp == spw3Icon3) || (sp == spw3Icon4)) {
            time = 1.2f;
        }
            sp.setSize(midPointX, midPointY);
            sp.setPosition(x, y);
            sp.setColor(sp.getColor().r, sp.getColor().g, sp.getColor().b, start);
            Tween.set(sp, SpriteAccessor.ALPHA).target(start).start(tweenManager);
            Tween.to(sp, SpriteAccessor.ALPHA, time).target(end).start(tweenManager);
        return sp;
    }

    // Handles all tweens's for statistics:
    private void setTweensStadistic() {
        // Builds the statistics bar tweens from the stored games and deaths. The total bar always
        // grows to sizeMax, and the win and loss bars split that width by win ratio. Example: half
        // width 68 gives sizeMax 116, and 3 wins in 4 games give sizeWin 87, so the win bar grows
        // to 81 and the loss bar, from x 99, to 29.
        int partidas = AssetLoader.getPartidas();
        int fails = AssetLoader.getMuertes();
        int wins = partidas - fails;

        sizeMax = midPointX * 2 - 20;

        double percentWin = (double) wins / partidas;

        sizeWin = sizeMax * percentWin;

        spBarTot.setSize(1, 22);
        spLTot.setSize(5, 22);
        spRTot.setSize(5, 22);

        spLTot.setPosition(5, 80);
        spRTot.setPosition(5 + 5, 80);
        spBarTot.setPosition(10, 80);

        Tween.set(spRTot, SpriteAccessor.X).target(5 + 5).start(tweenManager);
        Tween.set(spBarTot, SpriteAccessor.W).target(1).start(tweenManager);
        Tween.to(spRTot, SpriteAccessor.X, 2.5f).target(midPointX * 2 - 5 - 5).ease(TweenEquations.easeInOutElastic).start(tweenManager);
        Tween.to(spBarTot, SpriteAccessor.W, 2.5f).target(sizeMax).ease(TweenEquations.easeInOutElastic).start(tweenManager);

        // No deaths: only the win bar, at full width.
        if (fails == 0) {
            spBarWin.setSize(1, 22);
            spRWin.setSize(5, 22);
            spLWin.setSize(5, 22);

            spLWin.setPosition(5, 100);
            spRWin.setPosition(5 + 5, 100);
            spBarWin.setPosition(5 + 5, 100);

            Tween.set(spRWin, SpriteAccessor.X).target(5 + 5).start(tweenManager);
            Tween.set(spBarWin, SpriteAccessor.W).target(1).start(tweenManager);
            Tween.to(spRWin, SpriteAccessor.X, 2.5f).target(midPointX * 2 - 5 - 5).ease(TweenEquations.easeInOutElastic).start(tweenManager);
            Tween.to(spBarWin, SpriteAccessor.W, 2.5f).target(sizeMax).ease(TweenEquations.easeInOutElastic).start(tweenManager);
        } else if (wins == 0) {
            // Bar FAIL:
            spBarFail.setSize(1, 22);
            spRFail.setSize(5, 22);
            spLFail.setSize(5, 22);

            spLFail.setPosition(5, 100);
            spRFail.setPosition(5 + 5, 100);
            spBarFail.setPosition(5 + 5, 100);

            Tween.set(spRFail, SpriteAccessor.X).target(5 + 5).start(tweenManager);
            Tween.set(spBarFail, SpriteAccessor.W).target(1).start(tweenManager);
            Tween.to(spRFail, SpriteAccessor.X, 2.5f).target(midPointX * 2 - 5 - 5).ease(TweenEquations.easeInOutElastic).start(tweenManager);
            Tween.to(spBarFail, SpriteAccessor.W, 2.5f).target(sizeMax).ease(TweenEquations.easeInOutElastic).start(tweenManager);
        } else {
            // BAR WIN:
            spBarWin.setSize(1, 22);
            spLWin.setSize(5, 22);
            spRWin.setSize(5, 22);

            spLWin.setPosition(5, 100);
            spRWin.setPosition(5 + 5, 100);
            spBarWin.setPosition(5 + 5, 100);

            // BAR FAIL:
            spBarFail.setSize(1, 22);
            spLFail.setSize(5, 22);
            spRFail.setSize(5, 22);

            spLFail.setPosition((float) sizeWin + 7, 100);
            spRFail.setPosition((float) sizeWin + 7 + 5, 100);
            spBarFail.setPosition((float) sizeWin + 7 + 5, 100);

            Tween.set(spRWin, SpriteAccessor.X).target(5 + 5).start(tweenManager);
            Tween.set(spBarWin, SpriteAccessor.W).target(1).start(tweenManager);
            Tween.to(spRWin, SpriteAccessor.X, 2.5f).target((float) sizeWin - 3 + 6).ease(TweenEquations.easeInOutElastic).start(tweenManager);
            Tween.to(spBarWin, SpriteAccessor.W, 2.5f).target((float) sizeWin - 6).ease(TweenEquations.easeInOutElastic).start(tweenManager);

            Tween.set(spLFail, SpriteAccessor.X).target((float) sizeWin - 3 + 10).start(tweenManager);
            Tween.set(spRFail, SpriteAccessor.X).target((float) sizeWin - 3 + 10 + 5).start(tweenManager);
            Tween.set(spBarFail, SpriteAccessor.X).target((float) sizeWin - 3 + 10 + 5).start(tweenManager);
            Tween.set(spBarFail, SpriteAccessor.W).target(1).start(tweenManager);
            Tween.to(spRFail, SpriteAccessor.X, 2.5f).target(midPointX * 2 - 5 - 5).ease(TweenEquations.easeInOutElastic).start(tweenManager);
            Tween.to(spBarFail, SpriteAccessor.W, 2.5f).target(sizeMax - (float) sizeWin).ease(TweenEquations.easeInOutElastic).start(tweenManager);
        }

    }

    // Coins:
    private void setTweensCoins() {
        // Reward coins rise 45 px from above the centre over 0.8 s after 1 s, each later coin 0.35
        // s behind, and then the bag fades. Example: with 3 coins the bag starts fading at 1 + 0.8
        // + 0.7 = 2.5 s.
        float delay = 0.35f;
        spCoin1.setPosition(midPointX - 9, midPointY - 50);
        spCoin2.setPosition(midPointX - 9, midPointY - 50);
        spCoin3.setPosition(midPointX - 9, midPointY - 50);

        spBag.setPosition(midPointX - 15, midPointY - 50 - 50 - 8);

        Tween.set(spCoin1, SpriteAccessor.Y).target(midPointY - 50).start(tweenManager);
        Tween.set(spCoin2, SpriteAccessor.Y).target(midPointY - 50).start(tweenManager);
        Tween.set(spCoin3, SpriteAccessor.Y).target(midPointY - 50).start(tweenManager);

        if (this.coinsGot == 1) {
            // A zero-length tween after 1 s makes the bag and coin appear at once at that moment.
            Tween.to(spBag, SpriteAccessor.SIZE, 0).target(30).delay(1).start(tweenManager);
            Tween.to(spCoin1, SpriteAccessor.SIZE, 0).target(18).delay(1).start(tweenManager);
            Tween.to(spCoin1, SpriteAccessor.Y, 0.8f).target(midPointY - 50 - 45).delay(1).ease(TweenEquations.easeOutQuart).start(tweenManager);
            // ALPHA drops to 0 at 0.6 s, before the 0.8 s rise has ended.
            Tween.to(spCoin1, SpriteAccessor.ALPHA, 0.05f).target(0).delay(1 + 0.6f).start(tweenManager);

            Tween.to(spBag, SpriteAccessor.ALPHA, 0.5f).target(0).delay(1 + 0.8f).start(tweenManager);
        } else if (this.coinsGot == 2) {
            Tween.to(spBag, SpriteAccessor.SIZE, 0).target(30).delay(1).start(tweenManager);
            Tween.to(spCoin1, SpriteAccessor.SIZE, 0).target(18).delay(1).start(tweenManager);
            Tween.to(spCoin1, SpriteAccessor.Y, 0.8f).target(midPointY - 50 - 45).delay(1).ease(TweenEquations.easeOutQuart).start(tweenManager);
            Tween.to(spCoin1, SpriteAccessor.ALPHA, 0.05f).target(0).delay(1 + 0.6f).start(tweenManager);

            Tween.to(spCoin2, SpriteAccessor.SIZE, 0).target(18).delay(1 + delay).start(tweenManager);
            Tween.to(spCoin2, SpriteAccessor.Y, 0.8f).target(midPointY - 50 - 45).delay(1 + delay).ease(TweenEquations.easeOutQuart).start(tweenManager);
            Tween.to(spCoin2, SpriteAccessor.ALPHA, 0.05f).target(0).delay(1 + delay + 0.6f).start(tweenManager);
            Tween.to(spBag, SpriteAccessor.ALPHA, 0.5f).target(0).delay(1 + 0.8f + delay).start(tweenManager);
        } else if (this.coinsGot == 3) {
            Tween.to(spBag, SpriteAccessor.SIZE, 0).target(30).delay(1).start(tweenManager);
            Tween.to(spCoin1, SpriteAccessor.SIZE, 0).target(18).delay(1).start(tweenManager);
            Tween.to(spCoin1, SpriteAccessor.Y, 0.8f).target(midPointY - 50 - 45).delay(1).ease(TweenEquations.easeOutQuart).start(tweenManager);
            Tween.to(spCoin1, SpriteAccessor.ALPHA, 0.05f).target(0).delay(1 + 0.6f).start(tweenManager);

            Tween.to(spCoin2, SpriteAccessor.SIZE, 0).target(18).delay(1 + delay).start(tweenManager);
            Tween.to(spCoin2, SpriteAccessor.Y, 0.8f).target(midPointY - 50 - 45).delay(1 + delay).ease(TweenEquations.easeOutQuart).start(tweenManager);
            Tween.to(spCoin2, SpriteAccessor.ALPHA, 0.05f).target(0).delay(1 + delay + 0.6f).start(tweenManager);

            Tween.to(spCoin3, SpriteAccessor.SIZE, 0).target(18).delay(1 + 2 * delay).start(tweenManager);
            Tween.to(spCoin3, SpriteAccessor.Y, 0.8f).target(midPointY - 50 - 45).delay(1 + 2 * delay).ease(TweenEquations.easeOutQuart).start(tweenManager);
            Tween.to(spCoin3, SpriteAccessor.ALPHA, 0.05f).target(0).delay(1 + 2 * delay + 0.6f).start(tweenManager);

            Tween.to(spBag, SpriteAccessor.ALPHA, 0.5f).target(0).delay(1 + 0.8f + 2 * delay).start(tweenManager);
        }
    }

    // Timer:
    private void setTweensTimer() {
        if (!world.isFinished()) {
            // Move the timer from the middle to the top left corner.
            spriteTimer.setSize(40, 12);
            spriteTimer.setPosition(midPointX - 20, midPointX - 20);
            Tween.set(spriteTimer, SpriteAccessor.X).target(midPointX - 20).start(tweenManager);
            Tween.set(spriteTimer, SpriteAccessor.Y).target(midPointX - 20).start(tweenManager);

            Tween.to(spriteTimer, SpriteAccessor.X, 2.5f).target(2).ease(TweenEquations.easeOutQuart).start(tweenManager);
            Tween.to(spriteTimer, SpriteAccessor.Y, 2.5f).target(2).ease(TweenEquations.easeOutQuart).start(tweenManager);
        } else if (world.isFinished() && newRecord) {
            // Move the timer from the corner back to the middle to show the new record.
            spriteTimer.setSize(40, 12);
            spriteTimer.setPosition(2, 2);
            Tween.set(spriteTimer, SpriteAccessor.X).target(2).start(tweenManager);
            Tween.set(spriteTimer, SpriteAccessor.Y).target(2).start(tweenManager);

            Tween.to(spriteTimer, SpriteAccessor.X, 2.5f).target(midPointX - 20).ease(TweenEquations.easeOutQuart).start(tweenManager);
            Tween.to(spriteTimer, SpriteAccessor.Y, 2.5f).target(midPointY - 45 - 12 - 2).ease(TweenEquations.easeOutQuart).start(tweenManager);
        }
    }

    /**
     * Menu demo path lasting about 19.8 s. Its last target, y = midPointY * 2 + 20, is what
     * drawFingerMenu watches to restart it.
     */
    private void setTweensFinger() {
        spriteFinger.setSize(20, 17);
        spriteFinger.setPosition(0, -50);
        Tween.set(spriteFinger, SpriteAccessor.X).target(0).start(tweenManager);
        Tween.set(spriteFinger, SpriteAccessor.Y).target(-50).start(tweenManager);
        Tween.to(spriteFinger, SpriteAccessor.Y, 4.5f).target(midPointY / 2 - 4).ease(TweenEquations.easeOutCubic).start(tweenManager);
        Tween.to(spriteFinger, SpriteAccessor.X, 3.5f).target(midPointX * 3 / 2 - 4).delay(3.2f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, SpriteAccessor.Y, 2f).target(midPointY / 5 - 3).delay(5.7f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, SpriteAccessor.X, 2.5f).target(midPointX * 2 + 20).delay(7.3f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, SpriteAccessor.Y, 1f).target(midPointY + 5).delay(9.3f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, SpriteAccessor.X, 2.5f).target(midPointX - 28).delay(11.3f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, SpriteAccessor.X, 2f).target(-20).delay(13.8f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, SpriteAccessor.Y, 2f).target(midPointY + 41).delay(13.8f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, SpriteAccessor.Y, 0.5f).target(midPointY * 2 - 30).delay(16f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, SpriteAccessor.X, 2.3f).target(midPointX + 22).delay(16.5f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, SpriteAccessor.Y, 1.5f).target(midPointY * 2 + 20).delay(18.3f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
    }

    // Stars:
    private void setTweensStar1(int x, int desv) {
        spriteStar1.setSize(50, 50);

        spriteStar1.setPosition(starX1 - 50 / 2 + desv, starY1 - 50 / 2);

        Tween.set(spriteStar1, SpriteAccessor.X).target(starX1 - 50 / 2 + desv).start(tweenManager);
        Tween.set(spriteStar1, SpriteAccessor.Y).target(starY1 - 50 / 2).start(tweenManager);

        Tween.to(spriteStar1, SpriteAccessor.X, 1.5f).target(midPointX * 2 - x).ease(TweenEquations.easeOutCubic).start(tweenManager);
        Tween.to(spriteStar1, SpriteAccessor.Y, 1.5f).target(5).ease(TweenEquations.easeOutCubic).start(tweenManager);
        Tween.to(spriteStar1, SpriteAccessor.SIZE, 1.8f).target(15).ease(TweenEquations.easeInOutElastic).start(tweenManager);
    }

    private void setTweensStar2(int x, int desv) {
        spriteStar2.setSize(50, 50);
        spriteStar2.setPosition(starX2 - 50 / 2 + desv, starY2 - 50 / 2);
        Tween.set(spriteStar2, SpriteAccessor.X).target(starX2 - 50 / 2 + desv).start(tweenManager);
        Tween.set(spriteStar2, SpriteAccessor.Y).target(starY2 - 50 / 2).start(tweenManager);
        Tween.to(spriteStar2, SpriteAccessor.X, 1.5f).target(midPointX * 2 - x).ease(TweenEquations.easeOutCubic).start(tweenManager);
        Tween.to(spriteStar2, SpriteAccessor.Y, 1.5f).target(5).ease(TweenEquations.easeOutCubic).start(tweenManager);
        Tween.to(spriteStar2, SpriteAccessor.SIZE, 1.8f).target(15).ease(TweenEquations.easeInOutElastic).start(tweenManager);
    }

    private void setTweensStar3(int x, int desv) {
        spriteStar3.setSize(50, 50);
        spriteStar3.setPosition(starX3 - 50 / 2 + desv, starY3 - 50 / 2);
        Tween.set(spriteStar3, SpriteAccessor.X).target(starX3 - 50 / 2 + desv).start(tweenManager);
        Tween.set(spriteStar3, SpriteAccessor.Y).target(starY3 - 50 / 2).start(tweenManager);
        Tween.to(spriteStar3, SpriteAccessor.X, 1.5f).target(midPointX * 2 - x).ease(TweenEquations.easeOutCubic).start(tweenManager);
        Tween.to(spriteStar3, SpriteAccessor.Y, 1.5f).target(5).ease(TweenEquations.easeOutCubic).start(tweenManager);
        Tween.to(spriteStar3, SpriteAccessor.SIZE, 1.8f).target(15).ease(TweenEquations.easeInOutElastic).start(tweenManager);
    }

    /**
     * Plays the clock sound at the start of each 3.1 s window and clears its flag when the window
     * passes. Example: it plays at 0 s, resets at about 3.1 s, and plays again on the next frame.
     */
    private void playSoundClock() {
        deltaClock = Gdx.graphics.getDeltaTime();
        clockSoundTimer += deltaClock;

        if (clockSoundTimer < 3.6f && !clockPlayed) {
            if (sound) {
                AssetLoader.clockS.play(volumeClock);
            }
            clockPlayed = true;
        } else if (clockSoundTimer > 3.1) {
            clockSoundTimer = 0;
            clockPlayed = false;
        }
    }

    /**
     * Three arrows slide 0.5 px per frame away from arrowPos in positArrow's direction. Each
     * offset runs from -15 up to 12 and wraps, 54 frames per lap. An arrow is drawn only from -5
     * up, so each shows for 34 frames, and the 5 px start spacing makes them trail. "NO" puts them
     * off screen at midPointY * 3.
     */
    private void drawArrows() {
        TextureRegion arrow = null;

        float x1 = 0, y1 = 0;
        float x2 = 0, y2 = 0;
        float x3 = 0, y3 = 0;

        if (positArrow.equals("R")) {
            arrow = arrowR;

            x1 = arrowPosX + 6 + k1;
            x2 = arrowPosX + 6 + k2;
            x3 = arrowPosX + 6 + k3;

            y1 = arrowPosY;
            y2 = arrowPosY;
            y3 = arrowPosY;
        } else if (positArrow.equals("L")) {
            arrow = arrowL;

            x1 = arrowPosX - 6 - k1;
            x2 = arrowPosX - 6 - k2;
            x3 = arrowPosX - 6 - k3;

            y1 = arrowPosY;
            y2 = arrowPosY;
            y3 = arrowPosY;

        } else if (positArrow.equals("U")) {
            arrow = arrowU;

            y1 = arrowPosY - 6 - k1;
            y2 = arrowPosY - 6 - k2;
            y3 = arrowPosY - 6 - k3;

            x1 = arrowPosX;
            x2 = arrowPosX;
            x3 = arrowPosX;
        } else if (positArrow.equals("D")) {
            arrow = arrowD;

            y1 = arrowPosY + 6 + k1;
            y2 = arrowPosY + 6 + k2;
            y3 = arrowPosY + 6 + k3;

            x1 = arrowPosX;
            x2 = arrowPosX;
            x3 = arrowPosX;
        } else if (positArrow.equals("NO")) {
            arrow = arrowD;
            y1 = midPointY * 3;
            y2 = midPointY * 3;
            y3 = midPointY * 3;

            x1 = midPointY * 3;
            x2 = midPointY * 3;
            x3 = midPointY * 3;
        }

        // Advance the arrow offsets and wrap them around:
        k1 += 0.5f;
        k2 += 0.5f;
        k3 += 0.5f;

        if (k1 >= 12) {
            k1 = -15;
        }

        if (k2 >= 12) {
            k2 = -15;
        }
        if (k3 >= 12) {
            k3 = -15;
        }

        if (k2 >= -5) {
            batcher.draw(arrow, x2, y2, 15, 15);
        }

        if (k3 >= -5) {
            batcher.draw(arrow, x3, y3, 15, 15);
        }

        if (k1 >= -5) {
            batcher.draw(arrow, x1, y1, 15, 15);
        }

    }

    /**
     * When move is true, draws the tweened timer sprite with the running time. Otherwise, before
     * the run starts, it draws the timer image near the top centre and parks the sprite there for
     * the later move.
     */
    private void drawTimer(float delta, boolean move) {
        // Draw timer sprite:
        if (move) {
            spriteTimer.draw(batcher);
            AssetLoader.textMWhite.draw(batcher, "" + String.format("%.2f", countTimer), spriteTimer.getX() + 11, spriteTimer.getY() + 3);
        } else if (!world.getCountingUp()) {
            batcher.draw(timerPng, midPointX - 20, midPointX - 20, 40, 12);
            spriteTimer.setPosition(midPointX - 20, midPointX - 20);
            // Set text for Timer and show it:
            AssetLoader.textMWhite.draw(batcher, "" + String.format("%.2f", countTimer), spriteTimer.getX() + 11, spriteTimer.getY() + 3);
        }
    }

	/**
	 * Memorize time by level: 3 s up to level 18, 5 s for 19 to 36, 7 s above that; world 3 has
	 * none. Example: level 20 gets 5 s.
	 */
	private void setTimers(){
		countTimer = 0;
		timerPubli = 0.3F;
		seconds = (int) countTimer % 60;
		minutes = (int) countTimer / 60;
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
        if(worldLevels==3){
            countDownTimer = 0f;
            timeMemo = 0f;
        }

	}

    /**
     * Draws the malla while the cover is off: before the countdown ends, while on glasses, on the
     * finish screen, and in the first 4 s of game over. Separate cases handle an object chosen for
     * this level and world 3's quadrants.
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

            // While tDelayMallaOb is above 0 and at most 4, nothing is drawn here. Otherwise the
            // full malla is drawn and its fade from 1 to 0 starts once.
            if (tDelayMallaOb != 0 && !(tDelayMallaOb > 4)) {
                mallaTweenSetOff = false;
            } else {
                spMalla.draw(batcher);
                if (worldLevels == 3) {
                    drawMalla4On();
                }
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
            // Object 3 in world 3: the four quadrants are set once, then hidden together on finish
            // or drawn each frame until game over.
            if (worldLevels == 3) {
                // mallaSetupDone is shared with drawMallaOn, so this one-time setup runs only if neither
                // method has used it yet.
                if (mallaSetupDone == false) {
                    setTween4Malla(spMalla1, 0, 0, 1, 0);
                    setTween4Malla(spMalla2, midPointX, 0, 1, 1);
                    setTween4Malla(spMalla3, midPointX, midPointY, 1, 1);
                    setTween4Malla(spMalla4, 0, midPointY, 1, 1);

                    mallaSetupDone = true;
                }

                // On finish all four quadrants fade out.
                if (world.isFinished()) {
                    setTween4Malla(spMalla1, 0, 0, 1, 0);
                    setTween4Malla(spMalla2, midPointX, 0, 1, 0);
                    setTween4Malla(spMalla3, midPointX, midPointY, 1, 0);
                    setTween4Malla(spMalla4, 0, midPointY, 1, 0);
                } else {
                    if (!world.isGameOver()) {
                        spMalla1.draw(batcher);
                        spMalla2.draw(batcher);
                        spMalla3.draw(batcher);
                        spMalla4.draw(batcher);
                    }
                }
            }
        } else {
            // No object: world 3 sets the quadrants once from the start position, and other worlds
            // use the full sprite paced by tDelayMalla.
            if (worldLevels == 3) {
                if (mallaSetupDone == false) {
                    set4Mallas(false, 1, 0);
                    mallaSetupDone = true;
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
	 * Draws the cover once the countdown has ended. With object 2 chosen for this level, the full
	 * sprite is reset to alpha 0 every frame for the first 4 s and the badge shows. With object 3,
	 * spMallaOnOff pulses through the constructor's tween while running. Otherwise world 3 rotates
	 * quadrants through drawMalla4On, and other worlds fade the full sprite in once.
	 */
	private void drawMallaOn() {
        if (world.getUsingObject() == 2
                && worldLevels == world.getWorldObjectSelected()
                && levelRunning == world.getLevelObjectSelected()) {
            if (mallaSetupDone == false) {
                if (worldLevels == 2) {
                    // The badge sits lower in world 2, below the HUD stars.
                    setTweenObjectSelected(spObj2Run, 20);
                } else
                    setTweenObjectSelected(spObj2Run, 0);
                mallaSetupDone = true;
            }
            // Counts the reveal window with frame time; restarting the fade from 0 each frame
            // keeps the sprite almost clear.
            if (tDelayMallaOb < 4) {
                tDelayMallaTimeOb = Gdx.graphics.getDeltaTime();
                tDelayMallaOb += tDelayMallaTimeOb;
                setTweenMalla(spMalla, 0, 1);
                mallaTweenSetOn = true;
                spObj2Run.draw(batcher);
            } else {
                mallaTweenSetOff = false;
            }
            // On game over the full cover fades in once and is drawn, plus the quadrants in world
            // 3.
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
            if (world.isRunning()) {
                spMallaOnOff.draw(batcher);

            } else

                spMalla.draw(batcher);
        } else {
            // World 3 with no object: the quadrant rotation draws the cover, plus the full sprite
            // on game over.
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
     * World 3 quadrant cover. On the first running frame the quadrant holding the start target is
     * cleared. After that, while counting up, the clear quadrant moves one step every 1.5 s.
     * Outside running, on finish, all four fade out. The four sprites are drawn on each call.
     */
    private void drawMalla4On() {
        float xStart = startTargetX;
        float yStart = startTargetY;
        if (world.isRunning()) {
            //====================Activating the 4 Mallas======================================	
            if (tDelayMalla == 0) {

                // The quadrant holding the start target gets (0,0) and the others get (1,1). A
                // point on the midlines counts as left or top. mallaQuadrant records that quadrant: with
                // w3ClockDir false, quadrants 2 and 4 swap the indices 1 and 3.
                if (xStart <= midPointX
                        && yStart <= midPointY) {
                    setTween4Malla(spMalla1, 0, 0, 0, 0);
                    setTween4Malla(spMalla2, midPointX, 0, 1, 1);
                    setTween4Malla(spMalla3, midPointX, midPointY, 1, 1);
                    setTween4Malla(spMalla4, 0, midPointY, 1, 1);
                    mallaQuadrant = 0;
                } else if (xStart > midPointX
                        && yStart <= midPointY) {

                    setTween4Malla(spMalla1, 0, 0, 1, 1);
                    setTween4Malla(spMalla2, midPointX, 0, 0, 0);
                    setTween4Malla(spMalla3, midPointX, midPointY, 1, 1);
                    setTween4Malla(spMalla4, 0, midPointY, 1, 1);
                    if (w3ClockDir) {
                        mallaQuadrant = 1;
                    } else {
                        mallaQuadrant = 3;
                    }
                } else if (xStart > midPointX
                        && yStart > midPointY) {

                    setTween4Malla(spMalla1, 0, 0, 1, 1);
                    setTween4Malla(spMalla2, midPointX, 0, 1, 1);
                    setTween4Malla(spMalla3, midPointX, midPointY, 0, 0);
                    setTween4Malla(spMalla4, 0, midPointY, 1, 1);
                    if (w3ClockDir) {
                        mallaQuadrant = 2;
                    } else {
                        mallaQuadrant = 2;
                    }

                } else {
                    setTween4Malla(spMalla1, 0, 0, 1, 1);
                    setTween4Malla(spMalla2, midPointX, 0, 1, 1);
                    setTween4Malla(spMalla3, midPointX, midPointY, 1, 1);
                    setTween4Malla(spMalla4, 0, midPointY, 0, 0);
                    if (w3ClockDir) {
                        mallaQuadrant = 3;
                    } else {
                        mallaQuadrant = 1;
                    }

                }

                tDelayMalla = 1;
            } else if (tDelayMalla < 2.5f && world.getCountingUp()) {
                tDelayMallaTime = Gdx.graphics.getDeltaTime();
                tDelayMalla += tDelayMallaTime;
            } else {
                //===============Rotating the 4 mallas
                if (world.getCountingUp()) {
                    // Each step gives (1,0) to the next quadrant and (0,1) to the current one.
                    // Clockwise order is 1→2→3→4; otherwise it is 1→4→3→2. mallaQuadrant wraps from 3 to
                    // 0.
                    if (mallaQuadrant == 0) {
                        if (w3ClockDir) {
                            setTween4Malla(spMalla2, midPointX, 0, 1, 0);
                            setTween4Malla(spMalla1, 0, 0, 0, 1);
                        } else {
                            setTween4Malla(spMalla4, 0, midPointY, 1, 0);
                            setTween4Malla(spMalla1, 0, 0, 0, 1);
                        }
                        mallaQuadrant++;
                    } else if (mallaQuadrant == 1) {
                        if (w3ClockDir) {
                            setTween4Malla(spMalla3, midPointX, midPointY, 1, 0);
                            setTween4Malla(spMalla2, midPointX, 0, 0, 1);
                        } else {
                            setTween4Malla(spMalla3, midPointX, midPointY, 1, 0);
                            setTween4Malla(spMalla4, 0, midPointY, 0, 1);
                        }

                        mallaQuadrant++;
                    } else if (mallaQuadrant == 2) {

                        if (w3ClockDir) {
                            setTween4Malla(spMalla4, 0, midPointY, 1, 0);
                            setTween4Malla(spMalla3, midPointX, midPointY, 0, 1);
                        } else {
                            setTween4Malla(spMalla2, midPointX, 0, 1, 0);
                            setTween4Malla(spMalla3, midPointX, midPointY, 0, 1);
                        }

                        mallaQuadrant++;
                    } else if (mallaQuadrant == 3) {

                        if (w3ClockDir) {
                            setTween4Malla(spMalla1, 0, 0, 1, 0);
                            setTween4Malla(spMalla4, 0, midPointY, 0, 1);
                        } else {
                            setTween4Malla(spMalla1, 0, 0, 1, 0);
                            setTween4Malla(spMalla2, midPointX, 0, 0, 1);
                        }
                        mallaQuadrant = 0;
                    }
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

    /**
     * Draws 16 px glasses icons centred on the first gafas rectangle centres stored by
     * checkCollideGafas.
     */
    private void drawGafas() {
        //gafas
        float size = 16, X1 = gafas1X - size / 2, Y1 = gafas1Y - size / 2
                , X2 = gafas2X - size / 2, Y2 = gafas2Y - size / 2
                , X3 = gafas3X - size / 2, Y3 = gafas3Y - size / 2;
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

    /**
     * Before the countdown ends, the whole path buffer is filled with the start position, so slots
     * not yet recorded hold the start. The start target shows between the countdown's end and the
     * run start; the end target shows while running, except in world 3.
     */
    private void drawTargets() {
        float xStart = startTargetX - sizeTarget / 2;
        float yStart = startTargetY - sizeTarget / 2;
        float xEnd = endTargetX - sizeTarget / 2;
        float yEnd = endTargetY - sizeTarget / 2;

        if (!countDown && countDownTimer >= 0) {
            Arrays.fill(myDrawX, xStart);
            Arrays.fill(myDrawY, yStart);
        }
        if (countDown && !world.getCountingUp())
            batcher.draw(targetStart, xStart, yStart, sizeTarget, sizeTarget);
        if (world.getCountingUp() && worldLevels != 3)
            batcher.draw(targetEnd, xEnd, yEnd, sizeTarget, sizeTarget);
        if (sizeTarget >= 1) {
            sizeTarget -= 0.3F;
        } else
            sizeTarget = 25;
        // Offsets by half the 15 px arrow, so the arrows are centred on the start.
        arrowPosX = startTargetX - 7.5F;
        arrowPosY = startTargetY - 7.5F;
    }

    /**
     * Game-over screen: maze in its lost layer, stars or clocks, the red path, the delayed cover
     * and label, the timer, the world HUD, and the end message.
     */
    private void drawGameOver(float delta) {
        batcher.draw(fondoBlack, 0, 0, midPointX * 2, midPointY * 2 + 2);
        drawMaps();
        if (worldLevels == 2) {
            drawStarsShining();
        } else if (worldLevels == 4) {
            drawSandShining();
        }
        // After a collision the line is drawn up to collideSegment instead of i.
        if (collided) {
            drawLine(collideSegment, "dead");
        } else {
            drawLine(i, "dead");
        }

        drawMallaGameOver();
        drawTimer(delta, true);
        //----World 2--------
        if (worldLevels == 2) {

            batcher.draw(starB, midPointX * 2 - 20, 5, 15, 15);
            batcher.draw(starB, midPointX * 2 - 40, 5, 15, 15);
            batcher.draw(starB, midPointX * 2 - 60, 5, 15, 15);
            drawStarsW2();
        }//------World 4 sand tweens
        else if (worldLevels == 4) {
            drawSandTweens(delta);
        }
        checkDrawMessage(worldLevels, levelRunning);
    }

    /**
     * For the first 4 s the cover is off and the label is held at its starting point; after that
     * the cover returns and the label plays its rise and fade.
     */
    private void drawMallaGameOver() {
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

	


	/**
	 * Picks at most one message: 1 for missed stars in world 2; 2 to 4 when finishing level 20 of
	 * worlds 1 to 3 first unlocks the next world; 10 for sand time out; 11 for a new record; and
	 * 20 for a two-finger game over, which overrides the rest. It draws only while GameWorld's
	 * message flag is on, and sends setMessage(true) once per game.
	 */
	private void checkDrawMessage(int wLevels, int levelRunning) {
		int message = 0;
		boolean drawMessage = false;
		
		// The pop-up grow tween starts once per game end.
		if(!messageTweenSet) {
			setTweensMessage(midPointY - 45, 90, 1.5f);
			messageTweenSet = true;
		}
		
		if(wLevels == 2 && starCounting != 3 && endCrossed && world.isGameOver()) {
			message = 1;
			drawMessage = true;
			if(!messageShowing) {
				world.setMessage(true);
				messageShowing = true;
			}
		} else if(wLevels == 1 && levelRunning == 20 && world.isFinished()) {
			// gestionarNiveles, run by contarPartida after the first finished frame, moves the
			// stored level to 21, so this message appears from the second frame.
			if(AssetLoader.getLevelW1() == 21 && AssetLoader.getLevelW2() == 1 && AssetLoader.getLevelW3() == 1) {
				message = 2;
				drawMessage = true;
				if(!messageShowing) {
					world.setMessage(true);
					messageShowing = true;
				}
			}
		} else if(wLevels == 2 && levelRunning == 20 && world.isFinished()) {
			if(AssetLoader.getLevelW2() == 21 && AssetLoader.getLevelW3() == 1) {
				message = 3;
				drawMessage = true;
				if(!messageShowing) {
					world.setMessage(true);
					messageShowing = true;
				}
			}
		} else if(wLevels == 3 && levelRunning == 20 && world.isFinished()) {
			if(AssetLoader.getLevelW3() == 21 && AssetLoader.getLevelW4() == 1) {
				message = 4;
				drawMessage = true;
				if(!messageShowing) {
					world.setMessage(true);
					messageShowing = true;
				}
			}		
		} else if(wLevels == 4 && countTimerSand < 0 && world.isGameOver()) {
			message = 10;
			drawMessage = true;
			if(!messageShowing) {
				world.setMessage(true);
				messageShowing = true;
			}
		} else if(newRecord && world.isFinished()) {
			message = 11;
			drawMessage = true;
			if(!messageShowing) {
				world.setMessage(true);
				messageShowing = true;
			}
		}
		if(world.isGameOver() && world.gOverTouches() == 2) {
			message = 20;
			drawMessage = true;
			if(!messageShowing) {
				world.setMessage(true);
				messageShowing = true;
			}
		}
		
		if(world.isMessage() && drawMessage) {
			spMessage.draw(batcher);
			    // Text appears only when the pop-up width has reached its final value.
			    if(spMessage.getWidth() == midPointX * 2 - 4) {
				     if(message == 1) {
						 AssetLoader.textMWhite.draw(batcher, "Collect all the stars", 33, midPointY + 20);
						 AssetLoader.textMWhite.draw(batcher, "Coge todas las estrellas", 25, midPointY - 25);
						 batcher.draw(star, midPointX - 30 - sizeStar1 / 2, midPointY - sizeStar1 / 2, sizeStar1, sizeStar1);
						 batcher.draw(star, midPointX - sizeStar2 / 2, midPointY - sizeStar2/ 2, sizeStar2, sizeStar2);
						 batcher.draw(star, midPointX + 30 - sizeStar3 / 2, midPointY - sizeStar3 / 2, sizeStar3, sizeStar3);
					} else if(message == 2 || message == 3 || message == 4) {
						 AssetLoader.textMWhite.draw(batcher, "New game mode available", 22, midPointY + 20);
						 AssetLoader.textMWhite.draw(batcher, "Nuevo modo desbloqueado", 18, midPointY - 25);
						 if(!starGrowing1) {
							 sizeStar1 -= 0.08F;
							 if(sizeStar1 < 8) {
								starGrowing1 = true;
							 }
						} else if(starGrowing1) {
						 	sizeStar1 += 0.08F;
						 	if(sizeStar1 > 12) {
							 starGrowing1 = false;
						 	}
						}
						
						batcher.draw(finger, midPointX - 10, midPointY - 5, 21F, 17F);
						 
						if(message == 2) {
							 batcher.draw(star, midPointX + 9 - sizeStar1 / 2, midPointY - 7 - sizeStar1 / 2, sizeStar1, sizeStar1);
						} else if(message == 3){
							 batcher.draw(sandClockPng, midPointX + 4, midPointY - 11, 5.5F, 5.5F, 11, 11, 1, 1, rotation);
						}
					} else if (message == 10) {
						 AssetLoader.textMWhite.draw(batcher, "Time expired!", 44, midPointY + 20);
						 AssetLoader.textMWhite.draw(batcher, "\u00a1Tiempo agotado!", 38, midPointY - 25);
						 batcher.draw(sandClockPng, midPointX - 7, midPointY - 7, 7.5F, 7.5F, 15, 15, 1, 1, rotation);
					} else if (message == 11) {
						 AssetLoader.textMWhite.draw(batcher, "New record!", 45, midPointY + 20);
						 AssetLoader.textMWhite.draw(batcher, "\u00a1Nuevo r\u00e9cord!", 40, midPointY - 25);
						 if(!trofeoGrowing) {
							 sizeTrofeo -= 0.15F;
							 if(sizeTrofeo < 24) {
								trofeoGrowing = true;
							 }
						 } else if(trofeoGrowing) {
							 sizeTrofeo += 0.15F;
							 if(sizeTrofeo > 30) {
								 trofeoGrowing = false;
							 }
						 }
						 batcher.draw(trofeoColor, midPointX - sizeTrofeo / 2, midPointY - sizeTrofeo / 2, sizeTrofeo, sizeTrofeo);
					} else if (message == 20) {
						 AssetLoader.textMWhite.draw(batcher, "Don't touch the screen", 27, midPointY + 16);
						 AssetLoader.textMWhite.draw(batcher, "using 2 fingers...", 40, midPointY + 25);
						 
						 batcher.draw(finger, midPointX - 21, midPointY - 5, 19F, 15F);
						 batcher.draw(finger, midPointX + 2, midPointY - 5, 19F, 15F);
						 
						 AssetLoader.textMWhite.draw(batcher, "No toques la pantalla", 29, midPointY - 31);
						 AssetLoader.textMWhite.draw(batcher, "con dos dedos...", 38, midPointY - 20);
					}
			}
		}
	}

		
	/**
	 * Maps the request to a code: 1 to 4 are buy offers (4 is the video offer), 0 is not enough
	 * coins, 11 to 13 are item help, 10 is use-when-playing, -1 to -3 are use confirmations and -4
	 * is not owned. It grows the pop-up once (180 px tall for help, else 90) and draws text only
	 * at full width. Buy or use buttons appear only when the action is allowed.
	 */
	private void drawMessageShop(int objeto, boolean ask, boolean puedoComprar, boolean useObject, boolean puedoUsar) {
		int message = 0;
		if(!messageTweenSet) {
			if(!ask) {
				setTweensMessage(midPointY - 45, 90, 0.6F);
			} else {
				// Help text needs the taller pop-up starting 90 px above the centre.
				setTweensMessage(midPointY - 90, 180, 1f);
			}
			messageTweenSet = true;
		}
		if(!useObject) {
			if(!ask && puedoComprar) {
				if(objeto == 1) {
					message = 1;
				} else if(objeto == 2) {
					message = 2;
				} else if(objeto == 3){
					message = 3;
				} else if(objeto == 4){
					message = 4;
				} 
			} else if(!ask && !puedoComprar) {
				message = 0;
			} else if(ask) {
				if(objeto == 1) {
					message = 11;
				} else if (objeto == 2) {
					message = 12;
				} else if (objeto == 3) {
					message = 13;
				}
			}
		} else {
			if(useObject && !puedoUsar) {
				message = 10;
			} else if(useObject && puedoUsar) {
				if(objeto == -1) {
					message = -1;
				} else if(objeto == -2) {
					message = -2;
				} else if(objeto == -3) {
					message = -3;
				} else if(objeto == -4) {
					message = -4;
				}
			}
		}
		boolean drawMessage = true;
		
		if(!messageShowing) {
			messageShowing = true;
		}
		
		if(drawMessage) {
			spMessage.draw(batcher);
			    if(spMessage.getWidth() == midPointX * 2 - 4) {
				     if(message == 0) {
						 AssetLoader.textMWhite.draw(batcher, "No tienes suficientes monedas", 14, midPointY - 25);
						 AssetLoader.textMWhite.draw(batcher, "You don't have enough coins", 16, midPointY + 20);
						 batcher.draw(coinNoPng, midPointX - 10, midPointY - 10, 20, 20);
					} else if(message == 1) {
						batcher.draw(objectGafas, midPointX - 17, midPointY - 42, 34, 34);
						AssetLoader.textLWhite.draw(batcher, "x10", midPointX - 22, midPointY - 16 + 14);
						batcher.draw(coinPng, midPointX + 27 - 22, midPointY - 20 + 13, 16, 16);
					} else if(message == 2) {
						batcher.draw(objectOjoT, midPointX - 17, midPointY - 42, 34, 34);
						AssetLoader.textLWhite.draw(batcher, "x20", midPointX - 22, midPointY - 16 + 14);
						batcher.draw(coinPng, midPointX + 27 - 22, midPointY - 20 + 13, 16, 16);
					} else if(message == 3) {
						batcher.draw(objectOjo, midPointX - 17, midPointY - 42, 34, 34);
						AssetLoader.textLWhite.draw(batcher, "x30", midPointX - 22, midPointY - 16 + 14);
						batcher.draw(coinPng, midPointX + 27 - 22, midPointY - 20 + 13, 16, 16);
					} else if(message == 4) {
						// The video offer shows a no-connection notice instead when offline.
						if(adsController.isWifiConnected()) {
							AssetLoader.textMWhite.draw(batcher, "Ver un v\u00eddeo por 15 monedas", 14, midPointY - 27);
							AssetLoader.textMWhite.draw(batcher, "___", midPointX - 8, midPointY - 17);
							AssetLoader.textMWhite.draw(batcher, "Get 15 coins watching a video", 14, midPointY);
						} else {
							AssetLoader.textMWhite.draw(batcher, "\u00a1SIN CONEXI\u00d3N!", 33, midPointY - 27);
							AssetLoader.textMWhite.draw(batcher, "___", midPointX - 8, midPointY - 17);
							AssetLoader.textMWhite.draw(batcher, "CONNECTION FAILED!", 21, midPointY);
						}
					} else if(message == 11) {
						AssetLoader.textMWhite.draw(batcher, "Aparecer\u00e1n gafas a lo largo", 19, 53);
						AssetLoader.textMWhite.draw(batcher, "del laberinto en el que", 27, 62);
						AssetLoader.textMWhite.draw(batcher, "uses este objeto.", 37, 71);
						AssetLoader.textMWhite.draw(batcher, "Cuando pases sobre ellas", 22, 80);
						AssetLoader.textMWhite.draw(batcher, "podr\u00e1s ver el camino completo.", 11, 89);
						batcher.draw(objectGafas, midPointX - 17, midPointY - 17, 34, 34);
						AssetLoader.textMWhite.draw(batcher, "Some glasses will appear on", 17, midPointY + 30);
						AssetLoader.textMWhite.draw(batcher, "the maze in which you use", 18, midPointY + 39);
						AssetLoader.textMWhite.draw(batcher, "this object.", 47, midPointY + 48);
						AssetLoader.textMWhite.draw(batcher, "When crossing over glasses", 17, midPointY + 57);
						AssetLoader.textMWhite.draw(batcher, "the path will become visible.", 17, midPointY + 66);
					} else if(message == 12) {
						AssetLoader.textMWhite.draw(batcher, "Cuando utilices este objeto", 18, 53);
						AssetLoader.textMWhite.draw(batcher, "podr\u00e1s ver el laberinto", 25, 62);
						AssetLoader.textMWhite.draw(batcher, "durante los 4 primeros segundos", 9, 71);
						AssetLoader.textMWhite.draw(batcher, "que inicies el recorrido.", 24, 80);
						batcher.draw(objectOjoT, midPointX - 17, midPointY - 17, 34, 34);
						AssetLoader.textMWhite.draw(batcher, "Using this object you will", 23, midPointY + 30);
						AssetLoader.textMWhite.draw(batcher, "be able to see the path", 27, midPointY + 39);
						AssetLoader.textMWhite.draw(batcher, "during the first 4 seconds", 22, midPointY + 48);
						AssetLoader.textMWhite.draw(batcher, "of the maze.", 45, midPointY + 57);
					} else if(message == 13) {
						AssetLoader.textMWhite.draw(batcher, "Cuando utilices este objeto", 18, 53);
						AssetLoader.textMWhite.draw(batcher, "podr\u00e1s ver el laberinto", 26, 62);
						AssetLoader.textMWhite.draw(batcher, "completo durante todo el", 20, 71);
						AssetLoader.textMWhite.draw(batcher, "recorrido.", 50, 80);
						batcher.draw(objectOjo, midPointX - 17, midPointY - 17, 34, 34);
						AssetLoader.textMWhite.draw(batcher, "Using this object you will", 23, midPointY + 30);
						AssetLoader.textMWhite.draw(batcher, "be able to see the whole path", 14, midPointY + 39);
						AssetLoader.textMWhite.draw(batcher, "throughout the maze.", 29, midPointY + 48);
					} else if (message == 10) {
						AssetLoader.textMWhite.draw(batcher, "Utiliza este objeto cuando", 21, midPointY - 25);
						AssetLoader.textMWhite.draw(batcher, "inicies un laberinto", 33, midPointY - 16);
						AssetLoader.textMWhite.draw(batcher, "___", midPointX - 8, midPointY - 6);
						AssetLoader.textMWhite.draw(batcher, "Use this object when", 30, midPointY + 11);
						AssetLoader.textMWhite.draw(batcher, "playing a maze", 42, midPointY + 20);
					} else if (message == -1) {
						AssetLoader.textMWhite.draw(batcher, "\u00bfQuieres usar este objeto?", 19, midPointY - 25 - 12);
						batcher.draw(objectGafas, midPointX - 17, midPointY - 17 - 12, 34, 34);
						AssetLoader.textMWhite.draw(batcher, "Do you want to use this object?", 11, midPointY + 20 - 12);
					} else if (message == -2) {
						AssetLoader.textMWhite.draw(batcher, "\u00bfQuieres usar este objeto?", 19, midPointY - 25 - 12);
						batcher.draw(objectOjoT, midPointX - 17, midPointY - 17 - 12, 34, 34);
						AssetLoader.textMWhite.draw(batcher, "Do you want to use this object?", 11, midPointY + 20 - 12);
					} else if (message == -3) {
						AssetLoader.textMWhite.draw(batcher, "\u00bfQuieres usar este objeto?", 19, midPointY - 25 - 12);
						batcher.draw(objectOjo, midPointX - 17, midPointY - 17 - 12, 34, 34);
						AssetLoader.textMWhite.draw(batcher, "Do you want to use this object?", 11, midPointY + 20 - 12);
					} else if (message == -4) {
						AssetLoader.textMWhite.draw(batcher, "No tienes este objeto", 28, midPointY-25);
						AssetLoader.textMWhite.draw(batcher, "___", midPointX - 8, midPointY - 6);
						AssetLoader.textMWhite.draw(batcher, "You don't have this object", 20, midPointY + 20);
					}
				    
				    // Confirm buttons with check marks: buy confirm in the shop, use confirm on
				    // the ready screen.
				    if(!ask && puedoComprar) {
				    	 for (SimpleButton button : confirmButtons) {
							button.draw(batcher);
						 }
				    	batcher.draw(checkNo, 29, midPointY + 24 + 2, 10F, 10F);
				    	batcher.draw(check, midPointX * 2 - 40 - 3 + 2 + 1, midPointY + 24 + 2, 10F, 10F);
				    } else if(puedoUsar && objeto!=-4){
				    	for(SimpleButton button : confirmUseButtons) {
				    		 button.draw(batcher);
				    	}
				    	batcher.draw(checkNo, 29, midPointY + 24 + 2, 10F, 10F);
				    	batcher.draw(check, midPointX * 2 - 40 - 3 + 2 + 1, midPointY + 24 + 2, 10F, 10F);
				    }
				}
		}
	}

	
	/**
	 * Adds one death per game. resetVariables reloads cntMuertes from storage, so storage keeps
	 * the running total.
	 */
	private void contarMuerte() {
		if(!muerteContada) {
			cntMuertes++;
	    	AssetLoader.setMuertes(cntMuertes);
	    	muerteContada = true;
		}
	}

	
	/**
	 * Once per game: counts it, stops the clock and start sounds, and on a finish ranks the time,
	 * computes the coin reward, stores any record, starts the timer, coin and medal tweens, and
	 * unlocks the next level. Order matters: ranking feeds calcularCoins, and newRecord must be
	 * set before setTweensTimer reads it.
	 */
	private void contarPartida() {
		if(!partidaContada) {
			cntPartidas++;
			cntPartidasDispose++;
			world.setCntPartidas(1);
			AssetLoader.setPartidas(cntPartidas);

			AssetLoader.clockS.stop();
			AssetLoader.startS.stop();
			
			if(world.isFinished()) {
				ranking = record.setRanking(worldLevels, levelRunning, countTimer);
				coinsGot = record.calcularCoins(worldLevels, levelRunning, ranking);
				newRecord = record.setRecord(worldLevels, levelRunning, countTimer);

				setTweensTimer();
				setTweensCoins();

				if(ranking == 1) {
					// The earned medal slides in from x -34 to 5 with a quartic ease.
					spOro = setTweensMedallas(spOro, 32, -34, 16, 5, 0, 1.2F, 0, 1);
				} else if(ranking == 2) {
					spPlata = setTweensMedallas(spPlata, 32, -34, 16, 5, 0, 1.2F, 0, 1);
				} else if(ranking == 3) {
					spBronce = setTweensMedallas(spBronce, 32, -34, 16, 5, 0, 1.2F, 0, 1);
				}
				gestionarNiveles();
			}
			partidaContada = true;
		}
	}

	
	/**
	 * Unlocks the next level only when the finished level is the highest unlocked one, so replays
	 * change nothing. Reaching stored level 21 in world N also unlocks world N + 1. Example:
	 * finishing world 2 level 20 with stored level 20 sets 21 and world 3.
	 */
	private void gestionarNiveles() {
		switch(worldLevels) {
		case 1:
			if (levelRunning == AssetLoader.getLevelW1()) {
				AssetLoader.setLevelW1(levelRunning+1);
				if(AssetLoader.getLevelW1() >= 21 && AssetLoader.getWorld() == 1) {
					AssetLoader.setWorld(2);
				}
				world.setNewLevel(true);
			}
			break;
		case 2:
			if (levelRunning == AssetLoader.getLevelW2()) {
				AssetLoader.setLevelW2(levelRunning + 1);
				if (AssetLoader.getLevelW2() >= 21 && AssetLoader.getWorld() == 2) {
					AssetLoader.setWorld(3);
				}
				world.setNewLevel(true);
			}
			break;
		case 3:
			if (levelRunning == AssetLoader.getLevelW3()) {
				AssetLoader.setLevelW3(levelRunning+1);
				if(AssetLoader.getLevelW3() >= 21 && AssetLoader.getWorld() == 3) {
					AssetLoader.setWorld(4);
				}
				world.setNewLevel(true);
			}
			break;
		case 4:
			if (levelRunning == AssetLoader.getLevelW4()) {
				AssetLoader.setLevelW4(levelRunning+1);
				if (AssetLoader.getLevelW4() >= 21 && AssetLoader.getWorld() == 4) {
					AssetLoader.setWorld(5);
				}
				world.setNewLevel(true);
			}
			break;
		}
	}


    /**
     * Finish screen: maze in its won layer, the green path, the cover off, the timer, the world
     * HUD, the medal at the top left, the end message, coins and the next-level buttons.
     */
    private void drawFinished(float delta) {

        batcher.draw(fondoBlack, 0, 0, midPointX * 2, midPointY * 2 + 2);

        drawMaps();
        drawLine(i,"win");

        drawMallaOff();

        drawTimer(delta,  true);

        if(worldLevels==2){
            batcher.draw(starB, midPointX*2-20, 5,15, 15);
            batcher.draw(starB, midPointX*2-40, 5,15, 15);
            batcher.draw(starB, midPointX*2-60, 5,15, 15);
            drawStarsW2();
        }else if(worldLevels==4){
            drawSandTweens(delta);
        }
        if(ranking==1) {
            // The medal's position is offset by half its tweened width, so it grows around the
            // point (22, 35).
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
        checkDrawMessage(worldLevels,levelRunning);

        if(coinsGot!=0)
            drawCoinsGot();

        // The last level, 45, shows no buttons from this list.
        if(levelRunning<45)
            for (SimpleButton buttons : gameOverButtons) {
                buttons.draw(batcher);

            }


    }

    /**
     * Draws the reward coins and bag, and plays one coin sound per coin when it reaches its top at
     * midPointY - 95, which is midPointY - 50 - 45 from setTweensCoins. The else-if chain plays at
     * most one per frame.
     */
    private void drawCoinsGot() {
        if(coinsGot==1){
            spCoin1.draw(batcher);
            spBag.draw(batcher);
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
        // The +N label shows while the bag is mostly opaque and at its 30 px size.
        if(spBag.getColor().a>0.75f && spBag.getWidth()==30 )
            AssetLoader.textLBlack.draw(batcher, "+"+coinsGot, midPointX - 28, midPointY - 92);
    }

    /**
     * Draws the recorded path up to point k as connected lines, red for "dead" and green for
     * "win", between ending and restarting the sprite batch for the ShapeRenderer pass. Point k
     * also places the dead marker.
     */
    private void drawLine(int k, String s) {
        deadTargetX = myDrawX[k];
        deadTargetY = myDrawY[k];
        int size=20;

        batcher.end();
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        if(s.equals("dead")) shapeRenderer.setColor(233f/255, 11f/255, 14f/255, 1);
        else if(s.equals("win")) shapeRenderer.setColor(27f/255, 156f/255, 81f/255, 1);

        // Starts at segment 3, the same range the collision checks use.
        for(j=3;j<k;j++) {
            shapeRenderer.line(myDrawX[j], myDrawY[j], myDrawX[j + 1], myDrawY[j + 1]);
        }
        shapeRenderer.end();

        batcher.begin();
        if(s.equals("dead")) batcher.draw(targetDead, deadTargetX-size/2, deadTargetY-size/2, size/2f, size/2f, size, size, 1.0f, 1.0f, rotation);
        if(worldLevels==3) {
            // gameOverMallasSet makes the quadrant tween start only once per game over, not on every frame.
            // resetVariables clears it.
            if(world.isGameOver() && !gameOverMallasSet){
                set4Mallas(true, 1, 0);
                gameOverMallasSet = true;
            }
        }
    }

    /**
     * Ends the batch and flips the camera to y-up so the tiled renderer draws in map orientation.
     * It picks the map, sets the visible layer, renders it and runs all collision checks, then
     * restores the y-down camera and restarts the batch.
     */
    private void drawMaps() {
        // se dibuja el mapa con un true y arriba con un false para que se vea lo que se esta dibujando
        batcher.end();
        cam.setToOrtho(false, AssetLoader.gameWidth, gameHeight);
        cam.update();
        TiledMap map=changeMap();

        tiledMapRenderer.setView(cam);
        changeLayers(map);
        tiledMapRenderer.render();
        updateRectangles(map);
        cam.setToOrtho(true, AssetLoader.gameWidth, gameHeight);
        cam.update();
        batcher.begin();
    }

    /**
     * Layer Capa1 shows while running, Capa2 on finish and Capa3 on game over. Other states keep
     * the last setting.
     */
    private void changeLayers(TiledMap map) {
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
     * Clears every per-game field when the ready screen opens and restarts the opening tweens:
     * sounds, flags, path buffer, counters, sprites sized to 0, and timers through setTimers.
     * mapLoaded false makes changeMap build a new renderer for the next game.
     */
    private void resetVariables() {

        sizeFreeCoinsButton =0;
        objectSelectedTweenSet = false;
        fondoShopTweenSet = false;
        buttonGrowing=true;
        setTweenButton();
        // Quadrant 1 starts clear and the rest opaque; set4Mallas then sets them from the stored
        // start centre.
        spMalla1.setAlpha(0);
        spMalla2.setAlpha(1);
        spMalla3.setAlpha(1);
        spMalla4.setAlpha(1);
        set4Mallas(false, 0, 1);
        mallaSetupDone=false;
        auxBool1=false;
        gameOverMallasSet=false;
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
        starCounting=0;  spriteStar1.setSize(0,0); spriteStar2.setSize(0,0); spriteStar3.setSize(0,0);

        coinsGot = 0;
        spCoin1.setSize(0,0); spCoin2.setSize(0,0); spCoin3.setSize(0,0); spBag.setSize(0,0);
        spCoin1.setAlpha(1); spCoin2.setAlpha(1); spCoin3.setAlpha(1); spBag.setAlpha(1);

        coin1Played = false;
        coin2Played = false;
        coin3Played = false;

        spOro.setSize(0,0); spPlata.setSize(0,0); spBronce.setSize(0,0);

        // Counts are reloaded, so increments in contarPartida and contarMuerte build on the stored
        // totals.
        cntMuertes = AssetLoader.getMuertes();
        cntPartidas = AssetLoader.getPartidas();

        // Uses levelRunning and worldLevels, which render already read this frame.
        setTimers();

        opacityMalla=1;
        countDown =false;
        world.setCountingDown(false);
        world.setNewLevel(false);

        // Path index, arrow offsets, rotation and path buffer return to their starting values.
        i = 0;
        j = 0;
        k1 = 0;
        k2 = -5;
        k3 = -10;
        rotation = 0;
        Arrays.fill(myDrawX, 0);
        Arrays.fill(myDrawY, 0);

        world.setCountingUp(false);
    }

    /**
     * Disposes the textures of a set of sprites, has AssetLoader dispose and reload them, then
     * copies the new references so this class no longer holds the disposed ones.
     */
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
        spCoinsCirc = AssetLoader.spCoinsCirc;
    }

    /**
     * Sets the four quadrant sprites. The one holding the start point, or the dead point when dead
     * is true, fades from start to end alpha; the others are opaque. A point on a midline counts
     * as left or top.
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

    /**
     * Returns the map for worldLevels and levelRunning, and sets the level's hint direction and
     * glasses count. World 3 also sets the rotation direction, and world 4 the sand time and clock
     * count. An unknown world or level leaves the map null. drawMaps calls it every frame.
     */
    private TiledMap changeMap() {
        TiledMap changedMap = null;
        udScale = 20.0F;

        // World 1: start arrow direction and glasses count for each level.
        if (worldLevels == 1) {
            switch (levelRunning) {
                case 1:
                    changedMap = w1m1;
                    positArrow = "U";
                    gafas = 1;
                    break;
                case 2:
                    changedMap = w1m2;
                    positArrow = "U";
                    gafas = 1;
                    break;
                case 3:
                    changedMap = w1m3;
                    positArrow = "R";
                    gafas = 1;
                    break;
                case 4:
                    changedMap = w1m4;
                    positArrow = "L";
                    gafas = 1;
                    break;
                case 5:
                    changedMap =  w1m5;
                    positArrow = "U";
                    gafas = 1;
                    break;
                case 6:
                    changedMap =  w1m6;
                    positArrow = "R";
                    gafas = 1;
                    break;
                case 7:
                    changedMap =  w1m7;
                    positArrow = "L";
                    gafas = 1;
                    break;
                case 8:
                    changedMap =  w1m8;
                    positArrow = "U";
                    gafas = 1;
                    break;
                case 9:
                    changedMap =  w1m9;
                    positArrow = "R";
                    gafas = 1;
                    break;
                case 10:
                    changedMap =  w1m10;
                    positArrow = "L";
                    gafas = 1;
                    break;
                case 11:
                    changedMap =  w1m11;
                    positArrow = "D";
                    gafas = 1;
                    break;
                case 12:
                    changedMap =  w1m12;
                    positArrow = "L";
                    gafas = 1;
                    break;
                case 13:
                    changedMap =  w1m13;
                    positArrow = "U";
                    gafas = 1;
                    break;
                case 14:
                    changedMap =  w1m14;
                    positArrow = "D";
                    gafas = 1;
                    break;
                case 15:
                    changedMap =  w1m15;
                    positArrow = "R";
                    gafas = 1;
                    break;
                case 16:
                    changedMap =  w1m16;
                    positArrow = "D";
                    gafas = 1;
                    break;
                case 17:
                    changedMap =  w1m17;
                    positArrow = "L";
                    gafas = 1;
                    break;
                case 18:
                    changedMap =  w1m18;
                    positArrow = "R";
                    gafas = 1;
                    break;
                case 19:
                    changedMap =  w1m19;
                    positArrow = "D";
                    gafas = 1;
                    break;
                case 20:
                    changedMap =  w1m20;
                    positArrow = "R";
                    gafas = 1;
                    break;
                case 21:
                    changedMap =  w1m21;
                    positArrow = "L";
                    gafas = 1;
                    break;
                case 22:
                    changedMap =  w1m22;
                    positArrow = "D";
                    gafas = 1;
                    break;
                case 23:
                    changedMap =  w1m23;
                    positArrow = "R";
                    gafas = 1;
                    break;
                case 24:
                    changedMap =  w1m24;
                    positArrow = "R";
                    gafas = 1;
                    break;
                case 25:
                    changedMap =  w1m25;
                    positArrow = "U";
                    gafas = 2;
                    break;
                case 26:
                    changedMap =  w1m26;
                    positArrow = "D";
                    gafas = 2;
                    break;
                case 27:
                    changedMap =  w1m27;
                    positArrow = "L";
                    gafas = 2;
                    break;
                case 28:
                    changedMap =  w1m28;
                    positArrow = "U";
                    gafas = 2;
                    break;
                case 29:
                    changedMap =  w1m29;
                    positArrow = "R";
                    gafas = 2;
                    break;
                case 30:
                    changedMap =  w1m30;
                    positArrow = "U";
                    gafas = 2;
                    break;
                case 31:
                    changedMap =  w1m31;
                    positArrow = "L";
                    gafas = 1;
                    break;
                case 32:
                    changedMap =  w1m32;
                    positArrow = "D";
                    gafas = 2;
                    break;
                case 33:
                    changedMap =  w1m33;
                    positArrow = "L";
                    gafas = 2;
                    break;
                case 34:
                    changedMap =  w1m34;
                    positArrow = "R";
                    gafas = 3;
                    break;
                case 35:
                    changedMap =  w1m35;
                    positArrow = "D";
                    gafas = 1;
                    break;
                case 36:
                    changedMap =  w1m36;
                    positArrow = "U";
                    gafas = 2;
                    break;
                case 37:
                    changedMap =  w1m37;
                    positArrow = "R";
                    gafas = 2;
                    break;
                case 38:
                    changedMap =  w1m38;
                    positArrow = "R";
                    gafas = 2;
                    break;
                case 39:
                    changedMap =  w1m39;
                    positArrow = "U";
                    gafas = 3;
                    break;
                case 40:
                    changedMap =  w1m40;
                    positArrow = "L";
                    gafas = 3;
                    break;
                case 41:
                    changedMap =  w1m41;
                    positArrow = "D";
                    gafas = 3;
                    break;
                case 42:
                    changedMap =  w1m42;
                    positArrow = "L";
                    gafas = 3;
                    break;
                case 43:
                    changedMap =  w1m43;
                    positArrow = "R";
                    gafas = 2;
                    break;
                case 44:
                    changedMap =  w1m44;
                    positArrow = "R";
                    gafas = 2;
                    break;
                case 45:
                    changedMap =  w1m45;
                    positArrow = "R";
                    gafas = 3;
                    break;
            }
        } else if (worldLevels == 2) {
            switch (levelRunning) {
                case 1:
                    changedMap = w2m1;
                    positArrow = "D";
                    gafas = 1;
                    break;
                case 2:
                    changedMap =  w2m2;
                    positArrow = "L";
                    gafas = 1;
                    break;
                case 3:
                    changedMap =  w2m3;
                    positArrow = "L";
                    gafas = 1;
                    break;
                case 4:
                    changedMap =  w2m4;
                    positArrow = "R";
                    gafas = 1;
                    break;
                case 5:
                    changedMap =  w2m5;
                    positArrow = "L";
                    gafas = 1;
                    break;
                case 6:
                    changedMap =  w2m6;
                    positArrow = "R";
                    gafas = 2;
                    break;
                case 7:
                    changedMap =  w2m7;
                    positArrow = "U";
                    gafas = 2;
                    break;
                case 8:
                    changedMap =  w2m8;
                    positArrow = "D";
                    gafas = 1;
                    break;
                case 9:
                    changedMap =  w2m9;
                    positArrow = "R";
                    gafas = 2;
                    break;
                case 10:
                    changedMap =  w2m10;
                    positArrow = "D";
                    gafas = 2;
                    break;
                case 11:
                    changedMap =  w2m11;
                    positArrow = "U";
                    gafas = 2;
                    break;
                case 12:
                    changedMap =  w2m12;
                    positArrow = "R";
                    gafas = 3;
                    break;
                case 13:
                    changedMap =  w2m13;
                    positArrow = "L";
                    gafas = 2;
                    break;
                case 14:
                    changedMap =  w2m14;
                    positArrow = "U";
                    gafas = 3;
                    break;
                case 15:
                    changedMap =  w2m15;
                    positArrow = "R";
                    gafas = 2;
                    break;
                case 16:
                    changedMap =  w2m16;
                    positArrow = "U";
                    gafas = 2;
                    break;
                case 17:
                    changedMap =  w2m17;
                    positArrow = "R";
                    gafas = 2;
                    break;
                case 18:
                    changedMap =  w2m18;
                    positArrow = "D";
                    gafas = 2;
                    break;
                case 19:
                    changedMap =  w2m19;
                    positArrow = "R";
                    gafas = 3;
                    break;
                case 20:
                    changedMap =  w2m20;
                    positArrow = "R";
                    gafas = 3;
                    break;
                case 21:
                    changedMap =  w2m21;
                    positArrow = "L";
                    gafas = 3;
                    break;
                case 22:
                    changedMap =  w2m22;
                    positArrow = "L";
                    gafas = 3;
                    break;
                case 23:
                    changedMap =  w2m23;
                    positArrow = "U";
                    gafas = 2;
                    break;
                case 24:
                    changedMap =  w2m24;
                    positArrow = "U";
                    gafas = 2;
                    break;
                case 25:
                    changedMap =  w2m25;
                    positArrow = "L";
                    gafas = 2;
                    break;
                case 26:
                    changedMap =  w2m26;
                    positArrow = "L";
                    gafas = 2;
                    break;
                case 27:
                    changedMap =  w2m27;
                    positArrow = "R";
                    gafas = 3;
                    break;
                case 28:
                    changedMap =  w2m28;
                    positArrow = "U";
                    gafas = 3;
                    break;
                case 29:
                    changedMap =  w2m29;
                    positArrow = "D";
                    gafas = 3;
                    break;
                case 30:
                    changedMap =  w2m30;
                    positArrow = "R";
                    gafas = 3;
                    break;
                case 31:
                    changedMap =  w2m31;
                    positArrow = "L";
                    gafas = 2;
                    break;
                case 32:
                    changedMap =  w2m32;
                    positArrow = "L";
                    gafas = 3;
                    break;
                case 33:
                    changedMap =  w2m33;
                    positArrow = "U";
                    gafas = 2;
                    break;
                case 34:
                    changedMap =  w2m34;
                    positArrow = "L";
                    gafas = 3;
                    break;
                case 35:
                    changedMap =  w2m35;
                    positArrow = "U";
                    gafas = 3;
                    break;
                case 36:
                    changedMap =  w2m36;
                    positArrow = "U";
                    gafas = 3;
                    break;
                case 37:
                    changedMap =  w2m37;
                    positArrow = "R";
                    gafas = 3;
                    break;
                case 38:
                    changedMap =  w2m38;
                    positArrow = "R";
                    gafas = 3;
                    break;
                case 39:
                    changedMap =  w2m39;
                    positArrow = "L";
                    gafas = 3;
                    break;
                case 40:
                    changedMap =  w2m40;
                    positArrow = "D";
                    gafas = 3;
                    break;
                case 41:
                    changedMap =  w2m41;
                    positArrow = "U";
                    gafas = 3;
                    break;
                case 42:
                    changedMap =  w2m42;
                    positArrow = "R";
                    gafas = 3;
                    break;
                case 43:
                    changedMap =  w2m43;
                    positArrow = "D";
                    gafas = 2;
                    break;
                case 44:
                    changedMap =  w2m44;
                    positArrow = "L";
                    gafas = 2;
                    break;
                case 45:
                    changedMap =  w2m45;
                    positArrow = "U";
                    gafas = 3;
                    break;
            }
        } else if (worldLevels == 3) {
            // World 3 levels all use "NO" arrows, since they have no memorize time; w3ClockDir
            // sets the quadrant rotation direction.
            switch (levelRunning) {
                case 1:
                    changedMap = w3m1;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 1;
                    break;
                case 2:
                    changedMap =  w3m2;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 1;
                    break;
                case 3:
                    changedMap =  w3m3;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 4:
                    changedMap =  w3m4;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 2;
                    break;
                case 5:
                    changedMap =  w3m5;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 6:
                    changedMap =  w3m6;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 7:
                    changedMap =  w3m7;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 8:
                    changedMap =  w3m8;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 9:
                    changedMap =  w3m9;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 10:
                    changedMap =  w3m10;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 11:
                    changedMap =  w3m11;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 12:
                    changedMap =  w3m12;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 13:
                    changedMap =  w3m13;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 14:
                    changedMap =  w3m14;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 15:
                    changedMap =  w3m15;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 16:
                    changedMap =  w3m16;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 17:
                    changedMap =  w3m17;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 18:
                    changedMap =  w3m18;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 19:
                    changedMap =  w3m19;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 20:
                    changedMap =  w3m20;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 21:
                    changedMap =  w3m21;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 22:
                    changedMap =  w3m22;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 23:
                    changedMap =  w3m23;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 24:
                    changedMap =  w3m24;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 25:
                    changedMap =  w3m25;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 26:
                    changedMap =  w3m26;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 27:
                    changedMap =  w3m27;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 28:
                    changedMap =  w3m28;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 29:
                    changedMap =  w3m29;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 30:
                    changedMap =  w3m30;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 31:
                    changedMap =  w3m31;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 32:
                    changedMap =  w3m32;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 33:
                    changedMap =  w3m33;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 34:
                    changedMap =  w3m34;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 35:
                    changedMap =  w3m35;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 36:
                    changedMap =  w3m36;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 37:
                    changedMap =  w3m37;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 38:
                    changedMap =  w3m38;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 39:
                    changedMap =  w3m39;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 40:
                    changedMap =  w3m40;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 41:
                    changedMap =  w3m41;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 42:
                    changedMap =  w3m42;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 43:
                    changedMap =  w3m43;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
                case 44:
                    changedMap =  w3m44;
                    positArrow = "NO";
                    w3ClockDir = true;
                    gafas = 3;
                    break;
                case 45:
                    changedMap =  w3m45;
                    positArrow = "NO";
                    w3ClockDir = false;
                    gafas = 3;
                    break;
            }
        } else if (worldLevels == 4) {
            // World 4 adds timeSand, the seconds allowed between clocks, and sandClock, how many
            // "Time" objects are active. Levels 1 and 2 use no clocks, so the whole run must fit
            // in timeSand.
            switch (levelRunning) {
                case 1:
                    changedMap = w4m1;
                    positArrow = "R";
                    gafas = 1;
                    timeSand = 3F;
                    sandClock = 0;
                    break;
                case 2:
                    changedMap =  w4m2;
                    positArrow = "L";
                    gafas = 1;
                    timeSand = 4F;
                    sandClock = 0;
                    break;
                case 3:
                    changedMap =  w4m3;
                    positArrow = "R";
                    gafas = 1;
                    timeSand = 3F;
                    sandClock = 1;
                    break;
                case 4:
                    changedMap =  w4m4;
                    positArrow = "L";
                    gafas = 1;
                    timeSand = 4F;
                    sandClock = 1;
                    break;
                case 5:
                    changedMap =  w4m5;
                    positArrow = "R";
                    gafas = 1;
                    timeSand = 4F;
                    sandClock = 1;
                    break;
                case 6:
                    changedMap =  w4m6;
                    positArrow = "D";
                    gafas = 1;
                    timeSand = 4F;
                    sandClock = 1;
                    break;
                case 7:
                    changedMap =  w4m7;
                    positArrow = "R";
                    gafas = 1;
                    timeSand = 4F;
                    sandClock = 1;
                    break;
                case 8:
                    changedMap =  w4m8;
                    positArrow = "U";
                    gafas = 1;
                    timeSand = 5F;
                    sandClock = 2;
                    break;
                case 9:
                    changedMap =   w4m9;
                    positArrow = "L";
                    gafas = 1;
                    timeSand = 5F;
                    sandClock = 1;
                    break;
                case 10:
                    changedMap =  w4m10;
                    positArrow = "D";
                    gafas = 1;
                    timeSand = 5F;
                    sandClock = 1;
                    break;
                case 11:
                    changedMap =  w4m11;
                    positArrow = "R";
                    gafas = 1;
                    timeSand = 4F;
                    sandClock = 1;
                    break;
                case 12:
                    changedMap =  w4m12;
                    positArrow = "L";
                    gafas = 2;
                    timeSand = 3F;
                    sandClock = 2;
                    break;
                case 13:
                    changedMap =  w4m13;
                    positArrow = "R";
                    gafas = 2;
                    timeSand = 4F;
                    sandClock = 1;
                    break;
                case 14:
                    changedMap =  w4m14;
                    positArrow = "L";
                    gafas = 2;
                    timeSand = 3F;
                    sandClock = 2;
                    break;
                case 15:
                    changedMap =  w4m15;
                    positArrow = "D";
                    gafas = 2;
                    timeSand = 3F;
                    sandClock = 3;
                    break;
                case 16:
                    changedMap =  w4m16;
                    positArrow = "U";
                    gafas = 3;
                    timeSand = 4F;
                    sandClock = 3;
                    break;
                case 17:
                    changedMap =  w4m17;
                    positArrow = "L";
                    gafas = 2;
                    timeSand = 4F;
                    sandClock = 3;
                    break;
                case 18:
                    changedMap =  w4m18;
                    positArrow = "R";
                    gafas = 2;
                    timeSand = 4F;
                    sandClock = 3;
                    break;
                case 19:
                    changedMap =  w4m19;
                    positArrow = "D";
                    gafas = 1;
                    // Example: level 19 allows only 0.8 s between clocks.
                    timeSand = 0.8F;
                    sandClock = 3;
                    break;
                case 20:
                    changedMap =  w4m20;
                    positArrow = "L";
                    gafas = 1;
                    timeSand = 1.5F;
                    sandClock = 3;
                    break;
                case 21:
                    changedMap =  w4m21;
                    positArrow = "R";
                    gafas = 1;
                    timeSand = 0.8F;
                    sandClock = 3;
                    break;
                case 22:
                    changedMap =  w4m22;
                    positArrow = "R";
                    gafas = 2;
                    timeSand = 1F;
                    sandClock = 3;
                    break;
                case 23:
                    changedMap =  w4m23;
                    positArrow = "U";
                    gafas = 2;
                    timeSand = 0.8F;
                    sandClock = 3;
                    break;
                case 24:
                    changedMap =  w4m24;
                    positArrow = "D";
                    gafas = 1;
                    timeSand = 0.4F;
                    sandClock = 3;
                    break;
                case 25:
                    changedMap =  w4m25;
                    positArrow = "L";
                    gafas = 3;
                    timeSand = 0.7F;
                    sandClock = 3;
                    break;
                case 26:
                    changedMap =  w4m26;
                    positArrow = "R";
                    gafas = 1;
                    timeSand = 0.8F;
                    sandClock = 3;
                    break;
                case 27:
                    changedMap =  w4m27;
                    positArrow = "R";
                    gafas = 3;
                    timeSand = 1F;
                    sandClock = 3;
                    break;
                case 28:
                    changedMap =  w4m28;
                    positArrow = "U";
                    gafas = 2;
                    timeSand = 0.6F;
                    sandClock = 3;
                    break;
                case 29:
                    changedMap =  w4m29;
                    positArrow = "L";
                    gafas = 3;
                    timeSand = 0.9F;
                    sandClock = 3;
                    break;
                case 30:
                    changedMap =  w4m30;
                    positArrow = "U";
                    gafas = 3;
                    timeSand = 1.2F;
                    sandClock = 3;
                    break;
                case 31:
                    changedMap =  w4m31;
                    positArrow = "D";
                    gafas = 2;
                    timeSand = 1.3F;
                    sandClock = 3;
                    break;
                case 32:
                    changedMap =  w4m32;
                    positArrow = "R";
                    gafas = 2;
                    timeSand = 1F;
                    sandClock = 3;
                    break;
                case 33:
                    changedMap =  w4m33;
                    positArrow = "U";
                    gafas = 3;
                    timeSand = 1F;
                    sandClock = 3;
                    break;
                case 34:
                    changedMap =  w4m34;
                    positArrow = "L";
                    gafas = 3;
                    timeSand = 1F;
                    sandClock = 3;
                    break;
                case 35:
                    changedMap =  w4m35;
                    positArrow = "R";
                    gafas = 3;
                    timeSand = 1F;
                    sandClock = 3;
                    break;
                case 36:
                    changedMap =  w4m36;
                    positArrow = "D";
                    gafas = 3;
                    timeSand = 1.5F;
                    sandClock = 3;
                    break;
                case 37:
                    changedMap =  w4m37;
                    positArrow = "U";
                    gafas = 1;
                    timeSand = 0.8F;
                    sandClock = 3;
                    break;
                case 38:
                    changedMap =  w4m38;
                    positArrow = "R";
                    gafas = 3;
                    timeSand = 2F;
                    sandClock = 3;
                    break;
                case 39:
                    changedMap =  w4m39;
                    positArrow = "D";
                    gafas = 3;
                    timeSand = 1.5F;
                    sandClock = 3;
                    break;
                case 40:
                    changedMap =  w4m40;
                    positArrow = "R";
                    gafas = 3;
                    timeSand = 0.8F;
                    sandClock = 3;
                    break;
                case 41:
                    changedMap =  w4m41;
                    positArrow = "L";
                    gafas = 3;
                    timeSand = 1.3F;
                    sandClock = 3;
                    break;
                case 42:
                    changedMap =  w4m42;
                    positArrow = "L";
                    gafas = 2;
                    timeSand = 1.8F;
                    sandClock = 3;
                    break;
                case 43:
                    changedMap =  w4m43;
                    positArrow = "R";
                    gafas = 2;
                    timeSand = 0.8F;
                    sandClock = 3;
                    break;
                case 44:
                    changedMap =  w4m44;
                    positArrow = "R";
                    gafas = 2;
                    timeSand = 1.3F;
                    sandClock = 3;
                    break;
                case 45:
                    changedMap =  w4m45;
                    positArrow = "U";
                    gafas = 3;
                    timeSand = 1F;
                    sandClock = 3;
                    break;
            }
        }
        // Renderizador de TiledMap con la escala de mapa indicada
        if (!mapLoaded) {
            // Scale 1 / 20 draws 20 map units per world unit, the same factor udScale divides
            // rectangles by.
            tiledMapRenderer = new OrthogonalTiledMapRenderer(changedMap, 1 / udScale);
            countTimerSand = timeSand;
            mapLoaded = true;
        }
        return changedMap;
    }

    private void disposeBatcher() {
        // SpriteBatch.end throws IllegalStateException unless begin was called first, so the batch
        // is ended only while it draws. Ending before disposing lets the last flush run while the
        // mesh and shader still exist.
        if (batcher.isDrawing()) batcher.end();
        batcher.dispose();
        shapeRenderer.end();
        shapeRenderer.dispose();
    }

    /**
     * Releases the batch, shape renderer and every map. The maps are the same objects AssetLoader
     * holds.
     */
    public void dispose() {
        disposeBatcher();
        disposeMaps();
    }

    /**
     * Disposes all 180 level maps held in the static fields.
     */
    private void disposeMaps() {

        w1m1.dispose();
        w1m2.dispose();

        w1m3.dispose();
        w1m4.dispose();
        w1m5.dispose();

        w1m6.dispose();
        w1m7.dispose();
        w1m8.dispose();

        w1m9.dispose();

        w1m10.dispose();
        w1m11.dispose();
        w1m12.dispose();
        w1m13.dispose();
        w1m14.dispose();

        w1m15.dispose();
        w1m16.dispose();
        w1m17.dispose();
        w1m18.dispose();
        w1m19.dispose();

        w1m20.dispose();
        w1m21.dispose();
        w1m22.dispose();
        w1m23.dispose();
        w1m24.dispose();

        w1m25.dispose();
        w1m26.dispose();
        w1m27.dispose();
        w1m28.dispose();
        w1m29.dispose();

        w1m30.dispose();
        w1m31.dispose();
        w1m32.dispose();
        w1m33.dispose();
        w1m34.dispose();


        w1m35.dispose();
        w1m36.dispose();
        w1m37.dispose();
        w1m38.dispose();
        w1m39.dispose();

        w1m40.dispose();
        w1m41.dispose();
        w1m42.dispose();
        w1m43.dispose();
        w1m44.dispose();

        w1m45.dispose();


        w2m1.dispose();
        w2m2.dispose();
        w2m3.dispose();
        w2m4.dispose();
        w2m5.dispose();
        w2m6.dispose();
        w2m7.dispose();
        w2m8.dispose();
        w2m9.dispose();
        w2m10.dispose();
        w2m11.dispose();
        w2m12.dispose();
        w2m13.dispose();
        w2m14.dispose();
        w2m15.dispose();
        w2m16.dispose();
        w2m17.dispose();
        w2m18.dispose();
        w2m19.dispose();
        w2m20.dispose();
        w2m21.dispose();
        w2m22.dispose();
        w2m23.dispose();
        w2m24.dispose();
        w2m25.dispose();
        w2m26.dispose();
        w2m27.dispose();
        w2m28.dispose();
        w2m29.dispose();
        w2m30.dispose();
        w2m31.dispose();
        w2m32.dispose();
        w2m33.dispose();
        w2m34.dispose();
        w2m35.dispose();
        w2m36.dispose();
        w2m37.dispose();
        w2m38.dispose();
        w2m39.dispose();
        w2m40.dispose();
        w2m41.dispose();
        w2m42.dispose();
        w2m43.dispose();
        w2m44.dispose();
        w2m45.dispose();


        w3m1.dispose();
        w3m2.dispose();
        w3m3.dispose();
        w3m4.dispose();
        w3m5.dispose();
        w3m6.dispose();
        w3m7.dispose();
        w3m8.dispose();
        w3m9.dispose();
        w3m10.dispose();
        w3m11.dispose();
        w3m12.dispose();
        w3m13.dispose();
        w3m14.dispose();
        w3m15.dispose();
        w3m16.dispose();
        w3m17.dispose();
        w3m18.dispose();
        w3m19.dispose();
        w3m20.dispose();
        w3m21.dispose();
        w3m22.dispose();
        w3m23.dispose();
        w3m24.dispose();
        w3m25.dispose();
        w3m26.dispose();
        w3m27.dispose();
        w3m28.dispose();
        w3m29.dispose();
        w3m30.dispose();
        w3m31.dispose();
        w3m32.dispose();
        w3m33.dispose();
        w3m34.dispose();
        w3m35.dispose();
        w3m36.dispose();
        w3m37.dispose();
        w3m38.dispose();
        w3m39.dispose();
        w3m40.dispose();
        w3m41.dispose();
        w3m42.dispose();
        w3m43.dispose();
        w3m44.dispose();
        w3m45.dispose();


        w4m1.dispose();
        w4m2.dispose();
        w4m3.dispose();
        w4m4.dispose();
        w4m5.dispose();
        w4m6.dispose();
        w4m7.dispose();
        w4m8.dispose();
        w4m9.dispose();
        w4m10.dispose();
        w4m11.dispose();
        w4m12.dispose();
        w4m13.dispose();
        w4m14.dispose();
        w4m15.dispose();
        w4m16.dispose();
        w4m17.dispose();
        w4m18.dispose();
        w4m19.dispose();
        w4m20.dispose();
        w4m21.dispose();
        w4m22.dispose();
        w4m23.dispose();
        w4m24.dispose();
        w4m25.dispose();
        w4m26.dispose();
        w4m27.dispose();
        w4m28.dispose();
        w4m29.dispose();
        w4m30.dispose();
        w4m31.dispose();
        w4m32.dispose();
        w4m33.dispose();
        w4m34.dispose();
        w4m35.dispose();
        w4m36.dispose();
        w4m37.dispose();
        w4m38.dispose();
        w4m39.dispose();
        w4m40.dispose();
        w4m41.dispose();
        w4m42.dispose();
        w4m43.dispose();
        w4m44.dispose();
        w4m45.dispose();

    }

    /**
     * Disposes the textures behind the sprites this class uses, including the title, malla, timer,
     * star, statistics, medal, coin and object sprites.
     */
    public void disposeSprites()


    {

        //Logo Blind
        spTituloA.getTexture().dispose();
        spTituloB.getTexture().dispose();
        //Malla On-Off
        spMallaOnOff.getTexture().dispose();
        //reloj arena
        spriteTimer.getTexture().dispose();
        //Dedo tutorial
        spriteFinger.getTexture().dispose();
        spFing1.getTexture().dispose();
        spFing2.getTexture().dispose();
        spFing3.getTexture().dispose();
        //Estrellas indicadores puzzle
        spriteStar1.getTexture().dispose();
        spriteStar2.getTexture().dispose();
        spriteStar3.getTexture().dispose();
        //Stadistic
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
        //fondos tutorial
        spFondoTuto.getTexture().dispose();
        spFondoShop.getTexture().dispose();
        spFingerTuto.getTexture().dispose();
        spHideTutorial.getTexture().dispose();
        //malla y manchas waypoint
        spMalla.getTexture().dispose();
        spMalla1.getTexture().dispose();
        spMalla2.getTexture().dispose();
        spMalla3.getTexture().dispose();
        spMalla4.getTexture().dispose();

        spFondoBlack.getTexture().dispose();

        spTimerTransp.getTexture().dispose();

        //Reloj
        spTimer.getTexture().dispose();
        spSandClock1.getTexture().dispose();
        spSandClock2.getTexture().dispose();
        spSandClock3.getTexture().dispose();

        //Cucarones bonus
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

    }

}
