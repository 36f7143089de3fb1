/*
 * Abstract source of tick readings. Subclasses supply readTicks, and getSystemSource returns the
 * shared SYSTEM_SOURCE, which reads PlatformTime.currentTicks() on each call.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@Beta
@GwtCompatible
public abstract class TickSource {
    public static TickSource getSystemSource() {
        return SYSTEM_SOURCE;
    }

    @CanIgnoreReturnValue
    public abstract long readTicks();

    /**
     * A single shared anonymous instance, created during class initialization, so getSystemSource
     * returns the same object every time.
     */
    public final static TickSource SYSTEM_SOURCE = new TickSource() {
        @Override
        public long readTicks() {
            return PlatformTime.currentTicks();
        }
    };
}
