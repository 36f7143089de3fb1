/*
 * Names the ad position a page wants by its product id, which AdWorker uses as its loader's
 * placement id.
 */
package com.xm.ark.base.common.ad;

/**
 * Which ad position a page asks the ad core for.
 */
public class SceneAdRequest {
    private final String adProductId;

    public SceneAdRequest(String adProductId) {
        this.adProductId = adProductId;
    }

    public String getAdProductId() {
        return adProductId;
    }
}
