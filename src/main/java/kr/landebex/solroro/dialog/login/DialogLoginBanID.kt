/*
 * Stores the reason callback as positiveAction and shows the ID-ban message in a summary item with
 * its primary line hidden. It then locks the dialog.
 */
package kr.landebex.solroro.dialog.login

import android.view.View
import app.binding.SummaryItemBinding
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog

class DialogLoginBanID(
    val reason: () -> Unit
) : BaseDialog() {
    override fun onPrepareViews() {
        positiveAction = reason
        SummaryItemBinding.inflate(layoutInflater, binding.rootLayout).apply {
            secondaryText.text = getString(R.string.sub_ban_id)
            // GONE removes the unused primary line from the layout entirely, rather than leaving
            // blank space.
            primaryText.visibility = View.GONE
        }.also {
            setCustomContent(it)
        }
        lockDialog()
    }
}
