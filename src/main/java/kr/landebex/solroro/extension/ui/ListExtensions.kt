package kr.landebex.solroro.extension.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

/** Lets a list take part in nested scrolling (under a collapsing bar or a pull to refresh), or not. */
fun setNestedScrollEnabled(view: View, enabled: Boolean) = ViewCompat.setNestedScrollingEnabled(view, enabled)

/** The same, as the screens call it on their lists. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun View.setEnabled(enabled: Boolean) = setNestedScrollEnabled(this, enabled)

/** A pull on refreshLayout starts only while this pager rests. */
fun ViewPager2.attachToRefresh(refreshLayout: SwipeRefreshLayout) = syncPagerWithRefresh(this, refreshLayout)
