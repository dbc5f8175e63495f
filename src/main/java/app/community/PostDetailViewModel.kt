package app.community

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.cachedIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import network.community.model.NetworkCommunityAttendanceMoodType as AttendanceMoodType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.community.navigation.CommunityMainNavRoute
import app.community2.PostCategory
import app.community3.CommunityRepositoryImpl as CommunityRepository
import app.community2.Community
import community.Grade
import network.community.model.JoinType
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * The other version's community home view model (Koin, CommunityMainNavRoute; CommunityMainScreen): the community's
 * info, its photo posts and its posts by the selected tab, over the community repository (the Hilt
 * TorreVelViewModel's calls).
 */
class PostDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CommunityRepository
) : ViewModel() {

    val communityId: String =
        savedStateHandle.toRoute<CommunityMainNavRoute>().communityId
    val _uiState = MutableStateFlow(CommunityMainUiState(communityId = communityId))
    val uiState: StateFlow<CommunityMainUiState> = _uiState.asStateFlow()

    /** The loaders' names for the state and the route's community. */
    val mutableState get() = _uiState
    val sessionKey get() = communityId

    /**
     * Pages load once the info is in and the community is not locked. distinctUntilChanged keeps unrelated state
     * updates, such as isLoading, from starting a new query. flatMapLatest drops the previous
     * tab's pager, and cachedIn keeps the loaded pages for later collectors.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagedPosts = uiState
        .filter { it.isInfoInit && !it.isContentBlocked }
        .map { it.selectedCategoryTab }
        .distinctUntilChanged()
        .flatMapLatest { tab -> repository.getCommunityPosts(communityId, tab) }
        .cachedIn(viewModelScope)

    /** Today's attendance checks (the attendance tab), once the info is in and the community is not locked; each page
     * brings the day's count and the user's own check. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagedAttendances = uiState
        .filter { it.isInfoInit && !it.isContentBlocked }
        .take(1)
        .flatMapLatest {
            repository.getAttendances(communityId) { count, mine ->
                _uiState.update { it.copy(totalAttendanceCount = count, myAttendance = mine ?: it.myAttendance) }
            }
        }
        .cachedIn(viewModelScope)

    /** The attendance tab's mood (a chosen one's tap clears the choice: the state keeps it). */
    fun selectMood(mood: AttendanceMoodType?) {
        if (mood != null) _uiState.update { it.copy(selectedAttendanceMoodType = mood) }
    }

    /**
     * The attendance tab's check-in with the chosen mood; [onAttended] reloads the list. A second check of the day (the
     * server's Conflict) shows the already-attended dialog.
     */
    fun attend(onAttended: () -> Unit) {
        if (uiState.value.isAttendanceRequesting) return
        _uiState.update { it.copy(isAttendanceRequesting = true) }
        viewModelScope.launch {
            repository.attend(communityId, uiState.value.selectedAttendanceMoodType)
                .onSuccess { onAttended() }
                .onFailure { e -> if (e is app.error.Conflict) _uiState.update { it.copy(showAlreadyAttendedDialog = true) } else e.handleError() }
            _uiState.update { it.copy(isAttendanceRequesting = false) }
        }
    }

    fun alreadyAttendedDialogShown() = _uiState.update { it.copy(showAlreadyAttendedDialog = false) }

    /** The attendance ranking's dialog (the attendance tab's ranking button), and its close. */
    fun showAttendanceRanking() {
        viewModelScope.launch { LoadCommunityContinuation(this@PostDetailViewModel).run() }
    }

    fun hideAttendanceRanking() = _uiState.update { it.copy(communityAttendanceRankingDialogState = AttendanceRankingDialogHidden) }

    /** The write button: the server's check first; the write form opens on its answer (NavigateToWritePost), a refusal shows its dialog. */
    fun checkWritable() {
        viewModelScope.launch { LoadMemberGradeContinuation(this@PostDetailViewModel).run() }
    }

    fun dismissErrorDialog() = _uiState.update { it.copy(errorDialog = null) }

    /**
     * Photo images are loaded whether or not the user has joined; the info, the photos, the notices and the
     * service's managers load at the start.
     */
    init {
        viewModelScope.launch { CommunityPhotoPostsLoader(this@PostDetailViewModel).run() }
        viewModelScope.launch { runCatching { CommunityAdminIdsLoader(this@PostDetailViewModel).run() }.onFailure { it.handleError() } }
        viewModelScope.launch { loadDetails { viewModelScope.launch { loadNotices() } } }
    }

    /** Loads the info, the photos and the notices again: after a join, or the user's pull. */
    fun refresh() {
        _uiState.update { it.copy(isRefreshing = true) }
        viewModelScope.launch {
            CommunityInfoRefresher(this@PostDetailViewModel).run()
            // As at the start, the notices load only when the community is not locked.
            if (!uiState.value.isContentBlocked) loadNotices()
        }
        viewModelScope.launch { CommunityPhotoPostsLoader(this@PostDetailViewModel).run() }
    }

    /** The community's notices: the notices among the first page of its posts (communities/{id}/posts). */
    suspend fun loadNotices() {
        _uiState.update { it.copy(isNoticesLoading = true) }
        repository.fetchPosts(communityId.toLong(), PostCategory.All, null)
            .onFailure { it.handleError() }
            .onSuccess { posts -> _uiState.update { it.copy(noticePosts = posts.filter { post -> post.notice }) } }
        _uiState.update { it.copy(isNoticesLoading = false, isNoticesInit = true) }
    }

    /**
     * events works as a queue: the oldest event is removed, and calling this on an empty list
     * leaves it empty.
     */
    fun consumeEvent() {
        _uiState.update { it.copy(events = it.events.drop(1)) }
    }

    suspend fun loadDetails(
        onAction: () -> Unit
    ) {
        // --- 로딩 상태 시작 ---
        _uiState.update { it.copy(isInfoLoading = true) }

        repository.fetchCommunityDetail(communityId.toLong())
            .onFailure { it.handleError() }
            .onSuccess { detail ->
                // onAction runs only when the community is not locked.
                if (showDetails(detail)) onAction()
            }
        // This runs after both success and failure, so isLoading is cleared either way.
        _uiState.update { it.copy(isInfoLoading = false) }
    }

    /** Shows the fetched info (loadDetails, CommunityInfoRefresher): whether the community is readable (not locked). */
    fun showDetails(detail: Community): Boolean {
        // 가입하지 않았고 공개 커뮤니티가 아니면 잠금 상태입니다.
        val isLocked = !detail.joined && !detail.isOpen
        val grade = detail.grade.toGrade()
        _uiState.update {
            it.copy(
                isInfoInit = true,
                isOfficial = detail.official,
                mainImageUrl = detail.imageUrl,
                thumbnailUrl = detail.thumbnailUrl,
                isContentBlocked = isLocked,
                myGrade = grade,
                name = detail.communityName,
                shareLink = detail.shareLink,
                isJoined = detail.joined,
                isMember = detail.joined,
                memberCount = detail.memberCount,
                postCount = detail.postTotalCount,
                enabledManagement = detail.beManager || detail.beSubManager,
                hasNewWaitingMember = detail.waitMemberCount > 0,
                latestActionDateTime = detail.latestActionDateTime,
                isInviteJoin = detail.joinType == JoinType.Private,
                enabledWriting = detail.joined,
                enabledJoin = !detail.joined && grade != Grade.Waiting,
                waitingForJoin = grade == Grade.Waiting,
            )
        }
        return !isLocked
    }
    fun Throwable.handleError() {
        Timber.e(this@handleError)
        // Cancellation is logged but not added to errorPosts, so leaving the screen shows no
        // error.
        if (this@handleError !is CancellationException) {
            _uiState.update {
                it.copy(errors = it.errors + this@handleError)
            }
        }
    }

    // 회원 등급이 부족하면 안내 이벤트를 추가하고 false를 반환합니다.
    @JvmName("handleErrorOf")
    fun handleError(error: Throwable) = error.handleError()

    fun handleBack(): Boolean =
        when (uiState.value.myGrade.ordinal) {
            0 -> {
                _uiState.update {
                    it.copy(
                        events = it.events + LoginRequiredEvent
                    )
                }
                false
            }
            1 -> {
                _uiState.update {
                    it.copy(
                        events = it.events + JoinRequiredEvent
                    )
                }
                false
            }
            else -> true
        }
    fun dismissMessage() {
        _uiState.update { it.copy(errors = it.errors.drop(1)) }
    }
    fun selectTab(tab: PostCategory) {
        _uiState.update { it.copy(selectedCategoryTab = tab) }
    }

    /**
     * handleBack runs once the details are loaded, so it reads the loaded grade, not the default.
     * Its Boolean is discarded; only the queued event has an effect.
     */
    fun startObservers() {
        viewModelScope.launch {
            loadDetails{}
            handleBack()
        }
    }
}
