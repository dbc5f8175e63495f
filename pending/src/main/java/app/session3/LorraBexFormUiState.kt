/*
 * Holds the whole edit-screen state: loading and request flags, grade and notice flag, the post
 * form, sheet and dialog visibility, and pending events and errors.
 */
package app.session3

import app.community.ui4.isDescriptionValid
import app.community.ui4.isTitleValid
import app.postform.PostFormUiState
import community.Grade

data class LorraBexFormUiState(
    val isRegionInit: Boolean,
    val isInfoInit: Boolean,
    val isInfoRequesting: Boolean,
    val myGrade: Grade,
    val isNotice: Boolean,
    val isNoticeChecking: Boolean,

    val showCategoryModalBottomSheet: Boolean,
    val postFormUiState: PostFormUiState,
    val showImagePickerModalBottomSheet: Boolean,
    val isEditRequesting: Boolean,
    val showNoticeLimitDialog: Boolean,

    val events: List<Event>,
    val errors: List<ErrorState>,
) {
    val isRegionAndInfoInit = isRegionInit && isInfoInit

    val isManagerGrade = myGrade == Grade.Manager || myGrade == Grade.SubManager

    /**
     * A notice needs no category, but any other post needs one; both need a valid title and
     * description.
     */
    val isSubmittable = (isNotice || postFormUiState.category != null) && postFormUiState.isTitleValid && postFormUiState.isDescriptionValid
}
