package kr.landebex.solroro.dialog.attendance

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.repository.PodoalsRepository
import datasource.PodoalsNetworkDataSource
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.attendance.model.ParcelableAttendance
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The attendance check over the server's attendance. Its only opener (MainUiCollector case 10) is not
 * built, so it is shown over the main activity with the arguments that opener builds.
 */
@RunWith(RobolectricTestRunner::class)
class AttendanceDialogTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun showsTodaysRewardAndTheCheckedDaysAndClosesOnConfirm() {
        val component = AppStart.signIn(server)
        server.store.usersByToken.values.single { it.nickName == "mina" }.attendanceDays = 3
        val info = runBlocking {
            PodoalsRepository(component.podoalsNetworkProvider.get() as PodoalsNetworkDataSource, component.createDateFormatter()).loadMatches().getOrThrow()
        }
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }

        var confirmed = false
        val dialog = AttendanceDialog().apply {
            arguments = Bundle().apply {
                putInt(AttendanceDialog.CONTINUOUS_DAYS_KEY, info.day + 1)
                putParcelableArrayList(AttendanceDialog.ATTENDANCE_LIST_KEY, ArrayList(info.attendanceList.map { ParcelableAttendance(it.day, it.amount) }))
            }
            onDismissCallback = { confirmed = true }
        }
        dialog.show(activity.supportFragmentManager, null)
        AppStart.settle(activity) { dialog.isResumed }

        fun day(kind: String, n: Int) = dialog.binding.root.findViewById<View>(dialog.resources.getIdentifier("$kind$n", "id", activity.packageName))
        // Today is the fourth day in a row: its label gives way to the reward, the three before are checked.
        assertEquals("Get 300 Solroro", dialog.binding.tvConfirm.text.toString())
        assertEquals(View.GONE, day("tv_day", 4).visibility)
        assertEquals(listOf("100", "200", "300"), (1..3).map { (day("tv_rwd", it) as TextView).text.toString() })
        assertTrue((1..3).all { day("tv_day", it).visibility == View.VISIBLE })
        assertFalse(dialog.isCancelable)

        dialog.binding.tvConfirm.performClick()
        AppStart.settle(activity) { confirmed }
        assertTrue(confirmed)
        assertFalse(dialog.isAdded)
    }
}
