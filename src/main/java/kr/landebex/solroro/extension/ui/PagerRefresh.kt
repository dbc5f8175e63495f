package kr.landebex.solroro.extension.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

/** Keeps a pull from starting while the pager is being swiped sideways: the refresh works only with the pager at rest. */
fun syncPagerWithRefresh(pager: ViewPager2, refreshLayout: SwipeRefreshLayout) {
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            refreshLayout.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
        }
    })
}
