/*
 * Finds navigation back stack entries for composables, remembers the result, and falls back to the
 * given default whenever the lookup yields null or throws.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

internal class BackStackResolver(val navController: NavController) {
    @Composable
    fun rememberBackStackEntry(default: NavBackStackEntry): NavBackStackEntry =
        remember(default) {
            runCatching {
                // Uses the entry of the parent graph. getBackStackEntry throws when that graph is
                // not on the stack, and runCatching turns this into the default.
                default.destination.parent
                    ?.let { navController.getBackStackEntry(it.id) }
                    ?: default
            }.getOrDefault(default)
        }

    @Composable
    fun rememberCurrentBackStackEntry(default: NavBackStackEntry): NavBackStackEntry =
        remember(navController, default) {
            runCatching { navController.currentBackStackEntry ?: default }.getOrDefault(default)
        }
}
