package kr.landebex.solroro.feature.galnenor.open.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A reward's order from the funding's detail: the order form, the order on the server, and the payment web page with its answer. */
@RunWith(RobolectricTestRunner::class)
class QualaNiaOrderFormTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun MainActivity.tap(text: String) {
        AppStart.settle(this) { AppStart.composeNode(it.window.decorView, text) != null }
        AppStart.tapText(window.decorView, text)
    }

    @Test
    fun anOrderReachesTheServerAndOpensItsPaymentPage() {
        val funding = server.store.fundings.first()
        AppStart.signIn(server)
        val activity = AppStart.launch(server, "https://service.example/app/ofandings/${funding.id}").get()
        activity.tap("Order Pink")
        AppStart.settle(activity) { "15,000 won + delivery 3,000 won" in AppStart.screenTexts(it) }
        val root = activity.window.decorView
        AppStart.typeText(root, "Email", "mina@example.com")
        AppStart.typeText(root, "Name", "Mina")
        AppStart.typeText(root, "Phone", "01012345678")
        AppStart.typeText(root, "Address", "Road 1")
        activity.tap("Pay")
        // The page's web view is made when its screen is laid out (measured as a list's items are).
        AppStart.awaitScreen(activity) { AppStart.webView(root)?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }

        val order = funding.orders.single()
        assertEquals(15_000L, order.price)
        assertEquals("Pink", order.items.single().option?.name)
        val page = shadowOf(AppStart.webView(root)!!).lastLoadDataWithBaseURL
        assertTrue(page.data, "F${order.id}" in page.data)
        // A payment app's link in the page opens that app (its intent, limited to browsable activities); a web link stays in the page.
        val web = AppStart.webView(root)!!
        assertTrue(AppStart.followLink(web, "intent://pay?order=F${order.id}#Intent;scheme=supertoss;package=viva.republica.toss;end"))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(listOf("viva.republica.toss", "supertoss://pay?order=F${order.id}"), listOf(opened.`package`, opened.dataString))
        assertTrue(opened.hasCategory(android.content.Intent.CATEGORY_BROWSABLE))
        assertTrue(!AppStart.followLink(web, "${server.baseUrl}/pay") && shadowOf(activity).nextStartedActivity == null)
    }
}
