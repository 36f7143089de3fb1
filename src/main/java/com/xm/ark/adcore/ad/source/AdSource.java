/*
 * Names the ad network a loader belongs to by a type string, which loaders print in their logs and
 * failure messages.
 */
package com.xm.ark.adcore.ad.source;

/**
 * An ad network the ad core loads from (GDT, KuaiShou, Baidu, ...).
 */
public class AdSource {
    private final String sourceType;

    public AdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
