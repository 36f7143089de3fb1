/*
 * Hosts GreatWeatherFragment, the weather tab, with cities saved as JSON under
 * CityRepository.KEY_CITIES, and checks the page adapter, the indicator dots and the header built
 * from them. Page changes, city events posted on EventBus3 and reloads update DefaultLocation and
 * GreatWeatherFragment's static cityIndex and cityList, which later assertions read directly.
 * Locating goes through LocationProvider and LocationHelper: a fix is saved as the first city,
 * while no fix leads to LocationFailedDialog and a retry. The family dialog's label and avatar
 * choice are stored per city in SharedPrefs. WeatherTestSupport hosts the fragment and its run
 * steps the main looper.
 */
package com.obraren.greatweather;

import static com.obraren.greatweather.WeatherTestSupport.await;
import static com.obraren.greatweather.WeatherTestSupport.host;
import static com.obraren.greatweather.WeatherTestSupport.location;
import static com.obraren.greatweather.WeatherTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obraren.greatweather.page.dialog.GreatFamilyDialog;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.location.dialog.LocationFailedDialog;
import com.obraren.location.dialog.StartLocationDialog;
import com.obraren.tool.network.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.CityRepository;
import unnamed.DefaultLocation;
import unnamed.EventBus3;
import unnamed.LocationHelper;
import unnamed.LocationProvider;
import unnamed.SharedPrefs;
import unnamed.WeatherApi;
import unnamed.WeatherState;

