package kr.landebex.solroro.dialog.community

import androidx.lifecycle.lifecycleScope
import app.community.ui.runCommentCountdown
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog

/**
 * The clean campaign's notice on a refused reply (its callers: CleanCampaignDialogs.create with the
 * server's wait in seconds under REMAIN_SECOND_KEY): the wait counts down in the description (runCommentCountdown)
 * and the dialog closes at its end, or on its button.
 */
class CleanCampaignCommentDialog : BaseDialog() {

    private val remainSeconds get() = arguments?.getInt(REMAIN_SECOND_KEY) ?: 0

    override fun onPrepareViews() {
        message = getString(R.string.clean_campaign_title)
        description = getString(R.string.clean_campaign_comment_wait, remainSeconds.toString())
        title = getString(R.string.confirm)
        positiveAction = { dismissAllowingStateLoss() }
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch { runCommentCountdown(remainSeconds, this@CleanCampaignCommentDialog) }
    }

    companion object {
        const val REMAIN_SECOND_KEY = "REMAIN_SECOND_KEY"
    }
}
