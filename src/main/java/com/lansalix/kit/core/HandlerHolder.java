/*
 * Wraps one SpeechHandler so the core's cleanup task can fetch and release it.
 */
package com.lansalix.kit.core;

import unnamed.SpeechHandler;

public final class HandlerHolder {
	private SpeechHandler handler;

	public HandlerHolder(SpeechHandler handler) {
		this.handler = handler;
	}

	final SpeechHandler getHandler() {
		return handler;
	}	
}
