/*
 * Keeps the event pass screen's state. mutableUiState (dialogs, requesting flags, network error)
 * is shown read-only as uiState. checkoutState is computed off the main thread from the pass
 * details and the user's info. At creation it reads the required "id" argument, subscribes to
 * billing purchase results and starts the load and billing-observer jobs. Public actions change
 * state directly or launch jobs in viewModelScope that receive the view model. The companion
 * helpers reach its public flows from outside an instance.
 */
package kr.landebex.solroro.feature.eventpass

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.app.Activity
import actions.BillingRepository
import app.galnenor.eventpass.EventPassLoader
import app.galnenor.eventpass.EventPassPurchaseJob
import app.galnenor.eventpass.copy
import app.model.ActionCallback
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.withContext
import app.model2.EndedStatus
import app.model2.EventPassDetailInfo
import app.model2.EventPassItem
import app.model2.EventPassUserInfo
import app.galnenor.eventpass.EventPassClearCurrenciesCoroutine
import app.galnenor.eventpass.EventPassEventCollector
import app.galnenor.eventpass.EventPassInfoUiState
import app.galnenor.eventpass.EventPassLoadJob
import app.galnenor.eventpass.EventPassRefreshJob
import app.galnenor.eventpass.EventPassSyncJob
import app.galnenor.eventpass.EventPassUiState
import app.galnenor.eventpass.HideBillingDialog
import app.galnenor.eventpass.HideCompleteDialog
import app.galnenor.eventpass.ShowItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.billing.products.ProductRepository
import app.repository.EventPassRepository
import app.repository.FavoriteArtistRepository
import app.reward.state.NoReward

class EventPassViewModel(
    savedStateHandle: SavedStateHandle,
    val ioDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
    val couponRepository: ProductRepository,
    val eventPassRepository: EventPassRepository,
    val artistFavoriteRepository: FavoriteArtistRepository,
    val billingRepository: BillingRepository,
) : ViewModel() {

    companion object {
        /** A billing setup or order failure: the purchase stops, with no error shown. */
        @JvmStatic
        fun onBillingFailure(model: EventPassViewModel) {
            model.mutableUiState.update { it.copy(isBillingRequesting = false, requestingEventPassItem = null) }
        }

        fun resetErrorState(model: EventPassViewModel) {
            // Only networkErrorState changes, to None; copy keeps every other field as it was.
            model.mutableUiState.update {
                it.copy(
                    networkErrorState = NetworkErrorState.None,
                )
            }
        }
    }

    @JvmField
    val mutableUiState = MutableStateFlow(
        EventPassUiState(
            false,
            false,
            false,
            emptyList<Any>(),
            HideBillingDialog.INSTANCE,
            null,
            false,
            HideCompleteDialog.INSTANCE,
            false,
            false,
            NetworkErrorState.None,
        ),
    )
    val uiState: StateFlow<EventPassUiState> = mutableUiState.asStateFlow()

    /**
     * eventPassId is read during construction. An absent key and a null value each throw
     * IllegalArgumentException, with separate messages, so the view model cannot be built without
     * an "id" string.
     */
    val eventPassId: String = run {
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException(
                "Required argument \"id\" is missing and does not have an android:defaultValue"
            )
        }
        savedStateHandle.get<String>("id")
            ?: throw IllegalArgumentException(
                "Argument \"id\" is marked as non-null but was passed a null value"
            )
    }
    @JvmField
    val mutablePurchaseForm = MutableStateFlow(
        EventPassDetailInfo("", EndedStatus, emptyList<Any>(), emptyList<Any>(), emptyList<Any>()),
    )
    @JvmField
    val mutableCheckout = MutableStateFlow(
        EventPassUserInfo(0L, emptySet(), emptySet(), emptySet(), "", "", false),
    )
    var billingState: Job? = null

    /**
     * combine reruns the block with the latest of both flows whenever either one emits. For
     * example, a new form followed by a new checkout gives two computations, and the second uses
     * the new form. Each computation runs on defaultDispatcher. WhileSubscribed stops the upstream
     * when nothing collects, and the given initial state is what collectors see first.
     */
    val checkoutState: StateFlow<EventPassInfoUiState> =
        combine(
            mutablePurchaseForm,
            mutableCheckout,
        ) { form, checkout ->
            // EventPassLoader: the pass's items, missions and special reward against the user's progress.
            @Suppress("UNCHECKED_CAST")
            withContext(defaultDispatcher, EventPassLoader(form, checkout, this, null) as suspend CoroutineScope.() -> EventPassInfoUiState)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            EventPassInfoUiState("", EndedStatus, false, 0L, 0L, NoReward.INSTANCE, null, emptyList<Any>(), emptyList<Any>()),
        )

    /**
     * This init block follows every property, so the flows and eventPassId already exist when the
     * jobs launched here receive the view model.
     */
    init {
        // A new purchases emission cancels handling of the previous one if it is still running.
        // Only the purchase results: the billing connection's other events pass by.
        @Suppress("UNCHECKED_CAST")
        billingRepository.purchases.filterIsInstance<ActionCallback>()
            .mapLatest(EventPassEventCollector(this, null) as suspend (ActionCallback) -> Any?)
            .launchIn(viewModelScope)

        // Both jobs are launched after the purchases collector is set up, and they then run
        // concurrently in viewModelScope.
        loadEventPass()
        observeBilling()
    }

    fun selectEventPass(eventPassItem: EventPassItem) {
        // While the billing dialog already shows an item, further selections are ignored, so a
        // second tap cannot replace the item being shown.
        if (uiState.value.eventPassBillingDialogState is ShowItem) return
        mutableUiState.update {
            it.copy(
                eventPassBillingDialogState = ShowItem(eventPassItem),
            )
        }
    }

    fun requestPurchase(
        id: String,
        eventPassName: String,
        usePoint: Boolean,
    ) {
        // No new purchase job is launched while isRewardRequesting is true.
        if (uiState.value.isRewardRequesting) return
        // The job receives the id, the usePoint flag and the name, and is cancelled with
        // viewModelScope when the view model is cleared.
        viewModelScope.launch { EventPassLoadJob(this@EventPassViewModel, id, usePoint, eventPassName).execute() }
    }

    fun loadEventPass() {
        viewModelScope.launch { EventPassRefreshJob(this@EventPassViewModel).execute() }
    }

    fun observeBilling() {
        viewModelScope.launch { EventPassSyncJob(this@EventPassViewModel).execute() }
    }

    /** Buys [item] through the app's billing code (EventPassPurchaseJob); the result comes back on purchases. */
    fun purchase(activity: Activity, item: EventPassItem) {
        viewModelScope.launch { EventPassPurchaseJob(this@EventPassViewModel, activity, item).execute() }
    }

    /** The reward dialog's OK: it closes, and the reward it showed leaves the list (EventPassClearCurrenciesCoroutine). */
    fun onCompleteDialogConfirm() {
        // The dialog is hidden in the state first, synchronously; the clearing coroutine is
        // launched after that.
        mutableUiState.update { it.copy(eventPassCompleteDialogState = HideCompleteDialog.INSTANCE) }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = EventPassClearCurrenciesCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** A failed load: the screen shows the network error. */
    fun resetState() = mutableUiState.update { it.copy(networkErrorState = NetworkErrorState.Network) }
}
