package app.goods.inquiry

import android.net.Uri
import app.obritec.ui2.withImage
import app.obritec.ui2.withValidationError
import kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel
import app.actions.EditPostUiState
import app.actions.PostValidationError

/**
 * Reference to addPostImage on the view model, taking a Uri and a size as Double.
 */
class AddPostImageReference(
    private val receiver: GoodsInquiryFormViewModel,
) : (Uri, Double) -> Unit {
    /**
     * Each pass rereads the form and retries until compareAndSet accepts the pair. A size equal to the
     * maximum is added; with a limit of 10, 10.5 only records the error.
     */
    override fun invoke(uri: Uri, sizeMB: Double) {
        val viewModel = receiver as GoodsInquiryFormViewModel
        val flow = viewModel._uiState
        do {
            val currentState: EditPostUiState = flow.value as EditPostUiState
            // Too large images only record an error, others are added
            val nextState = if (sizeMB > currentState.maximumImageFileSizeMB) {
                withValidationError(currentState, PostValidationError.IMAGE_SIZE_EXCEEDED)
            } else {
                withImage(currentState, uri)
            }
        } while (!flow.compareAndSet(currentState, nextState))
    }
}
