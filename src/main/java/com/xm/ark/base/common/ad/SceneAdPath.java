/*
 * An immutable pair telling where an ad scene was opened: the entrance and the source. toString
 * prints both by name, so entrance home with source banner prints
 * SceneAdPath{activityEntrance=home, activitySource=banner}.
 */
package com.xm.ark.base.common.ad;

/** Where an ad scene was entered from: the entrance and the source that opened it. */
public class SceneAdPath {

    private final String activityEntrance;
    private final String activitySource;

    public SceneAdPath(String activityEntrance, String activitySource) {
        this.activityEntrance = activityEntrance;
        this.activitySource = activitySource;
    }

    public String getActivityEntrance() {
        return activityEntrance;
    }

    public String getActivitySource() {
        return activitySource;
    }

    @Override
    public String toString() {
        return "SceneAdPath{activityEntrance=" + activityEntrance + ", activitySource=" + activitySource + "}";
    }
}
