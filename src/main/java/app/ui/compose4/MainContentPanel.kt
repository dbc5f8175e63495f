package app.ui.compose4

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import app.ads4.MainNavigator
import app.callbacks2.MainScreenContent
import app.compose.MainTopBarUiState

/**
 * The other version's main scaffold (RootGraphContent shows it): the main nav host above a bottom bar of the
 * navigator's top-level destinations. An item is selected when the current destination or one of its parents is its
 * tab, shows a badge when the user's state names it, and a tap switches to its tab. [collapsible] is the host's
 * top-bar flag the tabs get; [animate] is not read.
 */
@Composable
internal fun showContentPanel(
    navigator: MainNavigator,
    collapsible: Boolean,
    @Suppress("UNUSED_PARAMETER") animate: Boolean,
    state: MainTopBarUiState,
    onDeepLink: (String) -> Unit,
    confirmAdPass: () -> Unit,
    takeOfferwall: (String) -> Unit,
    showAppRating: () -> Unit,
    onBack: () -> Unit,
    innerContent: (String) -> Unit,
) {
    val badges by navigator.userState.collectAsStateWithLifecycle()
    val currentDestination = navigator.currentDestination
    Scaffold(
        bottomBar = {
            NavigationBar {
                for (destination in navigator.topLevelDestinations) {
                    val selected = currentDestination?.hierarchy?.any { it.hasRoute(destination.route) } == true
                    NavigationBarItem(
                        selected = selected,
                        onClick = { navigator.navigateToTopLevelDestination(destination) },
                        icon = {
                            BadgedBox(badge = { if (destination in badges) Badge() }) {
                                Icon(
                                    painterResource(if (selected) destination.selectedIcon else destination.unselectedIcon),
                                    contentDescription = null,
                                )
                            }
                        },
                        label = { Text(stringResource(destination.labelRes)) },
                    )
                }
            }
        },
    ) { padding ->
        MainScreenContent(
            navigator = navigator,
            modifier = Modifier.padding(padding),
            mainTopBarUiState = state,
            hasTopBar = collapsible,
            showAd = confirmAdPass,
            startOfferwall = takeOfferwall,
            handleLink = onDeepLink,
            requestAppRating = showAppRating,
            onAppQuit = onBack,
            handleError = { innerContent(it.message.orEmpty()) },
        )
    }
}
