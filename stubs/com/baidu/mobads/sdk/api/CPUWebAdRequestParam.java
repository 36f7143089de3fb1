/* Stand-in for the Baidu mobads SDK (see CpuAdView): what a content-feed request asks for. */
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    public final String userId;

    public CPUWebAdRequestParam(String userId) {
        this.userId = userId;
    }
}
