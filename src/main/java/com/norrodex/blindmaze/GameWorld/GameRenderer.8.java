package com.norrodex.blindmaze.GameWorld;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.norrodex.blindmaze.Helpers.AssetLoader;

/**
 * Builds and draws the tweened screen elements: statistics bars, coin bag, timer, tutorial finger,
 * stars and arrow hints. Every animation is queued on tweenManager, so nothing moves until that
 * manager is updated.
 */
public class GameRenderer {

    private GameWorld world;
    private int midPointX;
    private int midPointY;
    private TweenManager tweenManager;

    private SpriteBatch batcher;

    // Game Objects
    private Sprite spriteTimer, spriteFinger, spriteStar1, spriteStar2, spriteStar3;

    private Sprite spCoin1, spCoin2, spCoin3, spBag;
    private float starX1, starY1;
    private float starX2, starY2;
    private float starX3, starY3;

    private TextureRegion timerPng;

    // Statistics bars:
    private Sprite spBarTot, spRTot, spLTot;
    private Sprite spBarWin, spRWin, spLWin;
    private Sprite spBarFail, spRFail, spLFail;
    private int sizeMax;
    private double sizeWin;

    // Arrows:
    private String positArrow = "";
    private TextureRegion arrowD, arrowL, arrowR, arrowU;
    private float arrowPosX = 0, arrowPosY = 0;
    /**
     * Phase offsets of the three arrow copies. They start 5 apart so the copies trail each other
     * along the pointing direction.
     */
    private float k1 = 0, k2 = -5, k3 = -10;

    // Timer:
    private float countTimer = 0f;

    private int coinsGot = 0;
    private boolean newRecord = false;

    private float deltaClock;
    private float volumeClock = 1f;
    private boolean clockPlayed = false;
    private float clockSoundTimer = 0f;

    private boolean sound = false;

