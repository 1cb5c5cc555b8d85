package com.gallelix.happybuy;

import android.app.Activity;
import android.os.Bundle;

import com.gallelix.happybuy.util.CartManager;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import shop.ShopServer;

/**
 * Robolectric uses this in place of Global (Test + the manifest's application class): before the app
 * starts it runs the stand-in shop server on a free loopback port and points the app's API at it
 * (setting happybuy.baseUrl); each later test starts from the server's data files again, with an empty
 * signed-out cart. It keeps the state of each activity that is not destroyed yet, so that ShopTest can wind
 * them down after a test: else they stay subscribed to RxBus and to server answers in the tests that follow.
 */
public class TestGlobal extends Global {

    public static ShopServer server;

    /** Each live activity of this test with its last state: created, started or resumed. */
    public static final Map<Activity, String> alive = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        try {
            if (server == null) {
                server = ShopServer.start(0);
                System.setProperty("happybuy.baseUrl", server.baseUrl());
            } else {
                server.reset();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // the signed-out cart is a static map: each test starts with it empty, as the app starts
        CartManager.local.map.clear();
        alive.clear();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { alive.put(activity, "created"); }
            public void onActivityStarted(Activity activity) { alive.put(activity, "started"); }
            public void onActivityResumed(Activity activity) { alive.put(activity, "resumed"); }
            public void onActivityPaused(Activity activity) { alive.put(activity, "started"); }
            public void onActivityStopped(Activity activity) { alive.put(activity, "created"); }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { alive.remove(activity); }
        });
        super.onCreate();
    }
}
