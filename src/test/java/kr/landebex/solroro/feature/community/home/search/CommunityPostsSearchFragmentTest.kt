/*
 * Tests a community's post search. openSearch makes "mina" a member, opens the community from the
 * community tab and taps the header's search, waiting until a given title is listed. The tests
 * type queries, which are debounced by advancing the main looper, clear the query, tap results,
 * and scroll to load a second page. They check both the shown texts and the adapter's list,
 * against posts seeded into the server's store.
 */
package kr.landebex.solroro.feature.community.home.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.community2.CommunityPostItem
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import server.Community
import server.Post
import torrevel.PostListAdapter

/** A community's post search (CommunityPostsSearchFragment), opened by the search of the community home's header. */
@RunWith(RobolectricTestRunner::class)
class CommunityPostsSearchFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    /**
     * Stores a post by the first user with empty contents, not deleted and with no images. Type 1
     * is listed with an "[Info]" prefix, as the tests expect.
     */
    private fun post(community: Community, title: String, postType: Int = 0) =
        Post(server.store.newId(), community, server.store.usersByToken.values.first(), title, "", postType, false, emptyList())
            .also { server.store.posts += it }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** As a member of [community] (signed in),, opens its home from the community tab, taps the header's search. */
    private fun openSearch(community: Community, shown: String): MainActivity {
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // Membership is set before launch so the community loads with the user as a member.
        community.members[user.id] = Instant.now()
        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        // The tab lists it once its row is laid out (the header above it loads apart).
        AppStart.settle(activity) { textView(it.window.decorView, community.name) != null }
        tap(activity, community.name)
        // The community loads apart from its posts: the search tap reads its grade (TorreVelViewModel.onClickSearch).
        AppStart.settle(activity) { shown in AppStart.screenTexts(it) && AppStart.communityHomeLoaded(it, community.name) }
        activity.findViewById<View>(R.id.clMenuSearch).performClick()
        // Waits for both the destination and the expected title, since the list fills after
        // navigation.
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.communityPostsSearchFragment && shown in AppStart.screenTexts(it) }
        return activity
    }

    private fun tap(activity: MainActivity, title: String) {
        var row: View = textView(activity.window.decorView, title)!!
        // Climbs from the title's TextView to the nearest clickable ancestor, which is the row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    private fun type(activity: MainActivity, text: String) {
        activity.findViewById<EditText>(R.id.search_text).setText(text)
        // The view model searches once the query has stayed the same for 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
    }

    @Test
    fun theHomesSearchShowsItsPostsAndATypedWordFindsThoseHoldingIt() {
        AppStart.signIn(server)
        val community = server.store.communities.values.first()
        post(community, "Chat about the concert")
        post(community, "Ticket info", 1)
        // A post in another community must stay out of this community's results.
        post(server.store.communities.values.last(), "Concert elsewhere")

        val activity = openSearch(community, "Chat about the concert")
        assertEquals(R.id.communityPostsSearchFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Chat about the concert", "[Info] Ticket info")))
        assertFalse(texts.contains("Concert elsewhere"))

        // "concert" matches the first title but not "Ticket info", which must drop from the list.
        type(activity, "concert")
        AppStart.settle(activity) { "[Info] Ticket info" !in AppStart.screenTexts(it) }
        assertTrue(AppStart.screenTexts(activity).contains("Chat about the concert"))
        assertFalse(AppStart.screenTexts(activity).contains("[Info] Ticket info"))
        // The clear button is shown only while the query is not empty.
        assertTrue(activity.findViewById<View>(R.id.search_cancel).isShown)

        // The clear button empties the query, which lists every post of the community again.
        activity.findViewById<View>(R.id.search_cancel).performClick()
        // Clearing also passes the 300 ms debounce, so the clock is moved on again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        AppStart.settle(activity) { "[Info] Ticket info" in AppStart.screenTexts(it) }
        assertTrue(AppStart.screenTexts(activity).contains("[Info] Ticket info"))

        // A result's tap opens the post.
        tap(activity, "Chat about the concert")
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.communityPostsDetailFragment }
        assertEquals(R.id.communityPostsDetailFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aTappedPostDeletedMeanwhileLeavesTheListAndOpensNothing() {
        AppStart.signIn(server)
        val community = server.store.communities.values.first()
        post(community, "Kept post")
        val gone = post(community, "Deleted post")

        val activity = openSearch(community, "Deleted post")
        // The post is deleted only after it is listed, so the shown row is stale when tapped. The
        // tap must drop that row and stay on the search screen.
        gone.deleted = true
        tap(activity, "Deleted post")
        AppStart.settle(activity) { "Deleted post" !in AppStart.screenTexts(it) }
        assertFalse(AppStart.screenTexts(activity).contains("Deleted post"))
        assertTrue(AppStart.screenTexts(activity).contains("Kept post"))
        assertEquals(R.id.communityPostsSearchFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun theEndOfASearchsResultsAppendsTheNextPageAfterThem() {
        AppStart.signIn(server)
        val community = server.store.communities.values.first()
        // A page holds 20 posts, newest first.
        for (i in 1..25) post(community, "Match $i")
        post(community, "Unrelated")

        val activity = openSearch(community, "Unrelated")
        type(activity, "match")
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the query result has replaced the full list, which shows when "Unrelated" is
        // gone.
        AppStart.settle(activity) { "Unrelated" !in (list.adapter as PostListAdapter).currentList.map { (it as CommunityPostItem).title } }
        // 25 posts match, but the first page holds only 20.
        assertEquals(20, list.adapter!!.itemCount)

        // Scrolling far past the end reaches the last row, which asks for the next page.
        list.scrollBy(0, 100_000)
        AppStart.await { list.adapter!!.itemCount > 20 }
        val titles = (list.adapter as PostListAdapter).currentList.map { (it as CommunityPostItem).title }
        // The two pages together list all 25 matches newest first, so "Match 25" leads and "Match
        // 1" ends the list.
        assertEquals((25 downTo 1).map { "Match $it" }, titles)
    }
}
