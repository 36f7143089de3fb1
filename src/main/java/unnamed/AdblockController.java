/*
 * Passes adblock settings and queries to the webview's SDK glue, which it fetches from
 * TTWebContext on every call. Each method returns false when no glue is available. Otherwise it
 * casts the glue to ISdkToGlueSdk111 or ISdkToGlueSdk113 and returns that call's result. One
 * shared instance is reached through getInstance and held by the nested SingletonHolder.
 */
package unnamed;

import com.bytedance.lynx.webview.glue.ISdkToGlue;
import com.bytedance.lynx.webview.glue.sdk111.ISdkToGlueSdk111;
import com.bytedance.lynx.webview.glue.sdk113.ISdkToGlueSdk113;
import com.bytedance.lynx.webview.internal.TTWebContext;

public class AdblockController {

    public static AdblockController getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Not cached: every public method calls this again, so each call sees whatever the web context
     * returns at that moment.
     */
    public final ISdkToGlue getSdkGlue() {
        return TTWebContext.ooo00O0()
                .OoOOO00().oo00oOoo();
    }

    /**
     * Hands the adblock rule file and the path for its deserialized form to the webview glue.
     *
     * @return false when no glue is available
     */
    public boolean setAdblockDeserializeFile(String txt, String bin) {
        ISdkToGlue glue = getSdkGlue();

        if((glue != null)) {
            // Assumes the glue implements ISdkToGlueSdk111; a non-null glue that does not makes
            // the cast throw ClassCastException instead of returning false.
            return ((ISdkToGlueSdk111)glue).setAdblockDeserializeFile(txt, bin);
        }else{
            return false;
        }
    }

    public boolean setAdblockEnabled(boolean enable) {
        ISdkToGlue glue = getSdkGlue();

        if((glue != null)) {
            return ((ISdkToGlueSdk111)glue).setAdblockEnable(enable);
        }else{
            return false;
        }
    }

    public boolean isAdblockEnabled() {
        ISdkToGlue glue = getSdkGlue();
        if((glue != null)) {
            return ((ISdkToGlueSdk111)glue).isAdblockEnable();
        }else{
            return false;
        }
    }

    public boolean setAdblockRulesPath(String[] baseRules,String[] pluginRules) {
        ISdkToGlue glue = getSdkGlue();
        if((glue != null)) {
            return ((ISdkToGlueSdk111)glue).setAdblockRulesPath(baseRules, pluginRules);
        }else{
            return false;
        }
    }

    public boolean setRustRulesPath(String[] baseRules, String[] pluginRules) {
        ISdkToGlue glue = getSdkGlue();
        if ((glue != null)) {
            // Rust rules and the availability check below go through ISdkToGlueSdk113, a different
            // interface from the other setters, so the glue must implement that one for these two
            // calls.
            return ((ISdkToGlueSdk113) glue).setRustRulesPath(baseRules, pluginRules);
        } else {
            return false;
        }
    }

    public boolean isTtwebviewAdblockAvailable() {
        ISdkToGlue glue = getSdkGlue();


        if((glue != null)) {
            return ((ISdkToGlueSdk113)glue).isTTwebviewAdblockAvailable();
        }else{
            return false;
        }
    }


    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which the JVM does once and
         * thread-safely, so getInstance needs no locking.
         */
        public static final AdblockController INSTANCE = new AdblockController();

        public static AdblockController getInstance() {
            return INSTANCE;
        }
    }
}
