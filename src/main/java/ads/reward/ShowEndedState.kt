/*
 * Immutable show state that holds only its end time and has a shortened toString.
 */
package ads.reward

import kotlinx.datetime.LocalDateTime

internal data class ShowEndedState(
    val endDateTime: LocalDateTime,
): Theme {

    override fun toString(): String = "Show(endDateTime=$endDateTime)"
}
