/*
 * Inflates the community-creation layout and wraps its views in a CreateCommunityFragmentBinding.
 * invoke inflates the layout detached, attaches it to the parent only when asked, then hands the
 * root to bind. bind looks up each child by numeric id through ViewFinder and casts it to its
 * widget type. Any lookup that returns null ends in missing, which throws, so a binding is either
 * complete or never built. Some views are only checked for presence and then dropped; the rest,
 * plus a nested IncludeSearchBarBinding, go to the binding's constructor.
 */
package app.community.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import app.views.ViewFinder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import kr.landebex.solroro.R
import app.binding.CreateCommunityFragmentBinding
import app.binding.IncludeSearchBarBinding

/**
 * Because the object has this exact function shape, it can be passed wherever a (LayoutInflater,
 * ViewGroup?, Boolean) factory for this binding is accepted.
 */
object CreateCommunityBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> CreateCommunityFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): CreateCommunityFragmentBinding {
        // attachToRoot is always false here because with true, inflate would return the parent
        // instead of the layout's own root, and bind needs the layout's root. The parent still
        // supplies layout parameters.
        val root = inflater.inflate(R.layout.create_community_fragment, parent, false)
        if (attachToParent) {
            // Because of the !!, attachToParent = true with a null parent throws
            // NullPointerException before any view is bound.
            parent!!.addView(root)
        }
        return bind(root)
    }

    // Every view is looked up in layout order; the first one missing is reported.
    private fun bind(rootView: View): CreateCommunityFragmentBinding {
        // The result is discarded, so this lookup only makes bind fail when the view is absent. A
        // view that exists but has another type throws ClassCastException from the cast instead of
        // reaching missing.
        ViewFinder.findChildView(2131362031, rootView) as AppBarLayout? ?: missing(rootView, 2131362031)
        // The view is kept as a plain View with no cast and handed whole to
        // IncludeSearchBarBinding.bind, whose result becomes the binding's second argument.
        val includeSearchBar = ViewFinder.findChildView(2131362033, rootView) ?: missing(rootView, 2131362033)
        val binding = IncludeSearchBarBinding.bind(includeSearchBar)
        val btnAddTag = ViewFinder.findChildView(2131362117, rootView) as Button? ?: missing(rootView, 2131362117)
        val containerChannelNameLower = ViewFinder.findChildView(2131362168, rootView) as ConstraintLayout? ?: missing(
            rootView,
            2131362168,
        )
        val containerNoticeTag =
            ViewFinder.findChildView(
                2131362183, rootView,
            ) as ConstraintLayout? ?: missing(rootView, 2131362183)
        // These containers and cards are checked for presence only, like the app bar above.
        ViewFinder.findChildView(2131362453, rootView) as CoordinatorLayout? ?: missing(rootView, 2131362453)
        ViewFinder.findChildView(2131362475, rootView) as MaterialCardView? ?: missing(rootView, 2131362475)
        ViewFinder.findChildView(2131362491, rootView) as MaterialCardView? ?: missing(rootView, 2131362491)
        ViewFinder.findChildView(2131362504, rootView) as MaterialCardView? ?: missing(rootView, 2131362504)
        val edtName = ViewFinder.findChildView(2131362585, rootView) as EditText? ?: missing(rootView, 2131362585)
        val edtUrl = ViewFinder.findChildView(2131362586, rootView) as EditText? ?: missing(rootView, 2131362586)
        val tagInput = ViewFinder.findChildView(2131362589, rootView) as EditText? ?: missing(rootView, 2131362589)
        val favoritesIcon = ViewFinder.findChildView(2131362797, rootView) as ImageView? ?: missing(rootView, 2131362797)
        val favoritesIcon2 = ViewFinder.findChildView(2131362798, rootView) as ImageView? ?: missing(
            rootView,
            2131362798,
        )
        val favoritesIcon3 = ViewFinder.findChildView(2131362830, rootView) as ImageView? ?: missing(
            rootView,
            2131362830,
        )
        val favoritesIcon4 = ViewFinder.findChildView(2131362832, rootView) as ImageView? ?: missing(
            rootView,
            2131362832,
        )
        val favoritesIcon5 = ViewFinder.findChildView(2131362871, rootView) as ImageView? ?: missing(
            rootView,
            2131362871,
        )
        val favoritesIcon6 = ViewFinder.findChildView(2131362872, rootView) as ImageView? ?: missing(
            rootView,
            2131362872,
        )
        // Lookups run in ascending id order, which puts layoutNoticeTag between layoutTagList2 and
        // layoutTagList3; the constructor call below keeps that same order.
        val layoutTagList1 = ViewFinder.findChildView(2131362893, rootView) as LinearLayout? ?: missing(
            rootView,
            2131362893,
        )
        val layoutTagList2 = ViewFinder.findChildView(2131362894, rootView) as LinearLayout? ?: missing(
            rootView,
            2131362894,
        )
        val layoutNoticeTag = ViewFinder.findChildView(2131362895, rootView) as LinearLayout? ?: missing(
            rootView,
            2131362895,
        )
        val layoutTagList3 = ViewFinder.findChildView(2131362896, rootView) as LinearLayout? ?: missing(
            rootView,
            2131362896,
        )
        val layoutTagList4 = ViewFinder.findChildView(2131362897, rootView) as LinearLayout? ?: missing(
            rootView,
            2131362897,
        )
        // From here up to the first kept TextView, every lookup is presence-only, yet each one
        // still aborts binding with a named error if its view is missing.
        ViewFinder.findChildView(2131363300, rootView) as NestedScrollView? ?: missing(rootView, 2131363300)
        ViewFinder.findChildView(2131363857, rootView) as TextView? ?: missing(rootView, 2131363857)
        ViewFinder.findChildView(2131363858, rootView) as TextView? ?: missing(rootView, 2131363858)
        ViewFinder.findChildView(2131363859, rootView) as TextView? ?: missing(rootView, 2131363859)
        ViewFinder.findChildView(2131363860, rootView) as TextView? ?: missing(rootView, 2131363860)
        val noticeText = ViewFinder.findChildView(2131363863, rootView) as TextView? ?: missing(
            rootView,
            2131363863,
        )
        ViewFinder.findChildView(2131363864, rootView) as TextView? ?: missing(rootView, 2131363864)
        ViewFinder.findChildView(2131363865, rootView) as TextView? ?: missing(rootView, 2131363865)
        ViewFinder.findChildView(2131363866, rootView) as TextView? ?: missing(rootView, 2131363866)
        ViewFinder.findChildView(2131363867, rootView) as TextView? ?: missing(rootView, 2131363867)
        ViewFinder.findChildView(2131363888, rootView) as TextView? ?: missing(rootView, 2131363888)
        ViewFinder.findChildView(2131363942, rootView) as TextView? ?: missing(rootView, 2131363942)
        ViewFinder.findChildView(2131363944, rootView) as TextView? ?: missing(rootView, 2131363944)
        ViewFinder.findChildView(2131363956, rootView) as TextView? ?: missing(rootView, 2131363956)
        ViewFinder.findChildView(2131364054, rootView) as TextView? ?: missing(rootView, 2131364054)
        ViewFinder.findChildView(2131364056, rootView) as TextView? ?: missing(rootView, 2131364056)
        val titleText1 = ViewFinder.findChildView(2131364057, rootView) as TextView? ?: missing(rootView, 2131364057)
        val titleText2 = ViewFinder.findChildView(2131364060, rootView) as TextView? ?: missing(rootView, 2131364060)
        // The arguments are positional, so their order must match the binding's constructor.
        // Swapping two of the same type, such as the six ImageViews, would still compile but wire
        // the wrong views. The root must be a FrameLayout, or the cast throws ClassCastException.
        return CreateCommunityFragmentBinding(
            rootView as FrameLayout,
            binding,
            btnAddTag,
            containerChannelNameLower,
            containerNoticeTag,
            edtName,
            edtUrl,
            tagInput,
            favoritesIcon,
            favoritesIcon2,
            favoritesIcon3,
            favoritesIcon4,
            favoritesIcon5,
            favoritesIcon6,
            layoutTagList1,
            layoutTagList2,
            layoutNoticeTag,
            layoutTagList3,
            layoutTagList4,
            noticeText,
            titleText1,
            titleText2,
        )
    }

    /**
     * Returning Nothing lets the call sit on the right of every ?: while the left side keeps a
     * non-null type. getResourceName turns the id into its full package:type/entry name for the
     * message, and it throws Resources.NotFoundException for an id that is not defined.
     */
    private fun missing(rootView: View, id: Int): Nothing {
        val name = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }
}
