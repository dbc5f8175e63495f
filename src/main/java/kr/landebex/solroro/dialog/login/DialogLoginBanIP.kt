/*
 * Stores the reason callback as positiveAction, shows the IP-ban message in an inflated summary
 * item handed to setCustomContent, and then locks the dialog.
 */
package kr.landebex.solroro.dialog.login

import app.binding.SummaryItemBinding
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog

class DialogLoginBanIP(
    val reason: () -> Unit
) : BaseDialog() {
    override fun onPrepareViews() {
        positiveAction = reason
        SummaryItemBinding.inflate(layoutInflater, binding.rootLayout).apply {
            secondaryText.text = getString(R.string.sub_ban_ip)
        }.also {
            setCustomContent(it)
        }
        lockDialog()
    }
}
