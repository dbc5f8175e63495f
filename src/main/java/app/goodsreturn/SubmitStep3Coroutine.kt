package app.goodsreturn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.goods.myorder.SharedGoodsMyOrderUiState
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel
import app.network.goods.ErcType

/**
 * Forwards the order number, ordered goods id and pick-up info to the step 3 view model that
 * matches the form type; without an ordered item nothing is sent.
 */
@Composable
fun SubmitStep3Coroutine(
    returnStep3ViewModel: GoodsReturnFormStep3ViewModel,
    exchangeStep3ViewModel: GoodsExchangeFormStep3ViewModel,
    navVM: State<GoodsReturnExchangeFormUiState>,
    navResultVM: State<SharedGoodsMyOrderUiState>,
) {
    // Keyed on Unit, so it runs once on first composition and reads the states then; later changes
    // are not re-sent.
    LaunchedEffect(Unit) {
        val item = navResultVM.value.orderedGoods?.id?.toString() ?: return@LaunchedEffect
        // Hands the order data to the step 3 view model of the selected tab.
        when (navVM.value.type) {
            ErcType.Return -> {
                returnStep3ViewModel.updatePickUpInfo(
                    navResultVM.value.orderId,
                    item,
                    navResultVM.value.pickUpInfo,
                )
            }
            // Passes the same three values as the return branch; only the receiving view model
            // differs.
            ErcType.Exchange -> {
                exchangeStep3ViewModel.updatePickUpInfo(
                    navResultVM.value.orderId,
                    item,
                    navResultVM.value.pickUpInfo,
                )
            }
        }
    }
}
