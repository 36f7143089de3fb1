/*
 * Abstract JUnit base for screen tests that need the app's local server. Before each test it
 * fetches the Application, gives it to the utility library, initialises ARouter, starts a fresh
 * AppServer and points ApiUrl at it. After each test it clears ApiUrl and then closes the server.
 * Subclasses register responses on the protected server field and poll with await until the answer
 * has been bound.
 */
package com.obraren.weather;

import static org.junit.Assert.fail;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.obraren.tool.network.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import unnamed.ApiUrl;

/** Base of the screen tests that talk to the app's server stand-in: starts it, points ApiUrl at it, waits. */
public abstract class ServerPageTest {
    protected AppServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // ARouter is initialised here, so subclasses can navigate to routes without doing it
        // themselves.
        ARouter.init(app);
        server = new AppServer(0);
        // ApiUrl is set from the server's own base URL after the server is built, so requests go
        // to whatever address it bound.
        ApiUrl.setBaseUrl(server.getBaseUrl());
    }

    @After
    public void stopServer() {
        // Clearing the base URL means the next test does not inherit this server's address.
        ApiUrl.setBaseUrl(null);
        server.close();
    }

    /** Runs the main looper until the condition holds (answers come from OkHttp's threads), at most 5 s. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // There are at most 500 rounds with a 10 ms real sleep each, about 5 s. idleMainLooper
        // runs the main-looper tasks already due without moving the looper clock forward, and the
        // sleep lets the network threads deliver. The condition is checked before sleeping, so one
        // that already holds returns at once.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }
}
