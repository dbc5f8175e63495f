package app.ads4

import kotlinx.datetime.Instant as q_2

/**
 * Values are stored as given; no range is checked here.
 */
data class ShowAdWaitingDialog(
    val limitDateTime: q_2,
    val limitMinutes: Int,
    val limitCount: Int,
) : AdDialogState
