/*
 * Builds the main screen's navigation host. The back-stack resolver defaults to one remembered per
 * nav controller. The graph builder is remembered against every input it captures, and NavHost
 * then renders that graph over the navigator's controller, starting at the home tab route.
 */
package app.callbacks2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.ads4.MainNavigator
import app.compose.MainTopBarUiState
import app.hometab.HomeTabRoute
import app.navigation.BackStackResolver
import app.navigation.main.MainNavHostBuilder

/**
 * The main screen's nav host (ComposeUtils.MainScreenContent): the main graph over the navigator's controller, starting at the home tab.
 */
@Composable
internal fun MainScreenContent(
    navigator: MainNavigator,
    modifier: Modifier = Modifier,
    navState: BackStackResolver = remember(navigator.navController) { BackStackResolver(navigator.navController) },
    mainTopBarUiState: MainTopBarUiState,
    hasTopBar: Boolean,
    showAd: () -> Unit,
    startOfferwall: (String) -> Unit,
    handleLink: (String) -> Unit,
    requestAppRating: () -> Unit,
    onAppQuit: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val navController = navigator.navController
    // Every captured value is a remember key, so a new lambda or a new state from the caller
    // rebuilds the builder and NavHost receives a fresh graph. Dropping a key would leave the
    // builder holding stale values from an earlier composition.
    val navGraphBuilder =
        remember(
            navController,
            mainTopBarUiState,
            hasTopBar,
            handleLink,
            showAd,
            navigator,
            onAppQuit,
            handleError,
            requestAppRating,
            navState,
            startOfferwall,
        ) {
            MainNavHostBuilder(
                navController = navController,
                mainTopBarUiState = mainTopBarUiState,
                hasTopBar = hasTopBar,
                handleLink = handleLink,
                showAd = showAd,
                navigator = navigator,
                onAppQuit = onAppQuit,
                handleError = handleError,
                requestAppRating = requestAppRating,
                navState = navState,
                startOfferwall = startOfferwall,
            )
        }
    // startDestination is the HomeTabRoute value used as a type-safe route. The graph the builder
    // adds must therefore contain a destination for that route, or NavHost fails when it sets the
    // graph.
    NavHost(
        navController = navController,
        startDestination = HomeTabRoute,
        modifier = modifier,
        builder = navGraphBuilder,
    )
}
