/*
 * Copies the free-reward fields from an InAppStoreAdInfo into the ads UI state. When the reward is
 * not yet available it starts an AdsExpiryTimer. The shared job reference holds the running timer
 * so that a later load can cancel it.
 */
package app.store

import app.model2.InAppStoreAdInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.store.StoreAdsViewModel
import kotlinx.coroutines.launch

class StoreAdsStateLoader(
    private val viewModel: StoreAdsViewModel,
    private val job: Ref.ObjectRef<Job?>
) {

    /**
     * The parameter named scope is the ad info, not a coroutine scope.
     */
    suspend fun load(scope: InAppStoreAdInfo) {

        viewModel._uiState.update {
            it.copy(
                canFreeSolroroReceive = scope.canFreeSolroroReceive,
                freeSolroroAmount = scope.freeSolroroAmount
            )
        }

        // The previous timer is cancelled on every load, even when no new one starts. This keeps
        // at most one timer started through this reference running, and stops it once the reward
        // becomes receivable.
        job.element?.cancel()

        if (!scope.canFreeSolroroReceive) {

            val viewModelScope = viewModel.getViewModelCoroutineScope()

            // enableDateTime is the instant the timer counts down to.
            val timer = AdsExpiryTimer(scope.enableDateTime, viewModel)

            job.element = viewModelScope.launch(viewModel.storeRepository) {
                timer.run()
            }
        }
    }
}
