/*
 * Posts runnables to the main thread through a lazily created, process-wide singleton, whose
 * HandlerExecutor builds its main-looper handler on the first post.
 */
package app.threading;

import android.os.Looper;

import app.concurrent.DispatchTask;
import app.core.util.CommonUtils;

public final class MainThreadPoster extends CommonUtils {
    public static volatile MainThreadPoster instance;
    public static final DispatchTask lockPool = new DispatchTask(4);
    public HandlerExecutor delegate;

    public static MainThreadPoster getInstance2() {
        if (instance != null) {
            return instance;
        }
        // The delegate is set before the volatile write to instance, so any thread that sees a
        // non-null instance also sees its executor.
        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                MainThreadPoster mainThreadPoster = new MainThreadPoster();
                mainThreadPoster.delegate = new HandlerExecutor();
                instance = mainThreadPoster;
            }
        }
        return instance;
    }

    @Override
    public final void post(Runnable runnable) {
        HandlerExecutor executor = this.delegate;
        // The handler is created once under the executor's lock; the second null check stops two
        // first posts from both building one.
        if (executor.mainHandler == null) {
            Object lock = executor.lock;
            synchronized (lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = HandlerExecutor.createAsyncHandler(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(runnable);
    }
}
