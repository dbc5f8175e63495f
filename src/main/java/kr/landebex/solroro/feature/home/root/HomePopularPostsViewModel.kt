package kr.landebex.solroro.feature.home.root

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.community3.CommunityRepositoryImpl as CommunityRepository
import network.community.model.NetworkCommunityPostItem as HomePopularPost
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
    val communityRepository: CommunityRepository,
) : ViewModel() {
    private val _popularPosts = MutableStateFlow(emptyList<HomePopularPost>())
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
}
