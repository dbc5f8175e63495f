package app.store

import app.model.ActionCallback
import app.model.CurrencyAmount
import app.model.FailBillingClientSetup
import app.model.FailOrder
import app.model.FailResult
import app.model.SuccessResult
import app.model.UserCancelError
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.store.StoreViewModel

/**
 * Applies one billing result to the store state. Events that are neither FailResult nor
 * SuccessResult are ignored.
 */
class StoreEventCoroutine(private val storeViewModel: StoreViewModel) {

    suspend operator fun invoke(event: ActionCallback) {
        val vm = storeViewModel
        if (event is FailResult) {
            val err = event.error
            // A user cancel changes nothing; setup and order failures only clear the purchase
            // state and show no billing error.
            if (err is UserCancelError) return
            if (err is FailBillingClientSetup || err is FailOrder) {
                StoreViewModel.clearPurchaseState(vm)
                return
            }
            // any other failure is shown as a billing error; isLoading is cleared
            vm.mutableState.update { it.copy(isLoading = false, hasBillingError = true) }
            return
        }
        if (event is SuccessResult) {
            // receivedCurrencies becomes the new currencies followed by the old ones, and an
            // earlier billing error is cleared. Products reload only after the state is written.
            @Suppress("UNCHECKED_CAST")
            vm.mutableState.update { s ->
                s.copy(isLoading = false, receivedCurrencies = (event.currencies as List<CurrencyAmount>) + s.receivedCurrencies, hasBillingError = false)
            }
            vm.loadProducts()
        }
    }
}
