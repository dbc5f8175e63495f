package kr.landebex.solroro

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.model2.AppCountry
import app.ui2.ActivityComponentImpl
import app.ui2.AppComponent
import app.user.SettingsKeys
import app.user.ThemeList
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.feature.signin.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app as it starts (SolroroApplication from the manifest): its Hilt component against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SolroroApplicationTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun theComponentSignsInThroughTheServersThePhoneAuthenticationStores() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<SolroroApplication>()
        val component = app.generatedComponent() as AppComponent
        val artists = AppComponent.createArtistRepository(component)

        val korea = AppCountry(82, "South Korea", "+82", "KR", "")
        assertTrue(artists.updateArtistStatus(korea, "01012345678").isSuccess)
        assertTrue(artists.refreshArtistThemes(server.store.phoneCodes.getValue("01012345678"), "01012345678").isSuccess)

        // The region's servers are stored, and the themes came through the main server they name.
        assertEquals(server.baseUrl, component.createScheduleFormatter().userPreferences.data.first()[SettingsKeys.mainServerUrlKey])
        @Suppress("UNCHECKED_CAST")
        val themes = (component.httpClientProvider.get() as androidx.datastore.core.DataStore<ThemeList>).data.first()
        assertEquals(5, themes.themesCount)

        // An activity's view models come from the same graph through Hilt's factory.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val activityComponent = activity.generatedComponent() as ActivityComponentImpl
        val factory = DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory)
        assertTrue(activityComponent.viewModelKeys.containsKey(LoginViewModel::class.java))
        assertTrue(ViewModelProvider(activity, factory)[LoginViewModel::class.java] is LoginViewModel)
    }
}

/** A Hilt activity (as MainActivity's base makes it) that the test opens. */
class HostActivity : AppCompatActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {
    private val manager = ActivityComponentManager(this)
    override fun generatedComponent(): Any = manager.generatedComponent()
}
