package app.catalog

import android.app.Activity
import app.error2.EventStateS
import app.model3.PasstivalProduct
import app.purchase.PurchaseException
import app.session2.SessionRepository
import kotlinx.coroutines.flow.update
import timber.log.Timber

class BillingPurchaseFlow(
    private val viewModel: CatalogViewModel,
    private val activity: Activity,
    private val product: PasstivalProduct
) {
    suspend fun verifyAndLaunch() {
        // Flags are set before the call. Only the failure path below resets the requesting fields,
        // and it leaves showBillingDialog as it is.
        viewModel.uiState.update {
            it.copy(
                isBillingRequesting = true,
                showBillingDialog = BillingLoadingDialog,
                requestingPasstivalProduct = product
            )
        }
        (viewModel.dataSource as SessionRepository).sendWithDelay(activity, product.id, product.storeProductId).onFailure {
                Timber.d("verifyItemThenLaunchInAppBillingFlow error: $it")
                viewModel.uiState.update {
                    it.copy(
                        isBillingRequesting = false,
                        requestingPasstivalProduct = null
                    )
                }
                // PurchaseException triggers a user-info refresh and EventStateS shows the event
                // error dialog. Any other failure is recorded.
                when(it) {
                    is PurchaseException -> viewModel.uiState.update {
                        it.copy(isUserInfoRequesting = true)
                    }
                    is EventStateS -> viewModel.uiState.update {
                        it.copy(showEventErrorDialog = true)
                    }
                    else -> viewModel.recordError(it)
                }
                // Refetches after every failure, whatever its type.
                viewModel.fetchDetails()
                viewModel.fetchList()

        }
    }
}
