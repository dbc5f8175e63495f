package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import z5.i_2
import z5.x_2

internal class BackStackResolver(val navController: x_2) {
    @Composable
    fun rememberBackStackEntry(default: i_2): i_2 =
        remember(default) {
            // A thrown exception or a null lookup falls back to default, so the call always
            // returns an entry.
            runCatching {
                default.b.c
                    ?.let { navController.b.e(it.f.a) }
                    ?: default
            }.getOrDefault(default)
        }

    @Composable
    fun rememberCurrentBackStackEntry(default: i_2): i_2 =
        remember(navController, default) {
            runCatching { navController.b() ?: default }.getOrDefault(default)
        }
}
