/*
 * Completes a report send after the transport reports back: an error fails the completer at once.
 * On success, when waitForDelivery is set, a thread runs z_2 with the sender and a one-count
 * latch, and completion waits up to two seconds for that latch. The completer is then given the
 * report, whether the latch opened or the wait timed out.
 */
package app.crashlytics.transport;

import A.z_2;

import B3.i_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import v4.w_2;

public final class TimedSendCallback implements G2.e {
    public final i_2 completer;
    public final ReportSender reportSender;
    public final v4.a_2 report;
    public final boolean waitForDelivery;

    public TimedSendCallback(ReportSender reportSender, i_2 completer, boolean waitForDelivery, v4.a_2 report) {
        this.reportSender = reportSender;
        this.completer = completer;
        this.waitForDelivery = waitForDelivery;
        this.report = report;
    }

    @Override
    public final void a(Exception exc) {
        ReportSender reportSender = this.reportSender;
        reportSender.getClass();
        i_2 completer = this.completer;
        // The error path returns at once, without waiting and without passing the report.
        if (exc != null) {
            completer.c(exc);
            return;
        }
        if (this.waitForDelivery) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The wait ends early only when the latch handed to z_2 is counted down; otherwise it
            // lasts the full two seconds.
            new Thread(new z_2(reportSender, 1, countDownLatch)).start();
            ExecutorService executor = w_2.a;
            // wait up to two seconds regardless of interrupts, then restore the interrupt flag
            boolean interrupted = false;
            try {
                long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        interrupted = true;
                        // The remaining time is recomputed from a fixed deadline, so interrupts
                        // never extend the total: an interrupt at 0.5 s leaves 1.5 s.
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // The await result is ignored, so a timed-out wait still completes with the report.
        completer.d(this.report);
    }
}
