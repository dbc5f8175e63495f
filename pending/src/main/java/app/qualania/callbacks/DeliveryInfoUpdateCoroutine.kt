/*
 * Fetches policies through settings cast to QualaNiaRepository and, on success, stores the result
 * as addressSearchWebUrl. On failure it calls resetState instead.
 */
package app.qualania.callbacks

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.UpdateDeliveryInfoViewModel
import ads3.QualaNiaRepository

/**
 * Loads the address search page URL into the delivery info state.
 */
internal suspend fun deliveryInfoUpdateCoroutine(viewModel: UpdateDeliveryInfoViewModel) {
    val result = (viewModel.settings as QualaNiaRepository).fetchPolicies()
    if (result.exceptionOrNull() != null) {
        UpdateDeliveryInfoViewModel.resetState(viewModel)
    }
    if (result.isSuccess) {
        val policies = result.getOrThrow()
        // update applies the copy against the latest state, so fields changed in the meantime are
        // kept.
        viewModel.mutableState.update {
            it.copy(
                addressSearchWebUrl = policies
            )
        }
    }
}
