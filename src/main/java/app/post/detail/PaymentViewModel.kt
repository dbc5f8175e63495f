/*
 * Keeps the payment screen's state in one MutableStateFlow and exposes it read-only as
 * uiStateFlow. Construction reads ids from the route arguments and seeds the state with defaults.
 * It then keeps serverRegion in step with pageTypeFlow and starts loadPaymentInfo. Errors pile up
 * in a list that the UI consumes one at a time through dismissFirstError. Extension functions in
 * the same package, such as loadPayment, work through the internal state and repository members.
 */
package app.post.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.punch.constants.PunchDefaults
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import app.model2.PageType as Country
import app.punch2.CurrencyAmount
import app.punch.delivery.DeliveryInfo
import network.model.PaymentMethod
import routing.parseRouteArgs
import punch.payment.nav.PunchProjectPaymentNavRoute
import app.punch2.PunchProjectEventInfo
import app.punch2.PunchProjectOrdererInfo
import app.punch2.PunchProjectPaymentPriceInfo
import repository.PaymentRepository
import app.model.Coupon
import app.ui2.AppConfig as SyncRepository

/**
 * ViewModel for the project payment order screen.
 */
class PaymentViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: PaymentRepository,
    syncRepository: SyncRepository,
) : ViewModel() {

    /**
     * Set once in init from the route arguments and fixed for the ViewModel's life.
     */
    val orderId: String
    /**
     * Holds the route's projectId; the route itself carries no separate account field.
     */
    val accountId: String

    /**
     * Internal so that same-module extension functions can write it. Every write uses update, so
     * each change is an atomic read-modify-write on the latest state.
     */
    internal val state: MutableStateFlow<PunchProjectPaymentUiState>

    val uiStateFlow: StateFlow<PunchProjectPaymentUiState>

    /**
     * The order matters here: orderId must be assigned before the initial state is built, because
     * the state is seeded with it. The state must also exist before the collector and the loader
     * that update it are launched.
     */
    init {
        val route = savedStateHandle.parseRouteArgs<PunchProjectPaymentNavRoute>()
        orderId = route.orderId
        accountId = route.projectId
        // The arguments are positional, so they must match the constructor order of
        // PunchProjectPaymentUiState. Swapping two values of the same type, such as any of the
        // many Booleans, still compiles.
        state = MutableStateFlow(
            PunchProjectPaymentUiState(
                Country.Unknown, false, true, orderId, "", "", 0L, PunchDefaults.ZERO, "", emptyList(),
                PunchProjectOrdererInfo(), DeliveryInfo(), "", PunchProjectEventInfo(), false, PaymentMethod.CreditCard,
                CurrencyAmount(), false, 0L, "", "", PunchProjectPaymentPriceInfo(), false, false, false, false, false,
                false, false, false, emptyList(), emptyList(),
            )
        )
        uiStateFlow = state.asStateFlow()
        // Collecting in viewModelScope stops the region updates once the ViewModel is cleared.
        syncRepository.pageTypeFlow
            .onEach { applySyncData(it) }
            .launchIn(viewModelScope)
        // Runs concurrently with the region collector above, so the two may update state in either
        // order.
        viewModelScope.launch { loadPaymentInfo() }
    }

    /** The region of the user's server, which decides the orderer info's required fields. */
    private fun applySyncData(serverRegion: Country) = state.update { it.copy(serverRegion = serverRegion) }

    /**
     * Every throwable is logged, including cancellations. Only non-cancellation failures are added
     * to errors, so a coroutine cancelled with its scope shows no error.
     */
    internal fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        if (throwable is CancellationException) return
        state.update { it.copy(errors = it.errors + throwable) }
    }

    /**
     * On an empty errors list, drop(1) returns an empty list, so nothing changes.
     */
    fun dismissFirstError() {
        state.update { it.copy(errors = it.errors.drop(1)) }
    }

    /** The coupon chosen on the coupon choice ("Use"), sent with the reservation; the price is fetched again with it. */
    fun selectCoupon(coupon: Coupon) {
        // The id and title are stored together in one update, so observers never see one without
        // the other.
        state.update { it.copy(selectedCouponId = coupon.id, selectedCouponName = coupon.title) }
        // Each call starts a separate coroutine. Earlier price loads are not cancelled, so quick
        // repeated selections can run at the same time.
        viewModelScope.launch { loadPriceInfo() }
    }

    /**
     * Resets only isDetailLoading and leaves all other state as it is.
     */
    fun clearLoading() {
        state.update { it.copy(isDetailLoading = false) }
    }

}
