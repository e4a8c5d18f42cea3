package app.splash

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.Http2Connection

/**
 * The connection a settings reader belongs to: the runnable's enclosing instance, which the
 * library keeps to itself.
 */
internal val Http2Connection.ReaderRunnable.connection: Http2Connection
    get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as Http2Connection

/**
 * The queue on which the connection tells its listener about new settings; private to the
 * library.
 */
internal val Http2Connection.settingsListenerQueue: TaskQueue
    get() = Http2Connection::class.java.getDeclaredField("settingsListenerQueue").apply { isAccessible = true }.get(this) as TaskQueue
