package kr.landebex.solroro.feature.melmetia

import android.app.Dialog
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.SOLRORO

/** The farm, opened by its app link on the link's tab: the server's attendance, offerwalls and store products. */
@RunWith(RobolectricTestRunner::class)
class MelmeTiaTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theFarmLinkShowsTheServersRewards() {
        AppStart.signIn(server)
        // Attendance is due again: the farm fetches its reward (day 0 of the server's week, 100).
        server.store.usersByToken.values.forEach { it.attendedOn = "" }
        val activity = AppStart.launch(server, "https://service.example/app/melmetia/free").get()
        AppStart.awaitScreen(activity) { "Tapjoy" in AppStart.screenTexts(activity) && "Attendance day 0: 100" in AppStart.screenTexts(activity) }
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Farm", "Free farm", "Attendance day 0: 100", "Tapjoy")))
        // The header's banners: the server's running votes, as its slide banners give them.
        val running = server.store.votes.filter { it.state == 1 }.map { it.title }
        assertTrue(texts.toString(), running.isNotEmpty() && texts.containsAll(running))

        AppStart.tapText(activity.window.decorView, "PodoJelly")
        AppStart.awaitScreen(activity) { AppStart.screenTexts(activity).any { it.startsWith("solroro_") } }
        assertTrue(AppStart.screenTexts(activity).toString(), AppStart.screenTexts(activity).any { it.startsWith("solroro_") })
    }

    @Test
    fun aPodoJellyPurchaseStaysUnpaid() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        val activity = AppStart.launch(server, "https://service.example/app/melmetia/product").get()
        AppStart.awaitScreen(activity) { "solroro_550" in AppStart.screenTexts(activity).map { it.substringBefore(' ') } }
        AppStart.tapText(activity.window.decorView, AppStart.screenTexts(activity).first { it.startsWith("solroro_550") })
        // The billing stand-in answers unpaid: the farm tells so, and the server paid nothing.
        AppStart.awaitScreen(activity) { shown("The purchase was not completed.") != null }
        val dialog = shown("The purchase was not completed.")
        assertTrue(dialog != null)
        assertEquals(0L, me.balance(SOLRORO))
        AppStart.tapText(dialog!!.window!!.decorView, "OK")
        AppStart.awaitScreen(activity) { !dialog.isShowing }
        assertTrue(!dialog.isShowing)
    }

    private fun shown(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && AppStart.composeNode(it.window!!.decorView, text) != null }
}
