/*
 * Tests the invite screen against the in-process server. `inviteScreen` signs in, sets the server
 * user's friend count, and builds the expected share link from the server's base URL and the
 * user's referral code. It then opens the hub's invite row and waits until that link is on screen.
 * `tapAndTakeChooser` taps a button and takes the activity it starts. Both the bottom button and
 * the copy button are expected to start a chooser whose wrapped send intent carries the link.
 */
package kr.landebex.solroro.feature.mypage.invite

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.openHub
import mypage.MenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The invite screen (the hub's invite row): the server's share link and friends, and sharing the link. The hub is opened by its tab. */
@RunWith(RobolectricTestRunner::class)
class InviteFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** Signed in with [friends] invited, on the invite screen (the hub's invite row) once the server's link shows. */
    private fun inviteScreen(friends: Long = 0): Pair<MainActivity, String> {
        AppStart.signIn(server)
        // `signIn` leaves exactly one user in the store, so `single()` finds it and fails if there
        // are none or several.
        val user = server.store.usersByToken.values.single()
        user.friendsCount = friends
        // The expected link is built from the server's own data. The screen passes only if it
        // shows the link the server gives for this user.
        val link = "${server.store.baseUrl}/invite/${user.referralCode}"
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.openHub()
        AppStart.settle(activity) { "Invite friends" in AppStart.screenTexts(it) }
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(MenuItem.Invite.ordinal).performClick()
        // The wait for the link's text also means the server's data has loaded before any button
        // is tapped.
        AppStart.settle(activity) { link in AppStart.screenTexts(it) }
        return activity to link
    }

    /** Taps [buttonId] and returns the chooser it starts, if any. */
    private fun tapAndTakeChooser(activity: MainActivity, buttonId: Int): Intent? {
        activity.findViewById<android.view.View>(buttonId).performClick()
        // `peekNextStartedActivity` only looks and leaves the start recorded, so
        // `nextStartedActivity` below can still take it; if nothing was started, it returns null.
        AppStart.await { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theInviteRowShowsTheServersLinkAndSharesIt() {
        val (activity, link) = inviteScreen(friends = 2)

        assertEquals(R.id.inviteFragment, activity.navController.currentDestination?.id)
        assertTrue("Friends invited: 2" in AppStart.screenTexts(activity))
        val chooser = tapAndTakeChooser(activity, R.id.bottomButton)!!
        // The chooser wraps the real send intent in `EXTRA_INTENT`, and the link is in that inner
        // intent's `EXTRA_TEXT`.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theCopyButtonSharesTheLoadedLink() {
        val (activity, link) = inviteScreen()

        val chooser = tapAndTakeChooser(activity, R.id.actionButton)
        // The message names the failure, so a tap that starts nothing fails here with a reason
        // instead of on the `!!` below.
        assertTrue("the copy button started nothing", chooser != null)
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
