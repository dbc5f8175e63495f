package app.ads4

import ads.AdRewardedEvent
import ads.reward.AdPassRewardClosed
import ads.reward.AdPassShow
import app.api.AdApi
import app.error.ApiError
import app.home.ui2.toUiState
import failure.mapApiException
import ads.SolroroAds
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data3.UsersRepository
import app.error2.Exceed
import app.error2.Wait
import app.model.AdFormat
import app.model.AdRewardInfo
import app.model.DigitalTurbine
import app.model.OfferwallType
import app.model.ProviderId
import app.model.TNK
import app.model.Tapjoy2
import app.repository.CurrenciesRepository
import app.repository.FavoriteArtistRepository
import app.repository.PodcastRepository
import app.repository.PodoalsRepository2
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.offerwallProviderOf
import timber.log.Timber

/**
 * The other version's ad view model of the app root (RootGraphContent's DeepLinkViewModel, whose state ShowAdDialogs
 * takes as MainAdUiState; Koin's factory 26 hands it the io dispatcher first).
 * Written from those callers over the ad pieces the program's own main ad flow uses (MainAdViewModel, AdLoadCoroutine,
 * runMainAdLoad, the offerwall's OfferwallUserLoader): the server's ad check (currencies/ads: today's limit or the
 * wait between ads), the ad, its reward (POST currencies/ads), the user's ad pass (users/status), an offerwall.
 */
class DeepLinkViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val tracker: PodoalsRepository2,
    private val rewards: PodcastRepository,
    private val ads: SolroroAds,
    private val users: UsersRepository,
    private val offerwalls: CurrenciesRepository,
    private val profiles: FavoriteArtistRepository,
    private val adPasses: AdApi,
) : ViewModel() {
    internal val _uiState = MutableStateFlow(MainAdUiState())
    val stateFlow: StateFlow<MainAdUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch(dispatcher) {
            runCatching { users.getStatistics() }.onFailure(::reportError)
                .onSuccess { status -> _uiState.update { it.copy(hasAdPass = status.adStatus.hasAdPass) } }
        }
    }

    /** Plays an ad once the server allows one, and takes its reward. */
    fun showAd() {
        if (_uiState.value.isAdLoading) return
        _uiState.update { it.copy(isAdLoading = true) }
        viewModelScope.launch {
            tracker.syncPodoals().onFailure(::adRefused).onSuccess {
                ads.loadAds(AdFormat.Rewarded to 3.seconds, AdFormat.Interstitial to 2.seconds).catch { reportError(it) }.collect { event ->
                    if (event is AdRewardedEvent) takeReward(event.format)
                }
            }
            _uiState.update { it.copy(isAdLoading = false) }
        }
    }

    /**
     * The user holds an ad pass (ScreenStateUpdater, which ActionRouter kind 21 runs): the server pays today's ads not yet watched at once (POST v1/ads/adpass/rewards) and its answer opens the
     * reward dialog, with the user's nickname for the bonus section.
     */
    fun onAdPassing() {
        if (_uiState.value.isAdPassLoading) return
        _uiState.update { it.copy(isAdPassLoading = true) }
        viewModelScope.launch {
            runCatching { adPasses.fetchAdpassRewards().toUiState() }
                .onFailure { reportError(if (it is ApiError) mapApiException(it) else it) }
                .onSuccess { info ->
                    val nickname = profiles.profileFlow.firstOrNull()?.nickName.orEmpty()
                    _uiState.update {
                        it.copy(adPassRewardDialogState = AdPassShow(info.adRewards, info.totalAdStepSize, info.droppedAdStepSize,
                            info.endDateTime, info.adPassBonusType, info.bonusUsers, nickname))
                    }
                }
            _uiState.update { it.copy(isAdPassLoading = false) }
        }
    }

    /** The ad pass's reward dialog closed (ActionRouter kind 2). */
    fun adPassRewardShown() = _uiState.update { it.copy(adPassRewardDialogState = AdPassRewardClosed) }

    /** The offerwall of a provider's id (the main tabs' callback). */
    fun startOfferwall(id: String) = startOfferwall(offerwallProviderOf(id))

    /** Opens [provider]'s offerwall for the signed-in user, paid in the currency the server lists for it. */
    fun startOfferwall(provider: ProviderId) {
        val type = when (provider) {
            is Tapjoy2 -> OfferwallType.Tapjoy
            is TNK -> OfferwallType.TNK
            is DigitalTurbine -> OfferwallType.DigitalTurbine
            else -> OfferwallType.Unknown
        }
        viewModelScope.launch {
            _uiState.update { it.copy(isOfferwallLoading = true) }
            val item = offerwalls.getPartnerCurrencies().onFailure(::reportError).getOrNull()?.firstOrNull { it.type == type }
            val userId = Firebase.auth.currentUser?.uid
            val profileId = profiles.profileFlow.firstOrNull()?.id
            if (item != null && userId != null && profileId != null) {
                ads.loadAds(type, userId, profileId.toString(), item.currency).onFailure(::reportError)
            }
            _uiState.update { it.copy(isOfferwallLoading = false) }
        }
    }

    fun onPendingLinksHandled() = _uiState.update { it.copy(pendingLinks = emptyList()) }

    /** The reward dialog closed. */
    fun adRewardShown() = _uiState.update { it.copy(adRewardInfo = AdRewardInfo(0L, 0L, emptyList())) }

    fun adExceptionDialogShown() = _uiState.update { it.copy(adExceptionDialogState = AdDialogState.Closed) }

    fun errorShown(error: Throwable) = _uiState.update { it.copy(errors = it.errors - error) }

    private suspend fun takeReward(format: AdFormat) {
        rewards.loadSection(format).onFailure(::reportError).onSuccess { reward ->
            _uiState.update {
                it.copy(adRewardInfo = AdRewardInfo(reward.count.toLongOrNull() ?: 0L, reward.limit.toLongOrNull() ?: 0L, reward.rewards.filterNotNull()))
            }
        }
    }

    /** Today's limit and the wait between ads are the server's refusals: each has its dialog. */
    private fun adRefused(error: Throwable) = when (error) {
        is Wait -> _uiState.update {
            it.copy(adExceptionDialogState = ShowAdWaitingDialog(error.endDateTime, error.limitTime, error.limitCount))
        }
        is Exceed -> _uiState.update { it.copy(adExceptionDialogState = ShowAdCompleteDialog(error.limit)) }
        else -> reportError(error)
    }

    private fun reportError(error: Throwable) {
        Timber.e(error)
        if (error !is CancellationException) _uiState.update { it.copy(errors = it.errors + error) }
    }
}
