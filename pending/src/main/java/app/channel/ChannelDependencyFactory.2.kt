// The rest of app/channel/ChannelDependencyFactory.kt: the channel header's adapter (kind 2) and the members' adapter (kind 3),
// which wait out of the build with the header (its ranks chart needs MPAndroidChart, not served).
import app.member.MemberAdapter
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
