package app.community.close

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.CloseCommunityFragmentBinding
import app.binding.IncludeSearchBarBinding
import app.include.ItemHeaderBinding
import app.view.ViewLookup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView

/**
 * Can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) function returning this binding
 * is expected.
 */
object CloseCommunityBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CloseCommunityFragmentBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): CloseCommunityFragmentBinding {
        // The view is always inflated unattached, so attaching is decided only by the check below.
        val view = inflater.inflate(2131558468, parent, false)

        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent!!.addView(view)
        }

        // Required children are looked up in order; the first missing one is reported by its ID
        var missingId = 2131362031

        // Returns null at the first missing child. missingId is set before each lookup, so it
        // always names the child that failed.
        val root = run {
            ViewLookup.findChildViewById(2131362031, view) as AppBarLayout? ?: return@run null
            missingId = 2131362033
            val headerInput = ViewLookup.findChildViewById(2131362033, view) as View? ?: return@run null
            // The include is bound only after its root view has been found.
            val header = IncludeSearchBarBinding.bind(headerInput)
            missingId = 2131362085
            val contentLayout = ViewLookup.findChildViewById(2131362085, view) as ConstraintLayout? ?: return@run null
            missingId = 2131362114
            val messageText = ViewLookup.findChildViewById(2131362114, view) as TextView? ?: return@run null
            missingId = 2131362115
            val confirmButton = ViewLookup.findChildViewById(2131362115, view) as Button? ?: return@run null
            missingId = 2131362141
            val agreeCheckBox = ViewLookup.findChildViewById(2131362141, view) as AppCompatCheckBox? ?: return@run null
            missingId = 2131362169
            // These children must exist even though the binding does not keep them.
            ViewLookup.findChildViewById(2131362169, view) as ConstraintLayout? ?: return@run null
            missingId = 2131362453
            ViewLookup.findChildViewById(2131362453, view) as CoordinatorLayout? ?: return@run null
            missingId = 2131362504
            ViewLookup.findChildViewById(2131362504, view) as MaterialCardView? ?: return@run null
            missingId = 2131362747
            ViewLookup.findChildViewById(2131362747, view) as TextView? ?: return@run null
            missingId = 2131362750
            ViewLookup.findChildViewById(2131362750, view) as TextView? ?: return@run null
            missingId = 2131362751
            ViewLookup.findChildViewById(2131362751, view) as TextView? ?: return@run null
            missingId = 2131362748
            ViewLookup.findChildViewById(2131362748, view) as TextView? ?: return@run null
            missingId = 2131362752
            ViewLookup.findChildViewById(2131362752, view) as TextView? ?: return@run null
            missingId = 2131362871
            val ivThumb = ViewLookup.findChildViewById(2131362871, view) as ImageView? ?: return@run null
            missingId = 2131362915
            val headerItemInput = ViewLookup.findChildViewById(2131362915, view) as View? ?: return@run null
            ItemHeaderBinding.bind(headerItemInput)
            missingId = 2131363879
            ViewLookup.findChildViewById(2131363879, view) as TextView? ?: return@run null
            missingId = 2131363886
            val tvCommunityDate = ViewLookup.findChildViewById(2131363886, view) as TextView? ?: return@run null
            missingId = 2131363889
            val tvCommunityTitle = ViewLookup.findChildViewById(2131363889, view) as TextView? ?: return@run null

            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            CloseCommunityFragmentBinding(
                view as ConstraintLayout,
                header,
                contentLayout,
                messageText,
                confirmButton,
                agreeCheckBox,
                ivThumb,
                tvCommunityDate,
                tvCommunityTitle
            )
        }

        // The message carries the resource name in "package:id/entry" form, which is easier to
        // trace than the raw integer.
        return root ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
            missingId
        ))
    }
}
