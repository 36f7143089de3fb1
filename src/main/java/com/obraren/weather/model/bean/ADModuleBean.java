/*
 * Plain data holder; HomeInsertADHolder.bindAd reads its adPosition.
 */
package com.obraren.weather.model.bean;

/** An insert-ad row's ad: its ad position and the activity it belongs to. */
public class ADModuleBean {
    public String adPosition;
    public String activityId;
}
