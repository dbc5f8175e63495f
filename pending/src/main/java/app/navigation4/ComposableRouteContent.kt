/*
 * Shows one of two screens inside an animated destination, picked once by the mode given at
 * construction. Every screen callback calls x() on the holder's navController.
 */
package app.navigation4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import checkout.GoodsNoticesScreen
import drarivik.DrariVikScreen

/** Content of two composable destinations, picked by [mode]. */
class ComposableRouteContent(
    private val mode: Int,
    private val navigator: NavControllerHolder,
) {
    @Composable
    fun AnimatedContentScope.renderContent(entry: NavBackStackEntry) =
        when (mode) {
            // Mode 0 picks GoodsNoticesScreen. Any other value, including negatives, falls to
            // DrariVikScreen, which takes only an accept callback.
            0 -> GoodsNoticesScreen(
                onAccept = { navigator.navController.x() },
                onBack = { navigator.navController.x() },
            )

            else -> DrariVikScreen(
                onAccept = { navigator.navController.x() },
            )
        }
}
