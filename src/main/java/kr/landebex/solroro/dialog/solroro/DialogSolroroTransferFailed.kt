/*
 * A warning-icon dialog whose message is the internet-failure string; it sets nothing else and
 * adds no body layout.
 */
package kr.landebex.solroro.dialog.solroro

import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog

class DialogSolroroTransferFailed : BaseDialog() {

    override fun onPrepareViews() {
        iconRes = R.drawable.common_warning
        message = getString(R.string.error_internet_failed)
    }
}
