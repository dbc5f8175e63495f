/*
 * Tests the replaced-ad screen's countdown with a local view model and a broadcast receiver that
 * collects the events the screen sends. launch first starts a callbackFlow on the main dispatcher,
 * which registers an AlmeVexReceiver for identifier 7 and the dismiss and rewarded actions. It
 * then idles one second and sets up the activity with a 3-second exposure. idle combines real
 * sleeps with looper idling, because the countdown's delays follow the wall clock. The tests check
 * three things: a finished countdown sends a reward and then a close, pausing holds the count, and
 * a resume that was not preceded by a stop lets the countdown finish.
 */
package kr.landebex.solroro.core.ads.almevex

import ads.AdClosedEvent
import ads.AdEvent
import ads.AdRewardedEvent
import ads.EventSinkHolder
import kr.landebex.solroro.AppStart
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import app.ads.AlmeVexReceiver
import app.model.AdFormat
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlmeVexActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance of the test class for each test, so each test gets a fresh model
     * whose dismissed and exposedSeconds start unread.
     */
    private val model = AlmeVexViewModel()

    /** The replaced ad as the launcher starts it: a receiver for its identifier, then the ad screen. */
    private fun launch(): Pair<ActivityController<AlmeVexActivity>, kotlinx.coroutines.Deferred<List<AdEvent>>> {
        val intent = Intent(app, AlmeVexActivity::class.java)
            .putExtra("REPLACED_AD_EXPOSED_TIME_SEC", 3)
            .putExtra("REPLACED_AD_IMAGE_URL", "")
            .putExtra("REPLACED_AD_LINK_URL", "")
            .putExtra("broadcast_identifier", 7L)
        // The countdown reads the count as recomposed: Compose's frames must run (AppStart.freshComposeDispatcher).
        AppStart.freshComposeDispatcher()
        // The flow lives until its channel closes because of awaitClose. toList therefore
        // completes only after the receiver's side ends it, which the first test expects once the
        // activity is destroyed.
        val events = CoroutineScope(Dispatchers.Main).async {
            callbackFlow<AdEvent> {
                val receiver = AlmeVexReceiver(EventSinkHolder(this), 7L).apply {
                    context = app
                    filter.addAction("kr.landebex.solroro.core.ads.action.replaced.dismiss")
                    filter.addAction("kr.landebex.solroro.core.ads.action.replaced.rewarded")
                }
                LocalBroadcastManager.getInstance(app).registerReceiver(receiver, receiver.filter)
                awaitClose()
            }.toList()
        }
        // Gives the main-dispatcher coroutine time to register the receiver before the activity
        // exists, so no broadcast sent during setup goes unheard.
        idle(1)
        val controller = Robolectric.buildActivity(AlmeVexActivity::class.java, intent)
        ViewModelProvider(controller.get().viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[AlmeVexViewModel::class.java]
        controller.setup()
        return controller to events
    }

    // The countdown's delays run on the wall clock (Compose's effect dispatcher has no delay of its own).
    private fun idle(seconds: Int) = repeat(seconds * 10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun exposedAdPaysTheReplacedRewardThenClosesWhenDismissed() {
        val (controller, events) = launch()
        // A busy machine may stretch the wall clock's seconds: wait up to 30 s for the 3 s countdown.
        var waited = 0
        // Checks after every idled second and stops once the countdown is dismissed. The waited++
        // < 30 test caps the wait at 30 seconds.
        while (!model.dismissed.value && waited++ < 30) idle(1)
        assertTrue(model.dismissed.value)
        // Finishing and then walking the controller through pause, stop and destroy ends the
        // activity's life, after which the collected flow is expected to complete.
        controller.get().finish()
        controller.pause().stop().destroy()
        assertTrue(AppStart.await { events.isCompleted })
        // The reward must come before the close, and each must appear exactly once.
        assertEquals(listOf(AdRewardedEvent(AdFormat.Replaced), AdClosedEvent), events.getCompleted())
    }

    @Test
    fun pausedAdHoldsItsCountdownAndPaysNothing() {
        val (controller, events) = launch()
        // Paused only, with no resume. After 5 s the count must still read its starting 3 and
        // nothing may have closed the event flow.
        controller.pause()
        idle(5)
        assertFalse(model.dismissed.value)
        assertEquals(3, model.exposedSeconds.value)
        assertFalse(events.isCompleted)
    }

    @Test
    fun adPausedWithoutStoppingRunsItsCountdownOnResume() {
        val (controller, _) = launch()
        // Pause and resume back to back, with no stop in between.
        controller.pause().resume()
        var waited = 0
        while (!model.dismissed.value && waited++ < 30) idle(1)
        assertTrue(model.dismissed.value)
    }
}
