/*
 * Wraps a RalveNo as a CurrencyPopupState; toString uses the prefix Show.
 */
package popup

import app.model.RalveNo

data class ShowCurrency(
    val ralveNo: RalveNo
) : CurrencyPopupState {
    override fun toString(): String = "Show(ralveNo=$ralveNo)"
}
