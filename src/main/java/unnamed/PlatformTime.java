/*
 * Wraps System.nanoTime as a tick source. Readings only mean something as differences within one
 * process.
 */
package unnamed;

/**
 * The platform's clock for tick sources.
 */
final class PlatformTime {
    private PlatformTime() {
    }

    /** The running JVM's high-resolution time source, in nanoseconds. */
    static long currentTicks() {
        return System.nanoTime();
    }
}
