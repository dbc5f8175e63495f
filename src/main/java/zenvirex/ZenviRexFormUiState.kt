/*
 * Holds everything the inquiry form shows: the loaded email and categories, the post fields, sheet
 * visibility, the sending flag, a one-shot event and queued errors. isInitialized and
 * isSubmittable are computed when each copy is built, and the getters below expose fields under
 * the screen's names.
 */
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
     * True only after both the email load and the category load have succeeded.
     */
    val isInitialized = isEmailInit && isCategoryInit

    /**
     * Email validity is stored as reported, while title and description validity come from the
     * validation extensions.
     */
    val isSubmittable = isValidEmail &&
        postFormUiState.category != null &&
        postFormUiState.isTitleValid &&
        postFormUiState.isDescriptionValid

    // The names the inquiry screen (app.inquiry2 InquiryScreen) reads.
    val projectTitle get() = projectName
    val inquiryInput get() = postFormUiState
    /**
     * False while a send is in flight, so the button cannot start a second one.
     */
    val isSendable get() = isSubmittable && !isSending
    /**
     * Null until SubmitInquiryJob sets the ScreenCallback event.
     */
    val sendResult get() = event as? ScreenCallback
    val isSkeleton get() = isSending
    /**
     * The picker is the category sheet, while bottomSheetShow below is the image picker sheet.
     */
    val pickerShow get() = showCategoryModalBottomSheet
    val bottomSheetShow get() = showImagePickerModalBottomSheet
}
