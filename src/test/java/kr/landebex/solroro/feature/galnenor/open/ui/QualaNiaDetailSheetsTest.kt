/*
 * Exercises the sheets a funding's detail opens: the buy sheet with its counter and limit, the
 * pay-ahead sheet with its guide and then the order form, and the funding guide. sheet() returns
 * the decor view of the last dialog still showing. tapIn waits until the given root holds a node
 * with the text, then taps it, so the taps follow the dialogs as they replace one another.
 * openDetail deep-links to the first funding and waits for its reward to render.
 */
package kr.landebex.solroro.feature.galnenor.open.ui

import android.view.View
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The funding detail's sheets: buying rewards, paying ahead (with its guide) on to the order form; the funding guide. */
@RunWith(RobolectricTestRunner::class)
class QualaNiaDetailSheetsTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Returns null when no dialog is showing, which is how the tests detect that a sheet has
     * closed.
     */
    private fun sheet(): View? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView

    private fun MainActivity.tapIn(text: String, root: () -> View?) {
        // root is called again on each settle pass, because the showing sheet can change between
        // taps.
        AppStart.settle(this) { root()?.let { r -> AppStart.composeNode(r, text) } != null }
        AppStart.tapText(root()!!, text)
    }

    private fun openDetail(): MainActivity {
        val funding = server.store.fundings.first()
        AppStart.signIn(server)
        val activity = AppStart.launch(server, "https://service.example/app/ofandings/${funding.id}").get()
        AppStart.settle(activity) { "Slogan towel" in AppStart.screenTexts(it) }
        return activity
    }

    @Test
    fun rewardsCountedInTheBuySheetArePaidAheadThroughTheOrderForm() {
        val activity = openDetail()
        // The thank-you card selected on the detail is the sheet's reward.
        activity.tapIn("Thank-you card") { activity.window.decorView }
        activity.tapIn("Buy a reward") { activity.window.decorView }
        AppStart.settle(activity) { sheet()?.let { AppStart.composeNode(it, "Thank-you card") } != null }
        // Only the reward chosen on the detail is in the sheet, so the towel's pink option must be
        // absent.
        assertEquals(null, AppStart.composeNode(sheet()!!, "Slogan towel (Pink)"))
        // Up to its buy limit of 5: the sixth is refused.
        repeat(6) { activity.tapIn("+", ::sheet) }
        AppStart.settle(activity) { sheet()?.let { AppStart.composeNode(it, "You can buy up to 5 of this reward.") } != null }
        // Five cards total 25,000 won, so one card is 5,000 won. The refused sixth tap leaves the
        // total unchanged.
        assertTrue(AppStart.composeNode(sheet()!!, "Total 25,000 won") != null)
        activity.tapIn("Buy", ::sheet)
        // Paying ahead: the server's payment and cancellation dates, its guide, then on to the order form.
        val due = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm").format(server.store.fundings.first().end.atZone(java.time.ZoneId.systemDefault()))
        AppStart.settle(activity) { sheet()?.let { AppStart.composeNode(it, "Cancel until: $due") } != null }
        activity.tapIn("What is paying ahead?", ::sheet)
        activity.tapIn("Close", ::sheet)
        activity.tapIn("Continue", ::sheet)
        AppStart.settle(activity) { "25,000 won + delivery 0 won" in AppStart.screenTexts(it) }
        // After Continue, no dialog is left showing, while the order form's total is on screen.
        assertEquals(null, sheet())
    }

    @Test
    fun theFundingGuideOpensAndCloses() {
        val activity = openDetail()
        activity.tapIn("How open funding works") { activity.window.decorView }
        AppStart.settle(activity) { sheet()?.let { AppStart.composeNode(it, "Close") } != null }
        activity.tapIn("Close", ::sheet)
        // Closing the guide leaves the detail in place with its reward still shown.
        AppStart.settle(activity) { sheet() == null }
        assertTrue("Slogan towel" in AppStart.screenTexts(activity))
    }
}
