/*
 * Checks whether a community post may be opened and exposes the outcome as a read-only StateFlow.
 * checkPostState sets a checking flag and queries the repository in viewModelScope. It then calls
 * the caller's callback, or records a dialog flag, a PostDeleted event or an error, and finally
 * clears the flag.
 */
package app.community8

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Forbidden as CommunityBannedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import app.community.mapping.CommunityRepository

class CommunityPostViewModel(
    private val accessChecker: CommunityRepository
) : ViewModel() {
    private val mutableState = MutableStateFlow(CommunityPostStateUiState(
        isPostAccessChecking = false,
        showDeletedPostDialog = false,
        showCommunityBannedDialog = false,
        events = emptyList(),
        errors = emptyList()
    ))
    val state = mutableState.asStateFlow()

    fun checkPostState(
        communityId: String,
        postId: String,
        onPostStateChecked: (communityId: String, postId: String) -> Unit
    ) {
        val currentState = mutableState.value
        // Ignores the call while an earlier check is still pending, so only one request runs at a
        // time.
        if (currentState.isPostAccessChecking) return
        mutableState.update {
            it.copy(isPostAccessChecking = true)
        }
        viewModelScope.launch {
            accessChecker.getCommunityPostAccess(communityId, postId)
                .onFailure { error ->
                    if (error is CommunityBannedException) {
                        // 커뮤니티 차단 처리
                        mutableState.update { it.copy(
                            showCommunityBannedDialog = true
                        ) }
                    } else {
                        Timber.e(error)
                        // A CancellationException is logged but kept out of errors, so a cancelled
                        // request shows no error.
                        if (error !is CancellationException) {
                            mutableState.update { state -> state.copy(
                                errors = state.errors + error
                            ) }
                        }
                    }
                }
                .onSuccess { accessibilityInfo ->
                    // 커뮤니티가 접근 가능하고 게시글이 보이는 경우에만 콜백 호출
                    if (accessibilityInfo.isCommunityAccessible && accessibilityInfo.isPostAccessible) {
                        onPostStateChecked(communityId, postId)
                    } else {
                        // If either access flag is false, the post is treated as deleted.
                        mutableState.update { state -> state.copy(
                            events = state.events + PostDeleted(postId),
                            showDeletedPostDialog = true
                        ) }
                    }
                }
            // This runs after both result branches, so the flag is cleared after any returned
            // result and later checks can proceed.
            mutableState.update {
                it.copy(isPostAccessChecking = false)
            }
        }
    }

}
