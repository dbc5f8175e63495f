/*
 * Signs in a new user, builds the notification settings view model over the app component's alarm
 * repository and composes the screen. Tapping "Gifts" must show a toast, switch Gifts off in the
 * view model's state while Friends and News stay on, record the kind in the user's alarmsOff on
 * the server, and leave no pending event.
 */
package notification

import androidx.test.core.app.ApplicationProvider
import app.community.util.NotificationSettingsScreen
import app.model2.AlarmType
import app.ui2.AppComponent
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The other version's notification settings (nothing in this program opens it), composed over the app's alarm repository. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** The settings load; a tapped kind is switched off on the server, shows off and toasts. */
    @Test
    fun aSwitchTurnedOffReachesTheServerAndShows() {
        val user = AppStart.signInNewUser(server, "notif-setting-token", "Setter", "N1")
        // The component is the application's generated component, cast to AppComponent so its
        // alarm repository can be created.
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        val viewModel = NotificationSettingViewModel(AppComponent.createAlarmRepository(component))
        val activity = AppStart.show { NotificationSettingsScreen(viewModel = viewModel, onNavigationClick = {}, handleError = {}) }
        AppStart.shows(activity, "Gifts")
        AppStart.tapText(activity.window.decorView, "Gifts")
        // The wait ends only once the latest toast carries the Gifts message, so the assertions
        // below run after the server has answered.
        assertTrue(AppStart.awaitScreen(activity) { ShadowToast.getTextOfLatestToast() == "Gifts notifications are off." })
        // The settings keep the order Friends, Gifts, News.
        assertEquals(listOf(AlarmType.Friends to true, AlarmType.Gifts to false, AlarmType.News to true), viewModel.uiState.value.settings.map { it.type to it.isOn })
        // On the server, Gifts is recorded in alarmsOff as 2.
        assertTrue(2 in user.alarmsOff)
        // Once the toast is shown, the view model's event is back to NoEvent.
        assertEquals(NoEvent, viewModel.uiState.value.event)
    }
}
