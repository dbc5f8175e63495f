package app.goodsreturn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.goods.myorder.SharedGoodsMyOrderUiState
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.ReturnExchangeType

/**
 * Forwards the order number, ordered goods id and pick-up info to the step 3 view model that
 * matches the form type; other types send nothing.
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
        // Hands the order data to the step 3 view model of the selected tab.
        when (navVM.value.type) {
            ReturnExchangeType.RETURN -> {
                returnStep3ViewModel.updatePickUpInfo(
                    kotlin.jvm.internal.k_2.i0(navResultVM).orderNumber,
                    navResultVM.value.orderedGoods.id,
                    navResultVM.value.pickUpInfo,
                )
            }
            // Passes the same three values as the return branch; only the receiving view model
            // differs.
            ReturnExchangeType.EXCHANGE -> {
                exchangeStep3ViewModel.updatePickUpInfo(
                    kotlin.jvm.internal.k_2.i0(navResultVM).orderNumber,
                    navResultVM.value.orderedGoods.id,
                    navResultVM.value.pickUpInfo,
                )
            }
            else -> Unit
        }
    }
}
