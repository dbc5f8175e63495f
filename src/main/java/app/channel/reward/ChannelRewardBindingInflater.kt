/*
 * Inflates the channel reward fragment layout and builds its ChannelRewardFragmentBinding, failing
 * fast if the layout lacks any view the binding depends on. invoke inflates the root and
 * optionally attaches it. It then looks up thirteen ids one after another in a fixed order, and
 * each lookup guards the next. The first missing id ends the chain with an exception that names
 * it. Only after every lookup succeeds is the binding built from the root, the bound search bar
 * include and seven of the found views.
 */
package app.channel.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kr.landebex.solroro.databinding.ChannelRewardFragmentBinding
import app.binding.IncludeSearchBarBinding
import androidx.viewbinding.ViewBindings
import kr.landebex.solroro.R

/**
 * Implementing this function type lets the object be passed directly wherever a (LayoutInflater,
 * ViewGroup?, Boolean) -> ChannelRewardFragmentBinding factory is expected, and called like a
 * function.
 */
object ChannelRewardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ChannelRewardFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ChannelRewardFragmentBinding {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent; attaching is done by hand on the next line.
        val rootView = inflater.inflate(R.layout.channel_reward_fragment, parent, false)
        // When attachToRoot is true the parent must be non-null: a null parent makes the !! throw
        // NullPointerException before any lookup runs.
        if (attachToRoot) parent!!.addView(rootView)
        
        // Resources are used only to turn a missing id into its resource name for the error
        // messages below.
        val r = rootView.resources
        // The appBar, coordinator, imgStoryBackground, layoutEmptyBox and tvCompletionCount views
        // are looked up only to require their presence; none of them is passed to the binding.
        val appBarLayout: AppBarLayout? = ViewBindings.findChildViewById(rootView, R.id.appBar)
        if (appBarLayout != null) {
            // The toolbar id names an included layout, whose root is handed to
            // IncludeSearchBarBinding.bind so the search bar's own children are resolved inside
            // that include.
            val searchBarLayout: View? = ViewBindings.findChildViewById(rootView, R.id.toolbar)
            if (searchBarLayout != null) {
                val includeSearchBarBinding = IncludeSearchBarBinding.bind(searchBarLayout)
                val coordinatorLayout: CoordinatorLayout? = ViewBindings.findChildViewById(rootView, R.id.coordinator)
                if (coordinatorLayout != null) {
                    val imgStoryBackground: ImageView? = ViewBindings.findChildViewById(rootView, R.id.imgStoryBackground)
                    if (imgStoryBackground != null) {
                        // layoutEmpty here holds the view with id layoutEmptyBox. The next lookup
                        // stores the view with id layoutEmpty in layoutError, and only that one
                        // reaches the binding.
                        val layoutEmpty: LinearLayout? = ViewBindings.findChildViewById(rootView, R.id.layoutEmptyBox)
                        if (layoutEmpty != null) {
                            val layoutError: ConstraintLayout? = ViewBindings.findChildViewById(rootView, R.id.layoutEmpty)
                            if (layoutError != null) {
                                val reviewListRecycler: RecyclerView? = ViewBindings.findChildViewById(rootView, R.id.reviewListRecycler)
                                if (reviewListRecycler != null) {
                                    val tvChannelName: TextView? = ViewBindings.findChildViewById(rootView, R.id.tvChannelName)
                                    if (tvChannelName != null) {
                                        val tvChannelType: TextView? = ViewBindings.findChildViewById(rootView, R.id.tvChannelType)
                                        if (tvChannelType != null) {
                                            val tvChannelUpdatedAt: TextView? = ViewBindings.findChildViewById(rootView, R.id.tvChannelUpdatedAt)
                                            if (tvChannelUpdatedAt != null) {
                                                val tvCompletionCount: TextView? = ViewBindings.findChildViewById(rootView, R.id.tvCompletionCount)
                                                if (tvCompletionCount != null) {
                                                    val topDivider: View? = ViewBindings.findChildViewById(rootView, R.id.topDivider)
                                                    if (topDivider != null) {
                                                        val topWhiteTopMargin: View? = ViewBindings.findChildViewById(rootView, R.id.topWhiteTopMargin)
                                                        if (topWhiteTopMargin != null) {
                                                            // Arguments are positional and must follow the
                                                            // binding constructor's order. The root is cast to
                                                            // FrameLayout, so a layout with another root type
                                                            // fails here with ClassCastException even when every
                                                            // id was found.
                                                            return ChannelRewardFragmentBinding(
                                                                rootView as FrameLayout,
                                                                includeSearchBarBinding,
                                                                layoutError as ConstraintLayout,
                                                                reviewListRecycler as RecyclerView,
                                                                tvChannelName as TextView,
                                                                tvChannelType as TextView,
                                                                tvChannelUpdatedAt as TextView,
                                                                topDivider,
                                                                topWhiteTopMargin
                                                            )
                                                        }
                                                        throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(R.id.topWhiteTopMargin)))
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(R.id.topDivider)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(R.id.tvCompletionCount)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(R.id.tvChannelUpdatedAt)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(R.id.tvChannelType)))
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(R.id.tvChannelName)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(R.id.reviewListRecycler)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(R.id.layoutEmpty)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(R.id.layoutEmptyBox)))
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(R.id.imgStoryBackground)))
                }
                throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(R.id.coordinator)))
            }
            throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(R.id.toolbar)))
        }
        // Each throw sits right after the block it guards, so the throws read bottom-up: this last
        // one is the first to fire, when appBar is absent. getResourceName renders an id as
        // package:type/entry, so this message ends in id/appBar.
        throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(R.id.appBar)))
    }
}
