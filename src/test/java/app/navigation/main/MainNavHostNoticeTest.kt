/*
 * Opens the notices route with the app's home Koin module and checks that tapping a notice's row
 * leads to that notice's detail. Any graph error fails the test, because the default error handler
 * rethrows.
 */
package app.navigation.main

import di.homeModule
import kr.landebex.solroro.AppStart
import notices.NoticesNavRoute
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The other version's main graph: a notices row opens the notice route, which shows the server's notice. */
@RunWith(RobolectricTestRunner::class)
class MainNavHostNoticeTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    @Test
    fun aNoticesRowOpensTheNotice() {
        val component = AppStart.signIn(server)
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        val activity = showMainNavHost(NoticesNavRoute)
        // The row has to be on screen before the tap, or tapText would have nothing to find.
        AppStart.shows(activity, "Weekly quiz opened")
        AppStart.tapText(activity.window.decorView, "Weekly quiz opened")
        // The detail is recognised by the longer, bracketed form of the title.
        AppStart.shows(activity, "[Update] Weekly quiz opened")
    }
}
