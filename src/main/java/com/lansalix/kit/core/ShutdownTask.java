/*
 * Posted after CleanupTask by SpeechKitCore.release to call TaskDispatcher.shutdown.
 */
package com.lansalix.kit.core;

import unnamed.TaskDispatcher;

final class ShutdownTask implements Runnable {
	@Override
	public final void run() {
		TaskDispatcher.shutdown();
	}
}
