package kr.landebex.solroro.feature.community.home.postdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.stream.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import torrevel.TorreVelAction
import app.callback2.LoadCallback
import app.community2.Community
import app.community2.CommunityComment
import app.community2.CommunityPostDetail
import app.community2.CommunityRole
import javax.inject.Inject
import app.community.ui.IndexedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.ContentActivationRepository
import app.postdetail.CommentPageLoader
import app.postdetail.PostDetailListsRefresher
import app.postdetail.PostDetailState
import app.postdetail.PostStateLoader
import sk.CommunityRepository

@HiltViewModel
class CommunityPostsDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val contentActivationRepository: ContentActivationRepository,
    private val communityRepository: CommunityRepository,
    private val timeZoneProvider: SettingsRepository
) : ViewModel() {

    var isLoading = false
    var page = 0

    private val mutableErrorFlow = MutableLiveData<Throwable>()
    /**
     * Errors set within 100 ms of each other collapse into the last one, and nothing is delivered
     * until the LiveData is observed.
     */
    val errorFlow: LiveData<Throwable> = mutableErrorFlow.asFlow().debounce(100L).asLiveData()

    /**
     * A missing key falls back to 1; a key that is present but null throws.
     */
    private val communityId: Long = if (savedStateHandle.contains("communityId")) {
        savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
    } else {
        1L
    }

    /**
     * A missing key falls back to 2; a key that is present but null throws.
     */
    var postId: Long = if (savedStateHandle.contains("postId")) {
        savedStateHandle.get<Long>("postId")
            ?: throw IllegalArgumentException("Argument \"postId\" of type long does not support null values")
    } else {
        2L
    }

    /**
     * The default 103 is also the value that makes loadPost use CommentPageLoader.
     */
    private val fromHome: Int = if (savedStateHandle.contains("fromHome")) {
        savedStateHandle.get<Int>("fromHome")
            ?: throw IllegalArgumentException("Argument \"fromHome\" of type integer does not support null values")
    } else {
        103
    }

    var role = CommunityRole.None
    var postTitle: String = ""

    val mutableDetail = MutableLiveData<Community>()
    val detail: LiveData<Community> = mutableDetail

    val mutableCategory = MutableLiveData<CommunityPostDetail>()
    val category: LiveData<CommunityPostDetail> = mutableCategory

    val mutableAuthor = MutableLiveData(PostDetailState.None)
    val author: LiveData<PostDetailState> = mutableAuthor

    val mutableLikeState = MutableLiveData(TorreVelAction.None)
    val likeState: LiveData<TorreVelAction> = mutableLikeState

    val mutableMainSource = MutableStateFlow<List<CommunityComment>>(emptyList())
    val mutableRepliesSource = MutableStateFlow<List<CommunityComment>>(emptyList())

    /**
     * Main entries come first, then reply entries; upstream stops when nothing collects, and the
     * start value is an empty list.
     */
    val commentsFlow: StateFlow<List<CommunityComment>> = IndexedFlow(
        combine(mutableMainSource, mutableRepliesSource) { replies, comments ->
            arrayListOf(replies, comments).flatten()
        },
        14
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Reads false until the first value arrives from commentsFlow.
     */
    val baseState: StateFlow<Boolean> =
        IndexedFlow(commentsFlow, 15).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val mutableEvents = MutableLiveData<Unit>()
    val events: LiveData<Unit> = mutableEvents

    /**
     * These flows have no replay and no buffer: an emit with no collector is dropped, and with
     * collectors it waits until each has received the value.
     */
    val likeRequests = MutableSharedFlow<Unit>()
    val likeRequestsFlow: SharedFlow<Unit> = likeRequests.asSharedFlow()

    val deleteRequests = MutableSharedFlow<Unit>()
    val deleteRequestsFlow: SharedFlow<Unit> = deleteRequests.asSharedFlow()

    val reportRequests = MutableSharedFlow<Unit>()
    val reportRequestsFlow: SharedFlow<Unit> = reportRequests.asSharedFlow()

    val blockRequests = MutableSharedFlow<Unit>()
    val blockRequestsFlow: SharedFlow<Unit> = blockRequests.asSharedFlow()

    val commentRequests = MutableSharedFlow<Unit>()
    val commentRequestsFlow: SharedFlow<Unit> = commentRequests.asSharedFlow()

    init {
        val onError = LoadCallback(this, 3)
        // Loading starts on construction, before any view observes.
        viewModelScope.launch(block = PostStateLoader(this, communityId, onError, null))
    }

    /**
     * Removes the id from both lists; an unknown id leaves both unchanged.
     */
    fun removeItemById(id: Long) {
        mutableMainSource.update { list ->
            list.filterNot { it.commentId == id }
        }
        mutableRepliesSource.update { list ->
            list.filterNot { it.commentId == id }
        }
    }

    fun setError(error: Throwable) {
        mutableErrorFlow.value = error
    }

    fun loadPost() {
        when {
            // Only 103 takes this path; every other value refreshes both lists instead.
            fromHome == 103 -> {
                viewModelScope.launch(block = CommentPageLoader(this, communityId, postId, "", null))
            }

            else -> {
                viewModelScope.launch(block = PostDetailListsRefresher(this, communityId, postId, "", null))
            }
        }
    }

    fun replaceItem(item: CommunityComment) {
        // Swaps every entry with a matching commentId in both lists; a comment not found is not
        // appended.
        mutableMainSource.update { list ->
            list.map { if (it.commentId == item.commentId) item else it }
        }
        mutableRepliesSource.update { list ->
            list.map { if (it.commentId == item.commentId) item else it }
        }
    }

    companion object {
        /** Takes the title of the last reply, or an empty string when there is none. */
        @JvmStatic
        fun updateCurrentPostTitle(viewModel: CommunityPostsDetailViewModel) {
            viewModel.postTitle = viewModel.mutableRepliesSource.value.lastOrNull()?.postTitle.orEmpty()
        }
    }
}
