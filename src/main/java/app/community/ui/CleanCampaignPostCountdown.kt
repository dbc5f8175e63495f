/*
 * Counts down the post dialog's wait text once per second from durationSeconds. It then dismisses
 * the dialog even if its state has already been saved.
 */
package app.community.ui

import kotlinx.coroutines.delay
import kr.landebex.solroro.dialog.community.CleanCampaignPostDialog
import kr.landebex.solroro.R

suspend fun runPostCountdown(
    durationSeconds: Int,
    dialog: CleanCampaignPostDialog
) {
    var remaining = durationSeconds
    repeat(durationSeconds) {
        dialog.description = dialog.getString(R.string.clean_campaign_post_wait, (remaining).toString())
        dialog.binding.emailText.text = dialog.description
        remaining -= 1
        // The delay after the last update keeps the value 1 on screen for a full second before
        // dismissal.
        delay(1000L)
    }
    dialog.dismissAllowingStateLoss()
}
