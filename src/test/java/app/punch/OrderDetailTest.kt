/*
 * Exercises the order detail screen against the test server in four tests. The first opens it from
 * a tap in the history, saves a memo and uses the delivery change callback. Another user's order
 * is refused. An ended project's tracking numbers are copied to the clipboard. Cancelling goes
 * through a confirmation dialog, once succeeding and once refused. Each test seeds orders straight
 * into the store and builds TrackingViewModel from a SavedStateHandle holding the order id,
 * sharing an AppConfig over a temp DataStore.
 */
package app.punch

import android.app.Application
import android.content.ClipboardManager
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import app.content.PunchProjectOrderDetailScreen
import app.content.TrackingViewModel
import app.orderhistory.HistoryViewModel
import app.orderhistory.PunchProjectOrderHistoriesScreen
import app.ui2.AppConfig
import data.OrderHistoryRepository
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.time.Instant
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.Project
import server.PunchOrder
import server.punchOrders

/** An order's detail (PunchProjectOrderDetailNavRoute), opened by the order history's tap, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDetailTest {
    private val kit = PunchKit()
    private val config = AppConfig(PreferenceDataStoreFactory.create { File(Files.createTempDirectory("other9").toFile(), "user.preferences_pb") })

    @After
    fun close() = kit.close()

    /** A tap on an order shows its rewards; its memo is saved on the order, and its address change opens for that order. */
    @Test
    fun theOrderOpensFromTheHistoryAndSavesItsMemo() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        val reward = project.rewards.first()
        // Quantity two, so the detail line should read "name × 2".
        val order = PunchOrder(kit.server.store.newId(), project, kit.user, listOf(reward to 2L)).also { kit.server.store.punchOrders += it }
        // Null shows the history; the history's tap puts a detail view model here for the tapped
        // order number.
        val detail = mutableStateOf<TrackingViewModel?>(null)
        // Records the ids passed to the delivery change callback instead of navigating.
        var change: Pair<String, String>? = null
        val history = HistoryViewModel(OrderHistoryRepository(kit.punch))
        val activity = AppStart.show {
            // As the other version's graph does: the history's tap opens PunchProjectOrderDetailNavRoute(orderNo).
            detail.value?.let { PunchProjectOrderDetailScreen(it, onDeliveryInfoClick = { p, o -> change = p to o }) }
                ?: PunchProjectOrderHistoriesScreen(history, onOrderClick = { no ->
                    detail.value = TrackingViewModel(SavedStateHandle(mapOf("orderId" to no)), kit.punchRepository, config)
                })
        }
        val view = activity.window.decorView
        AppStart.shows(activity, "Order ${order.id}")
        AppStart.tapText(view, "Order ${order.id}")
        AppStart.shows(activity, "${reward.name} × 2")

        AppStart.typeText(view, "Delivery memo", "Leave it at the door")
        AppStart.tapText(view, "Save the memo")
        // Waits on the order held by the server; the message shows the view model's errors if the
        // save failed.
        assertTrue("${detail.value!!.uiState.value.errors}", AppStart.await { order.memo == "Leave it at the door" })
        AppStart.tapText(view, "Change the delivery address")
        // Both ids come as strings, project first, then order.
        assertEquals(project.id.toString() to order.id.toString(), change)
    }

    /** Another user's order is refused: the detail shows the error and no order. */
    @Test
    fun anotherUsersOrderIsRefused() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        // A second user whose order the kit's user must not see.
        val other = AppStart.newUser(kit.server, "other-token", "Other", "O1")
        val order = PunchOrder(kit.server.store.newId(), project, other, listOf(project.rewards.first() to 1L)).also { kit.server.store.punchOrders += it }
        val detail = TrackingViewModel(SavedStateHandle(mapOf("orderId" to order.id.toString())), kit.punchRepository, config)
        AppStart.show { PunchProjectOrderDetailScreen(detail, onDeliveryInfoClick = { _, _ -> }) }
        // Waits for both an error and the end of loading, so the check does not pass mid-load.
        assertTrue(AppStart.await { detail.uiState.value.errors.isNotEmpty() && !detail.uiState.value.isDetailLoading })
        // isInit stays false: no order was loaded.
        assertEquals(false, detail.uiState.value.isInit)
    }

    /** Once the project has ended, each reward shows its parcel's tracking number; a tap copies it. */
    @Test
    fun aSentRewardsTrackingNumberIsCopied() {
        val seeded = kit.server.store.projects.first()
        // A project reusing the seeded artist and rewards, started twenty days ago and ended one
        // day ago.
        val ended = Project(kit.server.store.newId(), seeded.artist, "Ended album", 100, Instant.now().minus(Duration.ofDays(20)), Instant.now().minus(Duration.ofDays(1)), seeded.rewards)
        val reward = ended.rewards.first()
        val order = PunchOrder(kit.server.store.newId(), ended, kit.user, listOf(reward to 1L)).also { kit.server.store.punchOrders += it }
        val detail = TrackingViewModel(SavedStateHandle(mapOf("orderId" to order.id.toString())), kit.punchRepository, config)
        val activity = AppStart.show { PunchProjectOrderDetailScreen(detail, onDeliveryInfoClick = { _, _ -> }) }
        // The expected tracking number is the order id followed by the reward id as text, e.g.
        // order 12 and reward 3 give "123".
        val number = "${order.id}${reward.id}"
        AppStart.shows(activity, "Tracking number $number")
        AppStart.tapText(activity.window.decorView, "Tracking number $number")
        // The tap must put exactly that text as the clipboard's first item.
        assertEquals(number, activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    /** An order on sale is cancelled after the question; a refused cancel (already cancelled elsewhere) shows the error instead. */
    @Test
    fun anOrderIsCancelledAfterTheQuestion() {
        // The first project whose state is 1.
        val project = kit.server.store.projects.first { it.state == 1 }
        // Two orders: the first is cancelled normally, and the second is marked cancelled in the
        // store before the tap.
        val orders = List(2) { PunchOrder(kit.server.store.newId(), project, kit.user, listOf(project.rewards.first() to 1L)).also { kit.server.store.punchOrders += it } }
        for ((i, order) in orders.withIndex()) {
            val detail = TrackingViewModel(SavedStateHandle(mapOf("orderId" to order.id.toString())), kit.punchRepository, config)
            val activity = AppStart.show { PunchProjectOrderDetailScreen(detail, onDeliveryInfoClick = { _, _ -> }) }
            AppStart.shows(activity, "Cancel payment")
            // Set after the button shows, so the screen still offers cancel while the store
            // already holds the order as cancelled.
            if (i == 1) order.cancelled = true
            AppStart.tapText(activity.window.decorView, "Cancel payment")
            // Waits for the latest dialog to be showing and to contain the confirm text; check
            // throws IllegalStateException if it never does.
            check(AppStart.awaitScreen { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { AppStart.composeNode(it.window!!.decorView, "Cancel the order") } != null })
            // The confirm button lives in the dialog's own window, not the activity's.
            AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel the order")
            if (i == 0) {
                AppStart.shows(activity, "This order is cancelled.")
                assertTrue(order.cancelled)
                // The cancel button is gone once the order is cancelled.
                assertEquals(null, AppStart.composeNode(activity.window.decorView, "Cancel payment"))
            } else {
                // The refusal ends with errors set and the cancelling flag cleared.
                assertTrue(AppStart.await { detail.uiState.value.errors.isNotEmpty() && !detail.uiState.value.isCanceling })
                assertEquals(false, detail.uiState.value.isCanceled)
            }
        }
    }
}
