/*
 * Holds the game's textures, regions, sprites, sounds, fonts and tiled maps in static fields, and
 * wraps a libGDX Preferences store that keeps saved progress. At startup loadLoadScreen runs, then
 * load, which seeds preference defaults, opens the sounds, calls loadSprites and builds the
 * regions, fonts and coin animation. Each loadMapsN later fills one world's 45 maps on its first
 * call. Typed getters and setters each read or write one key, and every write flushes. dispose
 * releases what those loaders created, while disposeSomeSprites and loadSomeSprites swap a subset
 * of sprites for fresh ones.
 */
package com.norrodex.blindmaze.Helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;

/**
 * All members are static, so the class is one shared store for the whole program. Any reader sees
 * whatever the last load or dispose call left in a field. A field stays null until the method that
 * assigns it has run, so code that draws or plays an asset depends on the right loader having run
 * first.
 */
public class AssetLoader {
	
	/**
	 * Set to true as the very last step of load() and back to false as the first step of
	 * dispose(). getLoading() exposes it, so true means load() ran to the end without throwing and
	 * no dispose() has followed.
	 */
	private static boolean load = false;
	
	// Pantalla de carga
	public static TextureRegion startScreen;
	/**
	 * A field ending in F owns a Texture, and the TextureRegion of the same stem only points into
	 * it. A region holds no GPU memory of its own, so dispose() releases the F fields and never
	 * the regions. Once an F texture is disposed, every region cut from it is unusable.
	 */
	public static Texture startScreenF;
	
	// Variables del juego
	public static Preferences prefs;
	/**
	 * Size of the virtual screen: 544 by 960 divided by 4 gives 136 by 240 units. That is a
	 * quarter of the 544x960 region that loadLoadScreen cuts from the load screen image.
	 */
	public static float gameWidth = 544f/4,gameHeight = 960f/4;
	/**
	 * Computed once, in the static initializer, from gameHeight: 240 / 2 = 120. Assigning
	 * gameHeight later does not update it.
	 */
	public static int midPointY = (int) (gameHeight/2);
	/**
	 * 136 / 2 = 68. loadSprites rebuilds the full width as midPointX * 2. That gives back 136 only
	 * because 136 is even; an odd width would lose one unit to the int cast before the doubling.
	 */
	public static int midPointX = (int) (gameWidth/2);
	
	// Archivos de fondo
	public static TextureRegion fondoInicio;
	public static Texture fondoInicioF;
	public static TextureRegion fondoBlack;
	public static Texture fondoBlackF;
	
	// Sonidos
	public static Sound buttonS;
	public static Sound deadS;
	public static Sound winS;
	public static Sound startS;
	public static Sound gafasOn;
	public static Sound gafasOff;
	public static Sound starSound1;
	public static Sound starSound2;
	public static Sound starSound3;
	public static Sound clockS;
	public static Sound coin;
	public static Sound manyCoins;
	public static Sound cash;
	public static Sound useItem;
	/**
	 * m1S to m6S are the only sounds read from .ogg files; every other sound here comes from a
	 * .wav file.
	 */
	public static Sound m1S;
	public static Sound m2S;
	public static Sound m3S;
	public static Sound m4S;
	public static Sound m5S;
	public static Sound m6S;

	// Archivos de los botones
	public static TextureRegion but1a;
	public static Texture button1aF;
	public static TextureRegion but1b;
	public static Texture button1bF;
	public static TextureRegion lock;
	public static Texture lockF;
	public static TextureRegion but2a;
	public static Texture button2aF;
	public static TextureRegion but2b;
	public static Texture button2bF;
	public static TextureRegion lock2;
	public static Texture lock2F;
	public static TextureRegion musicB1;
	public static Texture musicB1F;
	public static TextureRegion musicB2;
	public static Texture musicB2F;
	public static TextureRegion musicB3;
	public static Texture musicB3F;
	public static TextureRegion stadisticB1;
	public static Texture stadisticB1F;
	public static TextureRegion stadisticB2;
	public static Texture stadisticB2F;
	public static TextureRegion rateB1;
	public static Texture rateB1F;
	public static TextureRegion rateB2;
	public static Texture rateB2F;
	public static TextureRegion howB1;
	public static Texture howB1F;
	public static TextureRegion howB2;
	public static Texture howB2F;
	public static TextureRegion shopB1;
	public static Texture shopB1F;
	public static TextureRegion shopB2;
	public static Texture shopB2F;
	public static TextureRegion shareB1;
	public static Texture shareB1F;
	public static TextureRegion shareB2;
	public static Texture shareB2F;
	public static TextureRegion freeCoinsB1;
	public static Texture freeCoinsB1F;
	public static TextureRegion freeCoinsB2;
	public static Texture freeCoinsB2F;
	public static TextureRegion bPulsedShop;
	public static Texture bPulsedShopF;
	
	public static TextureRegion play;
	public static Texture playF;
	public static TextureRegion cBut;
	public static Texture cButF;
	public static TextureRegion cButPressed;
	public static Texture cButPressedF;
	public static TextureRegion cButLock;
	public static Texture cButLockF;
	public static TextureRegion playSolo;
	public static Texture playSoloF;
	public static TextureRegion playN;
	public static Texture playNF;
	public static TextureRegion next;
	public static Texture nextF;
	public static TextureRegion nextN;
	public static Texture nextNF;
	public static TextureRegion nextArrow;
	public static Texture nextArrowF;
	public static TextureRegion nextArrowN;
	public static Texture nextArrowNF;
	/**
	 * prev, prevN, prevArrow and prevArrowN have no texture field of their own. load() cuts them
	 * from nextF, nextNF, nextArrowF and nextArrowNF, so they stop working when those textures are
	 * disposed.
	 */
	public static TextureRegion prev;
	public static TextureRegion prevN;
	public static TextureRegion prevArrow;
	public static TextureRegion prevArrowN;
	public static TextureRegion restart;
	public static Texture restartF;
	public static TextureRegion restartN;
	public static Texture restartNF;
	public static TextureRegion timer;
	public static Texture timerF;
	public static TextureRegion finger;
	public static Texture fingerF;
	
	// Variable para determinar animacion malla
	public static TextureRegion malla;
	public static Texture mallaF;
	public static TextureRegion targetG;
	public static Texture targetGF;
	public static TextureRegion targetR;
	public static Texture targetRF;
	public static TextureRegion targetDead;
	public static Texture targetDeadF;
	public static TextureRegion arrowR;
	public static Texture arrowRF;
	/**
	 * arrowL and arrowD have no texture field either: arrowL views arrowRF and arrowD views
	 * arrowUF, each shared with a second arrow region.
	 */
	public static TextureRegion arrowL;
	public static TextureRegion arrowD;
	public static Texture arrowUF;
	public static TextureRegion arrowU;
	/**
	 * Assigned at the very end of load() from the six regions m1 to m6, in that order; it is null
	 * before load() has run.
	 */
	public static Animation<TextureRegion> monedaAnimation;
	public static TextureRegion m1;
	public static Texture m1F;
	public static TextureRegion m2;
	public static Texture m2F;
	public static TextureRegion m3;
	public static Texture m3F;
	public static TextureRegion m4;
	public static Texture m4F;
	public static TextureRegion m5;
	public static Texture m5F;
	public static TextureRegion m6;
	public static Texture m6F;
	
	// Variables para la animacion de salida de los cuadrados
	public static TextureRegion rWhiteTransp;
	public static Texture rWhitetranspF;
	public static TextureRegion rWhite;
	public static Texture rWhiteF;
	public static TextureRegion rAmarillo;
	public static Texture rAmarilloF;
	
	// Variables para la barra
	public static TextureRegion bar1;
	public static Texture bar1F;
	public static TextureRegion bar2;
	public static Texture bar2F;
	public static TextureRegion bar3;
	public static Texture bar3F;
	public static TextureRegion bar4;
	public static Texture bar4F;
	public static TextureRegion bar5;
	public static Texture bar5F;
	
	// Variables para los objetos a conseguir
	public static TextureRegion gafas;
	public static Texture gafasF;
	
	// Variables para las estrellas
	public static TextureRegion star;
	public static Texture starF;
	public static TextureRegion starB;
	public static Texture starBF;
	
	// Para el tiempo ganado
	public static TextureRegion sandClock;
	public static Texture sandClockF;
	public static TextureRegion clock;
	public static Texture clockF;
	
	// Para la condicion dead
	public static TextureRegion circleRectangle;
	public static Texture circleRectangleF;
	
	// Para el boton de ayuda
	public static TextureRegion ask;
	public static Texture askF;
	
	// Para el boton de rate
	public static TextureRegion trofeo;
	public static Texture trofeoF;
	public static TextureRegion trofeoColor;
	public static Texture trofeoColorF;
	
	// Para las medallas
	public static TextureRegion mOro;
	public static Texture mOroF;
	public static TextureRegion mPlata;
	public static Texture mPlataF;
	public static TextureRegion mBronce;
	public static Texture mBronceF;
	
	// Para el boton cerrar
	public static TextureRegion close;
	public static Texture closeF;
	
	// Titulo
	public static TextureRegion titulo1;
	/**
	 * Both title regions view the single tituloF texture, so one dispose of tituloF ends both.
	 */
	public static TextureRegion titulo2;
	public static Texture tituloF;
	
	// Variable que no se ve
	public static TextureRegion invisible;
	public static Texture invisibleF;
	
	// Simbolo correcto/incorrecto
	public static TextureRegion check;
	public static Texture checkF;
	public static TextureRegion checkNo;
	public static Texture checkNoF;

	// Objetos para la tienda
	public static TextureRegion objectGafas;
	public static Texture objectGafasF;
	public static TextureRegion objectOjoT;
	public static Texture objectOjoTF;
	public static TextureRegion objectOjo;
	public static Texture objectOjoF;
	
	// Monedas para la tienda
	public static TextureRegion coins15;
	public static Texture coins15F;
	public static TextureRegion coins3;
	public static Texture coins3F;
	public static TextureRegion mNo;
	public static Texture mNoF;
	public static TextureRegion mBag;
	public static Texture mBagF;
	
	// Fuentes
	public static BitmapFont textSWhite;
	public static BitmapFont textMWhite;
	public static BitmapFont textLWhite;
	public static BitmapFont textXLWhite;
	public static BitmapFont textSBlack;
	public static BitmapFont textMBlack;
	public static BitmapFont textLBlack;
	public static BitmapFont textXLBlack;

	// Archivos de los mapas
	public static TiledMap w1m1,w1m2,w1m3,w1m4,w1m5;
	public static TiledMap w1m6,w1m7,w1m8,w1m9,w1m10;
	public static TiledMap w1m11,w1m12,w1m13,w1m14,w1m15;
	public static TiledMap w1m16,w1m17,w1m18,w1m19,w1m20;
	public static TiledMap w1m21,w1m22,w1m23,w1m24,w1m25;
	public static TiledMap w1m26,w1m27,w1m28,w1m29,w1m30;
	public static TiledMap w1m31,w1m32,w1m33,w1m34,w1m35;
	public static TiledMap w1m36,w1m37,w1m38,w1m39,w1m40;
	public static TiledMap w1m41,w1m42,w1m43,w1m44,w1m45;
	
	/**
	 * One flag per world. It turns true once loadMapsN has filled that world's maps, and dispose()
	 * resets it to false. The flag both stops a world from loading twice and lets dispose() skip
	 * worlds whose map fields are still null.
	 */
	public static boolean maps1Loaded = false;
	public static boolean maps2Loaded = false;
	public static boolean maps3Loaded = false;
	public static boolean maps4Loaded = false;
	
	public static TiledMap w2m1,w2m2,w2m3,w2m4,w2m5;
	public static TiledMap w2m6,w2m7,w2m8,w2m9,w2m10;
	public static TiledMap w2m11,w2m12,w2m13,w2m14,w2m15;
	public static TiledMap w2m16,w2m17,w2m18,w2m19,w2m20;
	public static TiledMap w2m21,w2m22,w2m23,w2m24,w2m25;
	public static TiledMap w2m26,w2m27,w2m28,w2m29,w2m30;
	public static TiledMap w2m31,w2m32,w2m33,w2m34,w2m35;
	public static TiledMap w2m36,w2m37,w2m38,w2m39,w2m40;
	public static TiledMap w2m41,w2m42,w2m43,w2m44,w2m45;
	
	public static TiledMap w3m1,w3m2,w3m3,w3m4,w3m5;
	public static TiledMap w3m6,w3m7,w3m8,w3m9,w3m10;
	public static TiledMap w3m11,w3m12,w3m13,w3m14,w3m15;
	public static TiledMap w3m16,w3m17,w3m18,w3m19,w3m20;
	public static TiledMap w3m21,w3m22,w3m23,w3m24,w3m25;
	public static TiledMap w3m26,w3m27,w3m28,w3m29,w3m30;
	public static TiledMap w3m31,w3m32,w3m33,w3m34,w3m35;
	public static TiledMap w3m36,w3m37,w3m38,w3m39,w3m40;
	public static TiledMap w3m41,w3m42,w3m43,w3m44,w3m45;
	
	public static TiledMap w4m1,w4m2,w4m3,w4m4,w4m5;
	public static TiledMap w4m6,w4m7,w4m8,w4m9,w4m10;
	public static TiledMap w4m11,w4m12,w4m13,w4m14,w4m15;
	public static TiledMap w4m16,w4m17,w4m18,w4m19,w4m20;
	public static TiledMap w4m21,w4m22,w4m23,w4m24,w4m25;
	public static TiledMap w4m26,w4m27,w4m28,w4m29,w4m30;
	public static TiledMap w4m31,w4m32,w4m33,w4m34,w4m35;
	public static TiledMap w4m36,w4m37,w4m38,w4m39,w4m40;
	public static TiledMap w4m41,w4m42,w4m43,w4m44,w4m45;
	
	// Spirtes
	public static Sprite spMallaOnOff;
	public static Sprite spTituloA;
	public static Sprite spTituloB;
	public static Sprite spriteTimer;
	public static Sprite spriteFinger;
	public static Sprite spFing1;
	public static Sprite spFing2;
	public static Sprite spFing3;
	public static Sprite spFing4;
	public static Sprite spriteStar1;
	public static Sprite spriteStar2;
	public static Sprite spriteStar3;
	public static Sprite spStadistic;
	public static Sprite spBarWin;
	public static Sprite spBarFail;
	public static Sprite spRFail;
	public static Sprite spLFail;
	public static Sprite spRWin;
	public static Sprite spLWin;
	public static Sprite spRTot;
	public static Sprite spLTot;
	public static Sprite spBarTot;
	public static Sprite spMessage;
	public static Sprite spFondoTuto;
	public static Sprite spFondoShop;
	public static Sprite spFingerTuto;
	public static Sprite spHideTutorial;
	public static Sprite spMalla;
	public static Sprite spMalla1;
	public static Sprite spMalla2;
	public static Sprite spMalla3;
	public static Sprite spMalla4;
	public static Sprite spFondoBlack;
	public static Sprite spTimerTransp;
	public static Sprite spTimer;
	public static Sprite spSandClock1;
	public static Sprite spSandClock2;
	public static Sprite spSandClock3;
	public static Sprite spOro;
	public static Sprite spPlata;
	public static Sprite spBronce;
	public static Sprite spMOro;
	public static Sprite spMPlata;
	public static Sprite spMBronce;
	public static Sprite spGameOver;
	public static Sprite spCoinsCirc;
	public static Sprite spCoin1;
	public static Sprite spCoin2;
	public static Sprite spCoin3;
	public static Sprite spBag;
	public static Sprite spObj1;
	public static Sprite spObj2;
	public static Sprite spObj2Run;
	public static Sprite spObj3;
	public static Sprite spw3Icon1;
	public static Sprite spw3Icon2;
	public static Sprite spw3Icon3;
	public static Sprite spw3Icon4;
	public static Sprite spfreeCoinsB1;
	public static Sprite spfreeCoinsB2;
	
	// Metodos para cargar contenido
	
	public static void loadLoadScreen(){
		// Kept apart from load(), so this one image can be loaded on its own before the much
		// larger load() runs. dispose() releases startScreenF without a null check, so this method
		// must have run before dispose() is called.
		startScreenF = new Texture(Gdx.files.internal("data/screen.png"));
		// Nearest filtering for both minification and magnification keeps hard pixel edges when
		// the image is scaled, instead of blending neighbouring texels. load() gives every texture
		// it creates the same filter.
		startScreenF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		startScreen = new TextureRegion(startScreenF, 0, 0, 544, 960);
		// Flips the region vertically only. Most regions and sprites here get the same flip, and
		// the fonts in load() use a negative y scale. As a result, artwork and text share one
		// vertical orientation.
		startScreen.flip(false, true);
	}
	
