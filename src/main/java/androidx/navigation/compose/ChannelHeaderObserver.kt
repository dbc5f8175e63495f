package androidx.navigation.compose

import android.view.View
import app.binding.ChannelHeaderBinding
import app.binding.ItemCardBinding
import app.binding.PostCardBinding
import app.binding.StatsSectionBinding
import app.channel.CelebChannelClickListener
import app.channel.ChannelInfoAdapter
import app.channel.CommunityHeaderViewHolder
import app.community2.AuthorType
import app.community2.ChannelCommunityInfo
import app.community2.ChannelInfo
import app.community2.LikeSummary
import channelmembers.ChannelMemberAdapter
import kotlin.jvm.internal.Lambda
import kotlinx.datetime.Clock
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import timeformat.TimeFormat

/**
 * Runs the callback selected by [kind], using [first] and [second] as its captured values. Kinds 25 and 26 are the
 * channel header's (ChannelInfoAdapter) observers.
 */
public class ChannelHeaderObserver(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /** Kind 26: the channel's info into the header held by [first] (the holder), through [second] (its adapter). */
    public fun onLoadStateChanged(channel: ChannelInfo) {
        val binding = (first as CommunityHeaderViewHolder).binding
        val adapter = second as ChannelInfoAdapter
        val info = channel.celebChannelInfo
        val fragment = adapter.fragment
        val timeZone = adapter.timeZone
        adapter.requestManager.load(info.thumbnailUrl).centerCrop().into(fragment.binding.imageTop)
        binding.postValue.text = info.name
        binding.postTitle.text = info.totalLikeCount.formatCount()
        // Not liked today shows the empty heart, liked today the full one.
        binding.postImage.setImageResource(
            when (info.likeToday.ordinal) {
                0 -> R.drawable.ic_post_like_off
                else -> R.drawable.ic_post_like_on
            },
        )
        // The cake icon is shown on the birthday (same day and month in the adapter's time zone).
        val today = Clock.System.now().toLocalDateTime(timeZone)
        val birth = info.birthTime.toLocalDateTime(timeZone)
        binding.postIcon.visibility =
            if (info.hasBirthTime && today.dayOfMonth == birth.dayOfMonth && today.monthNumber == birth.monthNumber) View.VISIBLE else View.GONE

        val datePattern = fragment.getString(R.string.date_picker_date_pattern)
        val infoLayout = binding.postFooter as StatsSectionBinding
        infoLayout.message.text = info.introduction
        infoLayout.titleText.text = info.agencyName
        infoLayout.createdAt.text = TimeFormat.formatTime(info.createTime, datePattern, timeZone)
        val memberLayout = binding.postLoadAddress as ChannelHeaderBinding
        val members = (memberLayout.content as androidx.recyclerview.widget.RecyclerView).adapter as ChannelMemberAdapter
        // A solo artist has no member section; a group lists its members, a member its group.
        when (info.orgType) {
            AuthorType.Solo -> memberLayout.root.visibility = View.GONE
            AuthorType.Group -> {
                memberLayout.root.visibility = View.VISIBLE
                memberLayout.title.text = fragment.getString(R.string.community_member_title)
                members.submitList(channel.channelMemberInfos.toList())
            }
            AuthorType.Member -> {
                memberLayout.root.visibility = View.VISIBLE
                memberLayout.title.text = fragment.getString(R.string.channel_group)
                members.submitList(listOfNotNull(channel.groupInfo))
            }
        }
        // A group shows its debut; an artist the birthday when it is public, and a fixed string otherwise.
        if (info.orgType == AuthorType.Group) {
            infoLayout.badge.text = fragment.getString(R.string.channel_debut)
            infoLayout.timeZone.text = TimeFormat.formatTime(info.debutTime, datePattern, timeZone)
        } else {
            infoLayout.badge.text = fragment.getString(R.string.channel_birthday)
            infoLayout.timeZone.text =
                if (info.hasBirthTime) TimeFormat.formatTime(info.birthTime, datePattern, timeZone) else fragment.getString(R.string.channel_birthday_private)
        }

        val snsLayout = binding.postShareLayout as ItemCardBinding
        val hasFacebook = info.facebookLink.isNotEmpty()
        val hasInstagram = info.instagramLink.isNotEmpty()
        val hasTwitter = info.tweeterLink.isNotEmpty()
        val hasYoutube = info.youtubeLink.isNotEmpty()
        // The container is hidden only when all four links are empty. Each icon follows its own link.
        snsLayout.root.visibility = if (!hasFacebook && !hasInstagram && !hasTwitter && !hasYoutube) View.GONE else View.VISIBLE
        val icons = listOf(snsLayout.cover, snsLayout.header as View, snsLayout.badge, snsLayout.caption)
        listOf(hasFacebook, hasInstagram, hasTwitter, hasYoutube).forEachIndexed { index, has ->
            icons[index].visibility = if (has) View.VISIBLE else View.GONE
            // The last argument selects which link the listener opens.
            icons[index].setOnClickListener(CelebChannelClickListener(adapter, info, index + 1))
        }
        // The community card asks the server whether the user may create a community (type 0).
        ((binding.postAddress as ItemCardBinding).badge).setOnClickListener(CelebChannelClickListener(adapter, info, 0))
    }

    public override fun invoke(p: Any?): Any? {
        when (kind) {
            25 -> {
                val info = p as ChannelCommunityInfo
                val adapter = first as ChannelInfoAdapter
                val communityLayout = (second as PostCardBinding).postAddress as ItemCardBinding
                val fragment = adapter.fragment
                // No communities shows the empty view with a fixed text. Otherwise that view is hidden
                // and the formatted total goes into the text.
                if (info.communityList.isEmpty()) {
                    communityLayout.cover.visibility = View.VISIBLE
                    communityLayout.label.text = fragment.getString(R.string.channel_community_none)
                } else {
                    communityLayout.cover.visibility = View.GONE
                    communityLayout.label.text = fragment.getString(R.string.channel_community_total, info.communityTotalMember.formatCount())
                }
            }
            else -> onLoadStateChanged(p as ChannelInfo)
        }
        return Unit
    }
}
