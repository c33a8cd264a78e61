package com.norrodex.blindmaze.GameWorld;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.norrodex.blindmaze.Helpers.AssetLoader;
import com.norrodex.blindmaze.Helpers.Record;
import com.norrodex.blindmaze.ui.SimpleCircleButton;
import java.util.List;

public class GameRenderer {

    private GameWorld world;

    private TweenManager tweenManager;
    private SpriteBatch batcher;

    private int midPointX;
    private int midPointY;

    private List<SimpleCircleButton> worldsButtons;
    private List<SimpleCircleButton> closeButton;

    private Sprite spFondoBlack;
    private TextureRegion fondoBlack;

    private Sprite spriteFinger;
    private TextureRegion fondoInicial;
    private TextureRegion finger;
    private Sprite spw3Icon1;
    private Sprite spw3Icon2;
    private Sprite spw3Icon3;
    private Sprite spw3Icon4;
    private TextureRegion sandClockPng;
    private TextureRegion ask;
    private TextureRegion star;
    private float rotation = 0f;
    private float sizeStar1 = 13;
    private int w3Icon = 0;
    private float tDelayDrawIconW3 = 0;
    private float timerDrawIconW3 = 0;
    private double aux = 0;
    private boolean starGrowing1 = true;

    // pop-up stadisticas
    private Sprite spStadistic;

    private Sprite spFing1;
    private Sprite spFing2;
    private Sprite spFing3;
    private Sprite spFing4;

    private Sprite spMOro;
    private Sprite spMPlata;
    private Sprite spMBronce;

    private Sprite spLTot;
    private Sprite spRTot;
    private Sprite spBarTot;

    private Sprite spLFail;
    private Sprite spRFail;
    private Sprite spBarFail;

    private Sprite spLWin;
    private Sprite spRWin;
    private Sprite spBarWin;

    private int sizeMax;

    private Record record;

