package com.norrodex.blindmaze.GameWorld;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;

/**
 * Chooses the tiled map and the start settings for the current level from worldLevels and
 * levelRunning, and builds the map renderer once per load.
 */
public class GameRenderer {

    /**
     * The map fields are static, so every GameRenderer instance shares the same map objects. World
     * 1 has one field per level, and wNmK is the map for case K of world N's switch.
     */
    private static TiledMap w1m1, w1m2, w1m3, w1m4, w1m5, w1m6, w1m7, w1m8, w1m9, w1m10;
    private static TiledMap w1m11, w1m12, w1m13, w1m14, w1m15, w1m16, w1m17, w1m18, w1m19, w1m20;
    private static TiledMap w1m21, w1m22, w1m23, w1m24, w1m25, w1m26, w1m27, w1m28, w1m29, w1m30;
    private static TiledMap w1m31, w1m32, w1m33, w1m34, w1m35, w1m36, w1m37, w1m38, w1m39, w1m40;
    private static TiledMap w1m41, w1m42, w1m43, w1m44, w1m45;

    /**
     * World 2 maps follow the same naming scheme. changeMap reads wNmK when worldLevels is N and
     * levelRunning is K.
     */
    private static TiledMap w2m1, w2m2, w2m3, w2m4, w2m5, w2m6, w2m7, w2m8, w2m9, w2m10;
    private static TiledMap w2m11, w2m12, w2m13, w2m14, w2m15, w2m16, w2m17, w2m18, w2m19, w2m20;
    private static TiledMap w2m21, w2m22, w2m23, w2m24, w2m25, w2m26, w2m27, w2m28, w2m29, w2m30;
    private static TiledMap w2m31, w2m32, w2m33, w2m34, w2m35, w2m36, w2m37, w2m38, w2m39, w2m40;
    private static TiledMap w2m41, w2m42, w2m43, w2m44, w2m45;

    /**
     * World 3 maps use the same naming scheme, but the world 3 branch also sets a turning
     * direction for each level.
     */
    private static TiledMap w3m1, w3m2, w3m3, w3m4, w3m5, w3m6, w3m7, w3m8, w3m9, w3m10;
    private static TiledMap w3m11, w3m12, w3m13, w3m14, w3m15, w3m16, w3m17, w3m18, w3m19, w3m20;
    private static TiledMap w3m21, w3m22, w3m23, w3m24, w3m25, w3m26, w3m27, w3m28, w3m29, w3m30;
    private static TiledMap w3m31, w3m32, w3m33, w3m34, w3m35, w3m36, w3m37, w3m38, w3m39, w3m40;
    private static TiledMap w3m41, w3m42, w3m43, w3m44, w3m45;

    /**
     * World 4 maps go with the only branch that also sets the sand timer values timeSand and
     * sandClock.
     */
    private static TiledMap w4m1, w4m2, w4m3, w4m4, w4m5, w4m6, w4m7, w4m8, w4m9, w4m10;
    private static TiledMap w4m11, w4m12, w4m13, w4m14, w4m15;

    /**
     * Every call runs the switch again and reassigns positArrow, gafas and, for some worlds, other
     * level fields. A value changed during play is therefore reset to the level's start value
     * whenever this method is called. The renderer itself is rebuilt only while mapLoaded is
     * false.
     */
    private TiledMap changeMap() {
        // There is no default case. If worldLevels is not 1 to 4, or levelRunning is not 1 to 45,
        // this stays null and is both passed to the renderer below and returned. positArrow, gafas
        // and the other level fields then keep whatever a previous call left in them.
        TiledMap changedMap = null;
        // udScale is reset on every call, so any other value stored in it between calls is
        // overwritten before the renderer is built. With 20.0F the unit scale is 1 / 20 = 0.05, so
        // 20 map pixels span one world unit.
        udScale = 20.0F;

        // Only one branch runs. The fields that a branch does not assign keep their earlier
        // values. For example, w3ClockDir is written only in world 3, and timeSand and sandClock
        // are written only in world 4.
        if (worldLevels == 1) {
            // In the world 1 table, positArrow is always one of "U", "D", "L" or "R", and gafas is
            // 1, 2 or 3. Levels 1 to 24 all use gafas 1, and higher values appear only from level
            // 25 on.
            switch (levelRunning) {
                case 1:
                    changedMap = w1m1;
                    // positArrow holds a one-letter direction code that is read by code outside
                    // this method. World 3 is the only world that sets "NO" instead.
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
                    // From this level on, gafas varies between 1 and 3 instead of staying at 1.
                    // Level 31 and level 35 drop back to 1.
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
            // World 2 sets the same two fields as world 1, positArrow as "U", "D", "L" or "R" and
            // gafas as 1 to 3. It leaves w3ClockDir, timeSand and sandClock untouched.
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
            // Every world 3 level sets positArrow to "NO" and also assigns w3ClockDir. Both values
            // must be present here, because worlds 1, 2 and 4 never reset w3ClockDir, so it would
            // keep the last world 3 value.
            switch (levelRunning) {
                case 1:
                    changedMap = w3m1;
                    positArrow = "NO";
                    // w3ClockDir is set explicitly on every world 3 case, including the true ones.
                    // This way a level never inherits the direction of the level played before it.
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
                    // Level 5 is the first world 3 level with w3ClockDir false. After it, true and
                    // false alternate irregularly, so each case has to be checked on its own.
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
            // World 4 is the only branch that sets timeSand and sandClock. timeSand has to be
            // assigned before the block at the end, because the renderer block copies it into
            // countTimerSand.
            switch (levelRunning) {
                case 1:
                    changedMap = w4m1;
                    positArrow = "R";
                    gafas = 1;
                    // timeSand is the start value that countTimerSand receives when the renderer
                    // is rebuilt. In levels 1 to 18 it is between 3F and 5F.
                    timeSand = 3F;
                    // sandClock is 0 only in levels 1 and 2. It is 1 or 2 in levels 3 to 14, and 3
                    // in every level from 15 to 45.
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
                    // Level 8 pairs the largest timeSand in the table, 5F, with sandClock 2. Most
                    // neighbouring levels use sandClock 1.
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
                    // From this level to level 45, sandClock stays at 3. Only timeSand and gafas
                    // still change from level to level.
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
                    // From level 19 on, timeSand drops to between 0.4F and 2F, after ranging from
                    // 3F to 5F in the earlier levels. Level 24 has the smallest value, 0.4F, and
                    // level 38 the largest, 2F.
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
            // 1 / udScale is a float division because udScale is a float, so it gives 0.05F. If
            // udScale were an int, the division would give 0 instead. This assignment replaces the
            // tiledMapRenderer reference with a renderer bound to changedMap. That is why the
            // switch must finish before this line runs.
            tiledMapRenderer = new OrthogonalTiledMapRenderer(changedMap, 1 / udScale);
            // The countdown restarts from timeSand only when the renderer is rebuilt. In worlds 1
            // to 3 timeSand is not assigned, so it holds whatever the last world 4 level set, or
            // its earlier value if no world 4 level was loaded.
            countTimerSand = timeSand;
            // Later calls skip this block until mapLoaded is false again. As a result, neither the
            // renderer nor countTimerSand is reset by repeated calls during the same level.
            mapLoaded = true;
        }
        // The map returned is the one the switch just chose, even when the block above was
        // skipped. If levelRunning or worldLevels changes while mapLoaded is still true, the
        // caller gets the new map, but tiledMapRenderer stays bound to the map it was built with.
        return changedMap;
    }
}
