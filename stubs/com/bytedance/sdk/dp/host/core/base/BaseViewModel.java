package com.bytedance.sdk.dp.host.core.base;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for the content SDK's view model base: the result type its live data carry.
 */
public class BaseViewModel extends ViewModel {

    public enum Status {
        SUCCESS, FAILED
    }

    /** A load's status, its data and an extra value (such as "has more"). */
    public static class Result<T> {
        private final Status status;
        private final T data;
        private final Object extra;

        public Result(Status status, T data, Object extra) {
            this.status = status;
            this.data = data;
            this.extra = extra;
        }

        public Status getStatus() {
            return status;
        }

        public T getData() {
            return data;
        }

        public Object getExtra() {
            return extra;
        }
    }
}
