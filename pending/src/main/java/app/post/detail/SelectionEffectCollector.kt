/*
 * Turns the oldest payment error in the observed state into a callback. RegisterSelectionError
 * calls onNoSelection, and WebPaymentNavigation calls onSelected with its htmlData.
 */
package app.post.detail

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class SelectionEffectCollector(
    private val viewModel: PaymentViewModel,
    private val onNoSelection: () -> Unit,
    private val onSelected: (String) -> Unit,
    private val stateHolder: State<PunchProjectPaymentUiState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val firstError = stateHolder.value.errors.first()) {
            PunchProjectPaymentError.RegisterSelectionError -> {
                // Each branch dismisses the error before calling out, so the error is already gone
                // from state when the callback runs.
                viewModel.dismissFirstError()
                onNoSelection()
            }
            is WebPaymentNavigation -> {
                viewModel.dismissFirstError()
                onSelected(firstError.htmlData)
            }
        }
    }
}
