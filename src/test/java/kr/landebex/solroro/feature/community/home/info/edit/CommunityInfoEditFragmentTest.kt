/*
 * Robolectric test for a manager editing a community's name, introduction and tags through the UI.
 * It seeds one community whose name is taken and one managed by "mina", taps from the community
 * list to the home, then to the info screen, then to the edit screen through optionButton. It
 * enables and disables the confirm button by typing names, and checks the save on the server's own
 * Community object rather than on the screen. screen() finds the edit fragment among the
 * activity's fragments so the test can reach its binding.
 */
package kr.landebex.solroro.feature.community.home.info.edit

import android.view.View
import android.widget.TextView
import java.time.Instant
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Community

/** Editing a community's info: the manager's info screen's option button, a new name, introduction and tags, saved on the server. */
@RunWith(RobolectricTestRunner::class)
class CommunityInfoEditFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Returns the first shown TextView under [view] whose text equals [text], searching
     * depth-first, or null.
     */
    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * singleOrNull gives null both when no edit fragment is present and when more than one is, so
     * callers waiting on it treat either case as not ready.
     */
    private fun screen(activity: MainActivity) = AppStart.fragments(activity).filterIsInstance<CommunityInfoEditFragment>().singleOrNull()

    @Test
    fun theManagerRenamesTheCommunity() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // A second community whose name "Early birds" makes that name unavailable for the rename.
        val taken = Community(server.store.newId(), server.store.artist(3), "Early birds", "", false, 0L).also { server.store.communities[it.id] = it }
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "We talk after the concerts", false, user.id).also {
            it.tags = listOf("concert")
            it.members[user.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        // The community is stored before launch so the list shows it.
        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        AppStart.settle(activity) { community.name in AppStart.screenTexts(it) }
        var row: View = textView(activity.window.decorView, community.name)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        AppStart.settle(activity) { AppStart.communityHomeLoaded(it, community.name) && it.findViewById<View>(R.id.ivInformation) != null }
        activity.findViewById<View>(R.id.ivInformation).performClick()
        AppStart.settle(activity) { community.about in AppStart.screenTexts(it) }

        // The info screen's taps pass a debounce: the wait moves the clock.
        activity.findViewById<View>(R.id.optionButton).performClick()
        // The confirm button being enabled marks that the fragment exists and its fields are
        // filled.
        AppStart.awaitScreen { screen(activity)?.binding?.btnConfirm?.isEnabled == true }
        val binding = screen(activity)!!.binding
        // The fields start from the current name and the tags, each tag written with a leading
        // "#".
        assertEquals("Night owls", binding.etName.text.toString())
        assertEquals("#concert", binding.etTag.text.toString())

        // Another community's name is refused; a free one is taken.
        binding.etName.setText(taken.name)
        // The button's state changes only after the typed name is processed, so the test waits
        // instead of asserting at once.
        AppStart.awaitScreen { !binding.btnConfirm.isEnabled }
        assertFalse(binding.btnConfirm.isEnabled)
        binding.etName.setText("Night owls club")
        binding.etIntro.setText("After every concert")
        // A free name together with a new introduction enables confirm again.
        AppStart.awaitScreen { binding.btnConfirm.isEnabled }
        binding.btnConfirm.performClick()
        // Confirm sends the edit to the server, which changes the stored Community, so the wait
        // watches that object itself.
        AppStart.awaitScreen { community.name == "Night owls club" }

        assertEquals("Night owls club", community.name)
        assertEquals("After every concert", community.about)
        // The tag field was never touched, so the saved tags stay as they were.
        assertEquals(listOf("concert"), community.tags)
    }
}
