package kr.landebex.solroro.feature.eventpass

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import actions.BillingRepository
import combiners.EventPassInfoCollector
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model2.EndedStatus
import app.model2.EventPassDetailInfo
import app.model2.EventPassItem
import app.model2.EventPassUserInfo
import app.galnenor.eventpass.EventPassEventCollector
import app.galnenor.eventpass.EventPassInfoUiState
import app.galnenor.eventpass.EventPassLoadJob
import app.galnenor.eventpass.EventPassRefreshJob
import app.galnenor.eventpass.EventPassSyncJob
import app.galnenor.eventpass.EventPassUiState
import app.galnenor.eventpass.HideBillingDialog
import app.galnenor.eventpass.HideCompleteDialog
import app.galnenor.eventpass.ShowItem
import javax.inject.Inject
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
import uistate.ErrorMessageProvider
import uistate.NetworkErrorReset

@HiltViewModel
class EventPassViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val ioDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
    val couponRepository: ProductRepository,
    val eventPassRepository: EventPassRepository,
    val artistFavoriteRepository: FavoriteArtistRepository,
    val billingRepository: BillingRepository,
) : ViewModel() {

    companion object {
        /**
         * Puts networkErrorState back to NetworkErrorReset and leaves every other field unchanged.
         */
        fun resetErrorState(model: EventPassViewModel) {
            model.mutableUiState.update {
                it.copy(
                    networkErrorState = NetworkErrorReset,
                )
            }
        }
    }

    val mutableUiState = MutableStateFlow(
        EventPassUiState(
            false,
            false,
            false,
            emptyList(),
            HideBillingDialog,
            null,
            false,
            HideCompleteDialog,
            false,
            false,
            ErrorMessageProvider,
        ),
    )
    val uiState: StateFlow<EventPassUiState> = mutableUiState.asStateFlow()

    /**
     * Throws IllegalArgumentException both when "id" is missing and when it is present but null.
     * The view model fails at construction, before any load starts.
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
    /**
     * A placeholder with EndedStatus and empty lists until the real detail arrives.
     */
    val mutablePurchaseForm = MutableStateFlow(
        EventPassDetailInfo(
            title = "",
            eventStatus = EndedStatus,
            couponInfo = emptyList(),
            purchaseMethods = emptyList(),
            messages = emptyList(),
        ),
    )
    val mutableCheckout = MutableStateFlow(
        EventPassUserInfo(0L, emptySet(), emptySet(), emptySet(), "", "", false),
    )
    var billingState: Job? = null

    /**
     * Recomputed whenever the purchase form or the checkout changes. Until then the purchase
     * button stays disabled and every point total is 0.
     */
    val checkoutState: StateFlow<EventPassInfoUiState> =
        combine(
            mutablePurchaseForm,
            mutableCheckout,
            EventPassInfoCollector(this, null, 7),
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            EventPassInfoUiState(
                title = "",
                eventStatus = EndedStatus,
                purchaseButtonEnabled = false,
                totalFixedBonusPoint = 0L,
                totalVariableBonusMaxPoint = 0L,
                totalFixedShippingDuringEventPass = NoReward,
                redirectToAppEventPassLink = null,
                couponInfo = emptyList(),
                messages = emptyList(),
            ),
        )

    /**
     * Property initializers run in declaration order before this block. eventPassId and all the
     * flows therefore exist before any job starts. Moving this block higher would let the jobs see
     * unset fields.
     */
    init {
        // A new purchases emission cancels handling of the previous one if it is still running.
        billingRepository.purchases
            .mapLatest(EventPassEventCollector(this, null))
            .launchIn(viewModelScope)

        loadEventPass()
        observeBilling()
    }

    fun selectEventPass(eventPassItem: EventPassItem) {
        // While a dialog shows an item, a second selection is ignored instead of replacing it.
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
        // No new purchase starts while a reward request is in progress.
        if (uiState.value.isRewardRequesting) return
        viewModelScope.launch(block = EventPassLoadJob(this, id, usePoint, eventPassName, null))
    }

    fun loadEventPass() {
        viewModelScope.launch(block = EventPassRefreshJob(this, null))
    }

    fun observeBilling() {
        viewModelScope.launch(block = EventPassSyncJob(this, null))
    }
}
