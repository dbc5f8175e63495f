/*
 * Inflates a waiting-for-email layout and checks that its two required text views exist. It then
 * makes that layout the body's only child and locks the dialog. If either view is missing, it
 * throws an exception naming the absent ID.
 */
package kr.landebex.solroro.dialog.exception

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog

class DialogEmailAuthState() : BaseDialog() {

    val state: () -> Unit = {}

    override fun onPrepareViews() {
        positiveAction = state
        val skeletonView = (layoutInflater.inflate(R.layout.include_waiting_for_email, binding.rootLayout, false))
        // missingId tracks the ID being checked, so the thrown message names the first lookup that
        // failed.
        var missingId = R.id.emailIdText
        if (skeletonView.findViewById<TextView>(R.id.emailIdText) != null) {
            missingId = R.id.dateTextView
            if (skeletonView.findViewById<TextView>(R.id.dateTextView) != null) {
                val layout = skeletonView as ConstraintLayout
                binding.bodyLayout.removeAllViews()
                binding.bodyLayout.addView(layout)
                lockDialog()
                return
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(skeletonView.resources.getResourceName(missingId)))
    }
}
