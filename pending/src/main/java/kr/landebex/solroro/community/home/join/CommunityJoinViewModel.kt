/*
 * Holds the search results, member count and join state for the community-join screen.
 * Construction reads communityId from SavedStateHandle, runs a first search and loads the member
 * count, so the screen fills without any call from the fragment. Every repository failure goes
 * through handleError into searchInput and reaches observers as debouncedSearchText. Join requests
 * report success through events.
 */
package kr.landebex.solroro.community.home.join

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import community.CommunityItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import joinstate.JoinStateStatus
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kr.landebex.solroro.util.PresetType
import repository.CommunityRepository
import timezone.TimeZoneProvider

@HiltViewModel
class CommunityJoinViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val communityRepository: CommunityRepository,
    private val timeZoneProvider: TimeZoneProvider,
) : ViewModel() {
    // =================================================================================================
    // state
    // =================================================================================================
    private val searchInput = MutableLiveData<Throwable>()
    /**
     * Errors that arrive less than 100 ms apart collapse into the last one, and asLiveData
     * collects only while an observer is active.
     */
    val debouncedSearchText: LiveData<Throwable> = searchInput.asFlow().debounce(100L).asLiveData()
    var keyword = ""
    /**
     * The fragment reads this for refresh, retry and paging; search does not assign it.
     */
    var lastSearchText = ""

    private val _memberCount = MutableLiveData(0L)
    val memberCount: LiveData<Long> = _memberCount

    private val _items = MutableLiveData<List<CommunityItem>>(emptyList())
    val items: LiveData<List<CommunityItem>> = _items

    private val _status = MutableLiveData<Unit>()
    val status: LiveData<Unit> = _status

    private val _joinState = MutableLiveData(JoinStateStatus.None)
    val joinState: LiveData<JoinStateStatus> = _joinState

    // =================================================================================================
    // events
    // =================================================================================================
    private val _events = MutableLiveData<Unit?>()
    val events: LiveData<Unit?> = _events

    // =================================================================================================
    // args
    // =================================================================================================
    var communityId: Long = 0L

    init {
        // A missing key and a stored null both throw, so this view model cannot be built without a
        // communityId argument.
        if (!savedStateHandle.contains("communityId")) {
            throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
        }
        val argCommunityId = savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
        communityId = argCommunityId
        // Runs with isInit true, so the list is replaced rather than appended.
        search(lastSearchText, argCommunityId, true)

        // 멤버 수 불러오기
        val targetId = communityId
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so setting value directly is allowed
                // here.
                _memberCount.value = communityRepository.getMemberCount(targetId)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    // =================================================================================================
    // public actions
    // =================================================================================================
    fun submitJoinRequest(target: Long, selectedCommunity: Long, preset: PresetType) {
        viewModelScope.launch {
            try {
                communityRepository.requestJoin(target, selectedCommunity, preset)
                // events emits only after requestJoin returns without throwing.
                _events.value = Unit
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Each call starts its own coroutine and does not cancel earlier ones, so results are applied
     * in the order the repository calls finish.
     */
    fun search(searchText: String, targetCommunity: Long, isInit: Boolean) {
        communityId = targetCommunity
        viewModelScope.launch {
            try {
                val result = communityRepository.searchCommunities(targetCommunity, searchText, isInit)
                // With isInit true, a 10-item result replaces the list; with isInit false it is
                // appended, so 20 loaded items plus 10 new ones give 30.
                _items.value = if (isInit) result else _items.value.orEmpty() + result
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun handleError(e: Throwable) {
        // postValue works from any thread, but values posted before the main thread handles them
        // are merged, and only the last one is delivered.
        searchInput.postValue(e)
    }
}
