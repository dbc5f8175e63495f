/*
 * Tests editing an existing post under Robolectric. Each test seeds a post by the signed-in user
 * into the test server's store, deep-links into that post's detail screen and taps its edit
 * button. It then drives the edit form's fields and its save and back buttons. Assertions read
 * both the store's Post object, to see whether its title or contents changed, and the nav
 * controller's current destination. Every test must start with openEdit, because it signs in and
 * returns the activity together with the seeded post, and the server is stopped after each test.
 */
package kr.landebex.solroro.feature.community.home.posting

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Post
import java.time.Duration

/** Changing a post (CommunityModifyPostFragment), opened by the edit button of the writer's own post. */
@RunWith(RobolectricTestRunner::class)
class CommunityModifyPostFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Finds the post detail screen as the nav host's primary navigation fragment. It gives null
     * while another destination is on top, so settle conditions built on it stay false instead of
     * throwing.
     */
    private fun screen(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host)
        ?.childFragmentManager?.primaryNavigationFragment as? CommunityPostsDetailFragment

    /**
     * The post's header is the detail list's first child row; it carries the title and the edit
     * button.
     */
    private fun header(activity: MainActivity) = screen(activity)?.binding?.list?.getChildAt(0)

    /** Opens the user's own post by its link, then its edit button. */
    private fun openEdit(): Pair<MainActivity, Post> {
        // Sign-in comes first because the seeded post's writer is the first user in usersByToken,
        // and the edit button is expected only on the writer's own post.
        AppStart.signIn(server)
        val store = server.store
        val user = store.usersByToken.values.first()
        // The seeded title and contents are the values that later assertions compare the store
        // against, to tell an applied save from a refused one.
        val post = Post(store.newId(), store.communities.values.first(), user, "Old title", "The old contents", 0, false, emptyList())
        store.posts += post
        // The writer is made a member of the post's community, with the current time as the join
        // time.
        post.community.members[user.id] = java.time.Instant.now()
        val link = "https://service.example/app/communities/${post.community.id}/posts/${post.id}"
        val activity = AppStart.launch(server, link).get()
        // The header row is built only after the post loads, so the edit button is tapped once it
        // is actually shown.
        AppStart.settle(activity) { header(activity)?.findViewById<View>(R.id.postEdit)?.isShown == true }
        header(activity)!!.findViewById<View>(R.id.postEdit).performClick()
        // The form counts as ready only when its contents field holds the seeded contents, so
        // tests can read and change the fields straight away.
        AppStart.settle(activity) { it.findViewById<EditText>(R.id.modify_post_contents)?.text?.toString() == "The old contents" }
        return activity to post
    }

    @Test
    fun theEditButtonOpensThePostInTheFormAndASavedChangeReachesTheServerAndThePost() {
        val (activity, post) = openEdit()
        assertEquals(R.id.modifyPostFragment, activity.navController.currentDestination?.id)
        assertEquals("Old title", activity.findViewById<EditText>(R.id.modify_post_title_input).text.toString())

        activity.findViewById<EditText>(R.id.modify_post_title_input).setText("New title")
        activity.findViewById<View>(R.id.modify_post_save).performClick()
        // Waits on the server's store rather than on the UI. The contents stay as they were
        // because only the title was edited.
        AppStart.await { post.title == "New title" }
        assertEquals("The old contents", post.content)

        // The saved form closes back to the post, which is loaded again.
        AppStart.settle(activity) { header(activity)?.findViewById<TextView>(R.id.postTitle)?.text?.toString() == "New title" }
        assertEquals(R.id.communityPostsDetailFragment, activity.navController.currentDestination?.id)
        assertEquals("New title", header(activity)!!.findViewById<TextView>(R.id.postTitle).text.toString())
    }

    @Test
    fun aVideoLinkThatIsNotYouTubesIsRefusedWithItsDialog() {
        val (activity, post) = openEdit()
        activity.findViewById<EditText>(R.id.modify_post_title_input).setText("New title")
        activity.findViewById<EditText>(R.id.modify_post_link).setText("https://example.com/clip")
        activity.findViewById<View>(R.id.modify_post_save).performClick()
        // The save tap is expected to be refused on the device, because the link is not a YouTube
        // address, so only a settle follows with no condition.
        AppStart.settle(activity)
        // The refusal dialog is a child of the form fragment, not of the activity, and single()
        // fails unless exactly one TitleDialog is there.
        val form = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!
        assertEquals(activity.getString(R.string.alert_your_youtube_url_is_invalid),
            form.childFragmentManager.fragments.filterIsInstance<TitleDialog>().single().binding.addressText.text.toString())
        // A refused link means nothing reached the server, so the stored title is unchanged.
        assertEquals("Old title", post.title)
    }

    @Test
    fun aBlankTitleIsRefusedByTheServerAndTheFormStays() {
        val (activity, post) = openEdit()
        // An empty title is sent to the server, and the server's refusal must leave the stored
        // post and the current destination as they were.
        activity.findViewById<EditText>(R.id.modify_post_title_input).setText("")
        activity.findViewById<View>(R.id.modify_post_save).performClick()
        AppStart.settle(activity)
        assertEquals("Old title", post.title)
        assertEquals(R.id.modifyPostFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun afterARefusedSaveTheBackButtonLeavesTheForm() {
        val (activity, post) = openEdit()
        activity.findViewById<EditText>(R.id.modify_post_title_input).setText("")
        activity.findViewById<View>(R.id.modify_post_save).performClick()
        AppStart.settle(activity)
        // Moves the main looper's clock one second on, so that tasks delayed by the refused save
        // have run before the back tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.modify_post_back).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.communityPostsDetailFragment }
        assertEquals(R.id.communityPostsDetailFragment, activity.navController.currentDestination?.id)
        assertEquals("Old title", post.title)
    }
}
