/*
 * Builds the hall of fame screen's Compose content in nested layers chosen by kind, each outer
 * layer rendering the next inner one. Any kind other than 0 to 2 passes the host MainActivity to
 * k_2.P and renders kind 2. Kind 2 provides the view model's time zone provider value as
 * SecondaryApiClients.client and renders kind 1. Kind 1 wraps kind 0 in AppTheme, and kind 0 hands
 * the view model and its callbacks to k_2.v, so starting from the outermost kind yields every
 * layer in that order.
 */
package galnenor.fame

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.CompositionLocalProvider
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameFragment
import app.cydeto.NavigationActionRef
import app.base.GalnenorLambda
import app.ui.theme.AppTheme
import app.ui.findNavHostController
import kotlin.jvm.internal.k_2
import app.image.SecondaryApiClients

internal class ComposeViewContent(
    private val fragment: HallOfFameFragment,
    private val composeView: ComposeView,
    private val kind: Int,
) {
    @Composable
    fun renderContent() {
        when (kind) {
            // Back navigates through the nav controller found from the hosting ComposeView. The
            // year pick goes to DialogCallbackReference kind 0, and the artist tap goes to
            // ValueReference kind 2.
            0 -> k_2.v(
                viewModel = fragment.viewModel,
                onBack = NavigationActionRef(findNavHostController(composeView), 4),
                onPickYear = DialogCallbackReference(fragment, 0),
                onPickTypedFame = GalnenorLambda(fragment, 14),
                onNavigateArtist = ValueReference(fragment, 2),
            )
            1 -> AppTheme.Theme { ComposeViewContent(fragment, composeView, 0).renderContent() }
            2 -> CompositionLocalProvider(
                SecondaryApiClients.client provides fragment.viewModel.timeZoneProvider.get(),
            ) { ComposeViewContent(fragment, composeView, 1).renderContent() }
            else -> k_2.P(fragment.requireActivity() as MainActivity) {
                ComposeViewContent(fragment, composeView, 2).renderContent()
            }
        }
    }
}
