/*
 * Entry point of the libGDX game: it keeps the ad controller and action resolver given to its
 * constructor and passes both to the first screen, a LoadScreen, in create. On dispose it frees
 * the Game's resources before AssetLoader's.
 */
package com.norrodex.blindmaze;

import com.badlogic.gdx.Game;
import com.norrodex.blindmaze.Helpers.AssetLoader;
import com.norrodex.blindmaze.Screens.LoadScreen;
import com.norrodex.blindmaze.ui.ActionResolver;
import com.norrodex.blindmaze.ui.AdsController;

public class blindmaze extends Game{
	private AdsController adsController;
	private ActionResolver actionResolver;

	public blindmaze(AdsController adsController, ActionResolver actionResolver){
		super();
		this.adsController=adsController;
		this.actionResolver=actionResolver;
	}
	@Override
	public void create() {

		setScreen(new LoadScreen(this,adsController, actionResolver));


	}

	@Override
	public void dispose() {
		super.dispose();
		AssetLoader.dispose();
	}

}
