/*
 * Configures a BaseDialog from constructor values. onPrepareViews reads the texts and cancel flag
 * back from the arguments, copies them and any given actions into the base dialog's properties,
 * and then locks the dialog.
 */
package kr.landebex.solroro.dialog.title

import androidx.core.os.bundleOf
import kr.landebex.solroro.base.dialog.BaseDialog

open class TitleDialog(
    dialogTitle: String = "",
    cancelable: Boolean = false,
    dialogMessage: String? = null,
    subtitle: String? = null,
    private val onPositive: (() -> Unit)? = null,
    private val onNegative: (() -> Unit)? = null,
) : BaseDialog() {
    // The texts are kept in the arguments, so a dialog the fragment manager re-creates (through the
    // no-argument constructor) shows them again; the actions are not kept.
    init { arguments = bundleOf("dialogTitle" to dialogTitle, "cancelable" to cancelable, "dialogMessage" to dialogMessage, "subtitle" to subtitle) }
    private val dialogTitle get() = requireArguments().getString("dialogTitle").orEmpty()
    private val cancelable get() = requireArguments().getBoolean("cancelable")
    private val dialogMessage get() = requireArguments().getString("dialogMessage")
    private val subtitle get() = requireArguments().getString("subtitle")

    final override fun onPrepareViews() {
        this.message = dialogTitle
        // A null subtitle or message leaves the base title or description untouched, while a
        // missing title still sets message to an empty string.
        if (subtitle != null) this.title = subtitle
        if (dialogMessage != null) this.description = dialogMessage
        if (onPositive != null) this.positiveAction = onPositive
        this.showCancel = cancelable
        if (onNegative != null) this.negativeAction = onNegative
        // The cancelable flag only shows the cancel button; back presses and outside taps stay
        // disabled either way.
        isCancelable = false

        lockDialog()
    }
}
