/*
 * Checks that the generated R classes and the merged resource table line up under Robolectric. An
 * app string resolves, a library's R constant for a layout equals the app's, so that layout
 * inflates through either id. A separate top-level R$dimen class still holds its own constant
 * beside the generated R.
 */
package com.obraren.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's res, the libraries' res and the R classes that aapt and tools/AndroidPrep.java make. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appAndLibraryResourcesResolveThroughTheirRClasses() {
        // The app's own string resolves through R.
        assertEquals("Weather", context.getString(R.string.app_name));
        // a library's R names the same ids as the app's, and its layouts inflate from the merged table
        assertEquals(R.layout.abc_action_bar_title_item, androidx.appcompat.R.layout.abc_action_bar_title_item);
        // Inflating with the library's id only works because that id points into the merged table,
        // and the title view inside it is found by the library's view id.
        View title = LayoutInflater.from(context).inflate(androidx.appcompat.R.layout.abc_action_bar_title_item, null);
        assertNotNull(title.findViewById(androidx.appcompat.R.id.action_bar_title));
        // a first-commit top-level R$dimen keeps its own constants beside the generated R
        assertEquals(2131165198, com.bytedance.sdk.dp.dpsdk_lite.R$dimen.abc_action_bar_content_inset_material);
    }
}