    // Handles all tweens's for statistics:
    private void setTweensStadistic() {
        int partidas = AssetLoader.getPartidas();
        int fails = AssetLoader.getMuertes();
        int wins = partidas - fails;

        // Full bar length, leaving 10 px at each side; e.g. midPointX 68 gives 116.
        sizeMax = midPointX * 2 - 20;

        // With no games played this is 0/0, giving NaN. In that case fails is also 0, so the first
        // branch below runs and sizeWin is never used.
        double percentWin = (double) wins / partidas;

        sizeWin = sizeMax * percentWin;

        spBarTot.setSize(1, 22);
        spLTot.setSize(5, 22);
        spRTot.setSize(5, 22);

        spLTot.setPosition(5, 80);
        spRTot.setPosition(5 + 5, 80);
        spBarTot.setPosition(10, 80);

        // Keep each Tween.set ahead of its Tween.to; it pins the value the animation starts from,
        // so every call replays the growth from the left cap.
        Tween.set(spRTot, 1).target(5 + 5).start(tweenManager);
        Tween.set(spBarTot, 4).target(1).start(tweenManager);
        Tween.to(spRTot, 1, 2.5f).target(midPointX * 2 - 5 - 5).ease(TweenEquations.easeInOutElastic).start(tweenManager);
        Tween.to(spBarTot, 4, 2.5f).target(sizeMax).ease(TweenEquations.easeInOutElastic).start(tweenManager);

        // Only one colour is drawn when every game was won or every game was lost. The fail-only
        // branch needs at least one game and no wins.
        if (fails == 0) {
            spBarWin.setSize(1, 22);
            spRWin.setSize(5, 22);
            spLWin.setSize(5, 22);

            spLWin.setPosition(5, 100);
            spRWin.setPosition(5 + 5, 100);
            spBarWin.setPosition(5 + 5, 100);

            Tween.set(spRWin, 1).target(5 + 5).start(tweenManager);
            Tween.set(spBarWin, 4).target(1).start(tweenManager);
            Tween.to(spRWin, 1, 2.5f).target(midPointX * 2 - 5 - 5).ease(TweenEquations.easeInOutElastic).start(tweenManager);
            Tween.to(spBarWin, 4, 2.5f).target(sizeMax).ease(TweenEquations.easeInOutElastic).start(tweenManager);
        } else if (wins == 0) {
            // Bar FAIL:
            spBarFail.setSize(1, 22);
            spRFail.setSize(5, 22);
            spLFail.setSize(5, 22);

            spLFail.setPosition(5, 100);
            spRFail.setPosition(5 + 5, 100);
            spBarFail.setPosition(5 + 5, 100);

            Tween.set(spRFail, 1).target(5 + 5).start(tweenManager);
            Tween.set(spBarFail, 4).target(1).start(tweenManager);
            Tween.to(spRFail, 1, 2.5f).target(midPointX * 2 - 5 - 5).ease(TweenEquations.easeInOutElastic).start(tweenManager);
            Tween.to(spBarFail, 4, 2.5f).target(sizeMax).ease(TweenEquations.easeInOutElastic).start(tweenManager);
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

            Tween.set(spRWin, 1).target(5 + 5).start(tweenManager);
            Tween.set(spBarWin, 4).target(1).start(tweenManager);
            // The win cap stops 3 px past the win share and the body 6 px short of it. E.g. 3 wins
            // of 4 with sizeMax 116 gives sizeWin 87, cap at 90 and body 81 px long.
            Tween.to(spRWin, 1, 2.5f).target((float) sizeWin - 3 + 6).ease(TweenEquations.easeInOutElastic).start(tweenManager);
            Tween.to(spBarWin, 4, 2.5f).target((float) sizeWin - 6).ease(TweenEquations.easeInOutElastic).start(tweenManager);

            // The fail bar starts 7 px past sizeWin, matching the setPosition calls above, then
            // grows to fill the rest of sizeMax.
            Tween.set(spLFail, 1).target((float) sizeWin - 3 + 10).start(tweenManager);
            Tween.set(spRFail, 1).target((float) sizeWin - 3 + 10 + 5).start(tweenManager);
            Tween.set(spBarFail, 1).target((float) sizeWin - 3 + 10 + 5).start(tweenManager);
            Tween.set(spBarFail, 4).target(1).start(tweenManager);
            Tween.to(spRFail, 1, 2.5f).target(midPointX * 2 - 5 - 5).ease(TweenEquations.easeInOutElastic).start(tweenManager);
            Tween.to(spBarFail, 4, 2.5f).target((float) sizeMax - (float) sizeWin).ease(TweenEquations.easeInOutElastic).start(tweenManager);
        }

    }