    private void drawStadistics(float delta) {
        spStadistic.draw(batcher);
        // The statistics content is drawn only once the pop-up's height exactly equals the screen
        // height minus 4. Before that, only the pop-up background is drawn.
        if (spStadistic.getHeight() == midPointY * 2 - 4) {

            for (SimpleCircleButton close : closeButton) {
                close.draw(batcher);
            }

            drawStadisticBar();

            // Each world level starts at 1, so level - 1 is the number of cleared levels. 4 worlds
            // of 45 levels make 180. For example, W1 = 46 with the rest at 1 gives 45 / 180 * 100
            // = 25%.
            double percent = (double) (((AssetLoader.getLevelW1() - 1)
                    + (AssetLoader.getLevelW2() - 1) + (AssetLoader.getLevelW3() - 1) + (AssetLoader
                    .getLevelW4() - 1)
            )
                    / 180.0 * 100);
            Math.round(percent);

            // Step added per frame to the animated counter, larger for higher totals. At 25% it
            // moves .38 per frame, taking about 66 frames. Above 100 no branch matches, so the
            // step stays 0.
            float factor = 0;
            if (percent < 20.0) {
                factor = (float) .35;
            } else if (percent >= 20.0 && percent < 40.0) {
                factor = (float) .38;
            } else if (percent >= 40.0 && percent < 60.0) {
                factor = (float) .45;
            } else if (percent >= 60.0 && percent <= 100.0) {
                factor = (float) .70;
            }


            // aux counts up toward percent and may end up to one step past it. "%.0f" rounds it
            // for display.
            if (aux < percent) {
                aux += (double) (factor);

            }

            int partidas = AssetLoader.getPartidas();

            // The x offset moves left as the number gains digits. The branch is picked from the
            // final percent, not from aux.
            if (percent <= 9.0) {
                AssetLoader.textXLWhite.draw(batcher, String.format("%.0f", aux) + "%", midPointX - 12, 50);
            } else if (percent > 9.0 && percent <= 99.0) {
                AssetLoader.textXLWhite.draw(batcher, String.format("%.0f", aux) + "%", midPointX - 16, 50);
            } else {
                AssetLoader.textXLWhite.draw(batcher, String.format("%.0f", aux) + "%", midPointX - 23, 50);
            }

            // The labels wait until the total bar is within 3 px of sizeMax.
            if (spBarTot.getWidth() > (float) sizeMax - 3) {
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

            // With only wins or only losses, that single bar is drawn alone, so its count is
            // centred on the screen instead of on its bar.
            if (AssetLoader.getPartidas() != 0 && spBarTot.getWidth() > (float) sizeMax - 3) {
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
            if (spBarTot.getWidth() < (float) sizeMax - 3 && spBarTot.getWidth() > (float) sizeMax - 10) {

                int startY = (int) (spLWin.getY() + spLWin.getHeight() + 2);
                int hRectangle = 35;

                setTweensFings(spFing1, 21, 17,
                        midPointX * 2 + 2,
                        startY + 9 - 5, 5, 0, (float) 1.5, (float) 0.0);
                setTweensFings(spFing2, 21, 17,
                        midPointX * 2 + 2,
                        startY + hRectangle + 2 + 9 - 15, 5, 0, (float) 1.5, (float) 0.3);
                setTweensFings(spFing3, 21, 17,
                        midPointX * 2 + 2,
                        startY + 70 + 4 + 9 - 24, 5, 0, (float) 1.5, (float) 0.6);
                setTweensFings(spFing4, 21, 17,
                        midPointX * 2 + 2,
                        startY + 70 + 4 + 9 + 3, 5, 0, (float) 1.5, (float) 0.9);

                // medallas

                setTweensMedallas(spMOro, 19,
                        midPointX * 2 + 2, midPointY + 13 - 5 + 5,
                        midPointX + 12, 0, (float) 1.5, (float) 0.3, 2);
                setTweensMedallas(spMPlata, 19,
                        midPointX * 2 + 2, midPointY + 13 + 35,
                        midPointX + 12, 0, (float) 1.5, (float) 0.6, 2);
                setTweensMedallas(spMBronce, 19,
                        midPointX * 2 + 2, midPointY + 13 + 70 + 5 - 5,
                        midPointX + 12, 0, (float) 1.5, (float) 0.9, 2);
            }

            if (spBarTot.getWidth() > (float) sizeMax - 3) {

                // Same layout origin as the finger tweens above, so text lines up with the
                // sprites.
                int startY = (int) (spLWin.getY() + spLWin.getHeight() + 2);
                int hRectangle = 35;

                // The world-3 icons are shared with the worlds menu, which places them elsewhere,
                // so they are repositioned on every frame.
                spw3Icon1.setPosition(20, startY + 84 - 28);
                spw3Icon2.setPosition(20, startY + 84 - 28);
                spw3Icon3.setPosition(20, startY + 84 - 28);
                spw3Icon4.setPosition(20, startY + 84 - 28);

                // Each count appears only after its finger sprite has slid in left of x = 10.
                if (spFing1.getX() < 10) {
                    AssetLoader.textLWhite.draw(batcher, "" + (AssetLoader.getLevelW1() - 1) + "/45", 38, startY + 9);
                }

                if (spFing2.getX() < 10) {
                    if ((AssetLoader.getWorld() >= 2)) {

                        // Pulses between 8 and 12 here, while the worlds menu uses 12 to 16 with
                        // the same fields. After switching screens the size can start out of
                        // range. Shrinking from 16 to below 8 takes about 100 frames.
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

                        // Subtracting half the size keeps the star centred while it pulses.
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
                        // The origin at size / 2 rotates the sand clock about its centre.
                        batcher.draw(sandClockPng, 20, startY + 87 - 5, size / 2f, size / 2f, size, size, 1, 1,
                                rotation);
                        AssetLoader.textLWhite.draw(batcher, "" + (AssetLoader.getLevelW4() - 1) + "/45", 38, startY + 70 + 4 + 9 + 3 + 4);
                    } else {
                        batcher.draw(ask, 10, startY + 70 + 4 + 9 + 5, 14, 17);

                        AssetLoader.textLWhite.draw(batcher, "--/--", 38, startY + 70 + 4 + 9 + 3 + 4);
                    }

                }

                // Medal counts appear once their medal has slid left of the screen width minus 35.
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
                // Fingers of locked worlds are not drawn, although their tweens were set.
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
        // This runs whether or not the content above was drawn.
        tweenManager.update(delta);
    }

    private void drawStadisticBar() {

        int partidas = AssetLoader.getPartidas();
        int muertes = AssetLoader.getMuertes();
        // Games minus deaths counts the games not lost.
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

    private void drawFingerMenu(float delta) {

        // The black background is painted first, under the menu image.
        batcher.draw(fondoBlack, 0, 0, midPointX * 2, midPointY * 2 + 2); // negro
        // dibujar el primer modo del menu
        batcher.draw(fondoInicial, 0, 0, midPointX * 2, midPointY * 2 + 2);
        spriteFinger.draw(batcher);

        // While statistics are shown, drawStadistics advances the manager instead. If both run in
        // one frame, skipping here avoids advancing tweens twice.
        if (!world.getStadistics()) {
            tweenManager.update(delta);
        }

        // The finger tweens restart only when its y is exactly this off-screen value.
        if (spriteFinger.getY() == midPointY * 2 + 20) {
            setTweensFinger();
        }

        // fundido negro
        spFondoBlack.draw(batcher);
    }

    private void drawWorldsMenu(float delta) {

        // Undoes the positions set by the statistics screen, which shares these sprites.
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
     * Cycles four sprites 1 → 2 → 3 → 4 → 1, handing over from the current one to the next about
     * every 2 s. Size is set on every call because callers use 10 and 14.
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

        // The first call sets up sprite 1 and resets the cycle. tDelayDrawIconW3 never returns to
        // 0 in this method.
        if (tDelayDrawIconW3 == 0) {

            setTween4Malla(spw3Icon1, X, Y, (float) 0.8, (float) 1.0);
            setTween4Malla(spw3Icon2, X, Y, (float) 0.0, (float) 0.0);
            setTween4Malla(spw3Icon3, X, Y, (float) 0.0, (float) 0.0);
            setTween4Malla(spw3Icon4, X, Y, (float) 0.0, (float) 0.0);

            w3Icon = 0;

            tDelayDrawIconW3 = 1;

        } else if (tDelayDrawIconW3 < 3) {
            // Uses the frame delta from Gdx rather than a parameter. Counting from 1 to 3 gives
            // the 2 s pause.
            timerDrawIconW3 = Gdx.graphics.getDeltaTime();
            tDelayDrawIconW3 += timerDrawIconW3;
        } else {
            if (w3Icon == 0) {

                setTween4Malla(spw3Icon2, X, Y, (float) 0.0, (float) 1.0);
                setTween4Malla(spw3Icon1, X, Y, (float) 1.0, (float) 0.0);

                w3Icon++;
            } else if (w3Icon == 1) {

                setTween4Malla(spw3Icon3, X, Y, (float) 0.0, (float) 1.0);
                setTween4Malla(spw3Icon2, X, Y, (float) 1.0, (float) 0.0);

                w3Icon++;
            } else if (w3Icon == 2) {

                setTween4Malla(spw3Icon4, X, Y, (float) 0.0, (float) 1.0);
                setTween4Malla(spw3Icon3, X, Y, (float) 1.0, (float) 0.0);

                w3Icon++;
            } else if (w3Icon == 3) {

                setTween4Malla(spw3Icon1, X, Y, (float) 0.0, (float) 1.0);
                setTween4Malla(spw3Icon4, X, Y, (float) 1.0, (float) 0.0);

                w3Icon = 0;
            }

            // Resetting to 1 rather than 0 restarts the pause without redoing the initial setup.
            tDelayDrawIconW3 = 1;
        }

    }

}
