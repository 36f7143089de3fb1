package com.bytedance.pangrowthsdk.luckycat.api;

/**
 * Stand-in for the growth SDK's default pendant click listener type.
 */
public interface IPangrowthDefaultPendantClickListener {
}
