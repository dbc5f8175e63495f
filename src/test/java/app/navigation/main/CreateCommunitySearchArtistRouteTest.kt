package app.navigation.main

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ads4.MainNavigator
import app.compose.MainTopBarUiState
import app.compose.PasstivalIconUiState
import app.navigation.BackStackResolver
import app.navigation.solroro.PageKind
import app.remote.UserRepository
import app.session.OrderFlowProvider
import app.share.IntentStateHolder
import di.homeModule
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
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
        val timeZones = object : OrderFlowProvider { override val orderFlow = flowOf(TimeZone.UTC) }
        val user = object : UserRepository { override val statusFlow = flowOf<PageKind?>(null) }
        val activity = AppStart.show {
            KoinContext {
                val navController = rememberNavController()
                val scope = rememberCoroutineScope()
                val navigator = remember { MainNavigator(navController, scope, IntentStateHolder(scope, timeZones, mutableStateOf(false)), user) }
                val builder = MainNavHostBuilder(navController, MainTopBarUiState("", PasstivalIconUiState(), false, false, false, false), false,
                    {}, {}, navigator, {}, { throw it }, {}, BackStackResolver(navController), {})
                NavHost(navController, startDestination = SearchArtistRoute(), builder = builder::invoke)
            }
        }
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
