package app.content

import app.model2.PageType
import kotlinx.coroutines.flow.update

/** The invoices sheet of an order's detail: hidden, or showing a reward's invoices ([ShowInvoicesState]). */
interface InvoicesBottomSheetDialogState

object HideInvoicesState : InvoicesBottomSheetDialogState {
    override fun toString() = "Hide"
}

/** Queued once the order's delivery memo is saved. */
object MemoUpdatedEvent

/** The user's server region, as the order detail shows the orderer's fields for it. */
class AccountUpdateContinuation(private val viewModel: TrackingViewModel) {
    operator fun invoke(region: PageType) = viewModel.state.update { it.copy(serverRegion = region) }
}

/** One load of the order's detail ([updateOrderDetail]). */
class LoadOrderDetailContinuation(private val viewModel: TrackingViewModel) {
    suspend operator fun invoke() = updateOrderDetail(viewModel)
}
