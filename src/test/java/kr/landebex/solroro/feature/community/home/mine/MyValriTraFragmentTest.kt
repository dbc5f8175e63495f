/*
 * Robolectric tests for the "my activity" screen reached from a community home's "my community"
 * menu. Each test seeds posts and replies in the store, with mina in the first community's
 * members, and opens the screen through openMyCommunity, which taps the community on the list and
 * then the menu. The post tab lists only mina's posts in that community, opens a tapped post only
 * if it still exists, and deletes one after a confirm dialog. The comments tab, selected by tab
 * index, lists only mina's replies in that community and opens a reply's post or reports that the
 * post was deleted.
 */
package kr.landebex.solroro.feature.community.home.mine

import android.view.View
import android.widget.TextView
import java.time.Instant
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import androidx.recyclerview.widget.RecyclerView
import kr.landebex.solroro.base.dialog.BaseDialog
import kr.landebex.solroro.feature.community.home.mine.postTab.MyValriTraPostTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Community
import server.Post
import server.User
import server.Reply

/** My activity in a community (MyValriTraFragment), opened by the community home's "my community" tap. */
@RunWith(RobolectricTestRunner::class)
class MyValriTraFragmentTest {
    /**
     * One server per test instance, stopped after each test.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Builds a post, appends it to the store and returns it, so tests can later set its deleted
     * flag or add replies.
     */
    private fun post(community: Community, writer: User, title: String) =
        Post(server.store.newId(), community, writer, title, "", 0, false, emptyList()).also { server.store.posts += it }

    /**
     * Depth-first search for the first shown TextView whose text equals [text], or null.
     */
    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** Signs in, taps [community] on the community tab, then the home's "my community" menu. */
    private fun openMyCommunity(community: Community, shown: String): MainActivity {
        // The community must already be in the store and contain the signed-in user before this
        // launch.
        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        AppStart.settle(activity) { community.name in AppStart.screenTexts(it) }
        var row: View = textView(activity.window.decorView, community.name)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Waits for the home and its "my community" menu entry, which shows only once the home has
        // loaded.
        AppStart.settle(activity) { activity.navController.currentDestination?.id == R.id.community_home_xml && it.findViewById<View>(R.id.clMenuMyCommunity)?.isShown == true }
        activity.findViewById<View>(R.id.clMenuMyCommunity).performClick()
        // The [shown] text marks the screen as loaded; callers pass a post title, or "My activity"
        // when the first tab holds no posts of theirs.
        AppStart.settle(activity) { shown in AppStart.screenTexts(it) }
        return activity
    }

    @Test
    fun myCommunityTapShowsMyPostsOfThatCommunity() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.first { it.nickName == "mina" }
        val other = AppStart.newUser(server, "other-token", "juno", "JUNO1")
        // The first stored community, with mina added as a member so the home offers her menu.
        val community = server.store.communities.values.first().also { it.members[me.id] = Instant.now() }
        post(community, me, "My first post")
        post(community, other, "Someone else's post")
        // A post in the store's last community; the list must leave it out, which holds only while
        // that community differs from the first.
        post(server.store.communities.values.last(), me, "My post elsewhere")
        post(community, me, "My second post")

        // "My second post" is the last post added, so its showing marks the list as filled.
        val activity = openMyCommunity(community, "My second post")

