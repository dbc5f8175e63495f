/*
 * Tests the home page's ad button against a server started for each test. Each test signs in, then
 * watchAnAd launches MainActivity, clicks the button and plays the main looper's clock until the
 * dialog fragment the test expects has its view. One watched ad pays the server's reward once and
 * shows it until confirmed. A second tap too soon shows the wait dialog. A user already at today's
 * limit gets the limit dialog and no payment. AD_REWARD and MAX_AD_REWARDS come from the server
 * package, so the expected texts and balances follow the server's values.
 */
package kr.landebex.solroro.core.ads

import ad.reward.dialog.AdMissionRewardDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.ad.DialogAdsLimit
import kr.landebex.solroro.dialog.ad.DialogAdsWait
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AD_REWARD
import server.MAX_AD_REWARDS
import server.SOLRORO
import java.time.Duration
import java.time.Instant

/** The home page's "Watch an ad" (MainActivity's ads): the server pays a watched ad and refuses past today's limit. */
@RunWith(RobolectricTestRunner::class)
class MainActivityAdsTest {
    /**
     * Started anew for each test and stopped after it, so balances and ad views never carry over
     * between tests.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** Taps the home page's ad button and plays the main looper's clock until [done]. */
    private fun watchAnAd(done: (MainActivity) -> Boolean): MainActivity {
        val activity = AppStart.launch(server).get()
        // The button is clicked only once it is shown, so the click reaches the settled home page.
        AppStart.settle(activity) { it.findViewById<View>(R.id.llShowAD)?.isShown == true }
        activity.findViewById<View>(R.id.llShowAD).performClick()
        AppStart.await {
            // Each pass moves the clock by 500 ms, so the ad flow's delayed steps run while await
            // keeps checking done.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            done(activity)
        }
        return activity
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun anAdWatchedToItsEndPaysTheServersRewardOnceAndShowsIt() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        // A dialog counts only once its view exists, so the requireView calls below do not throw.
        fun reward(activity: MainActivity) = AppStart.fragments(activity).filterIsInstance<AdMissionRewardDialog>().firstOrNull()?.takeIf { it.view != null }
        val activity = watchAnAd { reward(it) != null }
        val dialog = reward(activity)!!
        assertEquals("+$AD_REWARD", text(dialog.requireView(), R.id.amountText))
        assertEquals(AD_REWARD, me.balance(SOLRORO))

        // The dialog stays until it is confirmed; the reward was paid once.
        AppStart.settle(activity, 2_000)
        // Two seconds of settling do not remove the dialog; it leaves only through its confirm
        // button.
        assertTrue(dialog.isAdded)
        dialog.requireView().findViewById<View>(R.id.confirm).performClick()
        AppStart.settle(activity) { reward(it) == null }
        assertEquals(AD_REWARD, me.balance(SOLRORO))
        // One entry in adViews: the server recorded a single watched ad.
        assertEquals(1, me.adViews.size)
    }

    @Test
    fun aSecondAdTooSoonShowsTheWaitDialogWithTodaysCountAndItsCountdown() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        fun reward(activity: MainActivity) = AppStart.fragments(activity).filterIsInstance<AdMissionRewardDialog>().firstOrNull()?.takeIf { it.view != null }
        fun wait(activity: MainActivity) = AppStart.fragments(activity).filterIsInstance<DialogAdsWait>().firstOrNull()?.takeIf { it.view != null }
        val activity = watchAnAd { reward(it) != null }
        reward(activity)!!.requireView().findViewById<View>(R.id.confirm).performClick()
        AppStart.settle(activity) { reward(it) == null }

        activity.findViewById<View>(R.id.llShowAD).performClick()
        AppStart.settle(activity) { wait(it) != null }
        val shown = wait(activity)!!.requireView()
        assertEquals("The next ad will be ready soon. Ads watched today: 1 / $MAX_AD_REWARDS", text(shown, R.id.message))
        // The countdown reads mm:ss with 00 or 01 minutes, so the wait shown is under two minutes.
        // The label is also the failure message.
        assertTrue(text(shown, R.id.labelText), text(shown, R.id.labelText).matches(Regex("0[01]:[0-5][0-9]")))
        // The balance is still one reward: the second tap paid nothing.
        assertEquals(AD_REWARD, me.balance(SOLRORO))
    }

    @Test
    fun pastTodaysLimitTheAdsLimitDialogTellsTheLimitAndNothingIsPaid() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        // MAX_AD_REWARDS views stamped now put the user at today's limit before the app starts.
        repeat(MAX_AD_REWARDS) { me.adViews += Instant.now() }
        fun limit(activity: MainActivity) = AppStart.fragments(activity).filterIsInstance<DialogAdsLimit>().firstOrNull()?.takeIf { it.view != null }
        val activity = watchAnAd { limit(it) != null }
        assertTrue(text(limit(activity)!!.requireView(), R.id.addressText).endsWith(" $MAX_AD_REWARDS"))
        // Two seconds pass before the balance check, so a late payment would show up as a nonzero
        // balance.
        AppStart.settle(activity, 2_000)
        assertEquals(0L, me.balance(SOLRORO))
    }
}
