/*
 * Inflates the invite screen layout, attaches it to the parent if asked, then looks up every
 * required child view by ID in a fixed order. Each lookup first stores its ID in id, so an early
 * exit from the run block always names the view that was not found. Some views are only checked
 * for presence, while the others, plus the bound search bar, go into the returned
 * InviteFragmentBinding. A missing view ends in a NullPointerException carrying that view's
 * resource name.
 */
package app.invite

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.view.ViewFinder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import app.binding.IncludeSearchBarBinding
import app.binding.InviteFragmentBinding

/**
 * [InviteFragment] 바인딩 인플레이션 로직
 */
private val InviteFragmentBindingInflater = ::inflateInviteFragmentBinding

// 필수 뷰 중 하나라도 없으면 해당 뷰의 리소스 이름과 함께 NullPointerException을 던진다.
private fun inflateInviteFragmentBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): InviteFragmentBinding {
    // Passing false returns the inflated layout root rather than the parent, so every lookup below
    // searches this new tree; attaching happens separately.
    val view = inflater.inflate(2131558591, parent, false)
    if (attachToParent) {
        // When attachToParent is true, parent must be non-null or this throws before any lookup
        // runs.
        parent!!.addView(view)
    }
    // Holds the ID under check; it is set before each lookup so that after return@run it still
    // points at the view that failed.
    var id = 2131362031
    // Each return@run leaves only this block and falls through to the error path; the sole way out
    // with a binding is the function return at the end.
    run {
        // Presence-only check: the view must exist, but it is not kept in the binding.
        if ((ViewFinder.findChildViewById(2131362031, view) as AppBarLayout?) == null) return@run
        id = 2131362033
        val searchBarView = ViewFinder.findChildViewById(2131362033, view) ?: return@run
        // The included search bar gets its own binding, built from the found view.
        val searchBarBinding = IncludeSearchBarBinding.bind(searchBarView)
        id = 2131362170
        // The as Type? casts turn only a missing view into null; a view of another type throws
        // ClassCastException instead of reaching the error message.
        val constraintLayout = ViewFinder.findChildViewById(2131362170, view) as ConstraintLayout? ?: return@run
        id = 2131362205
        if ((ViewFinder.findChildViewById(2131362205, view) as ConstraintLayout?) == null) return@run
        id = 2131362444
        val constraintLayout2 = ViewFinder.findChildViewById(2131362444, view) as ConstraintLayout? ?: return@run
        id = 2131362453
        if ((ViewFinder.findChildViewById(2131362453, view) as CoordinatorLayout?) == null) return@run
        id = 2131362477
        if ((ViewFinder.findChildViewById(2131362477, view) as MaterialCardView?) == null) return@run
        id = 2131362510
        if ((ViewFinder.findChildViewById(2131362510, view) as MaterialCardView?) == null) return@run
        id = 2131362726
        if ((ViewFinder.findChildViewById(2131362726, view) as ImageView?) == null) return@run
        id = 2131362777
        val cardView = ViewFinder.findChildViewById(2131362777, view) as MaterialCardView? ?: return@run
        id = 2131362934
        if ((ViewFinder.findChildViewById(2131362934, view) as LinearLayout?) == null) return@run
        id = 2131362941
        if ((ViewFinder.findChildViewById(2131362941, view) as LinearLayout?) == null) return@run
        id = 2131363503
        val swipeRefreshLayout = ViewFinder.findChildViewById(2131363503, view) as SwipeRefreshLayout? ?: return@run
        id = 2131363880
        val textView1 = ViewFinder.findChildViewById(2131363880, view) as TextView? ?: return@run
        id = 2131363921
        val textView2 = ViewFinder.findChildViewById(2131363921, view) as TextView? ?: return@run
        id = 2131363922
        val textView3 = ViewFinder.findChildViewById(2131363922, view) as TextView? ?: return@run
        id = 2131363975
        val textView4 = ViewFinder.findChildViewById(2131363975, view) as TextView? ?: return@run
        id = 2131364005
        val textView5 = ViewFinder.findChildViewById(2131364005, view) as TextView? ?: return@run
        id = 2131364010
        val textView6 = ViewFinder.findChildViewById(2131364010, view) as TextView? ?: return@run
        id = 2131364045
        if ((ViewFinder.findChildViewById(2131364045, view) as TextView?) == null) return@run
        id = 2131364048
        if ((ViewFinder.findChildViewById(2131364048, view) as TextView?) == null) return@run
        // The root must be a FrameLayout, or this cast fails after all child checks have passed.
        return InviteFragmentBinding(
            view as FrameLayout,
            searchBarBinding,
            constraintLayout,
            constraintLayout2,
            cardView,
            swipeRefreshLayout,
            textView1,
            textView2,
            textView3,
            textView4,
            textView5,
            textView6
        )
    }
    // Resolves the last stored ID to its resource name for the exception text.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
