package app.goodsreturn

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel

class EditErrorShownRef(
    private val viewModel: GoodsReturnExchangeFormViewModel
) : () -> Unit {

    override operator fun invoke() {
        // Atomic read-modify-write; keeps only the first element of error and drops the rest.
        viewModel.uiState.update {  uiState ->
            uiState.copy(error = uiState.error.take(1))
        }
    }

}
