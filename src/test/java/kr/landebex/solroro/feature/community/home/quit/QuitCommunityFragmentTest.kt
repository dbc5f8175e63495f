/*
 * Tests leaving a community from its info screen. The single test creates a community with the
 * user as a member, opens it from the community tab and opens its info screen. It then taps the
 * leave text, checks that the confirm button stays disabled until the agreement is checked, and
 * confirms. It then expects the store to have dropped the membership and the result dialog's
 * positive action to return to the community tab.
 */
package kr.landebex.solroro.feature.community.home.quit

import android.view.View
import android.widget.TextView
import java.time.Instant
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.title.TitleDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Community

/** Leaving a community: its info screen's "Leave the community", the agreement, then the server lets the member go. */
@RunWith(RobolectricTestRunner::class)
class QuitCommunityFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Finds the first shown TextView holding exactly this text, searching the view tree
     * depth-first.
     */
    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Gives null while the leave screen is absent or present more than once, so wait conditions
     * built on it stay false.
     */
    private fun screen(activity: MainActivity) = AppStart.fragments(activity).filterIsInstance<QuitCommunityFragment>().singleOrNull()

    @Test
    fun aMemberLeavesFromTheInfoScreen() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // A new community is added to the store with the user joined, so the test does not depend
        // on the seed's communities.
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "We talk after the concerts", false, 0L).also {
            it.members[user.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        AppStart.settle(activity) { community.name in AppStart.screenTexts(it) }
        var row: View = textView(activity.window.decorView, community.name)!!
        // Climbs from the name's TextView to the nearest ancestor that handles clicks, which is
        // the row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        AppStart.settle(activity) { AppStart.communityHomeLoaded(it, community.name) && it.findViewById<View>(R.id.ivInformation) != null }
        activity.findViewById<View>(R.id.ivInformation).performClick()
        // The info screen counts as loaded once the community's about text shows.
        AppStart.settle(activity) { community.about in AppStart.screenTexts(it) }

        // The info screen's taps pass a debounce: the wait moves the clock.
        textView(activity.window.decorView, activity.getString(R.string.community_info_quit))!!.performClick()
        AppStart.awaitScreen { screen(activity)?.binding?.tvCommunityTitle?.text?.toString() == community.name }
        val fragment = screen(activity)!!
        assertEquals(R.id.quitCommunityFragment, activity.navController.currentDestination?.id)
        // Confirm stays disabled until the agreement box is checked.
        assertFalse(fragment.binding.confirmButton.isEnabled)
        fragment.binding.agreeCheck.performClick()
        fragment.binding.confirmButton.performClick()
        AppStart.settle(activity) { fragment.childFragmentManager.fragments.any { it is TitleDialog } }

        // The membership is already gone when the dialog appears, so the server handles the leave
        // before the dialog's action runs.
        assertFalse(user.id in community.members)
        (fragment.childFragmentManager.fragments.single { it is TitleDialog } as TitleDialog).positiveAction()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.communityFragment }
        assertEquals(R.id.communityFragment, activity.navController.currentDestination?.id)
    }
}
