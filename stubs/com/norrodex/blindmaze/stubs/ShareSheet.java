// Stand-in for the phone's share sheet: logs the text it was given to share.
package com.norrodex.blindmaze.stubs;

import com.badlogic.gdx.Gdx;

public class ShareSheet {

	public void share(String text) {
		Gdx.app.log("ShareSheet", "shared: " + text);
	}
}
