/*
 * A host activity whose only content is an AirQualityFragment placed in its fragment container.
 */
package com.obraren.greatweather.page.activity;

import android.os.Bundle;

import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.AirQualityFragment;
import com.obraren.weather.R;

/** The air-quality page of the current city, opened from the air-quality card's "more". */
public class GreatAirQualityActivity extends BaseLoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new AirQualityFragment())
                    .commit();
        }
    }
}
