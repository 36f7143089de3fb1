/*
 * Works out how many milliseconds one kernel clock tick lasts and caches the result. getClockTicks
 * divides 1000 by the ticks per second that computeClockTicks reads from sysconf's _SC_CLK_TCK,
 * falling back to 100 when the value can't be read or isn't positive. Both the rate and the
 * derived duration live in static fields, with -1 meaning not yet computed.
 */
package unnamed;

import android.os.Build;
import android.system.Os;
import android.system.OsConstants;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ClockTickCache {
    /**
     * Milliseconds per tick; -1 until getClockTicks first fills it.
     */
    public static long cachedClockTicks = -1L;

    public ClockTickCache() {
    }

    public static long setCachedClockTicks(long cachedClockTicks) {
        ClockTickCache.cachedClockTicks = cachedClockTicks;
        return cachedClockTicks;
    }

    public static long getCachedClockTicks() {
        return cachedClockTicks;
    }

    public static class ClockTicks {
        public static long cachedValue = -1L;

        public static long getClockTicks() {
            if (ClockTickCache.getCachedClockTicks() == -1L) {
                // E.g. a rate of 100 per second gives 1000 / 100 = 10 ms; the divisor is positive
                // because values of zero or less are replaced by the fallback.
                ClockTickCache.setCachedClockTicks(1000L / getDefaultClockTicks());
            }

            return ClockTickCache.getCachedClockTicks();
        }

        public static long getDefaultClockTicks() {
            return computeClockTicks(100L);
        }

        public static long computeClockTicks(long fallback) {
            // The first positive result is cached, so the fallback argument of later calls is
            // ignored.
            if (cachedValue > 0L) {
                return cachedValue;
            } else {
                long result = -1L;
                // API 21 and up read sysconf directly, API 14 to 20 go through reflection, and
                // below 14 result stays -1 so the fallback is used.
                if (Build.VERSION.SDK_INT >= 21) {
                    result = Os.sysconf(OsConstants._SC_CLK_TCK);
                } else if (Build.VERSION.SDK_INT >= 14) {
                    result = readSysconfReflective(StringResolver.decode(""), fallback);
                }

                if (result <= 0L) {
                    result = fallback;
                }

                cachedValue = result;
                return cachedValue;
            }
        }

        // Calls sysconf through reflection on platforms without android.system.Os.
        public static long readSysconfReflective(String fieldName, long fallback) {
            // Any failure along the reflective chain, from a missing class to a wrong return type,
            // prints the trace and yields the fallback.
            try {
                Class<?> constantsClass = Class.forName(StringResolver.decode(""));
                Field field = constantsClass.getField(fieldName);
                int constant = field.getInt((Object)null);
                Class<?> osClass = Class.forName(StringResolver.decode(""));
                Class<?> libcClass = Class.forName(StringResolver.decode(""));
                Object os = osClass.getField(StringResolver.decode("")).get((Object)null);
                Method sysconfMethod = libcClass.getMethod(StringResolver.decode(""), Integer.TYPE);
                return (Long)sysconfMethod.invoke(os, constant);
            } catch (Throwable e) {
                e.printStackTrace();
                return fallback;
            }
        }
    }
}
