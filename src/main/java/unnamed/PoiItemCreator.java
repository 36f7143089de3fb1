/*
 * Parcelable creator that rebuilds PoiItem objects from a Parcel and allocates PoiItem arrays;
 * newArray and createFromParcel delegate to the typed helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.geofence.PoiItem;

public final class PoiItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.createPoiItem(parcel);
    }

    public PoiItem[] createArray(int i) {
        // Negative sizes are clamped to 0, so newArray(-3) gives an empty array.
        return new PoiItem[Math.max(i, 0)];
    }

    @Override
    public Object[] newArray(int i) {
        return this.createArray(i);
    }

    public PoiItem createPoiItem(Parcel parcel) {
        return new PoiItem(parcel, null);
    }
}
