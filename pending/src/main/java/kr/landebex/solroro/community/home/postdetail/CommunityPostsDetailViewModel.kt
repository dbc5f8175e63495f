/*
 * Holds the state of one post-detail screen: the post, its community and a merged comment list,
 * plus one-shot events that the fragment collects. init reads the route arguments from
 * SavedStateHandle and fetches the community once. refresh reloads the post through one of two
 * repository calls, chosen by fromHome. Comments live in two flows, written and loaded, which
 * comments combines. deleteComment and report edit both flows, so the merged list stays in line.
 * Failures from the community fetch and from refresh go through handleError into a debounced
 * errorState.
 */
package kr.landebex.solroro.community.home.postdetail

import account.AccountRepository
import accountdata.AccountRepositoryImpl
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import detail.CommentMode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.CommunityInfo
import model.CommunityPostDetailViewData
import model.LikeState
import model.ReportInfo
import repository.CommunityRepository2
import state.LoadState
import timezone.ITimeZone

@HiltViewModel
class CommunityPostsDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    accountRepositoryImpl: AccountRepositoryImpl?,
    val communityRepository: CommunityRepository2,
    val timeZoneProvider: ITimeZone
) : ViewModel() {

    var isLoading = false

    var page = 0

    /**
     * The injected implementation may be null, and so may this field.
     */
    val accountRepository: AccountRepository? = accountRepositoryImpl

    val _errorState: MutableLiveData<Throwable> = MutableLiveData()

    /**
     * Errors are debounced by 100 ms, so when several arrive within that window only the last one
     * reaches observers; the flow runs only while errorState has active observers.
     */
    val errorState: LiveData<Throwable> = _errorState.asFlow().debounce(100L).asLiveData()

    val communityId: Long

    var postId: Long

    val fromHome: Int

    init {
        // A key that is present but holds null throws. A missing key falls back to a fixed
        // default: 1, 2 and 103 for the three arguments.
        val communityIdArg: Long = if (savedStateHandle.contains("communityId")) {
            savedStateHandle.get<Long>("communityId")
                ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
        } else {
            1L
        }
        val postIdArg: Long = if (savedStateHandle.contains("postId")) {
            savedStateHandle.get<Long>("postId")
                ?: throw IllegalArgumentException("Argument \"postId\" of type long does not support null values")
        } else {
            2L
        }
        val fromHomeArg: Int = if (savedStateHandle.contains("fromHome")) {
            savedStateHandle.get<Int>("fromHome")
                ?: throw IllegalArgumentException("Argument \"fromHome\" of type integer does not support null values")
        } else {
            // Without a fromHome argument the value is 103, and with it refresh uses
            // getHomePostDetail.
            103
        }
        communityId = communityIdArg
        postId = postIdArg
        fromHome = fromHomeArg
    }

    var likeState: LikeState = LikeState.None

    // Paging key taken from the last loaded comment
    var cursor: String = ""

    val _community: MutableLiveData<CommunityInfo> = MutableLiveData()
    val community: LiveData<CommunityInfo> = _community

    val _postState: MutableLiveData<CommunityPostDetailViewData> = MutableLiveData()
    val postState: LiveData<CommunityPostDetailViewData> = _postState

    val _commentMode: MutableLiveData<CommentMode> = MutableLiveData(CommentMode.None)
    val commentMode: LiveData<CommentMode> = _commentMode

    val _loadState: MutableLiveData<LoadState> = MutableLiveData(LoadState.None)
    val loadState: LiveData<LoadState> = _loadState

    val writtenComments: MutableStateFlow<List<ReportInfo>> = MutableStateFlow(emptyList())
    val loadedComments: MutableStateFlow<List<ReportInfo>> = MutableStateFlow(emptyList())

    /**
     * Loaded comments come first and written ones after them, and distinctBy keeps the first entry
     * for each id. For example, loaded [1, 2] and written [2, 3] give [1, 2, 3], with 2 taken from
     * loaded. WhileSubscribed stops the combine once no collector remains.
     */
    val comments: StateFlow<List<ReportInfo>> =
        combine(writtenComments, loadedComments) { written, loaded -> loaded + written }
            .map { list -> list.distinctBy { it.id } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val hasComments: StateFlow<Boolean> =
        comments.map { it.isNotEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val _selectedComment: MutableLiveData<ReportInfo> = MutableLiveData()
    val selectedComment: LiveData<ReportInfo> = _selectedComment

    val _messageEvent: MutableSharedFlow<String> = MutableSharedFlow()
    val messageEvent: SharedFlow<String> = _messageEvent.asSharedFlow()

    val _postUpdatedEvent: MutableSharedFlow<ParcelableCommunityPostDetail> = MutableSharedFlow()
    val postUpdatedEvent: SharedFlow<ParcelableCommunityPostDetail> = _postUpdatedEvent.asSharedFlow()

    val _reportClickEvent: MutableSharedFlow<ReportInfo> = MutableSharedFlow()
    val reportClickEvent: SharedFlow<ReportInfo> = _reportClickEvent.asSharedFlow()

    val _likeClickEvent: MutableSharedFlow<LikeState> = MutableSharedFlow()
    val likeClickEvent: SharedFlow<LikeState> = _likeClickEvent.asSharedFlow()

    val _scrollToBottomEvent: MutableSharedFlow<Unit> = MutableSharedFlow()
    val scrollToBottomEvent: SharedFlow<Unit> = _scrollToBottomEvent.asSharedFlow()

    init {
        val onError: (Throwable) -> Unit = { handleError(it) }
        val communityId = communityId
        viewModelScope.launch {
            // Runs once for each view-model instance. On failure, community stays unset and the
            // subscription dialogs show empty names.
            runCatching { communityRepository.getCommunity(communityId) }
                .onSuccess { _community.value = it }
                .onFailure(onError)
        }
    }

    companion object {
        @JvmStatic
        fun updateCursor(model: CommunityPostsDetailViewModel) {
            // Takes the cursor of the last loaded comment. It falls back to an empty string when
            // nothing is loaded or that comment has no cursor.
            val cursor = model.loadedComments.value.lastOrNull()?.cursor
            model.cursor = cursor ?: ""
        }
    }

    fun deleteComment(commentId: Long) {
        // Both lists are filtered so the comment cannot come back into the merged list through the
        // other one.
        writtenComments.update { list -> list.filter { it.id != commentId } }
        loadedComments.update { list -> list.filter { it.id != commentId } }
    }

    fun refresh() {
        // Both branches write the result to postState, which the fragment observes to stop its
        // refresh spinner; failures go to errorState.
        if (fromHome == 103) {
            val communityId = communityId
            val postId = postId
            viewModelScope.launch {
                runCatching { communityRepository.getHomePostDetail(communityId, postId, "") }
                    .onSuccess { _postState.value = it }
                    .onFailure { handleError(it) }
            }
        } else {
            val communityId = communityId
            val postId = postId
            viewModelScope.launch {
                runCatching { communityRepository.getPostDetail(communityId, postId, "") }
                    .onSuccess { _postState.value = it }
                    .onFailure { handleError(it) }
            }
        }
    }

    fun report(comment: ReportInfo) {
        val commentId = comment.id
        // Replaces the comment by id in both lists; an id found in neither list changes nothing.
        writtenComments.update { list -> list.map { if (it.id == commentId) comment else it } }
        loadedComments.update { list -> list.map { if (it.id == commentId) comment else it } }
    }

    fun handleError(e: Throwable) {
        // postValue can be called from any thread. Values posted before the main thread handles
        // them are merged, so only the latest one survives.
        _errorState.postValue(e)
    }
}
