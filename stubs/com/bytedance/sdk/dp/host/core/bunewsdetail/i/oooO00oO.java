package com.bytedance.sdk.dp.host.core.bunewsdetail.i;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

/**
 * Stand-in for the content SDK's news detail page callback: the page's group id (d), its state
 * (b: category and widget params), its item (c), and the notice that a related item was opened (e).
 */
public interface oooO00oO {

    long d();

    State b();

    Object c();

    void e();

    class State {
        public String oOOooO0o;
        public DPWidgetNewsParams oO0o0O00;
    }
}
