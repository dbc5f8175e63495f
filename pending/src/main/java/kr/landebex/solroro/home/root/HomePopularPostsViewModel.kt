/*
 * Holds the home screen's popular posts as a StateFlow, filled from CommunityRepository. Refresh
 * requests come in through refreshRequest, a MutableLiveData, and become a flow that is debounced
 * by 100 ms. The result is exposed again as the pagingData LiveData, and its observer calls
 * refreshPosts. For example, three requests made within 50 ms give one emission 100 ms after the
 * last one.
 */
package kr.landebex.solroro.home.root

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import community.CommunityRepository
import community.Post
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * ViewModel for the popular posts of the home screen
 */
@OptIn(FlowPreview::class)
@HiltViewModel
class HomePopularPostsViewModel @Inject constructor(
    private val communityRepository: CommunityRepository
) : ViewModel() {
    private val _popularPosts = MutableStateFlow<List<Post>>(emptyList())
    val popularPosts: StateFlow<List<Post>> = _popularPosts.asStateFlow()

    /**
     * A SharedFlow with no replay, so an emit with no collector is lost.
     */
    private val _refreshEvents = MutableSharedFlow<Unit>()
    val refreshEvents: SharedFlow<Unit> = _refreshEvents.asSharedFlow()

    private val _loadMoreEvents = MutableSharedFlow<Unit>()
    val loadMoreEvents: SharedFlow<Unit> = _loadMoreEvents.asSharedFlow()

    val loading = MutableStateFlow(false)

    val refreshRequest = MutableLiveData<Unit>()

    // Refresh requests debounced by 100 ms
    val pagingData: LiveData<Unit> =
        refreshRequest.asFlow()
            .debounce(100L)
            .asLiveData()

    /**
     * Each call starts its own coroutine and replaces the whole list with the repository's result.
     */
    fun refreshPosts() {
        viewModelScope.launch {
            _popularPosts.value = communityRepository.getPopularPosts()
        }
    }
}
