package androidx.recyclerview.widget

import androidx.lifecycle.lifecycleScope
import app.friendlist.FriendListViewModel
import app.friendlist.searchFriends
import app.channel.loadMoreMembers
import app.notice.search.NoticeAppendLoader
import bradevex.LogPageAppender
import bradevex.SolroroLogFragment
import bradevex.SolroroViewModel
import app.notice.search.NoticeListFragment
import app.notice.search.NoticeSearchViewModel
import app.notice.search.NoticeViewModel2
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.community.search.SearchPostsAppender
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment
import kr.landebex.solroro.feature.bradevex.friendlist.FriendListFragment
import kr.landebex.solroro.feature.mypage.notice.NoticeSearchFragment
import kr.landebex.solroro.feature.home.newsTab.NewsDetailFragment
import app.news.NewsViewModel2
import app.news.ListLoadContinuation
import hotpost.MergingPageLoader
import kr.landebex.solroro.feature.home.hotPost.HotPostFragment

/**
 * The lists' scroll listener, one class for several screens (R8-merged; kind picks the screen): when
 * a list can scroll no further down, the screen's next page is appended. Kinds 19 (a notice list
 * page), 20 (notice search results), 21 (a wallet history page), 22 (the friend list's search), 16 (a news list), 18 (the inquiries), 9 (a community's post search), 10 (the community search's results), 15 (the hot posts) and 1 (an artist channel's communities); kind 4 (the community comment
 * tab) appends nothing.
 */
class LoadMoreScrollListener(private val owner: Any, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || recyclerView.canScrollVertically(1)) return
        when (kind) {
            1 -> {
                // The artist channel's communities: the next page (ChannelListCoroutine).
                val viewModel = (owner as kr.landebex.solroro.feature.channel.ChannelFragment).viewModel as app.channel.ChannelInfoViewModel
                viewModel.viewModelScope.launch { viewModel.loadMoreMembers() }
            }
            10 -> {
                // The community search's results: the next page of the shown keyword (SearchJob, appended).
                val viewModel = (owner as kr.landebex.solroro.feature.community.search.CommunitySearchFragment).viewModel
                val query = viewModel.currentQuery
                if (!query.isNullOrEmpty()) viewModel.viewModelScope.launch { community.search.internal.SearchJob(viewModel, query, true).invoke(this) }
            }
            15 -> {
                // The hot posts' next page, after the last post's cursor.
                val viewModel = (owner as HotPostFragment).viewModel
                viewModel.viewModelScope.launch { MergingPageLoader(viewModel).load() }
            }
            16 -> {
                val fragment = owner as NewsDetailFragment
                fragment.viewLifecycleOwner.lifecycleScope.launch { ListLoadContinuation(fragment.viewModel as NewsViewModel2) }
            }
            19 -> {
                val fragment = owner as NoticeListFragment
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    NoticeAppendLoader(fragment.viewModel as NoticeViewModel2).load()
                }
            }
            21 -> {
                val fragment = owner as SolroroLogFragment
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    LogPageAppender(fragment.viewModel as SolroroViewModel).append()
                }
            }
            22 -> {
                val fragment = owner as FriendListFragment
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    (fragment.viewModel as FriendListViewModel).searchFriends()
                }
            }
            9 -> {
                // The next page of a community's post search, after the last result's cursor (none after the whole list).
                val viewModel = (owner as CommunityPostsSearchFragment).viewModel
                if (viewModel.lastIndexId.isNotEmpty()) viewModel.viewModelScope.launch { viewModel.SearchPostsAppender() }
            }
            18 -> {
                // The user's inquiries: the next page (LoadInquiriesCoroutine).
                val viewModel = (owner as kr.landebex.solroro.feature.mypage.inquiry.list.InquiryListFragment).viewModel as app.inquiry2.InquiryListViewModel
                viewModel.viewModelScope.launch { app.inquiry2.LoadInquiriesCoroutine(viewModel).run() }
            }
            20 -> {
                val fragment = owner as NoticeSearchFragment
                (fragment.viewModel as NoticeSearchViewModel).appendResults()
            }
        }
    }
}
