/*
 * Loads one official vote, identified by the galnenorId navigation argument, and exposes it as
 * uiState. uiState starts from a placeholder detail. A single coroutine in init fetches the vote,
 * converts it together with the currency rate from the cache, and sets loading around the call.
 * Celeb ids posted to queryInput come out debounced as LiveData for the fragment. The official
 * service switch is exposed as a lazily collected StateFlow. toUiState maps the network state and
 * ranking rows into the screen model.
 */
package kr.landebex.solroro.feature.galnenor.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.datetime.Instant as DateTime
import app.galnenor.GalnenorRepository as GalnenorState
import app.comment.GalnenorDetail as OfficialGalnenorDetailUiState
import app.galnenor.GalnenorRepository
import app.galnenor.shownRank
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import app.model.ProportionConfig as FandingOption
import app.model.GalnenorState as FandingStatus
import app.model.Off
import app.repository.ContentActivationRepository
import app.time.DelayProvider as EventPassRepository
import app.stream.SettingsRepository
import source.ContentActivationSource
import app.brasator.NetworkGalnenorDetail
import app.model.GalnenorRanking
import app.model.NoRankingChange
import app.model.ProportionInfo
import app.network.model.GalnenorState as NetworkGalnenorState
import app.network.model.NetworkGalnenorRanking
import app.time.toProportionInfo
import kotlinx.coroutines.launch
import app.time.DelayProvider as EventPassSource

class OfficialGalnenorDetailViewModel(
    savedStateHandle: SavedStateHandle,
    repository: ContentActivationRepository,
    remoteSource: GalnenorState,
    cache: EventPassRepository,
    val timeZoneProvider: SettingsRepository,
) : ViewModel() {
    val repository: ContentActivationSource = repository
    /**
     * The import aliases make the constructor's GalnenorState a GalnenorRepository and both
     * EventPassRepository and EventPassSource a DelayProvider, so these fields keep the parameters
     * under those names.
     */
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

    /**
     * Has no initial value, so pagingData emits nothing until an id is set.
     */
    val queryInput = MutableLiveData<Long>()

    /**
     * Ids set within 100 ms of each other collapse to the last one. For example, 5 and then 7 set
     * 50 ms apart emit only 7. asLiveData runs the flow only while pagingData is observed.
     */
    @OptIn(FlowPreview::class)
    val pagingData: LiveData<Long> = queryInput.asFlow().debounce(100L).asLiveData()

    /**
     * The positional order is the one toUiState uses: zero counts, empty texts, epoch instants, id
     * -1, a default currency config, empty rankings and rewards, and END status.
     */
    val detailState = MutableStateFlow(
        OfficialGalnenorDetailUiState(
            0L,
            false,
            0L,
            "",
            DateTime.fromEpochMilliseconds(0L),
            DateTime.fromEpochMilliseconds(0L),
            -1,
            "",
            0L,
            false,
            FandingOption(),
            emptyList<Any>(),
            emptyList<Any>(),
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
    val officialGalnenor: StateFlow<Any> = repository.officialGalnenorService
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Off())

    /**
     * True only for the duration of the init load.
     */
    val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    /** Set once the countdown to the vote's end reaches zero (runGalnenorCountdown). */
    val _stateGalnenorEnded = MutableStateFlow(false)

    init {
        // The vote of the link's galnenorId is loaded once (OfficialGalnenorDetailLoadCoroutine);
        // a failed load keeps the placeholder.
        viewModelScope.launch {
            loading.value = true
            // getOrNull turns a failed result into no update. On success, the detail's currencyId
            // picks the rate passed into the conversion.
            this@OfficialGalnenorDetailViewModel.remoteSource.getGalnenorInfo(galnenorId).getOrNull()?.let { detail ->
                detailState.value = detail.toUiState(this@OfficialGalnenorDetailViewModel.cache.rateFor(detail.currencyId).toProportionInfo())
            }
            // Reset after success and after a failed result alike.
            loading.value = false
        }
    }
}

/** The vote as the screen shows it: its ranking rows ("-" for a tie, as FavoriteArtistsLoader ranks) and the state's enum. */
private fun NetworkGalnenorDetail.toUiState(currency: ProportionInfo): OfficialGalnenorDetailUiState {
    // Waiting becomes WAIT, InProgress becomes ING, and every other network state becomes END.
    val status = when (state) {
        NetworkGalnenorState.Waiting -> FandingStatus.WAIT
        NetworkGalnenorState.InProgress -> FandingStatus.ING
        else -> FandingStatus.END
    }
    val rows = (rankingList as List<NetworkGalnenorRanking>)
    val ranking = rows.mapIndexed { index, row ->
        val rankText = shownRank(rows.getOrNull(index - 1)?.order, row.order)
        // A row with amount 30 out of 120 votes gets 0.25. With no votes the rate is 0 instead of
        // NaN or Infinity.
        val rate = if (voteCnt > 0) row.amount.toFloat() / voteCnt else 0f
        // The flag after voted is true only for rows with order 0, and only once the status is
        // END. The empty string and 0L are fixed for every row.
        GalnenorRanking(row.celebId, row.groupId, row.groupName, row.name, row.order, rankText, row.amount, "", 0L, rate,
            row.thumbnail, row.voted, status == FandingStatus.END && row.order == 0, NoRankingChange.INSTANCE)
    }
    // The arguments follow the same positional order as the placeholder in the view model, and the
    // last field is always null.
    return OfficialGalnenorDetailUiState(commentCnt, commented, voteCnt, content, endTime, startTime, id, image, likeCnt, liked,
        currency, ranking, rewardList, status, title, shareLink, null)
}
