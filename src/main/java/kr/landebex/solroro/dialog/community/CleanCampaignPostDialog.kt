package kr.landebex.solroro.dialog.community

import androidx.lifecycle.lifecycleScope
import app.community.ui.runPostCountdown
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog

/**
 * The clean campaign's notice on a refused post (its callers: the write form's collector, which passes
 * the server's wait in seconds under REMAIN_SECOND_KEY): the wait counts down in the description
 * (runPostCountdown) and the dialog closes at its end, or on its button.
 */
class CleanCampaignPostDialog : BaseDialog() {

    private val remainSeconds get() = arguments?.getInt(REMAIN_SECOND_KEY) ?: 0

    override fun onPrepareViews() {
        message = getString(R.string.clean_campaign_title)
        description = getString(R.string.clean_campaign_post_wait, remainSeconds.toString())
        title = getString(R.string.confirm)
        positiveAction = { dismissAllowingStateLoss() }
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch { runPostCountdown(remainSeconds, this@CleanCampaignPostDialog) }
    }

    companion object {
        const val REMAIN_SECOND_KEY = "REMAIN_SECOND_KEY"
    }
}
