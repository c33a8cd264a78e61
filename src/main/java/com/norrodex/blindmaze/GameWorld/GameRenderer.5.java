package com.norrodex.blindmaze.GameWorld;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.norrodex.blindmaze.Helpers.AssetLoader;
import com.norrodex.blindmaze.Helpers.Record;
import com.norrodex.blindmaze.ui.AdsController;
import com.norrodex.blindmaze.ui.SimpleButton;
import java.util.List;

public class GameRenderer {

    private GameWorld world;
    private Record record;
    private AdsController adsController;

    private int midPointY;
    private int midPointX;

    private TextureRegion bar1, bar2, bar3, bar4, bar5;
    private TextureRegion star, sandClockPng, fondoBlack, rWhite, rWhiteTransp, coins3;
    private TextureRegion mOroPng, mPlataPng, mBroncePng;
    private TextureRegion trofeo;
    private Sprite spw3Icon1, spw3Icon2, spw3Icon3, spw3Icon4, spTituloA, spTituloB, spMessage;
    private Sprite spObj1, spObj2, spObj3, spFondoShop;
    private int levelRunning;
    private int worldLevels;
    private int objetUsed = 0;
    private float rotation = 0, sizeStar1 = 13;
    private boolean objectSelectectTweenSet = false, fondoShopTweenSet = false;
    private boolean starGrowing1 = true;
    private String positArrow = "";
    private float arrowPosX = 0, arrowPosY = 0;

    private List<SimpleButton> levelsButtons, readyButtons;

    private SpriteBatch batcher;

    /**
     * This draws the level-select page for the current world: titles, buttons, unlocked level
     * numbers, the page bar, the world icon and the medals. All drawing goes through batcher, so
     * it must run between batcher.begin() and batcher.end().
     */
    private void drawLevelsMenu(float delta) {

        // All four icons share one spot near the top-right, so whichever is drawn lands in the
        // same place.
        spw3Icon1.setPosition(midPointX * 2 - 21, 36);
        spw3Icon2.setPosition(midPointX * 2 - 21, 36);
        spw3Icon3.setPosition(midPointX * 2 - 21, 36);
        spw3Icon4.setPosition(midPointX * 2 - 21, 36);

        int pageLevels = world.getPageLevels();
        // level stays 0 when worldLevels is outside 1 to 4, so only the always-present "1" on page
        // 1 is drawn.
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
        // In world 4 the finger animation is advanced 1.7 times as fast as elsewhere.
        if (worldLevels == 4) {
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

        // A number is drawn only if level has reached it, so later slots on a page stay blank.
        // Level 1 is always shown. Pages outside 1 to 5 draw no numbers and no page bar.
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
        if (pageLevels == 1) {
            // The 50-wide bar is centred by starting 25 left of midPointX, 27 above the bottom
            // edge.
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
                // The star size moves 0.08 per frame between about 8 and 15, independent of delta,
                // so the pulse speed follows the frame rate.
                if ((sizeStar1 -= 0.08f) < 8) {
                    starGrowing1 = true;
                }
            } else if (starGrowing1) {
                if ((sizeStar1 += 0.08f) > 15) {
                    starGrowing1 = false;
                }
            }
            // Subtracting half the size keeps the star centred on (2 * midPointX - 13, 43) while
            // it grows; at size 15 it starts 7.5 to the left of that point.
            batcher.draw(star, 2 * midPointX - 13 - sizeStar1 / 2, 43 - sizeStar1 / 2, sizeStar1, sizeStar1);

        } else if (worldLevels == 3) {
            drawW3Icon(2 * midPointX - 21, 31, 14);

        } else if (worldLevels == 4) {
            int size = 14;
            // The origin of size / 2 makes rotation turn the clock about its own centre. The x
            // works out to 2 * midPointX - 19 for size 14.
            batcher.draw(sandClockPng, 2 * midPointX - (size + 12) + (size / 2), 36, (float) size / 2, (float) size / 2,
                    size, size, 1, 1, rotation);
        }
        drawMedallas(pageLevels);
    }

