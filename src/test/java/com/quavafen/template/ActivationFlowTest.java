/*
 * Robolectric tests of AppBootstrap's activation flow against a local AppServer. The nature set on
 * ActivationService and the query-failed flag decide the outcome. An attributed user starts the
 * SDKs at once; a natural one waits for the server's config. setUp points ApiUrl at the server and
 * resets sdkStarted and AdManager, and tearDown clears the URL and the nature, because these are
 * static and would carry over between tests.
 */
package com.quavafen.template;

import static com.quavafen.template.AppStartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obraren.tool.network.server.AppServer;
import com.xm.ark.content.ContentSdk;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.ActivationService;
import unnamed.ActivationState;
import unnamed.AdManager;
import unnamed.ApiUrl;
import unnamed.AppBootstrap;
import unnamed.DebugFlags;

/** AppBootstrap's activation flow, as the App starts it, with the app's ActivationDelegate. */
@RunWith(RobolectricTestRunner.class)
public class ActivationFlowTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = new AppServer(0);
        // Every request the flow makes goes to the address getBaseUrl reports.
        ApiUrl.setBaseUrl(server.getBaseUrl());
        AppBootstrap.sdkStarted = false;
        AdManager.start(null, null);
    }

    @After
    public void tearDown() {
        server.close();
        ApiUrl.setBaseUrl(null);
        ActivationService.setNature(null);
    }

    @Test
    public void anAttributedUserIsActivatedAndTheSdksStart() {
        PrejudgeNatureBean nature = new PrejudgeNatureBean();
        // A 200 code with a channel is the attributed case this test expects to start the SDKs.
        nature.code = 200;
        nature.activityChannel = "store";
        ActivationService.setNature(nature);
        DebugFlags.setQueryFailed(false);

        AppBootstrap.runActivationFlow();

        assertTrue(AppBootstrap.sdkStarted);
        assertFalse(DebugFlags.isActivationEnabled());
        assertNotNull(AdManager.getInstance().getConfig()); // LaunchConfigurator's launch config
        assertNotNull(ContentSdk.getParams());
    }

    @Test
    public void aFailedQueryMarksTheUserNaturalAndTheServersConfigStartsTheSdks() throws Exception {
        ActivationState.setReady(true);
        server.put("/", "{\"\":\"config\"}"); // the config path and its key are hidden strings: ""

        AppBootstrap.runActivationFlow();
        assertTrue(DebugFlags.isNatural());
        assertFalse(AppBootstrap.sdkStarted);

        // Advances the main looper by five seconds so work the flow scheduled with a delay runs.
        // Then it waits for ActivationService to finish and the config to be set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(ActivationService::isFinished);
        assertNotNull(AdManager.getInstance().getConfig());
        // The last request is the GET of "/", which shows the config came from the server.
        assertEquals("GET /", server.getRequests().get(server.getRequests().size() - 1));
    }

    @Test
    public void deviceReportHandsTheNatureToTheDelegate() {
        // reportDeviceInfo runs twice. While the query fails the user stays natural and no config
        // is set; once it succeeds the SDKs start.
        DebugFlags.setQueryFailed(true);
        AppBootstrap.reportDeviceInfo(AppBootstrap.getApplication());
        assertFalse(AppBootstrap.sdkStarted); // a natural user: no SDKs
        assertNull(AdManager.getInstance().getConfig());

        DebugFlags.setQueryFailed(false);
        AppBootstrap.reportDeviceInfo(AppBootstrap.getApplication());
        assertTrue(AppBootstrap.sdkStarted);
    }
}
