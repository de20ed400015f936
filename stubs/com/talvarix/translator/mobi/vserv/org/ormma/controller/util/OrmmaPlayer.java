// Stand-in for the bundled ad SDK's video ad player: a plain VideoView; the played durations are
// logged, not sent.
package com.talvarix.translator.mobi.vserv.org.ormma.controller.util;

import android.content.Context;
import android.util.Log;
import android.widget.VideoView;

import java.util.ArrayList;

public class OrmmaPlayer extends VideoView {
	public static final ArrayList<String> duration_played = new ArrayList<String>();

	public OrmmaPlayer(Context context) {
		super(context);
	}

	public void sendVideoInformationToServer() {
		Log.i("OrmmaPlayer", "not sent: " + duration_played);
	}

	public void releasePlayer() {
		stopPlayback();
	}
}
