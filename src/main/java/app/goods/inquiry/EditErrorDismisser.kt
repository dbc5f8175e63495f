package app.goods.inquiry

import app.actions.copy
import kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel

/**
 * Assumes the first entry of error is the one on screen; an empty list stays empty.
 */
class EditErrorDismisser(private val model: GoodsInquiryFormViewModel) : () -> Unit {
    override fun invoke() {
        val uiState = model._uiState
        while (true) {
            val oldState = uiState.value
            // Drops the error that has just been shown
            val newState = oldState.copy(error = oldState.error.drop(1))
            if (uiState.compareAndSet(oldState, newState)) {
                break
            }
        }
    }
}
