package app.inquiry

import app.community.ui4.isDescriptionValid
import app.community.ui4.isTitleValid
import app.postform.PostFormUiState

/**
 * Immutable form state. The derived flags below are computed again on every copy.
 */
data class InquiryFormUiState(
    val isEmailInit: Boolean,
    val email: String,
    val isValidEmail: Boolean,
    val isCategoryInit: Boolean,
    val categories: List<Any?>,
    val showCategoryModalBottomSheet: Boolean,
    val postFormUiState: PostFormUiState,
    val showImagePickerModalBottomSheet: Boolean,
    val isSending: Boolean,
    val event: CurrencyType,
    val errors: List<Any?>,
) {
    /**
     * Only checks that email and categories were initialised; whether the content is valid is
     * decided by isSubmittable.
     */
    val isReadyToSubmit: Boolean = isEmailInit && isCategoryInit
    val isSubmittable: Boolean =
        isValidEmail && postFormUiState.category != null && isTitleValid(postFormUiState) && isDescriptionValid(postFormUiState)
}
