package app.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.cachedIn
import app.community.toGrade
import community.Grade
import feed.loadPostDetail
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.community.model.JoinType
import timber.log.Timber
import dialog.DeleteCommentDialogState
import dialog.RepeatReportUserBlockDialogState
import dialog.ReportCommentDialogState
import repository.CommunityRepository
import app.community.ui8.CommunityPostDetailNavRoute
import app.community.detail.Show
import app.error2.Wait
import app.model.ReportReason
import community.CommunityComment
import dialog.CleanCampaignDialogState
import network.community.model.PostType

/**
 * 게시글 상세 화면의 UI 상태를 관리하는 ViewModel입니다.
 */
class ModerationViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CommunityRepository
) : ViewModel() {
    // 게시글 ID
    val postId: String
    // 커뮤니티 ID
    val communityId: String
    // 홈 화면 등에서 진입했는지 여부
    val fromHome: Boolean

    /**
     * This block must stay above mutableState and source: initializers run in source order and
     * both read these ids.
     */
    init {
        // 내비게이션 인자에서 화면 식별 정보를 읽습니다.
        val route = savedStateHandle.toRoute<CommunityPostDetailNavRoute>()
        postId = route.postId
        communityId = route.communityId
        fromHome = route.fromHome
    }

    val mutableState =
        MutableStateFlow(
            CommunityPostDetailUiState(
                postId = postId,
                communityId = communityId,
                fromHome = fromHome
            )
        )

    /** UI 상태를 전달하는 StateFlow. 화면 구성에 필요한 모든 정보를 포함합니다. */
    val uiState:
        StateFlow<CommunityPostDetailUiState> =
            mutableState.asStateFlow()

    /**
     * Built at construction with the ids above, loading eight items per page.
     */
    val source =
        loadPostDetail(
            repository,
            postId,
            communityId,
            fromHome,
            pageSize = 8
        ).cachedIn(viewModelScope)

    /**
     * Kept after every property initializer, so the started jobs never see an uninitialized field.
     */
    init {
        loadData()
    }

    fun dismissFirstError() {
        // Events are consumed from the front; on an empty list this leaves it empty.
        mutableState.update { cur -> cur.copy(events = cur.events.drop(1)) }
    }

    /** Drops the error the screen has just handed on (ErrorStateResetter). */
    fun dropFirstError() = mutableState.update { it.copy(errors = it.errors.drop(1)) }

    /**
     * 댓글 삭제 다이얼로그를 닫습니다.
     */
    fun clearDialog() = mutableState.update {
        it.copy(deleteCommentDialogState = DeleteCommentDialogState.Idle)
    }

    /**
     * 카테고리 시트를 닫습니다.
     */
    fun hideBanner() = mutableState.update { it.copy(showPostCategoryModalBottomSheet = false) }

    /**
     * 현재 등급으로 작업할 수 있는지 확인하고, 할 수 없으면 안내 이벤트를 추가합니다.
     */
    fun canAct(): Boolean = when (uiState.value.myGrade) {
        // A guest must join and a waiting member wait for the review: each queues its own notice
        // and blocks the action; every other grade passes without changing state.
        Grade.Waiting -> {
            mutableState.update { it.copy(events = it.events + WaitingJoinEvent) }
            false
        }
        Grade.Guest -> {
            mutableState.update { it.copy(events = it.events + RequiredJoinEvent) }
            false
        }
        else -> true
    }

    /**
     * 초기 데이터를 불러오는 작업들을 시작합니다.
     */
    fun loadData() {
        // Three separate launches, so each load runs without waiting for the others.
        viewModelScope.launch { refreshMemberState(this@ModerationViewModel) }
        viewModelScope.launch { loadCommunityState(this@ModerationViewModel) }
        viewModelScope.launch { loadPreviousReports(this@ModerationViewModel) }
    }

    /** 좋아요 (IncrementCounterJob): one's own post is refused, a liked one stays liked. */
    fun onLikeClick() {
        val state = uiState.value
        if (state.isLiked || !canAct()) return
        if (state.isMine) return mutableState.update { it.copy(events = it.events + OwnPostLikeRejected) }
        viewModelScope.launch { incrementCounterJob(this@ModerationViewModel) }
    }

    /** A writer's tap: their info opens, unless they are one of the service's managers. */
    fun showUserInfo(userId: String) {
        if (userId !in uiState.value.solroroAdminIds) mutableState.update { it.copy(events = it.events + UserInfoRequest(userId, communityId)) }
    }

    fun clearSelection() {
        mutableState.update { it.copy(repeatReportCommentUserBlockDialogState = RepeatReportUserBlockDialogState.Idle) }
    }

    fun clearFlags() {
        mutableState.update { it.copy(repeatReportPostUserBlockDialogState = RepeatReportUserBlockDialogState.Idle) }
    }

    fun resetLoading() {
        // Closes the comment report dialog; the post report dialog is closed by clearPending.
        mutableState.update { it.copy(reportCommentDialogState = ReportCommentDialogState.Idle) }
    }

    fun clearPending() {
        mutableState.update { it.copy(reportPostDialogState = ReportCommentDialogState.Idle) }
    }

    /** The comment bar (CheckResultAction): once the server lets the user comment, the comments screen opens; a wait shows until when. */
    fun onCommentBarClick() {
        if (!canAct()) return
        viewModelScope.launch {
            repository.checkCommentWritable(postId, communityId)
                .onFailure { error ->
                    if (error is Wait) mutableState.update { it.copy(cleanCampaignCommentDialogState = CleanCampaignDialogState.Show(error.endDateTime)) }
                    else handleError(error)
                }
                .onSuccess { mutableState.update { it.copy(events = it.events + CommentsRequested) } }
        }
    }

    fun closeCleanCampaignDialog() = mutableState.update { it.copy(cleanCampaignCommentDialogState = CleanCampaignDialogState.Idle) }

    /** The category sheet of the post's menu. */
    fun showCategorySheet() = mutableState.update { it.copy(showPostCategoryModalBottomSheet = true) }

    /** Moves the post (BlockUserJob): changing while the server answers, then the new category and its toast. */
    fun changePostCategory(target: PostType) {
        hideBanner()
        viewModelScope.launch {
            mutableState.update { it.copy(isPostCategoryChanging = true) }
            repository.changePostCategory(postId, communityId, target)
                .onFailure { handleError(it) }
                .onSuccess { mutableState.update { it.copy(postCategory = target, events = it.events + CategoryMoved) } }
            mutableState.update { it.copy(isPostCategoryChanging = false) }
        }
    }

    fun onDeletePostClick() = mutableState.update { it.copy(deletePostDialogState = Show(postId)) }

    fun closeDeletePostDialog() = mutableState.update { it.copy(deletePostDialogState = null) }

    /** Deletes the post (UpdateVisibilityAction): another's post through the manager's delete, one's own as the writer. */
    fun deletePost() {
        closeDeletePostDialog()
        val state = uiState.value
        viewModelScope.launch {
            repository.deletePost(postId, communityId, !state.isMine && state.canDeletePost)
                .onFailure { handleError(it) }
                .onSuccess { mutableState.update { it.copy(events = it.events + PostDeleted) } }
        }
    }

    fun onReportPostClick() = mutableState.update {
        it.copy(reportPostDialogState = ReportCommentDialogState.Show(it.writerNickname, it.title, CommunityComment(id = postId, writerId = it.writerId, writerNickname = it.writerNickname)))
    }

    /** Reports the post (ReportLambda, kind 0): when it was reported before, blocking its writer is offered; the dialog closes. */
    fun reportPost(dialogState: ReportCommentDialogState.Show, reason: ReportReason, detail: String) {
        val writer = dialogState.comment
        viewModelScope.launch {
            repository.reportPost(postId, communityId, reason, detail)
                .onFailure { handleError(it) }
                .onSuccess { repeated ->
                    mutableState.update {
                        it.copy(repeatReportPostUserBlockDialogState =
                            if (repeated) RepeatReportUserBlockDialogState.Show(writer.writerNickname, writer.writerId) else RepeatReportUserBlockDialogState.Idle)
                    }
                    clearPending()
                }
        }
    }

    fun onReportCommentClick(comment: CommunityComment) = mutableState.update {
        it.copy(reportCommentDialogState = ReportCommentDialogState.Show(comment.writerNickname, comment.content, comment))
    }

    /** Reports a comment (ReportLambda, any other kind): as the post's report, for the comment's writer. */
    fun reportComment(dialogState: ReportCommentDialogState.Show, reason: ReportReason, detail: String) {
        val comment = dialogState.comment
        viewModelScope.launch {
            repository.reportComment(postId, communityId, comment.id, reason, detail)
                .onFailure { handleError(it) }
                .onSuccess { repeated ->
                    mutableState.update {
                        it.copy(repeatReportCommentUserBlockDialogState =
                            if (repeated) RepeatReportUserBlockDialogState.Show(comment.writerNickname, comment.writerId) else RepeatReportUserBlockDialogState.Idle)
                    }
                    resetLoading()
                }
        }
    }

    /** Blocks the reported post's writer (UserActionLambda kind 0, DeleteItemAction): the dialog closes and the screen leaves. */
    fun blockPostWriter(userId: String) {
        viewModelScope.launch {
            repository.blockUser(userId)
                .onFailure { handleError(it) }
                .onSuccess { clearFlags(); mutableState.update { it.copy(events = it.events + WriterBlocked) } }
        }
    }

    /** Blocks a reported comment's writer (UserActionLambda, ClearPostEventsCoroutine): the screen leaves when it is the post's writer. */
    fun blockCommentWriter(userId: String) {
        viewModelScope.launch {
            repository.blockUser(userId)
                .onFailure { handleError(it) }
                .onSuccess {
                    clearSelection()
                    if (userId == uiState.value.writerId) mutableState.update { it.copy(events = it.events + WriterBlocked) }
                }
        }
    }

    fun onDeleteCommentClick(comment: CommunityComment) = mutableState.update { it.copy(deleteCommentDialogState = DeleteCommentDialogState.Show(comment)) }

    /** Deletes a comment (UpdateKeyAction): the writer's own delete or a manager's. */
    fun deleteComment(dialogState: DeleteCommentDialogState.Show) {
        clearDialog()
        viewModelScope.launch {
            repository.deleteComment(postId, communityId, dialogState.comment.id, dialogState.comment.isMine)
                .onFailure { handleError(it) }
                .onSuccess { mutableState.update { it.copy(events = it.events + CommentDeleted) } }
        }
    }

    /** Likes a comment (MarkAction): success changes no state, a failure goes to handleError. */
    fun likeComment(comment: CommunityComment) {
        viewModelScope.launch { repository.likeComment(postId, communityId, comment.id).onFailure { handleError(it) } }
    }

    fun handleError(e: Throwable) {
        Timber.e(e)
        // Cancellation is still logged above but never reaches errors, so a cancelled job shows no
        // error.
        if (e is CancellationException) return
        mutableState.update { it.copy(errors = it.errors + e) }
    }
}

