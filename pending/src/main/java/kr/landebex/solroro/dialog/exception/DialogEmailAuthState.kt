package kr.landebex.solroro.dialog.exception

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ProfileCardBinding
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog
import views.ViewFinder

class DialogEmailAuthState() : BaseDialog() {

    val state: () -> Unit = {}

    override fun onPrepareViews() {
        positiveAction = state
        val skeletonView = (layoutInflater.inflate(R.layout.include_waiting_for_email, (binding2 as ProfileCardBinding).rootLayout, false))
        var missingId = R.id.emailIdText
        // Both views are only checked for presence. Neither is kept afterward.
        if (ViewFinder.find(R.id.emailIdText, skeletonView) as TextView? != null) {
            missingId = R.id.dateTextView
            if (ViewFinder.find(R.id.dateTextView, skeletonView) as TextView? != null) {
                val layout = skeletonView as ConstraintLayout
                (binding2 as ProfileCardBinding).bodyLayout.removeAllViews()
                (binding2 as ProfileCardBinding).bodyLayout.addView(layout)
                // Locked only after the body is swapped. A missing view throws before this.
                lockDialog()
                return
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(skeletonView.resources.getResourceName(missingId)))
    }
}