	public static void load(){
		// Opens the named preference store, creating it if it is absent. Every getter and setter
		// below reads this field, so none of them may be called before load() has assigned it.
		prefs = Gdx.app.getPreferences("BlindMaze_Pref");
		
		// Each default is written only when its key is missing, so existing progress survives a
		// restart. These puts are not flushed here. They stay in the in-memory store until the
		// next setter calls flush(), which writes them out together with that setter's own key.
		if(!prefs.contains("silence")) prefs.putInteger("silence", 0);
		if(!prefs.contains("levelW1")) prefs.putInteger("levelW1", 0);
		if(!prefs.contains("levelW2")) prefs.putInteger("levelW2", 0);
		if(!prefs.contains("levelW3")) prefs.putInteger("levelW3", 0);
		if(!prefs.contains("levelW4")) prefs.putInteger("levelW4", 0);
		if(!prefs.contains("world")) prefs.putInteger("world", 0);
		if(!prefs.contains("cnt_partidas")) prefs.putInteger("cnt_partidas", 0);
		if(!prefs.contains("cnt_muertes")) prefs.putInteger("cnt_muertes", 0);
		
		// coins and coinsAux are seeded separately and read and written through separate
		// accessors, so one never changes the other.
		if(!prefs.contains("coins")) prefs.putInteger("coins", 0);
		if(!prefs.contains("coinsAux")) prefs.putInteger("coinsAux", 0);
		
		if(!prefs.contains("object1")) prefs.putInteger("object1", 0);
		if(!prefs.contains("object2")) prefs.putInteger("object2", 0);
		if(!prefs.contains("object3")) prefs.putInteger("object3", 0);
		
		// Unlike the other defaults, the timer starts at the wall-clock time in milliseconds at
		// first launch, not at 0. It keeps that value until setTimer replaces it.
		if(!prefs.contains("timer")) prefs.putLong("timer", System.currentTimeMillis());
		if(!prefs.contains("messageShop")) prefs.putInteger("messageShop", 0);
		
		// Each newSound opens a file from the internal assets. A missing or unreadable file throws
		// here and stops load() before the load flag is set. dispose() releases every sound opened
		// in this block.
		buttonS = Gdx.audio.newSound(Gdx.files.internal("data/sounds/button.wav"));
		deadS = Gdx.audio.newSound(Gdx.files.internal("data/sounds/deadGame.wav"));
		winS = Gdx.audio.newSound(Gdx.files.internal("data/sounds/winGame.wav"));
		startS = Gdx.audio.newSound(Gdx.files.internal("data/sounds/startGame.wav"));
		gafasOn = Gdx.audio.newSound(Gdx.files.internal("data/sounds/gafasOn.wav"));
		gafasOff = Gdx.audio.newSound(Gdx.files.internal("data/sounds/gafasOff.wav"));
		starSound1 = Gdx.audio.newSound(Gdx.files.internal("data/sounds/star1.wav"));
		starSound2 = Gdx.audio.newSound(Gdx.files.internal("data/sounds/star2.wav"));
		starSound3 = Gdx.audio.newSound(Gdx.files.internal("data/sounds/star3.wav"));
		clockS = Gdx.audio.newSound(Gdx.files.internal("data/sounds/clock.wav"));
		coin = Gdx.audio.newSound(Gdx.files.internal("data/sounds/coin.wav"));
		manyCoins = Gdx.audio.newSound(Gdx.files.internal("data/sounds/manyCoins.wav"));
		cash = Gdx.audio.newSound(Gdx.files.internal("data/sounds/cash.wav"));
		useItem = Gdx.audio.newSound(Gdx.files.internal("data/sounds/useItem.wav"));
		m1S = Gdx.audio.newSound(Gdx.files.internal("data/sounds/m1.ogg"));
		m2S = Gdx.audio.newSound(Gdx.files.internal("data/sounds/m2.ogg"));
		m3S = Gdx.audio.newSound(Gdx.files.internal("data/sounds/m3.ogg"));
		m4S = Gdx.audio.newSound(Gdx.files.internal("data/sounds/m4.ogg"));
		m5S = Gdx.audio.newSound(Gdx.files.internal("data/sounds/m5.ogg"));
		m6S = Gdx.audio.newSound(Gdx.files.internal("data/sounds/m6.ogg"));
		
		// Sprites are created here, between the sounds and the textures. They read only midPointX
		// and midPointY, which the static initializer has already set, and none of the regions
		// built below. Their place in this sequence does not change what they contain.
		loadSprites();
		
		// fondoInicio is later cut at 714x1260 and flipped. fondoBlack is cut much further down,
		// at 179x315, and left unflipped.
		fondoInicioF = new Texture(Gdx.files.internal("data/fondoInicio.png"));
		fondoInicioF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		fondoBlackF = new Texture(Gdx.files.internal("data/fondoBlack.png"));
		fondoBlackF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);		
		// 714 by 1260 is 544 by 960 scaled by 1.3125 on both axes (544 × 1.3125 = 714, 960 ×
		// 1.3125 = 1260). The region therefore keeps the same 17:30 aspect as the 136x240 virtual
		// screen.
		fondoInicio = new TextureRegion(fondoInicioF, 0, 0, 714, 1260);
		fondoInicio.flip(false, true);
		
