/*
 * Compose content for the fragment. Inside AppTheme.Theme it shows TabContent with the view
 * model's tabs, collected with lifecycle awareness, and uses NavigateToStoreAction for store
 * clicks.
 */
package bradevex

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.AppTheme
import kr.landebex.solroro.feature.bradevex.SolroroFragment

class SolroroLogContent(private val fragment: SolroroFragment) {
    @Composable
    fun Content() {
        AppTheme.Theme {
            val viewModel = fragment.viewModel
            TabContent(
                items = viewModel.tabs.collectAsStateWithLifecycle().value,
                onStoreClick = NavigateToStoreAction(fragment)
            )
        }
    }
}
