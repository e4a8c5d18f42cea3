/*
 * CountDownTimer calls onTick every 1000 ms until millis has run out, then calls onFinish once;
 * nothing runs until start is called. Each tick replaces uiState with a running Countdown, and the
 * finish replaces it with a stopped one.
 */
package race

import android.os.CountDownTimer
import com.app.calrelin.feature.dashboard.race.EventViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update

/**
 * Counts down to the event each second, writing days, hours, minutes and seconds into the view
 * model's uiState; at the end all four read "00".
 */
class RaceCountDownTimer(millis: Long, private val viewModel: EventViewModel) : CountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // The seconds are truncated and the parts are not zero-padded. For example, 90061000 ms
        // gives 90061 s, which shows as days 1, hours 25 % 24 = 1, minutes 1501 % 60 = 1 and
        // seconds 1.
        val total = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        viewModel.uiState.update {
            RaceUiState.Countdown(
                (total / 86400).toString(),
                ((total / 3600) % 24).toString(),
                ((total / 60) % 60).toString(),
                (total % 60).toString(),
                true
            )
        }
    }

    override fun onFinish() {
        viewModel.uiState.update { RaceUiState.Countdown("00", "00", "00", "00", false) }
    }
}
