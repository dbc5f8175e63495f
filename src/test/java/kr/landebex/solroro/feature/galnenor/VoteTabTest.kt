/*
 * Each test starts its own fake server, signs in, launches MainActivity and reaches the vote tab's
 * official list through openVoteTab, then acts on rows, dialogs, tabs or the filter sheet. Tests
 * that need other data change server.store.votes before openVoteTab, so the first load already
 * sees it; the pull test adds a vote afterwards, so only a reload can show it. Rows are read
 * through two helpers: votes() for the adapter's current list and texts() for the text of an
 * attached row. The server is stopped after every test.
 */
package kr.landebex.solroro.feature.galnenor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.galnenor.card.CardGalnenorFragment
import app.galnenor.filter.GalnenorFilterBottomSheet
import app.model.On
import app.quaroro.GalnenorAdapter
import com.google.android.material.tabs.TabLayout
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
import server.Candidate
import server.SOLRORO
import server.Vote
import java.time.Duration
import java.time.Instant

/** The bottom navigation's vote tab (tubeFragment, GalnenorFragment) and its official votes' page (GalnenorFragment2). */
@RunWith(RobolectricTestRunner::class)
class VoteTabTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and store and its
     * changes to the votes do not reach other tests.
     */
    private val server = AppStart.startServer()

    /**
     * Runs after each test, pass or fail, so no server outlives its test.
     */
    @After
    fun stop() = AppStart.stop(server)

    /**
     * Signs in first, waits for the home destination, then picks bottom tab 1.
     */
    private fun openVoteTab(): MainActivity {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.selectBottomTab(1)
        // Returns only once the first stored vote's title is on screen, so the list has loaded and
        // callers can look up its rows right away.
        AppStart.settle(activity) { server.store.votes.first().title in AppStart.screenTexts(it) }
        return activity
    }

    @Test
    fun theVoteTabShowsTheServersVotes() {
        val activity = openVoteTab()

        assertEquals(R.id.tubeFragment, activity.navController.currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.officialGalnenorList)
        // The adapter's list must match the store's titles in the same order; nothing is filtered
        // or sorted away.
        assertEquals(server.store.votes.map { it.title }, votes(list).currentList.map { it.title })
        // The first seeded vote runs (its end time); the last starts in three days (its countdown).
        assertTrue(AppStart.screenTexts(activity).toString(), AppStart.screenTexts(activity).any { it.startsWith("Ends ") })
        // Only attached rows are searched by screenTexts. The header comes first in the
        // ConcatAdapter, so position 3 brings in the last of the three seeded votes (three, since
        // the pull test expects four after adding one).
        list.scrollToPosition(3)
        AppStart.settle(activity) { "D-3" in AppStart.screenTexts(it) }
        assertTrue(AppStart.screenTexts(activity).toString(), server.store.votes.last().title in AppStart.screenTexts(activity))
        assertTrue(AppStart.screenTexts(activity).toString(), "D-3" in AppStart.screenTexts(activity))
        // Its detail's toolbar tells its start.
        (0 until list.childCount).map { list.getChildAt(it) }.first { server.store.votes.last().title in texts(it) }.performClick()
        // The safe call turns a missing tvStatus into the text "null", so settle keeps polling
        // while the detail is still opening instead of throwing.
        fun status() = activity.findViewById<TextView>(R.id.tvStatus)?.text.toString()
        AppStart.settle(activity) { status().startsWith("Starts ") }
        // The start must be formatted as year.month.day hour:minute, for example "Starts
        // 2030.01.05 18:00".
        assertTrue(status(), status().matches(Regex("Starts \\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d")))
    }

    @Test
    fun aVoteRowOpensItsDetail() {
        val activity = openVoteTab()
        val vote = server.store.votes.first()
        val list = activity.findViewById<RecyclerView>(R.id.officialGalnenorList)
        // The first vote's row is visible without scrolling, so the search covers only the
        // children that are already attached.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { vote.title in texts(it) }

        row.performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.officialGalnenorDetailFragment && vote.title in AppStart.screenTexts(it) }

        assertEquals(R.id.officialGalnenorDetailFragment, activity.navController.currentDestination?.id)
        // The detail's nav argument galnenorId must carry the stored vote's id.
        assertEquals(vote.id, activity.navController.currentBackStackEntry?.arguments?.getLong("galnenorId"))
        assertTrue(vote.title in AppStart.screenTexts(activity))
        // Running six days: the toolbar counts down to its end.
        fun status() = activity.findViewById<android.widget.TextView>(R.id.tvStatus).text.toString()
        // Waits until the countdown is rendered ("min left") before reading it.
        AppStart.settle(activity) { status().endsWith("min left") }
        // The seeded vote ends six days after setup, and a few seconds have passed since, so the
        // countdown reads about 5 days 23 h 59 min; only the days and hours are checked.
        assertTrue(status(), status().startsWith("5 days 23 h"))
    }

    @Test
    fun aVoteStillBeingCountedShowsTheAggregatingDialogInsteadOfItsDetail() {
        // The first vote ended a minute ago: the server is still counting it.
        val counting = server.store.votes[0]
        // The vote is rebuilt with the same id and candidates but with a start seven days ago and
        // an end one minute ago, before the tab loads.
        server.store.votes[0] = Vote(counting.id, counting.title, counting.type, counting.currencyId, Instant.now().minus(Duration.ofDays(7)),
            Instant.now().minus(Duration.ofMinutes(1)), counting.candidates)
        val activity = openVoteTab()
        val list = activity.findViewById<RecyclerView>(R.id.officialGalnenorList)
        // The header shows the ended vote among the hall of fame's first: its row comes into view.
        list.scrollToPosition(1)
        // Waits for a row that shows both the title and "Closed", because the same title may also
        // appear in the header.
        AppStart.settle(activity) { (0 until list.childCount).any { i -> counting.title in texts(list.getChildAt(i)) && "Closed" in texts(list.getChildAt(i)) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { counting.title in texts(it) && "Closed" in texts(it) }.performClick()

        val message = activity.getString(R.string.galnenor_aggregating_dialog_message)
        // Takes only the latest dialog, and only while it is showing, so the function returns null
        // once the dialog is dismissed.
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        AppStart.settle(activity) { dialog()?.let { AppStart.composeNode(it, message) } != null }
        assertTrue(dialog()?.let { AppStart.composeNode(it, message) } != null)
        // The tap opened a dialog, not a navigation: the destination is still the vote tab.
        assertEquals(R.id.tubeFragment, activity.navController.currentDestination?.id)
        AppStart.tapText(dialog()!!, activity.getString(R.string.message_dialog_confirm))
        AppStart.settle(activity) { dialog() == null }
        assertEquals(null, dialog())
    }

    @Test
    fun aRowShowsItsLeadersGapOrItsEnd() {
        // The first vote's two leaders both voted for (the head-to-head); the second vote ended (its label).
        val first = server.store.votes[0]
        // Sets vote counts on the two leading candidates under different keys: 1200 for the first
        // and 300 for the second.
        first.candidates[0].votes[1L] = 1200
        first.candidates[1].votes[2L] = 300
        val ended = server.store.votes[1]
        // The second vote now ran from nine days ago until two days ago, so it counts as ended.
        server.store.votes[1] = Vote(ended.id, ended.title, ended.type, ended.currencyId, Instant.now().minus(Duration.ofDays(9)),
            Instant.now().minus(Duration.ofDays(2)), ended.candidates)
        val activity = openVoteTab()

        val list = activity.findViewById<RecyclerView>(R.id.officialGalnenorList)
        // The header shows the ended vote's winner above the rows: the first row comes into view.
        list.scrollToPosition(1)
        AppStart.settle(activity) { first.title in AppStart.screenTexts(it) }
        val firstRow = (0 until list.childCount).map { texts(list.getChildAt(it)) }.first { first.title in it }
        // The gap between the two, in the words of the vote's currency (solroro: ProportionConfig).
        assertTrue(firstRow.toString(), activity.getString(R.string.vs_comments_posted, "900") in firstRow)
        assertTrue(firstRow.toString(), firstRow.any { it.startsWith(first.candidates[0].artist.name) })
        assertTrue(firstRow.toString(), firstRow.any { it.startsWith(first.candidates[1].artist.name) })
        // Position 2 brings in the second vote's row.
        list.scrollToPosition(2)
        AppStart.settle(activity) { ended.title in AppStart.screenTexts(it) }
        val endedRow = (0 until list.childCount).map { texts(list.getChildAt(it)) }.first { ended.title in it }
        assertTrue(endedRow.toString(), "Closed" in endedRow)
    }

    @Test
    fun aPullReloadsTheVotes() {
        val activity = openVoteTab()
        // Added after the first load, so the list shows it only after a reload.
        server.store.votes += Vote(server.store.newId(), "Duet of the year", 1, SOLRORO, Instant.now().minus(Duration.ofHours(1)),
            Instant.now().plus(Duration.ofDays(1)), server.store.artists.take(2).map { Candidate(server.store.newId(), it) })
        val list = activity.findViewById<RecyclerView>(R.id.officialGalnenorList)
        // In this layout the SwipeRefreshLayout is the list's grandparent.
        val swipe = list.parent.parent as SwipeRefreshLayout

        // The layout's own pull: its listener, as a drag past the threshold calls it.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Three seeded votes plus the one just added.
        AppStart.settle(activity) { votes(list).currentList.size == 4 }

        assertEquals(server.store.votes.map { it.title }, votes(list).currentList.map { it.title })
    }

    /** The votes' adapter, below the page's header. */
    @Test
    fun theThirdTabShowsTheCardPage() {
        // The third tab's index is 2.
        val activity = openVoteTab()
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        // The server's card switch is on: the page holds its On.
        AppStart.settle(activity) { a -> AppStart.fragments(a).any { it is CardGalnenorFragment && it.isResumed && it.viewModel.state.value is On } }
        // The fragment must be both resumed and the only one of its type.
        val card = AppStart.fragments(activity).single { it is CardGalnenorFragment } as CardGalnenorFragment
        assertTrue(card.isResumed)
        assertTrue(card.viewModel.state.value.toString(), card.viewModel.state.value is On)
    }

    @Test
    fun theFilterSheetsPickReloadsTheVotes() {
        val activity = openVoteTab()
        // Opens the filter sheet.
        activity.findViewById<View>(R.id.filter_button).performClick()
        val upcoming = activity.getString(R.string.galnenor_filter_waiting)
        fun sheet() = AppStart.fragments(activity).filterIsInstance<GalnenorFilterBottomSheet>().singleOrNull()
        // Waits until the sheet's dialog exists and has composed the "waiting" option.
        AppStart.settle(activity) { sheet()?.dialog?.window?.decorView?.let { AppStart.composeNode(it, upcoming) } != null }
        val sheetView = sheet()!!.requireDialog().window!!.decorView
        AppStart.tapText(sheetView, upcoming)
        // Settles for a fixed time after the pick, before pressing apply.
        AppStart.settle(activity, 2_000)
        AppStart.tapText(sheetView, activity.getString(R.string.galnenor_filter_apply))

        val list = activity.findViewById<RecyclerView>(R.id.officialGalnenorList)
        // The expected list is the votes whose start lies after now, in store order.
        val expected = server.store.votes.filter { it.start.isAfter(Instant.now()) }.map { it.title }
        AppStart.settle(activity) { votes(list).currentList.map { it.title } == expected }
        assertEquals(expected, votes(list).currentList.map { it.title })
        assertTrue(AppStart.screenTexts(activity).toString(), upcoming in AppStart.screenTexts(activity))
        // Applying the filter dismisses the sheet.
        assertEquals(null, sheet())
    }

    /**
     * Index 0 of the ConcatAdapter holds the header, so the votes' adapter is at index 1.
     */
    private fun votes(list: RecyclerView) = (list.adapter as ConcatAdapter).adapters[1] as GalnenorAdapter

    /**
     * Collects text depth-first in child order; views that are neither a TextView nor a ViewGroup
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
