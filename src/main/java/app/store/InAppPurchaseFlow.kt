/*
 * Runs one in-app purchase through the billing repository while holding the store UI in a loading
 * state. A failure sets either the billing error flag or clears the purchase state. Every failure
 * reloads products.
 */
package app.store

import android.app.Activity
import timber.log.Timber
import app.model.GalnenorError
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.store.StoreViewModel

class InAppPurchaseFlow(
    private val viewModel: StoreViewModel,
    private val activity: Activity,
    private val productId: String,
    private val orderId: String?
) {
    suspend fun run() {

        // isLoading is set before the purchase call and cleared only after a fixed pause, whether
        // the purchase succeeded or failed.
        viewModel._uiState.update {
            it.copy(
                isLoading = true
            )
        }

        // A null orderId is passed on as an empty string, because orEmpty turns null into "".
        viewModel.billingRepository
            .launchPurchase(activity, productId, orderId.orEmpty())
            .onFailure { error ->

                Timber.d("verifyItemThenLaunchInAppBillingFlow error: $error")

                // A GalnenorError raises the billing error flag, and any other failure clears
                // purchase state. Products reload in both cases.
                if (error is GalnenorError) {
                    viewModel._uiState.update {
                        it.copy(
                            hasBillingError = true
                        )
                    }
                } else {
                    viewModel.clearPurchaseState()
                }

                viewModel.loadProducts()
            }

        // This pause keeps isLoading true for at least one extra second after launchPurchase
        // returns, including after the failure handling and loadProducts have run.
        delay(1.seconds)

        viewModel._uiState.update {
            it.copy(
                isLoading = false
            )
        }
    }
}
