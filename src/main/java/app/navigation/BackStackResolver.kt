package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry as i_2
import androidx.navigation.NavController as x_2

internal class BackStackResolver(val navController: x_2) {
    @Composable
    fun rememberBackStackEntry(default: i_2): i_2 =
        remember(default) {
            // A thrown exception or a null lookup falls back to default, so the call always
            // returns an entry.
            runCatching {
                default.destination.parent
                    ?.let { navController.getBackStackEntry(it.id) }
                    ?: default
            }.getOrDefault(default)
        }

    @Composable
    fun rememberCurrentBackStackEntry(default: i_2): i_2 =
        remember(navController, default) {
            runCatching { navController.currentBackStackEntry ?: default }.getOrDefault(default)
        }
}
