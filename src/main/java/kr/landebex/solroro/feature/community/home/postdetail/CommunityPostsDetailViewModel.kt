/*
 * Holds the state of one post screen: the post, its community, the comments and several one-shot
 * request streams. The ids come from saved navigation arguments, and loader jobs launched in
 * viewModelScope fill the state. Comments live in two StateFlow lists that commentsFlow merges and
 * de-duplicates by id; removeItemById and replaceItem change both lists, so the merged list stays
 * in step. Each server call shown here runs in a coroutine and, on failure, calls setError, which
 * feeds a debounced error LiveData.
 */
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
import app.callback2.CallbackAdapter
import app.community2.Community
import app.community2.CommunityComment
import app.community2.CommunityPostDetail
import network.community.model.MemberGrade
import javax.inject.Inject
import kr.landebex.solroro.model.ImageNVideo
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
import app.repository.ContentActivationRepository
import app.postdetail.CommentPageLoader
import app.postdetail.PostDetailListsRefresher
import app.postdetail.PostDetailState
import app.postdetail.PostStateLoader
import app.community3.CommunityRepositoryImpl
import network.community.model.JoinStatus

@HiltViewModel
class CommunityPostsDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val contentActivationRepository: ContentActivationRepository,
    val communityRepository: CommunityRepositoryImpl,
    val timeZoneProvider: SettingsRepository
) : ViewModel() {

    /**
     * Paging state that code outside this class reads and writes; the fragment clears isLoading in
     * onViewCreated.
     */
    var isLoading = false
    var page = 0

    private val mutableErrorFlow = MutableLiveData<Throwable>()
    /**
     * Errors pass through a 100 ms debounce. When several setError calls land within 100 ms, only
     * the last one reaches observers.
     */
    val errorFlow: LiveData<Throwable> = mutableErrorFlow.asFlow().debounce(100L).asLiveData()

    /**
     * A key that is present must hold a non-null Long, or construction throws
     * IllegalArgumentException; a missing key gives 1. postId and fromHome follow the same rule
     * with 2 and 103.
     */
    val communityId: Long = if (savedStateHandle.contains("communityId")) {
        savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
    } else {
        1L
    }

    var postId: Long = if (savedStateHandle.contains("postId")) {
        savedStateHandle.get<Long>("postId")
            ?: throw IllegalArgumentException("Argument \"postId\" of type long does not support null values")
    } else {
        2L
    }

    /**
     * 103 is also the value loadPost tests, so a missing argument takes the CommentPageLoader
     * path.
     */
    val fromHome: Int = if (savedStateHandle.contains("fromHome")) {
        savedStateHandle.get<Int>("fromHome")
            ?: throw IllegalArgumentException("Argument \"fromHome\" of type integer does not support null values")
    } else {
        103
    }

    /**
     * Stays None until a loader sets it; deletePost reads it to choose the manager route.
     */
    var role = MemberGrade.None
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
     * Main entries come first, then replies, and distinctBy keeps the first copy of each id. For
     * example, main [1, 2] and replies [2, 3] give [1, 2, 3], with comment 2 taken from the main
     * list. With WhileSubscribed the upstream stops when nothing collects, and the last list is
     * kept.
     */
    val commentsFlow: StateFlow<List<CommunityComment>> = combine(mutableMainSource, mutableRepliesSource) { replies, comments ->
            arrayListOf(replies, comments).flatten()
        }.map { list -> list.distinctBy { it.id } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * True once the merged list holds at least one comment; it starts as false.
     */
    val baseState: StateFlow<Boolean> =
        commentsFlow.map { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val mutableEvents = MutableLiveData<List<ImageNVideo>>()
    val events: LiveData<List<ImageNVideo>> = mutableEvents

    /**
     * These MutableSharedFlows have no replay or buffer. With collectors, emit suspends until each
     * one takes the value; with none, the value is lost.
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
        val onError = CallbackAdapter(this, 3)
        // Runs as soon as the model is built, before any view observes it, and gets a
        // CallbackAdapter over this model as onError.
        viewModelScope.launch { PostStateLoader(this@CommunityPostsDetailViewModel, communityId, onError) }
    }

    /**
     * Filters both lists, since a comment may sit in either; an unknown id leaves both unchanged.
     */
    fun removeItemById(id: Long) {
        mutableMainSource.update { list ->
            list.filterNot { it.id == id }
        }
        mutableRepliesSource.update { list ->
            list.filterNot { it.id == id }
        }
    }

    /** Reports this post for [reason] (communities/{id}/posts/{postId}/report); once sent, the post is read again and [onReported] runs. */
    fun reportPost(reason: app.model.ReportReason, onReported: () -> Unit) {
        viewModelScope.launch {
            // ReportType is looked up by the reason's enum name. If no ReportType has that name,
            // valueOf throws, and runCatching routes that to setError like a failed request.
            runCatching { communityRepository.repository.uploadFile(communityId, postId, reason.name, network.model.ReportType.valueOf(reason.name)) }
                .onSuccess { loadPost(); onReported() }
                .onFailure { setError(it) }
        }
    }

    /** Reports [comment] for [reason] (communities/{c}/{p}/replies/{r}/report, BookmarkToggleJob's report): it leaves the lists, then [onReported]. */
    fun reportComment(comment: CommunityComment, reason: app.model.ReportReason, onReported: () -> Unit) {
        viewModelScope.launch {
            // On success only this comment is removed locally; the post is not reloaded.
            runCatching { communityRepository.repository.uploadImage(communityId, postId, comment.id, reason.name, network.model.ReportType.valueOf(reason.name)) }
                .onSuccess { removeItemById(comment.id); onReported() }
                .onFailure { setError(it) }
        }
    }

    /**
     * LiveData.value must be set on the main thread; the callers here run in viewModelScope, whose
     * dispatcher is the main one.
     */
    fun setError(error: Throwable) {
        mutableErrorFlow.value = error
    }

    fun loadPost() {
        when {
            // fromHome equal to 103 chooses CommentPageLoader and any other value
            // PostDetailListsRefresher; both get an empty string as their last argument.
            fromHome == 103 -> {
                viewModelScope.launch { CommentPageLoader(this@CommunityPostsDetailViewModel, communityId, postId, "") }
            }

            else -> {
                viewModelScope.launch { PostDetailListsRefresher(this@CommunityPostsDetailViewModel, communityId, postId, "") }
            }
        }
    }

    /** The user's request to join sent from this screen, as the server answered it (Waiting until a manager lets them in). */
    val joinStatus = MutableStateFlow<JoinStatus?>(null)

    /** A join's reward, which the screen hands to the activity's reward dialog. */
    val joinReward = MutableSharedFlow<app.community2.CommunityJoinReward>()

    /** A guest's join from the post (the like's join dialog): the community, reloaded, gives the new grade. */
    fun joinCommunity() {
        // A successful join first publishes the status and, if the repository returns one, the
        // reward. mapCatching then fetches the detail, and a failure in the join or in the fetch
        // reaches onFailure once. The reward emit suspends inside onSuccess until joinReward's
        // collectors take it.
        viewModelScope.launch {
            communityRepository.join(communityId)
                .onSuccess { joinStatus.value = it.member.status; communityRepository.rewardOf(it)?.let { reward -> joinReward.emit(reward) } }
                .mapCatching { communityRepository.fetchCommunityDetail(communityId).getOrThrow() }
                .onSuccess { mutableDetail.value = it }
                .onFailure { setError(it) }
        }
    }

    /** A manager's deletion of [comment] (communities/{c}/managers/{p}/replies/{r}): it leaves the lists. */
    fun changePostStatus(communityId: Long, postId: Long, comment: CommunityComment) {
        // Its communityId and postId parameters shadow the model's fields, so the delete goes to
        // whatever ids the caller passes.
        viewModelScope.launch {
            runCatching { communityRepository.repository.deleteComment(communityId, postId, comment.id) }
                .onSuccess { removeItemById(comment.id) }
                .onFailure { setError(it) }
        }
    }

    /** One's own [comment] deleted (communities/{c}/{p}/replies/{r}); then [onDeleted]. */
    fun createVote(communityId: Long, postId: Long, comment: CommunityComment, onDeleted: () -> Unit) {
        viewModelScope.launch {
            // On success the lists are left untouched; only onDeleted runs.
            runCatching { communityRepository.repository.removePost(communityId, postId, comment.id) }
                .onSuccess { onDeleted() }
                .onFailure { setError(it) }
        }
    }

    /**
     * This post deleted (PostRemoveTask/PostDeleteTask): a manager's on another's post through the managers' route
     * (communities/{c}/managers/posts/{p}), else the writer's own (communities/{c}/posts/{p}); the community's lists
     * drop it, then [onDeleted].
     */
    fun deletePost(onDeleted: () -> Unit) {
        // Returns without calling onDeleted when no post is loaded.
        val post = category.value ?: return
        // The manager route is used only for someone else's post when the grade is Manager or
        // SubManager. A Manager deleting their own post takes the writer's route.
        val byManager = !post.mine && (role == MemberGrade.Manager || role == MemberGrade.SubManager)
        viewModelScope.launch {
            // The ids go as strings, postId first. The deleted id is emitted to the repository
            // before onDeleted runs.
            communityRepository.deletePost(postId.toString(), communityId.toString(), byManager)
                .onSuccess { communityRepository.deletedPostIds.emit(postId); onDeleted() }
                .onFailure { setError(it) }
        }
    }

    /**
     * Swaps by id in both lists; an id found in neither list changes nothing, so this never adds a
     * comment.
     */
    fun replaceItem(item: CommunityComment) {
        mutableMainSource.update { list ->
            list.map { if (it.id == item.id) item else it }
        }
        mutableRepliesSource.update { list ->
            list.map { if (it.id == item.id) item else it }
        }
    }

    companion object {
        /** Takes the title of the last reply, or an empty string when there is none. */
        @JvmStatic
        fun updateCurrentPostTitle(viewModel: CommunityPostsDetailViewModel) {
            // The value copied is the entry's cursor, taken from the replies list only; a null
            // cursor also gives an empty string.
            viewModel.postTitle = viewModel.mutableRepliesSource.value.lastOrNull()?.cursor.orEmpty()
        }
    }
}
