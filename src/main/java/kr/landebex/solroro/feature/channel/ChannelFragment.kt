package kr.landebex.solroro.feature.channel

import androidx.recyclerview.widget.LoadMoreScrollListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import app.ad.handlers.HeaderActionRunnable
import app.binding.MainLayoutBinding
import app.channel.AppBarOffsetListener
import app.channel.AppBarScrollListener
import app.channel.ChannelFragmentBase
import app.channel.ChannelAdapter
import app.channel.bindingInflater as ChannelBindingInflater
import app.channel.channelDependencyFactory
import app.channel.ChannelFragmentArgs
import app.channel.ChannelInfoAdapter
import app.channel.ChannelInfoViewModel
import channelmembers.ChannelMemberClickListener
import channel.ChannelItemListener
import app.channel.ThumbFadeRunnable
import app.community2.LikeSummary
import app.ui.solroro.ViewClickRouter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kr.landebex.solroro.extension.ui.dpToPx
import app.listener.ClickListener

/**
 * An artist's channel (main_nav channelFragment, reached by actionGlobal_ChannelFragment with the
 * artist's celebId): the header (ChannelInfoAdapter: info, members, communities, rewards, ranks
 * chart, SNS), the like card and the artist's communities; a pull loads it again.
 */
@AndroidEntryPoint
class ChannelFragment : ChannelFragmentBase<MainLayoutBinding, ChannelInfoViewModel>(), ChannelItemListener, ChannelMemberClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val channelAdapter by lazy(
        channelDependencyFactory(1),
    )

    val memberAdapter by lazy(
        channelDependencyFactory(3),
    )

    val infoAdapter by lazy(
        channelDependencyFactory(2),
    )

    val args: ChannelFragmentArgs by navArgs()

    val channelIdLazy by lazy(
        channelDependencyFactory(DEFAULT_VALUE),
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MainLayoutBinding
        get() = ChannelBindingInflater

    override fun setupViews() {
        // The destination id is set before any listener or observer is registered. The lazy value
        // must be a Number, or the cast throws ClassCastException.
        viewModel.channelId = (
            channelIdLazy as Number
        ).toLong()

        binding.run {
            val channelSwipe = swipeRefresh

            val appBar = appBar

            // Returns the insets unconsumed so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(channelSwipe) { _, insets ->
                appBar.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
                insets
            }

            // Two offset listeners are attached to appBar, here and below, and both fire on every
            // offset change.
            appBar.addOnOffsetChangedListener(
                AppBarOffsetListener(this@run, 0),
            )

            val bottomView = ivThumb

            // This is an exact float comparison, so a progress of only nearly 1.0f does not take
            // this path. The thumb keeps its layout space while hidden, and
            // the runnable is posted 700 ms later.
            if (viewModel.offset == 1.0f) {
                bottomView.setVisibility(View.INVISIBLE)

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
                setProgressViewOffset(false, refreshOffsetStart, refreshOffsetEnd)
                // The pull loads the channel again (androidx.fragment.app.d_2 kind 17, written in place): its header,
                // chart and communities; the spinner stops at once.
                setOnRefreshListener {
                    viewModel.loaded = false
                    viewModel.reset()
                    viewModel.loaded = true
                    isRefreshing = false
                }
            }

            imageTop.setOnClickListener(
                ViewClickRouter(this@ChannelFragment, 6),
            )

            appBar.addOnOffsetChangedListener(
                AppBarScrollListener(0, this@ChannelFragment, this@run),
            )

            // These casts require the header and channel providers to yield a ChannelInfoAdapter
            // and a ChannelAdapter. Any other type throws ClassCastException here.
            val concatenatedAdapter = ConcatAdapter(
                infoAdapter as ChannelInfoAdapter,
                channelAdapter as ChannelAdapter,
            )

            recyclerView.run {
                adapter = concatenatedAdapter
                addOnScrollListener(LoadMoreScrollListener(this@ChannelFragment, 1))

                setItemAnimator(
                    /* animator = */ null,
                )

                // With clipToPadding off, items scroll into and draw over the padding area instead
                // of being cut at its edge.
                setClipToPadding(false)
            }

            card.setOnClickListener(
                ClickListener(8, this@run, this@ChannelFragment),
            )
        }
    }

    override fun observeState() {
        val channelInfoAdapter = Ref.BooleanRef()

        val binding = binding

        viewModel.apply {
            // The shared flag lets only the first value set the like card's visibility: shown
            // while the artist is not liked today.
            noticeLive.observe(
                viewLifecycleOwner,
                Observer { info ->
                    if (!channelInfoAdapter.element) {
                        binding.motionLayout.visibility =
                            if (info.celebChannelInfo.likeToday == LikeSummary.False) View.VISIBLE else View.GONE
                    }
                    channelInfoAdapter.element = true
                },
            )

            membersLive.observe(
                viewLifecycleOwner,
                // The commit callback receives the fragment and binding and runs once the new list
                // has been applied.
                Observer { list -> (channelAdapter as ChannelAdapter).submitList(list, HeaderActionRunnable(9, this@ChannelFragment, binding)) },
            )
        }
    }
}