    private void drawMedallas(int page) {
        // Each page holds 9 levels, so page p covers levels 9(p-1)+1 to 9p; page 3 gives levels 19
        // to 27.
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

        // The ranking is recomputed every frame for all nine levels on the page, from the stored
        // record of each level.
        int m1 = record.setRanking(worldLevels, b1NumLevel, AssetLoader.getRecord(worldLevels, b1NumLevel));
        int m2 = record.setRanking(worldLevels, b2NumLevel, AssetLoader.getRecord(worldLevels, b2NumLevel));
        int m3 = record.setRanking(worldLevels, b3NumLevel, AssetLoader.getRecord(worldLevels, b3NumLevel));
        int m4 = record.setRanking(worldLevels, b4NumLevel, AssetLoader.getRecord(worldLevels, b4NumLevel));
        int m5 = record.setRanking(worldLevels, b5NumLevel, AssetLoader.getRecord(worldLevels, b5NumLevel));
        int m6 = record.setRanking(worldLevels, b6NumLevel, AssetLoader.getRecord(worldLevels, b6NumLevel));
        int m7 = record.setRanking(worldLevels, b7NumLevel, AssetLoader.getRecord(worldLevels, b7NumLevel));
        int m8 = record.setRanking(worldLevels, b8NumLevel, AssetLoader.getRecord(worldLevels, b8NumLevel));
        int m9 = record.setRanking(worldLevels, b9NumLevel, AssetLoader.getRecord(worldLevels, b9NumLevel));

        // Medal codes are 1 for mOroPng, 2 for mPlataPng and 3 for mBroncePng; any other value
        // draws nothing for that slot. The slots form a 3x3 grid with columns at x 34, 78 and 122
        // (44 apart) and rows offset by 0, 30 and 60 from midPointY - 21.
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
     * This draws the screen shown before a level starts: the level number, its best time, the coin
     * total, and the shop or object overlays when they apply.
     */
    private void drawReady(float runTime) {
        float recordTime = record.getRecord(worldLevels, levelRunning);

        batcher.draw(fondoBlack, 0, 0, midPointX * 2 + 1, midPointY * 2 + 1);

        for (SimpleButton button : readyButtons) {
            button.draw(batcher);
        }

        // The prize flag is set on every frame from the play count, even when the free-coins
        // button is hidden because there is no Wi-Fi.
        if (world.getCntPartidas() >= 10) {
            world.setCoinsPrize(true);
            if (adsController.isWifiConnected()) {
                drawButtonFreeCoins();
            }
        } else {
            world.setCoinsPrize(false);
        }
        // Starting at -8 with 16 extra width lets the strip overhang both screen edges by 8.
        batcher.draw(rWhite, -8, 40, midPointX * 2 + 16, 25);

        // The level number moves left as it gains digits: 1 at midPointX - 1, 2 to 9 at midPointX
        // - 5, and 10 or more at midPointX - 9.
        if (levelRunning == 1) {
            AssetLoader.textXLBlack.draw(batcher, levelRunning + "", midPointX - 1, 46);
        } else if (levelRunning > 1 && levelRunning <= 9) {
            AssetLoader.textXLBlack.draw(batcher, levelRunning + "", midPointX - 5, 46);
        } else {
            AssetLoader.textXLBlack.draw(batcher, levelRunning + "", midPointX - 9, 46);
        }
        // A record of 0 means no time has been stored yet, and "..." is shown instead.
        if (recordTime != 0) {
            batcher.draw(rWhiteTransp, -8, 80, midPointX * 2 + 16, 15);
            batcher.draw(trofeo, 2, 81, 14, 14);
            // Times of 10 or more have an extra digit, so they start 3 further left; the value is
            // printed with two decimals.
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
        // 0 to 9 get no shift, 10 to 99 shift 4, and 100 or more shift 6.
        if (AssetLoader.getCoins() <= 9) {
            alignCoins = 0;
        } else if (AssetLoader.getCoins() > 9 && AssetLoader.getCoins() <= 99) {
            alignCoins = 4;
        } else {
            alignCoins = 6;
        }
        AssetLoader.textLWhite.draw(batcher, AssetLoader.getCoins() + "", midPointX - 2 - alignCoins, 118);
        if (world.getShop()) {
            // The background tween starts once each time the shop opens. Clearing the flag while
            // the shop is closed lets the next opening start it again.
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
            objetUsed = world.getUsingObject();

            if (!world.getShop()) {
                // The three tweens are started only on the first frame the warning is shown. The
                // flag is never cleared in this method.
                if (!objectSelectectTweenSet) {
                    setTweenObjectSelected(spObj1, 0);
                    setTweenObjectSelected(spObj2, 0);
                    setTweenObjectSelected(spObj3, 0);
                }
                if (objetUsed == 1) spObj1.draw(batcher);
                else if (objetUsed == 2) spObj2.draw(batcher);
                else if (objetUsed == 3) spObj3.draw(batcher);
                objectSelectectTweenSet = true;
            }
        }
        // The hint appears only when the death count exactly equals the shop-message threshold and
        // the message flag is still 0.
        if (AssetLoader.getMuertes() == world.getDeadsShopMessage() && AssetLoader.getMessageShop() == 0) {
            spMessage.setSize(88, 60);
            spMessage.setPosition(midPointX - 24, midPointY + 27);
            spMessage.draw(batcher);
            spMessage.draw(batcher);
            spMessage.draw(batcher);
            AssetLoader.textMWhite.draw(batcher, "¡Compra ayudas!", 58, midPointY + 35);
            AssetLoader.textMWhite.draw(batcher, "Buy some help!", 61, midPointY + 70);
            // The arrow points left at the hint bubble; its position is set before drawArrows
            // reads it.
            positArrow = "L";
            arrowPosX = midPointX - 5;
            arrowPosY = midPointY + 27 + 23;
            drawArrows();
        }
    }
}
