/*
 * Posted when the core is released: cleans up the recognizer, then releases the handler of each
 * holder got from connections, size() times.
 */
package com.lansalix.kit.core;

final class CleanupTask implements Runnable {
	private SpeechKitCore owner;

	CleanupTask(SpeechKitCore owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.recognizer.cleanup();
		int count = owner.connections.size();
		for (int i = 0; i < count; i++)
			((HandlerHolder)owner.connections.get()).getHandler().release();
	}
}
