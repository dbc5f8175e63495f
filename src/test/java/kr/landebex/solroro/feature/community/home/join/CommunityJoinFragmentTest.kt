/*
 * Robolectric tests for a manager's list of join requests. managedCommunity seeds a community
 * managed by "mina" and creates one new user per given name in its waiting map. The first test
 * taps from the community list through the home's "Join requests" entry, approves one row and
 * checks both the server's members and the reloaded list. The second builds CommunityJoinViewModel
 * directly and drives its paging with search(), showing a first page of 20, a continuation to all
 * 25, and a refresh back to 20.
 */
package kr.landebex.solroro.feature.community.home.join

import android.view.View
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import app.community3.CommunityRepositoryImpl
import app.stream.SettingsRepository
import java.time.Instant
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Community

/** A community's join requests (CommunityJoinFragment), opened from its home's info card. */
@RunWith(RobolectricTestRunner::class)
class CommunityJoinFragmentTest {
    /**
     * One server per test instance, stopped after each test.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** A private fan community of the signed-in user's favourite artist, which the user manages, with [waiting] asking in. */
    private fun managedCommunity(vararg waiting: String): Community {
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // Picks the artist whose id is the first element of the first pair in mina's celebs whose
        // second element is 0; it throws if no such pair or artist exists.
        val artist = server.store.artists.first { it.id == user.celebs.first { c -> c.second == 0 }.first }
        return Community(server.store.newId(), artist, "Mina's fan club", "", false, user.id).apply {
            joinType = 1
            members[user.id] = Instant.now()
            // Inside apply, this.waiting is the community's map, while the bare waiting is the
            // vararg of names. Each name gets a new user with token "<name>-token", that nickname
            // and an uppercase third argument, and is keyed by the new user's id.
            waiting.forEach { name -> this.waiting[AppStart.newUser(server, "$name-token", name, name.uppercase()).id] = Instant.now() }
            // Stored under its own id before the app launches, so the list can show it.
            server.store.communities[id] = this
        }
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Taps the clickable element holding [text]: it finds the shown TextView, climbs to the first
     * ancestor with a click listener and clicks it. It fails with a null-pointer error if the text
     * is not on screen.
     */
    private fun tap(activity: MainActivity, text: String) {
        var view: View = textView(activity.window.decorView, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    @Test
    fun theInfoCardsJoinRequestsListTheWaitingAndApproveLetsOneIn() {
        AppStart.signIn(server)
        val community = managedCommunity("jay", "sora")
        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        AppStart.settle(activity) { community.name in AppStart.screenTexts(it) }
        tap(activity, community.name)
        // The home is ready once its "Join requests" label is shown.
        AppStart.settle(activity) { "Join requests" in AppStart.screenTexts(it) }

        tap(activity, "Join requests")
        // Waiting for "sora", the last name seeded, marks the request list as loaded.
        AppStart.settle(activity) { "sora" in AppStart.screenTexts(it) }
        assertEquals(R.id.communityJoinRequestFragment, activity.navController.currentDestination?.id)
        assertTrue(AppStart.screenTexts(activity).containsAll(listOf("jay", "sora")))

        // Jay's approve button: the server lets jay in, and the list reloads without him.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Only rows the RecyclerView has laid out are its children, so this finds jay's row among
        // the visible rows and fails if none shows "jay".
        val jayRow = (0 until list.childCount).map { list.getChildAt(it) }.first { textView(it, "jay") != null }
        jayRow.findViewById<View>(R.id.tvApprove).performClick()
        AppStart.settle(activity) { "jay" !in AppStart.screenTexts(it) }
        // getValue throws if the token is missing; "jay-token" is the token managedCommunity gave
        // him.
        val jay = server.store.usersByToken.getValue("jay-token")
        // Approval is checked on the server's Community object, not only on screen.
        assertTrue(jay.id in community.members)
        assertFalse("jay" in AppStart.screenTexts(activity))
        assertTrue("sora" in AppStart.screenTexts(activity))
    }

    @Test
    fun theListPagesOnFromItsLastMemberAndARefreshStartsOver() {
        val component = AppStart.signIn(server)
        // Array(25) makes the names fan0 through fan24, all waiting.
        val community = managedCommunity(*Array(25) { "fan$it" })
        val viewModel = CommunityJoinViewModel(SavedStateHandle(mapOf("communityId" to community.id)),
            component.themeProvider.get() as CommunityRepositoryImpl, component.storageProvider.get() as SettingsRepository)
        // The first load gives 20 rows while memberCount already reports all 25.
        assertTrue(AppStart.await { viewModel.members.value?.size == 20 && viewModel.memberCount.value == 25L })

        // With false, search continues after the last loaded row, adding the remaining 5, so the
        // list reaches 25 and keeps insertion order.
        viewModel.search(viewModel.searchText, community.id, false)
        assertTrue(AppStart.await { viewModel.members.value?.size == 25 })
        assertEquals((0 until 25).map { "fan$it" }, viewModel.members.value!!.map { it.nickName })

        // With true, the list starts over and returns to the first page of 20.
        viewModel.search(viewModel.searchText, community.id, true)
        assertTrue(AppStart.await { viewModel.members.value?.size == 20 })
    }
}
