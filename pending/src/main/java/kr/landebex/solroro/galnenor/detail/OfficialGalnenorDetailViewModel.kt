/*
 * Holds state for the official detail screen. The galnenorId comes from navigation arguments in
 * the saved state. Detail and loading are exposed as read-only StateFlows over private mutable
 * ones. A debounced refresh LiveData is provided, and the repository's fandings are shared as a
 * StateFlow in viewModelScope.
 */
package kr.landebex.solroro.galnenor.detail

import am.CommentRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import km.AccountRepository
import km.GalnenorRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.Instant
import pq.GalnenorListState
import pq.GalnenorOption
import pq.GalnenorStatus
import sq.GalnenorDetail
import um.TimeZoneProvider

class OfficialGalnenorDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val galnenorRepository: GalnenorRepository,
    val commentSource: CommentRepository,
    val accountRepository: AccountRepository,
    val timeZoneProvider: TimeZoneProvider
) : ViewModel() {
    /**
     * Safe Args throws when the required galnenorId argument is missing from the saved state.
     */
    val galnenorId = OfficialGalnenorDetailFragmentArgs.fromSavedStateHandle(savedStateHandle).galnenorId

    val refreshLiveData = MutableLiveData<Unit>()
    /**
     * Refresh signals pass through a 100 ms debounce, so several posts within 100 ms yield one
     * emission of the last. asLiveData collects only while the result is observed.
     */
    val detailLiveData = refreshLiveData.asFlow().debounce(100L).asLiveData()
    /**
     * A placeholder detail with zero ids, empty strings, epoch instants, empty lists and END
     * status. Collectors see it until a real value is set.
     */
    private val _detail = MutableStateFlow(
        GalnenorDetail(
            0L,
            false,
            0L,
            "",
            Instant.fromEpochMilliseconds(0L),
            Instant.fromEpochMilliseconds(0L),
            -1,
            "",
            0L,
            false,
            GalnenorOption(),
            emptyList(),
            emptyList(),
            GalnenorStatus.END,
            "",
            "",
            null
        )
    )
    val detail = _detail.asStateFlow()

    /**
     * With no stop timeout, the upstream stops as soon as the last subscriber leaves.
     * GalnenorListState() is shown until then.
     */
    val pagedItems = galnenorRepository.fandings.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), GalnenorListState())
    /**
     * Starts false, so the screen begins in a not-loading state.
     */
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

}
