/*
 * Sends crash reports through a transport at HIGHEST priority, wrapping each completion in a
 * TimedSendCallback. The constructor reads queue size, multiplier and interval from settings and
 * builds a single-thread executor backed by a bounded queue. updateRate keeps a 0 to 100 rate that
 * rises by one per elapsed interval while the queue is full and falls otherwise.
 */
package app.crashlytics.transport;

import A.C_2;

import B3.i_2;

import android.os.SystemClock;
import android.util.Log;

import d3.s_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import x4.w_2;

public final class ReportSender {
    public final double maxQueueSize;
    public final double backoffMultiplier;
    public final long backoffIntervalMillis;
    public long lastUpdateTimeMillis;
    public final int queueCapacity;
    public final long startTimeMillis;
    public final s_2 transportFactory;
    public final C_2 transport;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public int currentRate = 0;

    public ReportSender(C_2 transport, C4.c_2 settings, s_2 transportFactory) {
        double queueSize = settings.d;
        this.maxQueueSize = queueSize;
        this.backoffMultiplier = settings.e;
        // Settings give seconds, for example 60, which becomes 60000 ms.
        this.backoffIntervalMillis = settings.f * 1000L;
        this.transport = transport;
        this.transportFactory = transportFactory;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        // The cast truncates, so 8.9 becomes a capacity of 8.
        this.queueCapacity = (int) queueSize;
        this.queue = new ArrayBlockingQueue(this.queueCapacity);
        // One core and one maximum thread run tasks one at a time, and extra tasks wait in the
        // bounded queue.
        this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, this.queue);
    }

    public final int updateRate() {
        // The first call seeds the timestamp, so it sees zero elapsed steps.
        if (this.lastUpdateTimeMillis == 0) {
            this.lastUpdateTimeMillis = System.currentTimeMillis();
        }
        // Whole intervals only: with 60000 ms intervals and 150000 ms elapsed, the integer
        // division gives 2 steps.
        int elapsedSteps = (int) ((System.currentTimeMillis() - this.lastUpdateTimeMillis) / this.backoffIntervalMillis);
        // A full queue raises the rate by the steps, capped at 100; otherwise it falls, floored at
        // 0, so rate 5 with 2 steps becomes 3.
        int newRate = this.queue.size() == this.queueCapacity ? Math.min(100, this.currentRate + elapsedSteps) : Math.max(0, this.currentRate - elapsedSteps);
        // The timestamp resets only on a change, so partial intervals keep adding up until they
        // make a whole step.
        if (this.currentRate != newRate) {
            this.currentRate = newRate;
            this.lastUpdateTimeMillis = System.currentTimeMillis();
        }
        return newRate;
    }

    public final void sendReport(final v4.a_2 report, final i_2 completer) {
        String message = "Sending report through Google DataTransport: " + report.b;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // True only within 2000 ms of construction on the elapsedRealtime clock, which wall-clock
        // changes do not affect.
        boolean recentlyStarted = SystemClock.elapsedRealtime() - this.startTimeMillis < 2000;
        w_2 payload = report.a;
        G2.c_2 priority = G2.c_2.HIGHEST;
        // The early-start flag reaches the callback as waitForDelivery.
        this.transport.v(new G2.a_2(payload, priority), new TimedSendCallback(this, completer, recentlyStarted, report));
    }
}
