package kr.landebex.solroro.feature.mypage.invite

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import kr.landebex.solroro.AppStart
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

    @Test
    fun theInviteRowShowsTheServersLinkAndSharesIt() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single()
        user.friendsCount = 2
        val link = "${server.store.baseUrl}/invite/${user.referralCode}"
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.openHub()
        AppStart.settle(activity) { "Invite friends" in AppStart.screenTexts(it) }
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(MenuItem.Invite.ordinal).performClick()
        AppStart.settle(activity) { link in AppStart.screenTexts(it) }

        assertEquals(R.id.inviteFragment, activity.navController.currentDestination?.id)
        assertTrue("Friends invited: 2" in AppStart.screenTexts(activity))
        activity.findViewById<android.view.View>(R.id.bottomButton).performClick()
        AppStart.await { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theCopyButtonSharesTheLoadedLink() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single()
        val link = "${server.store.baseUrl}/invite/${user.referralCode}"
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.openHub()
        AppStart.settle(activity) { "Invite friends" in AppStart.screenTexts(it) }
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(MenuItem.Invite.ordinal).performClick()
        AppStart.settle(activity) { link in AppStart.screenTexts(it) }

        activity.findViewById<android.view.View>(R.id.actionButton).performClick()
        AppStart.await { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertTrue("the copy button started nothing", chooser != null)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
