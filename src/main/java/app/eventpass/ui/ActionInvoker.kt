/*
 * Binds a click callback to one EventPassItem so it can be passed around as a no-argument action.
 * Every variant value, 0 or otherwise, ends in the same onClick(state) call.
 */
package app.eventpass.ui

import app.model2.EventPassItem

class ActionInvoker(private val onClick: (EventPassItem) -> Unit, private val state: EventPassItem, private val variant: Int) : () -> Unit {

    override fun invoke() {
        when (this.variant) {
            0 -> when (this.variant) {
                0 -> onClick(this.state)
                else -> this.onClick(this.state)
            }
            else -> when (this.variant) {
                0 -> this.onClick(this.state)
                else -> this.onClick(this.state)
            }
        }
    }
}
