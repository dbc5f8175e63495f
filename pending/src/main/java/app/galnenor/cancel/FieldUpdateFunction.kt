/*
 * Writes one untyped form value into the cancel state, choosing the field by the index fixed at
 * construction.
 */
package app.galnenor.cancel

import app.bank.Bank
import kr.landebex.solroro.designsystem.component.SolroroLabelDropDownMenuItem
import kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel
import kotlinx.coroutines.flow.update

class FieldUpdateFunction(
    private val viewModel: GoodsOrderCancelViewModel,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Each branch casts p1 to its field's type, so a value of the wrong type throws
        // ClassCastException before any update runs.
        when (caseIndex) {
            0 -> {
                val bank = p1 as Bank
                viewModel.cancelState.update { it.copy(selectedBank = bank) }
            }
            1 -> {
                val text = p1 as String
                viewModel.cancelState.update { it.copy(accountNumber = text) }
            }
            2 -> {
                val text = p1 as String
                viewModel.cancelState.update { it.copy(accountHolder = text) }
            }
            3 -> {
                val reason = p1 as SolroroLabelDropDownMenuItem
                viewModel.cancelState.update { it.copy(selectedCancelReason = reason) }
            }
            else -> {
                val detail = p1 as String
                viewModel.cancelState.update { it.copy(cancelReasonDetail = detail) }
            }
        }
    }
}
