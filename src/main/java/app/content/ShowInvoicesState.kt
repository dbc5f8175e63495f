/*
 * Dialog state that carries the list of invoices to show.
 */
package app.content

import app.model.InvoiceInfo

data class ShowInvoicesState(
    val invoices: List<InvoiceInfo>
) : InvoicesBottomSheetDialogState {

    override fun toString(): String = "Show(invoices=$invoices)"
}
