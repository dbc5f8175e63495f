/*
 * Checks how AlmeVexReceiver turns broadcasts into ad events when it is registered with
 * LocalBroadcastManager for a rewarded action and a dismiss action. The receiver feeds a
 * callbackFlow through EventSinkHolder, and that flow is collected inside async on the main
 * dispatcher. Robolectric's main looper must then be stepped by hand, both to deliver the
 * broadcasts and to finish the collection. The expected list only completes if the dismiss ends
 * the flow, so the reward sent after it never reaches the list.
 */
package app.ads

import ads.AdClosedEvent
import ads.AdEvent
import ads.AdRewardedEvent
import ads.EventSinkHolder
import android.app.Application
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import app.model.AdFormat
import app.typesystem.sendAdBroadcast
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlmeVexReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun replacedAdPaysItsOwnRewardOnlyAndEndsOnDismiss() {
        val events = CoroutineScope(Dispatchers.Main).async {
            callbackFlow<AdEvent> {
                // The receiver is built for id 7. Both actions go into its own filter, and that
                // same filter is handed to registerReceiver below.
                val receiver = AlmeVexReceiver(EventSinkHolder(this), 7L).apply {
                    context = app
                    filter.addAction(REWARDED)
                    filter.addAction(DISMISS)
                }
                LocalBroadcastManager.getInstance(app).registerReceiver(receiver, receiver.filter)
                // Order matters here: a reward for id 8, which must not count, then id 7's reward,
                // its dismiss, and one more reward after the dismiss.
                sendAdBroadcast(app, 8L, REWARDED)
                sendAdBroadcast(app, 7L, REWARDED)
                sendAdBroadcast(app, 7L, DISMISS)
                sendAdBroadcast(app, 7L, REWARDED)
                awaitClose()
            }.toList()
        }
        // Up to 50 steps of 100 ms of looper time are run, 5 seconds at most, stopping early once
        // collection finishes. getCompleted throws if it never did.
        repeat(50) { if (!events.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(listOf(AdRewardedEvent(AdFormat.Replaced), AdClosedEvent), events.getCompleted())
    }

    private companion object {
        const val REWARDED = "kr.landebex.solroro.core.ads.action.replaced.rewarded"
        const val DISMISS = "kr.landebex.solroro.core.ads.action.replaced.dismiss"
    }
}
