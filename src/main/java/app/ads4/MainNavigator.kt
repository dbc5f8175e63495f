/*
 * Wraps a NavHostController to expose navigation state to Compose and to switch between top-level
 * tabs. The current back stack entry is collected as Compose state, and the current destination
 * and matching PageKind are derived from it, so those getters only work inside composition. A tab
 * switch pops back to the graph's start destination without saving or restoring state and
 * navigates single-top, so the target tab opens without its earlier saved state. The user status
 * is shared as a StateFlow.
 */
package app.ads4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.fourthtab.FourthTabRoute
import app.hometab.HomeTabRoute
import app.navigation.solroro.PageKind
import app.remote.UserRepository
import app.secondtab.SecondTabRoute
import app.share.IntentStateHolder
import app.thirdtab.ThirdTabRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MainNavigator(
    val navController: NavHostController,
    coroutineScope: CoroutineScope,
    newIntentHandler: IntentStateHolder,
    userRepository: UserRepository,
) {
    val bottomBarState = newIntentHandler.pendingIntentState
    val topLevelDestinations: List<PageKind> = PageKind.entries
    /**
     * Status wrapped as a set: empty while the status is null or before the first emission;
     * upstream stays collected for 5 seconds after the last subscriber leaves.
     */
    val userState =
        userRepository.statusFlow
            .map { status -> setOfNotNull(status) }
            .stateIn(
                scope = coroutineScope,
                SharingStarted.WhileSubscribed(5_000),
                emptySet(),
            )

    val currentDestination: NavDestination?
        @Composable get() = currentBackStackEntry?.destination

    val currentBackStackEntry: NavBackStackEntry?
        @Composable get() {
            val currentBackStackEntry by
                navController.currentBackStackEntryFlow.collectAsState(initial = null)

            return currentBackStackEntry
        }

    /**
     * Null when the current destination matches no PageKind route, or while no back stack entry
     * has been collected yet.
     */
    val selectedTopLevelDestination: PageKind?
        @Composable
        get() = currentDestination?.let { destination ->
            PageKind.entries.firstOrNull { destination.hasRoute(it.route) }
        }

    fun navigateToTopLevelDestination(targetTopLevelDestination: PageKind) {
        // Outside every top-level destination: go back to the home route first.
        if (PageKind.entries.none { navController.currentDestination?.hasRoute(it.route) ?: true }) {
            navController.popBackStack<HomeTabRoute>(inclusive = false)
        }
        val topLevelNavOptions =
            navOptions {
                // The !! requires the start destination to have a route; popUpTo keeps that
                // destination itself because inclusive defaults to false.
                popUpTo(navController.graph.findStartDestination().route!!) { saveState = false }
                launchSingleTop = true
                restoreState = false
            }
        // Routes are picked by ordinal, so the declaration order of PageKind decides which route
        // each tab opens; e.g. ordinal 1 opens SecondTabRoute whatever that entry is named.
        when (targetTopLevelDestination.ordinal) {
            0 -> navController.navigate(HomeTabRoute, topLevelNavOptions)
            1 -> navController.navigate(SecondTabRoute, topLevelNavOptions)
            2 -> navController.navigate(ThirdTabRoute, topLevelNavOptions)
            3 -> navController.navigate(FourthTabRoute, topLevelNavOptions)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // The tab switches the root graph, the deep-link router and the tabs' screens call by name.
    fun navigateToTopLevelHome() = navigateToTopLevelDestination(PageKind.Home)

    fun navigateToTopLevelVote() = navigateToTopLevelDestination(PageKind.Vote)

    fun navigateToTopLevelCommunity() = navigateToTopLevelDestination(PageKind.Community)

    fun navigateToTopLevelMyPage() = navigateToTopLevelDestination(PageKind.MyPage)
}
