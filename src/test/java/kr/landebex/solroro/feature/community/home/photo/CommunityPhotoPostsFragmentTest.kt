/*
 * Checks the community photo board that "More photos" opens, driving the app under Robolectric
 * against a test server from AppStart. Each test first seeds the server's store: it makes the
 * signed-in user a member or not, and adds posts with zero or more image URLs. It then calls
 * openBoard, which launches at the communities tab, taps the community's row, taps "More photos",
 * and waits until the board has rows and its view model holds the community. Assertions read the
 * adapter's currentList, or force a layout so that row views can be clicked and read.
 */
package kr.landebex.solroro.feature.community.home.photo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galnenor.sync.PhotoAdapter
import com.google.firebase.auth.FirebaseAuth
import java.time.Instant
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment
import kr.landebex.solroro.dialog.community.CommunityDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Community
import server.Post

/** The photo board (CommunityPhotoPostsFragment), opened by "more photos" on a community's home. */
@RunWith(RobolectricTestRunner::class)
class CommunityPhotoPostsFragmentTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own server and
     * store.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() {
        // FirebaseAuth.getInstance() is process-wide, so signing out stops the next test from
        // starting signed in; the server is stopped after that.
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    /** Signs in, opens the community tab, taps [community]'s row, then "More photos"; the board's list. */
    private fun openBoard(community: Community, firstPost: String): Pair<MainActivity, RecyclerView> {
        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        // A loaded machine's first start can take longer than settle's default.
        AppStart.settle(activity, 60_000) { textView(it.window.decorView, community.name) != null }
        var row: View = textView(activity.window.decorView, community.name)!!
        // The matched text is a label inside the row, so the loop climbs parents until it reaches
        // the view that carries the click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // firstPost must be a post that the community home shows, which need not be a photo post;
        // "text only" works this way in the first test.
        AppStart.settle(activity) { firstPost in AppStart.screenTexts(it) && textView(it.window.decorView, "More photos") != null }
        textView(activity.window.decorView, "More photos")!!.performClick()
        // The community loads apart from the photos: a tap before it is there opens the post without asking to join.
        AppStart.settle(activity) {
            it.navController.currentDestination?.id == R.id.communityPhotoPostsFragment && board(it).itemCount > 0 &&
                AppStart.fragments(it).filterIsInstance<CommunityPhotoPostsFragment>().single().viewModel.community.value != null
        }
        // The list is returned so that tests can measure and lay it out; the adapter is read again
        // through board on each assertion.
        return activity to activity.findViewById(R.id.rvPhotos)
    }

    /**
     * Fails the test directly when the list is missing or its adapter is not a PhotoAdapter,
     * instead of returning null.
     */
    private fun board(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.rvPhotos)?.adapter as? PhotoAdapter
        ?: throw AssertionError("no photo board")

    /**
     * A depth-first search that returns the first visible TextView whose whole text equals the
     * given text; isShown skips hidden copies of the same label.
     */
    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Signs in, adds the user with the test's nickname to the first community's members with the
     * current time, and returns that community.
     */
    private fun member(): Community {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        return server.store.communities.values.first().also { it.members[user.id] = Instant.now() }
    }

    /**
     * Writes the store's first user as author; images gives URLs title-1 to title-n under the
     * server's files path, so ("two", 2) gives two-1.jpg and two-2.jpg, and 0 gives an empty list
     * because 1..0 is empty.
     */
    private fun post(community: Community, title: String, images: Int) =
        Post(server.store.newId(), community, server.store.usersByToken.values.first(), title, "", 0, false,
            (1..images).map { "${server.baseUrl}/files/$title-$it.jpg" }).also { server.store.posts += it }

    @Test
    fun morePhotosShowsTheCommunitysPhotoPostsNewestFirst() {
        val community = member()
        // Of these four posts, only "one" and "two" belong on the board: "text only" has no image
        // and "elsewhere" is in another community.
        val one = post(community, "one", 1)
        post(community, "text only", 0)
        val two = post(community, "two", 2)
        post(server.store.communities.values.last(), "elsewhere", 1)

        val (activity, list) = openBoard(community, "text only")

        // The expected order is the reverse of creation, with "two" made after "one".
        assertEquals(listOf(two.id, one.id), board(activity).currentList.map { it.postId })
        // A post of two images shows its count; a single image shows none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Gives the list a fixed phone-sized layout so its rows exist as child views in adapter
        // order.
        list.layout(0, 0, 1080, 1920)
        val counts = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_image_count).text.toString() }
        // The first row is "two" with 2 images, shown as "+2"; the second is "one", whose single
        // image leaves the count empty.
        assertEquals(listOf("+2", ""), counts)
    }

    @Test
    fun aPhotosTapAsksOneWhoHasNotJoinedToJoinThenOpensThePost() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // A community of the user's favourite artist, which the tab lists though the user has not joined it.
        val favourite = user.celebs.first { it.second == 0 }.first
        // Removing the membership makes the user a guest of a community the tab still lists.
        val community = server.store.communities.values.first { it.artist.id == favourite }.also { it.members.remove(user.id) }
        val photo = post(community, "stage", 1)
        val (activity, list) = openBoard(community, "stage")
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // This first tap on a photo is expected to ask the guest to join, not to open the post.
        list.getChildAt(0).performClick()
        // Waits up to 5 seconds for a resumed CommunityDialog and returns it; it returns null if
        // there is none, or more than one.
        fun dialog(): CommunityDialog? {
            AppStart.settle(activity, 5_000) { AppStart.fragments(it).any { f -> f is CommunityDialog && f.isResumed } }
            return AppStart.fragments(activity).filterIsInstance<CommunityDialog>().singleOrNull { it.isResumed }
        }
        val join = dialog()!!
        // The join prompt puts the community's name and the join message on two lines of the same
        // text view.
        assertEquals(community.name + "\n" + activity.getString(R.string.community_join_message), join.binding.addressText.text.toString())
        // phoneText serves as the dialog's confirm button here.
        join.binding.phoneText.performClick()
        // Waits for three things: the dialog is gone, the server lists the user as a member, and
        // the board's view model has reloaded the community as joined. A tap before the reload
        // would ask again.
        AppStart.settle(activity) { !join.isAdded && user.id in community.members && it.viewModelJoined() }

        // Once joined, the same first row opens the post detail, and the detail's postId must be
        // that photo post's.
        list.getChildAt(0).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.communityPostsDetailFragment }
        assertEquals(photo.id, AppStart.fragments(activity).filterIsInstance<CommunityPostsDetailFragment>().single().postId)
    }

    /** The board's view model has the community again, joined. */
    private fun MainActivity.viewModelJoined() = AppStart.fragments(this).filterIsInstance<CommunityPhotoPostsFragment>()
        .single().viewModel.community.value?.joined == true

    @Test
    fun theBoardsEndLoadsTheNextPageAfterItsLastPhoto() {
        val community = member()
        // The first page holds 30 photo posts, newest first: it ends at post 3.
        val posts = (1..32).map { post(community, "p$it", 1) }

        val (activity, list) = openBoard(community, "p32")
        // Only the first page is loaded before any scrolling.
        assertEquals(30, board(activity).itemCount)

        // Scrolling to index 29, the last row of the first page, is what should trigger the next
        // page.
        list.scrollToPosition(29)
        AppStart.await { board(activity).itemCount > 30 }
        // After the second page is appended, the list holds all 32 posts from p32 down to p1, with
        // no gaps or duplicates.
        assertEquals(posts.reversed().map { it.id }, board(activity).currentList.map { it.postId })
    }
}
