/*
 * Keeps coupon screen state in one MutableStateFlow and changes it only through update, so each
 * change is an atomic copy of the latest value. requestCode registers a code and can go on to
 * useCoupon. Each of the two sets its busy flag first, maps failures to a dialog state and clears
 * the flag at the end. Results are queued as events that the screen consumes front-first through
 * dropFirstEvent.
 */
package app.coupon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.coupon.show.CouponCodeErrorDialogHidden
import app.coupon.show.CouponCodeErrorType
import app.coupon.show.CouponErrorDialogHidden
import app.coupon.show.CouponErrorType
import app.coupon.show.ErrorShown
import app.coupon.show.ErrorShownState

import repository.UserRepository
import app.data.repository.FavoriteRepository

import app.error2.AbnormalRequestError
import app.error2.AlreadyUsedError
import app.error2.ExpiredError
import app.error2.InvalidOption
import app.error2.LimitExceeded

import timber.log.Timber

import app.remote.ItemRemoteSource

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.api.AdViewModel
import app.coupon.show.DefaultUseCouponDialogState
import app.coupon.show.ShowCoupon
import app.model.Coupon
import coupon.ui.CouponPages

class CouponViewModel(
    private val couponRepository: FavoriteRepository,
    private val rewardsRepository: UserRepository,
    couponList: AdViewModel,
) : ViewModel() {
    /**
     * Starts with both busy flags off, both dialogs hidden and every list empty, and dialogState
     * at its default.
     */
    internal val _state = MutableStateFlow(
        value = CouponUiState(isCouponAdding = false, isCouponUsing = false, couponCodeErrorDialogState = CouponCodeErrorDialogHidden, couponErrorDialogState = CouponErrorDialogHidden, userRewards = emptyList(), events = emptyList(), errors = emptyList()),
    )

    val state = _state.asStateFlow()

    /** The coupon box's list: the user's unused coupons, then the used ones. */
    val coupons = Pager(PagingConfig(20)) { CouponPages(couponList, thenUsed = true) }.flow.cachedIn(viewModelScope)

    /**
     * Opens the use dialog for the clicked coupon. useCouponDialogShown puts the default back once
     * the dialog has been shown.
     */
    fun onCouponClick(coupon: Coupon) = _state.update { it.copy(dialogState = ShowCoupon(coupon)) }

    fun useCouponDialogShown() = _state.update { it.copy(dialogState = DefaultUseCouponDialogState) }

    /**
     * A call made while an add is in progress is dropped, not queued.
     */
    fun requestCode(code: String, useNow: Boolean) {
        val isCouponAdding = state.value.isCouponAdding
        if (isCouponAdding) {
            return
        }

        viewModelScope.launch {
            _state.update { previousState ->
                previousState.copy(isCouponAdding = true)
            }
            // The cast throws ClassCastException if the repository is not an ItemRemoteSource.
            // removeItem returns a Result.
            val asuccess = (couponRepository as ItemRemoteSource).removeItem(code)
            val invoke = asuccess.exceptionOrNull()
            // Each failure maps to one CouponCodeErrorType, and any other exception maps to
            // Unknown. For example, an ExpiredError shows ErrorShown(Expired).
            if (invoke != null) {
                _state.update { previousState ->
                    previousState.copy(couponCodeErrorDialogState = ErrorShown(when (invoke) {
                        is InvalidOption -> CouponCodeErrorType.Invalid
                        is AlreadyUsedError -> CouponCodeErrorType.AlreadyUsed
                        is LimitExceeded -> CouponCodeErrorType.Exceed
                        is AbnormalRequestError -> CouponCodeErrorType.AbnormalRequest
                        is ExpiredError -> CouponCodeErrorType.Expired
                        else -> CouponCodeErrorType.Unknown
                    }))
                }
            }
            // With useNow, the code goes on to useCoupon, which launches its own coroutine.
            // isCouponAdding below therefore clears without waiting for that use. Without useNow,
            // a CouponAccepted event is queued.
            if (asuccess.isSuccess) {
                if (useNow) {
                    useCoupon(
                        code = code,
                    )
                } else {
                    _state.update { previousState ->
                        previousState.copy(events = previousState.events + CouponAccepted)
                    }
                }
            }
            // Clears the flag after either outcome, so a later add is accepted.
            _state.update { previousState ->
                previousState.copy(isCouponAdding = false)
            }
        }

    }

    /** A coupon code a link brings (the root graph's deep-link router): registered into the box, not used. */
    fun addCoupon(code: String) = requestCode(code, useNow = false)

    /**
     * Uses the same guard as requestCode, here on isCouponUsing.
     */
    fun useCoupon(code: String) {
        if (state.value.isCouponUsing) {
            return
        }

        viewModelScope.launch {
            _state.update { previousState ->
                previousState.copy(isCouponUsing = true)
            }
            // fetchItems returns the rewards as a Result. A failure other than the two listed
            // errors shows Unknown.
            val asuccess = (couponRepository as ItemRemoteSource).fetchItems(code)
            val invoke = asuccess.exceptionOrNull()
            if (invoke != null) {
                _state.update { previousState ->
                    previousState.copy(couponErrorDialogState = ErrorShownState(when (invoke) {
                        is AbnormalRequestError -> CouponErrorType.AbnormalRequest
                        is ExpiredError -> CouponErrorType.Expired
                        else -> CouponErrorType.Unknown
                    }))
                }
            }
            if (asuccess.isSuccess) {
                val rewards = asuccess.getOrThrow()

                // New rewards go in front of the held ones, so [b] added to [a] gives [b, a].
                // CouponRejected is queued in the same update.
                _state.update { previousState ->
                    previousState.copy(userRewards = rewards + previousState.userRewards, events = previousState.events + CouponRejected)
                }
                // A sync failure is logged and, unless it is a CancellationException, queued in
                // errors. It leaves the rewards already added.
                val syncError = rewardsRepository
                    .syncLinks()
                    .exceptionOrNull()
                if (syncError != null) {
                    Timber.e(syncError)
                    if (syncError !is CancellationException) {
                        _state.update { previousState ->
                            previousState.copy(errors = previousState.errors + syncError)
                        }
                    }
                }
            }
            _state.update { previousState ->
                previousState.copy(isCouponUsing = false)
            }
        }
    }

    /**
     * Removes the oldest event. On an empty list, drop(1) returns it unchanged.
     */
    fun dropFirstEvent() {
        val invoke = { stateFlow: CouponUiState ->
            stateFlow.copy(events = stateFlow.events.drop(1))
        }
        _state.update { previousState ->
            invoke(previousState)
        }
    }
}
