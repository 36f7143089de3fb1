package com.bytedance.pangrowthsdk.luckycat.api.basic;

/**
 * Stand-in for the growth SDK's pendant click listener type.
 */
public interface IPangrowthPendantClickListener {
}
