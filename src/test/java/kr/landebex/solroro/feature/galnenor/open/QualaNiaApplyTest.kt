/*
 * Drives the funding application from my fundings: it picks an artist, an ad category and type
 * through bottom sheets, fills in the form and sends it, then checks the newest funding in the
 * server's store. Each step waits for its text to appear before tapping, because the screens load
 * asynchronously. The types can only be picked after the category's sub-categories have loaded. A
 * second test opens an ad's detail from a funding's detail.
 */
package kr.landebex.solroro.feature.galnenor.open

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.option.AdCategorySheet
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The apply flow (QualaNiaApplyFragment) from my fundings' apply button, and an ad's detail from a funding's detail. */
@RunWith(RobolectricTestRunner::class)
class QualaNiaApplyTest {
    /**
     * A new server for each test instance, stopped in stop().
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Waits for the Compose text, then fails with the current screen texts if it is still missing,
     * so a wrong screen is named in the failure message.
     */
    private fun MainActivity.tap(text: String) {
        AppStart.settle(this) { AppStart.composeNode(it.window.decorView, text) != null }
        check(AppStart.composeNode(window.decorView, text) != null) { "$text not in ${AppStart.screenTexts(this)}" }
        AppStart.tapText(window.decorView, text)
    }

    /** Picks [row] on the ad category sheet that the form's [label] opens. */
    private fun MainActivity.pick(label: String, row: String) {
        // Tapping the form's label opens the category sheet.
        tap(label)
        // Matches the first TextView whose whole text equals row, searching depth-first.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == row -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        fun rowView() = AppStart.fragments(this).filterIsInstance<AdCategorySheet>().singleOrNull()?.dialog?.window?.decorView?.let { find(it) }
        AppStart.settle(this) { rowView() != null }
        // The click listener sits on a row container rather than on the label, so the loop climbs
        // from the label to the nearest ancestor that has one.
        var view = rowView()!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // The picked row's text then shows on the form.
        AppStart.settle(this) { row in AppStart.screenTexts(it) }
    }

    @Test
    fun anApplicationFromMyFundingsReachesTheServer() {
        AppStart.signIn(server)
        val artist = server.store.artists.first { it.name == "Haneul" }
        // The expected ad is looked up in the store before launch, for comparison with the stored
        // funding.
        val ad = server.store.adSpots.first { it.subCategory == 11L && it.recommended }
        // Launches straight into my fundings through a deep link.
        val activity = AppStart.launch(server, "https://service.example/app/ofandings/my").get()
        activity.tap("Apply to open a funding")
        activity.tap("Start applying")
        assertEquals(R.id.qualaNiaApplyFragment, activity.navController.currentDestination?.id)
        // The search (debounced: the clock moves) finds the artist beside the user's favourite.
        AppStart.settle(activity) { "Search artists" in AppStart.screenTexts(it) }
        AppStart.typeText(activity.window.decorView, "Search artists", "Ha")
        AppStart.awaitScreen(activity) { artist.name in AppStart.screenTexts(activity) }
        activity.tap(artist.name)
        // "For" followed by the artist's name confirms the artist was picked.
        AppStart.settle(activity) { "For ${artist.name}" in AppStart.screenTexts(it) }
        // A type before its category only warns.
        activity.tap("Ad type")
        AppStart.settle(activity) { "Choose an ad category first." in AppStart.screenTexts(it) }
        // The category rows open their sheets once their lists are in (the types load after the category's pick).
        fun loaded(types: Boolean) = AppStart.settle(activity) { _ ->
            AppStart.fragments(activity).filterIsInstance<QualaNiaApplyFragment>().single().viewModel.uiState.value
                .let { if (types) it.adSubCategoriesLoadState else it.adCategoriesLoadState } is app.galnenor.open2.LoadedState
        }
        // Waits for the categories to load before opening their sheet, and for the sub-categories
        // after the category pick, because a sheet opened before its list is in has nothing to
        // pick.
        loaded(false)
        activity.pick("Ad category", "Subway")
        loaded(true)
        activity.pick("Ad type", "Screen door")
        activity.tap("Choose an ad")
        activity.tap(ad.name)
        // Waits until the form shows the purpose field and the chosen ad.
        AppStart.settle(activity) { "Purpose of the funding" in AppStart.screenTexts(it) && ad.name in AppStart.screenTexts(it) }
        val root = activity.window.decorView
        AppStart.typeText(root, "Purpose of the funding", "Birthday screen door ad")
        // The anniversary is typed in the YYYY-MM-DD pattern from its field label.
        AppStart.typeText(root, "Anniversary (YYYY-MM-DD)", "2027-03-01")
        AppStart.typeText(root, "Name", "Mina")
        AppStart.typeText(root, "Email", "mina@example.com")
        AppStart.typeText(root, "Phone", "2015550123")
        // Apply opens a confirmation dialog, and Send there submits the application.
        activity.tap("Apply")
        AppStart.settle(activity) { ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.composeNode(it, "Send") } != null }
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Send")
        AppStart.settle(activity) { "Your application was sent. It waits for review." in AppStart.screenTexts(it) }
        // Its end opens my fundings again, which lists the application under review.
        activity.tap("See my fundings")
        AppStart.settle(activity) { "Your application is being reviewed" in AppStart.screenTexts(it) }
        // Confirms the destination is my fundings.
        assertEquals(R.id.open_galnenor_my_history_fragment, activity.navController.currentDestination?.id)

        // The new application is the last funding in the store; its title, artist and ad must
        // match what was entered, and its state must be 0.
        val funding = server.store.fundings.last()
        assertEquals("Birthday screen door ad", funding.title)
        assertEquals(artist.id, funding.artist.id)
        assertEquals(ad, funding.ad)
        assertEquals(0, funding.state)
    }

    @Test
    fun aFundingsAdOpensItsDetail() {
        // The ad is set on the stored funding before launch, so the detail loads with it.
        val funding = server.store.fundings.first()
        funding.ad = server.store.adSpots.first()
        AppStart.signIn(server)
        val activity = AppStart.launch(server, "https://service.example/app/ofandings/${funding.id}").get()
        activity.tap("Ad: ${funding.ad!!.name}")
        // Waits until exactly two texts equal the ad's name, which is how this test recognises the
        // ad's page.
        AppStart.settle(activity) { AppStart.screenTexts(it).count { t -> t == funding.ad!!.name } == 2 }
        // The funding's title is gone, so the detail has been left.
        assertTrue(AppStart.screenTexts(activity).toString(), funding.title !in AppStart.screenTexts(activity))
    }
}
