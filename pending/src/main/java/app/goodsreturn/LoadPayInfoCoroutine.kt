package app.goodsreturn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.goods3.GoodsMainSource
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel
import kotlinx.coroutines.flow.update

/**
 * Copies the seller name, phone and address from getMallDetail into the form state once, on first
 * composition.
 */
@Composable
fun LoadPayInfoCoroutine(
    repository: GoodsMainSource,
    returnExchangeViewModel: GoodsReturnExchangeFormViewModel,
) {
    LaunchedEffect(Unit) {
        repository.getMallDetail().onSuccess { seller ->
            returnExchangeViewModel.returnFormState.update { state ->
                state.copy(
                    sellerName = seller.name,
                    sellerContact = seller.phone,
                    sellerAddress = seller.address
                )
            }
        }.onFailure {
            // On failure no seller field is written; resetState runs instead.
            GoodsReturnExchangeFormViewModel.resetState(returnExchangeViewModel)
        }
    }
}