/** A guest's action: only members take part (the join comes first). */
data object RequiredJoinEvent : CommunityPostDetailUiEvent

/** A waiting member's action: the join is still under review. */
data object WaitingJoinEvent : CommunityPostDetailUiEvent

/** A like of one's own post, refused. */
data object OwnPostLikeRejected : CommunityPostDetailUiEvent

/** The server lets the user comment: the comments screen opens with the state's ids and grade. */
data object CommentsRequested : CommunityPostDetailUiEvent

/** The post moved to another category (toast moved_category). */
data object CategoryMoved : CommunityPostDetailUiEvent

/** The post is deleted: a toast, then the screen leaves. */
data object PostDeleted : CommunityPostDetailUiEvent

/** The post's writer is blocked: the screen leaves, with no toast. */
data object WriterBlocked : CommunityPostDetailUiEvent

/** A comment is deleted (toast comment_deleted; the comments load again). */
data object CommentDeleted : CommunityPostDetailUiEvent

/** The community of the post (RefreshStateAction): its name, picture, how it admits members, the user's grade. */
internal suspend fun refreshMemberState(owner: ModerationViewModel) {
    // The loading flag is cleared at the end after both success and failure.
    owner.mutableState.update { it.copy(isCommunityInfoLoading = true) }

    owner.repository.fetchCommunity(owner.communityId)
        .onFailure { owner.handleError(it) }
        .onSuccess { community ->
            owner.mutableState.update {
                // A name of 16 or more characters becomes its first 16 plus "...".
                it.copy(
                    isCommunityInfoInit = true,
                    isInviteJoinCommunity = community.joinType == JoinType.Invite,
                    communityName = with(community.communityName) { if (length >= 16) "${take(16)}..." else this },
                    communityThumbnailUrl = community.thumbnailUrl,
                    myGrade = community.grade.toGrade(),
                )
            }
        }

    owner.mutableState.update { it.copy(isCommunityInfoLoading = false) }
}

