/*
 * Robolectric tests of SpeechKitHandle's lifecycle, judged only by the lines it logs under the
 * SpeechKit tag. Every test releases the shared handle and waits for the dispatcher's shutdown
 * line before asserting anything. The tests cover the order of the release steps, the error when
 * activating after release, and the warning on a repeated release, with and without the class
 * prefix.
 */
package com.lansalix.kit.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.ConnectionList;
import unnamed.LoggingConfig;
import unnamed.SpeechHandler;
import unnamed.SpeechRecognizer;

// Robolectric only for android.util.Log (native outside Android); ShadowLog shows what ran, in order.
@RunWith(RobolectricTestRunner.class)
public class SpeechKitHandleTest {
	/**
	 * Two holders, so the expected release order contains two handler-released lines.
	 */
	private final SpeechKitHandle handle = new SpeechKitHandle(new SpeechRecognizer(), new ConnectionList(
			new HandlerHolder(new SpeechHandler()), new HandlerHolder(new SpeechHandler())));

	/**
	 * Keeps only messages of one priority, in the order they were logged.
	 */
	private static List<String> logged(int level) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SpeechKit"))
			if (item.type == level)
				messages.add(item.msg);
		return messages;
	}

	// Release, then wait (bounded) until the dispatcher has run the shutdown task.
	private void releaseAndWait() throws InterruptedException {
		handle.release();
		// Polls at most 500 times at 10 ms, about 5 seconds. If the shutdown line never appears,
		// the loop ends anyway and the assertions then fail.
		for (int i = 0; i < 500 && !logged(Log.INFO).contains("TaskDispatcher shut down"); i++)
			Thread.sleep(10);
	}

	@Test
	public void activateThenReleaseRunsRecognizerThenCleanupThenShutdown() throws Exception {
		handle.activate();
		releaseAndWait();
		List<String> info = logged(Log.INFO);
		// logged on the caller's thread, so its place among the dispatcher's lines is not fixed
		assertTrue(info.remove("SpeechKitCore: Releasing SpeechKit instance"));
		assertEquals(Arrays.asList("SpeechRecognizer: recognizer released", "SpeechRecognizer: recognizer cleaned up",
				"SpeechHandler: handler released", "SpeechHandler: handler released", "TaskDispatcher shut down"), info);
	}

	@Test
	public void activateAfterReleaseThrows() throws Exception {
		// Releases without activating first, and activate must still be refused.
		releaseAndWait();
		try {
			handle.activate();
			fail();
		} catch (IllegalStateException e) {
			assertEquals("SpeechKit instance is released", e.getMessage());
		}
		// Exactly one error line, and it carries no class prefix.
		assertEquals(Arrays.asList("SpeechKit instance is released"), logged(Log.ERROR));
	}

	@Test
	public void secondReleaseOnlyWarnsWithClassPrefixUnlessOmitted() throws Exception {
		releaseAndWait();
		// Drops the first release's lines so only the two repeated calls are counted.
		ShadowLog.clear();
		handle.release();
		LoggingConfig.omitClassPrefix = true;
		handle.release();
		// Reset right after the call so later tests see the prefix again.
		LoggingConfig.omitClassPrefix = false;
		assertEquals(Arrays.asList("SpeechKitCore: SpeechKit instance already released",
				"SpeechKit instance already released"), logged(Log.WARN));
		// A total of 2 shows that each repeated release logs the warning and nothing else.
		assertEquals(2, ShadowLog.getLogsForTag("SpeechKit").size());
	}
}
