/*
 * Drives the race details screen, loading the first few joined runners and running a countdown to
 * the event. The countdown starts from the server's clock rather than the device's, and a
 * one-second interval then pushes the remaining days, hours, minutes and seconds to the view. All
 * subscriptions, including the timer, end when onDestroy calls clearDisposable.
 */
package com.calrelin.app.feature.races.mvp;

import com.calrelin.app.BasePresenter;
import com.calrelin.app.ext.utils.DateConverterUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class RaceDetailsPresenter extends BasePresenter {
    RaceDetailsView view;
    RaceDetailsRepository repository;

    public RaceDetailsPresenter(RaceDetailsView view, RaceDetailsRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        clearDisposable();
    }

    /**
     * Requests page 0 with 7 profiles, newest first, and no search text. No progress is shown, and
     * the signed-in user is not filtered out.
     */
    public void getParticipants(long eventId) {
        addDisposable(repository.getParticipants(eventId, 0L, 7L, "createdDate,desc")
                .subscribe(userProfiles -> {
                    view.populateJoinedRunner(userProfiles);
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    public void getServerTime(Date eventDate) {
        addDisposable(repository.getServerTime()
                .subscribe(s -> {
                    // The server time arrives as a string and is parsed with this pattern before
                    // being compared with the event date.
                    Date currentTime = DateConverterUtils.stringToDate("yyyy-MM-dd HH:mm:ss", s);

                    // For example, an event 90,061,000 ms ahead converts to 90,061 seconds, which
                    // the countdown shows as 1 day, 1 hour, 1 minute and 1 second.
                    long diff = eventDate.getTime() - currentTime.getTime();

                    long seconds = TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS);

                    // If the event time is now or already past, all four fields are set to "00"
                    // and isStart is false.
                    if (seconds > 0) {
                        calculateCountDown(seconds);
                    } else {
                        view.setCountDownTimer("00", "00", "00", "00", false);
                    }
                }, throwable -> {
                }));
    }

    public void calculateCountDown(long seconds) {
        // interval emits 0, 1, 2 and so on, starting at once and then every second. take(seconds)
        // stops after that many ticks, so the remaining time shown runs from seconds down to 1 and
        // never reaches 0. Each call starts its own timer, and earlier timers keep running until
        // clearDisposable.
        addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(seconds)
                .subscribe(seconds1 -> {
                    long raceTimeInSeconds = seconds - seconds1;

                    // With 90,061 seconds left: 90,061 % 60 = 1 second, 1,501 % 60 = 1 minute, 25
                    // % 24 = 1 hour and 90,061 / 86,400 = 1 day. Values are not zero-padded, so 5
                    // is shown as "5".
                    long secondsPart = raceTimeInSeconds % 60;
                    long minutes = (raceTimeInSeconds / 60) % 60;
                    long hours = (raceTimeInSeconds / 3600) % 24;
                    long days = raceTimeInSeconds / (24 * 3600);

                    view.setCountDownTimer(days + "", hours + "", minutes + "", secondsPart + "", true);
                }, throwable -> {
                    view.setCountDownTimer("00", "00", "00", "00", false);
                }));
    }
}
