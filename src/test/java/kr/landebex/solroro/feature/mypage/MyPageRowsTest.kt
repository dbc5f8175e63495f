package kr.landebex.solroro.feature.mypage

import android.view.View
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.at
import kr.landebex.solroro.openHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The hub's ad space, mission, quiz and invite rows: the mission and quiz rows follow the server's content
 * switches (etc/contents/onoff), each row opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class MyPageRowsTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun switch(category: String, on: Boolean) {
        server.store.contentSwitches.single { it.category == category && it.name == "service" }.apply = on
    }

    /** The Profile tab's tap, as a user's: the hub, once it shows the server's nickname. */
    private fun MainActivity.showHub() {
        openHub()
        AppStart.settle(this) { "mina" in AppStart.screenTexts(it) }
    }

    private fun MainActivity.tapRow(row: Int, destination: Int) {
        assertTrue(findViewById<View>(row).isShown)
        findViewById<View>(row).performClick()
        at(destination)
        navController.popBackStack()
        at(R.id.profileFragment)
    }

    @Test
    fun theRowsFollowTheServersSwitchesAndOpenTheirScreens() {
        AppStart.signIn(server)
        switch("quiz", false)
        val activity = AppStart.launch(server).get()
        activity.at(R.id.homeFragment)
        activity.showHub()
        AppStart.settle(activity) { it.findViewById<View>(R.id.llMission).isShown }
        assertFalse(activity.findViewById<View>(R.id.llLanraTro).isShown)

        // The mission opens the server's current event pass (its missions by level).
        activity.findViewById<View>(R.id.llMission).performClick()
        activity.at(R.id.eventPassFragment)
        AppStart.settle(activity) { "Missions done: 0" in AppStart.screenTexts(it) }
        assertEquals(server.store.eventPass.id.toString(), activity.navController.currentBackStackEntry?.arguments?.getString("id"))
        activity.navController.popBackStack()
        activity.at(R.id.profileFragment)
        activity.tapRow(R.id.llAd, R.id.offerwallFragment)
        activity.tapRow(R.id.llInvite, R.id.inviteFragment)

        // The home tab reads the switches again: the quiz shows, the mission is hidden.
        switch("quiz", true)
        switch("eventPass", false)
        activity.findViewById<View>(R.id.homeFragment).performClick()
        activity.at(R.id.homeFragment)
        activity.showHub()
        AppStart.settle(activity) { it.findViewById<View>(R.id.llLanraTro).isShown }
        assertFalse(activity.findViewById<View>(R.id.llMission).isShown)
        activity.findViewById<View>(R.id.llLanraTro).performClick()
        activity.at(R.id.lanraTroFragment)
    }
}
