package com.norrodex.blindmaze.GameWorld;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.math.Rectangle;
import com.norrodex.blindmaze.Helpers.AssetLoader;

/**
 * Draws the game from maps, sprites and textures whose references are copied from AssetLoader; it
 * loads none of them itself.
 */
public class GameRenderer {

    /**
     * These rectangles are created in initObjects and stay null on an instance until it runs.
     */
    private Rectangle startRectangle,endRectangle,collideRectangle,wayRectangle,sandRectangle;

    private int midPointY;

    //maps
    private static TiledMap
        w1m1,w1m2,w1m3,w1m4,w1m5,w1m6,w1m7,w1m8,
        w1m9,w1m10,w1m11,w1m12,w1m13,w1m14,w1m15,
        w1m16,w1m17,w1m18,w1m19,
        w1m20,w1m21,w1m22,w1m23,w1m24,w1m25,
        w1m26,w1m27,w1m28, w1m29,w1m30,w1m31,
        w1m32,w1m33,w1m34,w1m35,w1m36,w1m37,
        w1m38,w1m39,w1m40,w1m41,w1m42,w1m43,
        w1m44,w1m45;

    /**
     * All map fields are static, so every GameRenderer instance shares one set. initMaps fills
     * that set for all instances and needs no instance to run.
     */
    private static TiledMap
            w2m1,w2m2,w2m3,w2m4,w2m5,w2m6,w2m7,w2m8,
            w2m9,w2m10,w2m11,w2m12,w2m13,w2m14,w2m15,
            w2m16,w2m17,w2m18,w2m19,
            w2m20,w2m21,w2m22,w2m23,w2m24,w2m25,
            w2m26,w2m27,w2m28, w2m29,w2m30,w2m31,
            w2m32,w2m33,w2m34,w2m35,w2m36,w2m37,
            w2m38,w2m39,w2m40,w2m41,w2m42,w2m43,
            w2m44,w2m45;

    private static TiledMap
            w3m1,w3m2,w3m3,w3m4,w3m5,w3m6,w3m7,w3m8,
            w3m9,w3m10,w3m11,w3m12,w3m13,w3m14,w3m15,
            w3m16,w3m17,w3m18,w3m19,
            w3m20,w3m21,w3m22,w3m23,w3m24,w3m25,
            w3m26,w3m27,w3m28, w3m29,w3m30,w3m31,
            w3m32,w3m33,w3m34,w3m35,w3m36,w3m37,
            w3m38,w3m39,w3m40,w3m41,w3m42,w3m43,
            w3m44,w3m45;

    private static TiledMap  w4m1;

    /**
     * Each call replaces all five rectangles with new empty ones at zero position and size. Any
     * bounds set on the previous rectangles are dropped.
     */
    private void initObjects() {
        startRectangle =new Rectangle();
        endRectangle=new Rectangle();
        collideRectangle=new Rectangle();
        wayRectangle =new Rectangle();
        sandRectangle=new Rectangle();

        // Sprite references are copied before the tween setup calls below, so the sprite fields
        // already hold the loader's values when those calls run.
        initSprites();

        setTweensStadistic();
        // The first argument is 45 less than midPointY. For example, with midPointY at 240 it is
        // 195.
        setTweensMessage(midPointY-45,90,1.5f);
        setTweensFinger();

    }


    /**
     * Copies each map reference from AssetLoader into the shared static fields. It must run after
     * AssetLoader has assigned its maps, or these fields take whatever the loader held at that
     * moment, possibly null. Only references are copied: a map later reassigned in AssetLoader is
     * not seen here until this method runs again, while changes made inside a shared TiledMap
     * object are seen through both fields.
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
     * Reads every sprite from AssetLoader at call time. A sprite the loader reassigns afterwards
     * is not picked up here until this runs again.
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
     * Several fields take a loader field under a different name: fondoInicial from fondoInicio,
     * sandClockPng from sandClock, clockPng from clock, timerPng from timer, targetStart from
     * targetG, targetEnd from targetR, coinPng from m1, coinNoPng from mNo, moneyBag from mBag and
     * butt2 from but1b. Renaming a field on either side means updating the matching pair here. As
     * with the maps, this reads AssetLoader at call time, so the loader must be filled first.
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

        // targetStart and targetEnd come from targetG and targetR. Keep this pairing when changing
        // either name.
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


}
