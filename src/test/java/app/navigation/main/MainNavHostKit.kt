/*
 * Hosts the main navigation graph in a test activity with stubbed surroundings, so a route test
 * only starts Koin with its view models and chooses a start route. The time zone flow is fixed to
 * UTC and the user status flow emits null, so nothing depends on the device zone or on a page
 * kind. The builder gets an empty top bar and no-op callbacks except the navigator, error handler
 * and back stack resolver. The controller exists only inside composition, so it is handed out
 * through a callback.
 */
package app.navigation.main

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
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
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.AppStart
import org.koin.compose.KoinContext

/**
 * The other version's graph (MainNavHostBuilder) opened at [startDestination], its view models from the Koin modules the
 * test started; [onNavController] gets the host's controller, [handleError] the graph's errors.
 */
fun showMainNavHost(startDestination: Any, handleError: (Throwable) -> Unit = { throw it },
                    onNavController: (NavHostController) -> Unit = {}): ComponentActivity {
    val timeZones = object : OrderFlowProvider { override val orderFlow = flowOf(TimeZone.UTC) }
    val user = object : UserRepository { override val statusFlow = flowOf<PageKind?>(null) }
    return AppStart.show {
        KoinContext {
            // also runs on every recomposition, but rememberNavController returns the same
            // controller each time, so callers simply reassign a lateinit.
            val navController = rememberNavController().also(onNavController)
            val scope = rememberCoroutineScope()
            // remember keeps one navigator across recompositions; it shares the controller and the
            // composition's coroutine scope with the graph.
            val navigator = remember { MainNavigator(navController, scope, IntentStateHolder(scope, timeZones, mutableStateOf(false)), user) }
            val builder = MainNavHostBuilder(navController, MainTopBarUiState("", PasstivalIconUiState(), false, false, false, false), false,
                {}, {}, navigator, {}, handleError, {}, BackStackResolver(navController), {})
            NavHost(navController, startDestination = startDestination, builder = builder::invoke)
        }
    }
}
