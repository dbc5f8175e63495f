package kr.landebex.solroro.feature.community.home

import app.repository.ContentActivationRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import torrevel.TorreVelAction
import torrevel.PostCategoryTab
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import network.community.model.JoinStatus
import kr.landebex.solroro.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import app.community2.Community
import app.community2.CommunityPhotos
import app.community2.CommunityPostItem
import app.community2.PostCategory
import app.navigation7.NavigationLambda
import app.community3.CommunityRepositoryImpl
import source.ContentActivationSource
import timezone.TimeZoneProvider
import kotlin.jvm.functions.Function2

@HiltViewModel
class TorreVelViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    contentActivationRepository: ContentActivationRepository,
    communityRepository: CommunityRepositoryImpl,
    timeZoneProvider: TimeZoneProvider
) : ViewModel() {
    val contentActivationSource: ContentActivationSource = contentActivationRepository
    val communityRepository: CommunityRepositoryImpl = communityRepository
    val timeZoneProvider: TimeZoneProvider = timeZoneProvider

    val errors = MutableLiveData<Throwable>()

    // 연속으로 발생한 에러는 100ms 디바운스 후 전달
    val debouncedErrors: LiveData<Throwable> = errors.asFlow().debounce(100L).asLiveData()

    val communityId: Long

    /**
     * Both navigation arguments are checked here. A missing or null communityId throws
     * IllegalArgumentException. fromChannel falls back to 0 only when it is absent; a present null
     * still throws.
     */
    init {
        // 네비게이션 인자 검증
        if (!savedStateHandle.contains("communityId")) {
            throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
        }
        val communityIdArgument = savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
        val fromChannel: Int = if (savedStateHandle.contains("fromChannel")) {
            savedStateHandle.get<Int>("fromChannel")
                ?: throw IllegalArgumentException("Argument \"fromChannel\" of type integer does not support null values")
        } else {
            0
        }
        communityId = communityIdArgument
    }

    val mutableCommunity = MutableStateFlow(Community())
    val community: StateFlow<Community> = mutableCommunity.asStateFlow()

    val initialTabs: List<CommunityPhotos> = listOf(CommunityPhotos(), CommunityPhotos(), CommunityPhotos(), CommunityPhotos())
    val mutableTabs = MutableStateFlow(initialTabs)
    val tabs: StateFlow<List<CommunityPhotos>> = mutableTabs.asStateFlow()

    val mutablePostFilter = MutableStateFlow(PostCategory.All)
    val postFilter: StateFlow<PostCategory> = mutablePostFilter.asStateFlow()

    val navigation: NavigationLambda = NavigationLambda

    val mutablePinnedPosts = MutableStateFlow<List<CommunityPostItem>>(emptyList())
    val mutablePosts = MutableStateFlow<List<CommunityPostItem>>(emptyList())

    // 두 목록을 합친 화면 표시용 게시물
    val visiblePosts: StateFlow<List<CommunityPostItem>> = combine(mutablePinnedPosts, mutablePosts) { pinned, posts ->
        pinned + posts
    }.map { posts -> posts.distinctBy { it.id } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val mutableLoadState = MutableLiveData(TorreVelAction.None)
    val loadState = mutableLoadState

    val mutableMessage = MutableLiveData<String>()
    val message = mutableMessage

    val mutableIsLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = mutableIsLoading.asStateFlow()

    val mutableRefreshEvent = MutableSharedFlow<Unit>()
    val refreshEvent: SharedFlow<Unit> = mutableRefreshEvent.asSharedFlow()

    val mutableScrollEvent = MutableSharedFlow<Unit>()
    val scrollEvent: SharedFlow<Unit> = mutableScrollEvent.asSharedFlow()

    val mutableNavigationEvent = MutableSharedFlow<Unit>()
    val navigationEvent: SharedFlow<Unit> = mutableNavigationEvent.asSharedFlow()

    val mutableIsMember = MutableStateFlow<Boolean?>(null)
    val isMember: StateFlow<Boolean?> = mutableIsMember.asStateFlow()

    val mutableIsRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = mutableIsRefreshing.asStateFlow()

    val isPaging = MutableStateFlow(false)

    private var loadJob: Job? = null

    /**
     * This block must stay below the state flows. Initializers run in declaration order, so moving
     * it up would make the loads touch fields that are still null.
     */
    init {
        loadCommunity(null)
        loadInitialData()
        viewModelScope.launch {
            // A StateFlow replays its current value to a new collector. drop(1) skips it so the
            // filter in place at startup is not loaded a second time after the call above.
            postFilter.drop(1).collect { loadInitialData() }
        }
        viewModelScope.launch {
            communityRepository.deletedPostIds.collect { postId -> removeItem(postId) }
        }
    }

    /**
     * Filters both lists so a deleted post disappears whether or not it is pinned. An unknown id
     * leaves both lists unchanged.
     */
    fun removeItem(itemId: Long) {
        mutablePinnedPosts.update { currentList -> currentList.filterNot { it.id == itemId } }
        mutablePosts.update { currentList -> currentList.filterNot { it.id == itemId } }
    }

    fun loadCommunity(command: Function2<*, *, *>?) {
        viewModelScope.launch {
            runCatching { communityRepository.fetchCommunityDetail(communityId).getOrThrow() }
                .onSuccess { mutableCommunity.value = it }
                .onFailure { postError(it) }
            // Runs after success or failure alike, since runCatching keeps failures from escaping
            // this coroutine.
            mutableIsLoading.value = false
        }
    }

    fun loadInitialData() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The filter is read once, when the request starts. A later filter change triggers its
            // own load through the collector in init.
            runCatching { communityRepository.fetchPosts(communityId, postFilter.value, null).getOrThrow() }
                .onSuccess { mutablePosts.value = it }
                .onFailure { if (it !is CancellationException) postError(it) }
        }
    }

    fun postError(throwable: Throwable) {
        errors.value = throwable
    }

    /** The next page of the list after its last post (the posts' cursor); one page at a time. */
    fun loadMorePosts() {
        val last = mutablePosts.value.lastOrNull() ?: return
        if (isPaging.value) return
        isPaging.value = true
        val filter = postFilter.value
        viewModelScope.launch {
            communityRepository.fetchPosts(communityId, filter, last.cursor)
                .onSuccess { page -> if (postFilter.value == filter) mutablePosts.update { it + page } }
                .onFailure { postError(it) }
            isPaging.value = false
        }
    }

    /** A tab of the post list: its category becomes the filter, which reloads the list. */
    fun onClickTab(tab: TabLayout.Tab) {
        (tab.tag as? PostCategoryTab)?.let { mutablePostFilter.value = it.data }
    }

    /** The user's request to join, as the server answered it (Waiting in a private community until a manager lets them in). */
    val joinStatus = MutableStateFlow<JoinStatus?>(null)

    /** A join's reward, which the screen hands to the activity's reward dialog. */
    val joinReward = MutableSharedFlow<app.community2.CommunityJoinReward>()

    /** The join button: joins the community, then reloads it (its grade and member count). */
    fun onClickJoin() {
        viewModelScope.launch {
            communityRepository.join(communityId)
                .onSuccess { joinStatus.value = it.member.status; communityRepository.rewardOf(it)?.let { reward -> joinReward.emit(reward) }; loadCommunity(null) }
                .onFailure { postError(it) }
        }
    }

    /** The header's search: the community's post search opens with the user's grade in it. */
    val searchEvent = MutableSharedFlow<Int>()

    fun onClickSearch() {
        viewModelScope.launch { searchEvent.emit(community.value.grade.code) }
    }

    /** The destinations the header's and the info card's taps open (an action of community_home_xml), with the community's id and channel. */
    val mutableNavigateTo = MutableSharedFlow<Int>()
    val navigateTo: SharedFlow<Int> = mutableNavigateTo.asSharedFlow()

    /** The header's "my community" tap: the screen opens the user's activity in this community. */
    fun onClickMyCommunity() {
        viewModelScope.launch { mutableNavigateTo.emit(R.id.action_communityHomeFragment_to_myValriTraFragment) }
    }

    /** The info card's join requests: the requests waiting for the managers. */
    fun onClickJoinRequest() {
        viewModelScope.launch { mutableNavigateTo.emit(R.id.action_communityHomeFragment_to_communityJoinRequestFragment) }
    }

    /** The info card's members: the community's member list. */
    fun onClickMember() {
        viewModelScope.launch { mutableNavigateTo.emit(R.id.action_communityHomeFragment_to_communityMemberFragment) }
    }

    /** The info card's information button: the community's info. */
    fun onClickInformation() {
        viewModelScope.launch { mutableNavigateTo.emit(R.id.action_communityHomeFragment_to_communityInfoFragment) }
    }

    /** The info card's thumbnail: the community's info too. */
    fun onClickThumbnail() {
        viewModelScope.launch { mutableNavigateTo.emit(R.id.action_communityHomeFragment_to_communityInfoFragment) }
    }

    /** The photo row's "more photos": the community's photo board. */
    fun onClickMorePhoto() {
        viewModelScope.launch { mutableNavigateTo.emit(R.id.action_communityHomeFragment_to_communityPhotoPostsFragment) }
    }

    /** A blocked user's posts leave both lists. */
    fun onBlockUser(userId: Long) {
        mutablePinnedPosts.update { posts -> posts.filterNot { it.writerId == userId } }
        mutablePosts.update { posts -> posts.filterNot { it.writerId == userId } }
    }
}
