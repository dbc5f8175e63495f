/*
 * Renders one page of a horizontal pager. The page index picks a tab constant, and the tab looks
 * up a flow in routeContents. f6.h_2.a turns that flow into paging items, which the kind-selected
 * page composable shows together with both callbacks. kind 0 pairs NoticeTab with
 * com.bumptech.glide.e_2.f, and any other kind pairs EntryTab with EntryPagerPage, so kind must
 * match the tab set that keys routeContents.
 */
package app.dispatch4

import components.EntryPagerPage
import app.paging2.n2_2
import app.paging2.p2_2
import app.paging2.t0_2
import entry.EntryTab
import lambdas.SingleEventFlow
import punch.NoticeTab

/**
 * Pager page body: collects the paging flow of the page's tab (an empty one when the
 * tab has none) and shows it in the page composable selected by [kind].
 */
class HorizontalPagerContent(
    @JvmField val routeContents: Map<Any?, Any?>,
    @JvmField val onItemClick: Function1<Any?, Any?>,
    @JvmField val onPageChange: Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : co.q_2 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        // An index equal to or past entries.size of the selected enum throws
        // IndexOutOfBoundsException on the lookup below.
        val index = (p1 as Number).toInt()
        val _composer = p2 as d1.n_2
        val tabRoute: Any = when (kind) {
            0 -> NoticeTab.entries[index]
            else -> EntryTab.entries[index]
        }
        // A missing key and a key mapped to null are treated alike, and both lead to the fallback
        // flow built below.
        var flow = routeContents[tabRoute] as ro.l?
        if (flow == null) {
            val emptyEvent = t0_2(nn.v_2.a, null, null)
            val eventFlow = SingleEventFlow(emptyEvent, 11)
            val uiReceiver = p2_2.e
            val hintReceiver = p2_2.f
            val cachedPageEvent = n2_2.d
            flow = ro.w_2.c(p2_2(eventFlow, uiReceiver, hintReceiver, cachedPageEvent))
        }
        val pagingItems = f6.h_2.a(flow, _composer)
        when (kind) {
            0 -> com.bumptech.glide.e_2.f(
                androidx.compose.foundation.layout.d_2.c,
                "",
                pagingItems,
                onItemClick,
                onPageChange,
                _composer,
                54
            )
            else -> EntryPagerPage(
                androidx.compose.foundation.layout.d_2.c,
                "",
                pagingItems,
                onItemClick,
                onPageChange,
                _composer,
                54
            )
        }
        return Unit
    }
}
