/*
 * Holds the member screen's state as LiveData: manager and member lists, their counts, a message,
 * loading and status flags, the sort and filter choices, and errors. Loads run as jobs launched in
 * viewModelScope, each given this view model, so they keep running when the fragment's view is
 * destroyed. The community id must be in SavedStateHandle when the view model is built, and each
 * fetchMembers call replaces it.
 */
package kr.landebex.solroro.feature.community.home.member

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.community.member.LoadManagersJob
import app.community.member.LoadMembersPageJob
import member.MemberListStatus
import app.community.member.MemberLoadJob
import app.community2.CommunityMemberItem
import app.community2.MemberSortType
import app.community2.MemberFilterType
import app.community3.CommunityRepositoryImpl
import app.stream.SettingsRepository

class CommunityMemberViewModel(
    savedStateHandle: SavedStateHandle,
    val communityRepository: CommunityRepositoryImpl,
    val timeZoneProvider: SettingsRepository
) : ViewModel() {

    /**
     * Static helpers that take the view model explicitly; each launches its own coroutine, so the
     * two loads run with no order between them.
     */
    companion object {
        @JvmStatic
        fun loadInitialMembers(viewModel: CommunityMemberViewModel, communityId: Long) {
            viewModel.viewModelScope.launch { LoadManagersJob(viewModel, communityId, "", "").run() }
        }

        @JvmStatic
        fun loadNextMembers(viewModel: CommunityMemberViewModel, communityId: Long) {
            viewModel.viewModelScope.launch { LoadMembersPageJob(viewModel, communityId, "", "").run() }
        }
    }

    var memberId = 0L
    val errorLive = MutableLiveData<Throwable>()
    /**
     * Errors pass through a 100 ms debounce, so of several posted within 100 ms only the last
     * reaches observers; the flow is collected only while error has an active observer.
     */
    val error = errorLive.asFlow().debounce(100L).asLiveData()
    var searchQuery = ""
    var lastQuery = ""
    val managersLive = MutableLiveData<List<CommunityMemberItem>>()
    val managers = managersLive
    /**
     * Counts start at 0 and loading at false, so observers get those values at once; the lists,
     * message and selections send nothing until a value is set.
     */
    val managerCountLive = MutableLiveData(0L)
    val managerCount = managerCountLive
    val membersLive = MutableLiveData<List<CommunityMemberItem>>()
    val members = membersLive
    val memberCountLive = MutableLiveData(0L)
    val memberCount = memberCountLive
    val messageLive = MutableLiveData<String>()
    val message = messageLive
    val loadingLive = MutableLiveData(false)
    val loading = loadingLive
    val statusLive = MutableLiveData(MemberListStatus.None)
    val status = statusLive
    val selectedIdLive = MutableLiveData<MemberSortType?>()
    val selectedId = selectedIdLive
    val refreshLive = MutableLiveData<MemberFilterType?>()
    val refreshing = refreshLive
    var communityId: Long

    init {
        // Required navigation argument
        if (!savedStateHandle.contains("communityId")) {
            throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
        }
        val l = savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
        communityId = l
    }

    public fun fetchMembers(communityId: Long, callback: (Any?) -> Unit) {
        // Assigned before the launch, so the job and any later reader see the new id.
        this.communityId = communityId
        viewModelScope.launch { MemberLoadJob(this@CommunityMemberViewModel, communityId, callback).run() }
    }

    fun postError(error: Throwable) {
        // Set through value, so this must be called on the main thread.
        errorLive.value = error
    }
}
