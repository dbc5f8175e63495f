/*
 * Resets the view model's network error state to None by atomically updating its mutable UI state
 * flow, with copy leaving every other field unchanged.
 */
package offerwall.action

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.offerwall.OfferwallViewModel
import app.payment.ui.NetworkErrorState

class ClearNetworkErrorAction(
    private val model: OfferwallViewModel,
) : () -> Unit {
    override operator fun invoke() {
        model.mutableUiState.update {
            it.copy(
                networkErrorState = NetworkErrorState.None,
            )
        }
    }
}
