/*
 * Inflates the friend list fragment layout and builds its binding, checking that each required
 * child view exists. The lookups run in a fixed order, each nested inside the success of the one
 * before it. The first view that is missing stops the chain, and its resource name goes into a
 * NullPointerException. The toolbar view is wrapped with IncludeSearchBarBinding.bind, and the
 * layout root must be a FrameLayout.
 */
package app.friendlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.IncludeSearchBarBinding
import app.binding.FriendListFragmentBinding
import com.google.android.material.appbar.AppBarLayout
import androidx.viewbinding.ViewBindings
import kr.landebex.solroro.R

object FriendListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FriendListFragmentBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FriendListFragmentBinding {
        // Inflating with false returns the inflated root itself rather than the parent, while
        // parent still supplies layout params; attaching is then done by hand only when asked.
        val view = inflater.inflate(R.layout.friend_list_fragment, parent, false)
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or the !! throws.
            parent!!.addView(view)
        }
        // id holds the view that is looked up next, so a missing one can be reported
        var id = R.id.appBar
        // The app bar, the coordinator and layoutSearch are only checked for presence; none of
        // them is passed to the binding.
        if ((ViewBindings.findChildViewById<View>(view, R.id.appBar) as AppBarLayout?) != null) {
            id = R.id.toolbar
            val searchBarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
            if (searchBarView != null) {
                // The binding keeps this search bar binding in place of the raw toolbar view.
                val searchBar = IncludeSearchBarBinding.bind(searchBarView)
                id = R.id.coordinator
                if ((ViewBindings.findChildViewById<View>(view, R.id.coordinator) as CoordinatorLayout?) != null) {
                    id = R.id.editSearch
                    // A view that exists but has another type throws ClassCastException on these
                    // casts rather than reaching the missing-view error.
                    val editText = ViewBindings.findChildViewById<View>(view, R.id.editSearch) as EditText?
                    if (editText != null) {
                        id = R.id.ivClear
                        val firstImageView = ViewBindings.findChildViewById<View>(view, R.id.ivClear) as ImageView?
                        if (firstImageView != null) {
                            id = R.id.ivSearch
                            val secondImageView = ViewBindings.findChildViewById<View>(view, R.id.ivSearch) as ImageView?
                            if (secondImageView != null) {
                                id = R.id.layoutSearch
                                if ((ViewBindings.findChildViewById<View>(view, R.id.layoutSearch) as ConstraintLayout?) != null) {
                                    id = R.id.layoutEmpty
                                    val linearLayout = ViewBindings.findChildViewById<View>(view, R.id.layoutEmpty) as LinearLayout?
                                    if (linearLayout != null) {
                                        id = R.id.list
                                        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.list) as RecyclerView?
                                        if (recyclerView != null) {
                                            id = R.id.refreshLayout
                                            val swipeRefreshLayout = ViewBindings.findChildViewById<View>(view, R.id.refreshLayout) as SwipeRefreshLayout?
                                            if (swipeRefreshLayout != null) {
                                                id = R.id.tvEmpty
                                                val firstTextView = ViewBindings.findChildViewById<View>(view, R.id.tvEmpty) as TextView?
                                                if (firstTextView != null) {
                                                    id = R.id.tvEmptyDesc
                                                    val secondTextView = ViewBindings.findChildViewById<View>(view, R.id.tvEmptyDesc) as TextView?
                                                    if (secondTextView != null) {
                                                        // Reached only when all twelve lookups succeed; the
                                                        // root cast throws ClassCastException if the layout
                                                        // root is not a FrameLayout.
                                                        return FriendListFragmentBinding(
                                                            view as FrameLayout, searchBar, editText, firstImageView,
                                                            secondImageView, linearLayout, recyclerView, swipeRefreshLayout,
                                                            firstTextView, secondTextView
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id now names the first view that failed. For example, if ivClear is absent, id was set
        // to R.id.ivClear just before its lookup, so the message names ivClear.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
