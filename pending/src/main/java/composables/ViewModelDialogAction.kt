/*
 * No-argument action that runs one of five view model operations chosen by kind. It first casts
 * the stored ViewModel to the type that branch needs, so a receiver of the wrong class throws
 * ClassCastException when invoked, not when constructed. Each branch either updates a mutable
 * state flow directly or launches a coroutine in viewModelScope, so launched work is cancelled
 * when the view model is cleared.
 */
package composables

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.store.StoreAdsViewModel
import kr.landebex.solroro.feature.store.StoreViewModel
import app.store.AdsListDelayUpdater
import app.store.AdsPreloadCollector
import app.store.StoreListDelayUpdater

// kind selects the view model action: 0 showAd, 1 adLoadingDialogShown,
// 2 and 3 currencyDialogShown, any other value billingErrorDialogShown.
class ViewModelDialogAction(
    private val receiver: ViewModel,
    private val kind: Int
) : Function0<Unit> {
    /**
     * invoke only delegates to run, so callers holding the concrete type can call run directly.
     */
    override fun invoke() {
        run()
    }

    fun run() {
        when (kind) {
            0 -> {
                val testVm = receiver as StoreAdsViewModel
                // A preload is launched only if isAdRequesting is false at the moment it is read,
                // so taps made while a request is marked in flight start nothing.
                if (!testVm.uiState.value.isAdRequesting) {
                    testVm.viewModelScope.launch(block = AdsPreloadCollector(testVm))
                }
            }
            1 -> {
                val testVm = receiver as StoreAdsViewModel
                // update retries the copy against the latest state, so concurrent changes to other
                // fields are kept and only showAdLoadingDialog is set to false.
                testVm.mutableState.update { it.copy(showAdLoadingDialog = false) }
            }
            2 -> {
                val storeViewModel = receiver as StoreViewModel
                storeViewModel.viewModelScope.launch(block = StoreListDelayUpdater(storeViewModel))
            }
            3 -> {
                val dsViewModel = receiver as StoreAdsViewModel
                dsViewModel.viewModelScope.launch(block = AdsListDelayUpdater(dsViewModel))
            }
            else -> {
                val vm = receiver as StoreViewModel
                // Only networkErrorState is cleared to null; every other state field keeps its
                // current value.
                vm.mutableState.update { it.copy(networkErrorState = null) }
            }
        }
    }
}
