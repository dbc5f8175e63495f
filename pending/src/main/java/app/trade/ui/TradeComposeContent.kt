/*
 * Builds the exchange screen's Compose content as a chain chosen by kind. Kind 2 calls P with the
 * hosting activity and renders kind 1. Kind 1 renders kind 0 inside AppTheme. Kind 0 sets the
 * dispose strategy and shows ViewFinder with back and click actions. Each step creates a new
 * instance that shares the same view and fragment.
 */
package app.trade.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.compose.ViewStrategies
import app.ui.theme.AppTheme
import app.trade.screen.ViewFinder
import kotlin.jvm.internal.P
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.bradevex.trade.CurrencyExchangeFragment

class TradeComposeContent(
    private val composeView: ComposeView,
    private val fragment: CurrencyExchangeFragment,
    private val kind: Int
) {

    /**
     * This constructor starts the chain at kind 2, so the chain runs 2, then 1, then 0.
     */
    constructor(fragment: CurrencyExchangeFragment, view: ComposeView) : this(view, fragment, 2)

    @Composable
    fun renderContent() {
        when (kind) {

            0 -> {
                composeView.setViewCompositionStrategy(ViewStrategies.disposeOnDestroy)
                // Keying remember on fragment keeps both action objects stable across
                // recompositions until the fragment changes.
                ViewFinder(
                    onBack = remember(fragment) { TradeFragmentAction(fragment, 0) },
                    onClick = remember(fragment) { TradeFragmentAction(fragment, 1) }
                )
            }

            1 -> {
                AppTheme {
                    TradeComposeContent(composeView, fragment, 0).renderContent()
                }
            }

            else -> {
                // The cast throws if the hosting activity is not a MainActivity.
                val activity = fragment.requireActivity() as MainActivity
                P(activity) {
                    TradeComposeContent(composeView, fragment, 1).renderContent()
                }
            }
        }
    }
}
