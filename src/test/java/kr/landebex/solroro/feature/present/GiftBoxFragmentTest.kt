package kr.landebex.solroro.feature.present

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.alarm.AlarmFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Gift
import server.RALVENO
import server.SOLRORO
import java.time.Duration
import java.time.Instant
import server.WELCOME_GIFT

/** The gift box, opened by a gift notification's tap: it lists the server's gifts, and a gift's tap receives it. */
@RunWith(RobolectricTestRunner::class)
class GiftBoxFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun shown(activity: MainActivity) = activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager
        ?.fragments?.lastOrNull { it.isResumed }

    /** Signs in and opens the gift box as a tap on the welcome gift's notification does, once [gift] is listed. */
    private fun openGiftBox(gift: String = "Welcome"): Pair<MainActivity, GiftBoxFragment> {
        val activity = AppStart.launch(server, "https://service.example/app/alarms").get()
        AppStart.settle(activity) { shown(it) is AlarmFragment }
        (shown(activity) as AlarmFragment).binding.viewPager.currentItem = 1
        AppStart.settle(activity) { "A welcome gift is in your gift box" in AppStart.screenTexts(it) }
        activity.findViewsWithText("A welcome gift is in your gift box").single().row().performClick()
        AppStart.settle(activity) { gift in AppStart.screenTexts(it) }
        assertEquals(R.id.giftBoxFragment, activity.navController.currentDestination?.id)
        return activity to shown(activity) as GiftBoxFragment
    }

    @Test
    fun aGiftAlarmsTapOpensTheGiftBoxAndAGiftIsReceivedOnce() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        // The sign-up's welcome gift: its notification opens the gift box, which lists the gift.
        val (activity, box) = openGiftBox()
        val row = activity.findViewsWithText("Welcome").single().rootView.findViewById<View>(R.id.cvGift)

        val before = user.balance(SOLRORO)
        row.performClick()
        AppStart.settle(activity) { box.binding.llEmpty.visibility == View.VISIBLE }
        assertEquals(before + WELCOME_GIFT, user.balance(SOLRORO))
        assertTrue(box.received)

        // A second tap on the received gift's row pays nothing more.
        row.performClick()
        AppStart.settle(activity, 3_000)
        assertEquals(before + WELCOME_GIFT, user.balance(SOLRORO))
    }

    @Test
    fun theReceiveAllLinkReceivesEveryOpenGiftButNotAnEndedOne() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        user.gifts += Gift(server.store.newId(), "Event", RALVENO, 30, Instant.now().plus(Duration.ofDays(1)))
        user.gifts += Gift(server.store.newId(), "Ended", RALVENO, 70, Instant.now().minus(Duration.ofDays(1)))
        val (activity, box) = openGiftBox("Event")
        assertEquals(listOf("Event", "Welcome"), box.adapter.currentList.map { (it as app.model2.Gift).name }.sorted())

        val solroro = user.balance(SOLRORO)
        val ralveno = user.balance(RALVENO)
        box.binding.tvLink.performClick()
        AppStart.settle(activity) { box.binding.llEmpty.visibility == View.VISIBLE }
        assertEquals(listOf(solroro + WELCOME_GIFT, ralveno + 30), listOf(user.balance(SOLRORO), user.balance(RALVENO)))
    }

    /** A gift without its currency, which the model admits as given, goes into a hash set as any other. */
    @Test
    fun aGiftWithoutItsCurrencyGoesIntoAHashSet() {
        val gift = app.model2.Gift(kotlinx.datetime.Instant.fromEpochSeconds(0), 1, "Welcome", null, 100)
        assertTrue(gift in hashSetOf(app.model2.Gift(kotlinx.datetime.Instant.fromEpochSeconds(0), 1, "Welcome", null, 100)))
    }

    /** The list row that holds this view. */
    private fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()

    private fun MainActivity.findViewsWithText(text: String): List<View> {
        val found = ArrayList<View>()
        fun visit(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.toString() == text) found += view
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
        }
        visit(window.decorView)
        return found
    }
}
