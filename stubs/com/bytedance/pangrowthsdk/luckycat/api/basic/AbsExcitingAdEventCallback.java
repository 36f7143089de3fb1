package com.bytedance.pangrowthsdk.luckycat.api.basic;

/**
 * Stand-in for the growth SDK's rewarded-ad event callback type.
 */
public abstract class AbsExcitingAdEventCallback {
}
