/*
 * Signs in to the fake server, puts a notification of a chosen kind into the user's box, and opens
 * the notification box through its app link. Helpers find the resumed AlarmFragment under the
 * navigation host, switch its view pager to a tab, and find a row by its message text inside that
 * tab's VerifyAlarmFragment. The tests compare the rows and text colors on screen with the
 * server's stored alarms. They cover the tab contents, a tap that marks an unread news alarm as
 * read, a gifts alarm the server answers as expired, and a news alarm whose link leads nowhere.
 */
package kr.landebex.solroro.feature.alarm

import alarm.VerifyAlarmFragment
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import app.model2.Alarm
import app.ui.theme.ColorTokens
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertFalse
import server.ALARM_GIFTS
import server.ALARM_NORMAL
import server.notify

/** The notification box, opened by its app link: each tab lists the server's notifications of its kind. */
@RunWith(RobolectricTestRunner::class)
class AlarmFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theNotificationBoxShowsTheServersAlarms() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        // Stores the notification on the server for the seeded user mina, before the app is
        // launched and fetches the box.
        server.store.notify(user, ALARM_NORMAL, "Jin commented on Hello", "https://service.example/app/alarms")

        val activity = AppStart.launch(server, "https://service.example/app/alarms").get()
        AppStart.settle(activity) { "Jin commented on Hello" in AppStart.screenTexts(it) }
        // The app link alone must land on the alarm destination; nothing in the test navigates.
        assertEquals(R.id.alarmFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        // Passes the collected texts as the failure message, so a missing label shows what the
        // screen actually held.
        assertTrue(texts.toString(), texts.containsAll(listOf("Notifications", "News", "Gifts", "Friends", "Jin commented on Hello")))

        // The gifts tab: the welcome gift of the sign-up.
        val fragment = box(activity)!!
        // Switching the view pager to page 1 brings up the second tab. The gift notification shown
        // there comes from sign-up, not from the notify call above.
        fragment.binding.viewPager.currentItem = 1
        AppStart.settle(activity) { "A welcome gift is in your gift box" in AppStart.screenTexts(it) }
        assertTrue("A welcome gift is in your gift box" in AppStart.screenTexts(activity))
    }

    /** Signs in, puts [kind]'s notification [title] (opening [link]) in the user's box and opens the box at [tab]. */
    private fun openBox(kind: Int, title: String, tab: Int, link: String = "https://service.example/app/alarms"): Pair<MainActivity, VerifyAlarmFragment> {
        // The store must hold exactly one user named mina, or the single call fails.
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        server.store.notify(user, kind, title, link)
        val activity = AppStart.launch(server, "https://service.example/app/alarms").get()
        // box returns null until the AlarmFragment is shown and resumed, so this waits for the box
        // itself rather than any text.
        AppStart.settle(activity) { box(it) != null }
        val box = box(activity)!!
        box.binding.viewPager.currentItem = tab
        AppStart.settle(activity) { title in AppStart.screenTexts(it) }
        // Exactly one attached page fragment may have this tabIndex, so a duplicate or missing
        // page fails here.
        return activity to box.childFragmentManager.fragments.filterIsInstance<VerifyAlarmFragment>().single { it.tabIndex == tab }
    }

    /** The notification box once it is shown. */
    private fun box(activity: MainActivity) = activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager
        ?.fragments?.filterIsInstance<AlarmFragment>()?.firstOrNull { it.isResumed }

    /**
     * Searches only the rows the RecyclerView has laid out, and exactly one of them must show the
     * title.
     */
    private fun VerifyAlarmFragment.row(title: String) =
        (0 until binding.recyclerView.childCount).map { binding.recyclerView.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_message).text.toString() == title }

    @Test
    fun aTapOnAnUnreadNewsAlarmMarksItReadOnTheServerAndAReadOneIsNotSentAgain() {
        val (activity, page) = openBox(ALARM_NORMAL, "Jin commented on Hello", 0)
        val message = page.row("Jin commented on Hello").findViewById<TextView>(R.id.tv_message)
        // Before any tap, an unread alarm's message uses the INACTIVE color.
        assertEquals(ColorTokens.INACTIVE.toArgb(), message.currentTextColor)
        // Holds the store's own alarm object, so its read flag shows the server's changes as they
        // happen.
        val onServer = server.store.usersByToken.values.single { it.nickName == "mina" }.alarms.single { it.title == "Jin commented on Hello" }

        // Finds the row again on each call, because the RecyclerView may rebind or replace its
        // views after the tap.
        fun color() = page.row("Jin commented on Hello").findViewById<TextView>(R.id.tv_message).currentTextColor
        page.row("Jin commented on Hello").performClick()
        // Waits for both the server flag and the new color, so neither assertion below runs early.
        AppStart.settle(activity) { onServer.read && color() == ColorTokens.ACTIVE.toArgb() }
        assertTrue(onServer.read)
        assertEquals(ColorTokens.ACTIVE.toArgb(), color())

        // Read on the device, unread on the server: the tap only opens the link.
        onServer.read = false
        page.row("Jin commented on Hello").performClick()
        // Gives any request from the second tap 3000 ms to run; the flag staying false shows
        // nothing was sent.
        AppStart.settle(activity, 3_000)
        assertFalse(onServer.read)
    }

    @Test
    fun aTapOnAnExpiredGiftsAlarmOffersToDeleteIt() {
        // A gift notification whose gift the user does not hold (any more): the server answers it expired.
        val (activity, page) = openBox(ALARM_GIFTS, "Your gift expired", 1)
        page.row("Your gift expired").performClick()
        // The tap opens a dialog in the page's child fragment manager, and the single call
        // requires it to be the only fragment there.
        AppStart.settle(activity) { page.childFragmentManager.fragments.isNotEmpty() }
        val dialog = page.childFragmentManager.fragments.single() as BaseDialog
        // Confirms the dialog as if its positive button had been pressed.
        dialog.positiveAction()
        AppStart.settle(activity) { "Your gift expired" !in (page.viewModel.alarmViewModel.alarmList.value.orEmpty().map(Alarm::title)) }
        // After the deletion, only the sign-up's welcome gift may remain in the loaded list.
        assertEquals(listOf("A welcome gift is in your gift box"), page.viewModel.alarmViewModel.alarmList.value!!.map(Alarm::title))
    }

    @Test
    fun aNewsAlarmWhoseLinkPointsAtNothingIsDeleted() {
        // The link names community 999, post 1, which the fake server does not hold.
        val (activity, page) = openBox(ALARM_NORMAL, "Jin commented on a post", 0, "https://service.example/app/communities/999/posts/1")
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        page.row("Jin commented on a post").performClick()
        // Waits until both the server's alarms and the page's load state are empty, so the
        // deletion has reached both sides.
        AppStart.settle(activity) { user.alarms.none { a -> a.title == "Jin commented on a post" } && page.viewModel.alarmViewModel.loadState.value.orEmpty().isEmpty() }
        assertTrue(user.alarms.none { it.title == "Jin commented on a post" })
        assertEquals(emptyList<Alarm>(), page.viewModel.alarmViewModel.loadState.value)
        // The emptied tab shows no row of the deleted alarm.
        AppStart.settle(activity) { page.binding.recyclerView.adapter!!.itemCount == 0 }
        // The adapter's count is checked too, because the load state being empty does not by
        // itself mean the list has been redrawn.
        assertEquals(0, page.binding.recyclerView.adapter!!.itemCount)
    }
}
