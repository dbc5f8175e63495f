/*
 * Holds the comment list for one post and the input and event streams the comment screen reads. At
 * construction it reads communityId, postId and myGrade from SavedStateHandle, throwing
 * IllegalArgumentException when any of them is missing or null, and then fetches at once.
 * _commentList and _replyList are concatenated into combinedComments. fetchComments replaces
 * _replyList, while removeComment and updateComment edit both lists by id. Typed text comes in
 * through inputSignal and goes out debounced, and errors and deleted-target notices go out through
 * shared flows.
 */
package kr.landebex.solroro.community.home.postdetail.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import datasource.CommentDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.CommunityComment
import repository.CommunityRepository
import timezone.TimeZoneProvider

@HiltViewModel
class CommunityCommentViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        private val commentSource: CommentDataSource,
        val communityRepository: CommunityRepository,
        val timeZoneProvider: TimeZoneProvider,
    ) : ViewModel() {
        val inputSignal = MutableLiveData<String>()
        // Only a value that stays unchanged for 100 ms passes. asLiveData collects only while the
        // LiveData has an active observer.
        val debouncedInput: LiveData<String> =
            inputSignal.asFlow()
                .debounce(100L)
                .asLiveData()

        private val communityId: Long
        private val postId: Long

        init {
            // contains is checked before get, so a missing key and a stored null raise different
            // messages.
            if (!savedStateHandle.contains("communityId")) {
                throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
            }
            val communityIdArg =
                savedStateHandle.get<Long>("communityId")
                    ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
            if (!savedStateHandle.contains("postId")) {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            val postIdArg =
                savedStateHandle.get<Long>("postId")
                    ?: throw IllegalArgumentException("Argument \"postId\" of type long does not support null values")
            if (!savedStateHandle.contains("myGrade")) {
                throw IllegalArgumentException("Required argument \"myGrade\" is missing and does not have an android:defaultValue")
            }
            // myGrade is only validated here, not kept
            savedStateHandle.get<Int>("myGrade")
                ?: throw IllegalArgumentException("Argument \"myGrade\" of type integer does not support null values")
            communityId = communityIdArg
            postId = postIdArg
        }

        // Set to the last reply's replyNickname each time combinedComments emits; it becomes ""
        // when there are no replies or that nickname is null.
        var writerNickname: String = ""

        private val _commentList = MutableStateFlow<List<CommunityComment>>(emptyList())

        private val _replyList = MutableStateFlow<List<CommunityComment>>(emptyList())

        // Comments come before replies, and a change to either list emits the concatenation. The
        // value is emptyList until the first emission, and the onEach step runs only while a
        // collector is active.
        val combinedComments: StateFlow<List<CommunityComment>> =
            combine(_commentList, _replyList) { comments, replies -> comments + replies }
                .onEach { updateWriterNickname() }
                .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(),
                    emptyList(),
                )

        private val _textInput = MutableLiveData("")
        val commentText: LiveData<String> = _textInput

        private val commentEvents = MutableSharedFlow<String>()
        val commentEventFlow: SharedFlow<String> = commentEvents.asSharedFlow()

        // Public and mutable so the fragment's delete callback can emit a failure message into it.
        val _uiEvents = MutableSharedFlow<String>()
        val uiEventFlow: SharedFlow<String> = _uiEvents.asSharedFlow()

        // This init runs after the flow properties above are initialised, because Kotlin runs
        // initialisers in declaration order; placed earlier, fetchComments would meet null flows.
        init {
            fetchComments()
        }

        private fun updateWriterNickname() {
            val lastReply = _replyList.value.lastOrNull()
            writerNickname = lastReply?.replyNickname ?: ""
        }

        // Every entry with the id is dropped from both lists. An unknown id produces lists equal
        // to the old ones, and StateFlow does not emit for equal values.
        fun removeComment(commentId: Long) {
            _commentList.update { comments ->
                comments.filterNot { comment -> comment.id == commentId }
            }
            _replyList.update { comments ->
                comments.filterNot { comment -> comment.id == commentId }
            }
        }

        // Every entry with a matching id in either list is replaced. If no id matches, the content
        // stays the same.
        fun updateComment(updatedComment: CommunityComment) {
            _commentList.update { comments ->
                comments.map { comment ->
                    if (comment.id == updatedComment.id) updatedComment else comment
                }
            }
            _replyList.update { replies ->
                replies.map { reply ->
                    if (reply.id == updatedComment.id) updatedComment else reply
                }
            }
        }

        fun fetchComments() {
            // Each call launches its own coroutine, so with overlapping calls the last to finish
            // sets _replyList. Success replaces the whole reply list and leaves _commentList
            // untouched. Failure emits the error message, or "" if it has none.
            viewModelScope.launch {
                runCatching { communityRepository.getComments(communityId, postId, "") }
                    .onSuccess { comments -> _replyList.value = comments }
                    .onFailure { error -> _uiEvents.emit(error.message.orEmpty()) }
            }
        }
    }
