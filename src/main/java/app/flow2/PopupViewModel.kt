/*
 * Keeps the vote tab's whole UI state in one MutableStateFlow and feeds it from repository and
 * data-source streams collected in viewModelScope. The init block wires these collectors and then
 * calls startCollectors, which sends the first refresh signal and starts the initial loads.
 * Account, filter type and comment flag each go through combine with refreshSignal, so their
 * handlers run only after both sides have emitted, and again whenever either one changes.
 * Extension functions in the package read and write state and the coupon caches, and send failures
 * to reportError.
 */
package app.flow2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.EventBanner
import app.model.EvneRen as VoteSummary
import api.ApiErrorHandler
import repository.ConfigRepository
import repository.DataSourceRef
import app.vote.model.CertificateType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 투표/팝업/화면 토글 상태와 이벤트를 총괄합니다.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PopupViewModel(
    val dispatcher: CoroutineDispatcher,
    val popupRepository: ConfigRepository,
    val userRepository: ApiErrorHandler,
    dataSource: DataSourceRef,

) : ViewModel() {

    /**
     * Positional arguments fill VoteTabUiState in its constructor order; every write shown goes
     * through update with copy, so concurrent writers don't overwrite each other's fields.
     */
    val state = MutableStateFlow(
        VoteTabUiState(
            emptyList(),
            VoteSummary(null, null, null),
            HideVoteRate,
            false,
            null,
            emptyList(),
            false,
            emptyList(),
            listOf(CertificateType.Official, CertificateType.QualaNia),
            CertificateType.All,
            false,
            emptyList(),
            emptyList(),
            true,
            HidePopups,
            false,
            emptyList(),
        )
    )
    /**
     * This read-only view is used in init to derive the filter-type and comment-flag streams.
     */
    val readOnlyState = state.asStateFlow()

    // 새로고침 신호 버스입니다.
    val refreshSignal = MutableSharedFlow<Unit>()

    // 팝업/쿠폰 메모리 캐시입니다.
    var timedCoupons: List<EventBanner> = emptyList()
    var sessionCoupons: List<EventBanner> = emptyList()
    var cardCoupons: List<EventBanner> = emptyList()

    var couponJob: Job? = null

    /**
     * Property initializers run in declaration order, so popupEvents, which is declared below, is
     * still unset while this block runs.
     */
    init {
        // drop(1) skips the first account emission, so onAccountRefresh reacts only to later
        // accounts.
        val accountUpdates = dataSource.accountUpdates.drop(1)
        dataSource.artistUpdates.onEach { onArtistUpdate(it) }.launchIn(viewModelScope)
        // refreshSignal has no replay, so combine waits for a signal emitted after it subscribes;
        // each later signal re-runs the handler with the latest account.
        combine(accountUpdates, refreshSignal) { account, _ -> account }
            .onEach { onAccountRefresh(it) }
            .launchIn(viewModelScope)
        // distinctUntilChanged ignores a repeated filter type, but a refresh signal still re-emits
        // the current type.
        combine(readOnlyState.map { it.selectedVoteFilterType }.distinctUntilChanged(), refreshSignal) { type, _ -> type }
            .onEach { onFilterTypeRefresh(it) }
            .launchIn(viewModelScope)
        combine(readOnlyState.map { it.isVoteCommentEnabled }.distinctUntilChanged(), refreshSignal) { enabled, _ -> enabled }
            .onEach { onCommentFlagRefresh(it) }
            .launchIn(viewModelScope)
        popupRepository.activations.onEach { onActivationsUpdate(it) }.launchIn(viewModelScope)
        // The chosen artist's votes (selectArtistCoroutine: the artist selector's job).
        artistSelections().onEach { selectArtistCoroutine(this@PopupViewModel, it) }.launchIn(viewModelScope)
        // The slide banners (loadVoteFilterCoroutine) and the winner dialog over the main banners (updateBannersCoroutine).
        bannerThemes().onEach { loadVoteFilterCoroutine(this@PopupViewModel, it) }.launchIn(viewModelScope)
        mainBannerIds().onEach { updateBannersCoroutine(this@PopupViewModel, it) }.launchIn(viewModelScope)
        startCollectors()
    }

    /**
     * transformLatest cancels the previous dialog's events when voteWinnerDialogState changes;
     * WhileSubscribed stops upstream with no subscribers.
     */
    val popupEvents = readOnlyState
        .transformLatest { emit(it.voteWinnerDialogState) }
        .distinctUntilChanged()
        .transformLatest { emitAll(popupEventsFor(it)) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    // 오류를 기록하고, 취소가 아니면 상태의 오류 목록에 추가합니다.
    fun reportError(error: Throwable) {
        // Every error is logged, but cancellations are kept out of state.errors.
        Timber.e(error)
        if (error !is CancellationException) {
            state.update { it.copy(errors = it.errors + error) }
        }
    }

    // 선택한 필터 종류를 상태에 반영합니다.
    fun setType(type: CertificateType) { state.update { it.copy(selectedVoteFilterType = type) } }

    /**
     * Each step runs in its own coroutine, so the loads run at the same time and don't wait for
     * the refresh emit.
     */
    fun startCollectors() {
        setType(CertificateType.All)

        viewModelScope.launch { emitPopupRefresh() }

        viewModelScope.launch { loadPopupList() }

        viewModelScope.launch { fetchPopups() }

        viewModelScope.launch { loadPopupFlag() }
    }
}
