/*
 * Shows a news list for one news type, taken from the navigation arguments: ARTIST when
 * isArtistNews is set and KEYWORD otherwise, with the title from the same arguments. The type is
 * written to the view model before the adapter is attached. The list grows through loadNextPage
 * when it is scrolled to its end, and tapping an item navigates on with that item's id.
 */
package kr.landebex.solroro.home.newsTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentNewsDetailBinding

import kr.landebex.solroro.R
import kr.landebex.solroro.base.BaseFragment
import kr.landebex.solroro.extension.ui.setBottomSystemBarHeightPadding
import kr.landebex.solroro.extension.ui.setTopSystemBarHeightPadding

import news.NewsItem

import newstab.NewsDetailAdapter
import newstab.NewsDetailEventListener
import newstab.NewsDetailFragmentArgs
import newstab.NewsDetailViewModel
import newstab.NewsType

@AndroidEntryPoint
class NewsDetailFragment : BaseFragment<FragmentNewsDetailBinding, NewsDetailViewModel>(),
    NewsDetailEventListener {

    lateinit var currentNewsType: NewsType

    override fun onNewsClick(item: NewsItem) {
        val bundle = Bundle()
        // The id is stored under "id", the same key NewsWebViewFragment looks up in its arguments.
        bundle.putLong("id", item.id)
        findNavController().navigate(R.id.action_newsDetailFragment_to_newsFragment, bundle, null)
    }

    override fun initObserver() {
        getBaseViewModel().newsResultFlow.observe(viewLifecycleOwner) { news ->
            adapter.submitList(news)
        }
    }

    override fun initView() {
        val args: NewsDetailFragmentArgs by navArgs()
        binding.apply {
            root.setTopSystemBarHeightPadding(false)
            // Pull-to-refresh calls the adapter's own refresh, not the view model.
            swipe.setOnRefreshListener { adapter.refresh() }
            rvHome.setClipToPadding(false)
            rvHome.setBottomSystemBarHeightPadding(true)
        }
        binding.newsHeader.apply {
            back.setOnClickListener {
                findNavController().navigateUp()
            }

            txtTitle.text = args.title
            // currentNewsType is lateinit and is assigned here, so reading it before this line has
            // run throws UninitializedPropertyAccessException.
            currentNewsType = if (args.isArtistNews) NewsType.ARTIST else NewsType.KEYWORD
        }
        getBaseViewModel().newsType = currentNewsType

        binding.rvHome.adapter = adapter
        binding.rvHome.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // False means the list cannot scroll further down, so any scroll state change
                    // at the end requests another page.
                    if (!recyclerView.canScrollVertically(1)) {
                        getBaseViewModel().loadNextPage()
                    }
                }
            },
        )
    }

    val adapter: NewsDetailAdapter by lazy { NewsDetailAdapter(eventListener = this) }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewsDetailBinding =
        FragmentNewsDetailBinding::inflate

    /**
     * This screen ignores these two listener events.
     */
    override fun onRefreshClick() = Unit
    override fun onMoreClick() = Unit

}
