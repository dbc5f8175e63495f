/*
 * Renders the open galnenor nav host, starting at the "main" route, with the graph built by the
 * host fragment.
 */
package app.galnenor.open2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.navigation.NavHostController
import navhost.AppNavHost
import app.ui.theme.AppTheme

/**
 * Host content of the open galnenor main screen: the themed nav host.
 */
private class QualaNiaHostRoute(
    private val kind: Int,
    private val navController: NavHostController,
    private val host: QualaNiaMainFragment,
) {
    @Composable
    fun render() {
        when (kind) {
            // The interop connection lets nested scrolling inside Compose reach the surrounding
            // View hierarchy.
            0 -> AppNavHost(
                navController,
                "main",
                Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                builder = { host.buildNavGraph(this) },
            )

            else -> AppTheme {
                // Any kind other than 0 wraps the kind-0 rendering in AppTheme, so the themed and
                // unthemed hosts share one nav setup.
                QualaNiaHostRoute(0, navController, host).render()
            }
        }
    }
}
