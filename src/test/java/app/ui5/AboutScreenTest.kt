package app.ui5

import app.ui2.AppComponent
import app.version.VersionInfoViewModel
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import server.MIN_VERSION_CODE

/** The other version's app version screen (nothing in this program opens it), over its Koin view model and the server's version. */
@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    /** The app's version shows, and the server's version code, older than the app's, leaves it the latest. */
    @Test
    fun theVersionShows() {
        val component = AppStart.signIn(server)
        val viewModel = VersionInfoViewModel(AppComponent.createTrackRepository(component))
        startKoin { modules(module { viewModel { viewModel } }) }
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show { KoinContext { AboutScreen(onNavigationClick = {}, handleError = { errors += it }) } }
        AppStart.shows(activity, "Current version 1.9.0")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.state.value.versionCodeFromServer == MIN_VERSION_CODE })
        AppStart.shows(activity, "You have the latest version")
        assertEquals(emptyList<Throwable>(), errors)
    }
}
