/*
 * Keeps a process-wide set of read ids in memory only, so the set is empty again in every new
 * process.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The group ids of the news items read in this process.
 */
public class ReadRecorder {

    private static final ReadRecorder INSTANCE = new ReadRecorder();
    /**
     * Guarded by the instance lock: both accessors are synchronized because HashSet is not
     * thread-safe. Marking an id twice keeps one entry.
     */
    private final Set<Long> read = new HashSet<>();

    public static ReadRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized boolean hasRead(long groupId) {
        return read.contains(groupId);
    }

    public synchronized void markRead(long groupId) {
        read.add(groupId);
    }
}
