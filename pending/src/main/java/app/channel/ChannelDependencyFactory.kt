package app.channel

import app.member.MemberAdapter
import com.bumptech.glide.Glide
import kr.landebex.solroro.feature.channel.ChannelFragment

// Builds one of the fragment's lazily created dependencies, selected by kind.
internal fun ChannelFragment.channelDependencyFactory(kind: Int): () -> Any? = {
    when (kind) {
        // A branch runs only when the returned lambda is invoked.
        0 -> args.channelId
        1 -> {
            val glide = Glide.with(this)
            ChannelAdapter(this, glide, viewModel.userState.observe())
        }
        2 -> {
            // memberAdapter is read at invocation and must be usable by then.
            val adapter = memberAdapter
            val model = viewModel
            val glide = Glide.with(this)
            ChannelContentAdapter(adapter, model, this, glide, viewModel.userState.observe())
        }
        else -> {
            val glide = Glide.with(this)
            MemberAdapter(glide, this)
        }
    }
}
