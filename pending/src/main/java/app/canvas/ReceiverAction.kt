/*
 * Maps an integer selector to one action on an untyped receiver. invoke casts the receiver to the
 * type that selector expects. It then updates that object's state flow, launches a suspending call
 * in its viewModelScope, or navigates a NavController. The caller must pair each selector with a
 * receiver of the matching type, or the cast throws ClassCastException. Launched work runs after
 * invoke has returned, and every branch ends by returning Unit.
 */
package app.canvas

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.auth.phoneverification.AuthenticationViewModel
import app.community.photo.SignUpViewModel
import app.coupon.show.CouponShowStatus
import app.currency.exchange.CurrencyExchangeViewModel
import app.feed.CommunityPopularPostViewModel
import app.navroute.favorites.FavoriteArtistNavRoute
import app.navroute.mypage.MyPageNavRoute
import app.navroute.notice.NoticeNavRoute
import app.navroute.settings.SettingsNavRoute
import app.orderform.OrderDetailViewModel
import app.pages.PageLoaderViewModel
import app.pages.VoteAmountViewModel
import app.pages.VotingViewModel
import app.quatelin.ui.BadgeStatusFlowCollector
import app.quatelin.ui.QuateLinViewModel
import app.text.DigitStringFilter
import app.vote.ui.VoteUiViewModel
import coupon.ui.PunchProjectSelectCouponViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dispatches a receiver call by selector.
 */
class ReceiverAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val selector: Int,
) : kotlin.jvm.internal.i_2(arity, flags, owner, receiver, name, signature), () -> Any {

    /**
     * selector is fixed at construction, so a given instance performs the same branch on every
     * call.
     */
    override fun invoke(): Any {
        when (selector) {
            0, 1 -> {
                (receiver as LuckySpinViewModel).clearErrors()
            }
            2 -> {
                val viewModel = receiver as VoteUiViewModel
                // invoke does not wait for the reload. The coroutine belongs to viewModelScope and
                // is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch {
                    app.vote.ui.reload(viewModel)
                }
            }
            3 -> {
                val viewModel = receiver as OrderDetailViewModel
                viewModel.viewModelScope.launch {
                    app.orderform.reload(viewModel)
                }
            }
            4 -> {
                val viewModel = receiver as PunchProjectSelectCouponViewModel
                // Replaces the whole state with a fresh Idle state rather than copying it, so no
                // earlier field survives.
                viewModel.uiState.update { coupon.ui.PunchProjectSelectCouponUiState(CouponShowStatus.Idle) }
            }
            5 -> {
                val viewModel = receiver as CurrencyExchangeViewModel
                viewModel.uiState.update { state ->
                    state.copy(
                        inputAmount = 0L,
                    )
                }
            }
            6 -> {
                val viewModel = receiver as CurrencyExchangeViewModel
                // A single-character amount becomes 0, so 7 clears to 0. Longer values go through
                // DigitStringFilter.filterDigits and are parsed back, falling to 0 if parsing
                // fails. The result is then capped by the repository's inputMinExchangeAmount:
                // 1234 with that value at 500 yields 500.
                viewModel.uiState.update { state ->
                    val inputValue = state.inputAmount
                        .toString()
                        .let { value ->
                            if (value.length == 1) {
                                0L
                            } else {
                                DigitStringFilter.filterDigits(value).toLongOrNull() ?: 0L
                            }
                        }
                    state.copy(
                        inputAmount = minOf(
                            inputValue,
                            viewModel.exchangeInfoRepository.value.inputMinExchangeAmount,
                        ),
                    )
                }
            }
            7 -> {
                val viewModel = receiver as CurrencyExchangeViewModel
                val state = viewModel.exchangeInfoRepository.value
                // A press while isExchangeRequesting is true in the repository value starts no
                // second request.
                if (!state.isExchangeRequesting) {
                    viewModel.viewModelScope.launch {
                        app.currency.exchange.requestExchange(viewModel)
                    }
                }
            }
            8 -> {
                val viewModel = receiver as CurrencyExchangeViewModel
                viewModel.uiState.update { it.copy(isExchangeDialogVisible = false) }
            }
            9 -> {
                val viewModel = receiver as SignUpViewModel
                // Only isLikeRequesting changes; every other field is copied unchanged.
                viewModel.uiStateFlow.update {
                    it.copy(
                        isLikeRequesting = false,
                    )
                }
            }
            10 -> {
                val viewModel = receiver as SignUpViewModel
                viewModel.viewModelScope.launch {
                    app.community.photo.reload(viewModel)
                }
            }
            // Selectors 11 to 14 each navigate the receiving NavController to one destination.
            11 -> (receiver as NavController).navigate(NoticeNavRoute)
            12 -> (receiver as NavController).navigate(SettingsNavRoute)
            13 -> (receiver as NavController).navigate(MyPageNavRoute)
            14 -> (receiver as NavController).navigate(FavoriteArtistNavRoute())
            15 -> (receiver as QuateLinViewModel).loadIfIdle()
            16 -> {
                val viewModel = receiver as QuateLinViewModel
                viewModel.uiStateReadOnly.update {
                    it.copy(
                        infoDialogState = BadgeStatusFlowCollector.Hidden,
                    )
                }
            }
            17 -> {
                val viewModel = receiver as PageLoaderViewModel
                // update retries on a concurrent change, so each step applies to the latest count.
                // Selectors 17 and 18 move the count by one, and 19 sets it to 1.
                viewModel.state.update { it.copy(voteCount = it.voteCount - 1) }
            }
            18 -> {
                val viewModel = receiver as PageLoaderViewModel
                viewModel.state.update { it.copy(voteCount = it.voteCount + 1) }
            }
            19 -> {
                (receiver as PageLoaderViewModel).state.update { it.copy(voteCount = 1) }
            }
            20 -> {
                val viewModel = receiver as PageLoaderViewModel
                viewModel.state.update { state ->
                    val ownedVoteCount = state.userRalveNoAmount / state.type.amountPerVote
                    val voteCount = state.type.dailyLimitCount?.let { ownedVoteCount.coerceAtMost(it.maxCount - it.usedCount) }
                        ?: ownedVoteCount
                    state.copy(voteCount = voteCount)
                }
            }
            21 -> {
                val viewModel = receiver as VoteAmountViewModel
                viewModel.state.update { state ->
                    state.copy(
                        currentVoteAmount = 0L,
                    )
                }
            }
            22 -> {
                val viewModel = receiver as VoteAmountViewModel
                viewModel.state.update { state ->
                    state.copy(
                        currentVoteAmount = state.type.dailyLimitAmount?.maxAmount?.coerceAtMost(state.userRalveNoAmount)
                            ?: state.userRalveNoAmount,
                    )
                }
            }
            23 -> {
                val viewModel = receiver as VotingViewModel
                viewModel.readonlyUiState.update { state ->
                    state.copy(
                        isVotingRequesting = false,
                    )
                }
            }
            24 -> {
                val viewModel = receiver as AuthenticationViewModel
                // Selectors 24 and 25 run the same auth code request.
                viewModel.viewModelScope.launch {
                    app.auth.phoneverification.sendAuthCode(viewModel)
                }
            }
            25 -> {
                val viewModel = receiver as AuthenticationViewModel
                viewModel.viewModelScope.launch {
                    app.auth.phoneverification.sendAuthCode(viewModel)
                }
            }
            26 -> {
                val viewModel = receiver as AuthenticationViewModel
                // Clears both flags in one update, so no observer sees one cleared without the
                // other.
                viewModel.state.update { it.copy(isPhoneNumberReady = false, isAuthCodeSent = false) }
            }
            27 -> {
                val viewModel = receiver as AuthenticationViewModel
                // The completion flag is set before the launch, so it is already in the state when
                // verifyAuthCode starts.
                viewModel.state.update { it.copy(isAuthCodeComplete = true) }
                viewModel.viewModelScope.launch {
                    app.auth.phoneverification.verifyAuthCode(viewModel)
                }
            }
            28 -> {
                val viewModel = receiver as AuthenticationViewModel
                viewModel.state.update { it.copy(isAuthRequesting = false) }
            }
            else -> {
                // Every selector not listed above, including negatives and values over 28, lands
                // here and expects a CommunityPopularPostViewModel.
                val viewModel = receiver as CommunityPopularPostViewModel
                viewModel.state.update { it.copy(isPostAccessChecking = false) }
            }
        }
        // The declared return type is Any, so every branch yields Unit.
        return Unit
    }
}
