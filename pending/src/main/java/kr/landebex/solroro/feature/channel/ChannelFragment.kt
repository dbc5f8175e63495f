package kr.landebex.solroro.feature.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.d_2
import androidx.fragment.app.p1_2
import androidx.lifecycle.Observer
import androidx.navigation.compose.q_2
import androidx.recyclerview.widget.b0_2
import androidx.recyclerview.widget.l_2
import app.binding.MainLayoutBinding
import app.channel.AppBarOffsetListener
import app.channel.AppBarScrollListener
import channel.BaseBindingFragment
import app.channel.ChannelAdapter
import app.channel.ChannelBindingInflater
import app.channel.ChannelDependencyFactory
import app.channel.ChannelFragmentArgs
import app.channel.ChannelInfoViewModel
import channel.ChannelItemListener
import app.channel.ChannelMemberAdapter
import app.channel.ThumbFadeRunnable
import channelmembers.MemberItemListener
import app.ui.solroro.ViewClickRouter
import com.bumptech.glide.c_2
import e3.e1_2
import e3.s0_2
import app.ui.compose6.SwitchingLambda
import insets.WindowInsetsHandler
import kotlin.jvm.internal.t_2
import kr.landebex.solroro.extension.ui.dpToPx
import app.listener.ClickListener
import app.util.AppUtils

class ChannelFragment : BaseBindingFragment<MainLayoutBinding, ChannelInfoViewModel>(), MemberItemListener, ChannelItemListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val unusedAdapter = c_2.Y(
        ChannelDependencyFactory(this@ChannelFragment, 3),
    )

    val memberAdapter = c_2.Y(
        ChannelDependencyFactory(this@ChannelFragment, 2),
    )

    val channelAdapter = c_2.Y(
        ChannelDependencyFactory(this@ChannelFragment, 1),
    )

    val argsModel = e4.i_2(
        ChannelFragmentArgs::class,
        p1_2(this@ChannelFragment, 9),
    )

    val channelIdLazy = c_2.Y(
        ChannelDependencyFactory(this@ChannelFragment, DEFAULT_VALUE),
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MainLayoutBinding
        get() = ChannelBindingInflater

    override fun setupViews() {
        // The destination id is set before any listener or observer is registered. The lazy value
        // must be a Number, or the cast throws ClassCastException.
        viewModel.destinationId = (
            channelIdLazy.getValue() as Number
        ).toLong()

        binding.run {
            val channelSwipe = swipeRefresh

            val appBar = appBar

            e1_2.a

            s0_2.u(
                channelSwipe,
                WindowInsetsHandler(this@run, 0),
            )

            // Two offset listeners are attached to appBar, here and below, and both fire on every
            // offset change.
            appBar.addOnOffsetChangedListener(
                AppBarOffsetListener(this@run, 0),
            )

            val bottomView = ivThumb

            // This is an exact float comparison, so a progress of only nearly 1.0f does not take
            // this path. 4 is View.INVISIBLE: the thumb keeps its layout space while hidden, and
            // the runnable is posted 700 ms later.
            if (viewModel.scrollProgress == 1.0f) {
                bottomView.setVisibility(4)

                bottomView.postDelayed(
                    /* runnable = */ ThumbFadeRunnable(this@run, 0),
                    /* delayMillis = */ 700L,
                )
            }

            // Both refresh offsets are computed once from the current context and are not
            // recomputed on configuration change unless setupViews runs again.
            val refreshOffsetStart = 52.dpToPx(context)

            val refreshOffsetEnd = 100.dpToPx(context)

            secondSwipeRefresh.run {
                u = false

                A = refreshOffsetStart

                B = refreshOffsetEnd

                L = true

                l()

                e = false

                setOnRefreshListener(
                    d_2(17, this@ChannelFragment, binding),
                )
            }

            imageTop.setOnClickListener(
                ViewClickRouter(this@ChannelFragment, 6),
            )

            appBar.addOnOffsetChangedListener(
                AppBarScrollListener(0, this@ChannelFragment, this@run),
            )

            // These casts require the member and channel providers to yield a ChannelMemberAdapter
            // and a ChannelAdapter. Any other type throws ClassCastException here.
            val concatenatedAdapter = l_2(
                memberAdapter.getValue() as ChannelMemberAdapter,
                channelAdapter.getValue() as ChannelAdapter,
            )

            recyclerView.run {
                adapter = concatenatedAdapter

                setItemAnimator(
                    /* animator = */ null,
                )

                // With clipToPadding off, items scroll into and draw over the padding area instead
                // of being cut at its edge.
                setClipToPadding(false)

                h(
                    b0_2(this@ChannelFragment, 1),
                )
            }

            card.setOnClickListener(
                ClickListener(8, this@run, this@ChannelFragment),
            )
        }
    }

    override fun observeState() {
        val channelInfoAdapter = t_2()

        val binding = binding

        viewModel.apply {
            noticeLive.observe(
                viewLifecycleOwner,
                Observer(
                    q_2(23, channelInfoAdapter, binding),
                ),
            )

            membersLive.observe(
                viewLifecycleOwner,
                Observer(
                    q_2(24, this@ChannelFragment, binding),
                ),
            )
        }

        // The sending side must use exactly the key "refreshCommuListRequest", or this listener
        // never fires.
        AppUtils.listenForFragmentResult(
            this@ChannelFragment,
            "refreshCommuListRequest",
            SwitchingLambda(this@ChannelFragment, 14),
        )
    }
}
