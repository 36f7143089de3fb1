/* Stand-in for the KuaiShou ad SDK (see com.kwad.sdk.api.KsAdSDK): what a feed ad knows of itself. */
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public final long posId;

    public AdInfo(long posId) {
        this.posId = posId;
    }
}
