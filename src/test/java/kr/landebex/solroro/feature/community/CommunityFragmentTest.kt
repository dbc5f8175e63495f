package kr.landebex.solroro.feature.community

import java.time.Instant
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The community tab, reached by its link: the user's communities and those of the user's favourite artist. */
@RunWith(RobolectricTestRunner::class)
class CommunityFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theCommunitiesLinkShowsTheUsersCommunities() {
        AppStart.signIn(server)
        val store = server.store
        val user = store.usersByToken.values.first { it.nickName == "mina" }
        // The user's first favourite artist (signed up with artist 3), a community of another
        // artist that the user joined, and one that is neither.
        val favourite = user.celebs.first { it.second == 0 }.first
        val (artists, others) = store.communities.values.filter { !it.closed }.partition { it.artist.id == favourite }
        val joined = others[0].also { it.members[user.id] = Instant.now() }
        val other = others[1].also { it.members.remove(user.id) }

        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        AppStart.settle(activity) { joined.name in AppStart.screenTexts(it) && artists[0].name in AppStart.screenTexts(it) }

        assertEquals(R.id.communityFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        // communities/my, then the favourite artist's communities (communities?celebId).
        assertTrue(texts.toString(), texts.containsAll(listOf(joined.name) + artists.map { it.name }))
        assertFalse(texts.contains(other.name))
    }

    @Test
    fun theFilterSheetListsTheFavouriteArtistsAndAPickShowsThatArtistsCommunities() {
        AppStart.signIn(server)
        val store = server.store
        val user = store.usersByToken.values.first { it.nickName == "mina" }
        val first = user.celebs.first { it.second == 0 }.first
        // A second favourite artist with a community of its own.
        val second = store.communities.values.first { !it.closed && it.artist.id != first }.artist
        user.celebs = user.celebs + (second.id to 1)
        val secondsCommunity = store.communities.values.first { !it.closed && it.artist === second }.also { it.members.remove(user.id) }

        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        AppStart.settle(activity) { store.communities.values.any { c -> c.artist.id == first && c.name in AppStart.screenTexts(it) } }
        assertFalse(secondsCommunity.name in AppStart.screenTexts(activity))

        AppStart.fragments(activity).filterIsInstance<CommunityFragment>().single().binding.moreButton.performClick()
        fun sheet() = AppStart.fragments(activity).filterIsInstance<app.ui.fragment.FilterBottomSheetFragment>().firstOrNull()?.view
        AppStart.settle(activity) { sheet()?.let { v -> AppStart.composeNode(v, second.name) } != null }
        // The sheet opens expanded (its dialog's behavior state is set as the dialog is made).
        val sheetDialog = AppStart.fragments(activity).filterIsInstance<app.ui.fragment.FilterBottomSheetFragment>().single().dialog
        assertTrue((sheetDialog as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.state == 3)
        AppStart.tapText(sheet()!!, second.name)
        AppStart.settle(activity) { secondsCommunity.name in AppStart.screenTexts(it) }
        assertTrue(secondsCommunity.name in AppStart.screenTexts(activity))
        assertTrue(AppStart.fragments(activity).none { it is app.ui.fragment.FilterBottomSheetFragment })
    }
}
