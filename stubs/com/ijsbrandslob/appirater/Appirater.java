// Stand-in for an app-rating prompt library (switched off in the launcher's config): prompts
// nothing.
package com.ijsbrandslob.appirater;

import android.content.Context;

public class Appirater {
	public Appirater(Context context) {
	}

	public static void setDefaultConfig(int daysUntilPrompt, int usesUntilPrompt, int timeBeforeReminding) {
	}

	public void appLaunched(boolean canPromptForRating) {
	}
}
