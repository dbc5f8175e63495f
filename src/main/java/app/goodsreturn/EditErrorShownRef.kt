package app.goodsreturn

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel

class EditErrorShownRef(
    private val viewModel: GoodsReturnExchangeFormViewModel
) : () -> Unit {

    override operator fun invoke() {
        // Atomic read-modify-write; drops the error that has just been shown.
        viewModel._uiState.update {  uiState ->
            uiState.copy(error = uiState.error.drop(1))
        }
    }

}
