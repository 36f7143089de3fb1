package com.bytedance.sdk.dp;

/**
 * Stand-in for the content SDK's luck (reward pendant) scenes.
 */
public class DPLuck {
    public static final String SCENE_GRID = "grid";
}
