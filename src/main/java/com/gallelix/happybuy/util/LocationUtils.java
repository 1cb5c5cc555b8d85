/*
 * Requests one location fix from the passive provider and hands the first non-null fix it receives
 * to a caller-supplied callback. Each call to locate builds a new listener and registers it on the
 * calling thread's looper. The listener's flag lets the callback run at most once, and provider
 * status events are only logged.
 */
package com.gallelix.happybuy.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import ezy.lite.util.LogUtil;

public class LocationUtils {
    public static void locate(Context context, Callback callback) {
        LListener listener = new LListener(callback);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The passive provider does not start its own fix; it only reports fixes that other
        // location requests produce, so the callback may come late or never.
        manager.requestSingleUpdate(LocationManager.PASSIVE_PROVIDER, listener, Looper.myLooper());
    }

    public interface Callback {
        void call(Location location);
    }

    static class LListener implements LocationListener {

        boolean located = false;
        final Callback mCallback;

        public LListener(Callback callback) {
            mCallback = callback;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtil.e("==== >>> " + provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            LogUtil.e("==== >>> " + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            LogUtil.e("==== >>> " + provider);
        }

        @Override
        public synchronized void onLocationChanged(Location location) {
            LogUtil.e("==== >>> " + location);
            // deliver only the first non-null location
            if (!located && location != null) {
                // The flag is set before the callback runs, so a repeat or re-entrant delivery to
                // this listener is ignored.
                located = true;
                mCallback.call(location);
            }
        }

    }
}
