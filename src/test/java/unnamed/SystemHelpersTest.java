/*
 * Exercises static helpers under Robolectric and first resets their static caches and flags,
 * because those statics outlive a single test and would otherwise hide the path being checked. The
 * first test covers the process-name lookup and its cache, the network name, and SystemCompat's
 * one-time init, which hands the ROM name and SDK level to FixUtils. The second covers the
 * clock-tick cache, the main-looper log hook with its printers and elapsed-time listener, and
 * string sanitising.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Build;
import android.system.OsConstants;
import android.util.Printer;

import com.application.functions.utils.FixUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowOs;
import org.robolectric.shadows.ShadowProcess;

/** ProcessNameUtil, NetworkInfoHelper, SystemCompat, ClockTickCache, MainLooperLogHook and StringSanitizer. */
@RunWith(RobolectricTestRunner.class)
public class SystemHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void processNetworkAndSystemCompat() throws Exception {
        ProcessNameUtil.cachedProcessName = null;
        // Gives the shadow process the JVM's real pid, so the expected name is the one this
        // process has in /proc/self/cmdline.
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        // cmdline holds NUL-separated arguments, and the text before the first NUL is the program.
        // ISO_8859_1 maps each byte to one char, so indexOf finds the raw NUL.
        String cmdline = new String(Files.readAllBytes(Paths.get("/proc/self/cmdline")), StandardCharsets.ISO_8859_1);
        String name = cmdline.substring(0, cmdline.indexOf('\0'));
        assertEquals(name, ProcessNameUtil.getProcessName(app));
        // 1 << 30 is 1073741824, far above any real pid, yet the same name is expected because the
        // first lookup is kept in cachedProcessName.
        ShadowProcess.setPid(1 << 30);
        assertEquals(name, ProcessNameUtil.getProcessName(app));

        // every network name is a hidden string
        Utils.init(app);
        assertEquals("", NetworkInfoHelper.getNetworkName(app));

        SystemCompat.initialized = false;
        // A null context must leave initialized false, so it does not count as the one-time init.
        SystemCompat.init(null);
        assertFalse(SystemCompat.initialized);
        // the provider's address and method are hidden strings; the shadow resolver answers null
        SystemCompat.init(app);
        assertTrue(SystemCompat.initialized);
        // After init, FixUtils must hold RomUtils' ROM name and the device's SDK_INT.
        assertEquals(RomUtils.getRomInfo().getName(), FixUtils.romName);
        assertEquals(Build.VERSION.SDK_INT, FixUtils.sdkInt);
        // With romName cleared, a second init must leave it null, so once initialized is true init
        // does not pass the values to FixUtils again.
        FixUtils.romName = null;
        SystemCompat.init(app);
        assertNull(FixUtils.romName);
    }

    @Test
    public void clockTicksLooperHookAndSanitizer() {
        ClockTickCache.cachedClockTicks = -1L;
        ClockTickCache.ClockTicks.cachedValue = -1L;
        // 250 ticks per second is expected to give 4, that is 1000 / 250 ms per tick. Switching
        // sysconf to 100 (which would give 10) still gives 4, because the first value is cached.
        ShadowOs.setSysconfValue(OsConstants._SC_CLK_TCK, 250);
        assertEquals(4, ClockTickCache.ClockTicks.getClockTicks());
        ShadowOs.setSysconfValue(OsConstants._SC_CLK_TCK, 100);
        assertEquals(4, ClockTickCache.ClockTicks.getClockTicks());

        MainLooperLogHook.installed = false;
        List<Long> elapsed = new ArrayList<>();
        MainLooperLogHook.listener = elapsed::add;
        // installed is reset first so that install runs again and sets up a new hook, and elapsed
        // collects what the listener receives.
        MainLooperLogHook.install();
        List<String> lines = new ArrayList<>();
        Printer printer = lines::add;
        // an added printer joins at the next dispatch start
        MainLooperLogHook.addPrinter(printer);
        MainLooperLogHook.hook.println("<<<<< Finished");
        assertTrue(lines.isEmpty());
        // After a dispatch start, both the start line and the finish line go to the printer (2
        // lines), and the finish gives the listener an elapsed value.
        MainLooperLogHook.hook.println(">>>>> Dispatching");
        MainLooperLogHook.hook.println("<<<<< Finished");
        assertEquals(2, lines.size());
        assertFalse(elapsed.isEmpty());

        // the pattern removed is a hidden string: only the trim is left
        assertEquals("sunny, 20°", StringSanitizer.sanitize("  sunny, 20°\n"));
    }
}
