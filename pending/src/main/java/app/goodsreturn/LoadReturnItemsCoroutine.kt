package app.goodsreturn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.goods3.GoodsMainSource
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.ExchangeReturnReasonDropDownMenuItem
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel
import kotlinx.coroutines.flow.update

/**
 * Fills the reason drop-down from the getMallShops result, one item per entry, passing type,
 * reason and detail reason in that order.
 */
@Composable
fun LoadReturnItemsCoroutine(
    repository: GoodsMainSource,
    returnExchangeViewModel: GoodsReturnExchangeFormViewModel,
) {
    // Runs once on first composition; on success the reasons list is replaced, not appended to.
    LaunchedEffect(Unit) {
        repository.getMallShops().onSuccess { reasons ->
            returnExchangeViewModel.returnFormState.update { state ->
                state.copy(
                    reasons = reasons.map { reason ->
                        ExchangeReturnReasonDropDownMenuItem(
                            reason.type,
                            reason.reason,
                            reason.detailReason,
                        )
                    }
                )
            }
        }.onFailure {
            // On failure the reasons are left untouched and resetState runs instead.
            GoodsReturnExchangeFormViewModel.resetState(returnExchangeViewModel)
        }
    }
}