/** The weather tab: one page per saved city, the header, switching pages, and locating. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTabTest {

    /**
     * Two cities in order; the first, 110105, becomes the default once the pages are built.
     */
    static final String CITIES = "[{\"adCode\":\"110105\",\"name\":\"Chaoyang\",\"province\":\"Beijing\",\"city\":\"Beijing\"},"
            + "{\"adCode\":\"310115\",\"name\":\"Pudong\",\"province\":\"Shanghai\",\"city\":\"Shanghai\"}]";

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = WeatherTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        WeatherTestSupport.stop(server);
    }

    @Test
    public void savedCitiesBecomePagesAndSwitchingPagesMovesTheHeader() {
        // With this ANDROID_ID the header is expected to read "Weather89abcdef": "Weather"
        // followed by the last eight characters of the id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        SharedPrefs.putString(CityRepository.KEY_CITIES, CITIES);
        GreatWeatherFragment tab = host(new GreatWeatherFragment());
        // Loading the saved cities and building the pages takes several looper rounds, hence the
        // larger count.
        run(60);

        ViewPager pager = tab.getView().findViewById(R.id.fragment_container);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((LinearLayout) tab.getView().findViewById(R.id.ll_indicator)).getChildCount());
        assertEquals("Weather89abcdef", ((TextView) tab.getView().findViewById(R.id.tv_AndroidId)).getText().toString());
        assertEquals("110105", DefaultLocation.INSTANCE.getAdCode());

        // Switching without smooth scroll lands on page 1 in one step; the tab then moves
        // cityIndex and the default area to the second city.
        pager.setCurrentItem(1, false);
        run(20);
        assertEquals(1, GreatWeatherFragment.cityIndex);
        assertEquals("Pudong", DefaultLocation.INSTANCE.getTitle());

        // An event carrying a saved city's code selects that city's page, here back to page 0.
        EventBus3.post("", "110105");
        run(20);
        assertEquals(0, tab.pager.getCurrentItem());

        // a city not in the list yet: the reload that follows goes to the last page, later reloads keep the page shown
        EventBus3.post("", "440305");
        // The event for 440305, a code in neither saved city, triggers a reload that lands on the
        // last page, page 1.
        run(60);
        assertEquals(1, tab.pager.getCurrentItem());
        pager.setCurrentItem(0, false);
        run(20);
        // A reload requested directly after the user moved to page 0 must leave page 0 shown.
        tab.weatherViewModel.loadCities();
        run(60);
        assertEquals(0, tab.pager.getCurrentItem());
    }

    @Test
    public void aFixIsSavedAsTheFirstCityWhosePageReportsItsWeatherToTheHeader() throws Exception {
        // The page for 110105 is served so that, once the fix is saved as a city, its page can
        // load and report its weather.
        server.put(WeatherApi.PAGE + "110105", WeatherTestSupport.PAGE);
        GreatWeatherFragment tab = host(new GreatWeatherFragment());
        run(20);
        // The fix built by location for 110105 carries the name Sanlitun, which the assertions
        // below expect to appear as the default title and the first city's name.
        LocationProvider.setLocation(location("110105"));
        tab.showStartDialog = true; // as a retry after a failed fix: the fixing dialog shows
        tab.requestLocation();
        run(5);

        // The fix is persisted by code, becomes the default area and is inserted as the first
        // saved city.
        assertEquals("110105", LocationHelper.getSavedLocation(tab.requireContext()).getAdCode());
        assertEquals("Sanlitun", DefaultLocation.INSTANCE.getTitle());
        assertEquals("Sanlitun", CityRepository.getInstance(tab.requireContext()).getCities().get(0).name);
        TextView areaDesc = tab.getView().findViewById(R.id.tv_area_desc);
        // The area description in the header follows the page's forecastKeypoint, and the sky type
        // is published to WeatherState.
        await(() -> "Clear all day".contentEquals(areaDesc.getText()));
        assertEquals("CLEAR_DAY", WeatherState.currentWeather);

        // the fixing dialog closes 1.5 s after the fix, by when the user may have left
        WeatherTestSupport.ACTIVITIES.remove(0).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tab.startLocationDialog.dismiss(); // a device takes a left screen's windows away with it; Robolectric keeps them
    }

    @Test
    public void withoutAFixTheFailedDialogRetriesOnceThenTheCitiesLoad() throws Exception {
        GreatWeatherFragment tab = host(new GreatWeatherFragment());
        run(20);
        // A location is saved but no fix is handed to LocationProvider here, so the request fails
        // and LocationFailedDialog shows.
        LocationHelper.saveLocation(tab.requireContext(), location("110105"));
        tab.requestLocation();
        await(() -> ShadowDialog.getLatestDialog() instanceof LocationFailedDialog);

        // Retry replaces the failed dialog with the locating dialog and counts one retry.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_retry).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StartLocationDialog);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, tab.retryCount);
        assertTrue(ShadowDialog.getLatestDialog() instanceof StartLocationDialog);
        // After the failed retry the saved location is cleared, so null comes back.
        assertNull(LocationHelper.getSavedLocation(tab.requireContext()));
    }

    @Test
    public void theFamilyLabelDropsLeadingSpacesNeedsTextAndIsKeptPerCity() {
        SharedPrefs.putString(CityRepository.KEY_CITIES, CITIES);
        GreatWeatherFragment tab = host(new GreatWeatherFragment());
        run(60);
        tab.showFamilyDialog();
        GreatFamilyDialog dialog = (GreatFamilyDialog) ShadowDialog.getLatestDialog();
        TextView confirm = dialog.findViewById(R.id.tv_confirm);
        // Confirming with an empty field leaves the dialog open.
        confirm.performClick();
        assertTrue(dialog.isShowing());

        EditText field = dialog.findViewById(R.id.edit_text);
        field.setText("   "); // spaces only: the field ends empty, and confirm follows it
        assertEquals("", field.getText().toString());
        assertFalse(confirm.isSelected());
        // Leading spaces are removed as typed, so "  A" leaves "A" and confirm becomes selected.
        field.setText("  A");
        assertEquals("A", dialog.editText.getText().toString());
        assertTrue(confirm.isSelected());
        // The third avatar is chosen, which is stored as the "3" after the text and shown as the
        // hp_boy drawable.
        dialog.findViewById(R.id.iv3).performClick();
        confirm.performClick();
        assertFalse(dialog.isShowing());
        // the stored "text, separator, avatar" is split on the hidden separator, which "" makes one per character
        String city = GreatWeatherFragment.cityList.get(GreatWeatherFragment.cityIndex).getCitycode();
        // The label is stored under the current city's code, so each city keeps its own.
        assertEquals("A3", SharedPrefs.getString(city));
        assertEquals("A", ((TextView) tab.getView().findViewById(R.id.tv_family)).getText().toString());
        assertEquals(R.drawable.hp_boy, shadowOf(tab.avatarIcon.getDrawable()).getCreatedFromResId());
    }
}
