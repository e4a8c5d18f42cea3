/*
 * Checks that a flow built from an EditText yields the box's current text first and then each
 * later edit, and yields nothing more once its collecting job is cancelled. The producer block
 * goes to callbackFlow and the start block to onStart, so the start value comes before any edit.
 */
package ui

import android.app.Application
import android.widget.EditText
import app.profile.ProfileStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The members search box as a flow: the text it holds, then each edit, until collection stops. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextChangesTest {
    /**
     * The casts below widen both block types to Any? so that callbackFlow and onStart accept them,
     * which is what raises the unchecked warning.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun theBoxTextThenEachEdit() {
        val box = EditText(RuntimeEnvironment.getApplication())
        box.setText("m")
        val texts = callbackFlow(TextChangesProducer(box, null) as suspend ProducerScope<Any?>.() -> Unit)
            .onStart(TextChangesFlow(box, null) as suspend FlowCollector<Any?>.() -> Unit)
        val seen = mutableListOf<Any?>()
        val job = GlobalScope.launch(Dispatchers.Main) { texts.collect { seen.add(it) } }
        ProfileStub.idleFor(100)
        box.setText("mia")
        ProfileStub.idleFor(100)
        // After cancel, the edit to "other" must not reach seen, so the expected list ends at
        // "mia".
        job.cancel()
        ProfileStub.idleFor(50)
        box.setText("other")
        ProfileStub.idleFor(50)
        assertEquals(listOf<Any?>("m", "mia"), seen)
    }
}
