/*
 * Bus event carrying one of four user actions; the action is fixed at construction and read back
 * through getAction.
 */
package com.bytedance.sdk.dp.proguard.event;

import unnamed.BusEvent;

/**
 * Posted when the current user likes, unlikes, follows or unfollows.
 */
public class UserActionEvent extends BusEvent {

    public enum Action {
        LIKE, UN_LIKE, FOLLOW, UN_FOLLOW
    }

    private final Action action;

    public UserActionEvent(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
