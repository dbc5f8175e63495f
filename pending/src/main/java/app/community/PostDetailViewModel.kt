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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.community.model.Visibility
import app.community.navigation.CommunityMainNavRoute
import app.community.tab.ScreenEvent
import community.CommunityRepository
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class PostDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CommunityRepository
) : ViewModel() {

    val communityId: String =
        savedStateHandle.toRoute<CommunityMainNavRoute>().communityId
    val _uiState = MutableStateFlow(CommunityMainUiState(communityId = communityId))
    val uiState: StateFlow<CommunityMainUiState> = _uiState.asStateFlow()

    /**
     * Pages load only once the user has joined. distinctUntilChanged keeps unrelated state
     * updates, such as isLoading, from starting a new query. flatMapLatest drops the previous
     * tab's pager, and cachedIn keeps the loaded pages for later collectors.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagedPosts = uiState
        .filter { it.isJoined }
        .map { it.tabs }
        .distinctUntilChanged()
        .flatMapLatest { tab -> repository.getCommunityPosts(communityId, tab) }
        .cachedIn(viewModelScope)

    @OptIn(ExperimentalCoroutinesApi::class)
    val pagedArticles = uiState
        .filter { it.isJoined }
        .map { it.category }
        .distinctUntilChanged()
        .flatMapLatest { category -> repository.getCommunityArticles(communityId, category) }
        .cachedIn(viewModelScope)

    /**
     * Photo images are observed whether or not the user has joined.
     */
    init {
        repository.observeCommunityPhotoPostImages(communityId)
            .onEach { images -> _uiState.update { it.copy(photoPostImages = images) } }
            .launchIn(viewModelScope)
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
        _uiState.update { it.copy(isLoading = true) }

        repository.fetchCommunityDetail(communityId)
            .onFailure { it.handleError() }
            .onSuccess { detail ->
                // 가입하지 않았고 공개 커뮤니티가 아니면 잠금 상태입니다.
                val isLocked = !detail.isJoined && detail.visibility != Visibility.Public
                _uiState.update {
                    it.copy(
                        isLoadFailed = false,
                        isOfficial = detail.isOfficial,
                        bannerImageUrl = detail.bannerImageUrl,
                        isLocked = isLocked,
                        memberRole = detail.memberRole,
                        communityName = detail.communityName,
                        profileImageUrl = detail.profileImageUrl,
                        description = detail.description,
                        isJoined = detail.isJoined,
                        memberCount = detail.memberCount,
                        postCount = detail.postCount,
                        isFavorite = detail.isFavorite,
                        isNotificationEnabled = detail.isNotificationEnabled,
                        category = detail.category,
                        isAdmin = detail.isAdmin,
                        isInviteOnly = detail.visibility == Visibility.Invite,
                        status = detail.status,
                        canWrite = !detail.isWriteRestricted,
                        isChatEnabled = detail.isChatEnabled,
                        isEventEnabled = detail.isEventEnabled,
                        isShopEnabled = detail.isShopEnabled
                    )
                }
                // onAction runs only when the community is not locked.
                if (!isLocked) onAction()
            }
        // This runs after both success and failure, so isLoading is cleared either way.
        _uiState.update { it.copy(isLoading = false) }
    }
    fun Throwable.handleError() {
        Timber.e(this@handleError)
        // Cancellation is logged but not added to errorPosts, so leaving the screen shows no
        // error.
        if (this@handleError !is CancellationException) {
            _uiState.update {
                it.copy(errorPosts = it.errorPosts + this@handleError)
            }
        }
    }

    // 회원 등급이 부족하면 안내 이벤트를 추가하고 false를 반환합니다.
    fun handleBack(): Boolean =
        when (uiState.value.memberRole.ordinal) {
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
        _uiState.update { it.copy(isMessageVisible = false) }
    }
    fun selectTab(tab: ScreenEvent) {
        _uiState.update { it.copy(tabs = tab) }
    }

    /**
     * The two coroutines run in no set order, so handleBack reads whatever memberRole holds at
     * that moment. Its Boolean is discarded; only the queued event has an effect.
     */
    fun startObservers() {
        viewModelScope.launch {
            loadDetails{}
        }
        viewModelScope.launch {
            handleBack()
        }
    }
}
