/*
 * Drives the third step of a return form. The load, fetch and submit work runs in top-level job
 * functions that receive this view model and write into formState, and the methods here launch
 * them or set one field each. Creation and retry launch the load job, a changed pick-up address
 * launches the fetch job, and submit sets isLoading before launching the submit job. resetState
 * ends loading with a network error, and clearPickUp puts the event back to NoneEffect once it is
 * handled.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bank.Bank
import app.goods.Category
import app.goods.RemitBase
import app.goods3.MallRepository
import app.goods3.RemoteRequestSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.DeliveryInfo
import datasource.RemoteSource
import app.goodsreturn.GoodsReturnFormStep3UiState
import app.goodsreturn.NoneEffect
import app.goodsreturn.returnFormFetchJob
import app.goodsreturn.returnFormLoadJob
import app.goodsreturn.returnFormSubmitJob
import app.payment.ui.NetworkErrorState

/**
 * The banks come from databaseManager; the refund, its fees and the request go through deliveryRepository.
 */
class GoodsReturnFormStep3ViewModel(
    private val databaseManager: MallRepository,
    deliveryRepository: RemoteRequestSource,
) : ViewModel() {

    /**
     * Upcast to RemoteSource; no method of this class calls it, so other code reaches it through
     * this view model.
     */
    val repository: RemoteSource = deliveryRepository

    /**
     * updatePickUpInfo compares against the pick-up info set here, so a first call with these same
     * values fetches nothing.
     */
    val formState = MutableStateFlow(
        GoodsReturnFormStep3UiState(
            emptyList(), Bank(), "", "", null, emptyList(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false,
            null, DeliveryInfo("", "", "", "", "", "", "", 127), NoneEffect.instance, NetworkErrorState.None
        )
    )
    val formStateFlow = formState.asStateFlow()

    init {
        viewModelScope.launch { returnFormLoadJob(databaseManager, this@GoodsReturnFormStep3ViewModel) }
    }

    companion object {
        /**
         * Only networkErrorState changes, to a network error; loading ends. Every other field keeps its current value.
         */
        fun resetState(model: GoodsReturnFormStep3ViewModel) {
            // In this class only submit sets isLoading to true, and only this function sets it
            // back to false.
            model.formState.update { info ->
                info.copy(isLoading = false, networkErrorState = NetworkErrorState.Network)
            }
        }
    }

    fun updatePickUpInfo(
        orderId: String,
        itemId: String,
        pickUpInfo: DeliveryInfo,
    ) {
        // Pick-up info equal to the held one, by DeliveryInfo's equals, skips the fetch; the new
        // info is passed to the job, not stored here.
        if (formStateFlow.value.pickUpInfo == pickUpInfo) {
            return
        }
        viewModelScope.launch { returnFormFetchJob(this@GoodsReturnFormStep3ViewModel, orderId, itemId, pickUpInfo) }
    }

    fun updateReturnPayOption(option: RemitBase) = formState.update { it.copy(selectedPayOption = option) }

    fun updateBank(bank: Bank) = formState.update { it.copy(selectedBank = bank) }

    fun updateAccountNumber(number: String) = formState.update { it.copy(accountNumber = number) }

    fun updateAccountHolder(holder: String) = formState.update { it.copy(accountHolder = holder) }

    fun submit(orderId: String, itemId: String, reasonId: String, category: Category, reasonDetail: String, images: List<Any>) {
        // isLoading is set before launching, so the screen shows loading at once, before the job
        // starts.
        formState.update { it.copy(isLoading = true) }
        // The job takes images ahead of reasonId, unlike this method's own parameter order.
        viewModelScope.launch { returnFormSubmitJob(this@GoodsReturnFormStep3ViewModel, orderId, itemId, images, reasonId, category, reasonDetail) }
    }

    /** Loads again what failed: the banks. */
    fun retry() {
        formState.update { it.copy(networkErrorState = NetworkErrorState.None) }
        // Only the load job runs again; a failed fetch or submit is not repeated by retry.
        viewModelScope.launch { returnFormLoadJob(databaseManager, this@GoodsReturnFormStep3ViewModel) }
    }

    fun clearPickUp() {
        formState.update { it.copy(event = NoneEffect.instance) }
    }
}
