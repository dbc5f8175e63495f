/*
 * Drives the third step of an exchange form. The load, fetch and submit work runs in top-level job
 * functions that receive this view model and write into formState, while the methods here only
 * launch them or set single fields. Creation and retry launch the load job, a changed pick-up
 * address launches the fetch job, and submit launches the submit job. resetState only marks a
 * network error, and clearSelection puts the event back to NoneAction once it is handled.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bank.Bank
import app.goods.Category
import app.goods.PayOption
import app.goods3.MallRepository
import app.goods3.RemoteRequestSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.DeliveryInfo
import datasource.RemoteSource
import app.goodsreturn.exchangeFormFetchJob
import app.goodsreturn.exchangeFormLoadJob
import app.goodsreturn.exchangeFormSubmitJob
import app.goodsreturn.GoodsExchangeFormStep3UiState
import app.goodsreturn.NoneAction
import app.payment.ui.NetworkErrorState

/**
 * The banks come from orderRepository; the fees and the request go through deliveryRepository.
 */
class GoodsExchangeFormStep3ViewModel(
    private val orderRepository: MallRepository,
    deliveryRepository: RemoteRequestSource,
) : ViewModel() {

    /**
     * Upcast to RemoteSource; no method of this class calls it, so other code reaches it through
     * this view model.
     */
    val repository: RemoteSource = deliveryRepository

    /**
     * updatePickUpInfo compares against the pick-up info set here, so a first call passing these
     * same values fetches nothing.
     */
    val formState = MutableStateFlow(
        GoodsExchangeFormStep3UiState(
            emptyList(), Bank(), "", "", null, emptyList(), 0L, null, DeliveryInfo("", "", "", "", "", "", "", 127), NoneAction.instance,
            NetworkErrorState.None
        )
    )

    val formStateFlow = formState.asStateFlow()

    init {
        viewModelScope.launch { exchangeFormLoadJob(orderRepository, this@GoodsExchangeFormStep3ViewModel) }
    }

    companion object {
        fun resetState(model: GoodsExchangeFormStep3ViewModel) {
            // Sets networkErrorState to Network and keeps every other field.
            model.formState.update { info ->
                info.copy(networkErrorState = NetworkErrorState.Network)
            }
        }
    }

    fun updatePickUpInfo(
        orderId: String,
        itemId: String,
        pickUpInfo: DeliveryInfo,
    ) {
        // Pick-up info equal to the held one, by DeliveryInfo's equals, skips the fetch; the new
        // info is not stored here, only handed to the fetch job.
        if (formStateFlow.value.pickUpInfo == pickUpInfo) {
            return
        }

        viewModelScope.launch { exchangeFormFetchJob(this@GoodsExchangeFormStep3ViewModel, orderId, itemId, pickUpInfo) }
    }

    fun updateExchangePayOption(option: PayOption) = formState.update { it.copy(selectedPayOption = option) }

    fun updateBank(bank: Bank) = formState.update { it.copy(selectedBank = bank) }

    fun updateAccountNumber(number: String) = formState.update { it.copy(accountNumber = number) }

    fun updateAccountHolder(holder: String) = formState.update { it.copy(accountHolder = holder) }

    fun submit(orderId: String, itemId: String, reasonId: String, category: Category, reasonDetail: String, images: List<Any>) {
        // The job takes images ahead of reasonId, unlike this method's own parameter order.
        viewModelScope.launch { exchangeFormSubmitJob(this@GoodsExchangeFormStep3ViewModel, orderId, itemId, images, reasonId, category, reasonDetail) }
    }

    /** Loads again what failed: the banks. */
    fun retry() {
        // Clearing the error first lets the screen leave its error view while the load runs again;
        // fees and submit are not retried.
        formState.update { it.copy(networkErrorState = NetworkErrorState.None) }
        viewModelScope.launch { exchangeFormLoadJob(orderRepository, this@GoodsExchangeFormStep3ViewModel) }
    }

    fun clearSelection() {
        formState.update {
            // A state flow replays its last value, so a handled event stays until it is reset
            // here.
            it.copy(event = NoneAction.instance)
        }
    }
}
