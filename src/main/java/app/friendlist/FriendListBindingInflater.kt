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

/**
 * Callable as (inflater, parent, attachToParent) and returns the friend list binding, or throws if
 * a required view is absent.
 */
object FriendListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FriendListFragmentBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FriendListFragmentBinding {
        // Inflated with attach false so the call returns the new root itself; attaching is done by
        // hand below.
        val view = inflater.inflate(2131558570, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws.
            parent!!.addView(view)
        }
        // id holds the view that is looked up next, so a missing one can be reported
        var id = 2131362031
        // Each lookup runs only after the previous view was found, so the first missing view stops
        // the chain with id naming it. The app bar, coordinator and constraint layout are only
        // checked for presence, not kept.
        if ((ViewBindings.findChildViewById<View>(view, 2131362031) as AppBarLayout?) != null) {
            id = 2131362033
            val searchBarView = ViewBindings.findChildViewById<View>(view, 2131362033)
            if (searchBarView != null) {
                // The search bar is an included layout, bound through its own binding.
                val searchBar = IncludeSearchBarBinding.bind(searchBarView)
                id = 2131362453
                if ((ViewBindings.findChildViewById<View>(view, 2131362453) as CoordinatorLayout?) != null) {
                    id = 2131362566
                    val editText = ViewBindings.findChildViewById<View>(view, 2131362566) as EditText?
                    if (editText != null) {
                        id = 2131362817
                        val firstImageView = ViewBindings.findChildViewById<View>(view, 2131362817) as ImageView?
                        if (firstImageView != null) {
                            id = 2131362868
                            val secondImageView = ViewBindings.findChildViewById<View>(view, 2131362868) as ImageView?
                            if (secondImageView != null) {
                                id = 2131362902
                                if ((ViewBindings.findChildViewById<View>(view, 2131362902) as ConstraintLayout?) != null) {
                                    id = 2131362944
                                    val linearLayout = ViewBindings.findChildViewById<View>(view, 2131362944) as LinearLayout?
                                    if (linearLayout != null) {
                                        id = 2131363388
                                        val recyclerView = ViewBindings.findChildViewById<View>(view, 2131363388) as RecyclerView?
                                        if (recyclerView != null) {
                                            id = 2131363483
                                            val swipeRefreshLayout = ViewBindings.findChildViewById<View>(view, 2131363483) as SwipeRefreshLayout?
                                            if (swipeRefreshLayout != null) {
                                                id = 2131363911
                                                val firstTextView = ViewBindings.findChildViewById<View>(view, 2131363911) as TextView?
                                                if (firstTextView != null) {
                                                    id = 2131363912
                                                    val secondTextView = ViewBindings.findChildViewById<View>(view, 2131363912) as TextView?
                                                    if (secondTextView != null) {
                                                        // The root must be a FrameLayout; any other root
                                                        // type makes this cast throw.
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
        // id still holds the lookup that failed, so the message names the first missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
