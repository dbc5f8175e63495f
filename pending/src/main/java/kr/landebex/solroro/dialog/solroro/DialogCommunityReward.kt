package kr.landebex.solroro.dialog.solroro

import android.content.DialogInterface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.e_2
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog
import kr.landebex.solroro.extension.ui.applyStyle
import views.ViewFinder

class DialogCommunityReward(
    private val amount: Long,
    private val thumb: String,
) : BaseDialog() {

    private val dismissCallback: (() -> Unit)? = null
    private val clickCallback: (() -> Unit)? = null

    override fun initViews() {
        super.initViews()

        // Dismisses first, then runs the click callback.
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

        // The !! throws if this binding has no cardView.
        binding.cardView!!.applyStyle(top = 6)

        // Inflated without attaching to rootLayout; it is added to bodyLayout only after every
        // required child is found.
        val view = layoutInflater.inflate(R.layout.item_limited, binding.rootLayout, false)
        // missingId always holds the view checked next, so the exception names the first child
        // that is absent.
        var missingId = R.id.contentLayout
        if (ViewFinder.findChildViewById<LinearLayout>(R.id.contentLayout, view) != null) {
            missingId = R.id.amountText
            val amountText = ViewFinder.findChildViewById<TextView>(R.id.amountText, view)
            if (amountText != null) {
                missingId = R.id.infoText
                if (ViewFinder.findChildViewById<TextView>(R.id.infoText, view) != null) {
                    // The cast throws unless item_limited's root is a ConstraintLayout.
                    val layout = view as ConstraintLayout

                    amountText.text = getString(R.string.dialog_gain_point, e_2.n0(amount))

                    binding.bodyLayout.run {
                        removeAllViews()
                        addView(layout)
                    }
                    return
                }
            }
        }
        // Reached only when a required child is missing; the dialog cannot be built without it.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
