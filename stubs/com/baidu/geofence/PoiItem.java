package com.baidu.geofence;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Baidu location SDK's geofence point of interest (not available here): an id, a
 * name and a position, written to and read from a parcel in that order.
 */
public class PoiItem implements Parcelable {
    private final String poiId;
    private final String poiName;
    private final double latitude;
    private final double longitude;

    /** Reads a point of interest from the parcel; the class loader is not needed for its fields. */
    public PoiItem(Parcel in, ClassLoader loader) {
        poiId = in.readString();
        poiName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeString(poiName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
