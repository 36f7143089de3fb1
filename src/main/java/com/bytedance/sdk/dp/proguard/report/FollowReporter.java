/*
 * Builds a one-off follow report and sends it; any action other than UN_FOLLOW, including none at
 * all, reports as a follow, always under the my_follow tag.
 */
package com.bytedance.sdk.dp.proguard.report;

import unnamed.ReportEvent;

/**
 * The report of a follow or unfollow seen in the follow list.
 */
public class FollowReporter {

    public enum Action {
        FOLLOW, UN_FOLLOW
    }

    private Action action;

    public static FollowReporter obtain() {
        return new FollowReporter();
    }

    public FollowReporter setAction(Action action) {
        this.action = action;
        return this;
    }

    public void send() {
        ReportEvent.create(null, action == Action.UN_FOLLOW ? "rt_unfollow" : "rt_follow", "my_follow", null).send();
    }
}
