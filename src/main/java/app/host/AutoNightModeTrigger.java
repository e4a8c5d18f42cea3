/*
 * Decides whether night mode should be on, using one of two sources chosen by the constructor: the
 * system power-saver setting (mode 0) or the time of day relative to sunrise and sunset (mode 1).
 * getIntentFilter returns the broadcasts that matter to each mode. computeState returns 2 for
 * night and 1 for day, and refresh asks the host to reapply night mode. In mode 1 the result is
 * cached in the twilight state and recomputed only after its nextUpdate time.
 */
package app.host;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

import bindings.CircleItemBinding;
import androidx.core.content.ContextCompat;
import nightmode.NightModeTrigger;

public final class AutoNightModeTrigger extends NightModeTrigger {
    public final PanelHostDelegate host;
    public final int mode;
    /**
     * Holds a PowerManager in mode 0 and the CircleItemBinding in mode 1. computeState casts it by
     * mode, so mode and source must stay paired.
     */
    public final Object source;

    public AutoNightModeTrigger(PanelHostDelegate host, CircleItemBinding twilightManager) {
        super(host);
        this.mode = 1;
        this.host = host;
        this.source = twilightManager;
    }

    public AutoNightModeTrigger(PanelHostDelegate host, Context context) {
        super(host);
        this.mode = 0;
        this.host = host;
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @Override
    public final IntentFilter getIntentFilter() {
        switch (this.mode) {
            case 0:
                IntentFilter intentFilter = new IntentFilter();
                // Power-saver changes are the only input in mode 0.
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            default:
                // Clock changes, time zone changes and minute ticks can all move the current time
                // across sunrise or sunset.
                IntentFilter timeFilter = new IntentFilter();
                timeFilter.addAction("android.intent.action.TIME_SET");
                timeFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                timeFilter.addAction("android.intent.action.TIME_TICK");
                return timeFilter;
        }
    }

    @Override
    public final int computeState() {
        switch (this.mode) {
            case 0:
                if (((PowerManager) this.source).isPowerSaveMode()) {
                    return 2;
                } else {
                    return 1;
                }
            default:
                CircleItemBinding twilightManager = (CircleItemBinding) this.source;
                TwilightState twilightState = (TwilightState) twilightManager.state;
                boolean isNight;
                if (twilightState.nextUpdate > System.currentTimeMillis()) {
                    // The cached state is still valid.
                    isNight = twilightState.isNight;
                } else {
                    Context context = (Context) twilightManager.context;
                    Location location = null;
                    // A permission result of 0 means granted; without it no network location is
                    // tried.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        LocationManager locationManager = (LocationManager) twilightManager.locationManager;
                        // Any failure here, including a SecurityException, is logged and leaves
                        // location null instead of aborting.
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                location = locationManager.getLastKnownLocation("network");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        LocationManager gpsLocationManager = (LocationManager) twilightManager.locationManager;
                        Location gpsLocation = null;
                        try {
                            if (gpsLocationManager.isProviderEnabled("gps")) {
                                gpsLocation = gpsLocationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                        if (gpsLocation != null) {
                            // The GPS fix replaces the network fix only if there is no network fix
                            // or the GPS fix is newer.
                            if (location == null || gpsLocation.getTime() > location.getTime()) {
                                location = gpsLocation;
                            }
                        }
                    }
                    if (location != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (SunriseSunsetCalculator.instance == null) {
                            SunriseSunsetCalculator.instance = new SunriseSunsetCalculator();
                        }
                        SunriseSunsetCalculator sunriseSunsetCalculator = SunriseSunsetCalculator.instance;
                        sunriseSunsetCalculator.calculate(currentTimeMillis - 86400000, location.getLatitude(), location.getLongitude());
                        sunriseSunsetCalculator.calculate(currentTimeMillis, location.getLatitude(), location.getLongitude());
                        // Night is read from the calculator state after the call for the current
                        // time, and that call's sunset and sunrise are kept.
                        isNight = sunriseSunsetCalculator.state == 1;
                        long sunset = sunriseSunsetCalculator.sunset;
                        long sunrise = sunriseSunsetCalculator.sunrise;
                        sunriseSunsetCalculator.calculate(currentTimeMillis + 86400000, location.getLatitude(), location.getLongitude());
                        long nextSunrise = sunriseSunsetCalculator.sunrise;
                        long nextUpdate;
                        // -1 in either value means there is no usable sunrise or sunset, and the
                        // state is rechecked 12 hours (43200000 ms) later.
                        if (sunset != -1 && sunrise != -1) {
                            // Pick the next change after now.
                            if (currentTimeMillis > sunset) {
                                sunset = nextSunrise;
                            } else if (currentTimeMillis <= sunrise) {
                                sunset = sunrise;
                            }
                            // The update is set one minute after the chosen change. Example: with
                            // sunrise 06:00 and sunset 20:00, at 14:00 the next update is 20:01,
                            // at 21:00 it is tomorrow's sunrise plus one minute, and at 05:00 it
                            // is 06:01.
                            nextUpdate = 60000 + sunset;
                        } else {
                            nextUpdate = currentTimeMillis + 43200000;
                        }
                        twilightState.isNight = isNight;
                        twilightState.nextUpdate = nextUpdate;
                    } else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Field 11 is Calendar.HOUR_OF_DAY, so hours 6 through 21 count as day.
                        // This branch writes nothing to the twilight state, so the next call tries
                        // the location lookup again.
                        int hour = Calendar.getInstance().get(11);
                        if (hour >= 6 && hour < 22) {
                            isNight = false;
                        } else {
                            isNight = true;
                        }
                    }
                }
                if (isNight) {
                    return 2;
                } else {
                    return 1;
                }
        }
    }

    @Override
    public final void refresh() {
        switch (this.mode) {
            case 0:
                // Both modes make the same call to the host.
                this.host.applyNightMode(true, true);
                return;
            default:
                this.host.applyNightMode(true, true);
                return;
        }
    }
}
