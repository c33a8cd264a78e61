// Stand-in for the phone's ad networks (interstitial ads and rewarded videos by zone). It shows no
// ad: it logs what would have been shown and reports each video as watched to its listener.
package com.norrodex.blindmaze.stubs;

import com.badlogic.gdx.Gdx;

public class AdNetwork {

	public interface RewardListener {
		void onVideoWatched(String zone);
	}

	private final RewardListener listener;

	public AdNetwork(RewardListener listener) {
		this.listener = listener;
	}

	public void showInterstitial(Runnable closed) {
		Gdx.app.log("AdNetwork", "interstitial shown");
		closed.run();
	}

	public void playVideo(String zone) {
		Gdx.app.log("AdNetwork", "video shown for zone " + zone);
		listener.onVideoWatched(zone);
	}
}
