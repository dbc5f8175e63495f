package app.mypage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.RalveNoAmount
import app.model2.LoginMethodType
import app.model3.InvitationInfo
import app.model3.NoProfileBadge
import app.model3.UserProfile
import app.model.AppCountry
import app.model.Gender
import app.model.CurrencyType
import app.api.UserApi
import app.repository.FavoriteArtistRepository
import network.model.UserRewardType
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The other version's my page view model: the user's profile (users/settings), currencies (users/currencies) and invitation
 * (users/invite) over [FavoriteArtistRepository]; [refresh] is textselection.ActionReference's
 * kind 14, [levelUp] its kind 15 (PUT users/level through [remoteApi]). Every error is logged and kept in
 * the state's errors until the screen has handed it on.
 */
class MainViewModel(
    private val userRepository: FavoriteArtistRepository,
    internal val remoteApi: UserApi,
) : ViewModel() {

    val uiState = MutableStateFlow(
        MyPageUiState(
            isRefreshing = false,
            userProfile = UserProfile("", "", "", "", LoginMethodType.Unknown, Gender.None, null, AppCountry(), "", 0L, 0f,
                0L, 0L, 0L, NoProfileBadge),
            userRalveNoAmounts = emptyList(),
            hasNewProfileBadge = false,
            hasGiftBadge = false,
            isRaffleTicketBoxEnabled = false,
            hasRaffleTicketBoxBadge = false,
            canAdView = false,
            hasAdPass = false,
            isLanraTroEnabled = false,
            isJeomsinEnabled = false,
            jeomsinUrl = null,
            isQuateLinEnabled = false,
            isPunchEnabled = false,
            hasPunchBadge = false,
            adRewardAmount = RalveNoAmount(),
            invitationInfo = InvitationInfo(0L, "", RalveNoAmount(), RalveNoAmount(), RalveNoAmount(), ""),
            solroroHelpLink = null,
            isLoading = false,
            isLevelUpRequesting = false,
            levelUpState = NoEvent,
            errors = emptyList(),
        )
    )

    /** Read-only view for the UI; all writes go through uiState. */
    val uiStateFlow: StateFlow<MyPageUiState> = uiState.asStateFlow()

    /** Every error is logged; a cancelled job's is dropped, any other joins the errors list. */
    fun handleError(e: Throwable) {
        Timber.e(e)
        if (e is CancellationException) return
        uiState.update { it.copy(errors = it.errors + e) }
    }

    /** The screen has handed [e] on. */
    fun errorShown(e: Throwable) = uiState.update { it.copy(errors = it.errors - e) }

    /** Loads the page again (pull to refresh and the first show). */
    fun refresh() {
        viewModelScope.launch { refreshMyPage(this, this@MainViewModel) }
    }

    /** Asks the server for the user's level-up (the menu's level-up entry); none while one is running. */
    fun levelUp() {
        if (!uiStateFlow.value.isLevelUpRequesting) viewModelScope.launch { pollMyPage() }
    }

    /** Drops the level-up result once shown (ActionReference kind 16). */
    fun resetState() = uiState.update { it.copy(levelUpState = NoEvent) }

    /** The user's profile from the server; a failure leaves the last one. */
    internal suspend fun fetchUser() {
        runCatching { userRepository.cachedPublicProfiles.first() }
            .onSuccess { profile -> uiState.update { it.copy(userProfile = profile) } }
            .onFailure(::handleError)
    }

    /** The currencies the user holds. */
    internal suspend fun fetchBadges() {
        userRepository.refresh()
            .onSuccess { uiState.update { it.copy(userRalveNoAmounts = userRepository.currencyAmounts.value) } }
            .onFailure(::handleError)
    }

    /** The user's invitation: friends invited, the reward for one, the code. */
    internal suspend fun fetchPoints() {
        userRepository.fetchTheme()
            .onSuccess { invite ->
                val info = InvitationInfo(invite.friendsCount, invite.shareLink.orEmpty(), RalveNoAmount(amount = invite.solroro),
                    RalveNoAmount(amount = invite.myRewardSolroro), RalveNoAmount(amount = invite.friendsRewardSolroro),
                    invite.referralCode.orEmpty())
                uiState.update { it.copy(invitationInfo = info) }
            }
            .onFailure(::handleError)
    }
}

/** The level-up result the page shows (GetRewardEvent, LevelCountUp); NoEvent while there is none. */
interface ChatState

data object NoEvent : ChatState

/** Sets isRefreshing, runs every load at once and clears the flag once all are done. */
internal suspend fun refreshMyPage(scope: CoroutineScope, viewModel: MainViewModel) {
    viewModel.uiState.update { it.copy(isRefreshing = true) }
    listOf(
        scope.launch { viewModel.fetchUser() },
        scope.launch { viewModel.fetchBadges() },
        scope.launch { viewModel.fetchPoints() },
    ).joinAll()
    viewModel.uiState.update { it.copy(isRefreshing = false) }
}

/**
 * The level-up request: isLevelUpRequesting for the whole call.
 * With rewards the result is a GetRewardEvent of the RalveNo amounts and the currencies are fetched again;
 * else a LevelCountUp of the two levels. Either way the user is fetched again (the header's level). A failed
 * request goes to handleError and leaves levelUpState; the flag is cleared 200 ms later.
 */
internal suspend fun MainViewModel.pollMyPage() {
    uiState.update { it.copy(isLevelUpRequesting = true) }
    runCatching { remoteApi.getLevel() }.onFailure(::handleError).getOrNull()?.let { levelUp ->
        if (levelUp.rewards.isNotEmpty()) {
            val amounts = levelUp.rewards.filter { it.type == UserRewardType.RalveNo }
                .map { RalveNoAmount(CurrencyType.entries[(it.currencyId - 1).toInt()], it.amount) }
            uiState.update { it.copy(levelUpState = GetRewardEvent(levelUp.afterLevel, ArrayList(amounts), levelUp.canBuyNewIapItem)) }
            viewModelScope.launch { fetchBadges() }
        } else {
            uiState.update { it.copy(levelUpState = LevelCountUp(levelUp.beforeLevel, levelUp.afterLevel)) }
        }
        viewModelScope.launch { fetchUser() }
    }
    delay(200)
    uiState.update { it.copy(isLevelUpRequesting = false) }
}
