package app.goodsreturn

import app.domain.GoodsMainSource
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel
import kotlinx.coroutines.flow.update

/**
 * Copies the seller name, phone and address from getMallDetail into the form state once, at the view
 * model's start.
 */
suspend fun LoadPayInfoCoroutine(
    repository: GoodsMainSource,
    returnExchangeViewModel: GoodsReturnExchangeFormViewModel,
) {
    repository.getMallDetail().onSuccess { seller ->
        returnExchangeViewModel._uiState.update { state ->
            state.copy(
                sellerName = seller.name,
                sellerContact = seller.phone,
                sellerAddress = seller.address
            )
        }
    }.onFailure {
        // On failure no seller field is written; setState shows the network error instead.
        GoodsReturnExchangeFormViewModel.setState(returnExchangeViewModel)
    }
}