    // Coins:
    private void setTweensCoins() {
        // Stagger between successive coins, in seconds.
        float delay = 0.35f;
        spCoin1.setPosition(midPointX - 9, midPointY - 50);
        spCoin2.setPosition(midPointX - 9, midPointY - 50);
        spCoin3.setPosition(midPointX - 9, midPointY - 50);

        spBag.setPosition(midPointX - 15, midPointY - 50 - 50 - 8);

        Tween.set(spCoin1, 2).target(midPointY - 50).start(tweenManager);
        Tween.set(spCoin2, 2).target(midPointY - 50).start(tweenManager);
        Tween.set(spCoin3, 2).target(midPointY - 50).start(tweenManager);

        // A coinsGot other than 1 to 3 queues no coin tweens, so the coins stay stacked at their
        // start position.
        if (this.coinsGot == 1) {
            // A zero-duration tween with a delay acts as a timed switch: the value jumps to 30, or
            // to 18 for a coin, after 1 s.
            Tween.to(spBag, 3, 0).target(30).delay(1).start(tweenManager);
            Tween.to(spCoin1, 3, 0).target(18).delay(1).start(tweenManager);
            Tween.to(spCoin1, 2, 0.8f).target(midPointY - 50 - 45).delay(1).ease(TweenEquations.easeOutQuart).start(tweenManager);
            // Type 0 drops to 0 at 0.6 s, before the 0.8 s rise has ended.
            Tween.to(spCoin1, 0, 0.05f).target(0).delay(1 + 0.6f).start(tweenManager);

            Tween.to(spBag, 0, 0.5f).target(0).delay(1 + 0.8f).start(tweenManager);
        } else if (this.coinsGot == 2) {
            Tween.to(spBag, 3, 0).target(30).delay(1).start(tweenManager);
            Tween.to(spCoin1, 3, 0).target(18).delay(1).start(tweenManager);
            Tween.to(spCoin1, 2, 0.8f).target(midPointY - 50 - 45).delay(1).ease(TweenEquations.easeOutQuart).start(tweenManager);
            Tween.to(spCoin1, 0, 0.05f).target(0).delay(1 + 0.6f).start(tweenManager);

            Tween.to(spCoin2, 3, 0).target(18).delay(1 + delay).start(tweenManager);
            Tween.to(spCoin2, 2, 0.8f).target(midPointY - 50 - 45).delay(1 + delay).ease(TweenEquations.easeOutQuart).start(tweenManager);
            Tween.to(spCoin2, 0, 0.05f).target(0).delay(1 + delay + 0.6f).start(tweenManager);
            // The bag's last tween waits for the last coin's 0.8 s rise: 1 + 0.8 + 0.35 = 2.15 s
            // here, and 2.5 s with three coins.
            Tween.to(spBag, 0, 0.5f).target(0).delay(1 + 0.8f + delay).start(tweenManager);
        } else if (this.coinsGot == 3) {
            Tween.to(spBag, 3, 0).target(30).delay(1).start(tweenManager);
            Tween.to(spCoin1, 3, 0).target(18).delay(1).start(tweenManager);
            Tween.to(spCoin1, 2, 0.8f).target(midPointY - 50 - 45).delay(1).ease(TweenEquations.easeOutQuart).start(tweenManager);
            Tween.to(spCoin1, 0, 0.05f).target(0).delay(1 + 0.6f).start(tweenManager);

            Tween.to(spCoin2, 3, 0).target(18).delay(1 + delay).start(tweenManager);
            Tween.to(spCoin2, 2, 0.8f).target(midPointY - 50 - 45).delay(1 + delay).ease(TweenEquations.easeOutQuart).start(tweenManager);
            Tween.to(spCoin2, 0, 0.05f).target(0).delay(1 + delay + 0.6f).start(tweenManager);

            Tween.to(spCoin3, 3, 0).target(18).delay(1 + 2 * delay).start(tweenManager);
            Tween.to(spCoin3, 2, 0.8f).target(midPointY - 50 - 45).delay(1 + 2 * delay).ease(TweenEquations.easeOutQuart).start(tweenManager);
            Tween.to(spCoin3, 0, 0.05f).target(0).delay(1 + 2 * delay + 0.6f).start(tweenManager);

            Tween.to(spBag, 0, 0.5f).target(0).delay(1 + 0.8f + 2 * delay).start(tweenManager);
        }
    }

