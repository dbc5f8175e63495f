package app.celeb

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.channel.ChannelInfoAdapter
import app.community2.CelebChannelInfo
import app.model.Member
import kr.landebex.solroro.R

/**
 * Actions of an artist's channel that R8 merged; [kind] picks one. 25 (the channel's info, its header adapter):
 * the community card's action once the server allows a new community: the artist becomes the community
 * repository's cached artist and the create-community form opens (as the artist search's pick does).
 */
class CelebInfoLambda(private val kind: Int, private val info: Any, private val owner: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            25 -> {
                val celeb = info as CelebChannelInfo
                val adapter = owner as ChannelInfoAdapter
                adapter.viewModel.communityRepository.cachedItem = Member(celeb.name, celeb.thumbnailUrl, celeb.id)
                val args = Bundle().apply {
                    putInt("fromChannel", 104)
                    putBoolean("fromArtistSearch", false)
                }
                adapter.fragment.findNavController().navigate(R.id.action_channelFragment_to_createCommunityFragment, args)
            }
            else -> throw IllegalArgumentException("CelebInfoLambda kind $kind")
        }
    }
}
