/*
 * Installs its own Printer as the main Looper's message logger and forwards every log line to a
 * list of printers, starting with whatever printer was already installed there. New printers wait
 * in a queue and join only when a dispatch-start line arrives, and queued removals apply after a
 * dispatch-finish line. This way the list changes only between messages. An optional listener is
 * told how long each forwarding took.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Printer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class MainLooperLogHook {

    public interface DispatchListener {
        void onElapsed(long elapsedMillis);
    }

    public static LoggingPrinter hook;
    public static Printer mainPrinter;
    public static boolean installed;
    public static int maxSize = 5;
    public static DispatchListener listener;

    public static class LoggingPrinter implements Printer {
        public List<Printer> activePrinters = new ArrayList<>();
        public List<Printer> pendingRemoval = new ArrayList<>();
        public List<Printer> pendingAdd = new ArrayList<>();
        public boolean removing = false;
        public boolean adding = false;

        public LoggingPrinter() {
        }


        @Override
        public void println(String x) {
            if (TextUtils.isEmpty(x)) {
                return;
            }

            long start = 0;
            if (getListener() != null) {
                start = System.currentTimeMillis();
            }


            // Looper writes a line starting with '>' before each message and one starting with '<'
            // after it. Joining here means a new printer sees a whole message, starting from its
            // start line.
            if ('>' == x.charAt(0) && adding) {
                for (Printer p : pendingAdd) {
                    if (!activePrinters.contains(p)) {
                        activePrinters.add(p);
                    }
                }
                pendingAdd.clear();
                adding = false;
            }

            if (activePrinters.size() > getMaxSize()) {
                TextHelper.decode("");
                TextHelper.decode("");
            }

            for (Printer p : activePrinters) {
                if (p == null) {
                    continue;
                }
                p.println(x);
            }

            if ('<' == x.charAt(0) && removing) {
                for (Printer p : pendingRemoval) {
                    activePrinters.remove(p);
                    pendingAdd.remove(p);
                }
                pendingRemoval.clear();
                removing = false;
            }

            // The time reported covers only forwarding this line to the printers, not the message
            // itself. It is measured only if a listener was set when the line arrived.
            if (getListener() != null && start > 0) {
                getListener().onElapsed(System.currentTimeMillis() - start);
            }

        }

    }

    public static DispatchListener getListener() {
        return listener;
    }

    public static int getMaxSize() {
        return maxSize;
    }

    public static void install() {
        // A second call does nothing, so the hook never wraps itself.
        if (installed) return;
        installed = true;

        hook = new LoggingPrinter();
        mainPrinter = readMainLooperPrinter();
        if (mainPrinter != null) {
            hook.activePrinters.add(mainPrinter);
        }

        Looper.getMainLooper().setMessageLogging(hook);
    }

    /**
     * Reads a Printer-typed field of the main Looper by reflection, with the class and field names
     * taken from decoded strings. Any failure gives null, and the hook then starts with no
     * printers.
     */
    public static Printer readMainLooperPrinter() {
        try {
            Class<?> c = Class.forName(TextHelper.decode(""));
            Field field = c.getDeclaredField(TextHelper.decode(""));
            field.setAccessible(true);
            Looper mainLooper = Looper.getMainLooper();
            return (Printer) field.get(mainLooper);
        } catch (Exception ignore) {
            return null;
        }
    }

    public static void addPrinter(Printer printer) {
        if (printer == null) return;
        // install must run first because this uses hook. A printer that is already queued is not
        // queued twice.
        if (hook.pendingAdd.contains(printer)) return;

        hook.pendingAdd.add(printer);
        hook.adding = true;
    }
}
