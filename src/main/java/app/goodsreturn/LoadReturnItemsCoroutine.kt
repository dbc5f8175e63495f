package app.goodsreturn

import app.domain.GoodsMainSource
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel
import kotlinx.coroutines.flow.update

/**
 * Fills the reason drop-down from the getMallShops result, one item per entry, passing type,
 * reason and detail reason in that order.
 */
suspend fun LoadReturnItemsCoroutine(
    repository: GoodsMainSource,
    returnExchangeViewModel: GoodsReturnExchangeFormViewModel,
) {
    // Runs once, at the view model's start; on success the reasons list is replaced, not appended to.
    repository.getMallShops().onSuccess { reasons ->
        returnExchangeViewModel._uiState.update { state ->
            state.copy(
                reasons = reasons
            )
        }
    }.onFailure {
        // On failure the reasons are left untouched and setState shows the network error instead.
        GoodsReturnExchangeFormViewModel.setState(returnExchangeViewModel)
    }
}
