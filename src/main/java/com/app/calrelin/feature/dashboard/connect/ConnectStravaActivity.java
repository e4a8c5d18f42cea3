package com.app.calrelin.feature.dashboard.connect;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Receives the Strava authorize redirect; its back button goes to ClickDispatcher 11.
 */
public class ConnectStravaActivity extends AppCompatActivity {
    /** Constant marker the shared dispatcher reads; nothing depends on its value. */
    public static final int STABILITY = 0;
}
