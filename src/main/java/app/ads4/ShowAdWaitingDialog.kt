/*
 * One AdDialogState holding a limit instant, limit minutes and a limit count.
 */
package app.ads4

import kotlinx.datetime.Instant

data class ShowAdWaitingDialog(
    val limitDateTime: Instant,
    val limitMinutes: Int,
    val limitCount: Int,
) : AdDialogState
