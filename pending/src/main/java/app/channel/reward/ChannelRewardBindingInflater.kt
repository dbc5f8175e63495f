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

/**
 * A stateless function object with the (inflater, parent, attachToRoot) shape, so one shared
 * instance can be passed wherever a binding factory of this type is expected.
 */
object ChannelRewardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ChannelRewardFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ChannelRewardFragmentBinding {
        // Inflated with attach set to false, so inflate returns the new root itself rather than
        // the parent. Attaching, when requested, happens on the next line.
        val rootView = inflater.inflate(2131558467, parent, false)
        // When attachToRoot is true, parent must be non-null, or the !! throws a
        // NullPointerException.
        if (attachToRoot) parent!!.addView(rootView)
        
        // The resources are used only to turn a failing ID into its resource name for the
        // exception message.
        val r = rootView.resources
        // Each required view is checked in turn. The first null result stops inflation with an
        // exception naming that ID, so a layout missing any of these views fails here instead of
        // later in the fragment.
        val appBarLayout: AppBarLayout? = xt.a_2.V(2131362031, rootView)
        if (appBarLayout != null) {
            val searchBarLayout: View? = xt.a_2.V(2131362033, rootView)
            if (searchBarLayout != null) {
                // The included search bar gets its own binding, built from the included root
                // before the remaining checks run.
                val includeSearchBarBinding = IncludeSearchBarBinding.bind(searchBarLayout)
                val coordinatorLayout: CoordinatorLayout? = xt.a_2.V(2131362453, rootView)
                if (coordinatorLayout != null) {
                    val imgStoryBackground: ImageView? = xt.a_2.V(2131362731, rootView)
                    if (imgStoryBackground != null) {
                        val layoutEmpty: LinearLayout? = xt.a_2.V(2131362942, rootView)
                        if (layoutEmpty != null) {
                            val layoutError: ConstraintLayout? = xt.a_2.V(2131362944, rootView)
                            if (layoutError != null) {
                                val reviewListRecycler: RecyclerView? = xt.a_2.V(2131363397, rootView)
                                if (reviewListRecycler != null) {
                                    val tvChannelName: TextView? = xt.a_2.V(2131363958, rootView)
                                    if (tvChannelName != null) {
                                        val tvChannelType: TextView? = xt.a_2.V(2131363959, rootView)
                                        if (tvChannelType != null) {
                                            val tvChannelUpdatedAt: TextView? = xt.a_2.V(2131363960, rootView)
                                            if (tvChannelUpdatedAt != null) {
                                                val tvCompletionCount: TextView? = xt.a_2.V(2131364038, rootView)
                                                if (tvCompletionCount != null) {
                                                    val topDivider: View? = xt.a_2.V(2131364083, rootView)
                                                    if (topDivider != null) {
                                                        val topWhiteTopMargin: View? = xt.a_2.V(2131364084, rootView)
                                                        if (topWhiteTopMargin != null) {
                                                            // The root is cast to FrameLayout, so a layout whose
                                                            // root is another type fails here with a
                                                            // ClassCastException.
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
                                                        throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(2131364084)))
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(2131364083)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(2131364038)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(2131363960)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(2131363959)))
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(2131363958)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(2131363397)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(2131362944)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(2131362942)))
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(2131362731)))
                }
                throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(2131362453)))
            }
            throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(2131362033)))
        }
        // The throws run in reverse nesting order. This last one belongs to the first, outermost
        // check.
        throw NullPointerException("Missing required view with ID: ".plus(r.getResourceName(2131362031)))
    }
}
