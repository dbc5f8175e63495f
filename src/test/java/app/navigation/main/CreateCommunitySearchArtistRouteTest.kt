package app.navigation.main

import di.homeModule
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import searchartist.SearchArtistRoute

/** The other version's main graph: the artist search that starts a community hands the picked artist to the community form. */
@RunWith(RobolectricTestRunner::class)
class CreateCommunitySearchArtistRouteTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    @Test
    fun thePickedArtistOpensTheCommunityForm() {
        val component = AppStart.signIn(server)
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        val activity = showMainNavHost(SearchArtistRoute())
        val view = activity.window.decorView
        AppStart.shows(activity, "Jiho")
        AppStart.tapText(view, "Jiho")
        AppStart.shows(activity, "Done")
        AppStart.tapText(view, "Done")
        // The form, on the picked artist.
        AppStart.shows(activity, "Introduction")
        AppStart.shows(activity, "Jiho")
    }
}
