/*
 * Checks the funding-history tab that the ofandings/my deep link reaches, using orders put
 * straight into the test server's store before launch. The first test seeds one order with a
 * delivery JSON, checks the counts line and the item line, then edits the road address and reads
 * the stored order back. openOrder() seeds one order per OrderItem and opens the first; the item
 * tests build on it to ask the organiser, track a delivery, confirm receipt and cancel. tap()
 * waits for a Compose node with the text before tapping, so taps do not race a screen's loading.
 */
package kr.landebex.solroro.feature.mypage.qualania

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import server.Order
import server.OrderItem

/**
 * My fundings' history tab (the ofandings/my link): the user's orders, counted by their fundings' outcome; a backed
 * funding's orders, one order, and its delivery address change.
 */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own server and store.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Fails through settle's wait rather than by tapping nothing when the text never appears.
     */
    private fun MainActivity.tap(text: String) {
        AppStart.settle(this) { AppStart.composeNode(it.window.decorView, text) != null }
        AppStart.tapText(window.decorView, text)
    }

    @Test
    fun theHistoryTabShowsTheUsersOrders() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.first { it.nickName == "mina" }
        val funding = server.store.fundings.first()
        // The first reward that has options. Its second option (index 1) is the one shown as
        // "Pink".
        val towel = funding.rewards.first { it.options.isNotEmpty() }
        // One item of quantity 2 with 30_000 as the order's amount. This yields the expected line
        // "Slogan towel Pink × 2 · 30,000 won".
        val order = Order(server.store.newId(), funding, me, listOf(OrderItem(server.store.newId(), towel, towel.options[1], 2)), 30_000, 3_000)
        // Delivery fields the edit screen reads. "Road 1" must show before the address is typed
        // over.
        order.delivery = buildJsonObject { put("name", "Mina"); put("phone", "01012345678"); put("roadAddress", "Road 1"); put("post", "04524") }
        funding.orders += order

        val activity = AppStart.launch(server, "https://service.example/app/ofandings/my").get()
        AppStart.settle(activity) { "Funding history" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Funding history")
        // The counts come in a read of their own.
        AppStart.settle(activity) { AppStart.screenTexts(it).let { t -> "F${order.id}" in t && "In progress 1 · Reached 0 · Ended 0" in t } }

        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), "In progress 1 · Reached 0 · Ended 0" in texts)
        assertTrue(texts.toString(), "Slogan towel Pink × 2 · 30,000 won" in texts)

        activity.tap(funding.title)
        activity.tap("F${order.id}")
        activity.tap("Change the delivery address")
        AppStart.settle(activity) { "Road 1" in AppStart.screenTexts(it) }
        // Types into the field labelled "Address".
        AppStart.typeText(activity.window.decorView, "Address", "Road 2")
        activity.tap("Save")
        AppStart.settle(activity) { AppStart.composeNode(it.window.decorView, "Road 2") != null }
        // The server's stored delivery JSON now holds the new road address.
        assertEquals("Road 2", (order.delivery as JsonObject)["roadAddress"]?.jsonPrimitive?.content)
        // Changing the address leaves the payment state as it was.
        assertTrue(AppStart.screenTexts(activity).toString(), "Not paid yet" in AppStart.screenTexts(activity))
    }

    /** The user's orders in the server's first funding, one an item (of its towel reward); the first is opened. */
    private fun openOrder(vararg items: OrderItem): Pair<MainActivity, List<Order>> {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.first { it.nickName == "mina" }
        val funding = server.store.fundings.first()
        // Each given item becomes its own order in the same funding, with the same amounts.
        val orders = items.map { Order(server.store.newId(), funding, me, listOf(it), 30_000, 3_000) }
        funding.orders += orders
        val activity = AppStart.launch(server, "https://service.example/app/ofandings/my").get()
        activity.tap("Funding history")
        activity.tap(funding.title)
        // Only the first order is opened. The whole list is returned so a test can open the others
        // by their "F" ids.
        activity.tap("F${orders[0].id}")
        return activity to orders
    }

    /**
     * Re-reads the store on each call and returns the same reward as the first test's towel.
     */
    private fun towel() = server.store.fundings.first().rewards.first { it.options.isNotEmpty() }

    /**
     * Depth-first search that returns the first WebView, or null when none is attached.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun anOrdersItemAsksTheOrganiserAndTracksItsDelivery() {
        // The tracking URL is expected to end with the delivery code and then the number as path
        // segments.
        val item = OrderItem(server.store.newId(), towel(), towel().options[0], 1).apply { deliveryCode = "cj"; deliveryNo = "123" }
        val (activity, _) = openOrder(item)
        activity.tap("Ask the organiser about Slogan towel")
        // The organiser's contact screen has loaded once its hours text shows.
        AppStart.settle(activity) { "10:00-18:00" in AppStart.screenTexts(it) }
        assertTrue(AppStart.screenTexts(activity).toString(), "Solroro" in AppStart.screenTexts(activity))
        activity.tap("Back")
        activity.tap("Track the delivery of Slogan towel")
        AppStart.settle(activity) { webView(it.window.decorView) != null }
        assertTrue(shadowOf(webView(activity.window.decorView)!!).lastLoadedUrl.endsWith("/tracking/cj/123"))
    }

    @Test
    fun anOrdersReceiptIsConfirmedAndAnotherOrderCancelled() {
        val confirmed = OrderItem(server.store.newId(), towel(), towel().options[0], 1)
        val (activity, orders) = openOrder(confirmed, OrderItem(server.store.newId(), towel(), towel().options[0], 1))
        activity.tap("Confirm receipt of Slogan towel")
        // The confirm button disappears once the server has confirmed the item.
        AppStart.settle(activity) { AppStart.composeNode(it.window.decorView, "Confirm receipt of Slogan towel") == null }
        assertTrue(confirmed.confirmed)
        // A confirmed order can no longer be cancelled; the other one can.
        assertTrue(AppStart.composeNode(activity.window.decorView, "Cancel the order") == null)
        activity.tap("Back")
        activity.tap("F${orders[1].id}")
        activity.tap("Cancel the order")
        // The cancel button disappears once the server has cancelled the order.
        AppStart.settle(activity) { AppStart.composeNode(it.window.decorView, "Cancel the order") == null }
        assertTrue(orders[1].cancelled)
    }
}
