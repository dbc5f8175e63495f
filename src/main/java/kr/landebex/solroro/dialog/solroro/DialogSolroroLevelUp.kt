/*
 * Shows a level-up dialog. It adds top margin to the included header item and bottom padding to
 * the badge view, sets the rank icon and the level-up title, and then swaps the body for a layout
 * that shows the new level and the gained amount. amountText and infoText must both exist in the
 * inflated layout, or a NullPointerException names the first one missing.
 */
package kr.landebex.solroro.dialog.solroro

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.extension.ui.setMargins
import kr.landebex.solroro.extension.ui.dpToPx

class DialogSolroroLevelUp(
    private val level: Int,
    private val amount: Long,
) : BaseDialog() {

    override fun onPrepareViews() {
        binding.includedItem.root.setMargins(marginTop = 20)

        // The value 35 is converted by dpToPx using this fragment's context before it is used as
        // padding.
        val bottomPadding = 35.dpToPx(context)

        binding.badgeView.setPadding(0, 0, 0, bottomPadding)

        iconRes = R.drawable.img_lank_loading
        binding.phoneText.text = getString(R.string.common_level_up)

        val view = layoutInflater.inflate(R.layout.dialog_level_up, binding.rootLayout, false)
        // Becomes infoText once amountText is found. If only infoText is absent, the error names
        // infoText.
        var missingId = R.id.amountText
        val amountText = ViewBindings.findChildViewById<TextView>(view, R.id.amountText)
        if (amountText != null) {
            missingId = R.id.infoText
            val infoText = ViewBindings.findChildViewById<TextView>(view, R.id.infoText)
            if (infoText != null) {
                val layout = view as ConstraintLayout

                // The level is passed as text, so level 5 fills the placeholder with "5".
                infoText.text = getString(R.string.dialog_level_up_info, level.toString())
                amountText.text = getString(R.string.dialog_gain_point, amount.formatCount())

                binding.bodyLayout.run {
                    removeAllViews()
                    addView(layout)
                }
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
