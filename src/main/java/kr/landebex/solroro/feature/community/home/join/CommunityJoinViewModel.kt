/*
 * Holds the pending-join list for one community and performs searches and member decisions through
 * the repository. On creation it reads the required communityId from the saved state, starts an
 * initial search with an empty keyword, and loads the pending count. Results, counts and decided
 * member ids are published as LiveData, and the fragment observes them to refresh its list.
 */
package kr.landebex.solroro.feature.community.home.join

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.community2.CommunityMemberItem
import app.community2.MemberStatus
import pagestate.PageState
import app.community3.CommunityRepositoryImpl
import app.stream.SettingsRepository
import javax.inject.Inject

@HiltViewModel
class CommunityJoinViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val communityRepository: CommunityRepositoryImpl,
    val timeZoneProvider: SettingsRepository,
) : ViewModel() {

    private val _error = MutableLiveData<Throwable>()
    /**
     * Errors pass through a 100 ms debounce, so several failures posted within that window reach
     * observers as only the last one.
     */
    val error: LiveData<Throwable> = _error.asFlow().debounce(100L).asLiveData()

    var searchText = ""
    /**
     * Only used as the empty keyword for the initial search.
     */
    private var pendingQuery = ""

    private val _members = MutableLiveData<List<CommunityMemberItem>>(emptyList())
    val members: LiveData<List<CommunityMemberItem>> = _members
    private val _memberCount = MutableLiveData(0L)
    val memberCount: LiveData<Long> = _memberCount
    private val _decidedMemberId = MutableLiveData<Long>()
    val decidedMemberId: LiveData<Long> = _decidedMemberId
    private val _pageState = MutableLiveData(PageState.None)
    val pageState: LiveData<PageState> = _pageState
    private val _isLastPage = MutableLiveData<Boolean>()
    val isLastPage: LiveData<Boolean> = _isLastPage

    /**
     * Overwritten by every search call with the id it was given.
     */
    private var communityId: Long = 0L

    /**
     * Construction fails with IllegalArgumentException if communityId is absent or null in the
     * saved state.
     */
    init {
        if (!savedStateHandle.contains("communityId")) {
            throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
        communityId = id
        // Runs before any observer attaches; the result is kept in _members and delivered once the
        // fragment observes.
        search(pendingQuery, id, true)
        val currentId = communityId
        viewModelScope.launch {
            communityRepository.suspendJoinPendingCount(currentId)
                .onSuccess { count -> _memberCount.value = count }
                .onFailure { t -> _error.value = t }
        }
    }

    /**
     * Success publishes the member id; the fragment reacts by refreshing the list. Failure goes to
     * the error stream.
     */
    fun decideMember(communityId: Long, memberId: Long, decision: MemberStatus) {
        viewModelScope.launch {
            communityRepository.suspendDecidePendingMember(memberId, communityId, decision)
                .onSuccess { _decidedMemberId.value = memberId }
                .onFailure { t -> _error.value = t }
        }
    }

    /**
     * Each call launches its own coroutine without cancelling earlier ones, so the search that
     * finishes last sets the list. A successful result replaces the whole list. A failed search
     * leaves the list unchanged and posts no error.
     */
    fun search(
        searchText: String,
        communityId: Long,
        isRefresh: Boolean,
    ) {
        this.communityId = communityId
        viewModelScope.launch {
            communityRepository.suspendSearchJoinPending(
                keyword     = searchText,
                communityId = communityId,
                isRefresh   = isRefresh,
            ).onSuccess { list ->
                _members.value = list
            }
        }
    }

    fun postError(t: Throwable) {
        _error.value = t
    }
}
