/*
 * Lists news articles, favorite or normal according to the navigation argument. Pull-to-refresh
 * calls the view model's reset, and scrolling feeds a load-more listener. setupViews sets
 * viewModel.mode before it attaches the adapter and the scroll listener. observeState then passes
 * the view model's list LiveData through a CallbackAdapter. Tapping an article navigates to the
 * web-view destination with the article id in a bundle.
 */
package kr.landebex.solroro.feature.home.newsTab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LoadMoreScrollListener
import app.newslist.ListType
import com.bumptech.glide.Glide
import app.binding.NewsDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.callback2.CallbackAdapter
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import app.model2.ListParams
import app.model2.News
import app.ui.solroro.ViewClickRouter
import app.news.HiltNewsDetailBase
import app.news.NewsDetailBindingInflater
import app.news.NewsDetailFragmentArgs
import app.news.NewsListAdapter
import app.news.NewsListener
import app.news.NewsViewModel2

@AndroidEntryPoint
class NewsDetailFragment : HiltNewsDetailBase<NewsDetailFragmentBinding, NewsViewModel2>(), NewsListener {

    /**
     * lateinit: it is set in setupViews, and reading it before then throws.
     */
    private lateinit var currentNewsType: ListParams

    companion object {
        const val defaultValue = 0
    }

    /**
     * Lazy, so the view model and its time-zone settings are read on first access; the settings
     * are loaded once and stay fixed for this adapter.
     */
    val adapter by lazy {
        NewsListAdapter(Glide.with(this), this, ListType.FAVOR, viewModel.timeZoneProvider.loadSettings())
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewsDetailFragmentBinding get() = NewsDetailBindingInflater

    override fun setupViews() {
        // navArgs reads the fragment's arguments lazily, when args is first used at the title
        // line.
        val args: NewsDetailFragmentArgs by navArgs()

        binding.root.applyStatusBarInsets(false)
        binding.apply {
            refreshLayout.run {
                setOnRefreshListener { viewModel.reset() }
            }

            recyclerView.run {
                clipToPadding = false
                applyNavigationBarInsets(true)
            }

            appBarContent.run {
                sampleViewVehicle.setOnClickListener(ViewClickRouter(this@NewsDetailFragment, 14))
                pollRobot.text = args.newsDetailTitle
            }

            // isFavorNews true gives ListParams.FAVOR and false gives NORMAL; the same value goes
            // to viewModel.mode.
            currentNewsType = if (args.isFavorNews) ListParams.FAVOR else ListParams.NORMAL

            viewModel.mode = currentNewsType

            recyclerView.adapter = adapter

            recyclerView.addOnScrollListener(LoadMoreScrollListener(this@NewsDetailFragment, 16))
        }
    }


    override fun observeState() {
        viewModel.run {
            newsListLive.observe(viewLifecycleOwner, CallbackAdapter(this@NewsDetailFragment, 17)::invoke)
        }
    }

    override fun onItemClick(news: News) {
        // Only the article id is passed, under the key id, which the destination must read under
        // that name.
        findNavController().navigate(R.id.action_newsDetailFragment_to_newsDetailWebViewFragment, bundleOf(
            "id" to news.id
        ))
    }

    override fun onRefresh() {
    }

    override fun onLoadMore() {
    }
}
