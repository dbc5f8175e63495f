/*
 * Builds the view binding for the withdrawal layout. It inflates the layout, optionally attaches
 * it to the given parent, then checks a fixed list of child IDs in order. If all are present, it
 * returns a binding holding the root and the subset of views it keeps. Otherwise it throws, naming
 * the first missing ID. Because it is a Function3, it can be passed wherever an inflate function
 * of that shape is expected.
 */
package app.withdrawal.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.IncludeSearchBarBinding
import app.binding.WithdrawalFragmentBinding
import app.views.ViewLookup
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import kr.landebex.solroro.R

internal object WithdrawalBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, WithdrawalFragmentBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachParent: Boolean): WithdrawalFragmentBinding {
        // Inflating with attachToRoot false makes the result the layout's own root, not the
        // parent. Attaching is then done by hand below.
        val rootView = layoutInflater.inflate(R.layout.withdrawal_fragment, viewGroup, false)
        if (attachParent) {
            // When attachParent is true, viewGroup must be non-null; a null one throws here.
            viewGroup!!.addView(rootView)
        }

        // Yields the ID of the first required child view that is missing
        val missingId = run {
            // Each lookup ends the run block early with its own ID, so the block's value is the
            // first missing view. Order decides what gets reported: if both the confirm and reset
            // buttons are missing, the confirm ID is named.
            val actionBackView = ViewLookup.findChildViewById<View>(2131362033, rootView) ?: return@run 2131362033
            // The included search bar is wrapped in its own binding type rather than kept as a raw
            // view.
            val actionBack = IncludeSearchBarBinding.bind(actionBackView)
            val confirmButton = ViewLookup.findChildViewById<MaterialButton>(2131362113, rootView) ?: return@run 2131362113
            val resetButton = ViewLookup.findChildViewById<MaterialButton>(2131362129, rootView) ?: return@run 2131362129
            val agreeCheckBox = ViewLookup.findChildViewById<AppCompatCheckBox>(2131362142, rootView) ?: return@run 2131362142
            val contentLayout = ViewLookup.findChildViewById<ConstraintLayout>(2131362444, rootView) ?: return@run 2131362444
            // This and the TextView lookups below are presence checks only. Their results are not
            // passed to the binding.
            ViewLookup.findChildViewById<MaterialCardView>(2131362493, rootView) ?: return@run 2131362493
            ViewLookup.findChildViewById<MaterialCardView>(2131362503, rootView) ?: return@run 2131362503
            val reasonRecyclerView = ViewLookup.findChildViewById<RecyclerView>(2131363388, rootView) ?: return@run 2131363388
            ViewLookup.findChildViewById<TextView>(2131363992, rootView) ?: return@run 2131363992
            ViewLookup.findChildViewById<TextView>(2131364030, rootView) ?: return@run 2131364030
            ViewLookup.findChildViewById<TextView>(2131364031, rootView) ?: return@run 2131364031
            ViewLookup.findChildViewById<TextView>(2131364032, rootView) ?: return@run 2131364032
            ViewLookup.findChildViewById<TextView>(2131364033, rootView) ?: return@run 2131364033
            ViewLookup.findChildViewById<TextView>(2131364034, rootView) ?: return@run 2131364034
            ViewLookup.findChildViewById<TextView>(2131364035, rootView) ?: return@run 2131364035
            ViewLookup.findChildViewById<TextView>(2131364036, rootView) ?: return@run 2131364036
            ViewLookup.findChildViewById<TextView>(2131364037, rootView) ?: return@run 2131364037
            ViewLookup.findChildViewById<TextView>(2131364047, rootView) ?: return@run 2131364047
            // This return leaves invoke itself, not just the run block. The error path below is
            // reached only when run produced a missing ID.
            return WithdrawalFragmentBinding(
                rootView as ConstraintLayout, actionBack, confirmButton, resetButton,
                agreeCheckBox, contentLayout, reasonRecyclerView
            )
        }
        // The numeric ID is turned into its resource name so the exception message is readable.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
