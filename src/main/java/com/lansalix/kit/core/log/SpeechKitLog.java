package com.lansalix.kit.core.log;

import android.util.Log;

import unnamed.LoggingConfig;

public final class SpeechKitLog {
	public static void info(Object source, String message) {
		Log.i("SpeechKit", tagMessage(source, message));
	}

	public static void errorWithCause(Object source, String message, Throwable cause) {
		Log.e("SpeechKit", tagMessage(source, message), cause);
	}

	public static void warn(Object source, String message) {
		Log.w("SpeechKit", tagMessage(source, message));
	}
	
	public static void error(Object source, String message) {
		Log.e("SpeechKit", tagMessage(source, message));
	}

	// Prefixes the message with the simple class name of the source object
	private static String tagMessage(Object source, String message) {
		// The message is returned unchanged when prefixes are turned off or the source is null.
		if (!LoggingConfig.omitClassPrefix && source != null) {
			String name = source.getClass().getName();
			if (name != null && name.length() != 0) {
				// "com.lansalix.kit.core.SpeechKitCore" gives "SpeechKitCore: msg". A name ending in a
				// dot is kept whole.
				int dotIndex = name.lastIndexOf('.');
				if (dotIndex >= 0 && dotIndex + 1 < name.length())
					name = name.substring(dotIndex + 1);
				message = name + ": " + message;
			}
		}
		return message;
	}
}
