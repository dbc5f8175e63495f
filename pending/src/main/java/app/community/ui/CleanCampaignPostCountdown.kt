package app.community.ui

import com.bumptech.glide.e_2
import kr.landebex.solroro.dialog.community.CleanCampaignPostDialog

private suspend fun runPostCountdown(
    durationSeconds: Int,
    dialog: CleanCampaignPostDialog
) {
    var remaining = durationSeconds
    repeat(durationSeconds) {
        dialog.description = dialog.getString(2132018641, (remaining).toString())
        dialog.binding.emailText.text = dialog.description
        remaining -= 1
        e_2.Q(1000L)
    }
    // Dismisses right away when durationSeconds is zero or negative, because repeat then runs no
    // iterations.
    dialog.dismissAllowingStateLoss()
}
