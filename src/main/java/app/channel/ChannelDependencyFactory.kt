package app.channel

import com.bumptech.glide.Glide
import kr.landebex.solroro.feature.channel.ChannelFragment

// Builds one of the fragment's lazily created dependencies, selected by kind.
internal fun ChannelFragment.channelDependencyFactory(kind: Int): () -> Any? = {
    when (kind) {
        // A branch runs only when the returned lambda is invoked.
        0 -> args.celebId
        1 -> {
            val glide = Glide.with(this)
            ChannelAdapter(this, glide, viewModel.timeZoneProvider.current())
        }
        // Kinds 2 (the channel header, ChannelContentAdapter) and 3 (the members, MemberAdapter) wait in
        // ChannelDependencyFactory.2.kt with their adapters.
        else -> null
    }
}
