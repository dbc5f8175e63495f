/*
 * Inflates a summary item attached to rootLayout, fills its secondary text with the email policy
 * string, passes it to setCustomContent, and then locks the dialog.
 */
package kr.landebex.solroro.dialog.exception

import app.binding.SummaryItemBinding
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog

class DialogHelpEmail() : BaseDialog() {
    override fun onPrepareViews() {
        SummaryItemBinding.inflate(layoutInflater, binding.rootLayout).apply {
            secondaryText.text = getString(R.string.sub_help_email_policy)
        }.also {
            setCustomContent(it)
        }
        lockDialog()
    }
}
