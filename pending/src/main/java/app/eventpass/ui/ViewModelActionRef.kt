/*
 * A zero-argument bound reference to one of EventPassViewModel's dialog or error handlers. kind
 * picks the name and signature the reference reports. Invoking it does not call the named method;
 * it writes the matching change straight into the receiver's uiState.
 */
package app.eventpass.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.eventpass.EventPassViewModel
import networkerror.NetworkErrorState
import uistate.BillingDialogState

class ViewModelActionRef(
    receiver: Any?,
    val kind: Int,
) : FunctionReferenceImpl(
    0,
    receiver,
    EventPassViewModel::class.java,
    when (kind) {
        1 -> "eventPassBillingCompleteDialogShown"
        2 -> "clearNetworkErrorState"
        3 -> "billingErrorDialogShown"
        4 -> "endErrorDialogShown"
        else -> "eventPassBillingDialogShown"
    },
    when (kind) {
        1 -> "eventPassBillingCompleteDialogShown()V"
        2 -> "clearNetworkErrorState()V"
        3 -> "billingErrorDialogShown()V"
        4 -> "endErrorDialogShown()V"
        else -> "eventPassBillingDialogShown()V"
    },
    0,
), Function0<Unit> {
    override fun invoke() {
        val uiState = (receiver as EventPassViewModel).uiState
        // Each update copies the current state with one or two fields reset. update retries the
        // copy if another writer changes uiState in the meantime, so a concurrent change is not
        // lost.
        when (kind) {
            0 -> uiState.update { it.copy(billingDialog = BillingDialogState.None) }
            1 -> uiState.update { it.copy(purchasedEventPass = null, showBillingCompleteDialog = false) }
            2 -> uiState.update { it.copy(networkError = NetworkErrorState.None) }
            3 -> uiState.update { it.copy(showBillingErrorDialog = false) }
            else -> uiState.update { it.copy(showEndErrorDialog = false) }
        }
    }
}
