/*
 * Drives the community home screen through Robolectric against an in-process server. Each test
 * signs in, adds communities, memberships and posts to the server's store, opens the community tab
 * by its link and taps the community's row. The helpers share this flow: openHome reaches the home
 * and waits for both the community and a given post. row finds the clickable ancestor of a shown
 * text, and tapPost moves the main looper one second before tapping. communityDialog waits for a
 * resumed CommunityDialog. The tests cover posts and tabs, joining with and without a reward, the
 * join prompt on a post's tap, a private community's waiting state and paging.
 */
package kr.landebex.solroro.feature.community.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import java.time.Instant
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment
import kr.landebex.solroro.dialog.community.CommunityDialog
import kr.landebex.solroro.dialog.solroro.DialogCommunityReward
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Community
import server.Post
import server.JoinReward
import server.SOLRORO
import app.community2.CommunityPostItem
import torrevel.PostListAdapter

/** The community home (TorreVelFragment), opened by a community's tap on the community tab. */
@RunWith(RobolectricTestRunner::class)
class TorreVelFragmentTest {
    /**
     * One server per test; stop signs out of Firebase auth before stopping it, so no signed-in
     * user is left for the next test.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    /** Signs in, opens the community tab and taps [community]'s row. */
    private fun openHome(community: Community, shown: String): MainActivity {
        // The link opens the community tab directly, and get on the returned controller gives the
        // activity.
        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        // Another view may show the name before the list's row does: wait for the row.
        AppStart.settle(activity) { row(it.window.decorView, community.name) != null }
        // The tap goes to the row's clickable ancestor, because the text view itself has no
        // listener.
        row(activity.window.decorView, community.name)!!.performClick()
        // The community loads apart from its posts: a tap before it is there reads the empty community.
        AppStart.settle(activity) { shown in AppStart.screenTexts(it) && AppStart.communityHomeLoaded(it, community.name) }
        return activity
    }

    /** The clickable row around a shown text view of [text]. */
    private fun row(view: View, text: String): View? = when {
        // Walks up from the text view through its parents to the first view with a click listener,
        // and returns null if none has one.
        view is TextView && view.isShown && view.text.toString() == text ->
            generateSequence<Any>(view) { (it as? View)?.parent }.filterIsInstance<View>().firstOrNull { it.hasOnClickListeners() }
        // Depth-first over the children in order, so if the text shows twice, the first match
        // wins.
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the post row that shows [title] (a row takes one tap a second). */
    private fun tapPost(activity: MainActivity, title: String) {
        // Moving the main looper's clock by a second lets a row accept another tap after an
        // earlier one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row(activity.window.decorView, title)!!.performClick()
    }

    private fun communityDialog(activity: MainActivity): CommunityDialog? {
        // Waits, with the bound 5_000 passed to settle, for a CommunityDialog that is resumed, so
        // a dialog still being dismissed after an earlier tap does not count.
        AppStart.settle(activity, 5_000) { AppStart.fragments(it).any { f -> f is CommunityDialog && f.isResumed } }
        // Returns null rather than throwing if no single resumed dialog is present, and callers
        // assert with !!.
        return AppStart.fragments(activity).filterIsInstance<CommunityDialog>().singleOrNull { it.isResumed }
    }

    /**
     * Adds a post by the store's first user to the store. A postType of 1 is shown with the [Info]
     * tag and listed by the info tab.
     */
    private fun post(community: Community, title: String, postType: Int) =
        Post(server.store.newId(), community, server.store.usersByToken.values.first(), title, "", postType, false, emptyList())
            .also { server.store.posts += it }

    @Test
    fun aCommunitysTapShowsItsPostsAndATabShowsItsCategory() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // Making the user a member means the home should show no join button.
        val community = server.store.communities.values.first().also { it.members[user.id] = Instant.now() }
        // Its post must not show in the first community's home.
        val other = server.store.communities.values.last()
        post(community, "Chat about the concert", 0)
        post(community, "Ticket info", 1)
        post(other, "Elsewhere", 0)

        val activity = openHome(community, "Chat about the concert")

        assertEquals(R.id.community_home_xml, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf(community.name, "Chat about the concert", "[Info] Ticket info")))
        assertFalse(texts.contains("Elsewhere"))
        // A member sees no join button.
        assertFalse(activity.findViewById<View>(R.id.fabJoin).isShown)

