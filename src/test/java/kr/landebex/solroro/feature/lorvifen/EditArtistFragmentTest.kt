/*
 * Runs the home page's favourite-artist header end to end against a test server. The test signs
 * in, waits for the header to show artist 3, taps Edit to reach EditArtistFragment, fills the
 * empty second slot from the artist search, and saves. The server's store acts as both fixture and
 * oracle: its artist list supplies the names to look for, and its user record must end holding the
 * two artists at positions 0 and 1. Each UI check polls through AppStart.awaitScreen, because the
 * screens fill in asynchronously.
 */
package kr.landebex.solroro.feature.lorvifen

import app.home.HomePopularPostsFragment
import app.news.NewsTabFragmentTest
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My artists (EditArtistFragment), opened by the edit button of the home page's favourite-artist header. */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class EditArtistFragmentTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server and
     * store; stop tears it down afterwards.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theHeaderShowsMyArtistsAndItsEditAddsASecondOneThatTheServerKeeps() {
        AppStart.signIn(server)
        val store = server.store
        val favourite = store.artist(3)
        val activity = AppStart.launch(server).get()
        val page = NewsTabFragmentTest.homePage(activity, 0) as HomePopularPostsFragment
        val top = page.binding.composeTop
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(top, favourite.name) != null })

        AppStart.tapText(top, "Edit")
        // Looks up the nav host's primary fragment on every call instead of caching it. It yields
        // a view only when that fragment is an EditArtistFragment, so it returns null while
        // navigation is still in flight.
        fun screen() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment?.let { it as? EditArtistFragment }?.view
        assertTrue(AppStart.awaitScreen(activity) { screen()?.let { AppStart.composeNode(it, favourite.name) } != null })
        assertEquals(R.id.editArtistFragment, activity.navController.currentDestination?.id)

        // The empty second slot opens the artist search; a pick fills the slot, and save keeps it.
        AppStart.tapText(screen()!!, "Second")
        // Another artist's row (its group's name: the theme chips show artists' names).
        fun other() = store.artists.firstOrNull { it.id != favourite.id && it.groupName.isNotEmpty() && AppStart.composeNode(screen()!!, it.groupName) != null }
        // other() is null until the search list has composed a group name of some artist other
        // than the favourite. Artists with an empty group name are skipped so that an empty label
        // cannot match.
        assertTrue(AppStart.awaitScreen(activity) { other() != null })
        val other = other()!!
        AppStart.tapText(screen()!!, other.groupName)
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(screen()!!, "Save") != null && AppStart.composeNode(screen()!!, other.name) != null })
        AppStart.tapText(screen()!!, "Save")
        assertTrue(AppStart.awaitScreen(activity) { activity.navController.currentDestination?.id == R.id.homeFragment })
        // Each pair is an artist id with its slot index. The favourite keeps slot 0 and the pick
        // is saved into slot 1. first() takes the only signed-in user's record.
        assertEquals(listOf(favourite.id to 0, other.id to 1), store.usersByToken.values.first().celebs)
        // Back on the home page, its header shows the two.
        val header = (NewsTabFragmentTest.homePage(activity, 0) as HomePopularPostsFragment).binding.composeTop
        // The home page is looked up again instead of reusing page, and both names must be in its
        // header.
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(header, other.name) != null && AppStart.composeNode(header, favourite.name) != null })
    }
}
