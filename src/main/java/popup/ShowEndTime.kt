/*
 * Carries an end Instant as a PopupEndState, with the same shape as ShowEndDate.
 */
package popup

import kotlinx.datetime.Instant

data class ShowEndTime(
    val endDataTime: Instant
) : PopupEndState {
    override fun toString(): String = "Show(endDataTime=$endDataTime)"
}
