/*
 * Shows the view model's news list in a RecyclerView and turns list events into navigation. Each
 * stateLiveData emission replaces the adapter's list and stops the swipe-refresh spinner. A swipe
 * only asks the view model to reset, and the next emission clears the spinner. Refresh and
 * load-more open the same destination, differing only in the title and the isFavorNews flag.
 */
package app.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.binding.NewsTabFragmentBinding
import app.home.NewsAdapter
import app.model2.News
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kr.landebex.solroro.R

@AndroidEntryPoint
class NewsTabFragment : CydeToBase<NewsTabFragmentBinding, NewsViewModel3>(), NewsListener {
    /**
     * The adapter is created on first use and then kept for the fragment instance, so every later
     * read returns the same adapter.
     */
    private val newsAdapter = lazy { NewsAdapter(Glide.with(this), this, viewModel) }

    override fun observeState() {
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
            newsAdapter.value.submitList(it)
            binding.swipeRefresh.isRefreshing = false
        })
    }

    override fun onRefresh() {
        val title = getString(R.string.Jar_Song_SelectiveCache)
        findNavController()
            .navigate(R.id.nav_goods_latest_release, bundleOf("newsDetailTitle" to title, "isFavorNews" to false))
    }

    /**
     * Only the item's id is passed, so the detail screen must find the news by id.
     */
    override fun onItemClick(news: News) {
        findNavController()
            .navigate(R.id.nav_news_detail, bundleOf("id" to news.id))
    }

    override fun onLoadMore() {
        val title = getString(R.string.Jar_Operate_Speed_Setting)
        findNavController()
            .navigate(R.id.nav_goods_latest_release, bundleOf("newsDetailTitle" to title, "isFavorNews" to true))
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewsTabFragmentBinding
        get() = NewsTabBindingInflater

    override fun setupViews() {
        with(binding) {
            // A swipe calls reset; the refresh indicator is cleared when the list updates.
            swipeRefresh.setOnRefreshListener { viewModel.reset() }
            // With no item animator, lists that are submitted again appear without change
            // animations.
            listRecyclerView.itemAnimator = null
            listRecyclerView.adapter = newsAdapter.value
            listRecyclerView.addOnScrollListener(HiddenListener(this@NewsTabFragment))
        }
    }
}
