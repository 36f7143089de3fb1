/*
 * Holds the message of a failed show. AdWorker builds one naming the placement id when show is
 * called before an ad is loaded.
 */
package com.xm.ark.adcore.core.bean;

/**
 * Why an ad could not be shown.
 */
public class ErrorInfo {
    private final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
