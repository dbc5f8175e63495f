/*
 * Holds the search state for one community's posts. searchedList is the list the fragment shows
 * through posts. The fragment writes searchQuery, which is debounced by 300 ms and then runs
 * loadPosts. loadPosts resets the cursor and runs SearchPostsRefresher for a non-empty query, and
 * runs SearchPostsFetcher otherwise. One-shot events go through MutableSharedFlows, while
 * scrollState and isSearched are StateFlows that the fragment resets after handling. Errors pass
 * through throwableLiveData and are debounced by 100 ms into errorEvent.
 */
package kr.landebex.solroro.feature.community.home.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.community3.CommunityRepositoryImpl
import source.ContentActivationSource
import app.repository.ContentActivationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.community2.CommunityPostItem
import app.community.search.SearchPostsFetcher
import app.community.search.SearchPostsRefresher
import app.stream.SettingsRepository

@HiltViewModel
class CommunityPostsSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    contentActivationRepository: ContentActivationRepository,
    val communityRepository: CommunityRepositoryImpl,
    val timeZoneProvider: SettingsRepository,
) : ViewModel() {
    val contentActivationRepository: ContentActivationSource = contentActivationRepository
    val throwableLiveData = MutableLiveData<Throwable>()
    /**
     * Errors arriving within 100 ms of each other produce only the last one.
     */
    val errorEvent = throwableLiveData.asFlow()
        .debounce(100L)
        .asLiveData()

    /**
     * Paging cursor: an empty string means start from the beginning; otherwise it holds the cursor
     * of the last item in the most recent list.
     */
    var lastIndexId: String = ""

    val communityId: Long

    // 저장된 인자(communityId, myGrade) 검증
    init {
        // contains separates a missing key from one stored as null, and each case gets its own
        // message. myGrade must be present and non-null as well.
        if (!savedStateHandle.contains("communityId")) {
            throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
        }
        val communityIdArg = savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
        if (!savedStateHandle.contains("myGrade")) {
            throw IllegalArgumentException("Required argument \"myGrade\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle.get<Int>("myGrade")
            ?: throw IllegalArgumentException("Argument \"myGrade\" of type integer does not support null values")
        communityId = communityIdArg
    }

    val searchedList = MutableStateFlow<List<CommunityPostItem>>(emptyList())
    /**
     * Collected only while observed, so the fragment's observer drives collection.
     */
    val posts = searchedList.asLiveData()

    val searchQuery = MutableLiveData<String>()
    /**
     * Same object as searchQuery, so writes from the fragment feed the debounced flow below.
     */
    val query = searchQuery
    val postLoadedFlow = MutableSharedFlow<Any>()
    val postLoadedEvent = postLoadedFlow.asSharedFlow()
    val postFetchedFlow = MutableSharedFlow<Any>()
    val postFetchedEvent = postFetchedFlow.asSharedFlow()
    val writeClickedFlow = MutableSharedFlow<Any>()
    val writeClickedEvent = writeClickedFlow.asSharedFlow()
    val scrollStateFlow = MutableStateFlow<Any?>(null)
    val scrollState = scrollStateFlow.asStateFlow()
    val isSearchedFlow = MutableStateFlow(false)
    val isSearched = isSearchedFlow.asStateFlow()

    /**
     * Runs after every property above is initialized. The first loadPosts finds no query set, so
     * it takes the fetch path. The query flow emits nothing until searchQuery is first assigned.
     */
    init {
        loadPosts()
        // Queries changing within 300 ms trigger one search. catch covers only the stages above
        // it; exceptions thrown in loadPosts are not caught here.
        query.asFlow()
            .debounce(300L)
            .catch { onError(it) }
            .onEach { loadPosts() }
            .launchIn(viewModelScope)
    }

    fun removePost(postId: Long) {
        // Removes every item with that id; an unknown id leaves the list as it is.
        searchedList.update { currentList -> currentList.filter { it.id != postId } }
    }

    fun onError(throwable: Throwable) {
        // Assigning value must happen on the main thread.
        throwableLiveData.value = throwable
    }

    // 검색어가 있으면 커서를 초기화하고 검색, 없으면 전체 목록 조회
    fun loadPosts() {
        val text = searchQuery.value
        // Only null or "" takes the fetch path; a query of " " still counts as a search.
        if (!text.isNullOrEmpty()) {
            updateLastIndexId(emptyList())
            viewModelScope.launch { SearchPostsRefresher() }
        } else {
            viewModelScope.launch { SearchPostsFetcher() }
        }
    }

    fun updateLastIndexId(post: List<CommunityPostItem>) {
        // For example, a list of three posts stores the third post's cursor, while an empty list,
        // as passed in loadPosts, resets the cursor to "".
        lastIndexId = if (post.isEmpty()) "" else post.last().cursor
    }
}