        // An info post is tagged with its category; the info tab asks for the info posts alone (postType 1).
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Index 2 is the info tab; selecting it reloads the list with only postType 1.
        tabs.getTabAt(2)!!.select()
        // Waiting for the chat post to disappear shows that the info tab's list has loaded.
        AppStart.settle(activity) { "Chat about the concert" !in AppStart.screenTexts(it) }
        assertTrue(AppStart.screenTexts(activity).contains("[Info] Ticket info"))
        assertFalse(AppStart.screenTexts(activity).contains("Chat about the concert"))
    }

    @Test
    fun aCommunityNotJoinedShowsTheJoinButtonWhichJoinsIt() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // A community of the user's favourite artist, which the tab lists though the user has not joined it.
        val favourite = user.celebs.first { it.second == 0 }.first
        // Removing the membership brings back the join button; the tab still lists the community
        // because its artist is the user's favourite.
        val community = server.store.communities.values.first { it.artist.id == favourite }.also { it.members.remove(user.id) }
        post(community, "Welcome post", 0)

        val activity = openHome(community, "Welcome post")
        val join = activity.findViewById<View>(R.id.fabJoin)
        // The community loads apart from its posts.
        AppStart.settle(activity) { join.isShown }
        assertTrue(join.isShown)

        join.performClick()
        // The join happens on the server, and the button hides once the home learns of the
        // membership.
        AppStart.settle(activity) { !join.isShown }
        assertTrue(user.id in community.members)
        assertFalse(join.isShown)
    }

    @Test
    fun aJoinThatPaysShowsTheRewardDialogWithItsSolroro() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        val favourite = user.celebs.first { it.second == 0 }.first
        val community = server.store.communities.values.first { it.artist.id == favourite }
            .also { it.members.remove(user.id); it.joinRewards += JoinReward(300) }
        post(community, "Welcome post", 0)
        // The balance is read before joining, so the check afterwards sees exactly 300 added, for
        // example 1000 becoming 1300.
        val before = user.balance(SOLRORO)
        val activity = openHome(community, "Welcome post")
        val join = activity.findViewById<View>(R.id.fabJoin)
        AppStart.settle(activity) { join.isShown }

        join.performClick()
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is DialogCommunityReward && f.isResumed } }
        val dialog = AppStart.fragments(activity).filterIsInstance<DialogCommunityReward>().single()
        // The amount text is the dialog_gain_point string formatted with "300".
        assertEquals(activity.getString(R.string.dialog_gain_point, "300"), dialog.requireView().findViewById<TextView>(R.id.amountText).text.toString())
        assertEquals(before + 300, user.balance(SOLRORO))
    }

    @Test
    fun aPostsTapAsksOneWhoHasNotJoinedToJoinThenOpensThePost() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        val favourite = user.celebs.first { it.second == 0 }.first
        val community = server.store.communities.values.first { it.artist.id == favourite }.also { it.members.remove(user.id) }
        val post = post(community, "Welcome post", 0)
        val activity = openHome(community, "Welcome post")

        // A non-member's tap opens the join prompt instead of the post, and the destination stays
        // the home.
        tapPost(activity, "Welcome post")
        val dialog = communityDialog(activity)!!
        assertEquals(community.name + "\n" + activity.getString(R.string.community_join_message), dialog.binding.addressText.text.toString())
        assertEquals(R.id.community_home_xml, activity.navController.currentDestination?.id)

        // Tapping the dialog's phoneText view joins the community, after which the join button
        // hides.
        dialog.binding.phoneText.performClick()
        AppStart.settle(activity) { !activity.findViewById<View>(R.id.fabJoin).isShown }
        assertTrue(user.id in community.members)

        // Now that the user is a member, the same tap opens the detail screen for that post's id.
        tapPost(activity, "Welcome post")
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.communityPostsDetailFragment }
        assertEquals(post.id, AppStart.fragments(activity).filterIsInstance<CommunityPostsDetailFragment>().single().postId)
    }

    @Test
    fun aPrivateCommunitysJoinWaitsWhereTheWaitingButtonAndAPostsTapTellSo() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        val favourite = user.celebs.first { it.second == 0 }.first
        val community = server.store.communities.values.first { it.artist.id == favourite }
            .also { it.members.remove(user.id); it.joinType = 1 }
        post(community, "Members only", 0)
        val activity = openHome(community, "Members only")
        AppStart.settle(activity) { it.findViewById<View>(R.id.fabJoin).isShown }

        activity.findViewById<View>(R.id.fabJoin).performClick()
        val waiting = activity.findViewById<View>(R.id.fabWaiting)
        // The waiting button takes the join button's place once the request is stored.
        AppStart.settle(activity) { waiting.isShown }
        assertTrue(user.id in community.waiting)
        assertFalse(activity.findViewById<View>(R.id.fabJoin).isShown)

        val message = community.name + "\n" + activity.getString(R.string.community_waiting_message)
        waiting.performClick()
        val dialog = communityDialog(activity)!!
        assertEquals(message, dialog.binding.addressText.text.toString())
        dialog.binding.phoneText.performClick()
        // Waits for the dialog to leave the fragment manager, so the next communityDialog call
        // finds the new dialog.
        AppStart.settle(activity) { !dialog.isAdded }

        tapPost(activity, "Members only")
        // A waiting user's tap on a post shows the same waiting message instead of opening the
        // post.
        assertEquals(message, communityDialog(activity)!!.binding.addressText.text.toString())
        assertEquals(R.id.community_home_xml, activity.navController.currentDestination?.id)
    }

    @Test
    fun theListsEndLoadsTheNextPageAfterItsLastPost() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        val community = server.store.communities.values.first().also { it.members[user.id] = Instant.now() }
        // A page holds 20 posts, newest first: the first page ends at post 6.
        for (i in 1..25) post(community, "Post $i", 0)

        val activity = openHome(community, "Post 25")
        val list = activity.findViewById<RecyclerView>(R.id.rVPostList)
        // Only the first page so far: 20 rows, Post 25 down to Post 6.
        assertEquals(20, list.adapter!!.itemCount)

        // Bringing the last row into view triggers the request for the next page.
        list.scrollToPosition(19)
        AppStart.await { list.adapter!!.itemCount > 20 }
        val titles = (list.adapter as PostListAdapter).currentList.map { (it as CommunityPostItem).title }
        // Both pages are joined newest first with no repeat at the seam: 25 titles, from Post 25
        // down to Post 1.
        assertEquals((25 downTo 1).map { "Post $it" }, titles)
    }
}
