/*
 * Maps a kind code to a lambda that yields one fragment dependency, either the celeb id or one of
 * three adapters, each built with a Glide request manager tied to the fragment.
 */
package app.channel

import channelmembers.ChannelMemberAdapter
import com.bumptech.glide.Glide
import kr.landebex.solroro.feature.channel.ChannelFragment

// Builds one of the fragment's lazily created dependencies, selected by kind.
internal fun ChannelFragment.channelDependencyFactory(kind: Int): () -> Any? = {
    when (kind) {
        0 -> args.celebId
        1 -> {
            val glide = Glide.with(this)
            ChannelAdapter(this, glide, viewModel.timeZoneProvider.current())
        }
        2 -> {
            // Kind 2 needs memberAdapter to already hold a ChannelMemberAdapter, otherwise the
            // cast throws.
            val adapter = memberAdapter as ChannelMemberAdapter
            val model = viewModel
            val glide = Glide.with(this)
            ChannelInfoAdapter(adapter, model, this, glide, viewModel.timeZoneProvider.current())
        }
        else -> {
            // Every kind besides 0, 1 and 2, e.g. 3 or -1, lands here.
            val glide = Glide.with(this)
            ChannelMemberAdapter(glide, this)
        }
    }
}