        assertEquals(R.id.myValriTraFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("My activity", "My first post", "My second post")))
        // Posts by others in the same community are left out.
        assertFalse(texts.contains("Someone else's post"))
        assertFalse(texts.contains("My post elsewhere"))
    }

    /** The post tab: the page the host's pager shows. */
    private fun postTab(activity: MainActivity) =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<MyValriTraPostTabFragment>().single()

    private fun card(activity: MainActivity, title: String): View {
        // Unlike the climb to a click listener, this climbs to the RecyclerView's direct child,
        // the item view itself, which holds both the click handling and the item's icons.
        var card: View = textView(activity.window.decorView, title)!!
        while (card.parent !is RecyclerView) card = card.parent as View
        return card
    }

    @Test
    fun aTappedPostOpensIfItStillStandsElseLeavesTheList() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.first { it.nickName == "mina" }
        val community = server.store.communities.values.first().also { it.members[me.id] = Instant.now() }
        val gone = post(community, me, "Deleted meanwhile")
        post(community, me, "Still here")
        val activity = openMyCommunity(community, "Still here")

        // Deleted elsewhere after the list was read: the tap's check finds it gone and drops it.
        gone.deleted = true
        card(activity, "Deleted meanwhile").performClick()
        // Tapping a deleted post removes it from the list instead of opening it.
        AppStart.settle(activity) { "Deleted meanwhile" !in AppStart.screenTexts(it) }
        // The screen does not navigate away.
        assertEquals(R.id.myValriTraFragment, activity.navController.currentDestination?.id)
        // Only the post that still exists remains in the view model's list.
        assertEquals(listOf("Still here"), postTab(activity).viewModel.posts.value.map { it.title })

        card(activity, "Still here").performClick()
        AppStart.settle(activity) { activity.navController.currentDestination?.id == R.id.communityPostsDetailFragment }
        assertEquals(R.id.communityPostsDetailFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun theDeleteIconDeletesThePostOnTheServerAfterConfirming() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.first { it.nickName == "mina" }
        val community = server.store.communities.values.first().also { it.members[me.id] = Instant.now() }
        val mine = post(community, me, "To delete")
        post(community, me, "To keep")
        val activity = openMyCommunity(community, "To delete")
        // The tab is captured before the delete so its child fragments and view model can be read
        // afterwards.
        val tab = postTab(activity)

        // The delete icon inside the card opens a confirmation, not the deletion itself.
        card(activity, "To delete").findViewById<View>(R.id.ivDelete).performClick()
        // The confirm dialog is added to the tab's own child fragment manager.
        AppStart.settle(activity) { tab.childFragmentManager.fragments.isNotEmpty() }
        (tab.childFragmentManager.fragments.single() as BaseDialog).positiveAction()
        AppStart.settle(activity) { "To delete" !in AppStart.screenTexts(it) }
        // positiveAction led to the server marking the post deleted.
        assertTrue(mine.deleted)
        assertEquals(listOf("To keep"), tab.viewModel.posts.value.map { it.title })
    }

    @Test
    fun theCommentsTabShowsMyCommentsInThatCommunityAndATapOpensItsPost() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.first { it.nickName == "mina" }
        val other = AppStart.newUser(server, "other-token", "juno", "JUNO1")
        val community = server.store.communities.values.first().also { it.members[me.id] = Instant.now() }
        // A post by another user, so only the replies decide what the comments tab shows.
        val post = post(community, other, "Juno's post")
        post.thread.replies += Reply(server.store.newId(), me, "Nice one", 0, 0)
        // juno's reply on the same post must not appear.
        post.thread.replies += Reply(server.store.newId(), other, "Thanks", 0, 0)
        // mina's reply in a different community must not appear either.
        post(server.store.communities.values.last(), other, "Elsewhere").thread.replies += Reply(server.store.newId(), me, "Not here", 0, 0)

        val activity = openMyCommunity(community, "My activity")
        // Tab index 1 is the comments tab here.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppStart.settle(activity) { "Nice one" in AppStart.screenTexts(it) }
        val texts = AppStart.screenTexts(activity)
        assertFalse(texts.contains("Thanks"))
        assertFalse(texts.contains("Not here"))

        // Climbs from the reply text to its clickable row.
        var row: View = textView(activity.window.decorView, "Nice one")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // A reply opens the detail of the post it belongs to.
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.communityPostsDetailFragment }
        assertEquals(R.id.communityPostsDetailFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aCommentOnADeletedPostSaysSoInsteadOfOpeningIt() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.first { it.nickName == "mina" }
        val community = server.store.communities.values.first().also { it.members[me.id] = Instant.now() }
        // The post is deleted before the screen opens, while its reply stays listed.
        val post = post(community, me, "Gone now").also { it.deleted = true }
        post.thread.replies += Reply(server.store.newId(), me, "Under a gone post", 0, 0)

        val activity = openMyCommunity(community, "My activity")
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppStart.settle(activity) { "Under a gone post" in AppStart.screenTexts(it) }
        // Tapping the reply's card checks the post before navigating.
        card(activity, "Under a gone post").performClick()
        // A BaseDialog with this message replaces navigation to the post.
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is BaseDialog && f.message == "This post has been deleted." } }
        assertTrue(AppStart.fragments(activity).any { it is BaseDialog && it.message == "This post has been deleted." })
        // The screen stays on my activity.
        assertEquals(R.id.myValriTraFragment, activity.navController.currentDestination?.id)
    }
}
