/*
 * Inflates the gift box fragment layout and builds a GiftBoxBinding from its child views. Each
 * view is looked up by id, and a missing one throws NullPointerException naming that id's
 * resource. The card item's children are searched inside the card view and grouped into a
 * GiftBoxTitleBinding, which the outer binding holds next to the top-level views. The object
 * itself is a three-argument function, so it can be passed wherever such an inflater function is
 * expected.
 */
package app.giftbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.GiftBoxBinding
import kr.landebex.solroro.databinding.GiftBoxTitleBinding

/**
 * Inflates the gift box layout and binds its views, throwing when a required view is missing.
 */
internal object GiftBoxBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> GiftBoxBinding {
    /**
     * Lookups run in a fixed order and stop at the first missing view, so the exception names the
     * earliest absent id in that order.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): GiftBoxBinding {
        // Because attachToRoot is false, inflate returns the layout's own root rather than the
        // container, so view is this layout's root whether or not it is attached next.
        val view = inflater.inflate(R.layout.gift_box_fragment, container, false)
        // When attachToParent is true, the container must be non-null; otherwise the !! throws
        // NullPointerException before any lookup.
        if (attachToParent) container!!.addView(view)
        // Required but not kept in the binding.
        ViewBindings.findChildViewById<AppBarLayout>(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar)}")
        // The view is looked up as a plain View and then cast, so a cardItem of another type
        // throws ClassCastException instead of the missing-view NullPointerException.
        val cardView = (ViewBindings.findChildViewById<View>(view, R.id.cardItem)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.cardItem)}")) as ConstraintLayout
        // The card's children are searched under cardView, not the root, so a matching id found
        // only elsewhere in the layout counts as missing here.
        val tvMessage = ViewBindings.findChildViewById<TextView>(cardView, R.id.tvMessage)
            ?: throw NullPointerException("Missing required view with ID: ${cardView.resources.getResourceName(R.id.tvMessage)}")
        val ivIcon = ViewBindings.findChildViewById<ImageView>(cardView, R.id.ivIcon)
            ?: throw NullPointerException("Missing required view with ID: ${cardView.resources.getResourceName(R.id.ivIcon)}")
        val titleBadge = ViewBindings.findChildViewById<ImageView>(cardView, R.id.titleBadge)
            ?: throw NullPointerException("Missing required view with ID: ${cardView.resources.getResourceName(R.id.titleBadge)}")
        val viewLine = ViewBindings.findChildViewById<View>(cardView, R.id.viewLine)
            ?: throw NullPointerException("Missing required view with ID: ${cardView.resources.getResourceName(R.id.viewLine)}")
        // Grouping the card and its four children lets them travel to GiftBoxBinding as a single
        // argument.
        val cardItemBinding = GiftBoxTitleBinding(cardView, tvMessage, ivIcon, titleBadge, viewLine)
        // This ComposeView is found under the root, outside the card's subtree.
        val title = ViewBindings.findChildViewById<ComposeView>(view, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.title)}")
        // Required but not kept in the binding.
        ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.coordinatorLayout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.coordinatorLayout)}")
        val cvNotice = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cvNotice)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.cvNotice)}")
        val llEmpty = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llEmpty)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.llEmpty)}")
        val rvGiftBox = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvGiftBox)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rvGiftBox)}")
        val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipeRefreshLayout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.swipeRefreshLayout)}")
        val tvTitleEmpty = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitleEmpty)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitleEmpty)}")
        val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fragmentContainer)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragmentContainer)}")
        // The root is cast to ConstraintLayout, so a layout with another root type fails only
        // here, after every lookup has succeeded. Arguments are positional and must keep the
        // constructor's order.
        return GiftBoxBinding(
            view as ConstraintLayout,
            cardItemBinding,
            title,
            cvNotice,
            llEmpty,
            rvGiftBox,
            swipeRefreshLayout,
            tvTitleEmpty,
            fragmentContainer,
        )
    }
}
