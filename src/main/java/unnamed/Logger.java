/*
 * Passes each message unchanged to MossLog.log, which adds the tag.
 */
package unnamed;

/** The daily-news pages' log under its other name: {@link MossLog}. */
public final class Logger {

    private Logger() {
    }

    public static void log(String message) {
        MossLog.log(message);
    }
}
