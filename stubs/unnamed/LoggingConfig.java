// Stand-in for the speech SDK's internal logging settings class: only the member SpeechKitLog reads.
package unnamed;

public final class LoggingConfig {
	// When true, log messages go out without the "ClassName: " prefix.
	public static boolean omitClassPrefix = false;
}
