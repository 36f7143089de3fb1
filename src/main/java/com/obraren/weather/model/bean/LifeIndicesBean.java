/*
 * Plain data holder with three public fields and no behaviour of its own.
 */
package com.obraren.weather.model.bean;

/** One life index of a day (car wash, cold risk, comfort, dressing, UV): its title, its advice and its type. */
public class LifeIndicesBean {
    public String index;
    public String value;
    public int lifeType;
}
