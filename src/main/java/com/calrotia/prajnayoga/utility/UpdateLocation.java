/*
 * Gets a single device location for a GetLocationInterface callback. getLocation checks which of
 * the GPS and network providers are enabled, registers a listener on each, then schedules
 * GetLastLocation on a Timer. Whichever runs first, a listener or the timer task, wins
 * claimResult, reports once and removes both listeners, while the loser returns silently. The
 * timer task falls back to the newest last known fix, or null.
 */
package com.calrotia.prajnayoga.utility;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class UpdateLocation {

    private Timer timer;
    private LocationManager locationManager;
    private GetLocationInterface locationResult;
    private boolean gps_enabled = false;
    private boolean network_enabled = false;
    /**
     * One-shot flag that getLocation resets and claimResult sets; it is volatile so the timer
     * thread sees the reset.
     */
    private volatile boolean delivered = false;

    /**
     * Returns false, with no listener registered and no callback ever made, when neither provider
     * is enabled; otherwise it returns true and the callback comes later.
     */
    public boolean getLocation(Context context, GetLocationInterface result) {
        locationResult = result;
        L.m("spl", "LocationManager" + locationManager);
        if (locationManager == null)
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        L.m("spl", "LocationManager" + locationManager);

        // If the check throws, the exception is only logged and the flag keeps its previous value,
        // which is false on the first call.
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            L.m("spl", " error at " + ex.getMessage() + " @ L.N0: " + getLineNumber());
        }
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            L.m("spl", " error at " + ex.getMessage() + " @ L.N0: " + getLineNumber());
        }

        L.m("spl", "gps " + gps_enabled + " network " + network_enabled);

        if (!gps_enabled && !network_enabled) {
            return false;
        }

        // Stops a timer left from an earlier call before the flag is reset, so that timer's task
        // cannot claim this request's single result.
        if (timer != null)
            timer.cancel();
        delivered = false;
        // A minimum time and distance of 0 ask for every update the provider gives; the updates
        // arrive on the calling thread's Looper.
        if (gps_enabled)
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGps);
        if (network_enabled)
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);
        L.m("spl", "gps " + gps_enabled + " network " + network_enabled);
        timer = new Timer();
        // A delay of 0 runs the task almost at once on the timer's own thread, so it races the
        // listeners for claimResult.
        timer.schedule(new GetLastLocation(), 0);
        L.m("spl", " getLocation Task completed --- ");
        return true;
    }

    private LocationListener locationListenerGps = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Only the first result is reported, so GetLastLocation does not also deliver one. The
            // timer is cancelled and both listeners are then removed.
            if (!claimResult())
                return;
            timer.cancel();
            locationResult.onlocationResult(location);
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(locationListenerNetwork);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    private LocationListener locationListenerNetwork = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!claimResult())
                return;
            timer.cancel();
            locationResult.onlocationResult(location);
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(locationListenerGps);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * Synchronized test-and-set: the first caller after getLocation gets true and sets delivered,
     * and every later caller gets false until the next getLocation.
     */
    private synchronized boolean claimResult() {
        if (delivered)
            return false;
        delivered = true;
        return true;
    }

    class GetLastLocation extends TimerTask {
        /**
         * Captured at construction, right after getLocation assigns the new timer, so the task
         * cancels its own Timer even if the field is replaced later.
         */
        private final Timer owner = timer;

        @Override
        public void run() {
            owner.cancel();
            locationManager.removeUpdates(locationListenerGps);
            locationManager.removeUpdates(locationListenerNetwork);
            // Listeners are removed before the claim, so they stop even when a listener has
            // already delivered.
            if (!claimResult())
                return;

            Location net_loc = null, gps_loc = null;
            if (gps_enabled)
                gps_loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (network_enabled)
                net_loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            L.m("loc", "Loc Listner " + gps_loc + " ; " + net_loc);
            //if there are both values use the latest one
            if (gps_loc != null && net_loc != null) {
                // getTime is the fix time in milliseconds, so the larger value is newer; a tie
                // goes to the network fix.
                if (gps_loc.getTime() > net_loc.getTime())
                    locationResult.onlocationResult(gps_loc);
                else
                    locationResult.onlocationResult(net_loc);
                return;
            }

            if (gps_loc != null) {
                locationResult.onlocationResult(gps_loc);
                return;
            }
            if (net_loc != null) {
                locationResult.onlocationResult(net_loc);
                return;
            }
            // Neither provider has a cached fix, so implementers must accept null.
            locationResult.onlocationResult(null);
        }
    }

    /**
     * The null checks allow a call before getLocation; delivered is left unchanged.
     */
    public void cancelTimer() {
        if (timer != null)
            timer.cancel();
        if (locationManager != null && locationListenerGps != null)
            locationManager.removeUpdates(locationListenerGps);
        if (locationManager != null && locationListenerNetwork != null)
            locationManager.removeUpdates(locationListenerNetwork);
    }

    /**
     * Reads the frame at index 3 of the current thread's stack trace, for the log messages.
     */
    private static int getLineNumber() {
        int lineNum = Thread.currentThread().getStackTrace()[3].getLineNumber();
        return lineNum;
    }

    private static String getClassName() {
        String clsName = Thread.currentThread().getStackTrace()[3].getClassName();
        // Keeps the text after the last dot, so com.x.Foo gives Foo; with no dot, lastIndexOf
        // returns -1 and the whole name is kept.
        return clsName.substring(clsName.lastIndexOf(".") + 1);
    }

}
