/*
 * Applies a value pushed to the transfer screen, and kind chooses the action. Kind 1 takes a Long
 * amount and syncs the number pad, the amount field and the selected amount. Any other kind treats
 * the value as a Boolean for the send button.
 */
package app.transfer

import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.feature.bradevex.transfer.TransferFragment

class TransferInputHandler(private val fragment: TransferFragment, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        if (kind == 1) {
            // amount update
            val amount = p1 as Long
            // For example, 1500 becomes the digits [1, 5, 0, 0].
            val digits = amount.toString().map { it.digitToInt() }
            fragment.numPadClick.numbers = digits.toMutableList()
            fragment.binding.editTextTextPersonName.setText(amount.formatCount())
            fragment.selectedAmount = amount.toInt()
        } else {
            updateSendEnabled(p1 as Boolean)
        }
    }

    fun updateSendEnabled(b: Boolean) {
        // Kind 0 inverts, so true disables sending; any other kind enables the button on true.
        if (kind == 0) {
            fragment.binding.buttonTransfer.isEnabled = !b
        } else {
            fragment.binding.buttonTransfer.isEnabled = b
        }
    }
}
