package kr.landebex.solroro.dialog.attendance

import android.view.View
import android.widget.TextView
import java.time.LocalDate
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.dialog.popup.DialogStartPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SOLRORO

/** The attendance check the start opens when the server says it is due (users/status), over the server's calendar. */
@RunWith(RobolectricTestRunner::class)
class AttendanceDialogTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theStartShowsTodaysRewardAndTheCheckedDaysAndConfirmChecksIn() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        user.attendanceDays = 3
        user.attendedOn = LocalDate.now().minusDays(1).toString()
        val activity = AppStart.launch(server).get()
        // The start popups come first, each closed with its close button; then the attendance check.
        while (true) {
            AppStart.settle(activity) { AppStart.fragments(it).any { f -> (f is DialogStartPopup || f is AttendanceDialog) && f.isResumed } }
            val popup = AppStart.fragments(activity).filterIsInstance<DialogStartPopup>().firstOrNull { it.isResumed } ?: break
            popup.binding.phoneText.performClick()
            AppStart.settle(activity) { !popup.isAdded }
        }
        val dialog = AppStart.fragments(activity).filterIsInstance<AttendanceDialog>().single()

        fun day(kind: String, n: Int) = dialog.binding.root.findViewById<View>(dialog.resources.getIdentifier("$kind$n", "id", activity.packageName))
        // Today is the fourth day in a row: its label gives way to the reward, the three before are checked.
        assertEquals("Get 400 Solroro", dialog.binding.tvConfirm.text.toString())
        assertEquals(View.GONE, day("tv_day", 4).visibility)
        assertEquals(listOf("100", "200", "300"), (1..3).map { (day("tv_rwd", it) as TextView).text.toString() })
        assertTrue((1..3).all { day("tv_day", it).visibility == View.VISIBLE })
        assertFalse(dialog.isCancelable)

        val before = user.balance(SOLRORO)
        dialog.binding.tvConfirm.performClick()
        AppStart.settle(activity) { user.attendedOn == LocalDate.now().toString() }
        assertFalse(dialog.isAdded)
        assertEquals(before + 400, user.balance(SOLRORO))
        assertEquals(4, user.attendanceDays)
    }
}
