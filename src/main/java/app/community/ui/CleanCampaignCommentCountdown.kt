/*
 * Shows a wait message in the comment dialog that updates every second, then dismisses the dialog
 * when the countdown ends.
 */
package app.community.ui

import kotlinx.coroutines.delay
import kr.landebex.solroro.dialog.community.CleanCampaignCommentDialog
import kr.landebex.solroro.R

suspend fun runCommentCountdown(
    durationSeconds: Int,
    dialog: CleanCampaignCommentDialog
) {
    var remaining = durationSeconds
    // With durationSeconds 3, the text reads 3, then 2, then 1, one second apart. A value of zero
    // or less skips the loop and dismisses at once.
    repeat(durationSeconds) {
        // Show remaining time then wait 1s
        dialog.description = dialog.getString(R.string.clean_campaign_comment_wait, (remaining).toString())
        dialog.binding.emailText.text = dialog.description
        remaining -= 1
        delay(1000L)
    }
    dialog.dismissAllowingStateLoss()
}