		// Menu button art comes in numbered pairs such as levelB1 and levelB2, or shopB1 and
		// shopB2, each loaded into its own texture. The regions built further down take the
		// top-left corner of each texture at a fixed size.
		button1aF = new Texture(Gdx.files.internal("data/levelB1.png"));
		button1aF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		button1bF = new Texture(Gdx.files.internal("data/levelB2.png"));
		button1bF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		lockF = new Texture(Gdx.files.internal("data/levelLockB.png"));
		lockF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		button2aF = new Texture(Gdx.files.internal("data/worldB1.png"));
		button2aF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);		
		button2bF = new Texture(Gdx.files.internal("data/worldB2.png"));
		button2bF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		lock2F = new Texture(Gdx.files.internal("data/worldLock.png"));
		lock2F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		musicB1F = new Texture(Gdx.files.internal("data/musicB1.png"));
		musicB1F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		musicB2F = new Texture(Gdx.files.internal("data/musicB2.png"));
		musicB2F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		musicB3F = new Texture(Gdx.files.internal("data/musicB3.png"));
		musicB3F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		stadisticB1F = new Texture(Gdx.files.internal("data/stadisticB1.png"));
		stadisticB1F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		stadisticB2F = new Texture(Gdx.files.internal("data/stadisticB2.png"));
		stadisticB2F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		rateB1F = new Texture(Gdx.files.internal("data/rateB1.png"));
		rateB1F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		rateB2F = new Texture(Gdx.files.internal("data/rateB2.png"));
		rateB2F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		howB1F = new Texture(Gdx.files.internal("data/howB1.png"));
		howB1F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		howB2F = new Texture(Gdx.files.internal("data/howB2.png"));
		howB2F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		shopB1F = new Texture(Gdx.files.internal("data/shopB1.png"));
		shopB1F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		shopB2F = new Texture(Gdx.files.internal("data/shopB2.png"));
		shopB2F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		shareB1F = new Texture(Gdx.files.internal("data/shareB1.png"));
		shareB1F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		shareB2F = new Texture(Gdx.files.internal("data/shareB2.png"));
		shareB2F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		freeCoinsB1F = new Texture(Gdx.files.internal("data/freeCoinsB1.png"));
		freeCoinsB1F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		freeCoinsB2F = new Texture(Gdx.files.internal("data/freeCoinsB2.png"));
		freeCoinsB2F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		bPulsedShopF = new Texture(Gdx.files.internal("data/bPulsedShop.png"));
		bPulsedShopF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		// playF reads playB2.png and playNF reads playB1.png. The plain field names thus hold the
		// B2 images and the N-suffixed names hold the B1 images. next, nextArrow and restart
		// follow the same pattern.
		playF = new Texture(Gdx.files.internal("data/playB2.png"));
		playF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		cButF = new Texture(Gdx.files.internal("data/cBut.png"));
		cButF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		cButPressedF = new Texture(Gdx.files.internal("data/cButPressed.png"));
		cButPressedF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		cButLockF = new Texture(Gdx.files.internal("data/cButLock.png"));
		cButLockF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		playSoloF = new Texture(Gdx.files.internal("data/playSolo.png"));
		playSoloF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		playNF = new Texture(Gdx.files.internal("data/playB1.png"));
		playNF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		nextF = new Texture(Gdx.files.internal("data/nextB2.png"));
		nextF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		nextNF = new Texture(Gdx.files.internal("data/nextB1.png"));
		nextNF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		nextArrowF = new Texture(Gdx.files.internal("data/nextArrowB2.png"));
		nextArrowF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		nextArrowNF = new Texture(Gdx.files.internal("data/nextArrowB1.png"));
		nextArrowNF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		restartF = new Texture(Gdx.files.internal("data/restartB2.png"));
		restartF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		restartNF = new Texture(Gdx.files.internal("data/restartB1.png"));
		restartNF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		timerF = new Texture(Gdx.files.internal("data/timer.png"));
		timerF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		fingerF = new Texture(Gdx.files.internal("data/finger.png"));
		fingerF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		// Play field textures. arrowRF and arrowUF each feed two regions further down, one of them
		// mirrored, so two files cover four arrow directions.
		mallaF = new Texture(Gdx.files.internal("data/malla.png"));
		mallaF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		targetGF = new Texture(Gdx.files.internal("data/targetG.png"));
		targetGF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		targetRF = new Texture(Gdx.files.internal("data/targetR.png"));
		targetRF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		targetDeadF = new Texture(Gdx.files.internal("data/targetDead.png"));
		targetDeadF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		arrowRF = new Texture(Gdx.files.internal("data/arrowR.png"));
		arrowRF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		arrowUF = new Texture(Gdx.files.internal("data/arrowU.png"));
		arrowUF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		rWhiteF = new Texture(Gdx.files.internal("data/rWhite.png"));
		rWhiteF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		rWhitetranspF = new Texture(Gdx.files.internal("data/rWhiteTransp.png"));
		rWhitetranspF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		rAmarilloF = new Texture(Gdx.files.internal("data/rAmarillo.png"));
		rAmarilloF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		// Five bar textures, from levelBar1 to levelBar5. Each is later cut to 600x128 and, unlike
		// the menu buttons, is not flipped.
		bar1F = new Texture(Gdx.files.internal("data/levelBar1.png"));
		bar1F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		bar2F = new Texture(Gdx.files.internal("data/levelBar2.png"));
		bar2F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		bar3F = new Texture(Gdx.files.internal("data/levelBar3.png"));
		bar3F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		bar4F = new Texture(Gdx.files.internal("data/levelBar4.png"));
		bar4F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		bar5F = new Texture(Gdx.files.internal("data/levelBar5.png"));
		bar5F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		gafasF = new Texture(Gdx.files.internal("data/gafas.png"));
		gafasF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
	
		starF = new Texture(Gdx.files.internal("data/star.png"));
		starF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		starBF = new Texture(Gdx.files.internal("data/starB.png"));
		starBF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		sandClockF = new Texture(Gdx.files.internal("data/sandClock.png"));
		sandClockF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		clockF = new Texture(Gdx.files.internal("data/clock.png"));
		clockF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		circleRectangleF = new Texture(Gdx.files.internal("data/circleRectangle.png"));
		circleRectangleF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		askF = new Texture(Gdx.files.internal("data/ask.png"));
		askF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		trofeoF = new Texture(Gdx.files.internal("data/trofeo.png"));
		trofeoF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		trofeoColorF = new Texture(Gdx.files.internal("data/trofeoColor.png"));
		trofeoColorF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		// These medal textures read the m1Oro, m1Plata and m1Bronce files. In loadSprites, spMOro,
		// spMPlata and spMBronce read the same files into separate textures, while spOro, spPlata
		// and spBronce read mOro.png, mPlata.png and mBronce.png.
		mOroF = new Texture(Gdx.files.internal("data/m1Oro.png"));
		mOroF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		mPlataF = new Texture(Gdx.files.internal("data/m1Plata.png"));
		mPlataF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		mBronceF = new Texture(Gdx.files.internal("data/m1Bronce.png"));
		mBronceF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		closeF = new Texture(Gdx.files.internal("data/close.png"));
		closeF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		// One texture holds both title parts. titulo1 and titulo2 further down are two regions
		// into it, so disposing tituloF invalidates both.
		tituloF = new Texture(Gdx.files.internal("data/tituloA.png"));
		tituloF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		invisibleF = new Texture(Gdx.files.internal("data/invisible.png"));
		invisibleF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		checkF = new Texture(Gdx.files.internal("data/check.png"));
		checkF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		checkNoF = new Texture(Gdx.files.internal("data/checkNo.png"));
		checkNoF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		objectGafasF = new Texture(Gdx.files.internal("data/objectGafas.png"));
		objectGafasF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		objectOjoTF = new Texture(Gdx.files.internal("data/objectOjoTime.png"));
		objectOjoTF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		objectOjoF = new Texture(Gdx.files.internal("data/objectOjo.png"));
		objectOjoF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		coins15F = new Texture(Gdx.files.internal("data/coins15.png"));
		coins15F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		coins3F = new Texture(Gdx.files.internal("data/coins3.png"));
		coins3F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		// The six frame textures of the coin animation, moneda1 to moneda6. Each is later cut to
		// 146x142 and placed in the animation in that order.
		m1F = new Texture(Gdx.files.internal("data/moneda1.png"));
		m1F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		m2F = new Texture(Gdx.files.internal("data/moneda2.png"));
		m2F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		m3F = new Texture(Gdx.files.internal("data/moneda3.png"));
		m3F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		m4F = new Texture(Gdx.files.internal("data/moneda4.png"));
		m4F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		m5F = new Texture(Gdx.files.internal("data/moneda5.png"));
		m5F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		m6F = new Texture(Gdx.files.internal("data/moneda6.png"));
		m6F.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		mNoF = new Texture(Gdx.files.internal("data/monedaNo.png"));
		mNoF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		mBagF = new Texture(Gdx.files.internal("data/moneyBag.png"));
		mBagF.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		// Takes 179x315 from the top-left of its texture and, unlike most regions here, is left
		// unflipped.
		fondoBlack = new TextureRegion(fondoBlackF, 0, 0, 179, 315);
		
		// Regions take the top-left corner of each texture at a fixed size: 300x128 for level
		// buttons, 500x128 for world buttons and 256x256 for the round buttons below. Art larger
		// than the given size is cropped to it.
		but1a = new TextureRegion(button1aF, 0, 0, 300, 128);
		but1a.flip(false, true);
		but1b = new TextureRegion(button1bF, 0, 0, 300, 128);
		but1b.flip(false, true);
		lock = new TextureRegion(lockF, 0, 0, 300, 128);
		lock.flip(false, true);
		but2a = new TextureRegion(button2aF, 0, 0, 500, 128);
		but2a.flip(false, true);
		but2b = new TextureRegion(button2bF, 0, 0, 500, 128);
		but2b.flip(false, true);
		lock2 = new TextureRegion(lock2F, 0, 0, 500, 128);
		lock2.flip(false, true);
		musicB1 = new TextureRegion(musicB1F, 0, 0, 256, 256);
		musicB1.flip(false, true);
		musicB2 = new TextureRegion(musicB2F, 0, 0, 256, 256);
		musicB2.flip(false, true);
		musicB3 = new TextureRegion(musicB3F, 0, 0, 256, 256);
		musicB3.flip(false, true);
		stadisticB1 = new TextureRegion(stadisticB1F, 0, 0, 256, 256);
		stadisticB1.flip(false, true);
		stadisticB2 = new TextureRegion(stadisticB2F, 0, 0, 256, 256);
		stadisticB2.flip(false, true);
		rateB1 = new TextureRegion(rateB1F, 0, 0, 256, 256);
		rateB1.flip(false, true);
		rateB2 = new TextureRegion(rateB2F, 0, 0, 256, 256);
		rateB2.flip(false, true);
		howB1 = new TextureRegion(howB1F, 0, 0, 256, 256);
		howB1.flip(false, true);
		howB2 = new TextureRegion(howB2F, 0, 0, 256, 256);
		howB2.flip(false, true);
		shopB1 = new TextureRegion(shopB1F, 0, 0, 256, 256);
		shopB1.flip(false, true);
		shopB2 = new TextureRegion(shopB2F, 0, 0, 256, 256);
		shopB2.flip(false, true);
		shareB1 = new TextureRegion(shareB1F, 0, 0, 256, 256);
		shareB1.flip(false, true);
		shareB2 = new TextureRegion(shareB2F, 0, 0, 256, 256);
		shareB2.flip(false, true);
		freeCoinsB1 = new TextureRegion(freeCoinsB1F, 0, 0, 256, 256);
		freeCoinsB1.flip(false, true);
		freeCoinsB2 = new TextureRegion(freeCoinsB2F, 0, 0, 256, 256);
		freeCoinsB2.flip(false, true);
		// Taken at 609x132 and left unflipped, unlike the round buttons above it.
		bPulsedShop = new TextureRegion(bPulsedShopF, 0, 0, 609, 132);
		
		// The 512x512 buttons stay unflipped, except cButLock and the two restart regions. So cBut
		// and cButLock differ in vertical orientation even though they share a size.
		cBut = new TextureRegion(cButF, 0, 0, 512, 512);
		cButPressed = new TextureRegion(cButPressedF, 0, 0, 512, 512);
		cButLock = new TextureRegion(cButLockF, 0, 0, 512, 512);
		cButLock.flip(false, true);
		playSolo = new TextureRegion(playSoloF, 0, 0, 512, 512);
		play = new TextureRegion(playF, 0, 0, 512, 512);
		playN = new TextureRegion(playNF, 0, 0, 512, 512);
		next = new TextureRegion(nextF, 0, 0, 512, 512);
		nextN = new TextureRegion(nextNF, 0, 0, 512, 512);
		// prev reuses nextF and flips it horizontally, giving a mirror image of next without an
		// extra file. prevN, prevArrow and prevArrowN do the same with their textures. They share
		// those textures with the next regions and have no F field of their own.
		prev = new TextureRegion(nextF, 0, 0, 512, 512);
		prev.flip(true, false);
		prevN = new TextureRegion(nextNF, 0, 0, 512, 512);
		prevN.flip(true, false);
		nextArrow = new TextureRegion(nextArrowF, 0, 0, 512, 512);
		nextArrowN = new TextureRegion(nextArrowNF, 0, 0, 512, 512);
		prevArrow = new TextureRegion(nextArrowF, 0, 0, 512, 512);
		prevArrow.flip(true, false);
		prevArrowN = new TextureRegion(nextArrowNF, 0, 0, 512, 512);
		prevArrowN.flip(true, false);
		restart = new TextureRegion(restartF, 0, 0, 512, 512);
		restart.flip(false, true);
		restartN = new TextureRegion(restartNF, 0, 0, 512, 512);
		restartN.flip(false, true);
		
		// The timer region is 300x128, the same size as the level buttons, and flipped like them.
		timer = new TextureRegion(timerF, 0, 0, 300, 128);
		timer.flip(false, true);
		finger = new TextureRegion(fingerF, 0, 0, 256, 256);
		finger.flip(false, true);
		
		gafas = new TextureRegion(gafasF, 0, 0, 128, 128);
		gafas.flip(false, true);
	
		star = new TextureRegion(starF, 0, 0, 256, 256);
		star.flip(false, true);
		starB = new TextureRegion(starBF, 0, 0, 128, 128);
		starB.flip(false, true);
		
		sandClock = new TextureRegion(sandClockF, 0, 0, 256, 256);
		sandClock.flip(false, true);
		clock = new TextureRegion(clockF, 0, 0, 256, 256);
		clock.flip(false, true);
		
		// Taken at 783x249 and, unlike its neighbours, not flipped.
		circleRectangle = new TextureRegion(circleRectangleF, 0, 0, 783, 249);
		
		// 83x117 is the only non-square, non-button size among these small regions; it is flipped
		// like the rest.
		ask = new TextureRegion(askF, 0, 0, 83, 117);
		ask.flip(false, true);
		
		trofeo = new TextureRegion(trofeoF, 0, 0, 256, 256);
		trofeo.flip(false, true);
		trofeoColor = new TextureRegion(trofeoColorF, 0, 0, 256, 256);
		trofeoColor.flip(false, true);
		
		mOro = new TextureRegion(mOroF, 0, 0, 377, 377);
		mOro.flip(false, true);
		mPlata = new TextureRegion(mPlataF, 0, 0, 377, 377);
		mPlata.flip(false, true);
		mBronce = new TextureRegion(mBronceF, 0, 0, 377, 377);
		mBronce.flip(false, true);
		
		close = new TextureRegion(closeF, 0, 0, 87, 87);
		close.flip(false, true);
		
		// titulo1 covers rows 0 to 156 (height 157). titulo2 starts at row 158 and is given a
		// height of 315. Each region is flipped on its own, so each part turns upright within its
		// own rectangle, and the two parts do not trade places.
		titulo1 = new TextureRegion(tituloF, 0, 0, 519, 157);
		titulo1.flip(false, true);
		titulo2 = new TextureRegion(tituloF, 0, 158, 519, 315);
		titulo2.flip(false, true);
		
		// A 10x10 region, left unflipped.
		invisible = new TextureRegion(invisibleF, 0, 0, 10, 10);
		check = new TextureRegion(checkF, 0, 0, 128, 128);
		check.flip(false, true);
		checkNo = new TextureRegion(checkNoF, 0, 0, 128, 128);
		checkNo.flip(false, true);
		
		objectGafas = new TextureRegion(objectGafasF, 0, 0, 165, 165);
		objectGafas.flip(false, true);
		objectOjoT = new TextureRegion(objectOjoTF, 0, 0, 165, 165);
		objectOjoT.flip(false, true);
		objectOjo = new TextureRegion(objectOjoF, 0, 0, 165, 165);
		objectOjo.flip(false, true);
		
		// The two coin-pack images differ in size: coins15 is 345x345 and coins3 is 400x400, and
		// both are flipped.
		coins15 = new TextureRegion(coins15F, 0, 0, 345, 345);
		coins15.flip(false, true);
		coins3 = new TextureRegion(coins3F, 0, 0, 400, 400);
		coins3.flip(false, true);
		// All six frames are 146x142 and flipped the same way. This keeps the coin steady while
		// the animation switches frames.
		m1 = new TextureRegion(m1F, 0, 0, 146, 142);
		m1.flip(false, true);
		m2 = new TextureRegion(m2F, 0, 0, 146, 142);
		m2.flip(false, true);
		m3 = new TextureRegion(m3F, 0, 0, 146, 142);
		m3.flip(false, true);
		m4 = new TextureRegion(m4F, 0, 0, 146, 142);
		m4.flip(false, true);
		m5 = new TextureRegion(m5F, 0, 0, 146, 142);
		m5.flip(false, true);
		m6 = new TextureRegion(m6F, 0, 0, 146, 142);
		m6.flip(false, true);
		mNo = new TextureRegion(mNoF, 0, 0, 200, 200);
		mNo.flip(false, true);
		mBag = new TextureRegion(mBagF, 0, 0, 256, 256);
		mBag.flip(false, true);
		
		// The play field regions malla, the three targets and the arrows are left unflipped,
		// unlike the menu regions above.
		malla = new TextureRegion(mallaF, 0, 0, 714, 1260);
		targetG = new TextureRegion(targetGF, 0, 0, 256, 256);
		targetR = new TextureRegion(targetRF, 0, 0, 256, 256);
		targetDead = new TextureRegion(targetDeadF, 0, 0, 256, 256);
		// arrowL is the arrowRF image mirrored left to right. arrowD is arrowUF exactly as stored,
		// and arrowU is the vertically flipped copy of the same texture.
		arrowR = new TextureRegion(arrowRF, 0, 0, 256, 256);
		arrowL = new TextureRegion(arrowRF, 0, 0, 256, 256);
		arrowL.flip(true, false);
		arrowD = new TextureRegion(arrowUF, 0, 0, 256, 256);
		arrowU = new TextureRegion(arrowUF, 0, 0, 256, 256);
		arrowU.flip(false, true);
		
		// Two 20x20 squares, both unflipped.
		rWhiteTransp = new TextureRegion(rWhitetranspF, 0, 0, 20, 20);
		rWhite = new TextureRegion(rWhiteF, 0, 0, 20, 20);
		// Starts 15 texels in from the left edge and spans 280x88. It is the only region here with
		// a nonzero x origin.
		rAmarillo = new TextureRegion(rAmarilloF, 15, 0, 280, 88);
		
		bar1 = new TextureRegion(bar1F, 0, 0, 600, 128);
		bar2 = new TextureRegion(bar2F, 0, 0, 600, 128);
		bar3 = new TextureRegion(bar3F, 0, 0, 600, 128);
		bar4 = new TextureRegion(bar4F, 0, 0, 600, 128);
		bar5 = new TextureRegion(bar5F, 0, 0, 600, 128);
		
		// Each size is a separate BitmapFont loaded from the same .fnt file, because the scale
		// lives in each font's own data. Changing the scale of one shared instance would resize
		// text for every caller. At 0.1, a glyph 100 units tall in the font file draws 10 units
		// tall; at 0.25 it draws 25. The negative y scale mirrors glyphs vertically.
		textSWhite = new BitmapFont(Gdx.files.internal("data/fuenteWhite.fnt"));
		textSWhite.getData().setScale(0.1f, -0.1f);
		textMWhite = new BitmapFont(Gdx.files.internal("data/fuenteWhite.fnt"));
		textMWhite.getData().setScale(0.11f, -0.11f);
		textLWhite = new BitmapFont(Gdx.files.internal("data/fuenteWhite.fnt"));
		textLWhite.getData().setScale(0.15f, -0.15f);
		textXLWhite = new BitmapFont(Gdx.files.internal("data/fuenteWhite.fnt"));
		textXLWhite.getData().setScale(0.25f, -0.25f);
		
		// The black set repeats the white set's four scales (0.1, 0.11, 0.15 and 0.25), so a white
		// and a black font of the same size letter draw text of the same size.
		textSBlack = new BitmapFont(Gdx.files.internal("data/fuenteBlack.fnt"));
		textSBlack.getData().setScale(0.1f, -0.1f);
		textMBlack = new BitmapFont(Gdx.files.internal("data/fuenteBlack.fnt"));
		textMBlack.getData().setScale(0.11f, -0.11f);
		textLBlack = new BitmapFont(Gdx.files.internal("data/fuenteBlack.fnt"));
		textLBlack.getData().setScale(0.15f, -0.15f);
		textXLBlack = new BitmapFont(Gdx.files.internal("data/fuenteBlack.fnt"));
		textXLBlack.getData().setScale(0.25f, -0.25f);
		
		// Frames go in the order m1 to m6, which is the order the animation steps through them.
		TextureRegion [] moneda = new TextureRegion [6];
		moneda [0] = m1;
		moneda [1] = m2;
		moneda [2] = m3;
		moneda [3] = m4;
		moneda [4] = m5;
		moneda [5] = m6;
		
		// 0.12 seconds per frame gives a loop of 6 × 0.12 = 0.72 seconds. In LOOP mode,
		// getKeyFrame(0.30) gives index 2 (0.30 / 0.12 = 2.5, truncated), which is m3.
		// getKeyFrame(0.80) wraps: 0.80 / 0.12 = 6.67, truncated to 6, and 6 mod 6 = 0, which is
		// m1.
		monedaAnimation = new Animation<TextureRegion>(0.12f, moneda);
		monedaAnimation.setPlayMode(Animation.PlayMode.LOOP);

		// Set last, so getLoading() is true only when every step above finished without throwing.
		load = true;
	}
	
	/**
	 * Creates every sprite on a freshly loaded Texture; load() calls it. A second call assigns new
	 * sprites and new textures to every field, and this method itself does not dispose the
	 * textures held by the previous sprites.
	 */
	public static void loadSprites(){
		// These two read tituloA.png and tituloB.png as whole images, apart from the tituloF
		// texture and its two regions.
		spTituloA = new Sprite(new Texture("data/tituloA.png"));
		spTituloA.flip(false, true);
		spTituloB = new Sprite(new Texture("data/tituloB.png"));
		spTituloB.flip(false, true);
		
		// spMallaOnOff, spHideTutorial, spMalla to spMalla4 and spFondoBlack all load
		// fondoBlack.png, each into its own texture. Only spFondoBlack gets a size, position and
		// alpha in this method.
		spMallaOnOff = new Sprite(new Texture("data/fondoBlack.png"));
		
		// spriteTimer stays unflipped at the natural size of timer.png. spriteFinger reads
		// fingerGiro.png, a different file from the finger sprites below.
		spriteTimer = new Sprite(new Texture("data/timer.png"));
		spriteFinger = new Sprite(new Texture("data/fingerGiro.png"));
		spriteFinger.flip(false, true);
		
		// Four finger sprites, each with its own copy of finger.png, so each can be moved or
		// released on its own.
		spFing1 = new Sprite(new Texture("data/finger.png"));
		spFing1.flip(false, true);
		
		spFing2 = new Sprite(new Texture("data/finger.png"));
		spFing2.flip(false, true);
		
		spFing3 = new Sprite(new Texture("data/finger.png"));
		spFing3.flip(false, true);
		
		spFing4 = new Sprite(new Texture("data/finger.png"));
		spFing4.flip(false, true);
		
		// The three stars are flipped first and then set to 0 by 0, so they draw nothing until
		// given a size. The flip survives the resize because it changes texture coordinates, not
		// the size.
		spriteStar1 = new Sprite(new Texture("data/star.png"));
		spriteStar1.flip(false, true);
		spriteStar2 = new Sprite(new Texture("data/star.png"));
		spriteStar2.flip(false, true);
		spriteStar3 = new Sprite(new Texture("data/star.png"));
		spriteStar3.flip(false, true);
		spriteStar1.setSize(0, 0);
		spriteStar2.setSize(0, 0);
		spriteStar3.setSize(0, 0);
		
		// Width is midPointX * 2 - 4 = 68 * 2 - 4 = 132. Placed at x = 2, the sprite leaves a
		// 2-unit margin on each side of the 136-unit width. Its height starts at 0.
		spStadistic = new Sprite(new Texture("data/fondoStadistics.png"));
		spStadistic.flip(false, true);
		spStadistic.setSize(midPointX * 2 - 4, 0);
		spStadistic.setPosition(2, 2);
		
		// The side pieces come in right and left versions from the same file, the left one
		// mirrored horizontally. spLTot is flipped only after spBarTot is built, which has no
		// effect on either because they are separate sprites.
		spBarWin = new Sprite(new Texture("data/barWin.png"));
		spBarFail = new Sprite(new Texture("data/barFail.png"));
		spRFail = new Sprite(new Texture("data/barSideFail.png"));
		spLFail = new Sprite(new Texture("data/barSideFail.png"));
		spLFail.flip(true, false);
		spRWin = new Sprite(new Texture("data/barSideWin.png"));
		spLWin = new Sprite(new Texture("data/barSideWin.png"));
		spLWin.flip(true, false);
		spRTot = new Sprite(new Texture("data/barSideTot.png"));
		spLTot = new Sprite(new Texture("data/barSideTot.png"));
		spBarTot = new Sprite(new Texture("data/barTot.png"));
		spLTot.flip(true, false);
		
		// All nine bar sprites start 0 wide and 15 tall. They draw nothing until a width is set,
		// and their height is already fixed.
		spBarFail.setSize(0, 15);
		spRFail.setSize(0, 15);
		spLFail.setSize(0, 15);
		spBarWin.setSize(0, 15);
		spRWin.setSize(0, 15);
		spLWin.setSize(0, 15);
		spRTot.setSize(0, 15);
		spLTot.setSize(0, 15);
		spBarTot.setSize(0, 15);
		
		// The message, tutorial background, shop background and tutorial finger each get their own
		// texture and a vertical flip. They keep the natural size of their image.
		spMessage = new Sprite(new Texture("data/message.png"));
		spMessage.flip(false, true);
		
		spFondoTuto = new Sprite(new Texture("data/fondoTutorial.png"));
		spFondoTuto.flip(false, true);
		
		spFondoShop = new Sprite(new Texture("data/fondoShop.png"));
		spFondoShop.flip(false, true);
		
		spFingerTuto = new Sprite(new Texture("data/fingerGiro.png"));
		spFingerTuto.flip(false, true);
		
		spHideTutorial = new Sprite(new Texture("data/fondoBlack.png"));
		
		// The five spMalla sprites are separate instances over separate copies of fondoBlack.png.
		// Each can be sized, placed and tinted independently.
		spMalla = new Sprite(new Texture("data/fondoBlack.png"));
		spMalla1 = new Sprite(new Texture("data/fondoBlack.png"));
		spMalla2 = new Sprite(new Texture("data/fondoBlack.png"));
		spMalla3 = new Sprite(new Texture("data/fondoBlack.png"));
		spMalla4 = new Sprite(new Texture("data/fondoBlack.png"));
		
		spFondoBlack = new Sprite(new Texture("data/fondoBlack.png"));
		// Size is midPointX * 2 + 2 by midPointY * 2 + 2, which is 138 by 242. Placed at (0, 0),
		// it covers the whole 136x240 area and runs 2 units past the right and far edges.
		spFondoBlack.setSize(midPointX * 2 + 2, midPointY * 2 + 2);
		spFondoBlack.setPosition(0, 0);
		// Keeps the sprite's current r, g and b tint, white by default, and changes only alpha to
		// 0.85, so the black image draws 85% opaque.
		spFondoBlack.setColor(spFondoBlack.getColor().r, spFondoBlack.getColor().g, spFondoBlack.getColor().b, 0.85f);
		
		// Both timer sprites load rWhite.png and keep its natural size here.
		spTimerTransp = new Sprite(new Texture("data/rWhite.png"));
		spTimer = new Sprite(new Texture("data/rWhite.png"));
		
		// The three sand-clock sprites load clock.png, the same file as clockF, each into a
		// texture of its own. They start at zero size, so they draw nothing until resized.
		spSandClock1 = new Sprite(new Texture("data/clock.png"));
		spSandClock1.flip(false, true);
		spSandClock2 = new Sprite(new Texture("data/clock.png"));
		spSandClock2.flip(false, true);
		spSandClock3 = new Sprite(new Texture("data/clock.png"));
		spSandClock3.flip(false, true);
		spSandClock1.setSize(0, 0);
		spSandClock2.setSize(0, 0);
		spSandClock3.setSize(0, 0);
		
		// spOro, spPlata and spBronce start at zero size. spMOro, spMPlata and spMBronce keep the
		// natural size of their images.
		spOro = new Sprite(new Texture("data/mOro.png"));
		spPlata = new Sprite(new Texture("data/mPlata.png"));
		spBronce = new Sprite(new Texture("data/mBronce.png"));
		spOro.flip(false, true);
		spPlata.flip(false, true);
		spBronce.flip(false, true);
		spMOro = new Sprite(new Texture("data/m1Oro.png"));
		spMPlata = new Sprite(new Texture("data/m1Plata.png"));
		spMBronce = new Sprite(new Texture("data/m1Bronce.png"));
		spMOro.flip(false, true);
		spMPlata.flip(false, true);
		spMBronce.flip(false, true);
		spOro.setSize(0, 0);
		spPlata.setSize(0, 0);
		spBronce.setSize(0, 0);
		
		spGameOver = new Sprite(new Texture("data/gameOver.png"));
		spGameOver.flip(false, true);
		
		// All three coin sprites read moneda1.png, the image of the animation's first frame, each
		// into a separate texture.
		spCoin1 = new Sprite(new Texture("data/moneda1.png"));
		spCoin1.flip(false, true);
		spCoin2 = new Sprite(new Texture("data/moneda1.png"));
		spCoin2.flip(false, true);
		spCoin3 = new Sprite(new Texture("data/moneda1.png"));
		spCoin3.flip(false, true);
		spBag = new Sprite(new Texture("data/moneyBag.png"));
		spBag.flip(false, true);
		
		// spObj2 and spObj2Run both read objectOjoTime.png. They are separate sprites, so one can
		// move or scale while the other stays put.
		spObj1 = new Sprite(new Texture("data/objectGafas.png"));
		spObj1.flip(false, true);
		spObj2 = new Sprite(new Texture("data/objectOjoTime.png"));
		spObj2.flip(false, true);
		spObj2Run = new Sprite(new Texture("data/objectOjoTime.png"));
		spObj2Run.flip(false, true);
		spObj3 = new Sprite(new Texture("data/objectOjo.png"));
		spObj3.flip(false, true);
		
		// Four copies of one icon are flipped in the four possible combinations: vertical only,
		// both axes, horizontal only, and none. Together they give every mirror orientation of the
		// image.
		spw3Icon1 = new Sprite(new Texture("data/w3Icon.png"));
		spw3Icon1.flip(false, true);
		spw3Icon2 = new Sprite(new Texture("data/w3Icon.png"));
		spw3Icon2.flip(true, true);
		spw3Icon3 = new Sprite(new Texture("data/w3Icon.png"));
		spw3Icon3.flip(true, false);
		spw3Icon4 = new Sprite(new Texture("data/w3Icon.png"));
		spw3Icon4.flip(false, false);
		
		// These sprites load freeCoinsB1.png and freeCoinsB2.png again, into textures separate
		// from freeCoinsB1F and freeCoinsB2F.
		spfreeCoinsB1 = new Sprite(new Texture("data/freeCoinsB1.png"));
		spfreeCoinsB1.flip(false, true);
		spfreeCoinsB2 = new Sprite(new Texture("data/freeCoinsB2.png"));
		spfreeCoinsB2.flip(false, true);
		
		spCoinsCirc = new Sprite(new Texture("data/coinsCirc.png"));
		spCoinsCirc.flip(false, true);
	}
	
	/**
	 * Returns true only on the call that actually loads world 1. Once maps1Loaded is set, later
	 * calls do nothing and return false until dispose() clears the flag. For example: first call
	 * true, second call false, and a call after dispose() true again. It reads prefs, so load()
	 * must have run first.
	 */
	public static boolean loadMaps1(){
		boolean result = true;
		if(!maps1Loaded){
			// Record keys for all 45 levels are seeded with 0 only when absent, so a stored value
			// is never overwritten here. Like the defaults in load(), these puts are not flushed
			// until some setter calls flush().
			if(!prefs.contains("w1m1")) prefs.putFloat("w1m1", 0);
			if(!prefs.contains("w1m2")) prefs.putFloat("w1m2", 0);
			if(!prefs.contains("w1m3")) prefs.putFloat("w1m3", 0);
			if(!prefs.contains("w1m4")) prefs.putFloat("w1m4", 0);
			if(!prefs.contains("w1m5")) prefs.putFloat("w1m5", 0);
			if(!prefs.contains("w1m6")) prefs.putFloat("w1m6", 0);
			if(!prefs.contains("w1m7")) prefs.putFloat("w1m7", 0);
			if(!prefs.contains("w1m8")) prefs.putFloat("w1m8", 0);
			if(!prefs.contains("w1m9")) prefs.putFloat("w1m9", 0);
			if(!prefs.contains("w1m10")) prefs.putFloat("w1m10", 0);
			if(!prefs.contains("w1m11")) prefs.putFloat("w1m11", 0);
			if(!prefs.contains("w1m12")) prefs.putFloat("w1m12", 0);
			if(!prefs.contains("w1m13")) prefs.putFloat("w1m13", 0);
			if(!prefs.contains("w1m14")) prefs.putFloat("w1m14", 0);
			if(!prefs.contains("w1m15")) prefs.putFloat("w1m15", 0);
			if(!prefs.contains("w1m16")) prefs.putFloat("w1m16", 0);
			if(!prefs.contains("w1m17")) prefs.putFloat("w1m17", 0);
			if(!prefs.contains("w1m18")) prefs.putFloat("w1m18", 0);
			if(!prefs.contains("w1m19")) prefs.putFloat("w1m19", 0);
			if(!prefs.contains("w1m20")) prefs.putFloat("w1m20", 0);
			if(!prefs.contains("w1m21")) prefs.putFloat("w1m21", 0);
			if(!prefs.contains("w1m22")) prefs.putFloat("w1m22", 0);
			if(!prefs.contains("w1m23")) prefs.putFloat("w1m23", 0);
			if(!prefs.contains("w1m24")) prefs.putFloat("w1m24", 0);
			if(!prefs.contains("w1m25")) prefs.putFloat("w1m25", 0);
			if(!prefs.contains("w1m26")) prefs.putFloat("w1m26", 0);
			if(!prefs.contains("w1m27")) prefs.putFloat("w1m27", 0);
			if(!prefs.contains("w1m28")) prefs.putFloat("w1m28", 0);
			if(!prefs.contains("w1m29")) prefs.putFloat("w1m29", 0);
			if(!prefs.contains("w1m30")) prefs.putFloat("w1m30", 0);
			if(!prefs.contains("w1m31")) prefs.putFloat("w1m31", 0);
			if(!prefs.contains("w1m32")) prefs.putFloat("w1m32", 0);
			if(!prefs.contains("w1m33")) prefs.putFloat("w1m33", 0);
			if(!prefs.contains("w1m34")) prefs.putFloat("w1m34", 0);
			if(!prefs.contains("w1m35")) prefs.putFloat("w1m35", 0);
			if(!prefs.contains("w1m36")) prefs.putFloat("w1m36", 0);
			if(!prefs.contains("w1m37")) prefs.putFloat("w1m37", 0);
			if(!prefs.contains("w1m38")) prefs.putFloat("w1m38", 0);
			if(!prefs.contains("w1m39")) prefs.putFloat("w1m39", 0);
			if(!prefs.contains("w1m40")) prefs.putFloat("w1m40", 0);
			if(!prefs.contains("w1m41")) prefs.putFloat("w1m41", 0);
			if(!prefs.contains("w1m42")) prefs.putFloat("w1m42", 0);
			if(!prefs.contains("w1m43")) prefs.putFloat("w1m43", 0);
			if(!prefs.contains("w1m44")) prefs.putFloat("w1m44", 0);
			if(!prefs.contains("w1m45")) prefs.putFloat("w1m45", 0);
			// All 45 maps load synchronously within this one call, so the caller waits for the
			// whole world. maps1Loaded is set only after the last map has loaded without throwing.
			w1m1 = new TmxMapLoader().load("maps/w1m1.tmx");
			w1m2 = new TmxMapLoader().load("maps/w1m2.tmx");
			w1m3 = new TmxMapLoader().load("maps/w1m3.tmx");
			w1m4 = new TmxMapLoader().load("maps/w1m4.tmx");
			w1m5 = new TmxMapLoader().load("maps/w1m5.tmx");
			w1m6 = new TmxMapLoader().load("maps/w1m6.tmx");
			w1m7 = new TmxMapLoader().load("maps/w1m7.tmx");
			w1m8 = new TmxMapLoader().load("maps/w1m8.tmx");
			w1m9 = new TmxMapLoader().load("maps/w1m9.tmx");
			w1m10 = new TmxMapLoader().load("maps/w1m10.tmx");
			w1m11 = new TmxMapLoader().load("maps/w1m11.tmx");
			w1m12 = new TmxMapLoader().load("maps/w1m12.tmx");
			w1m13 = new TmxMapLoader().load("maps/w1m13.tmx");
			w1m14 = new TmxMapLoader().load("maps/w1m14.tmx");
			w1m15 = new TmxMapLoader().load("maps/w1m15.tmx");
			w1m16 = new TmxMapLoader().load("maps/w1m16.tmx");
			w1m17 = new TmxMapLoader().load("maps/w1m17.tmx");
			w1m18 = new TmxMapLoader().load("maps/w1m18.tmx");
			w1m19 = new TmxMapLoader().load("maps/w1m19.tmx");
			w1m20 = new TmxMapLoader().load("maps/w1m20.tmx");
			w1m21 = new TmxMapLoader().load("maps/w1m21.tmx");
			w1m22 = new TmxMapLoader().load("maps/w1m22.tmx");
			w1m23 = new TmxMapLoader().load("maps/w1m23.tmx");
			w1m24 = new TmxMapLoader().load("maps/w1m24.tmx");
			w1m25 = new TmxMapLoader().load("maps/w1m25.tmx");
			w1m26 = new TmxMapLoader().load("maps/w1m26.tmx");
			w1m27 = new TmxMapLoader().load("maps/w1m27.tmx");
			w1m28 = new TmxMapLoader().load("maps/w1m28.tmx");
			w1m29 = new TmxMapLoader().load("maps/w1m29.tmx");
			w1m30 = new TmxMapLoader().load("maps/w1m30.tmx");
			w1m31 = new TmxMapLoader().load("maps/w1m31.tmx");
			w1m32 = new TmxMapLoader().load("maps/w1m32.tmx");
			w1m33 = new TmxMapLoader().load("maps/w1m33.tmx");
			w1m34 = new TmxMapLoader().load("maps/w1m34.tmx");
			w1m35 = new TmxMapLoader().load("maps/w1m35.tmx");
			w1m36 = new TmxMapLoader().load("maps/w1m36.tmx");
			w1m37 = new TmxMapLoader().load("maps/w1m37.tmx");
			w1m38 = new TmxMapLoader().load("maps/w1m38.tmx");
			w1m39 = new TmxMapLoader().load("maps/w1m39.tmx");
			w1m40 = new TmxMapLoader().load("maps/w1m40.tmx");
			w1m41 = new TmxMapLoader().load("maps/w1m41.tmx");
			w1m42 = new TmxMapLoader().load("maps/w1m42.tmx");
			w1m43 = new TmxMapLoader().load("maps/w1m43.tmx");
			w1m44 = new TmxMapLoader().load("maps/w1m44.tmx");
			w1m45 = new TmxMapLoader().load("maps/w1m45.tmx");
			maps1Loaded = true;
		}
		else result = false;
		return result;
	}
	
	/**
	 * Same steps as loadMaps1 for world 2, using maps2Loaded, keys w2m1 to w2m45 and the files
	 * maps/w2m*.tmx. Each world has its own flag, so loading world 2 neither needs nor triggers
	 * world 1.
	 */
	public static boolean loadMaps2(){
		boolean result = true;
		if(!maps2Loaded){
			if(!prefs.contains("w2m1")) prefs.putFloat("w2m1", 0);
			if(!prefs.contains("w2m2")) prefs.putFloat("w2m2", 0);
			if(!prefs.contains("w2m3")) prefs.putFloat("w2m3", 0);
			if(!prefs.contains("w2m4")) prefs.putFloat("w2m4", 0);
			if(!prefs.contains("w2m5")) prefs.putFloat("w2m5", 0);
			if(!prefs.contains("w2m6")) prefs.putFloat("w2m6", 0);
			if(!prefs.contains("w2m7")) prefs.putFloat("w2m7", 0);
			if(!prefs.contains("w2m8")) prefs.putFloat("w2m8", 0);
			if(!prefs.contains("w2m9")) prefs.putFloat("w2m9", 0);
			if(!prefs.contains("w2m10")) prefs.putFloat("w2m10", 0);
			if(!prefs.contains("w2m11")) prefs.putFloat("w2m11", 0);
			if(!prefs.contains("w2m12")) prefs.putFloat("w2m12", 0);
			if(!prefs.contains("w2m13")) prefs.putFloat("w2m13", 0);
			if(!prefs.contains("w2m14")) prefs.putFloat("w2m14", 0);
			if(!prefs.contains("w2m15")) prefs.putFloat("w2m15", 0);
			if(!prefs.contains("w2m16")) prefs.putFloat("w2m16", 0);
			if(!prefs.contains("w2m17")) prefs.putFloat("w2m17", 0);
			if(!prefs.contains("w2m18")) prefs.putFloat("w2m18", 0);
			if(!prefs.contains("w2m19")) prefs.putFloat("w2m19", 0);
			if(!prefs.contains("w2m20")) prefs.putFloat("w2m20", 0);
			if(!prefs.contains("w2m21")) prefs.putFloat("w2m21", 0);
			if(!prefs.contains("w2m22")) prefs.putFloat("w2m22", 0);
			if(!prefs.contains("w2m23")) prefs.putFloat("w2m23", 0);
			if(!prefs.contains("w2m24")) prefs.putFloat("w2m24", 0);
			if(!prefs.contains("w2m25")) prefs.putFloat("w2m25", 0);
			if(!prefs.contains("w2m26")) prefs.putFloat("w2m26", 0);
			if(!prefs.contains("w2m27")) prefs.putFloat("w2m27", 0);
			if(!prefs.contains("w2m28")) prefs.putFloat("w2m28", 0);
			if(!prefs.contains("w2m29")) prefs.putFloat("w2m29", 0);
			if(!prefs.contains("w2m30")) prefs.putFloat("w2m30", 0);
			if(!prefs.contains("w2m31")) prefs.putFloat("w2m31", 0);
			if(!prefs.contains("w2m32")) prefs.putFloat("w2m32", 0);
			if(!prefs.contains("w2m33")) prefs.putFloat("w2m33", 0);
			if(!prefs.contains("w2m34")) prefs.putFloat("w2m34", 0);
			if(!prefs.contains("w2m35")) prefs.putFloat("w2m35", 0);
			if(!prefs.contains("w2m36")) prefs.putFloat("w2m36", 0);
			if(!prefs.contains("w2m37")) prefs.putFloat("w2m37", 0);
			if(!prefs.contains("w2m38")) prefs.putFloat("w2m38", 0);
			if(!prefs.contains("w2m39")) prefs.putFloat("w2m39", 0);
			if(!prefs.contains("w2m40")) prefs.putFloat("w2m40", 0);
			if(!prefs.contains("w2m41")) prefs.putFloat("w2m41", 0);
			if(!prefs.contains("w2m42")) prefs.putFloat("w2m42", 0);
			if(!prefs.contains("w2m43")) prefs.putFloat("w2m43", 0);
			if(!prefs.contains("w2m44")) prefs.putFloat("w2m44", 0);
			if(!prefs.contains("w2m45")) prefs.putFloat("w2m45", 0);
			// Forty-five synchronous loads for world 2; maps2Loaded is set only once all of them
			// have returned.
			w2m1 = new TmxMapLoader().load("maps/w2m1.tmx");
			w2m2 = new TmxMapLoader().load("maps/w2m2.tmx");
			w2m3 = new TmxMapLoader().load("maps/w2m3.tmx");
			w2m4 = new TmxMapLoader().load("maps/w2m4.tmx");
			w2m5 = new TmxMapLoader().load("maps/w2m5.tmx");
			w2m6 = new TmxMapLoader().load("maps/w2m6.tmx");
			w2m7 = new TmxMapLoader().load("maps/w2m7.tmx");
			w2m8 = new TmxMapLoader().load("maps/w2m8.tmx");
			w2m9 = new TmxMapLoader().load("maps/w2m9.tmx");
			w2m10 = new TmxMapLoader().load("maps/w2m10.tmx");
			w2m11 = new TmxMapLoader().load("maps/w2m11.tmx");
			w2m12 = new TmxMapLoader().load("maps/w2m12.tmx");
			w2m13 = new TmxMapLoader().load("maps/w2m13.tmx");
			w2m14 = new TmxMapLoader().load("maps/w2m14.tmx");
			w2m15 = new TmxMapLoader().load("maps/w2m15.tmx");
			w2m16 = new TmxMapLoader().load("maps/w2m16.tmx");
			w2m17 = new TmxMapLoader().load("maps/w2m17.tmx");
			w2m18 = new TmxMapLoader().load("maps/w2m18.tmx");
			w2m19 = new TmxMapLoader().load("maps/w2m19.tmx");
			w2m20 = new TmxMapLoader().load("maps/w2m20.tmx");
			w2m21 = new TmxMapLoader().load("maps/w2m21.tmx");
			w2m22 = new TmxMapLoader().load("maps/w2m22.tmx");
			w2m23 = new TmxMapLoader().load("maps/w2m23.tmx");
			w2m24 = new TmxMapLoader().load("maps/w2m24.tmx");
			w2m25 = new TmxMapLoader().load("maps/w2m25.tmx");
			w2m26 = new TmxMapLoader().load("maps/w2m26.tmx");
			w2m27 = new TmxMapLoader().load("maps/w2m27.tmx");
			w2m28 = new TmxMapLoader().load("maps/w2m28.tmx");
			w2m29 = new TmxMapLoader().load("maps/w2m29.tmx");
			w2m30 = new TmxMapLoader().load("maps/w2m30.tmx");
			w2m31 = new TmxMapLoader().load("maps/w2m31.tmx");
			w2m32 = new TmxMapLoader().load("maps/w2m32.tmx");
			w2m33 = new TmxMapLoader().load("maps/w2m33.tmx");
			w2m34 = new TmxMapLoader().load("maps/w2m34.tmx");
			w2m35 = new TmxMapLoader().load("maps/w2m35.tmx");
			w2m36 = new TmxMapLoader().load("maps/w2m36.tmx");
			w2m37 = new TmxMapLoader().load("maps/w2m37.tmx");
			w2m38 = new TmxMapLoader().load("maps/w2m38.tmx");
			w2m39 = new TmxMapLoader().load("maps/w2m39.tmx");
			w2m40 = new TmxMapLoader().load("maps/w2m40.tmx");
			w2m41 = new TmxMapLoader().load("maps/w2m41.tmx");
			w2m42 = new TmxMapLoader().load("maps/w2m42.tmx");
			w2m43 = new TmxMapLoader().load("maps/w2m43.tmx");
			w2m44 = new TmxMapLoader().load("maps/w2m44.tmx");
			w2m45 = new TmxMapLoader().load("maps/w2m45.tmx");
			maps2Loaded = true;
		}
		else result = false;
		return result;
	}
	
	/**
	 * Same steps as loadMaps1 for world 3, using maps3Loaded, keys w3m1 to w3m45 and the files
	 * maps/w3m*.tmx. It returns false without touching anything if world 3 is already loaded.
	 */
	public static boolean loadMaps3(){
		boolean result = true;
		if(!maps3Loaded){
			if(!prefs.contains("w3m1")) prefs.putFloat("w3m1", 0);
			if(!prefs.contains("w3m2")) prefs.putFloat("w3m2", 0);
			if(!prefs.contains("w3m3")) prefs.putFloat("w3m3", 0);
			if(!prefs.contains("w3m4")) prefs.putFloat("w3m4", 0);
			if(!prefs.contains("w3m5")) prefs.putFloat("w3m5", 0);
			if(!prefs.contains("w3m6")) prefs.putFloat("w3m6", 0);
			if(!prefs.contains("w3m7")) prefs.putFloat("w3m7", 0);
			if(!prefs.contains("w3m8")) prefs.putFloat("w3m8", 0);
			if(!prefs.contains("w3m9")) prefs.putFloat("w3m9", 0);
			if(!prefs.contains("w3m10")) prefs.putFloat("w3m10", 0);
			if(!prefs.contains("w3m11")) prefs.putFloat("w3m11", 0);
			if(!prefs.contains("w3m12")) prefs.putFloat("w3m12", 0);
			if(!prefs.contains("w3m13")) prefs.putFloat("w3m13", 0);
			if(!prefs.contains("w3m14")) prefs.putFloat("w3m14", 0);
			if(!prefs.contains("w3m15")) prefs.putFloat("w3m15", 0);
			if(!prefs.contains("w3m16")) prefs.putFloat("w3m16", 0);
			if(!prefs.contains("w3m17")) prefs.putFloat("w3m17", 0);
			if(!prefs.contains("w3m18")) prefs.putFloat("w3m18", 0);
			if(!prefs.contains("w3m19")) prefs.putFloat("w3m19", 0);
			if(!prefs.contains("w3m20")) prefs.putFloat("w3m20", 0);
			if(!prefs.contains("w3m21")) prefs.putFloat("w3m21", 0);
			if(!prefs.contains("w3m22")) prefs.putFloat("w3m22", 0);
			if(!prefs.contains("w3m23")) prefs.putFloat("w3m23", 0);
			if(!prefs.contains("w3m24")) prefs.putFloat("w3m24", 0);
			if(!prefs.contains("w3m25")) prefs.putFloat("w3m25", 0);
			if(!prefs.contains("w3m26")) prefs.putFloat("w3m26", 0);
			if(!prefs.contains("w3m27")) prefs.putFloat("w3m27", 0);
			if(!prefs.contains("w3m28")) prefs.putFloat("w3m28", 0);
			if(!prefs.contains("w3m29")) prefs.putFloat("w3m29", 0);
			if(!prefs.contains("w3m30")) prefs.putFloat("w3m30", 0);
			if(!prefs.contains("w3m31")) prefs.putFloat("w3m31", 0);
			if(!prefs.contains("w3m32")) prefs.putFloat("w3m32", 0);
			if(!prefs.contains("w3m33")) prefs.putFloat("w3m33", 0);
			if(!prefs.contains("w3m34")) prefs.putFloat("w3m34", 0);
			if(!prefs.contains("w3m35")) prefs.putFloat("w3m35", 0);
			if(!prefs.contains("w3m36")) prefs.putFloat("w3m36", 0);
			if(!prefs.contains("w3m37")) prefs.putFloat("w3m37", 0);
			if(!prefs.contains("w3m38")) prefs.putFloat("w3m38", 0);
			if(!prefs.contains("w3m39")) prefs.putFloat("w3m39", 0);
			if(!prefs.contains("w3m40")) prefs.putFloat("w3m40", 0);
			if(!prefs.contains("w3m41")) prefs.putFloat("w3m41", 0);
			if(!prefs.contains("w3m42")) prefs.putFloat("w3m42", 0);
			if(!prefs.contains("w3m43")) prefs.putFloat("w3m43", 0);
			if(!prefs.contains("w3m44")) prefs.putFloat("w3m44", 0);
			if(!prefs.contains("w3m45")) prefs.putFloat("w3m45", 0);
			w3m1 = new TmxMapLoader().load("maps/w3m1.tmx");
			w3m2 = new TmxMapLoader().load("maps/w3m2.tmx");
			w3m3 = new TmxMapLoader().load("maps/w3m3.tmx");
			w3m4 = new TmxMapLoader().load("maps/w3m4.tmx");
			w3m5 = new TmxMapLoader().load("maps/w3m5.tmx");
			w3m6 = new TmxMapLoader().load("maps/w3m6.tmx");
			w3m7 = new TmxMapLoader().load("maps/w3m7.tmx");
			w3m8 = new TmxMapLoader().load("maps/w3m8.tmx");
			w3m9 = new TmxMapLoader().load("maps/w3m9.tmx");
			w3m10 = new TmxMapLoader().load("maps/w3m10.tmx");
			w3m11 = new TmxMapLoader().load("maps/w3m11.tmx");
			w3m12 = new TmxMapLoader().load("maps/w3m12.tmx");
			w3m13 = new TmxMapLoader().load("maps/w3m13.tmx");
			w3m14 = new TmxMapLoader().load("maps/w3m14.tmx");
			w3m15 = new TmxMapLoader().load("maps/w3m15.tmx");
			w3m16 = new TmxMapLoader().load("maps/w3m16.tmx");
			w3m17 = new TmxMapLoader().load("maps/w3m17.tmx");
			w3m18 = new TmxMapLoader().load("maps/w3m18.tmx");
			w3m19 = new TmxMapLoader().load("maps/w3m19.tmx");
			w3m20 = new TmxMapLoader().load("maps/w3m20.tmx");
			w3m21 = new TmxMapLoader().load("maps/w3m21.tmx");
			w3m22 = new TmxMapLoader().load("maps/w3m22.tmx");
			w3m23 = new TmxMapLoader().load("maps/w3m23.tmx");
			w3m24 = new TmxMapLoader().load("maps/w3m24.tmx");
			w3m25 = new TmxMapLoader().load("maps/w3m25.tmx");
			w3m26 = new TmxMapLoader().load("maps/w3m26.tmx");
			w3m27 = new TmxMapLoader().load("maps/w3m27.tmx");
			w3m28 = new TmxMapLoader().load("maps/w3m28.tmx");
			w3m29 = new TmxMapLoader().load("maps/w3m29.tmx");
			w3m30 = new TmxMapLoader().load("maps/w3m30.tmx");
			w3m31 = new TmxMapLoader().load("maps/w3m31.tmx");
			w3m32 = new TmxMapLoader().load("maps/w3m32.tmx");
			w3m33 = new TmxMapLoader().load("maps/w3m33.tmx");
			w3m34 = new TmxMapLoader().load("maps/w3m34.tmx");
			w3m35 = new TmxMapLoader().load("maps/w3m35.tmx");
			w3m36 = new TmxMapLoader().load("maps/w3m36.tmx");
			w3m37 = new TmxMapLoader().load("maps/w3m37.tmx");
			w3m38 = new TmxMapLoader().load("maps/w3m38.tmx");
			w3m39 = new TmxMapLoader().load("maps/w3m39.tmx");
			w3m40 = new TmxMapLoader().load("maps/w3m40.tmx");
			w3m41 = new TmxMapLoader().load("maps/w3m41.tmx");
			w3m42 = new TmxMapLoader().load("maps/w3m42.tmx");
			w3m43 = new TmxMapLoader().load("maps/w3m43.tmx");
			w3m44 = new TmxMapLoader().load("maps/w3m44.tmx");
			w3m45 = new TmxMapLoader().load("maps/w3m45.tmx");
			maps3Loaded = true;
		}
		else result = false;
		return result;
	}
	
	/**
	 * Same steps as loadMaps1 for world 4, using maps4Loaded, keys w4m1 to w4m45 and the files
	 * maps/w4m*.tmx. Like the other three, it needs prefs from load().
	 */
	public static boolean loadMaps4(){
		boolean result = true;
		if(!maps4Loaded){
			if(!prefs.contains("w4m1")) prefs.putFloat("w4m1", 0);
			if(!prefs.contains("w4m2")) prefs.putFloat("w4m2", 0);
			if(!prefs.contains("w4m3")) prefs.putFloat("w4m3", 0);
			if(!prefs.contains("w4m4")) prefs.putFloat("w4m4", 0);
			if(!prefs.contains("w4m5")) prefs.putFloat("w4m5", 0);
			if(!prefs.contains("w4m6")) prefs.putFloat("w4m6", 0);
			if(!prefs.contains("w4m7")) prefs.putFloat("w4m7", 0);
			if(!prefs.contains("w4m8")) prefs.putFloat("w4m8", 0);
			if(!prefs.contains("w4m9")) prefs.putFloat("w4m9", 0);
			if(!prefs.contains("w4m10")) prefs.putFloat("w4m10", 0);
			if(!prefs.contains("w4m11")) prefs.putFloat("w4m11", 0);
			if(!prefs.contains("w4m12")) prefs.putFloat("w4m12", 0);
			if(!prefs.contains("w4m13")) prefs.putFloat("w4m13", 0);
			if(!prefs.contains("w4m14")) prefs.putFloat("w4m14", 0);
			if(!prefs.contains("w4m15")) prefs.putFloat("w4m15", 0);
			if(!prefs.contains("w4m16")) prefs.putFloat("w4m16", 0);
			if(!prefs.contains("w4m17")) prefs.putFloat("w4m17", 0);
			if(!prefs.contains("w4m18")) prefs.putFloat("w4m18", 0);
			if(!prefs.contains("w4m19")) prefs.putFloat("w4m19", 0);
			if(!prefs.contains("w4m20")) prefs.putFloat("w4m20", 0);
			if(!prefs.contains("w4m21")) prefs.putFloat("w4m21", 0);
			if(!prefs.contains("w4m22")) prefs.putFloat("w4m22", 0);
			if(!prefs.contains("w4m23")) prefs.putFloat("w4m23", 0);
			if(!prefs.contains("w4m24")) prefs.putFloat("w4m24", 0);
			if(!prefs.contains("w4m25")) prefs.putFloat("w4m25", 0);
			if(!prefs.contains("w4m26")) prefs.putFloat("w4m26", 0);
			if(!prefs.contains("w4m27")) prefs.putFloat("w4m27", 0);
			if(!prefs.contains("w4m28")) prefs.putFloat("w4m28", 0);
			if(!prefs.contains("w4m29")) prefs.putFloat("w4m29", 0);
			if(!prefs.contains("w4m30")) prefs.putFloat("w4m30", 0);
			if(!prefs.contains("w4m31")) prefs.putFloat("w4m31", 0);
			if(!prefs.contains("w4m32")) prefs.putFloat("w4m32", 0);
			if(!prefs.contains("w4m33")) prefs.putFloat("w4m33", 0);
			if(!prefs.contains("w4m34")) prefs.putFloat("w4m34", 0);
			if(!prefs.contains("w4m35")) prefs.putFloat("w4m35", 0);
			if(!prefs.contains("w4m36")) prefs.putFloat("w4m36", 0);
			if(!prefs.contains("w4m37")) prefs.putFloat("w4m37", 0);
			if(!prefs.contains("w4m38")) prefs.putFloat("w4m38", 0);
			if(!prefs.contains("w4m39")) prefs.putFloat("w4m39", 0);
			if(!prefs.contains("w4m40")) prefs.putFloat("w4m40", 0);
			if(!prefs.contains("w4m41")) prefs.putFloat("w4m41", 0);
			if(!prefs.contains("w4m42")) prefs.putFloat("w4m42", 0);
			if(!prefs.contains("w4m43")) prefs.putFloat("w4m43", 0);
			if(!prefs.contains("w4m44")) prefs.putFloat("w4m44", 0);
			if(!prefs.contains("w4m45")) prefs.putFloat("w4m45", 0);
			w4m1 = new TmxMapLoader().load("maps/w4m1.tmx");
			w4m2 = new TmxMapLoader().load("maps/w4m2.tmx");
			w4m3 = new TmxMapLoader().load("maps/w4m3.tmx");
			w4m4 = new TmxMapLoader().load("maps/w4m4.tmx");
			w4m5 = new TmxMapLoader().load("maps/w4m5.tmx");
			w4m6 = new TmxMapLoader().load("maps/w4m6.tmx");
			w4m7 = new TmxMapLoader().load("maps/w4m7.tmx");
			w4m8 = new TmxMapLoader().load("maps/w4m8.tmx");
			w4m9 = new TmxMapLoader().load("maps/w4m9.tmx");
			w4m10 = new TmxMapLoader().load("maps/w4m10.tmx");
			w4m11 = new TmxMapLoader().load("maps/w4m11.tmx");
			w4m12 = new TmxMapLoader().load("maps/w4m12.tmx");
			w4m13 = new TmxMapLoader().load("maps/w4m13.tmx");
			w4m14 = new TmxMapLoader().load("maps/w4m14.tmx");
			w4m15 = new TmxMapLoader().load("maps/w4m15.tmx");
			w4m16 = new TmxMapLoader().load("maps/w4m16.tmx");
			w4m17 = new TmxMapLoader().load("maps/w4m17.tmx");
			w4m18 = new TmxMapLoader().load("maps/w4m18.tmx");
			w4m19 = new TmxMapLoader().load("maps/w4m19.tmx");
			w4m20 = new TmxMapLoader().load("maps/w4m20.tmx");
			w4m21 = new TmxMapLoader().load("maps/w4m21.tmx");
			w4m22 = new TmxMapLoader().load("maps/w4m22.tmx");
			w4m23 = new TmxMapLoader().load("maps/w4m23.tmx");
			w4m24 = new TmxMapLoader().load("maps/w4m24.tmx");
			w4m25 = new TmxMapLoader().load("maps/w4m25.tmx");
			w4m26 = new TmxMapLoader().load("maps/w4m26.tmx");
			w4m27 = new TmxMapLoader().load("maps/w4m27.tmx");
			w4m28 = new TmxMapLoader().load("maps/w4m28.tmx");
			w4m29 = new TmxMapLoader().load("maps/w4m29.tmx");
			w4m30 = new TmxMapLoader().load("maps/w4m30.tmx");
			w4m31 = new TmxMapLoader().load("maps/w4m31.tmx");
			w4m32 = new TmxMapLoader().load("maps/w4m32.tmx");
			w4m33 = new TmxMapLoader().load("maps/w4m33.tmx");
			w4m34 = new TmxMapLoader().load("maps/w4m34.tmx");
			w4m35 = new TmxMapLoader().load("maps/w4m35.tmx");
			w4m36 = new TmxMapLoader().load("maps/w4m36.tmx");
			w4m37 = new TmxMapLoader().load("maps/w4m37.tmx");
			w4m38 = new TmxMapLoader().load("maps/w4m38.tmx");
			w4m39 = new TmxMapLoader().load("maps/w4m39.tmx");
			w4m40 = new TmxMapLoader().load("maps/w4m40.tmx");
			w4m41 = new TmxMapLoader().load("maps/w4m41.tmx");
			w4m42 = new TmxMapLoader().load("maps/w4m42.tmx");
			w4m43 = new TmxMapLoader().load("maps/w4m43.tmx");
			w4m44 = new TmxMapLoader().load("maps/w4m44.tmx");
			w4m45 = new TmxMapLoader().load("maps/w4m45.tmx");
			maps4Loaded = true;
		}
		else result = false;
		return result;
	}
	
	/**
	 * True between the end of a successful load() and the next dispose(), and false at every other
	 * time.
	 */
	public static boolean getLoading(){
		return load;
	}

	/**
	 * Every setter writes one key and flushes at once, so the value is persisted when the call
	 * returns. The same flush also writes any still-unflushed defaults from load() or a loadMapsN
	 * call.
	 */
	public static void setSilence(int val){
		prefs.putInteger("silence", val);
		prefs.flush();
	}
	
	/**
	 * Every getter returns 0 for an absent key, which libGDX gives as the default. load() seeds
	 * each of these keys with 0 anyway.
	 */
	public static int getSilence(){
		return prefs.getInteger("silence");
	}
	
	/**
	 * There is one progress key per world, levelW1 to levelW4. Any int is stored as given, with no
	 * check against the 45 levels a world has.
	 */
	public static void setLevelW1(int val){
		prefs.putInteger("levelW1", val);
		prefs.flush();
	}
	
	public static int getLevelW1(){
		return prefs.getInteger("levelW1");
	}
	
	public static void setLevelW2(int val){
		prefs.putInteger("levelW2", val);
		prefs.flush();
	}
	
	public static int getLevelW2(){
		return prefs.getInteger("levelW2");
	}
	
	public static void setLevelW3(int val){
		prefs.putInteger("levelW3", val);
		prefs.flush();
	}
	
	public static int getLevelW3(){
		return prefs.getInteger("levelW3");
	}
	
	public static void setLevelW4(int val){
		prefs.putInteger("levelW4", val);
		prefs.flush();
	}
	
	public static int getLevelW4(){
		return prefs.getInteger("levelW4");
	}
	
	/**
	 * Stores the value as given; the only default is the 0 that load() seeds.
	 */
	public static void setWorld(int val){
		prefs.putInteger("world", val);
		prefs.flush();
	}
	
	public static int getWorld(){
		return prefs.getInteger("world");
	}
	
	/**
	 * The counters are stored as whole values. To add one, a caller reads with getPartidas, adds,
	 * and writes the sum back through setPartidas; setMuertes works the same way.
	 */
	public static void setPartidas(int val){
		prefs.putInteger("cnt_partidas", val);
		prefs.flush();
	}
	
	public static int getPartidas(){
		return prefs.getInteger("cnt_partidas");
	}
	
	public static void setMuertes(int val){
		prefs.putInteger("cnt_muertes", val);
		prefs.flush();
	}
	
	public static int getMuertes(){
		return prefs.getInteger("cnt_muertes");
	}
	
	/**
	 * coins and coinsAux are independent keys, so setting one leaves the other unchanged.
	 */
	public static void setCoins(int val){
		prefs.putInteger("coins", val);
		prefs.flush();
	}
	
	public static int getCoins(){
		return prefs.getInteger("coins");
	}
	
	public static void setCoinsAux(int val){
		prefs.putInteger("coinsAux", val);
		prefs.flush();
	}
	
	public static int getCoinsAux(){
		return prefs.getInteger("coinsAux");
	}
	
	/**
	 * The three object keys are independent integers, each seeded to 0 by load().
	 */
	public static void setObject1(int val){
		prefs.putInteger("object1", val);
		prefs.flush();
	}
	
	public static int getObject1(){
		return prefs.getInteger("object1");
	}
	
	public static void setObject2(int val){
		prefs.putInteger("object2", val);
		prefs.flush();
	}
	
	public static int getObject2(){
		return prefs.getInteger("object2");
	}
	
	public static void setObject3(int val){
		prefs.putInteger("object3", val);
		prefs.flush();
	}
	
	public static int getObject3(){
		return prefs.getInteger("object3");
	}
	
	/**
	 * Stored as a long, so a millisecond timestamp such as System.currentTimeMillis() fits without
	 * truncation. Until this is first called, getTimer returns the first-launch time that load()
	 * seeded.
	 */
	public static void setTimer(long val){
		prefs.putLong("timer", val);
		prefs.flush();
	}
	
	public static long getTimer(){
		return prefs.getLong("timer");
	}
	
	/**
	 * Like the other setters, writes one integer key and flushes.
	 */
	public static void setMessageShop(int val){
		prefs.putInteger("messageShop", val);
		prefs.flush();
	}
	
	public static int getMessageShop(){
		return prefs.getInteger("messageShop");
	}
	
	/**
	 * Maps (world, level) to the key wNmK; for example, setRecord(3, 12, 4.5f) writes 4.5 under
	 * w3m12. Only worlds 1 to 4 and levels 1 to 45 match a case, and any other pair writes nothing
	 * but still flushes. The new value replaces the stored one unconditionally, so any comparison
	 * with a previous best must happen before the call.
	 */
	public static void setRecord(int world, int level, float val){
		// The four world checks are separate ifs rather than else-ifs. Since world has only one
		// value, at most one block runs.
		if(world == 1){
			switch(level){
			case 1: prefs.putFloat("w1m1", val); break;
			case 2: prefs.putFloat("w1m2", val); break;
			case 3: prefs.putFloat("w1m3", val); break;
			case 4: prefs.putFloat("w1m4", val); break;
			case 5: prefs.putFloat("w1m5", val); break;
			case 6: prefs.putFloat("w1m6", val); break;
			case 7: prefs.putFloat("w1m7", val); break;
			case 8: prefs.putFloat("w1m8", val); break;
			case 9: prefs.putFloat("w1m9", val); break;
			case 10: prefs.putFloat("w1m10", val); break;
			case 11: prefs.putFloat("w1m11", val); break;
			case 12: prefs.putFloat("w1m12", val); break;
			case 13: prefs.putFloat("w1m13", val); break;
			case 14: prefs.putFloat("w1m14", val); break;
			case 15: prefs.putFloat("w1m15", val); break;
			case 16: prefs.putFloat("w1m16", val); break;
			case 17: prefs.putFloat("w1m17", val); break;
			case 18: prefs.putFloat("w1m18", val); break;
			case 19: prefs.putFloat("w1m19", val); break;
			case 20: prefs.putFloat("w1m20", val); break;
			case 21: prefs.putFloat("w1m21", val); break;
			case 22: prefs.putFloat("w1m22", val); break;
			case 23: prefs.putFloat("w1m23", val); break;
			case 24: prefs.putFloat("w1m24", val); break;
			case 25: prefs.putFloat("w1m25", val); break;
			case 26: prefs.putFloat("w1m26", val); break;
			case 27: prefs.putFloat("w1m27", val); break;
			case 28: prefs.putFloat("w1m28", val); break;
			case 29: prefs.putFloat("w1m29", val); break;
			case 30: prefs.putFloat("w1m30", val); break;
			case 31: prefs.putFloat("w1m31", val); break;
			case 32: prefs.putFloat("w1m32", val); break;
			case 33: prefs.putFloat("w1m33", val); break;
			case 34: prefs.putFloat("w1m34", val); break;
			case 35: prefs.putFloat("w1m35", val); break;
			case 36: prefs.putFloat("w1m36", val); break;
			case 37: prefs.putFloat("w1m37", val); break;
			case 38: prefs.putFloat("w1m38", val); break;
			case 39: prefs.putFloat("w1m39", val); break;
			case 40: prefs.putFloat("w1m40", val); break;
			case 41: prefs.putFloat("w1m41", val); break;
			case 42: prefs.putFloat("w1m42", val); break;
			case 43: prefs.putFloat("w1m43", val); break;
			case 44: prefs.putFloat("w1m44", val); break;
			case 45: prefs.putFloat("w1m45", val); break;
			}
		}
		if(world == 2){
			switch(level){
			case 1: prefs.putFloat("w2m1", val); break;
			case 2: prefs.putFloat("w2m2", val); break;
			case 3: prefs.putFloat("w2m3", val); break;
			case 4: prefs.putFloat("w2m4", val); break;
			case 5: prefs.putFloat("w2m5", val); break;
			case 6: prefs.putFloat("w2m6", val); break;
			case 7: prefs.putFloat("w2m7", val); break;
			case 8: prefs.putFloat("w2m8", val); break;
			case 9: prefs.putFloat("w2m9", val); break;
			case 10: prefs.putFloat("w2m10", val); break;
			case 11: prefs.putFloat("w2m11", val); break;
			case 12: prefs.putFloat("w2m12", val); break;
			case 13: prefs.putFloat("w2m13", val); break;
			case 14: prefs.putFloat("w2m14", val); break;
			case 15: prefs.putFloat("w2m15", val); break;
			case 16: prefs.putFloat("w2m16", val); break;
			case 17: prefs.putFloat("w2m17", val); break;
			case 18: prefs.putFloat("w2m18", val); break;
			case 19: prefs.putFloat("w2m19", val); break;
			case 20: prefs.putFloat("w2m20", val); break;
			case 21: prefs.putFloat("w2m21", val); break;
			case 22: prefs.putFloat("w2m22", val); break;
			case 23: prefs.putFloat("w2m23", val); break;
			case 24: prefs.putFloat("w2m24", val); break;
			case 25: prefs.putFloat("w2m25", val); break;
			case 26: prefs.putFloat("w2m26", val); break;
			case 27: prefs.putFloat("w2m27", val); break;
			case 28: prefs.putFloat("w2m28", val); break;
			case 29: prefs.putFloat("w2m29", val); break;
			case 30: prefs.putFloat("w2m30", val); break;
			case 31: prefs.putFloat("w2m31", val); break;
			case 32: prefs.putFloat("w2m32", val); break;
			case 33: prefs.putFloat("w2m33", val); break;
			case 34: prefs.putFloat("w2m34", val); break;
			case 35: prefs.putFloat("w2m35", val); break;
			case 36: prefs.putFloat("w2m36", val); break;
			case 37: prefs.putFloat("w2m37", val); break;
			case 38: prefs.putFloat("w2m38", val); break;
			case 39: prefs.putFloat("w2m39", val); break;
			case 40: prefs.putFloat("w2m40", val); break;
			case 41: prefs.putFloat("w2m41", val); break;
			case 42: prefs.putFloat("w2m42", val); break;
			case 43: prefs.putFloat("w2m43", val); break;
			case 44: prefs.putFloat("w2m44", val); break;
			case 45: prefs.putFloat("w2m45", val); break;
			}
		}
		if(world == 3){
			switch(level){
			case 1: prefs.putFloat("w3m1", val); break;
			case 2: prefs.putFloat("w3m2", val); break;
			case 3: prefs.putFloat("w3m3", val); break;
			case 4: prefs.putFloat("w3m4", val); break;
			case 5: prefs.putFloat("w3m5", val); break;
			case 6: prefs.putFloat("w3m6", val); break;
			case 7: prefs.putFloat("w3m7", val); break;
			case 8: prefs.putFloat("w3m8", val); break;
			case 9: prefs.putFloat("w3m9", val); break;
			case 10: prefs.putFloat("w3m10", val); break;
			case 11: prefs.putFloat("w3m11", val); break;
			case 12: prefs.putFloat("w3m12", val); break;
			case 13: prefs.putFloat("w3m13", val); break;
			case 14: prefs.putFloat("w3m14", val); break;
			case 15: prefs.putFloat("w3m15", val); break;
			case 16: prefs.putFloat("w3m16", val); break;
			case 17: prefs.putFloat("w3m17", val); break;
			case 18: prefs.putFloat("w3m18", val); break;
			case 19: prefs.putFloat("w3m19", val); break;
			case 20: prefs.putFloat("w3m20", val); break;
			case 21: prefs.putFloat("w3m21", val); break;
			case 22: prefs.putFloat("w3m22", val); break;
			case 23: prefs.putFloat("w3m23", val); break;
			case 24: prefs.putFloat("w3m24", val); break;
			case 25: prefs.putFloat("w3m25", val); break;
			case 26: prefs.putFloat("w3m26", val); break;
			case 27: prefs.putFloat("w3m27", val); break;
			case 28: prefs.putFloat("w3m28", val); break;
			case 29: prefs.putFloat("w3m29", val); break;
			case 30: prefs.putFloat("w3m30", val); break;
			case 31: prefs.putFloat("w3m31", val); break;
			case 32: prefs.putFloat("w3m32", val); break;
			case 33: prefs.putFloat("w3m33", val); break;
			case 34: prefs.putFloat("w3m34", val); break;
			case 35: prefs.putFloat("w3m35", val); break;
			case 36: prefs.putFloat("w3m36", val); break;
			case 37: prefs.putFloat("w3m37", val); break;
			case 38: prefs.putFloat("w3m38", val); break;
			case 39: prefs.putFloat("w3m39", val); break;
			case 40: prefs.putFloat("w3m40", val); break;
			case 41: prefs.putFloat("w3m41", val); break;
			case 42: prefs.putFloat("w3m42", val); break;
			case 43: prefs.putFloat("w3m43", val); break;
			case 44: prefs.putFloat("w3m44", val); break;
			case 45: prefs.putFloat("w3m45", val); break;
			}
		}
		if(world == 4){
			switch(level){
			case 1: prefs.putFloat("w4m1", val); break;
			case 2: prefs.putFloat("w4m2", val); break;
			case 3: prefs.putFloat("w4m3", val); break;
			case 4: prefs.putFloat("w4m4", val); break;
			case 5: prefs.putFloat("w4m5", val); break;
			case 6: prefs.putFloat("w4m6", val); break;
			case 7: prefs.putFloat("w4m7", val); break;
			case 8: prefs.putFloat("w4m8", val); break;
			case 9: prefs.putFloat("w4m9", val); break;
			case 10: prefs.putFloat("w4m10", val); break;
			case 11: prefs.putFloat("w4m11", val); break;
			case 12: prefs.putFloat("w4m12", val); break;
			case 13: prefs.putFloat("w4m13", val); break;
			case 14: prefs.putFloat("w4m14", val); break;
			case 15: prefs.putFloat("w4m15", val); break;
			case 16: prefs.putFloat("w4m16", val); break;
			case 17: prefs.putFloat("w4m17", val); break;
			case 18: prefs.putFloat("w4m18", val); break;
			case 19: prefs.putFloat("w4m19", val); break;
			case 20: prefs.putFloat("w4m20", val); break;
			case 21: prefs.putFloat("w4m21", val); break;
			case 22: prefs.putFloat("w4m22", val); break;
			case 23: prefs.putFloat("w4m23", val); break;
			case 24: prefs.putFloat("w4m24", val); break;
			case 25: prefs.putFloat("w4m25", val); break;
			case 26: prefs.putFloat("w4m26", val); break;
			case 27: prefs.putFloat("w4m27", val); break;
			case 28: prefs.putFloat("w4m28", val); break;
			case 29: prefs.putFloat("w4m29", val); break;
			case 30: prefs.putFloat("w4m30", val); break;
			case 31: prefs.putFloat("w4m31", val); break;
			case 32: prefs.putFloat("w4m32", val); break;
			case 33: prefs.putFloat("w4m33", val); break;
			case 34: prefs.putFloat("w4m34", val); break;
			case 35: prefs.putFloat("w4m35", val); break;
			case 36: prefs.putFloat("w4m36", val); break;
			case 37: prefs.putFloat("w4m37", val); break;
			case 38: prefs.putFloat("w4m38", val); break;
			case 39: prefs.putFloat("w4m39", val); break;
			case 40: prefs.putFloat("w4m40", val); break;
			case 41: prefs.putFloat("w4m41", val); break;
			case 42: prefs.putFloat("w4m42", val); break;
			case 43: prefs.putFloat("w4m43", val); break;
			case 44: prefs.putFloat("w4m44", val); break;
			case 45: prefs.putFloat("w4m45", val); break;
			}
		}
		// One flush covers whichever put ran above, or none.
		prefs.flush();
	}
	
	/**
	 * Reads the same wNmK key that setRecord writes; for example, getRecord(2, 7) reads w2m7. An
	 * out-of-range pair leaves time at its initial 0. That is also the seeded value for a level
	 * with no record yet, so the result alone does not tell the two apart.
	 */
	public static float getRecord(int world, int level){
		float time = 0;
		if(world == 1){
			switch(level){
			case 1: time = prefs.getFloat("w1m1"); break;
			case 2: time = prefs.getFloat("w1m2"); break;
			case 3: time = prefs.getFloat("w1m3"); break;
			case 4: time = prefs.getFloat("w1m4"); break;
			case 5: time = prefs.getFloat("w1m5"); break;
			case 6: time = prefs.getFloat("w1m6"); break;
			case 7: time = prefs.getFloat("w1m7"); break;
			case 8: time = prefs.getFloat("w1m8"); break;
			case 9: time = prefs.getFloat("w1m9"); break;
			case 10: time = prefs.getFloat("w1m10"); break;
			case 11: time = prefs.getFloat("w1m11"); break;
			case 12: time = prefs.getFloat("w1m12"); break;
			case 13: time = prefs.getFloat("w1m13"); break;
			case 14: time = prefs.getFloat("w1m14"); break;
			case 15: time = prefs.getFloat("w1m15"); break;
			case 16: time = prefs.getFloat("w1m16"); break;
			case 17: time = prefs.getFloat("w1m17"); break;
			case 18: time = prefs.getFloat("w1m18"); break;
			case 19: time = prefs.getFloat("w1m19"); break;
			case 20: time = prefs.getFloat("w1m20"); break;
			case 21: time = prefs.getFloat("w1m21"); break;
			case 22: time = prefs.getFloat("w1m22"); break;
			case 23: time = prefs.getFloat("w1m23"); break;
			case 24: time = prefs.getFloat("w1m24"); break;
			case 25: time = prefs.getFloat("w1m25"); break;
			case 26: time = prefs.getFloat("w1m26"); break;
			case 27: time = prefs.getFloat("w1m27"); break;
			case 28: time = prefs.getFloat("w1m28"); break;
			case 29: time = prefs.getFloat("w1m29"); break;
			case 30: time = prefs.getFloat("w1m30"); break;
			case 31: time = prefs.getFloat("w1m31"); break;
			case 32: time = prefs.getFloat("w1m32"); break;
			case 33: time = prefs.getFloat("w1m33"); break;
			case 34: time = prefs.getFloat("w1m34"); break;
			case 35: time = prefs.getFloat("w1m35"); break;
			case 36: time = prefs.getFloat("w1m36"); break;
			case 37: time = prefs.getFloat("w1m37"); break;
			case 38: time = prefs.getFloat("w1m38"); break;
			case 39: time = prefs.getFloat("w1m39"); break;
			case 40: time = prefs.getFloat("w1m40"); break;
			case 41: time = prefs.getFloat("w1m41"); break;
			case 42: time = prefs.getFloat("w1m42"); break;
			case 43: time = prefs.getFloat("w1m43"); break;
			case 44: time = prefs.getFloat("w1m44"); break;
			case 45: time = prefs.getFloat("w1m45"); break;
			}
		}
		if(world == 2){
			switch(level){
			case 1: time = prefs.getFloat("w2m1"); break;
			case 2: time = prefs.getFloat("w2m2"); break;
			case 3: time = prefs.getFloat("w2m3"); break;
			case 4: time = prefs.getFloat("w2m4"); break;
			case 5: time = prefs.getFloat("w2m5"); break;
			case 6: time = prefs.getFloat("w2m6"); break;
			case 7: time = prefs.getFloat("w2m7"); break;
			case 8: time = prefs.getFloat("w2m8"); break;
			case 9: time = prefs.getFloat("w2m9"); break;
			case 10: time = prefs.getFloat("w2m10"); break;
			case 11: time = prefs.getFloat("w2m11"); break;
			case 12: time = prefs.getFloat("w2m12"); break;
			case 13: time = prefs.getFloat("w2m13"); break;
			case 14: time = prefs.getFloat("w2m14"); break;
			case 15: time = prefs.getFloat("w2m15"); break;
			case 16: time = prefs.getFloat("w2m16"); break;
			case 17: time = prefs.getFloat("w2m17"); break;
			case 18: time = prefs.getFloat("w2m18"); break;
			case 19: time = prefs.getFloat("w2m19"); break;
			case 20: time = prefs.getFloat("w2m20"); break;
			case 21: time = prefs.getFloat("w2m21"); break;
			case 22: time = prefs.getFloat("w2m22"); break;
			case 23: time = prefs.getFloat("w2m23"); break;
			case 24: time = prefs.getFloat("w2m24"); break;
			case 25: time = prefs.getFloat("w2m25"); break;
			case 26: time = prefs.getFloat("w2m26"); break;
			case 27: time = prefs.getFloat("w2m27"); break;
			case 28: time = prefs.getFloat("w2m28"); break;
			case 29: time = prefs.getFloat("w2m29"); break;
			case 30: time = prefs.getFloat("w2m30"); break;
			case 31: time = prefs.getFloat("w2m31"); break;
			case 32: time = prefs.getFloat("w2m32"); break;
			case 33: time = prefs.getFloat("w2m33"); break;
			case 34: time = prefs.getFloat("w2m34"); break;
			case 35: time = prefs.getFloat("w2m35"); break;
			case 36: time = prefs.getFloat("w2m36"); break;
			case 37: time = prefs.getFloat("w2m37"); break;
			case 38: time = prefs.getFloat("w2m38"); break;
			case 39: time = prefs.getFloat("w2m39"); break;
			case 40: time = prefs.getFloat("w2m40"); break;
			case 41: time = prefs.getFloat("w2m41"); break;
			case 42: time = prefs.getFloat("w2m42"); break;
			case 43: time = prefs.getFloat("w2m43"); break;
			case 44: time = prefs.getFloat("w2m44"); break;
			case 45: time = prefs.getFloat("w2m45"); break;
			}
		}
		if(world == 3){
			switch(level){
			case 1: time = prefs.getFloat("w3m1"); break;
			case 2: time = prefs.getFloat("w3m2"); break;
			case 3: time = prefs.getFloat("w3m3"); break;
			case 4: time = prefs.getFloat("w3m4"); break;
			case 5: time = prefs.getFloat("w3m5"); break;
			case 6: time = prefs.getFloat("w3m6"); break;
			case 7: time = prefs.getFloat("w3m7"); break;
			case 8: time = prefs.getFloat("w3m8"); break;
			case 9: time = prefs.getFloat("w3m9"); break;
			case 10: time = prefs.getFloat("w3m10"); break;
			case 11: time = prefs.getFloat("w3m11"); break;
			case 12: time = prefs.getFloat("w3m12"); break;
			case 13: time = prefs.getFloat("w3m13"); break;
			case 14: time = prefs.getFloat("w3m14"); break;
			case 15: time = prefs.getFloat("w3m15"); break;
			case 16: time = prefs.getFloat("w3m16"); break;
			case 17: time = prefs.getFloat("w3m17"); break;
			case 18: time = prefs.getFloat("w3m18"); break;
			case 19: time = prefs.getFloat("w3m19"); break;
			case 20: time = prefs.getFloat("w3m20"); break;
			case 21: time = prefs.getFloat("w3m21"); break;
			case 22: time = prefs.getFloat("w3m22"); break;
			case 23: time = prefs.getFloat("w3m23"); break;
			case 24: time = prefs.getFloat("w3m24"); break;
			case 25: time = prefs.getFloat("w3m25"); break;
			case 26: time = prefs.getFloat("w3m26"); break;
			case 27: time = prefs.getFloat("w3m27"); break;
			case 28: time = prefs.getFloat("w3m28"); break;
			case 29: time = prefs.getFloat("w3m29"); break;
			case 30: time = prefs.getFloat("w3m30"); break;
			case 31: time = prefs.getFloat("w3m31"); break;
			case 32: time = prefs.getFloat("w3m32"); break;
			case 33: time = prefs.getFloat("w3m33"); break;
			case 34: time = prefs.getFloat("w3m34"); break;
			case 35: time = prefs.getFloat("w3m35"); break;
			case 36: time = prefs.getFloat("w3m36"); break;
			case 37: time = prefs.getFloat("w3m37"); break;
			case 38: time = prefs.getFloat("w3m38"); break;
			case 39: time = prefs.getFloat("w3m39"); break;
			case 40: time = prefs.getFloat("w3m40"); break;
			case 41: time = prefs.getFloat("w3m41"); break;
			case 42: time = prefs.getFloat("w3m42"); break;
			case 43: time = prefs.getFloat("w3m43"); break;
			case 44: time = prefs.getFloat("w3m44"); break;
			case 45: time = prefs.getFloat("w3m45"); break;		
			}
		}
		if(world == 4){
			switch(level){
			case 1: time = prefs.getFloat("w4m1"); break;
			case 2: time = prefs.getFloat("w4m2"); break;
			case 3: time = prefs.getFloat("w4m3"); break;
			case 4: time = prefs.getFloat("w4m4"); break;
			case 5: time = prefs.getFloat("w4m5"); break;
			case 6: time = prefs.getFloat("w4m6"); break;
			case 7: time = prefs.getFloat("w4m7"); break;
			case 8: time = prefs.getFloat("w4m8"); break;
			case 9: time = prefs.getFloat("w4m9"); break;
			case 10: time = prefs.getFloat("w4m10"); break;
			case 11: time = prefs.getFloat("w4m11"); break;
			case 12: time = prefs.getFloat("w4m12"); break;
			case 13: time = prefs.getFloat("w4m13"); break;
			case 14: time = prefs.getFloat("w4m14"); break;
			case 15: time = prefs.getFloat("w4m15"); break;
			case 16: time = prefs.getFloat("w4m16"); break;
			case 17: time = prefs.getFloat("w4m17"); break;
			case 18: time = prefs.getFloat("w4m18"); break;
			case 19: time = prefs.getFloat("w4m19"); break;
			case 20: time = prefs.getFloat("w4m20"); break;
			case 21: time = prefs.getFloat("w4m21"); break;
			case 22: time = prefs.getFloat("w4m22"); break;
			case 23: time = prefs.getFloat("w4m23"); break;
			case 24: time = prefs.getFloat("w4m24"); break;
			case 25: time = prefs.getFloat("w4m25"); break;
			case 26: time = prefs.getFloat("w4m26"); break;
			case 27: time = prefs.getFloat("w4m27"); break;
			case 28: time = prefs.getFloat("w4m28"); break;
			case 29: time = prefs.getFloat("w4m29"); break;
			case 30: time = prefs.getFloat("w4m30"); break;
			case 31: time = prefs.getFloat("w4m31"); break;
			case 32: time = prefs.getFloat("w4m32"); break;
			case 33: time = prefs.getFloat("w4m33"); break;
			case 34: time = prefs.getFloat("w4m34"); break;
			case 35: time = prefs.getFloat("w4m35"); break;
			case 36: time = prefs.getFloat("w4m36"); break;
			case 37: time = prefs.getFloat("w4m37"); break;
			case 38: time = prefs.getFloat("w4m38"); break;
			case 39: time = prefs.getFloat("w4m39"); break;
			case 40: time = prefs.getFloat("w4m40"); break;
			case 41: time = prefs.getFloat("w4m41"); break;
			case 42: time = prefs.getFloat("w4m42"); break;
			case 43: time = prefs.getFloat("w4m43"); break;
			case 44: time = prefs.getFloat("w4m44"); break;
			case 45: time = prefs.getFloat("w4m45"); break;
			}
		}
		return time;
	}
	
	/**
	 * Releases what loadLoadScreen(), load() and the loadMapsN calls created. It calls dispose on
	 * their fields without null checks, so loadLoadScreen() and load() must both have run first.
	 * Maps are released only for worlds whose flag is set.
	 */
	public static void dispose(){
		// Cleared first, so getLoading() reports false while the release is under way.
		load = false;
		startScreenF.dispose();
		// TiledMap.dispose releases the textures the map loader created for that map. The flag
		// check skips worlds whose fields are still null.
		if(maps1Loaded){
			w1m1.dispose();w1m2.dispose();w1m3.dispose();w1m4.dispose();w1m5.dispose();
			w1m6.dispose();w1m7.dispose();w1m8.dispose();w1m9.dispose();w1m10.dispose();
			w1m11.dispose();w1m12.dispose();w1m13.dispose();w1m14.dispose();w1m15.dispose();
			w1m16.dispose();w1m17.dispose();w1m18.dispose();w1m19.dispose();w1m20.dispose();
			w1m21.dispose();w1m22.dispose();w1m23.dispose();w1m24.dispose();w1m25.dispose();
			w1m26.dispose();w1m27.dispose();w1m28.dispose();w1m29.dispose();w1m30.dispose();
			w1m31.dispose();w1m32.dispose();w1m33.dispose();w1m34.dispose();w1m35.dispose();
			w1m36.dispose();w1m37.dispose();w1m38.dispose();w1m39.dispose();w1m40.dispose();
			w1m41.dispose();w1m42.dispose();w1m43.dispose();w1m44.dispose();w1m45.dispose();
		}
		if(maps2Loaded){
			w2m1.dispose();w2m2.dispose();w2m3.dispose();w2m4.dispose();w2m5.dispose();
			w2m6.dispose();w2m7.dispose();w2m8.dispose();w2m9.dispose();w2m10.dispose();
			w2m11.dispose();w2m12.dispose();w2m13.dispose();w2m14.dispose();w2m15.dispose();
			w2m16.dispose();w2m17.dispose();w2m18.dispose();w2m19.dispose();w2m20.dispose();
			w2m21.dispose();w2m22.dispose();w2m23.dispose();w2m24.dispose();w2m25.dispose();
			w2m26.dispose();w2m27.dispose();w2m28.dispose();w2m29.dispose();w2m30.dispose();
			w2m31.dispose();w2m32.dispose();w2m33.dispose();w2m34.dispose();w2m35.dispose();
			w2m36.dispose();w2m37.dispose();w2m38.dispose();w2m39.dispose();w2m40.dispose();
			w2m41.dispose();w2m42.dispose();w2m43.dispose();w2m44.dispose();w2m45.dispose();
		}
		if(maps3Loaded){
			w3m1.dispose();w3m2.dispose();w3m3.dispose();w3m4.dispose();w3m5.dispose();
			w3m6.dispose();w3m7.dispose();w3m8.dispose();w3m9.dispose();w3m10.dispose();
			w3m11.dispose();w3m12.dispose();w3m13.dispose();w3m14.dispose();w3m15.dispose();
			w3m16.dispose();w3m17.dispose();w3m18.dispose();w3m19.dispose();w3m20.dispose();
			w3m21.dispose();w3m22.dispose();w3m23.dispose();w3m24.dispose();w3m25.dispose();
			w3m26.dispose();w3m27.dispose();w3m28.dispose();w3m29.dispose();w3m30.dispose();
			w3m31.dispose();w3m32.dispose();w3m33.dispose();w3m34.dispose();w3m35.dispose();
			w3m36.dispose();w3m37.dispose();w3m38.dispose();w3m39.dispose();w3m40.dispose();
			w3m41.dispose();w3m42.dispose();w3m43.dispose();w3m44.dispose();w3m45.dispose();
		}
		if(maps4Loaded){
			w4m1.dispose();w4m2.dispose();w4m3.dispose();w4m4.dispose();w4m5.dispose();
			w4m6.dispose();w4m7.dispose();w4m8.dispose();w4m9.dispose();w4m10.dispose();
			w4m11.dispose();w4m12.dispose();w4m13.dispose();w4m14.dispose();w4m15.dispose();
			w4m16.dispose();w4m17.dispose();w4m18.dispose();w4m19.dispose();w4m20.dispose();
			w4m21.dispose();w4m22.dispose();w4m23.dispose();w4m24.dispose();w4m25.dispose();
			w4m26.dispose();w4m27.dispose();w4m28.dispose();w4m29.dispose();w4m30.dispose();
			w4m31.dispose();w4m32.dispose();w4m33.dispose();w4m34.dispose();w4m35.dispose();
			w4m36.dispose();w4m37.dispose();w4m38.dispose();w4m39.dispose();w4m40.dispose();
			w4m41.dispose();w4m42.dispose();w4m43.dispose();w4m44.dispose();w4m45.dispose();
		}
		// Flags are cleared only after the maps are released. A later loadMapsN call then reloads
		// from disk instead of returning false while its fields point at released maps.
		maps1Loaded = false;
		maps2Loaded = false;
		maps3Loaded = false;
		maps4Loaded = false;
		// Each Sound holds native audio data until disposed, so every one opened in load() is
		// released here.
		buttonS.dispose();
		startS.dispose();
		winS.dispose();
		deadS.dispose();
		gafasOn.dispose();
		gafasOff.dispose();
		starSound1.dispose();
		starSound2.dispose();
		starSound3.dispose();
		clockS.dispose();
		coin.dispose();
		manyCoins.dispose();
		cash.dispose();
		useItem.dispose();
		m1S.dispose();
		m2S.dispose();
		m3S.dispose();
		m4S.dispose();
		m5S.dispose();
		m6S.dispose();
		// Only the F textures are disposed here. Regions such as prev, arrowL or titulo2 need no
		// release of their own, because they share these textures.
		fondoInicioF.dispose();
		fondoBlackF.dispose();
		button1aF.dispose();
		button1bF.dispose();
		button2aF.dispose();
		button2bF.dispose();
		lockF.dispose();
		lock2F.dispose();
		musicB1F.dispose();
		musicB2F.dispose();
		musicB3F.dispose();
		stadisticB1F.dispose();
		stadisticB2F.dispose();
		rateB1F.dispose();
		rateB2F.dispose();
		howB1F.dispose();
		howB2F.dispose();
		shopB1F.dispose();
		shopB2F.dispose();
		shareB1F.dispose();
		shareB2F.dispose();
		freeCoinsB1F.dispose();
		freeCoinsB2F.dispose();
		bPulsedShopF.dispose();
		cButF.dispose();
		cButPressedF.dispose();
		cButLockF.dispose();
		playSoloF.dispose();
		playF.dispose();
		playNF.dispose();
		nextF.dispose();
		nextNF.dispose();
		nextArrowF.dispose();
		nextArrowNF.dispose();
		restartF.dispose();
		restartNF.dispose();
		timerF.dispose();
		fingerF.dispose();
		gafasF.dispose();
		starF.dispose();
		starBF.dispose();
		sandClockF.dispose();
		clockF.dispose();
		rWhiteF.dispose();
		rWhitetranspF.dispose();
		rAmarilloF.dispose();
		mallaF.dispose();
		targetGF.dispose();
		targetRF.dispose();
		targetDeadF.dispose();
		arrowRF.dispose();
		arrowUF.dispose();
		bar1F.dispose();
		bar2F.dispose();
		bar3F.dispose();
		bar4F.dispose();
		bar5F.dispose();
		circleRectangleF.dispose();
		askF.dispose();
		trofeoF.dispose();
		trofeoColorF.dispose();
		mOroF.dispose();
		mPlataF.dispose();
		mBronceF.dispose();
		closeF.dispose();
		tituloF.dispose();
		invisibleF.dispose();
		checkF.dispose();
		checkNoF.dispose();
		objectGafasF.dispose();
		objectOjoTF.dispose();
		objectOjoF.dispose();
		coins15F.dispose();
		coins3F.dispose();
		m1F.dispose();
		m2F.dispose();
		m3F.dispose();
		m4F.dispose();
		m5F.dispose();
		m6F.dispose();
		mNoF.dispose();
		mBagF.dispose();
		// Each of the eight fonts loaded its own page textures from its .fnt file, so each is
		// disposed separately even though they share two files.
		textSWhite.dispose();
		textMWhite.dispose();
		textLWhite.dispose();
		textXLWhite.dispose();
		textSBlack.dispose();
		textMBlack.dispose();
		textLBlack.dispose();
		textXLBlack.dispose();
		// Runs last and releases the sprite textures that loadSprites created; it needs load() to
		// have run first.
		disposeSprites();
	}
	
	/**
	 * A libGDX Sprite does not dispose its texture, so each texture is released through
	 * getTexture(). Releasing them one by one works because loadSprites gave every sprite its own
	 * Texture. The sprite fields still refer to the released textures afterwards.
	 */
	public static void disposeSprites(){
		spTituloA.getTexture().dispose();
		spTituloB.getTexture().dispose();
		spMallaOnOff.getTexture().dispose();
		spriteTimer.getTexture().dispose();
		spriteFinger.getTexture().dispose();
		spFing1.getTexture().dispose();
		spFing2.getTexture().dispose();
		spFing3.getTexture().dispose();
		spFing4.getTexture().dispose();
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
		spfreeCoinsB1.getTexture().dispose();
		spfreeCoinsB2.getTexture().dispose();
		spCoinsCirc.getTexture().dispose();
	}
	
	/**
	 * Releases the textures of every sprite except spTituloA, spTituloB, spMallaOnOff and
	 * spriteFinger, which stay usable. The released sprites still point at dead textures, so
	 * loadSomeSprites has to run before any of them is drawn again.
	 */
	public static void disposeSomeSprites(){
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
		// spFing4 comes late in this list, but the order of these calls has no effect because each
		// texture is independent.
		spFing4.getTexture().dispose();
		spfreeCoinsB1.getTexture().dispose();
		spfreeCoinsB2.getTexture().dispose();
		spCoinsCirc.getTexture().dispose();
	}
	
	/**
	 * Rebuilds exactly the sprites that disposeSomeSprites releases, with the same files, flips
	 * and starting sizes as loadSprites, so the two run as a pair: release first, then load.
	 * Sizes, positions or colours set on the old sprites are lost. Stars, sand clocks, medals and
	 * bars start again at zero size.
	 */
	public static void loadSomeSprites(){
		spriteTimer = new Sprite(new Texture("data/timer.png"));
		spFing1 = new Sprite(new Texture("data/finger.png"));
		spFing1.flip(false, true);
		spFing2 = new Sprite(new Texture("data/finger.png"));
		spFing2.flip(false, true);
		spFing3 = new Sprite(new Texture("data/finger.png"));
		spFing3.flip(false, true);
		spFing4 = new Sprite(new Texture("data/finger.png"));
		spFing4.flip(false, true);
		spriteStar1 = new Sprite(new Texture("data/star.png"));
		spriteStar1.flip(false, true);
		spriteStar2 = new Sprite(new Texture("data/star.png"));
		spriteStar2.flip(false, true);
		spriteStar3 = new Sprite(new Texture("data/star.png"));
		spriteStar3.flip(false, true);
		spriteStar1.setSize(0, 0);
		spriteStar2.setSize(0, 0);
		spriteStar3.setSize(0, 0);
		
		// Builds the same 132-wide strip at (2, 2) as loadSprites. Both copies derive the width
		// from midPointX, so the two stay in step only while both compute it the same way.
		spStadistic = new Sprite(new Texture("data/fondoStadistics.png"));
		spStadistic.flip(false, true);
		spStadistic.setSize(midPointX * 2 - 4, 0);
		spStadistic.setPosition(2, 2);
		
		spBarWin = new Sprite(new Texture("data/barWin.png"));
		spBarFail = new Sprite(new Texture("data/barFail.png"));
		spRFail = new Sprite(new Texture("data/barSideFail.png"));
		spLFail = new Sprite(new Texture("data/barSideFail.png"));
		spLFail.flip(true, false);
		spRWin = new Sprite(new Texture("data/barSideWin.png"));
		spLWin = new Sprite(new Texture("data/barSideWin.png"));
		spLWin.flip(true, false);
		spRTot = new Sprite(new Texture("data/barSideTot.png"));
		spLTot = new Sprite(new Texture("data/barSideTot.png"));
		spBarTot = new Sprite(new Texture("data/barTot.png"));
		spLTot.flip(true, false);
		
		spBarFail.setSize(0, 15);
		spRFail.setSize(0, 15);
		spLFail.setSize(0, 15);
		spBarWin.setSize(0, 15);
		spRWin.setSize(0, 15);
		spLWin.setSize(0, 15);
		spRTot.setSize(0, 15);
		spLTot.setSize(0, 15);
		spBarTot.setSize(0, 15);
		
		spMessage = new Sprite(new Texture("data/message.png"));
		spMessage.flip(false, true);
		
		spFondoTuto = new Sprite(new Texture("data/fondoTutorial.png"));
		spFondoTuto.flip(false, true);
		
		spFondoShop = new Sprite(new Texture("data/fondoShop.png"));
		spFondoShop.flip(false, true);
		
		spFingerTuto = new Sprite(new Texture("data/fingerGiro.png"));
		spFingerTuto.flip(false, true);
		
		spHideTutorial = new Sprite(new Texture("data/fondoBlack.png"));
		
		spMalla = new Sprite(new Texture("data/fondoBlack.png"));
		spMalla1 = new Sprite(new Texture("data/fondoBlack.png"));
		spMalla2 = new Sprite(new Texture("data/fondoBlack.png"));
		spMalla3 = new Sprite(new Texture("data/fondoBlack.png"));
		spMalla4 = new Sprite(new Texture("data/fondoBlack.png"));
		// Same 138 by 242 size and 0.85 alpha as in loadSprites, reapplied because the new sprite
		// starts at its natural size and full opacity.
		spFondoBlack = new Sprite(new Texture("data/fondoBlack.png"));
		spFondoBlack.setSize(midPointX * 2 + 2, midPointY * 2 + 2);
		spFondoBlack.setPosition(0, 0);
		spFondoBlack.setColor(spFondoBlack.getColor().r, spFondoBlack.getColor().g, spFondoBlack.getColor().b, 0.85f);
		
		spTimerTransp = new Sprite(new Texture("data/rWhite.png"));
		spTimer = new Sprite(new Texture("data/rWhite.png"));
		
		spSandClock1 = new Sprite(new Texture("data/clock.png"));
		spSandClock1.flip(false, true);
		spSandClock2 = new Sprite(new Texture("data/clock.png"));
		spSandClock2.flip(false, true);
		spSandClock3 = new Sprite(new Texture("data/clock.png"));
		spSandClock3.flip(false, true);
		spSandClock1.setSize(0, 0);
		spSandClock2.setSize(0, 0);
		spSandClock3.setSize(0, 0);
		
		// The medals are rebuilt with spOro, spPlata and spBronce at zero size and the m1 medal
		// sprites at natural size, matching loadSprites.
		spOro = new Sprite(new Texture("data/mOro.png"));
		spPlata = new Sprite(new Texture("data/mPlata.png"));
		spBronce = new Sprite(new Texture("data/mBronce.png"));
		spOro.flip(false, true);
		spPlata.flip(false, true);
		spBronce.flip(false, true);
		spMOro = new Sprite(new Texture("data/m1Oro.png"));
		spMPlata = new Sprite(new Texture("data/m1Plata.png"));
		spMBronce = new Sprite(new Texture("data/m1Bronce.png"));
		spMOro.flip(false, true);
		spMPlata.flip(false, true);
		spMBronce.flip(false, true);
		spOro.setSize(0, 0);
		spPlata.setSize(0, 0);
		spBronce.setSize(0, 0);
		
		spGameOver = new Sprite(new Texture("data/gameOver.png"));
		spGameOver.flip(false, true);
		
		spCoin1 = new Sprite(new Texture("data/moneda1.png"));
		spCoin1.flip(false, true);
		spCoin2 = new Sprite(new Texture("data/moneda1.png"));
		spCoin2.flip(false, true);
		spCoin3 = new Sprite(new Texture("data/moneda1.png"));
		spCoin3.flip(false, true);
		spBag = new Sprite(new Texture("data/moneyBag.png"));
		spBag.flip(false, true);
		
		spObj1 = new Sprite(new Texture("data/objectGafas.png"));
		spObj1.flip(false, true);
		spObj2 = new Sprite(new Texture("data/objectOjoTime.png"));
		spObj2.flip(false, true);
		spObj2Run = new Sprite(new Texture("data/objectOjoTime.png"));
		spObj2Run.flip(false, true);
		spObj3 = new Sprite(new Texture("data/objectOjo.png"));
		spObj3.flip(false, true);
		
		// The four icon copies get the same four flip combinations as in loadSprites, so each
		// field keeps its orientation across a reload.
		spw3Icon1 = new Sprite(new Texture("data/w3Icon.png"));
		spw3Icon1.flip(false, true);
		spw3Icon2 = new Sprite(new Texture("data/w3Icon.png"));
		spw3Icon2.flip(true, true);
		spw3Icon3 = new Sprite(new Texture("data/w3Icon.png"));
		spw3Icon3.flip(true, false);
		spw3Icon4 = new Sprite(new Texture("data/w3Icon.png"));
		spw3Icon4.flip(false, false);
		
		spfreeCoinsB1 = new Sprite(new Texture("data/freeCoinsB1.png"));
		spfreeCoinsB1.flip(false, true);
		spfreeCoinsB2 = new Sprite(new Texture("data/freeCoinsB2.png"));
		spfreeCoinsB2.flip(false, true);
		
		// Recreated last, matching its place in loadSprites. Once this line runs, every sprite
		// that disposeSomeSprites released holds a live texture again.
		spCoinsCirc = new Sprite(new Texture("data/coinsCirc.png"));
		spCoinsCirc.flip(false, true);
	}
}
