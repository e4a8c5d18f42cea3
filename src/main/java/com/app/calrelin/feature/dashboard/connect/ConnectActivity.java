/*
 * Shows whether Strava is linked and offers one button to change that. onCreate inflates the
 * layout, finds the status text and the button, and hands the button to the shared click
 * dispatcher. It then draws the state once. updateConnectionState reads the stored refresh token
 * each time it runs, so it must run again after the token changes for the screen to catch up.
 */
package com.app.calrelin.feature.dashboard.connect;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;
import app.ui.TokenPrefs;

import com.app.pinoyfitness.R;

/**
 * Connects or disconnects Strava: the button goes to ClickDispatcher 10, which opens the authorize
 * page when no Strava refresh token is stored and otherwise asks to disconnect (ClickDispatcher2 5
 * clears the tokens). The status shows whether a refresh token is stored.
 */
public final class ConnectActivity extends Hilt_ConnectActivity {
    /** Constant markers the shared dispatchers read; nothing depends on their values. */
    public static final int STABILITY = 0;
    public static int initMarker;
    public static int defaultFlag;

    /** Set by the activity injector before onCreate. */
    public TokenPrefs tokenManager;
    public TextView statusView;
    public Button connectButton;

    /** The injector's name for tokenManager. */
    public final TokenPrefs getTokenStore() {
        return tokenManager;
    }

    public final void setTokenStore(TokenPrefs tokenStore) {
        tokenManager = tokenStore;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        statusView = findViewById(R.id.connect_status);
        connectButton = findViewById(R.id.connect_button);
        connectButton.setOnClickListener(new ClickDispatcher(10, this));
        // Runs after both views are found, since it writes to both, and needs tokenManager already
        // injected.
        updateConnectionState();
    }

    /** Shows the state the stored Strava refresh token gives. */
    public final void updateConnectionState() {
        // Any non-empty token counts as connected. getStravaRefreshToken must not return null, or
        // length() throws.
        boolean connected = tokenManager.getStravaRefreshToken().length() > 0;
        statusView.setText(connected ? "Connected" : "Not connected");
        connectButton.setText(connected ? "Disconnect" : "Connect");
    }
}
