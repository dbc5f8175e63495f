/*
 * Immutable screen state for writing a community post; its two derived flags are computed once
 * each time an instance, including each copy, is built.
 */
package app.community.postform

import community.Grade
import app.community.ui.isDescriptionValid
import app.community.ui.isTitleValid
import app.postform.PostFormUiState

data class CommunityWritePostFormUiState(
    val isInit: Boolean,
    val myGrade: Grade,
    val isNotice: Boolean,
    val isNoticeChecking: Boolean,
    val showCategoryModalBottomSheet: Boolean,
    val postFormUiState: PostFormUiState,
    val showImagePickerModalBottomSheet: Boolean,
    val isWriteRequesting: Boolean,
    val showNoticeLimitDialog: Boolean,
    val events: List<CommunityPostEvent>,
    val errors: List<AppError>,
) {

    val isManagerGrade = myGrade == Grade.Manager || myGrade == Grade.SubManager

    /**
     * A notice may skip the category, but the title and description must still be valid either
     * way.
     */
    val canPostNotice = (isNotice || postFormUiState.category != null)
            && postFormUiState.isTitleValid
            && postFormUiState.isDescriptionValid
}
