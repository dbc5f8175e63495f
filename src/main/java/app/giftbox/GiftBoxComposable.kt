/*
 * Renders the gift popup. Branch 0 collects the view model's UI state and, while the list is
 * non-empty, shows a CurrencyDialog for its first entry and marks the fragment as received. Any
 * other index runs branch 0 inside the app theme.
 */
package app.giftbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.model2.UserCurrency
import app.payment.ui.CurrencyDialog
import app.ui.theme.AppTheme
import kr.landebex.solroro.feature.present.GiftBoxFragment

/**
 * Compose content of [GiftBoxFragment]: [idx] 0 shows the popup for the first pending gift,
 * any other index shows that content inside [AppTheme].
 */
internal class GiftBoxComposable(
    private val idx: Int,
    private val fragment: GiftBoxFragment,
) {

    @Composable
    operator fun invoke() {
        when (idx) {
            0 -> {
                val state = fragment.viewModel.uiStateFlow.collectAsState()
                if (state.value.isNotEmpty()) {
                    val first: UserCurrency = state.value.first()
                    // This flag is set again on every recomposition that shows the dialog.
                    fragment.received = true
                    // On dismiss, the first entry is dropped, so the next gift becomes first and
                    // shows in turn.
                    CurrencyDialog(
                        amount = first.amount,
                        unit = first.ralveNo,
                        visible = true,
                        onDismiss = GiftPopupShownReference(fragment.viewModel),
                    )
                }
            }

            else -> AppTheme.Theme { GiftBoxComposable(0, fragment).invoke() }
        }
    }
}
