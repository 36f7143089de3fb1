/*
 * A plain holder with public fields and no logic; the coordinates are kept as strings, not
 * numbers.
 */
package com.obraren.database.bean;

/** A saved city: area code, province, city and the name shown; located marks the city found by locating. */
public class CityInfo {
    public String adCode;
    public String province;
    public String city;
    public String name;
    public boolean located;
    public boolean queried;
    public String lat;
    public String lng;
}
