// Stand-in for the speech SDK's internal task dispatcher: only the members SpeechKitCore and
// ShutdownTask call. Posted tasks run in order on the dispatcher's own thread until shut down;
// a post after a shutdown starts a new dispatcher thread.
package unnamed;

import com.lansalix.kit.core.log.SpeechKitLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskDispatcher {
	private static ExecutorService executor;

	public static synchronized void post(Runnable task) {
		if (executor == null)
			executor = Executors.newSingleThreadExecutor();
		executor.execute(task);
	}

	// Tasks already posted still run; the thread then ends.
	public static synchronized void shutdown() {
		if (executor != null) {
			executor.shutdown();
			executor = null;
			SpeechKitLog.info(null, "TaskDispatcher shut down");
		}
	}
}