    // Timer:
    private void setTweensTimer() {
        if (!world.isFinished()) {
            // Move the timer from the middle to the top left corner.
            spriteTimer.setSize(40, 12);
            // Both coordinates use midPointX, the same spot drawTimer uses for the still timer, so
            // the slide starts exactly where the timer was drawn.
            spriteTimer.setPosition(midPointX - 20, midPointX - 20);
            Tween.set(spriteTimer, 1).target(midPointX - 20).start(tweenManager);
            Tween.set(spriteTimer, 2).target(midPointX - 20).start(tweenManager);

            Tween.to(spriteTimer, 1, 2.5f).target(2).ease(TweenEquations.easeOutQuart).start(tweenManager);
            Tween.to(spriteTimer, 2, 2.5f).target(2).ease(TweenEquations.easeOutQuart).start(tweenManager);
        } else if (world.isFinished() && newRecord) {
            // Move the timer from the corner back to the middle to show the new record.
            spriteTimer.setSize(40, 12);
            // Reached only when finished with a new record. A finished run without one queues
            // nothing, and the timer keeps its current place.
            spriteTimer.setPosition(2, 2);
            Tween.set(spriteTimer, 1).target(2).start(tweenManager);
            Tween.set(spriteTimer, 2).target(2).start(tweenManager);

            Tween.to(spriteTimer, 1, 2.5f).target(midPointX - 20).ease(TweenEquations.easeOutQuart).start(tweenManager);
            Tween.to(spriteTimer, 2, 2.5f).target(midPointY - 45 - 12 - 2).ease(TweenEquations.easeOutQuart).start(tweenManager);
        }
    }

