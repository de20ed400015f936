/*
 * Public handle: each construction makes a new core, which becomes the current instance; release
 * and activate forward to that core.
 */
package com.lansalix.kit.core;

import unnamed.ConnectionList;
import unnamed.SpeechRecognizer;

public final class SpeechKitHandle extends HandleBase {
	private SpeechKitCore core;

	public SpeechKitHandle(SpeechRecognizer recognizer, ConnectionList connections) {
		core = new SpeechKitCore(recognizer, connections);
	}

	public final void release() {
		core.release();
	}

    public final void activate() {
    	core.activate();
    }
}
