/*
 * Checks that AdIdProvider, when Play Services gives no id, takes the advertising id from the
 * stored google_aid preference on the first call and then keeps it in a static cache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The advertising id, read once. */
@RunWith(RobolectricTestRunner.class)
public class AdIdProviderTest {
    @Test
    public void withoutPlayServicesTheStoredIdIsReadOnceAndKept() {
        // The static cache is cleared first, because a value left by another test would be
        // returned without reading the preferences.
        AdIdProvider.cachedAdId = null;
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ad", Context.MODE_PRIVATE);
        prefs.edit().putString("google_aid", "stored-aid").commit();
        AdPrefsHolder holder = new AdPrefsHolder(prefs);
        assertEquals("stored-aid", AdIdProvider.getAdvertisingId(RuntimeEnvironment.getApplication(), holder));
        // Changing the stored value after the first read must not change the result: the second
        // call still returns the cached stored-aid.
        prefs.edit().putString("google_aid", "other").commit();
        assertEquals("stored-aid", AdIdProvider.getAdvertisingId(RuntimeEnvironment.getApplication(), holder));
    }
}
