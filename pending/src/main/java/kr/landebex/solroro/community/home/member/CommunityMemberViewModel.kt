/*
 * Holds one community's member list as LiveData and loads it from CommunityRepository page by page
 * with a cursor. fetchMembers appends the next page to the current list. refreshMemberList and
 * resetMembers replace the list with the first page, and refreshMemberList also sets refreshState
 * around its request. Every request carries the UTC offset text from TimeZoneProvider. The
 * community id must be in the SavedStateHandle when the view model is built, or construction
 * throws.
 */
package kr.landebex.solroro.community.home.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import communitymember.CommunityMemberFilter
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import repository.CommunityRepository
import timezone.TimeZoneProvider

class CommunityMemberViewModel(
    savedStateHandle: SavedStateHandle,
    val communityRepository: CommunityRepository,
    private val timeZoneProvider: TimeZoneProvider
) : ViewModel() {

    private val errors: MutableLiveData<Throwable> = MutableLiveData()

    // Errors are debounced before they are shown.
    val pagedFlow = errors.asFlow().debounce(100).asLiveData()

    private val listState: MutableLiveData<MemberList> = MutableLiveData()

    val list: LiveData<MemberList>
        get() = listState

    private val countState: MutableLiveData<Long> = MutableLiveData(0L)

    val countState2: LiveData<Long>
        get() = countState

    private val refreshState: MutableLiveData<Boolean> = MutableLiveData()

    val refreshState2: LiveData<Boolean>
        get() = refreshState

    private val totalState: MutableLiveData<Long> = MutableLiveData(0L)

    val totalState2: LiveData<Long>
        get() = totalState

    private val pageState: MutableLiveData<Pagination> = MutableLiveData()

    val pageState2: LiveData<Pagination>
        get() = pageState

    private val enabledState: MutableLiveData<Boolean> = MutableLiveData(false)

    val enabledState2: LiveData<Boolean>
        get() = enabledState

    private val sortState: MutableLiveData<CommunityMemberFilter> = MutableLiveData(CommunityMemberFilter.None)

    val sortState2: LiveData<CommunityMemberFilter>
        get() = sortState

    /**
     * The fragment reads this as the member whose preset is changed; it stays 0 until something
     * assigns it.
     */
    var currentId: Long = 0

    private val eventState: MutableLiveData<TorreVelEvent> = MutableLiveData()

    val eventState2: LiveData<TorreVelEvent>
        get() = eventState

    private val resultState: MutableLiveData<Error> = MutableLiveData()

    val resultState2: LiveData<Error>
        get() = resultState

    /**
     * Receives the fragment's search text after its 300 ms debounce.
     */
    var searchQuery = ""

    var pendingQuery = ""

    var communityId: Long = 0L

    init {
        // The key check tells a missing argument apart from one stored as null; both cases throw
        // IllegalArgumentException.
        if (!savedStateHandle.contains("communityId")) {
            throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
        }
        communityId = savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
    }

    /**
     * An empty cursor and an empty query request the first page. Only a Success response replaces
     * the list, but refreshState returns to false for any response that comes back.
     */
    fun refreshMemberList(communityId: Long) {
        viewModelScope.launch {
            refreshState.value = true
            val response = communityRepository.getMembers(
                zoneOffset = timeZoneProvider.getUtcOffsetText(),
                communityId = communityId,
                cursor = "",
                query = ""
            )
            if (response is MemberResponse.Response.Success) {
                listState.value = MemberList(list = response.data.content, nextCursor = response.data.nextCursor)
            }
            refreshState.value = false
        }
    }

    /**
     * Same first-page reload as refreshMemberList but without the refreshing flag; the fragment
     * calls it after a preset change succeeds.
     */
    fun resetMembers(communityId: Long) {
        viewModelScope.launch {
            val response = communityRepository.getMembers(zoneOffset = timeZoneProvider.getUtcOffsetText(), communityId = communityId, cursor = "", query = "")
            if (response is MemberResponse.Response.Success) {
                listState.value = MemberList(list = response.data.content, nextCursor = response.data.nextCursor)
            }
        }
    }

    fun fetchMembers(communityId: Long, callback: (Result<MemberResponse>) -> Unit) {
        this.communityId = communityId
        val current = listState.value
        // A loaded list without a next cursor already holds the last page.
        if (current != null && current.nextCursor.isNullOrEmpty()) return
        // With no list loaded, current is null, so the cursor is null and the first page is
        // requested; a list whose nextCursor is "abc" instead sends "abc" and appends the result.
        viewModelScope.launch {
            val response = communityRepository.getMembers(
                communityId = communityId,
                zoneOffset = timeZoneProvider.getUtcOffsetText(),
                cursor = current?.nextCursor,
                query = null
            )
            if (response is MemberResponse.Response.Success) {
                // The page goes after the members already listed, and its cursor is kept for the next one.
                listState.value = MemberList(list = current?.list.orEmpty() + response.data.content, nextCursor = response.data.nextCursor)
            }
        }
    }

    /**
     * setValue must be called on the main thread; LiveData throws if this is called from any other
     * thread.
     */
    fun postError(error: Throwable) {
        errors.value = error
    }
}
