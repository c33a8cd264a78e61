package com.norrodex.blindmaze.GameWorld;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.maps.tiled.TiledMap;

/**
 * Holds the tiled maps and the drawing objects used to render the maze. The maps are static and
 * shared by all instances, while the batch, shape renderer and sprites belong to each instance.
 */
public class GameRenderer {

    // Tiled maps: world N, map M
    private static TiledMap w1m1;
    private static TiledMap w1m10;
    private static TiledMap w1m11;
    private static TiledMap w1m12;
    private static TiledMap w1m13;
    private static TiledMap w1m14;
    private static TiledMap w1m15;
    private static TiledMap w1m16;
    private static TiledMap w1m17;
    private static TiledMap w1m18;
    private static TiledMap w1m19;
    private static TiledMap w1m2;
    private static TiledMap w1m20;
    private static TiledMap w1m21;
    private static TiledMap w1m22;
    private static TiledMap w1m23;
    private static TiledMap w1m24;
    private static TiledMap w1m25;
    private static TiledMap w1m26;
    private static TiledMap w1m27;
    private static TiledMap w1m28;
    private static TiledMap w1m29;
    private static TiledMap w1m3;
    private static TiledMap w1m30;
    private static TiledMap w1m31;
    private static TiledMap w1m32;
    private static TiledMap w1m33;
    private static TiledMap w1m34;
    private static TiledMap w1m35;
    private static TiledMap w1m36;
    private static TiledMap w1m37;
    private static TiledMap w1m38;
    private static TiledMap w1m39;
    private static TiledMap w1m4;
    private static TiledMap w1m40;
    private static TiledMap w1m41;
    private static TiledMap w1m42;
    private static TiledMap w1m43;
    private static TiledMap w1m44;
    private static TiledMap w1m45;
    private static TiledMap w1m5;
    private static TiledMap w1m6;
    private static TiledMap w1m7;
    private static TiledMap w1m8;
    private static TiledMap w1m9;
    private static TiledMap w2m1;
    private static TiledMap w2m10;
    private static TiledMap w2m11;
    private static TiledMap w2m12;
    private static TiledMap w2m13;
    private static TiledMap w2m14;
    private static TiledMap w2m15;
    private static TiledMap w2m16;
    private static TiledMap w2m17;
    private static TiledMap w2m18;
    private static TiledMap w2m19;
    private static TiledMap w2m2;
    private static TiledMap w2m20;
    private static TiledMap w2m21;
    private static TiledMap w2m22;
    private static TiledMap w2m23;
    private static TiledMap w2m24;
    private static TiledMap w2m25;
    private static TiledMap w2m26;
    private static TiledMap w2m27;
    private static TiledMap w2m28;
    private static TiledMap w2m29;
    private static TiledMap w2m3;
    private static TiledMap w2m30;
    private static TiledMap w2m31;
    private static TiledMap w2m32;
    private static TiledMap w2m33;
    private static TiledMap w2m34;
    private static TiledMap w2m35;
    private static TiledMap w2m36;
    private static TiledMap w2m37;
    private static TiledMap w2m38;
    private static TiledMap w2m39;
    private static TiledMap w2m4;
    private static TiledMap w2m40;
    private static TiledMap w2m41;
    private static TiledMap w2m42;
    private static TiledMap w2m43;
    private static TiledMap w2m44;
    private static TiledMap w2m45;
    private static TiledMap w2m5;
    private static TiledMap w2m6;
    private static TiledMap w2m7;
    private static TiledMap w2m8;
    private static TiledMap w2m9;
    private static TiledMap w3m1;
    private static TiledMap w3m10;
    private static TiledMap w3m11;
    private static TiledMap w3m12;
    private static TiledMap w3m13;
    private static TiledMap w3m14;
    private static TiledMap w3m15;
    private static TiledMap w3m16;
    private static TiledMap w3m17;
    private static TiledMap w3m18;
    private static TiledMap w3m19;
    private static TiledMap w3m2;
    private static TiledMap w3m20;
    private static TiledMap w3m21;
    private static TiledMap w3m22;
    private static TiledMap w3m23;
    private static TiledMap w3m24;
    private static TiledMap w3m25;
    private static TiledMap w3m26;
    private static TiledMap w3m27;
    private static TiledMap w3m28;
    private static TiledMap w3m29;
    private static TiledMap w3m3;
    private static TiledMap w3m30;
    private static TiledMap w3m31;
    private static TiledMap w3m32;
    private static TiledMap w3m33;
    private static TiledMap w3m34;
    private static TiledMap w3m35;
    private static TiledMap w3m36;
    private static TiledMap w3m37;
    private static TiledMap w3m38;
    private static TiledMap w3m39;
    private static TiledMap w3m4;
    private static TiledMap w3m40;
    private static TiledMap w3m41;
    private static TiledMap w3m42;
    private static TiledMap w3m43;
    private static TiledMap w3m44;
    private static TiledMap w3m45;
    private static TiledMap w3m5;
    private static TiledMap w3m6;
    private static TiledMap w3m7;
    private static TiledMap w3m8;
    private static TiledMap w3m9;
    private static TiledMap w4m1;
    private static TiledMap w4m10;
    private static TiledMap w4m11;
    private static TiledMap w4m12;

    private ShapeRenderer shapeRenderer;
    private SpriteBatch batcher;

    private Sprite spBag;

    /**
     * Releases the GPU resources of the batch and the shape renderer. Neither field is cleared
     * here, so this renderer cannot draw again after this call.
     */
    private void disposeBatcher() {
        // SpriteBatch.end throws IllegalStateException unless begin was called first, so this
        // method may only run while the batch is between begin and end. Ending before disposing
        // lets the last flush run while the mesh and shader still exist.
        batcher.end();
        batcher.dispose();
        // The shape renderer is also ended before it is disposed, so its last pending shapes are
        // flushed before its resources are freed.
        shapeRenderer.end();
        shapeRenderer.dispose();
    }

    /**
     * Tears the renderer down: drawing objects first, then every map. Sprite textures are not
     * released here, so disposeSprites has to be called on its own.
     */
    public void dispose() {
        disposeBatcher();
        // The maps are static, so this releases them for every GameRenderer, not only for this
        // instance.
        disposeMaps();
    }

    /**
     * Disposes every map field, world by world. Each field must already hold a loaded map: the
     * first null throws NullPointerException, and the maps after it are left undisposed. The
     * fields keep their references afterwards, so the maps must be loaded again before any further
     * use.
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


        // World 2, maps 1 to 45. Each world in this list has 45 maps, so a new map needs both a
        // field and a line here, or its resources stay allocated.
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
     * Sprite has no dispose of its own, so each sprite's Texture is released through getTexture.
     * The sprites stay in their fields but cannot be drawn afterwards. As with the maps, every
     * field must be non-null, or the calls after the first null are skipped.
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

        // Disposing a texture frees it for every sprite built on it, so any other sprite made from
        // the same Texture loses its image too.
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
