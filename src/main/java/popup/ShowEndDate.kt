/*
 * Carries an end Instant as an EndDateState; toString uses the prefix Show.
 */
package popup

import kotlinx.datetime.Instant

data class ShowEndDate(
    val endDataTime: Instant
) : EndDateState {
    override fun toString(): String = "Show(endDataTime=$endDataTime)"
}
