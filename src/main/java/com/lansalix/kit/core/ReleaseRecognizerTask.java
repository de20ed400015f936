/*
 * Task posted by SpeechKitCore.activate that calls release on the core's recognizer.
 */
package com.lansalix.kit.core;

final class ReleaseRecognizerTask implements Runnable {
	private SpeechKitCore owner;

	ReleaseRecognizerTask(SpeechKitCore owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.recognizer.release();
	}
}
