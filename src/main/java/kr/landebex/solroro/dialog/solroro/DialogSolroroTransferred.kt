/*
 * Shows a non-cancelable transfer confirmation. A name layout is inflated, its nick and amount
 * texts are filled from the arguments, and the views are wrapped in an ItemSimpleBinding that goes
 * to setCustomContent. nickText, amountText and infoText are all required; if any is absent, a
 * NullPointerException names the first one missing.
 */
package kr.landebex.solroro.dialog.solroro

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import kr.landebex.solroro.extension.ui.formatCount
import app.binding.ItemSimpleBinding
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog

class DialogSolroroTransferred : BaseDialog() {

    init {
        // Set in init, so the dialog is already non-cancelable before it is shown.
        setCancelable(false)
    }

    override fun onPrepareViews() {
        iconRes = R.drawable.img_app_icon

        val view = layoutInflater.inflate(R.layout.item_name, binding.rootLayout, false)
        var missingId = R.id.nickText
        val nickText = ViewBindings.findChildViewById<TextView>(view, R.id.nickText)
        if (nickText != null) {
            missingId = R.id.amountText
            val amountText = ViewBindings.findChildViewById<TextView>(view, R.id.amountText)
            if (amountText != null) {
                missingId = R.id.infoText
                val infoText = ViewBindings.findChildViewById<TextView>(view, R.id.infoText)
                if (infoText != null) {
                    val itemBinding = ItemSimpleBinding(view as ConstraintLayout, nickText, amountText, infoText, 1)

                    val args = arguments
                    // Missing arguments or a missing NICK_KEY leave the name empty.
                    nickText.text = args?.getString("NICK_KEY") ?: ""
                    amountText.text = getString(R.string.dialog_solroro_transferred_amount,
                        (args?.getInt("SOLRORO_KEY") ?: DEFAULT_INT).toLong().formatCount()
                    )
                    setCustomContent(itemBinding)
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
