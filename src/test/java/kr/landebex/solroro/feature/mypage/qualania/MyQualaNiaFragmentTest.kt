/*
 * Checks the my-fundings screen opened by the ofandings/my deep link against fundings that the
 * test user owns in the test server's store. Fundings are built with chosen start and end instants
 * around now, so one reads as under review, in progress, reached or ended. The tests compare the
 * exact sequence of on-screen texts, formatted with at() in the device's zone. pick() opens a
 * FilterDialogFragment sheet by its button label and clicks a row, which the sort and filter test
 * uses to reorder the list and narrow the history tab.
 */
package kr.landebex.solroro.feature.mypage.qualania

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.ui2.AppComponent
import app.user.SettingsKeys
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import kr.landebex.solroro.SolroroApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui3.FilterDialogFragment
import kr.landebex.solroro.MainActivity
import server.Funding
import server.Order
import server.OrderItem
import server.Reward
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** My fundings (feature/mypage/qualania MyQualaNiaFragment), by the ofandings/my link: the user's own fundings and their summary. */
@RunWith(RobolectricTestRunner::class)
class MyQualaNiaFragmentTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own server and store.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theMyFundingsLinkShowsTheUsersOwnFundingsAndOpensOne() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.first { it.nickName == "mina" }
        val now = Instant.now()
        val artist = server.store.artists.first()
        // One under review (no rewards yet), one that reached its goal and ended.
        val applied = Funding(server.store.newId(), artist, me, "Cafe event for the debut", "", 0, now, now.plus(Duration.ofDays(30)), emptyList())
        // Ended two days ago. Neither funding has orders, so the summary raises 0 won while the
        // ended one counts as completed.
        val reached = Funding(server.store.newId(), artist, me, "Subway ad", "Ads", 0, now.minus(Duration.ofDays(20)), now.minus(Duration.ofDays(2)),
            listOf(Reward(server.store.newId(), "Card", 1_000, 0, 10, 2, emptyList())))
        server.store.fundings += listOf(applied, reached)
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        // Written before launch so the screen finds the region on its first read. edit is a
        // suspend call, hence runBlocking.
        runBlocking { component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.serverRegionKey] = "KR" } }

        val activity = AppStart.launch(server, "https://service.example/app/ofandings/my").get()
        AppStart.settle(activity) { "Subway ad" in AppStart.screenTexts(it) && "1 completed · 0 won raised" in AppStart.screenTexts(it) }

        // The deep link lands on the my-history destination itself.
        assertEquals(R.id.open_galnenor_my_history_fragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), "1 completed · 0 won raised" in texts)
        // Latest first (the server's order of opening): the reached one by its deposit deadline, then the one under review by its date.
        assertEquals(texts.toString(), listOf("Subway ad", "Deposit by", at("yyyy.MM.dd HH:mm", reached.end), "Reviewed",
            "Your application is being reviewed", at("yyyy.MM.dd", applied.start), "Under review"),
            texts.subList(texts.indexOf("Subway ad"), texts.indexOf("Subway ad") + 7))

        AppStart.tapText(activity.window.decorView, "Subway ad")
        AppStart.settle(activity) { "Ads" in AppStart.screenTexts(it) }
        assertEquals(R.id.qualaNiaDetailFragment, activity.navController.currentDestination?.id)
        // The detail destination receives the funding's id as its "id" argument. getLong gives 0
        // when the argument is absent, which would fail the comparison.
        assertEquals(reached.id, activity.navController.currentBackStackEntry?.arguments?.getLong("id"))
    }

    @Test
    fun aRunningAndAnEndedFundingShowTheirStates() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.first { it.nickName == "mina" }
        val now = Instant.now()
        val rewards = listOf(Reward(server.store.newId(), "Card", 1_000, 0, 10, 2, emptyList()))
        // Builds a funding with a 10_000 goal and the shared rewards, and adds it to the store.
        fun funding(title: String, start: Instant, end: Instant) =
            Funding(server.store.newId(), server.store.artists.first(), me, title, "", 10_000, start, end, rewards).also { server.store.fundings += it }
        // Starts now and ends in nine days, so it shows "In progress".
        val running = funding("Cafe event", now, now.plus(Duration.ofDays(9)))
        // Ended a day ago, so it shows "Ended". The expected order lists it before the running
        // one, although it was added to the store after it.
        val short = funding("Bus ad", now.minus(Duration.ofDays(9)), now.minus(Duration.ofDays(1)))

        val activity = AppStart.launch(server, "https://service.example/app/ofandings/my").get()
        AppStart.settle(activity) { "Bus ad" in AppStart.screenTexts(it) }
        val texts = AppStart.screenTexts(activity)
        assertEquals(texts.toString(), listOf("Bus ad", at("yyyy.MM.dd", short.start), "Ended", "Cafe event", at("yyyy.MM.dd", running.start), "In progress"),
            texts.subList(texts.indexOf("Bus ad"), texts.indexOf("Bus ad") + 6))
    }

    /** Picks [row] on the option sheet that the button [label] opens. */
    private fun MainActivity.pick(label: String, row: String) {
        AppStart.settle(this) { AppStart.composeNode(it.window.decorView, label) != null }
        AppStart.tapText(window.decorView, label)
        // Depth-first search for a TextView whose text equals the row exactly.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == row) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Null while no sheet is showing, or while more than one is.
        fun rowView() = AppStart.fragments(this).filterIsInstance<FilterDialogFragment>().singleOrNull()?.dialog?.window?.decorView?.let { find(it) }
        AppStart.settle(this) { rowView() != null }
        var view = rowView()!!
        // The text view may not be the clickable element, so the search climbs to the nearest
        // ancestor with a click listener. If no ancestor has one, the cast of a non-View parent
        // throws.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    @Test
    fun theSortAndFilterSheetsLoadTheListsAgain() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.first { it.nickName == "mina" }
        val now = Instant.now()
        val rewards = listOf(Reward(server.store.newId(), "Card", 1_000, 0, 10, 2, emptyList()))
        val running = Funding(server.store.newId(), server.store.artists.first(), me, "Cafe event", "", 10_000, now, now.plus(Duration.ofDays(9)), rewards)
        val short = Funding(server.store.newId(), server.store.artists.first(), me, "Bus ad", "", 10_000, now.minus(Duration.ofDays(9)), now.minus(Duration.ofDays(1)), rewards)
        server.store.fundings += listOf(running, short)
        // One order of quantity 1, with no option, for each funding. orders[1] belongs to the
        // ended funding.
        val orders = listOf(running, short).map { Order(server.store.newId(), it, me, listOf(OrderItem(server.store.newId(), rewards[0], null, 1)), 1_000, 0).also { o -> it.orders += o } }

        val activity = AppStart.launch(server, "https://service.example/app/ofandings/my").get()
        // The default sort shows "Bus ad" above "Cafe event".
        AppStart.settle(activity) { AppStart.screenTexts(it).let { t -> "Bus ad" in t && t.indexOf("Bus ad") < t.indexOf("Cafe event") } }
        activity.pick("Latest", "Oldest")
        // Waits until the button reads "Oldest" and the two rows have swapped.
        AppStart.settle(activity) { AppStart.screenTexts(it).let { t -> "Oldest" in t && t.indexOf("Cafe event") < t.indexOf("Bus ad") } }
        assertTrue(AppStart.screenTexts(activity).let { it.indexOf("Cafe event") < it.indexOf("Bus ad") })

        AppStart.tapText(activity.window.decorView, "Funding history")
        AppStart.settle(activity) { "F${orders[1].id}" in AppStart.screenTexts(it) }
        // Filtering to in-progress drops the ended funding's order and keeps the running one's.
        activity.pick("All", "In progress")
        AppStart.settle(activity) { "F${orders[1].id}" !in AppStart.screenTexts(it) }
        assertTrue(AppStart.screenTexts(activity).let { "F${orders[0].id}" in it && "F${orders[1].id}" !in it })
    }

    /**
     * Formats an instant with the pattern in the device's zone, the way the screen is expected to
     * print it.
     */
    private fun at(pattern: String, time: Instant) = DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(time)
}
