/*
 * Holds what the bonus dialog shows after a bonus vote; its text form is labelled Show.
 */
package app.pages

import app.model.RalveNoAmount

internal data class BonusDialogState(
    val voteId: String,
    val candidateId: String,
    val ralveNoAmount: RalveNoAmount,
    val hasAdPass: Boolean,
) : PageMarker {
    override fun toString(): String =
        "Show(voteId=$voteId, candidateId=$candidateId, ralveNoAmount=$ralveNoAmount, hasAdPass=$hasAdPass)"
}
