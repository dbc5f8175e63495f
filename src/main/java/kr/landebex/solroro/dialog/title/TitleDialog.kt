package kr.landebex.solroro.dialog.title

import kr.landebex.solroro.base.dialog.BaseDialog

open class TitleDialog(
    private val dialogTitle: String,
    private val cancelable: Boolean = false,
    private val dialogMessage: String? = null,
    private val subtitle: String? = null,
    private val onPositive: (() -> Unit)? = null,
    private val onNegative: (() -> Unit)? = null,
) : BaseDialog() {
    /**
     * This is final, so subclasses cannot change how the constructor values map onto the base
     * fields. dialogTitle becomes message and subtitle becomes title. Null optional values leave
     * the base defaults.
     */
    final override fun onPrepareViews() {
        this.message = dialogTitle
        if (subtitle != null) this.title = subtitle
        if (dialogMessage != null) this.description = dialogMessage
        if (onPositive != null) this.positiveAction = onPositive
        // cancelable only controls the cancel button. Back and outside taps stay disabled.
        this.showCancel = cancelable
        if (onNegative != null) this.negativeAction = onNegative
        isCancelable = false

        lockDialog()
    }
}
