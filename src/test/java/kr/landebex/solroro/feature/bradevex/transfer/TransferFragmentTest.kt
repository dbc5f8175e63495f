/*
 * Sends Solroro from the signed-in user, mina, to a new user, Jin. `openTransfer` runs the path a
 * user takes: friend list, search, the friend's row, then the transfer screen once it shows the
 * expected balance. Each test then enters an amount with the screen's keys and taps send. The
 * outcome is read from the store's balances, the result dialog and the navigation destination. The
 * `dialog` and `fragment` helpers find the shown dialog and the resumed screen.
 */
package kr.landebex.solroro.feature.bradevex.transfer

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.solroro.DialogSolroroTransferFailed
import kr.landebex.solroro.dialog.solroro.DialogSolroroTransferred
import kr.landebex.solroro.feature.bradevex.SolroroFragment
import kr.landebex.solroro.feature.bradevex.friendlist.FriendListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.SOLRORO
import java.time.Duration

/** Sending Solroro to a friend: the friend list's row opens the transfer screen, whose send reaches the server, then the wallet. */
@RunWith(RobolectricTestRunner::class)
class TransferFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun aFriendsRowOpensTheTransferWhoseSendMovesTheAmount() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        // The balance shows as "1,500" on the transfer screen, with a grouping comma.
        me.earn(SOLRORO, 1500, "Attendance")
        // Jin is the only other user, so the search for "jin" returns exactly one row.
        val jin = AppStart.newUser(server, "token-Jin", "Jin", "Jin")
        val screen = openTransfer(AppStart.launch(server).get(), "My Solroro: 1,500")
        val activity = screen.requireActivity() as MainActivity

        // Below the least amount the send stays off; the keys add up.
        screen.binding.numPad.getChildAt(4).performClick()
        // Idles the main looper so the key's effect on the send button is applied before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.binding.buttonTransfer.isEnabled)
        screen.binding.buttonNum00.performClick()
        AppStart.settle(activity) { screen.binding.buttonTransfer.isEnabled }
        // After both taps the field reads 1,005, formatted with a grouping comma.
        assertEquals("1,005", screen.binding.editTextTextPersonName.text.toString())

        screen.binding.buttonTransfer.performClick()
        AppStart.settle(activity) { dialog<DialogSolroroTransferred>(screen) != null }
        // The amount moves from mina to Jin: 1500 − 1005 = 495 left, and Jin holds 1005.
        assertEquals(listOf(495L, 1005L), listOf(me.balance(SOLRORO), jin.balance(SOLRORO)))
        val dialog = dialog<DialogSolroroTransferred>(screen)!!
        // The sent dialog repeats the amount with the same grouping.
        assertEquals("1,005 Solroro sent", dialog.binding.clContent.findViewById<TextView>(R.id.amountText).text.toString())
        dialog.binding.phoneText.performClick()

        // Back in the friend list, the send's result opens the wallet on its used tab, whose
        // header shows the balance left.
        AppStart.settle(activity) { fragment<SolroroFragment>(it)?.binding?.vp?.currentItem == 1 && "Sent to Jin" in AppStart.screenTexts(it) }
        // The wallet header shows the 495 left after the send.
        assertTrue(AppStart.screenTexts(activity).contains("495 Solroro"))
    }

    @Test
    fun allSendsTheWholeBalanceAndARefusedSendShowsTheFailure() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        me.earn(SOLRORO, 300, "Attendance")
        AppStart.newUser(server, "token-Jin", "Jin", "Jin")
        val screen = openTransfer(AppStart.launch(server).get(), "My Solroro: 300")
        val activity = screen.requireActivity() as MainActivity
        // On a balance of 300, this key's tap fills the field with the whole balance.
        screen.binding.buttonNumDelete.performClick()
        AppStart.settle(activity) { screen.binding.buttonTransfer.isEnabled }
        assertEquals("300", screen.binding.editTextTextPersonName.text.toString())

        // Spent elsewhere meanwhile: the server refuses, and the screen stays with the failure.
        me.spend(SOLRORO, 200, "Vote")
        screen.binding.buttonTransfer.performClick()
        AppStart.settle(activity) { dialog<DialogSolroroTransferFailed>(screen) != null }
        // 300 − 200 = 100 remains, and the refused send moved nothing.
        assertEquals(100L, me.balance(SOLRORO))
        // The failure keeps the user on the transfer screen rather than moving on to the wallet.
        assertEquals(R.id.transferFragment, activity.navController.currentDestination?.id)
    }

    /** The friend list (its global action, as a friend alarm opens it), a search, and the friend's row tap; the screen once it shows [balance]. */
    private fun openTransfer(activity: MainActivity, balance: String): TransferFragment {
        // Waits for home first, so the global action is taken from a settled screen.
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.navController.navigate(R.id.action_global_friendListFragment)
        AppStart.settle(activity) { fragment<FriendListFragment>(it) != null }
        val list = fragment<FriendListFragment>(activity)!!
        list.binding.editSearch.setText("jin")
        // Advances the clock 400 ms so the search, which waits for typing to pause, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // One row is expected: Jin, since mina's nickname does not contain "jin".
        AppStart.settle(activity) { list.binding.list.childCount == 1 }
        list.binding.list.getChildAt(0).performClick()
        // The wait compares the exact balance text, so a screen still showing a stale or unloaded
        // balance does not end it.
        AppStart.settle(activity) { fragment<TransferFragment>(it)?.binding?.textView2?.text?.toString() == balance }
        val screen = fragment<TransferFragment>(activity)!!
        assertEquals(balance, screen.binding.textView2.text.toString())
        assertEquals("Send Solroro to Jin", screen.binding.textView1.text.toString())
        assertTrue(AppStart.screenTexts(activity).contains("Gift a friend"))
        return screen
    }

    /**
     * Looks among the screen's child fragments; the result is null while no dialog of that type is
     * shown.
     */
    private inline fun <reified D> dialog(screen: Fragment) = screen.childFragmentManager.fragments.filterIsInstance<D>().firstOrNull()

    /**
     * Only a resumed fragment counts, so a screen left paused under another is never returned.
     */
    private inline fun <reified F> fragment(activity: MainActivity) = activity.supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull { (it as Fragment).isResumed }
}
