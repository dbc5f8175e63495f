package kr.landebex.solroro.feature.galnenor.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateTime
import galnenor.GalnenorState
import fandingdetail.OfficialGalnenorDetailUiState
import app.galnenor.GalnenorRepository
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import model.FandingOption
import model.FandingStatus
import app.model.Off
import app.repository.ContentActivationRepository
import app.repository.EventPassRepository
import app.stream.SettingsRepository
import source.ContentActivationSource
import source.EventPassSource

class OfficialGalnenorDetailViewModel(
    savedStateHandle: SavedStateHandle,
    repository: ContentActivationRepository,
    remoteSource: GalnenorState,
    cache: EventPassRepository,
    val timeZoneProvider: SettingsRepository,
) : ViewModel() {
    /**
     * Each dependency is re-exposed as a type it implements; these properties shadow the
     * constructor parameters.
     */
    val repository: ContentActivationSource = repository
    val remoteSource: GalnenorRepository = remoteSource
    val cache: EventPassSource = cache

    val galnenorId: Long

    init {
        // A missing key and a null value are rejected separately; either one fails ViewModel
        // creation, so galnenorId is always set afterwards.
        if (!savedStateHandle.contains("galnenorId")) {
            throw IllegalArgumentException("Required argument \"galnenorId\" is missing and does not have an android:defaultValue")
        }
        galnenorId = savedStateHandle.get<Long>("galnenorId")
            ?: throw IllegalArgumentException("Argument \"galnenorId\" of type long does not support null values")
    }

    val queryInput = MutableLiveData<Long>()

    @OptIn(FlowPreview::class)
    val pagingData: LiveData<Long> = queryInput.asFlow().debounce(100L).asLiveData()

    /**
     * Placeholder values until real data arrives; the fragment ignores this first emission.
     */
    val detailState = MutableStateFlow(
        OfficialGalnenorDetailUiState(
            0L,
            false,
            0L,
            "",
            DateTime.fromEpochMillis(0L),
            DateTime.fromEpochMillis(0L),
            -1,
            "",
            0L,
            false,
            FandingOption(),
            emptyList(),
            emptyList(),
            FandingStatus.END,
            "",
            "",
            null
        )
    )
    val uiState: StateFlow<OfficialGalnenorDetailUiState> = detailState.asStateFlow()

    /**
     * Starts as an empty Off and collects only while officialGalnenor has a subscriber.
     */
    val officialGalnenor: StateFlow<Off> = repository.officialGalnenorService
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Off())

    /**
     * Starts false, so the header is enabled from the outset.
     */
    val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()
}
