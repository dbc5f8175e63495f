package kr.landebex.solroro.feature.home.root

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.community2.CommunityPostItem
import app.community3.CommunityRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * The opt-in is required for debounce.
 */
@OptIn(FlowPreview::class)
@HiltViewModel
class HomePopularPostsViewModel @Inject constructor(
    val communityRepository: CommunityRepositoryImpl,
) : ViewModel() {
    private val _popularPosts = MutableStateFlow(emptyList<CommunityPostItem>())
    val popularPosts = _popularPosts.asStateFlow()

    /**
     * These have no replay or buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val _clickCreatePost = MutableSharedFlow<Unit>()
    val clickCreatePost = _clickCreatePost.asSharedFlow()

    private val _refreshEvent = MutableSharedFlow<Unit>()
    val refreshEvent = _refreshEvent.asSharedFlow()

    private val _useState = MutableStateFlow(false)

    private val _searchQuery = MutableLiveData<String>()

    /**
     * _searchQuery has no initial value, so nothing is emitted until a query is set. Only a query
     * left unchanged for 100 ms passes through: typing "a" then "ab" within 100 ms yields only
     * "ab".
     */
    val debouncedQuery =
        _searchQuery
            .asFlow()
            .debounce(100)
            .asLiveData()

    fun onClickCreatePost() {
        // Emitting inside viewModelScope lets a click handler call this without suspending.
        viewModelScope.launch {
            _clickCreatePost.emit(Unit)
        }
    }

    // The home tab's popular posts (PopularPostsFilterJob, PopularPostToggleJob in compiled form).
    private val mutableIsLoading = MutableStateFlow(false)
    val isLoading = mutableIsLoading.asStateFlow()

    private val mutableIsRefreshing = MutableStateFlow(false)
    val isRefreshing = mutableIsRefreshing.asStateFlow()

    /** The failures of the post loads and checks, for the page's toast. */
    private val mutableToggleResult = MutableSharedFlow<Result<Unit>>()
    val toggleResult = mutableToggleResult.asSharedFlow()

    /** (postId, boardId) of a tapped post that still stands. */
    private val mutableRefreshSignal = MutableSharedFlow<Pair<Long, Long>>()
    val refreshSignals = mutableRefreshSignal.asSharedFlow()

    /** True when a tapped post or its community is gone. */
    private val openSignal = MutableSharedFlow<Boolean>()
    val openSignals = openSignal.asSharedFlow()

    /**
     * At most five posts are fetched; deleted ones and those both reported and under review are
     * left out. On failure the list keeps its previous posts.
     */
    fun loadPosts() {
        viewModelScope.launch {
            mutableIsRefreshing.value = true
            val raw = communityRepository.fetchTrending(limit = 5, cursor = null)
            val filtered = raw.map { posts -> posts.filter { !it.deleted && (!it.myReport || !it.reviewing) } }
            filtered.exceptionOrNull()?.let { mutableToggleResult.emit(Result.failure(it)) }
            if (filtered.isSuccess) {
                _popularPosts.value = filtered.getOrThrow()
            }
            mutableIsRefreshing.value = false
        }
    }

    /**
     * Checks that the tapped post and its community still stand: if so it signals the post, else
     * it signals that it is gone and reloads the list. The loading flag is cleared either way.
     */
    suspend fun openPost(boardId: Long, postId: Long) {
        mutableIsLoading.value = true
        val result = communityRepository.extractArtistInfo(postId = postId.toString(), boardId = boardId.toString())
        result.exceptionOrNull()?.let { mutableToggleResult.emit(Result.failure(it)) }
        if (result.isSuccess) {
            val info = result.getOrThrow()
            if (info.isExistedCommunity && info.isExistedPost) {
                mutableRefreshSignal.emit(Pair(postId, boardId))
            } else {
                openSignal.emit(true)
                loadPosts()
            }
        }
        mutableIsLoading.value = false
    }
}
