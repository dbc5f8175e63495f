/*
 * Loads the replies to one comment of a qualaNia entry and holds the reply screen's state: a
 * scroll target, a mention target, a posting flag and a one-shot event. init starts the first
 * load. Apart from loadReplies, which fetches from the community repository, the methods only
 * rewrite fields of uiState.
 */
package kr.landebex.solroro.galnenor.open.ui.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import comment.Comment
import community.CommunityRepository
import commentsstate.RepliesUiState
import commentsstate.ReplyScrollIdle
import commentsstate.ReplyScrollTo
import dagger.hilt.android.lifecycle.HiltViewModel
import event.consumed
import event.triggered
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.QualaNiaRepository
import repositoryimpl.OpenFandingRepositoryImpl

@HiltViewModel
class QualaNiaRepliesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    userRepositoryImpl: OpenFandingRepositoryImpl,
    private val communityRepository: CommunityRepository,
) : ViewModel() {
    private val userRepository: QualaNiaRepository = userRepositoryImpl

    private val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L
    /**
     * A missing qualaNiaId or commentId falls back to -1L, and that value is still used for
     * getReplies.
     */
    private val commentId: Long = savedStateHandle["commentId"] ?: -1L

    /**
     * Starts with a default Comment(), an empty reply list, ReplyScrollIdle and a consumed event.
     * The positional arguments must follow RepliesUiState's constructor order.
     */
    val uiState: MutableStateFlow<RepliesUiState> = MutableStateFlow(
        RepliesUiState(
            Comment(),
            emptyList(),
            -1L,
            "",
            false,
            false,
            "",
            false,
            false,
            ReplyScrollIdle,
            consumed,
        )
    )

    val uiStateFlow: StateFlow<RepliesUiState> = uiState.asStateFlow()

    init {
        loadReplies()
    }

    fun setReplyIndex(index: Int) {
        // Also resets isPosting to false.
        uiState.update { it.copy(isPosting = false, replyIndex = ReplyScrollTo(index)) }
    }

    fun clearMention() {
        // Only sets the event to triggered. mentionTargetId and mentionNickName keep their values.
        uiState.update { it.copy(event = triggered) }
    }

    fun clearReplyState() {
        // Returns the scroll state to ReplyScrollIdle and changes nothing else.
        uiState.update { it.copy(replyIndex = ReplyScrollIdle) }
    }

    fun loadReplies() {
        // isLoading is set synchronously before the coroutine starts, so the UI sees loading at
        // once. Calling this again while a load is running starts a second fetch, and whichever
        // finishes last writes replies.
        uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            val replies = communityRepository.getReplies(qualaNiaId, commentId)
            uiState.update { it.copy(replies = replies, isLoading = false) }
        }
    }

    fun setMentionTarget(commentId: Long, mentionNickName: String) {
        // The commentId parameter shadows the property. The mention target is the argument given
        // here, not the comment whose replies are shown.
        uiState.update { it.copy(mentionTargetId = commentId, mentionNickName = mentionNickName) }
    }
}
