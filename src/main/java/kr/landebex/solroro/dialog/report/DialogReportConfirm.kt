/*
 * Shows a non-cancelable report confirmation whose description depends on isReported, and runs
 * onConfirm as the positive action. Both are read in onPrepareViews, so they must be set before it
 * runs.
 */
package kr.landebex.solroro.dialog.report

import kr.landebex.solroro.base.dialog.BaseDialog
import kr.landebex.solroro.R

class DialogReportConfirm : BaseDialog() {
    var onConfirm: (() -> Unit)? = null
    var isReported: Boolean = false

    override fun onPrepareViews() {
        iconRes = R.drawable.report_confirm_icon
        message = getString(R.string.report_confirm_message)
        description = getString(
            if (isReported) R.string.report_confirm_reported_description
            else R.string.report_confirm_description
        )
        onConfirm?.let { positiveAction = it }
        isCancelable = false
    }
}
