/*
 * Loads the stored analytics user id from the Facebook SDK's default shared preferences into a
 * static field once, using double-checked locking around a write lock.
 */
package app.analytics;

import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AnalyticsUserIdStore {
    /**
     * Volatile so the first, unlocked check sees a load finished by another thread.
     */
    public static volatile boolean initialized;
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static String userId;

    public static void loadUserId() {
        if (!initialized) {
            ReentrantReadWriteLock storeLock = lock;
            storeLock.writeLock().lock();
            load:
            {
                try {
                    // Another thread may have loaded it while this one waited for the lock
                    if (initialized) {
                        break load;
                    }

                    userId = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", (String) null);
                    initialized = true;
                } catch (Throwable e) {
                    lock.writeLock().unlock();
                    throw e;
                }

                storeLock.writeLock().unlock();
                return;
            }

            storeLock.writeLock().unlock();
        }

    }
}
