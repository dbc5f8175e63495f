/*
 * Loads an existing post for editing and copies its writer grade, notice flag, category, title,
 * content and image URIs into the shared form state. The isInfoRequesting flag brackets the
 * request, and a failure goes to onError without touching the form.
 */
package app.session3

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.community.postform.CommunityPostFormCategory
import app.ui.event.categoryStringRes
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SessionViewModel.loadEditPostForm() = viewModelScope.launch {
    stateHolder.update { it.copy(isInfoRequesting = true) }
    repository.getPostDetail(
        userId = userId,
        sessionId = userName,
        isEdit = true,
        isAdmin = false
    ).onFailure(::onError).onSuccess { detail ->
        stateHolder.update {
            // A notice post keeps a null category; any other post gets its type and that type's
            // label resource.
            it.copy(
                isInfoInit = true,
                myGrade = detail.writerGrade,
                isNotice = detail.isNotice,
                postFormUiState = it.postFormUiState.copy(
                    category = if (detail.isNotice) null else CommunityPostFormCategory(detail.postType, detail.postType.categoryStringRes()),
                    title = detail.title,
                    content = detail.content,
                    imageUris = detail.images.map { image -> Uri.parse(image.imageUrl) }
                )
            )
        }
    }
    // The flag is cleared after either outcome, because onFailure and onSuccess only run callbacks
    // and do not end the coroutine early.
    stateHolder.update { it.copy(isInfoRequesting = false) }
}
