/*
 * Process-wide state lives here as public static fields that any class reads and writes directly.
 * Every field has a fixed default except currentStarIndex, which is loaded from SharedPrefs.
 */
package unnamed;

import java.util.HashMap;

public class AppState {
    public static int primaryCounter = 0;
    public static int secondaryCounter = 0;
    public static boolean initialized = false;
    public static boolean hasPermission = false;
    public static boolean debugMode = false;
    /**
     * Keys map to Boolean values; the map starts empty and is shared by all callers.
     */
    public static HashMap<String, Boolean> flagCache = new HashMap<>();
    public static String launchLabel = "启动";
    public static String inAppLabel = "端内";
    public static boolean pending = false;
    public static boolean networkAvailable = false;
    public static String channelName = null;
    public static Boolean cachedFlag = null;
    public static String modeCode = "A";
    /**
     * Read only once, when the class is first loaded. Later changes to the stored preference are
     * not seen unless code assigns this field.
     */
    public static int currentStarIndex = SharedPrefs.getInt("APP_CURRENT_STAR_INDEX");
    public static boolean resumed = false;
    public static boolean loggedIn = false;
    public static int selectedIndex = 0;
    public static boolean firstLaunch = true;
    public static boolean startupEnabled = false;
}
