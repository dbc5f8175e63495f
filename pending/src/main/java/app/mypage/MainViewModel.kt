/*
 * Holds the my page screen state in one MutableStateFlow and feeds it from repository flows and
 * one-shot loads. The init block starts collectors on viewModelScope, each given this view model.
 * The companion's fetch functions each call one repository and send any failure to handleError.
 * Three of them also copy the result into one field of the state. Every write goes through a
 * compareAndSet retry loop on uiState, so concurrent coroutines do not overwrite each other's
 * changes. Screens read uiStateFlow, and errors collect in the state's errors list.
 */
package app.mypage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activation.ActivationSource
import app.flow5.SwitchingFlow
import timber.log.Timber
import app.model.AmountItem
import app.model.AppCountry
import app.model.RalveNoAmount
import app.model.Gender
import app.model.OfferMarker
import app.model3.InvitationInfo
import app.model3.LoginMethod
import app.model3.UserProfile
import app.repository.BadgeSource
import app.repository.ConfigRepository
import app.repository.DataSourceRef
import app.repository.TransactionSource
import app.repository.UserRepository
import app.session.SessionSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainViewModel(
    private val userRepository: UserRepository,
    private val couponRepository: DataSourceRef,
    private val badgeRepository: BadgeSource,
    private val transactionRepository: TransactionSource,
    configRepository: ConfigRepository,
    activationRepository: ActivationSource,
    val pointRepository: SessionSource,
) : ViewModel() {

    /**
     * Starting state: flags false, strings empty, amounts and counts zero, event NoEvent and
     * errors empty. The arguments are positional, so their order must follow MyPageUiState's
     * constructor.
     */
    val uiState = MutableStateFlow(
        MyPageUiState(
            false,
            UserProfile(
                email = "",
                loginId = "",
                photoUrl = "",
                nickname = "",
                loginMethod = LoginMethod.Unknown,
                gender = Gender.None,
                birthYear = null,
                country = AppCountry(),
                phoneNumber = "",
                paidPoints = 0L,
                reliabilityRate = 0f,
                autoClaimCount = 0L,
                idUpdateCount = 0.toLong(),
                storyLevelUpdateCount = 0L,
                offerMarker = OfferMarker(7),
            ),
            RalveNoAmount.EMPTY,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            null,
            false,
            false,
            false,
            RalveNoAmount(),
            InvitationInfo(
                inviterFriendCount = 0L,
                monthlyTarget = "",
                monthlyInvitedIncome = RalveNoAmount(),
                monthlyInvitedPurchaseIncome = RalveNoAmount(),
                totalInvitedIncome = RalveNoAmount(),
                myInvitationCode = "",
            ),
            null,
            false,
            false,
            NoEvent,
            emptyList(),
        )
    )

    /**
     * Read-only view for the UI; every write goes through uiState.
     */
    val uiStateFlow: StateFlow<MyPageUiState> = uiState.asStateFlow()

    /**
     * Logs every throwable, then adds it to the errors list unless it is a CancellationException,
     * so a cancelled coroutine never shows up as an error.
     */
    fun handleError(e: Throwable) {
        Timber.e(e)
        if (e is CancellationException) return
        // compareAndSet fails if another coroutine changed the state after it was read, so the
        // loop rebuilds the copy from the fresh value and tries again. Every writer below uses the
        // same pattern.
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(
                    current,
                    current.copy(errors = current.errors + e)
                )
            ) return
        }
    }

    /**
     * Runs after uiState is assigned, because property initializers and init blocks run in
     * declaration order; the collectors receive this and may write to uiState right away. Each
     * launchIn job ends with viewModelScope when the view model is cleared.
     */
    init {
        SwitchingFlow(couponRepository.itemsFlow, 4)
            .onEach(FetchItemsContinuation(this))
            .launchIn(viewModelScope)
        couponRepository.updatedItems
            .onEach(UpdateItemsContinuation(this))
            .launchIn(viewModelScope)
        couponRepository.status
            .onEach(UpdateStatusContinuation(this))
            .launchIn(viewModelScope)
        badgeRepository.badges
            .onEach(BadgeFlowCollector(this))
            .launchIn(viewModelScope)
        configRepository.banners
            .onEach(BannerFlowCollector(this))
            .launchIn(viewModelScope)
        configRepository.cards
            .onEach(CardFlowCollector(this))
            .launchIn(viewModelScope)
        configRepository.session
            .onEach(SessionFlowCollector(this))
            .launchIn(viewModelScope)
        configRepository.rank
            .onEach(RankFlowCollector(this))
            .launchIn(viewModelScope)
        configRepository.points
            .onEach(PointFlowCollector(this))
            .launchIn(viewModelScope)
        activationRepository.items
            .onEach(ItemFlowCollector(this))
            .launchIn(viewModelScope)
    }

    /**
     * Helpers that take the view model explicitly; being in the companion, they can reach its
     * private repositories.
     */
    companion object {
        suspend fun fetchUser(
            viewModel: MainViewModel,
        ) {
            // Only the error is used here; a successful result leaves the state unchanged, as in
            // fetchCoupons.
            val result = viewModel.badgeRepository.refresh()
            val e = result.exceptionOrNull()
            if (e != null) viewModel.handleError(e)
        }

        suspend fun fetchCoupons(
            viewModel: MainViewModel,
        ) {
            val result = viewModel.couponRepository.sync()
            val e = result.exceptionOrNull()
            if (e != null) viewModel.handleError(e)
        }

        suspend fun fetchBadges(
            viewModel: MainViewModel,
        ) {
            val result = viewModel.userRepository.getItems()
            val e = result.exceptionOrNull()
            if (e != null) viewModel.handleError(e)
            result.onSuccess { items ->
                val item = items.filterIsInstance<AmountItem>().firstOrNull()
                if (item != null) {
                    while (true) {
                        val current = viewModel.uiState.value
                        if (viewModel.uiState.compareAndSet(current, current.copy(itemAmount = item.amount))) {
                            break
                        }
                    }
                }
            }
        }

        suspend fun fetchPoints(
            viewModel: MainViewModel,
        ) {
            val result = viewModel.couponRepository.getInvitationInfo()
            val e = result.exceptionOrNull()
            if (e != null) viewModel.handleError(e)
            result.onSuccess { invitationInfo ->
                while (true) {
                    val current = viewModel.uiState.value
                    if (viewModel.uiState.compareAndSet(current, current.copy(invitationInfo = invitationInfo))) {
                        break
                    }
                }
            }
        }

        suspend fun fetchBanners(
            viewModel: MainViewModel,
        ) {
            val result = viewModel.transactionRepository.getTransactionSummary()
            val e = result.exceptionOrNull()
            if (e != null) viewModel.handleError(e)
            result.onSuccess { summary ->
                while (true) {
                    val current = viewModel.uiState.value
                    if (viewModel.uiState.compareAndSet(current, current.copy(transactionSummary = summary))) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Sets event back to NoEvent; the errors list is not touched here.
     */
    fun clearError() {
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(current, current.copy(event = NoEvent))) {
                break
            }
        }
    }
}
