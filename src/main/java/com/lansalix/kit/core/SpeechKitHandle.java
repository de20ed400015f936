package com.lansalix.kit.core;

public final class SpeechKitHandle extends HandleBase {
	private SpeechKitCore core;

	/**
	 * Both calls go straight to the core, which does its own locking.
	 */
	public final void release() {
		core.release();
	}

    public final void activate() {
    	core.activate();
    }
}