/** The post (LoadDetailsAction): every detail field changes in one update. */
internal suspend fun loadCommunityState(owner: ModerationViewModel) {
    // The loading flag is set before the fetch and cleared at the end whatever the result.
    owner.mutableState.update { it.copy(isPostDetailLoading = true) }

    owner.repository.fetchPostDetail(owner.communityId, owner.postId, owner.fromHome)
        .onFailure { owner.handleError(it) }
        .onSuccess { postDetail ->
            // Both lists map the same images in order, so index i of each refers to the same image.
            val imageUrls = postDetail.images.map { it.imageUrl }
            val imageLargeThumbnailUrls = postDetail.images.map { it.imageThumbnailUrl }
            owner.mutableState.update {
                it.copy(
                    isPostDetailInit = true,
                    shareLink = postDetail.shareLink,
                    isNotice = postDetail.notice,
                    title = postDetail.title,
                    postCategory = postDetail.postType,
                    writerId = postDetail.writerId.toString(),
                    writerImageUrl = postDetail.writerThumbnailUrl.orEmpty(),
                    writeLevelImageUrl = postDetail.levelImage.orEmpty(),
                    writerNickname = postDetail.nickName,
                    writerGrade = postDetail.writerGrade.toGrade(),
                    content = postDetail.content,
                    isLiked = postDetail.myLike,
                    imageLargeThumbnails = imageLargeThumbnailUrls,
                    images = imageUrls,
                    likeCount = postDetail.likeCount,
                    isMine = postDetail.mine,
                    latestDateTime = postDetail.createTime,
                )
            }
        }

    owner.mutableState.update { it.copy(isPostDetailLoading = false) }
}

/** The service's managers (LoadSetAction): replaces the ids, with no loading flag. */
internal suspend fun loadPreviousReports(owner: ModerationViewModel) {
    val adminIds = owner.repository.loadAdminIds()
    owner.mutableState.update { it.copy(solroroAdminIds = adminIds) }
}

/**
 * 좋아요 증가
 */
internal suspend fun incrementCounterJob(viewModel: ModerationViewModel) {
    // On success the count is raised locally by one rather than re-read.
    viewModel.repository.incrementLikeCount(viewModel.postId, viewModel.communityId)
        .onFailure { viewModel.handleError(it) }
        .onSuccess {
            viewModel.mutableState.update { cur ->
                cur.copy(isLiked = true, likeCount = cur.likeCount + 1)
            }
        }
}
