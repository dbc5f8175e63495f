package lambda

import app.binding.ActionButtonsBinding
import app.binding.PostCardBinding
import app.channel.ChannelInfoAdapter
import app.channel.CommunityHeaderViewHolder
import app.community2.GalnenorRewardsCount
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.ChannelRewardFragmentBinding
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.channel.reward.ChannelRewardFragment

/**
 * One-argument callbacks that R8 merged over several screens; kind picks the screen. The channel header's
 * (ChannelInfoAdapter): 21 (its binding) shows the reward counts by place, 22 (its holder) plots the ranks chart,
 * 23 (the adapter) shows the server's reason for refusing a new community (the community card's check).
 * The channel reward screen's:
 * 24 (its binding) shows the channel's reward counts by place, 25 (the fragment) opens a rewarded vote's review link.
 * The community tab's header: 27 (its holder) shows the empty line while the slot's communities list is empty.
 */
class SwitchLambda(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            21 -> {
                val rewards = (owner as PostCardBinding).postPoint as ActionButtonsBinding
                val counts = value as GalnenorRewardsCount
                val context = rewards.root.context
                rewards.primaryText.text = context.getString(R.string.channel_reward_rank_count, 1, counts.rank1)
                rewards.secondaryText.text = context.getString(R.string.channel_reward_rank_count, 2, counts.rank2)
                rewards.tertiaryText.text = context.getString(R.string.channel_reward_rank_count, 3, counts.rank3)
            }
            22 -> {
                val holder = (owner as CommunityHeaderViewHolder).headerHelper
                @Suppress("UNCHECKED_CAST")
                val entries = value as List<Entry>
                holder.highlights = entries
                val set = LineDataSet(entries, "DataSet 1")
                set.setColor(holder.colorInt)
                set.setCircleColor(holder.colorInt)
                holder.chart.setData(LineData(set))
                holder.chart.invalidate()
            }
            23 -> TitleDialog(value as String).show((owner as ChannelInfoAdapter).fragment.childFragmentManager, null)
            24 -> {
                val binding = owner as ChannelRewardFragmentBinding
                val counts = value as GalnenorRewardsCount
                val context = binding.root.context
                binding.tvChannelName.text = context.getString(R.string.channel_reward_rank_count, 1, counts.rank1)
                binding.tvChannelType.text = context.getString(R.string.channel_reward_rank_count, 2, counts.rank2)
                binding.tvChannelUpdatedAt.text = context.getString(R.string.channel_reward_rank_count, 3, counts.rank3)
            }
            25 -> (owner as ChannelRewardFragment).openLink(value as String)
            // The community tab's header (CommunityAdapter2): the slot's empty line shows while its communities list is empty.
            27 -> {
                val binding = (owner as app.community.CommunityViewHolder).binding
                (binding.postAddress as android.view.View).visibility =
                    if ((value as List<*>?).isNullOrEmpty()) android.view.View.VISIBLE else android.view.View.GONE
            }
            else -> throw IllegalArgumentException("SwitchLambda kind $kind")
        }
    }
}
