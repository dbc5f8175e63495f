/*
 * Shows a community reward dialog. The header takes a rectangle icon and the thumb URL as its
 * image. The body is replaced by a layout whose amountText shows the gained amount through
 * formatCount. The inflated layout must contain contentLayout, amountText and infoText, or a
 * NullPointerException names the first one missing. Tapping phoneText dismisses the dialog.
 */
package kr.landebex.solroro.dialog.solroro

import android.content.DialogInterface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.extension.ui.setMargins

class DialogCommunityReward(
    private val amount: Long,
    private val thumb: String,
) : BaseDialog() {

    private val dismissCallback: (() -> Unit)? = null
    private val clickCallback: (() -> Unit)? = null

    override fun initViews() {
        super.initViews()

        binding.phoneText.setOnClickListener {
            dismiss()
            clickCallback?.invoke()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onPrepareViews() {
        iconRes = R.drawable.img_rectangle_app
        imageUrl = thumb

        // cardView is nullable in the binding, and !! makes onPrepareViews throw if it is absent.
        binding.cardView!!.setMargins(marginTop = 6)

        val view = layoutInflater.inflate(R.layout.item_limited, binding.rootLayout, false)
        // Advances through contentLayout, amountText and infoText as each one is found. For
        // example, if contentLayout exists but amountText does not, missingId is amountText when
        // the exception is thrown.
        var missingId = R.id.contentLayout
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.contentLayout) != null) {
            missingId = R.id.amountText
            val amountText = ViewBindings.findChildViewById<TextView>(view, R.id.amountText)
            if (amountText != null) {
                missingId = R.id.infoText
                if (ViewBindings.findChildViewById<TextView>(view, R.id.infoText) != null) {
                    val layout = view as ConstraintLayout

                    // The amount is formatted by formatCount before it fills the placeholder of
                    // dialog_gain_point.
                    amountText.text = getString(R.string.dialog_gain_point, amount.formatCount())

                    binding.bodyLayout.run {
                        removeAllViews()
                        addView(layout)
                    }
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
