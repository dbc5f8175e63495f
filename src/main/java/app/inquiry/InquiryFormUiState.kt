package app.inquiry

import app.model2.InquiryCategory
import app.postform.PostFormUiState
import validation.isDescriptionValid
import validation.isTitleValid

/**
 * Immutable form state. The derived flags below are computed again on every copy.
 */
data class InquiryFormUiState(
    val isEmailInit: Boolean = false,
    val email: String = "",
    val isValidEmail: Boolean = false,
    val isCategoryInit: Boolean = false,
    val categories: List<InquiryCategory> = emptyList(),
    val showCategoryModalBottomSheet: Boolean = false,
    val postFormUiState: PostFormUiState,
    val showImagePickerModalBottomSheet: Boolean = false,
    val isSending: Boolean = false,
    val event: AnimateEffect = AnimateEffect.none,
    val errors: List<Throwable> = emptyList(),
) {
    /**
     * Only checks that email and categories were initialised; whether the content is valid is
     * decided by isSubmittable.
     */
    val isReadyToSubmit: Boolean = isEmailInit && isCategoryInit
    val isSubmittable: Boolean =
        isValidEmail && postFormUiState.category != null && postFormUiState.isTitleValid && postFormUiState.isDescriptionValid
}

/**
 * The form's one-off events, under StateViewModel's names: none; the picture picker opened (the typed content and pictures are
 * kept) and closed (they are put back); the inquiry was sent; a send was asked for.
 */
enum class AnimateEffect { none, itemPickerBottomSheet, itemPicker, firstDaySelector, save }
