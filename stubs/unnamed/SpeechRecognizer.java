// Stand-in for the speech SDK's internal speech recognizer (an engine): only the members the
// core's tasks call; each logs what it does.
package unnamed;

import com.lansalix.kit.core.log.SpeechKitLog;

public class SpeechRecognizer {
	public void release() {
		SpeechKitLog.info(this, "recognizer released");
	}

	public void cleanup() {
		SpeechKitLog.info(this, "recognizer cleaned up");
	}
}
