/*
 * Checks that three image settings stored in the fake server reach three view models after
 * sign-in: the home logo, the attendance popup image and the ad reward image. All three models are
 * built over the track repository from the signed-in component. Each flow is collected in its own
 * model's scope, and AppStart.await polls until every value equals the URL the store holds.
 */
package kr.landebex.solroro.dialog.attendance

import androidx.lifecycle.viewModelScope
import app.home2.HomeViewModel
import app.ui2.AppComponent
import kotlinx.coroutines.launch
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.dialog.solroro.AdMissionRewardDialogViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home logo and the popups' images: the app settings (etc/settings) that a sign-in stores, shown by the home and the attendance and ad reward dialogs. */
@RunWith(RobolectricTestRunner::class)
class PopupImagesTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theHomeAndTheDialogsShowTheImagesOfTheServersSettings() {
        // The three URLs differ, so each flow can only match its own setting and a mix-up between
        // them fails the check.
        server.store.homeLogo = "${server.baseUrl}/images/logo"
        server.store.attendancePopupImage = "${server.baseUrl}/images/attendance"
        server.store.adPopupImage = "${server.baseUrl}/images/ad-reward"
        val component = AppStart.signIn(server)
        val track = AppComponent.createTrackRepository(component)
        val home = HomeViewModel(AppComponent.createContentActivationRepository(component), track)
        // A collector in the model's own scope keeps the flow subscribed while await polls its
        // value.
        home.viewModelScope.launch { home.logoFlow.collect {} }
        val attendance = AttendanceDialogViewModel(track)
        val reward = AdMissionRewardDialogViewModel(track)
        attendance.viewModelScope.launch { attendance.attendanceFlow.collect {} }
        reward.viewModelScope.launch { reward.rewardState.collect {} }
        // All three conditions are checked together, so the test passes only once every model
        // holds its URL at the same time.
        assertTrue(AppStart.await {
            home.logoFlow.value == server.store.homeLogo && attendance.attendanceFlow.value == server.store.attendancePopupImage && reward.rewardState.value == server.store.adPopupImage
        })
    }
}
