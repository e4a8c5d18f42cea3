/*
 * Drives the registration countdown in EventViewModel. Each second, onTick splits the remaining
 * time into seconds, minutes, hours and days and publishes them as a GetRegistrationCountdown into
 * the view model's countdownState flow. onFinish publishes "00" for every field with the running
 * flag false.
 */
package app.race.ui;

import android.os.CountDownTimer;

import com.app.calrelin.feature.dashboard.race.EventViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.concurrent.TimeUnit;

public final class EventCountdownTimer extends CountDownTimer {
    public final EventViewModel viewModel;

    public EventCountdownTimer(long j, EventViewModel eventViewModel) {
        // Ticks every 1000 ms; j is the total duration in milliseconds.
        super(j, 1000L);
        this.viewModel = eventViewModel;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        MutableStateFlow stateFlow = this.viewModel.countdownState;
        Object current;
        // retry until the new countdown state is set atomically
        do {
            current = stateFlow.getValue();
            UiState state = (UiState) current;
        } while (!stateFlow.compareAndSet(current, new GetRegistrationCountdown("00", "00", "00", "00", false)));
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // Example: 90061000 ms is 90061 s, giving 1 s, 1 min, 1 h and 1 day. Values are not
        // zero-padded, so five seconds shows "5".
        long convert = TimeUnit.SECONDS.convert(j, TimeUnit.MILLISECONDS) % 60;
        long j4 = 60;
        long j6 = (TimeUnit.SECONDS.convert(j, TimeUnit.MILLISECONDS) / j4) % j4;
        long j10 = (TimeUnit.SECONDS.convert(j, TimeUnit.MILLISECONDS) / 3600) % 24;
        long convert2 = TimeUnit.SECONDS.convert(j, TimeUnit.MILLISECONDS) / 86400;
        MutableStateFlow stateFlow = this.viewModel.countdownState;
        Object current;
        // compareAndSet replaces whatever value is current, looping again if another writer
        // changed it in between.
        do {
            current = stateFlow.getValue();
            UiState state = (UiState) current;
        } while (!stateFlow.compareAndSet(current, new GetRegistrationCountdown(String.valueOf(convert), String.valueOf(j6), String.valueOf(j10), String.valueOf(convert2), true)));
    }
}
