/*
 * Renders the screen for a navigation destination, chosen by kind: kind 0 shows the web view
 * screen and any other value shows the light box screen. Both paths resolve a back stack entry
 * through BackStackEntryResolver. They then scope a Hilt view model to that entry and pass a
 * NavCallback on the same NavHost as the back action. The invoke operator lets an instance be
 * called directly with the animation scope and the entry.
 */
package app.nav.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import kr.landebex.solroro.ui.lightbox.LightBoxViewModel
import kr.landebex.solroro.ui.webview.WebViewViewModel
import app.payment.ui.webViewScreen
import app.ui.navigation.BackStackEntryResolver
import app.util.AppUtils

/**
 * 클래스가 이용하는 기능: BackStackEntryResolver, LightBoxScreen,
 *                  LightBoxViewModel, NavCallback, WebViewViewModel,
 *                  getCurrentBackStackEntry, hiltViewModel, invoke,
 *                  showScreen, webViewScreen
 */
class ScreenComposable(
    private val viewModelProvider: BackStackEntryResolver,
    private val navigator: NavHost,
    private val kind: Int,
) {

    @Composable
    fun showScreen(screen: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // The resolved entry, not the raw one, decides which view model instance
                // hiltViewModel returns or creates.
                val currentEntry = viewModelProvider.getCurrentBackStackEntry(entry)
                webViewScreen(
                    viewModel = hiltViewModel<WebViewViewModel>(currentEntry),
                    onBack = NavCallback(navigator, 0),
                )
            }
            else -> {
                val currentEntry = viewModelProvider.getCurrentBackStackEntry(entry)
                AppUtils.LightBoxScreen(
                    viewModel = hiltViewModel<LightBoxViewModel>(currentEntry),
                    onBack = NavCallback(navigator, 1),
                )
            }
        }
    }

    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        showScreen(p1, p2)
    }
}
