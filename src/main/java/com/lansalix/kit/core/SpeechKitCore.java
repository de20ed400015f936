/*
 * Keeps the current SpeechKit core in a static slot guarded by one shared lock, and each
 * construction takes that slot. activate posts a task that releases the recognizer, or throws once
 * this core is released. release acts only on the core in the slot: it clears initialized, posts
 * CleanupTask and then ShutdownTask to TaskDispatcher, and empties the slot. The tasks reach
 * recognizer and connections through the package-private fields.
 */
package com.lansalix.kit.core;

import com.lansalix.kit.core.log.SpeechKitLog;

import unnamed.ConnectionList;
import unnamed.SpeechRecognizer;
import unnamed.TaskDispatcher;

final class SpeechKitCore {
	private static SpeechKitCore instance = null;
	private static Object lock = new Object();
	private static Object initLock = new Object();
	SpeechRecognizer recognizer;
    ConnectionList connections;
	private boolean initialized;

	SpeechKitCore(SpeechRecognizer recognizer, ConnectionList connections) {
		synchronized (lock) {
			this.recognizer = recognizer;
			this.connections = connections;
			initialized = true;
			instance = this;
		}
	}

	/**
	 * Always logs and then throws IllegalStateException; activate reaches it only after seeing
	 * initialized false.
	 */
	static final void throwIfReleased() {
		logAndThrow(new IllegalStateException("SpeechKit instance is released"));
	}

	private static void logAndThrow(RuntimeException e) {
		SpeechKitLog.error(null, e.getMessage());
		throw e;
	}

	private void releaseResources() {
		initialized = false;
		TaskDispatcher.post(new CleanupTask(this));
	}

	/**
	 * A core replaced by a newer construction only logs a warning here, and its initialized flag
	 * stays true, so activate on it still posts.
	 */
	public final void release() {
		synchronized (lock) {
			if (this == instance) {
				SpeechKitLog.info(this, "Releasing SpeechKit instance");
				releaseResources();
				instance = null;
				TaskDispatcher.post(new ShutdownTask());
			} else {
				SpeechKitLog.warn(this, "SpeechKit instance already released");
			}
		}
	}

    public final void activate() {
    	synchronized (lock) {
    		if (!initialized) {
    			throwIfReleased();
    		}
        	TaskDispatcher.post(new ReleaseRecognizerTask(this));
    	}
    }
}
