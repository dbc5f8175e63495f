package kr.landebex.solroro.dialog.attendance

import androidx.lifecycle.viewModelScope
import app.ui2.AppComponent
import kotlinx.coroutines.launch
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.dialog.solroro.AdMissionRewardDialogViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The popups' images: the app settings (etc/settings) that a sign-in stores, shown by the attendance and ad reward dialogs. */
@RunWith(RobolectricTestRunner::class)
class PopupImagesTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theDialogsShowThePopupImagesOfTheServersSettings() {
        server.store.attendancePopupImage = "${server.baseUrl}/images/attendance"
        server.store.adPopupImage = "${server.baseUrl}/images/ad-reward"
        val track = AppComponent.createTrackRepository(AppStart.signIn(server))
        val attendance = AttendanceDialogViewModel(track)
        val reward = AdMissionRewardDialogViewModel(track)
        attendance.viewModelScope.launch { attendance.attendanceFlow.collect {} }
        reward.viewModelScope.launch { reward.rewardState.collect {} }
        assertTrue(AppStart.await {
            attendance.attendanceFlow.value == server.store.attendancePopupImage && reward.rewardState.value == server.store.adPopupImage
        })
    }
}
