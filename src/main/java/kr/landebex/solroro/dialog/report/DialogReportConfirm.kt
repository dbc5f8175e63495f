package kr.landebex.solroro.dialog.report

import kr.landebex.solroro.base.dialog.BaseDialog

class DialogReportConfirm : BaseDialog() {
    var onConfirm: (() -> Unit)? = null
    var isReported: Boolean = false

    override fun onPrepareViews() {
        iconRes = 2131231866
        message = getString(2132018617)
        // isReported picks which of the two description strings is shown.
        description = getString(
            if (isReported) 2132018613
            else 2132018548
        )
        // positiveAction changes only if onConfirm was set before the views were prepared.
        onConfirm?.let { positiveAction = it }
        isCancelable = false
    }
}