    /**
     * Tutorial path of the finger. Delays count from this call, not from the previous tween, so
     * changing one duration can make two moves on the same type overlap. The path ends below the
     * screen at midPointY * 2 + 20, about 19.8 s in.
     */
    private void setTweensFinger() {
        spriteFinger.setSize(20, 17);
        spriteFinger.setPosition(0, -50);
        Tween.set(spriteFinger, 1).target(0).start(tweenManager);
        Tween.set(spriteFinger, 2).target(-50).start(tweenManager);
        Tween.to(spriteFinger, 2, 4.5f).target(midPointY / 2 - 4).ease(TweenEquations.easeOutCubic).start(tweenManager);
        Tween.to(spriteFinger, 1, 3.5f).target(midPointX * 3 / 2 - 4).delay(3.2f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, 2, 2f).target(midPointY / 5 - 3).delay(5.7f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, 1, 2.5f).target(midPointX * 2 + 20).delay(7.3f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, 2, 1f).target(midPointY + 5).delay(9.3f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, 1, 3f).target(midPointX - 28).delay(11.3f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, 1, 2f).target(-20).delay(13.8f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, 2, 2f).target(midPointY + 41).delay(13.8f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, 2, 0.5f).target(midPointY * 2 - 30).delay(16f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, 1, 2.3f).target(midPointX + 22).delay(16.5f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
        Tween.to(spriteFinger, 2, 1.5f).target(midPointY * 2 + 20).delay(18.3f).ease(TweenEquations.easeInOutCubic).start(tweenManager);
    }

    // Stars:
    private void setTweensStar1(int x, int desv) {
        spriteStar1.setSize(50, 50);

        // 50 / 2 is the integer 25, centring the 50 px star on starX1 before the desv shift. The
        // star then flies to x = 2 * midPointX - x, y = 5.
        spriteStar1.setPosition(starX1 - 50 / 2 + desv, starY1 - 50 / 2);

        Tween.set(spriteStar1, 1).target(starX1 - 50 / 2 + desv).start(tweenManager);
        Tween.set(spriteStar1, 2).target(starY1 - 50 / 2).start(tweenManager);

        Tween.to(spriteStar1, 1, 1.5f).target(midPointX * 2 - x).ease(TweenEquations.easeOutCubic).start(tweenManager);
        Tween.to(spriteStar1, 2, 1.5f).target(5).ease(TweenEquations.easeOutCubic).start(tweenManager);
        Tween.to(spriteStar1, 3, 1.8f).target(15).ease(TweenEquations.easeInOutElastic).start(tweenManager);
    }

    private void setTweensStar2(int x, int desv) {
        spriteStar2.setSize(50, 50);
        spriteStar2.setPosition(starX2 - 50 / 2 + desv, starY2 - 50 / 2);
        Tween.set(spriteStar2, 1).target(starX2 - 50 / 2 + desv).start(tweenManager);
        Tween.set(spriteStar2, 2).target(starY2 - 50 / 2).start(tweenManager);
        Tween.to(spriteStar2, 1, 1.5f).target(midPointX * 2 - x).ease(TweenEquations.easeOutCubic).start(tweenManager);
        Tween.to(spriteStar2, 2, 1.5f).target(5).ease(TweenEquations.easeOutCubic).start(tweenManager);
        Tween.to(spriteStar2, 3, 1.8f).target(15).ease(TweenEquations.easeInOutElastic).start(tweenManager);
    }

    private void setTweensStar3(int x, int desv) {
        spriteStar3.setSize(50, 50);
        spriteStar3.setPosition(starX3 - 50 / 2 + desv, starY3 - 50 / 2);
        Tween.set(spriteStar3, 1).target(starX3 - 50 / 2 + desv).start(tweenManager);
        Tween.set(spriteStar3, 2).target(starY3 - 50 / 2).start(tweenManager);
        Tween.to(spriteStar3, 1, 1.5f).target(midPointX * 2 - x).ease(TweenEquations.easeOutCubic).start(tweenManager);
        Tween.to(spriteStar3, 2, 1.5f).target(5).ease(TweenEquations.easeOutCubic).start(tweenManager);
        Tween.to(spriteStar3, 3, 1.8f).target(15).ease(TweenEquations.easeInOutElastic).start(tweenManager);
    }

    /**
     * Called once per frame. The tick plays at the start of each cycle, and the cycle restarts on
     * the first frame past 3.1 s, so ticks are about 3.1 s apart.
     */
    private void playSoundClock() {
        deltaClock = Gdx.graphics.getDeltaTime();
        clockSoundTimer += deltaClock;

        if (clockSoundTimer < 3.6f && !clockPlayed) {
            if (sound) {
                AssetLoader.clockS.play(volumeClock);
            }
            // Set even when sound is off, so muting leaves the cycle timing unchanged.
            clockPlayed = true;
        } else if (clockSoundTimer > 3.1) {
            clockSoundTimer = 0;
            clockPlayed = false;
        }
    }

    private void drawArrows() {
        TextureRegion arrow = null;

        float x1 = 0, y1 = 0;
        float x2 = 0, y2 = 0;
        float x3 = 0, y3 = 0;

        // positArrow selects "R", "L", "U" or "D". L and U subtract the offsets, so their copies
        // move toward smaller x or y.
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

        // Each wrap subtracts exactly 27. Starting from 0, -5 and -10 in 0.5 steps, every offset
        // hits 12 exactly, so the 5 px spacing survives the wrap. A full cycle is 54 frames.
        if (k1 >= 12) {
            k1 = -15;
        }

        if (k2 >= 12) {
            k2 = -15;
        }
        if (k3 >= 12) {
            k3 = -15;
        }

        // A copy stays hidden while its offset climbs from -15 to -5, the first 20 frames after a
        // wrap. Draw order decides which copy lands on top.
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
     * When move is true the sprite is drawn at its tweened position. Otherwise the still timer is
     * drawn only while the world is not counting up, and nothing is drawn while it is.
     */
    private void drawTimer(float delta, boolean move) {
        // Draw timer sprite:
        if (move) {
            spriteTimer.draw(batcher);
            // String.format uses the default locale, so the decimal separator may be a comma.
            AssetLoader.textMWhite.draw(batcher, "" + String.format("%.2f", countTimer), spriteTimer.getX() + 11, spriteTimer.getY() + 3);
        } else if (!world.getCountingUp()) {
            batcher.draw(timerPng, midPointX - 20, midPointX - 20, 40, 12);
            // Keeps the sprite at the still position, so the text offsets below and a later slide
            // both start from it.
            spriteTimer.setPosition(midPointX - 20, midPointX - 20);
            // Set text for Timer and show it:
            AssetLoader.textMWhite.draw(batcher, "" + String.format("%.2f", countTimer), spriteTimer.getX() + 11, spriteTimer.getY() + 3);
        }
    }
}
