/*
 * Keeps a single browser tabs service client and session for the whole process, both held in
 * static fields. When the service connects it asks for a warmup and stores the client. Under
 * connectionLock it then creates a session only if none exists yet, so later connections keep the
 * first session.
 */
package app.click;

import android.content.ComponentName;
import android.os.RemoteException;

import aidl.BrowserService;
import aidl.BrowserServiceProxy;

import browser.BrowserClient;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import shared.SharedHandle;

import tabs.TabsServiceConnection;

public final class CustomTabsConnection extends TabsServiceConnection {
    /**
     * The most recently connected service client, replaced on each connection.
     */
    public static BrowserClient session;
    public static final ReentrantLock connectionLock = new ReentrantLock();
    /**
     * Created at most once, from the client, while holding connectionLock.
     */
    public static SharedHandle client;

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, BrowserClient browserClient) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        try {
            ((BrowserServiceProxy) ((BrowserService) browserClient.service)).warmup();
        } catch (RemoteException ignored) {
        }
        session = browserClient;
        ReentrantLock reentrantLock = connectionLock;
        reentrantLock.lock();
        // The null check and the assignment both happen inside the lock, so concurrent connections
        // cannot create two sessions.
        if (client == null) {
            BrowserClient current = session;
            if (current != null) {
                client = current.newSession();
            }
        }
        reentrantLock.unlock();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
    }
}
