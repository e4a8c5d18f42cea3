/*
 * Packs many small closures into one function object. The constructor fixes an owner, a case index
 * and a payload, and invoke casts owner and payload to the types its case expects and runs that
 * case's body. Case 0, cases 5 through 13 and the fallback each pick a ViewModel factory: the
 * lazily produced object's default factory if it has one, otherwise the fragment's own. Cases 1 to
 * 3 pass HTTP/2 settings and new streams to a connection's listener, and case 3 also merges peer
 * settings and resizes the streams' send limits. An index given the wrong owner or payload fails
 * with ClassCastException, and the file-level suppressions allow access to members that Kotlin
 * visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.splash

import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.app.pinoyfitness.feature.auth.login.LoginFragment
import com.app.pinoyfitness.feature.auth.signup.SignupFragment
import com.app.calrelin.feature.splash.SplashFragment
import app.activityfeed.ActivityFeedFragment
import app.follow.FollowFragment
import app.dashboard.postfeed.PostFeedFragment
import app.race.ui.ParticipantsFragment
import app.race.ui.RaceEventsFragment
import app.race.registration.RaceLiveRegistrationFragment
import app.reward.RewardClaimedFragment
import app.reward.RewardPageFragment
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform
import java.io.IOException

// Several unrelated lambda bodies share this class; caseIndex selects which one runs.
class ConnectionLambdaDispatch(
    private val owner: Any,
    private val caseIndex: Int,
    private val payload: Any?
) : () -> Any? {
    /**
     * Any index outside 0..13, including a negative one, takes the else branch, so it is treated
     * as the RewardPageFragment case.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // Reading value forces the lazy. If the result has no default factory, the fragment's
            // own defaultViewModelProviderFactory is returned instead.
            val firstLazy = payload as Lazy<*>
            ((firstLazy.value as? HasDefaultViewModelProviderFactory) ?: null)?.defaultViewModelProviderFactory
                ?: (owner as SplashFragment).defaultViewModelProviderFactory
        }
        1 -> {
            val connection = owner as Http2Connection
            // The settings are read from the shared reference when this runs, not when the closure
            // was built, so any later assignment to element is what the listener sees.
            connection.listener.onSettings(connection, (payload as Ref.ObjectRef<Settings>).element)
            Unit
        }
        2 -> {
            // Hands a newly opened stream to the connection's listener.
            try {
                (owner as Http2Connection).listener.onStream(payload as Http2Stream)
            } catch (e: IOException) {
                // A listener IOException does not propagate. It is logged at INFO with the
                // connection name, and then the stream is reset.
                Platform.get().log("Http2Connection.Listener failure for " + (owner as Http2Connection).connectionName, Platform.INFO, e)
                // An exception from closing the stream is swallowed, so this case always returns
                // Unit.
                try {
                    (payload as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {}
            }
            Unit
        }
        // Applies a SETTINGS frame received from the peer. It merges the frame over the current
        // peer settings, records how much the initial window size changed, publishes and
        // acknowledges the merged settings, then adjusts every stream's send limit by that change.
        3 -> {
            val receiver = owner as Http2Connection.ReaderRunnable
            val peerSettings = payload as Settings
            val ref = Ref.ObjectRef<Settings>()
            var streamsToNotify: Array<Http2Stream>? = null
            val delta: Long
            // The writer lock is taken before the connection lock and held through the ack. No
            // other frame can be written between publishing the new settings and acknowledging
            // them.
            synchronized(receiver.connection.writer) {
                synchronized(receiver.connection) {
                    val prevSettings = receiver.connection.peerSettings
                    val mergedSettings = Settings()
                    mergedSettings.merge(prevSettings)       // Previous values.
                    // Merging the new frame second lets its values override the previous ones.
                    // Settings the peer did not send keep their old values.
                    mergedSettings.merge(peerSettings)       // New values.
                    ref.element = mergedSettings
                    // Example: if the previous initial window was 65535 and the peer sends 32768,
                    // delta is -32767, and each open stream's limit drops by that amount.
                    delta = ref.element.initialWindowSize.toLong() - prevSettings.initialWindowSize
                    // Streams are copied only when the window actually changed and at least one
                    // exists. The copy is taken under the connection lock so it can be walked
                    // after the lock is released.
                    if (delta != 0L && receiver.connection.streams.isNotEmpty()) {
                        streamsToNotify = receiver.connection.streams.values.toTypedArray()
                    }
                    receiver.connection.peerSettings = ref.element
                    // The listener runs later on the settings queue, not under these locks, and
                    // reads the merged settings through ref.
                    receiver.connection.settingsListenerQueue.execute(receiver.connection.connectionName + " onSettings") {
                        receiver.connection.listener.onSettings(receiver.connection, ref.element)
                    }
                }
                try {
                    receiver.connection.writer.applyAndAckSettings(ref.element)
                } catch (e: IOException) {
                    // If the ack cannot be written, the connection is closed with PROTOCOL_ERROR.
                    // The stream adjustment below still runs.
                    receiver.connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                }
            }
            if (streamsToNotify != null) {
                val stream = streamsToNotify!!
                for (stream1 in stream) {
                    // Each stream is updated under its own monitor, after the connection and
                    // writer locks have been released.
                    synchronized(stream1) {
                        stream1.writeBytesMaximum += delta
                        // A negative delta shrinks the limit without notifying. Only a positive
                        // delta calls notifyAll, which wakes any thread waiting on that stream's
                        // monitor.
                        if (delta > 0L) {
                            (stream1 as Object).notifyAll()
                        }
                    }
                }
            }
            Unit
        }
        // Detaches the watcher from this EditText. The Unit result of the call becomes the value
        // of invoke.
        4 -> (owner as EditText).removeTextChangedListener(payload as TextWatcher)
        5 -> {
            // Same factory lookup as case 0, falling back to the LoginFragment.
            val secondLazy = payload as Lazy<*>
            ((secondLazy.value as? HasDefaultViewModelProviderFactory) ?: null)?.defaultViewModelProviderFactory
                ?: (owner as LoginFragment).defaultViewModelProviderFactory
        }
        6 -> {
            // Same factory lookup as case 0, falling back to the SignupFragment.
            val thirdLazy = payload as Lazy<*>
            ((thirdLazy.value as? HasDefaultViewModelProviderFactory) ?: null)?.defaultViewModelProviderFactory
                ?: (owner as SignupFragment).defaultViewModelProviderFactory
        }
        7 -> {
            // Same factory lookup as case 0, falling back to the ActivityFeedFragment.
            val fourthLazy = payload as Lazy<*>
            ((fourthLazy.value as? HasDefaultViewModelProviderFactory) ?: null)?.defaultViewModelProviderFactory
                ?: (owner as ActivityFeedFragment).defaultViewModelProviderFactory
        }
        8 -> {
            // Same factory lookup as case 0, falling back to the FollowFragment.
            val fifthLazy = payload as Lazy<*>
            ((fifthLazy.value as? HasDefaultViewModelProviderFactory) ?: null)?.defaultViewModelProviderFactory
                ?: (owner as FollowFragment).defaultViewModelProviderFactory
        }
        9 -> {
            val sixthLazy = payload as Lazy<*>
            ((sixthLazy.value as? HasDefaultViewModelProviderFactory) ?: null)?.defaultViewModelProviderFactory
                ?: (owner as PostFeedFragment).defaultViewModelProviderFactory
        }
        10 -> {
            val seventhLazy = payload as Lazy<*>
            ((seventhLazy.value as? HasDefaultViewModelProviderFactory) ?: null)?.defaultViewModelProviderFactory
                ?: (owner as ParticipantsFragment).defaultViewModelProviderFactory
        }
        11 -> {
            val eighthLazy = payload as Lazy<*>
            ((eighthLazy.value as? HasDefaultViewModelProviderFactory) ?: null)?.defaultViewModelProviderFactory
                ?: (owner as RaceEventsFragment).defaultViewModelProviderFactory
        }
        12 -> {
            val ninthLazy = payload as Lazy<*>
            ((ninthLazy.value as? HasDefaultViewModelProviderFactory) ?: null)?.defaultViewModelProviderFactory
                ?: (owner as RaceLiveRegistrationFragment).defaultViewModelProviderFactory
        }
        13 -> {
            val tenthLazy = payload as Lazy<*>
            ((tenthLazy.value as? HasDefaultViewModelProviderFactory) ?: null)?.defaultViewModelProviderFactory
                ?: (owner as RewardClaimedFragment).defaultViewModelProviderFactory
        }
        else -> {
            // Same factory lookup as case 0. Here owner must be a RewardPageFragment.
            val eleventhLazy = payload as Lazy<*>
            ((eleventhLazy.value as? HasDefaultViewModelProviderFactory) ?: null)?.defaultViewModelProviderFactory
                ?: (owner as RewardPageFragment).defaultViewModelProviderFactory
        }
    }
}
