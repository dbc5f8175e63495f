/*
 * Shows a locked dialog whose message is a string resource and whose hint is a resource filled in
 * with 1L.formatCount().
 */
package kr.landebex.solroro.feature.community.create.form

import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog

class CommunityImageFileSizeDialog : BaseDialog() {
    override fun onPrepareViews() {
        message = getString(R.string.community_write_alert_message)
        hint = getString(R.string.community_write_alert_email, 1L.formatCount())
        lockDialog()
    }
}
