/*
 * Visible reward dialog state holding the thumbnail URL and the currency amount.
 */
package app.community.join

import app.model.RalveNoAmount

internal data class Show(
    val imageUrl: String,
    val ralveNoAmount: RalveNoAmount
) : JoinRewardDialogState
