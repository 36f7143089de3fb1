package com.bytedance.lynx.webview.internal;

import com.bytedance.lynx.webview.glue.ISdkToGlue;

/**
 * Stand-in for TTWebView's context: ooo00O0() is the instance, OoOOO00() its kernel loader,
 * whose oo00oOoo() is the glue to the loaded kernel. No kernel is loaded here, so there is no
 * glue until one is set.
 */
public class TTWebContext {

    private static final TTWebContext INSTANCE = new TTWebContext();

    private final KernelLoader loader = new KernelLoader();

    public static TTWebContext ooo00O0() {
        return INSTANCE;
    }

    public KernelLoader OoOOO00() {
        return loader;
    }

    public static class KernelLoader {
        private ISdkToGlue glue;

        public ISdkToGlue oo00oOoo() {
            return glue;
        }

        public void setGlue(ISdkToGlue glue) {
            this.glue = glue;
        }
    }
}
