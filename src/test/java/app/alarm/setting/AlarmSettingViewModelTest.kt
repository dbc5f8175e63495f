/*
 * Takes the alarm-setting view model from the application's generated AppComponent through
 * SwitchingProvider2, against the server started by AppStart. The model loads when it is created,
 * so created steps the main looper until a caller-given condition on the model holds. A switch is
 * sent through AlarmSettingSubmitCollector and then checked by creating a model again and reading
 * what it loads. The server stops after each test.
 */
package app.alarm.setting

import androidx.test.core.app.ApplicationProvider
import app.model2.AlarmSetting
import app.model2.AlarmType
import app.ui2.AppComponent
import app.ui2.SwitchingProvider2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The component's alarm-setting view model: the settings it loads on creation, a switch sent back, a failed load. */
@RunWith(RobolectricTestRunner::class)
class AlarmSettingViewModelTest {
    private val server = AppStart.startServer()
    private val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent

    @After
    fun stop() = AppStart.stop(server)

    private fun created(done: (AlarmSettingViewModel) -> Boolean): AlarmSettingViewModel {
        // The cast fails unless the provider returns an AlarmSettingViewModel.
        val model = SwitchingProvider2(component, null, 1).get() as AlarmSettingViewModel
        // The error state settles after its debounce: the main looper's clock moves on.
        AppStart.awaitScreen { done(model) }
        return model
    }

    @Test
    fun theSettingsLoadOnCreationAndASwitchTurnedOffIsReadBack() {
        // The user must exist on the server before the model is created, because loading starts at
        // creation.
        AppStart.signInNewUser(server, "alarm-setting-token", "Setter", "A1")

        val model = created { it.uiState.value.isNotEmpty() }
        assertEquals(listOf(true, true, true), model.uiState.value.map { it.isOn })
        // runBlocking waits for the submit to finish before the next model loads from the server.
        runBlocking { AlarmSettingSubmitCollector(model, AlarmSetting(AlarmType.Gifts, false)).run() }

        val reloaded = created { it.uiState.value.isNotEmpty() }
        // Only Gifts was switched. The other two keep true, read in Friends, Gifts, News order.
        assertEquals(listOf(AlarmType.Friends to true, AlarmType.Gifts to false, AlarmType.News to true), reloaded.uiState.value.map { it.type to it.isOn })
    }

    @Test
    fun aFailedLoadIsReportedAndLeavesTheListEmpty() {
        AppStart.useServer(server)
        // Signed in, but unknown to the server.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("stranger-token", null))

        val model = created { it.errorState.value != null }
        assertNotNull(model.errorState.value)
        assertEquals(emptyList<AlarmSetting>(), model.uiState.value)
    }
}
