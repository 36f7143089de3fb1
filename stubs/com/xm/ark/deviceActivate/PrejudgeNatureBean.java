/*
 * Stand-in for the ad SDK's device-activation result (the SDK can't be had here): the channel that
 * activated the device and whether it is a natural (organic) one, with the query's result code.
 */
package com.xm.ark.deviceActivate;

public class PrejudgeNatureBean {
    public int code;
    public String activityChannel;
    public boolean isNatureChannel;
}
