/*
 * Opens the notification box by its app link with the gifts kind already turned off for the user.
 * It clicks the logo view to reach the settings list and reads each switch from the row whose
 * secondary text names its kind. The switches must reflect the server's alarmsOff set, and turning
 * news off must add its kind to that set while gifts stays in it.
 */
package kr.landebex.solroro.feature.alarm

import android.view.View
import android.widget.TextView
import com.suke.widget.SwitchButton
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ALARM_GIFTS

/** The notification settings, opened by the notification box's settings button: the server's switches, and a turned-off kind reaches the server. */
@RunWith(RobolectricTestRunner::class)
class AlarmSettingFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theSettingsButtonOpensTheServersSwitchesAndATurnedOffKindIsKeptOnTheServer() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        // Turns gifts off on the server before launch, so its switch must start unchecked while
        // news starts checked.
        user.alarmsOff += ALARM_GIFTS
        val activity = AppStart.launch(server, "https://service.example/app/alarms").get()
        AppStart.settle(activity) { it.findViewById<View>(R.id.logo) != null }
        // The view with id logo is what opens the settings; the resulting destination is expected
        // to be storageFragment.
        activity.findViewById<View>(R.id.logo).performClick()
        // Returns null until the list exists or until a laid-out row shows the title, so it can
        // serve as a settle condition.
        fun row(title: String) = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.secondaryText).text == title }
        }
        AppStart.settle(activity) { row("News") != null && row("Gifts") != null }
        assertEquals(R.id.storageFragment, activity.navController.currentDestination?.id)
        assertTrue(AppStart.screenTexts(activity).containsAll(listOf("Notification settings", "Friends", "Gifts", "News")))
        assertTrue(row("News")!!.findViewById<SwitchButton>(R.id.alarmSettingSwitch).isChecked)
        assertFalse(row("Gifts")!!.findViewById<SwitchButton>(R.id.alarmSettingSwitch).isChecked)

        row("News")!!.findViewById<SwitchButton>(R.id.alarmSettingSwitch).performClick()
        // Waits until kind 3 reaches the user's alarmsOff, the request the news switch is expected
        // to send.
        AppStart.settle(activity) { 3 in user.alarmsOff }
        // containsAll also checks that the earlier gifts entry survived the update.
        assertTrue(user.alarmsOff.containsAll(listOf(3, ALARM_GIFTS)))
    }
}
