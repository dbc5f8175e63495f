package kr.landebex.solroro.feature.present

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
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
import server.SOLRORO
import server.WELCOME_GIFT

/** The gift box, opened by a gift notification's tap: it lists the server's gifts, and a gift's tap receives it. */
@RunWith(RobolectricTestRunner::class)
class GiftBoxFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    private fun shown(activity: MainActivity) = activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager
        ?.fragments?.lastOrNull { it.isResumed }

    @Test
    fun aGiftAlarmsTapOpensTheGiftBoxAndAGiftIsReceivedOnce() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val activity = AppStart.launch(server, "https://service.example/app/alarms").get()
        AppStart.settle(activity) { shown(it) is AlarmFragment }
        (shown(activity) as AlarmFragment).binding.viewPager.currentItem = 1
        AppStart.settle(activity) { "A welcome gift is in your gift box" in AppStart.screenTexts(it) }

        // The sign-up's welcome gift: its notification opens the gift box, which lists the gift.
        activity.findViewsWithText("A welcome gift is in your gift box").single().row().performClick()
        AppStart.settle(activity) { "Welcome" in AppStart.screenTexts(it) }
        assertEquals(R.id.giftBoxFragment, activity.navController.currentDestination?.id)
        val box = shown(activity) as GiftBoxFragment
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
