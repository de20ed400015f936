// Stand-in for the speech SDK's internal handler of one connection: only the member the core's
// cleanup calls; it logs the release.
package unnamed;

import com.lansalix.kit.core.log.SpeechKitLog;

public class SpeechHandler {
	public void release() {
		SpeechKitLog.info(this, "handler released");
	}
}
