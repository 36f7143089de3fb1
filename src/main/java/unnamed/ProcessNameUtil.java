/*
 * Returns the current process name by reading /proc/<pid>/cmdline once and keeping the result in a
 * static field for later calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class ProcessNameUtil {

    public static String cachedProcessName;

    public static String getProcessName(Context context) {
        String result = cachedProcessName;
        // A null or empty cached value triggers a new read, so a failed read that returned null is
        // retried on the next call.
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        cachedProcessName = readProcessName();
        return cachedProcessName;
    }

    /**
     * 读取Process的名字
     *
     * @return 成功则返回进程名，否则返回null
     */
    public static String readProcessName() {
        BufferedReader reader = null;
        try {
            // ISO-8859-1 maps each byte to exactly one char.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/"
                    + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"));
            int c;
            StringBuilder processName = new StringBuilder();
            // Stops at the first NUL byte or at end of stream (-1), so only the first
            // NUL-separated entry, the process name, is kept.
            while ((c = reader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (Throwable e) {
            //don't do anything.
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignore) {
                }
            }
        }
        return null;
    }
}
