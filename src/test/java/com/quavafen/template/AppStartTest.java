/*
 * Robolectric tests of the app's start: LaunchActivity hands off to AliasMainActivity, which
 * builds its tabs from the list served at "/". MainModel caches that list, and the launch module
 * service reports launch status and user tags. Each test starts a fresh AppServer and points
 * ApiUrl at it. server.put sets a path's reply, and getRequests logs each request as method and
 * path. await polls while idling the main looper, and record turns a callback into an append to a
 * list so answers can be checked by index.
 */
package com.quavafen.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.obraren.tool.network.server.AppServer;
import com.obraren.tool.router.service.ILaunchModuleService;
import com.obraren.tools.bean.MainTabBean;
import com.quavafen.template.module.launch.AliasMainActivity;
import com.quavafen.template.module.launch.LaunchActivity;
import com.quavafen.template.module.main.model.MainModel;
import com.quavafen.template.module.mine.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.ApiUrl;
import unnamed.DebugFlags;
import unnamed.DefaultLocation;

/** The app's start (launcher, main screen, tab list) and the launch service, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * One tab named Me that opens /template/mine. The tools test puts a second entry in front by
     * dropping this string's opening bracket.
     */
    private static final String TABS = "[{\"name\":\"Me\",\"path\":\"/template/mine\"}]";

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = new AppServer(0);
        ApiUrl.setBaseUrl(server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.close();
        ApiUrl.setBaseUrl(null);
    }

    /**
     * Checks once, then up to 500 times sleeps 10 ms, idles the main looper and checks again,
     * about five seconds in all, before asserting. It is static and package-visible so
     * ActivationFlowTest imports it.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        boolean finished = done.getAsBoolean();
        for (int i = 0; i < 500 && !finished; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            finished = done.getAsBoolean();
        }
        assertTrue(finished);
    }

    /**
     * The callback appends each value to got and returns Unit, so success and failure callbacks
     * share one ordered list.
     */
    static <T> kotlin.jvm.functions.Function1<T, kotlin.Unit> record(List<Object> got) {
        return value -> {
            got.add(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Test
    public void launcherOpensTheMainScreenWhichAppliesTheServersTabList() throws Exception {
        server.put("/", TABS);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it found.
        await(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null);
        assertEquals(AliasMainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(launch.isFinishing());

        ActivityController<AliasMainActivity> controller = Robolectric.buildActivity(AliasMainActivity.class, next[0]).setup();
        AliasMainActivity main = controller.get();
        TabLayout tabs = main.findViewById(com.quavafen.template.R.id.main_tabs);
        await(() -> tabs.getTabCount() == 1 && "Me".contentEquals(tabs.getTabAt(0).getText()));
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof MineFragment);

        // a rotation: the restored page leaves, so one page stands per tab
        AliasMainActivity rotated = controller.recreate().get();
        TabLayout again = rotated.findViewById(com.quavafen.template.R.id.main_tabs);
        await(() -> again.getTabCount() == 1);
        assertEquals(1, rotated.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == com.quavafen.template.R.id.main_container).count());

        // the tab list that arrives after the user left the screen doesn't crash it
        controller.pause().stop().saveInstanceState(new Bundle());
        rotated.applyTabs(new ArrayList<>());
        assertEquals(0, again.getTabCount());
    }

    /**
     * Matches by prefix on "GET " plus the path, so a request with a query string still counts.
     */
    private boolean asked(String path) {
        return server.getRequests().stream().anyMatch(r -> r.startsWith("GET " + path));
    }

    @Test
    public void theToolsTabShownAgainReloadsItsWeatherForANewDefaultCity() throws Exception {
        String page = "{\"forecast15DayWeathers\":[{\"date\":\"2026-12-15\",\"skyconValue\":\"CLEAR_DAY\"}]}";
        // Tools comes first and Me second; TABS.substring(1) drops the opening bracket so both
        // objects sit in one array.
        server.put("/", "[{\"name\":\"Tools\",\"path\":\"/page/fragment/GreatUtilsFragment\"}," + TABS.substring(1));
        server.put("/api/weather/page/330100", page);
        server.put("/api/weather/page/330200", page);
        DefaultLocation.INSTANCE.update("Hangzhou", "330100");
        AliasMainActivity main = Robolectric.buildActivity(AliasMainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(com.quavafen.template.R.id.main_tabs);
        // Showing the tools tab must request the weather page for the default city, 330100.
        await(() -> tabs.getTabCount() == 2 && asked("/api/weather/page/330100"));

        DefaultLocation.INSTANCE.update("Ningbo", "330200");
        // Leaving the tools tab and selecting it again after the city changes must request 330200.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        await(() -> asked("/api/weather/page/330200"));
    }

    @Test
    public void tabListIsCachedAndAnAnswerWithoutOneFallsBackToTheCache() throws Exception {
        List<Object> got = new ArrayList<>();
        MainModel model = new MainModel(RuntimeEnvironment.getApplication());
        // Both callbacks record into got, so each call adds exactly one entry: a tab list on
        // success or a message on failure.
        model.loadMainTabs(record(got), record(got));
        await(() -> got.size() == 1);
        assertEquals("", got.get(0)); // no list yet, no cache: the (hidden) error message

        server.put("/", TABS);
        model.loadMainTabs(record(got), record(got));
        await(() -> got.size() == 2);
        assertEquals("/template/mine", ((List<MainTabBean>) got.get(1)).get(0).getPath());

        server.put("/", "null"); // an answer without a list: the cached one serves
        model.loadMainTabs(record(got), record(got));
        await(() -> got.size() == 3);
        assertEquals("Me", ((List<MainTabBean>) got.get(2)).get(0).getName());

        // A 500 reply gives the error message even though a list is now cached, so the cache
        // serves only an answer that arrived without a list.
        server.put("/", 500, "");
        model.loadMainTabs(record(got), record(got));
        await(() -> got.size() == 4);
        assertEquals("", got.get(3));
    }

    @Test
    public void launchStatusAsksTheServerAtMostOnceIn15SecondsAndAFailureCountsAsOpen() throws Exception {
        // Looks the service up by its route path and casts it to the launch service interface.
        ILaunchModuleService service = (ILaunchModuleService) ARouter.getInstance()
                .build(LaunchActivity.LAUNCH_SERVICE).navigation();
        List<Object> got = new ArrayList<>();
        service.checkLaunchStatus(record(got));
        await(() -> got.size() == 1);
        assertEquals(true, got.get(0)); // 404: counted as open, and asked again next time

        server.put(ApiUrl.LAUNCH_STATUS, "false");
        service.checkLaunchStatus(record(got));
        await(() -> got.size() == 2);
        assertEquals(false, got.get(1));
        assertTrue(DebugFlags.isLimitedMode());

        // The request count is taken before the third call; an unchanged count shows the answer
        // came from the stored status within the 15-second window.
        int requests = server.getRequests().size();
        service.checkLaunchStatus(record(got));
        // This entry is read without await, so the stored answer arrives synchronously.
        assertEquals(false, got.get(2)); // answered from the stored status, without a request
        assertEquals(requests, server.getRequests().size());

        // the user tags: their (hidden) keys are "", and the launch status is checked before the answer
        server.put(ApiUrl.USER_TAG, "{\"\":1}");
        service.fetchUserTagInfo(record(got));
        await(() -> got.size() == 4);
        assertEquals(1, ((JSONObject) got.get(3)).getIntValue(""));
        assertTrue(DebugFlags.isAuditMode());
    }
}
