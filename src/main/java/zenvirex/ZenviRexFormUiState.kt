package zenvirex

import app.postform.PostFormUiState
import validation.isDescriptionValid
import validation.isTitleValid

internal data class ZenviRexFormUiState(
    val projectName: String,
    val orderNumber: String,
    val isEmailInit: Boolean,
    val email: String,
    val isValidEmail: Boolean,
    val isCategoryInit: Boolean,
    val categories: List<ZenviRexCategory>,
    val showCategoryModalBottomSheet: Boolean,
    val postFormUiState: PostFormUiState,
    val showImagePickerModalBottomSheet: Boolean,
    val isSending: Boolean,
    val event: ArtistDetailInfoSerializer,
    val errors: List<Throwable>,
) {
    /**
     * True only after both the email and the category loads succeed; either failure leaves it
     * false.
     */
    val isInitialized = isEmailInit && isCategoryInit

    /**
     * A chosen category is required alongside a valid email, title and description.
     */
    val isSubmittable = isValidEmail &&
        postFormUiState.category != null &&
        postFormUiState.isTitleValid &&
        postFormUiState.isDescriptionValid
}
