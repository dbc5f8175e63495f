/*
 * Handles pull-to-refresh and tab titles on the notice search screen. After a search has run,
 * refresh repeats it. Otherwise it reloads the list fragment shown on the current pager page. The
 * refresh spinner is cleared in both cases.
 */
package app.notice.search

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.NoticeSearchFragmentBinding
import app.payment.ui.getTypeLabelRes
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kr.landebex.solroro.feature.mypage.notice.NoticeSearchFragment

class NoticeSearchListeners(
    private val fragment: NoticeSearchFragment,
    private val binding: NoticeSearchFragmentBinding
) : SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {
    override fun onRefresh() {
        if (fragment.hasSearched) {
            (fragment.viewModel as NoticeSearchViewModel).search()
        } else {
            // This assumes the child fragments are ordered like the pager pages. An index out of
            // range or a wrong fragment type yields null, and that page is then not reloaded.
            runCatching {
                val fragments = fragment.childFragmentManager.fragments
                fragments[binding.vp.currentItem] as NoticeListFragment
            }
                .getOrNull()
                ?.run {
                    (viewModel as NoticeViewModel2).run {
                        // Cleared first because reset fetches only while loaded is false.
                        loaded = false
                        reset()
                    }
                }
        }
        binding.refreshLayout.isRefreshing = false
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The title comes from the tabs entry at the same position as the tab.
        tab.text = fragment.getString(getTypeLabelRes(fragment.tabs[position]))
        binding.vp.setCurrentItem(binding.vp.currentItem, true)
    }
}
