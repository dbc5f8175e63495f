/*
 * Holds ready-made references to the reward screen's views, all passed in through the constructor,
 * so the class itself does no lookups or inflating.
 */
package kr.landebex.solroro.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.IncludeSearchBarBinding

/** Binding of layout/channel_reward_fragment (built by app.channel.reward.ChannelRewardBindingInflater). */
class ChannelRewardFragmentBinding(
    private val rootView: FrameLayout,
    val toolbar: IncludeSearchBarBinding,
    val layoutError: ConstraintLayout,
    val contentRecycler: RecyclerView,
    val tvChannelName: TextView,
    val tvChannelType: TextView,
    val tvChannelUpdatedAt: TextView,
    val topDivider: View,
    val topWhiteTopMargin: View,
) : ViewBinding {
    /**
     * Returns the concrete FrameLayout, narrowing ViewBinding's View return type.
     */
    override fun getRoot(): FrameLayout = rootView
}
