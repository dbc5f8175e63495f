/*
 * Shows one channel as a collapsing app bar over a list that joins header, item and footer
 * adapters, with pull-to-refresh, paging at the bottom, and a button that returns to the top. The
 * channel id from the navigation arguments is handed to the view model, which refreshes, loads
 * more items and keeps the app bar's scroll ratio. After its first value, the view model's refresh
 * state drives the spinner. Each new item list replaces the item adapter's contents and stops the
 * spinner. A fragment result named refreshCommuListRequest also triggers a refresh.
 */
package kr.landebex.solroro.channel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import channel.ChannelCallbacks
import channel.ChannelFooterAdapter
import channel.ChannelFragmentArgs
import channel.ChannelHeaderAdapter
import channel.ChannelItemAdapter
import channel.ChannelViewModel
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentChannelBinding
import kr.landebex.solroro.base.BaseFragment
import kr.landebex.solroro.extension.ui.dpToPx
import listener.ChannelRefreshListener

@AndroidEntryPoint
class ChannelFragment :
    BaseFragment<FragmentChannelBinding, ChannelViewModel>(), ChannelRefreshListener, ChannelCallbacks {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChannelBinding
        get() = FragmentChannelBinding::inflate

    private val headerAdapter by lazy { ChannelHeaderAdapter(this) }
    private val footerAdapter by lazy { ChannelFooterAdapter(this) }
    private val itemAdapter by lazy { ChannelItemAdapter(this) }
    private val args: ChannelFragmentArgs by navArgs()

    private val channelId: Long by lazy {
        args.channelId
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun initView() = with(binding) {
        viewModel.channelId = channelId

        // The status bar height becomes the app bar's top padding, and the insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            appBar.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        // Pull-to-refresh is allowed only at offset 0, when the app bar is fully expanded; any
        // collapse disables it.
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            refreshLayout.isEnabled = verticalOffset == 0
        })

        with(ivThumb) {
            // A ratio of exactly 1 means fully expanded, as computed by the listener below; in
            // that case the thumbnail is hidden and shown again after 700 ms.
            if (viewModel.scrollRatio == 1f) {
                visibility = View.INVISIBLE
                postDelayed({ visibility = View.VISIBLE }, 700L)
            }
        }

        // The spinner travels from 52 dp to 100 dp below the top, converted to pixels, and false
        // keeps it from scaling.
        val progressStart = 52.dpToPx(context)
        val progressEnd = 100.dpToPx(context)
        with(refreshLayout) {
            setProgressViewOffset(
                false,
                progressStart,
                progressEnd,
            )
            setOnRefreshListener { viewModel.refresh() }
        }

        backButton.setOnClickListener { activity?.finish() }

        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = appBarLayout.totalScrollRange
            if (scrollRange > 0) {
                // The offset runs from 0 when expanded to -totalScrollRange when collapsed, so the
                // ratio runs from 1 to 0; a range of 300 with an offset of -150 gives 0.5. The
                // range check prevents a division by zero.
                viewModel.scrollRatio = 1f + verticalOffset.toFloat() / scrollRange
            }
        })

        with(list) {
            adapter = ConcatAdapter(headerAdapter, itemAdapter, footerAdapter)
            itemAnimator = null
            clipToPadding = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the list reaches its end, so each
                    // scroll event at the bottom calls loadMore, which can happen several times.
                    if (!recyclerView.canScrollVertically(1)) viewModel.loadMore()
                }
            })
        }

        fab.setOnClickListener {
            list.scrollToPosition(0)
            appBar.setExpanded(true)
        }
    }

    override fun observeData() {
        // isLoaded makes the first refresh-state value leave the spinner untouched; later values
        // set it.
        var isLoaded = false
        val binding = this.binding

        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { isRefreshing ->
            if (isLoaded) binding.refreshLayout.isRefreshing = isRefreshing
            isLoaded = true
        }
        viewModel.listStateLiveData.observe(viewLifecycleOwner) { items ->
            itemAdapter.submitList(items)
            // The spinner stops whenever a list arrives, whether the refresh state has changed or
            // not.
            binding.refreshLayout.isRefreshing = false
        }
        setFragmentResultListener("refreshCommuListRequest") { _, _ ->
            viewModel.refresh()
        }
    }
}
