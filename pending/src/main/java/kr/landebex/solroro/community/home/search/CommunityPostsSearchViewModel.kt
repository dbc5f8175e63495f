/*
 * Holds the state for searching posts in one community, whose id is read and checked from
 * SavedStateHandle at construction. Init blocks run in declaration order, so communityId is set
 * before the second block starts searching. Query text arrives in a LiveData, is turned into a
 * flow, debounced by 300 ms, and each settled value calls searchIfQueryPresent. That function
 * cancels any running search job and launches a repository search. The result lands in postsState,
 * exposed as the posts LiveData, while the searching flag marks a search in progress and failures
 * go to errorLiveData.
 */
package kr.landebex.solroro.community.home.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dispatch.DispatcherProvider

import dispatchimpl.AppDispatcherProvider

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import post.CommunityPost

import repository.CommunityRepository

import timezone.TimeZoneProvider

@FlowPreview
class CommunityPostsSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    dispatcher: AppDispatcherProvider,
    val communityRepository: CommunityRepository,
    val timeZoneProvider: TimeZoneProvider,
) : ViewModel() {

    val dispatcher: DispatcherProvider = dispatcher

    val errorLiveData = MutableLiveData<Throwable>()
    /**
     * Two errors less than 100 ms apart reach the fragment as one value, the later one.
     */
    val errorString = errorLiveData.asFlow().debounce(100L).asLiveData()

    // Title of the last loaded post; reset before a new search
    var selectedPostTitle: String = ""

    /**
     * Assigned only in the first init block; the second init block and every search read it.
     */
    val communityId: Long

    // Navigation arguments; myGrade is only validated
    init {
        // Checking contains before get separates a missing key from a key stored with a null
        // value, each with its own message.
        if (!savedStateHandle.contains("communityId")) {
            throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
        }
        val communityIdArg = savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
        if (!savedStateHandle.contains("myGrade")) {
            throw IllegalArgumentException("Required argument \"myGrade\" is missing and does not have an android:defaultValue")
        }
        // The value is thrown away; a missing or null myGrade still makes construction fail.
        savedStateHandle.get<Int>("myGrade")
            ?: throw IllegalArgumentException("Argument \"myGrade\" of type integer does not support null values")
        communityId = communityIdArg
    }

    val postsState = MutableStateFlow<List<CommunityPost>>(emptyList())

    /**
     * The map is an identity; asLiveData collects postsState only while the LiveData has an active
     * observer.
     */
    val posts = postsState
        .map { it }
        .asLiveData()

    val queryLiveData = MutableLiveData<String>()
    /**
     * The same object as queryLiveData, so text written by the fragment feeds both the debounced
     * flow and the read in searchIfQueryPresent.
     */
    val queryInput: MutableLiveData<String> = queryLiveData

    val eventChannel = MutableSharedFlow<Int>()
    val eventFlow = eventChannel.asSharedFlow()

    val updateChannel = MutableSharedFlow<CommunityPost>()
    val updateFlow = updateChannel.asSharedFlow()

    val blockChannel = MutableSharedFlow<Long>()
    val blockFlow = blockChannel.asSharedFlow()

    val selectedPost = MutableStateFlow<CommunityPost?>(null)
    val selectedPostFlow = selectedPost.asStateFlow()

    val searching = MutableStateFlow(false)
    val searchingFlow = searching.asStateFlow()

    /**
     * Holds the one search allowed to run at a time; a new search cancels it first.
     */
    private var searchJob: Job? = null

    init {
        // At construction the query LiveData has no value yet, so this call takes the else branch
        // and emits an empty list.
        searchIfQueryPresent()

        // Typing "a", "ab" and "abc" within 300 ms produces one search, for "abc"; the busy flag
        // is cleared before the first value arrives.
        queryInput.asFlow()
            .debounce(300L)
            .onStart { searching.value = false }
            .onEach { searchIfQueryPresent() }
            .launchIn(viewModelScope)
    }

    fun removePostById(postId: Long) {
        // update applies the filter atomically; an id that is not in the list leaves it unchanged.
        postsState.update { currentPosts ->
            currentPosts.filter { it.id != postId }
        }
    }

    fun onError(throwable: Throwable) {
        errorLiveData.value = throwable
    }

    /**
     * A null or empty query clears the results instead of calling the repository; any non-empty
     * query, even spaces only, searches.
     */
    fun searchIfQueryPresent() {
        val query = queryLiveData.value
        if (query != null && query.isNotEmpty()) {
            updateSelectedTitle(emptyList())
            // Cancelling first keeps a slower, older request from overwriting the results of a
            // newer one.
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                searching.value = true
                try {
                    val result = communityRepository.searchPosts(
                        communityId,
                        queryLiveData.value.orEmpty(),
                        selectedPostTitle
                    )
                    updateSelectedTitle(result)
                    postsState.value = result
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (throwable: Throwable) {
                    onError(throwable)
                }
                // Reached after a success or a reported error; a cancelled job leaves at the
                // rethrow, and the job that replaced it sets the flag itself.
                searching.value = false
            }
        } else {
            viewModelScope.launch {
                postsState.emit(emptyList())
            }
        }
    }

    fun updateSelectedTitle(post: List<CommunityPost>) {
        // For results titled "x" then "y" this stores "y"; an empty list stores "".
        selectedPostTitle = if (post.isEmpty()) {
            ""
        } else {
            post.last().title
        }
    }
}
