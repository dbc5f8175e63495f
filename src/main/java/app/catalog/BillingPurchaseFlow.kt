/*
 * Starts an in-app purchase for one product: it first puts the UI into a billing-loading state
 * that remembers the product, then asks the data source to launch the store flow, and on failure
 * clears the request flags, records the outcome by error type and reloads details and list.
 */
package app.catalog

import android.app.Activity
import app.error2.Gone as EventStateS
import app.model3.PasstivalProduct
import app.purchase.PurchaseException
import actions.BillingRepository as SessionRepository
import kotlinx.coroutines.flow.update
import timber.log.Timber

class BillingPurchaseFlow(
    private val viewModel: CatalogViewModel,
    private val activity: Activity,
    private val product: PasstivalProduct
) {
    /**
     * The view model's data source must be a BillingRepository here, or the cast throws before the
     * purchase is launched.
     */
    suspend fun verifyAndLaunch() {
        viewModel._uiState.update {
            it.copy(
                isBillingRequesting = true,
                passtivalBillingDialogState = BillingLoadingDialog,
                requestingPasstivalProduct = product
            )
        }
        (viewModel.dataSource as SessionRepository).launchPurchase(activity, product.id, product.storeProductId).onFailure {
                Timber.d("verifyItemThenLaunchInAppBillingFlow error: $it")
                // Inside these update lambdas it is the UI state, shadowing the failure; only the
                // when below reads the throwable.
                viewModel._uiState.update {
                    it.copy(
                        isBillingRequesting = false,
                        requestingPasstivalProduct = null
                    )
                }
                // A PurchaseException sets the user-info request flag, a Gone error sets
                // hasEndError, and any other failure goes to the view model's error recorder.
                when(it) {
                    is PurchaseException -> viewModel._uiState.update {
                        it.copy(isUserInfoRequesting = true)
                    }
                    is EventStateS -> viewModel._uiState.update {
                        it.copy(hasEndError = true)
                    }
                    else -> viewModel.recordError(it)
                }
                viewModel.fetchDetails()
                viewModel.fetchList()

        }
    }
}
