package kr.landebex.solroro.feature.galnenor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.quaroro.GalnenorAdapter
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bottom navigation's vote tab (tubeFragment, GalnenorFragment) and its official votes' page (GalnenorFragment2). */
@RunWith(RobolectricTestRunner::class)
class VoteTabTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun openVoteTab(): MainActivity {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.selectBottomTab(1)
        AppStart.settle(activity) { server.store.votes.first().title in AppStart.screenTexts(it) }
        return activity
    }

    @Test
    fun theVoteTabShowsTheServersVotes() {
        val activity = openVoteTab()

        assertEquals(R.id.tubeFragment, activity.navController.currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.officialGalnenorList)
        assertEquals(server.store.votes.map { it.title }, (list.adapter as GalnenorAdapter).currentList.map { it.title })
        // The first seeded vote runs (its end time); the last starts in three days (its countdown).
        assertTrue(AppStart.screenTexts(activity).toString(), AppStart.screenTexts(activity).any { it.startsWith("Ends ") })
        list.scrollToPosition(2)
        AppStart.settle(activity) { "D-3" in AppStart.screenTexts(it) }
        assertTrue(AppStart.screenTexts(activity).toString(), server.store.votes.last().title in AppStart.screenTexts(activity))
        assertTrue(AppStart.screenTexts(activity).toString(), "D-3" in AppStart.screenTexts(activity))
    }

    @Test
    fun aVoteRowOpensItsDetail() {
        val activity = openVoteTab()
        val vote = server.store.votes.first()
        val list = activity.findViewById<RecyclerView>(R.id.officialGalnenorList)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { vote.title in texts(it) }

        row.performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.officialGalnenorDetailFragment && vote.title in AppStart.screenTexts(it) }

        assertEquals(R.id.officialGalnenorDetailFragment, activity.navController.currentDestination?.id)
        assertEquals(vote.id, activity.navController.currentBackStackEntry?.arguments?.getLong("galnenorId"))
        assertTrue(vote.title in AppStart.screenTexts(activity))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
