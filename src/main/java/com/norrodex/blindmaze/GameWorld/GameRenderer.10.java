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
	
	private int midPointX;
	private int midPointY;
	private int worldLevels;
	private int levelRunning;
	

	private TextureRegion check;
	private TextureRegion checkNo;
	private TextureRegion star;
	private TextureRegion sandClockPng;
	private TextureRegion objectGafas;
	private TextureRegion objectOjoT;
	private TextureRegion objectOjo;
	private TextureRegion coinPng;
	private TextureRegion coinNoPng;
	private TextureRegion finger;
	private TextureRegion trofeoColor;
	
	
	private Sprite spMessage;
	private Sprite spOro;
	private Sprite spPlata;
	private Sprite spBronce;
	
	private SpriteBatch batcher;
	private List<SimpleButton> confirmButtons;
	private List<SimpleButton> confirmUseButtons;

	
	private float sizeStar1 = 13f;
	private float sizeStar2 = 15f;
	private float sizeStar3 = 17f;
	private float sizeTrofeo = 24f;
	
	private boolean messageTweenSet = false;
	private boolean messageShowing = false;
	
	private float rotation = 0;
	private boolean endCrossed = false;
	private int starCounting = 0;
	
	private float countTimer = 0;
	private float countTimerSand = 0;
	
	
	private boolean starGrowing1 = true;
	private boolean trofeoGrowing = true;
	
	private int cntPartidas = 0;
	private int cntMuertes = 0;
	private int ranking = 0;
	private int coinsGot = 0;
	private int cntPartidasDispose = 0;
	
	private boolean partidaContada = false;
	private boolean muerteContada = false;
	private boolean newRecord = false;
	


	/**
	 * Picks at most one overlay message for the current frame and draws it. Codes: 1 missing
	 * stars, 2 to 4 next mode unlocked, 10 time expired, 11 new record, 20 two-finger warning.
	 * Code 0 means nothing is drawn.
	 */
	private void chechDrawMessage(int wLevels, int levelRunning) {
		int message = 0;
		boolean drawMessage = false;
		
		// The panel tween is set up only once per round, so calling this every frame does not
		// restart the animation.
		if(!messageTweenSet) {
			setTweensMessage(midPointY - 45, 90, 1.5f);
			messageTweenSet = true;
		}
		
		// In world 2, finishing with fewer than 3 stars counts as a loss, and this case shows the
		// "collect all the stars" hint.
		if(wLevels == 2 && starCounting != 3 && endCrossed && world.isGameOver()) {
			message = 1;
			drawMessage = true;
			if(!messageShowing) {
				world.setMessage(true);
				messageShowing = true;
			}
		} else if(wLevels == 1 && levelRunning == 20 && world.isFinished()) {
			// A level counter of 21 means all 20 levels of that world are cleared, and 1 means the
			// next world has not been started. So this fires only on the first clear of world 1.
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
		// This check sits outside the else-if chain on purpose. A game over after two touches
		// replaces any message picked above.
		if(world.isGameOver() && world.gOverTouches() == 2) {
			message = 20;
			drawMessage = true;
			if(!messageShowing) {
				world.setMessage(true);
				messageShowing = true;
			}
		}
		
		// The panel is drawn while it animates, but text and icons appear only once its width is
		// exactly midPointX * 2 - 4. With midPointX 68, that is 132. Intermediate widths show an
		// empty panel.
		if(world.isMessage() && drawMessage) {
			spMessage.draw(batcher);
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
						 // The star pulses between about 8 and 12 in steps of 0.08 per frame. It
						 // starts at 13, so on the first frame it overshoots to 13.08, flips to
						 // shrinking and settles into the range.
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
						 // The trophy pulses between 24 and 30 in steps of 0.15 per frame,
						 // starting from 24 and growing.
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
	 * Draws the shop panel. An ask request uses a panel twice as tall (180 instead of 90, starting
	 * 90 above the middle) because the item descriptions are long.
	 */
	private void drawMessageShop(int objeto, boolean ask, boolean puedoComprar, boolean useObject, boolean puedoUsar) {
		int message = 0;
		if(!messageTweenSet) {
			if(!ask) {
				setTweensMessage(midPointY - 45, 90, 0.6F);
			} else {
				setTweensMessage(midPointY - 90, 180, 1f);
			}
			messageTweenSet = true;
		}
		// Codes 1 to 4 are purchase offers and 0 is "not enough coins". Codes 11 to 13 explain an
		// item, 10 means the item cannot be used here, and -1 to -4 are use confirmations for
		// objeto -1 to -4.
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
			    // As with the game messages, contents are drawn only once the panel reaches full
			    // width.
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
						// The video-for-coins offer is replaced by a no-connection notice whenever
						// the ads controller reports no wifi.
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
				    
				    // Only one button set is drawn. Purchase buttons take precedence, and use
				    // buttons are skipped for objeto -4, which only reports that the item is not
				    // owned.
				    if(!ask && puedoComprar) {
				    	 for (SimpleButton button : confirmButtons) {
							button.draw(batcher);
						 }
				    	batcher.draw(checkNo, 29, midPointY + 24 + 2, 10F, 10F);
				    	// The check icon mirrors the cross at 29 from the other edge. With
				    	// midPointX 68, it lands at 136 - 40 = 96.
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
	 * The muerteContada flag makes sure a death is counted and saved at most once per round, even
	 * though this runs every frame.
	 */
	private void contarMuerte() {
		if(!muerteContada) {
			cntMuertes++;
	    	AssetLoader.setMuertes(cntMuertes);
	    	muerteContada = true;
		}
	}
	
	/**
	 * Runs once per round, guarded by partidaContada. It counts the game, stops the clock and
	 * start sounds, and on a finish computes the results.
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
				// Ranking must be computed before the coins, because the coin amount is derived
				// from it. The record is checked against the same countTimer.
				ranking = record.setRanking(worldLevels, levelRunning, countTimer);
				coinsGot = record.calcularCoins(worldLevels, levelRunning, ranking);
				newRecord = record.setRecord(worldLevels, levelRunning, countTimer);

				setTweensTimer();
				setTweensCoins();

				// Only rankings 1 to 3 get a medal animation. Any other value shows none.
				if(ranking == 1) {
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
	 * Advances progress only when the level just finished is the highest unlocked level of its
	 * world, so replaying an earlier level never skips ahead. A worldLevels outside 1 to 4 changes
	 * nothing.
	 */
	private void gestionarNiveles() {
		switch(worldLevels) {
		case 1:
			if (levelRunning == AssetLoader.getLevelW1()) {
				AssetLoader.setLevelW1(levelRunning+1);
				// Reaching 21 unlocks the next world. The getWorld check keeps a world that is
				// already further ahead from being lowered.
				if(AssetLoader.getLevelW1() >= 21 && AssetLoader.getWorld() == 1) {
					AssetLoader.setWorld(2);
				}
				// setNewLevel is raised only when progress actually moved forward.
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
}
