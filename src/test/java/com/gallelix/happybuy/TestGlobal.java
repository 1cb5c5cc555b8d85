package com.gallelix.happybuy;

import com.gallelix.happybuy.util.CartManager;

import java.io.IOException;

import shop.ShopServer;

/**
 * Robolectric uses this in place of Global (Test + the manifest's application class): before the app
 * starts it runs the stand-in shop server on a free loopback port and points the app's API at it
 * (setting happybuy.baseUrl); each later test starts from the server's data files again, with an empty
 * signed-out cart.
 */
public class TestGlobal extends Global {

    public static ShopServer server;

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
        super.onCreate();
    }
}
