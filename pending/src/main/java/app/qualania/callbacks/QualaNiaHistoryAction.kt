/*
 * Zero-argument callback for the history screen. Type 0 asks the view model to reload its data,
 * and any other type marks the shared UI state with a network error.
 */
package app.qualania.callbacks

import app.errorstate.ErrorMessageProvider
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel

class QualaNiaHistoryAction(
    private val viewModel: MyQualaNiaHistoryViewModel,
    private val type: Int,
) : () -> Unit {
    /**
     * Both branches call perform, which is where the switch on type takes effect.
     */
    override fun invoke() =
        when (type) {
            0 -> perform()
            else -> perform()
        }

    fun perform(): Unit =
        when (type) {
            0 -> {
                viewModel.loadData()
            }

            else -> {
                viewModel._uiState.update { it.copy(networkErrorState = ErrorMessageProvider.Network) }
            }
        }
}
