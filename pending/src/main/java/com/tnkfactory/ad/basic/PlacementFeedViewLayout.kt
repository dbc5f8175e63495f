/*
 * Shows an ad placement as pages in a ViewPager2: initView inflates the frame, fills the title and
 * more link, and gives the pager the inherited adapter. update cuts the ad list into pages. Each
 * TnkPageHolderItem fills its own grid of spanCount columns with its slice of adListViewItem when
 * bound. update stores the list before handing the page items over, because page binding reads it.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tnkfactory.ad.R
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.h

class PlacementFeedViewLayout @Keep constructor(val activity: Activity) : PlacementViewLayout(activity) {
    /**
     * Full ad list from the last update. Every page slices it at bind time, so it must be replaced
     * before the new page items reach the adapter.
     */
    var adListViewItem = listOf<ITnkOffAdItem>()

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        val layout = LayoutInflater.from(activity).inflate(R.layout.com_tnk_ad_placement_feed_layout, viewRoot, true) as ViewGroup

        val tvTitle = layout.findViewById<TextView>(R.id.tnk_placement_view_tv_title)
        val tvMore = layout.findViewById<TextView>(R.id.com_tnk_offerwall_more)
        val vpAdList = layout.findViewById<ViewPager2>(R.id.com_tnk_off_vp_popular_list)

        tvTitle.text = pubInfo?.title

        vpAdList.adapter = adapter
        tvMore.text = pubInfo?.more_lbl
        tvMore.setOnClickListener { placementEventListener?.didMoreLinkClicked() }

        return layout
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        this.adListViewItem = adListViewItem

        // Items per page are pageRowCount rows of spanCount columns, or a single row when
        // pageRowCount is 0. For example, spanCount 2 and pageRowCount 2 give 4.
        val divCount = if (pageRowCount == 0) spanCount else pageRowCount * spanCount
        // number of pages, rounded up for a partly filled last page
        val pageCount = (adListViewItem.size / divCount) + if ((adListViewItem.size % divCount) == 0) 0 else 1

        // For example, 10 items at 4 per page give 2 + 1 = 3 page items numbered 0 to 2. An empty
        // list gives no pages.
        val pageItems =
            (0 until pageCount).map { x -> TnkPageHolderItem(x) }

        adapter.update(pageItems)
    }

    /**
     * One pager page. It keeps its own adapter and refills it from adListViewItem on every bind,
     * so a rebind shows the current list.
     */
    inner class TnkPageHolderItem(val pageNum: Int) : Item<GroupieViewHolder>() {
        val adapter = h()
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val layout: View = viewHolder.itemView

            val rv = layout.findViewById<RecyclerView>(R.id.com_tnk_ad_placement_view_page_item_list)
            rv.adapter = adapter

            rv.layoutManager = GridLayoutManager(activity, spanCount)

            // this page shows the items from fromIndex up to toIndex
            val divCount = if (pageRowCount == 0) spanCount else pageRowCount * spanCount
            val fromIndex = pageNum * divCount
            // The last page is clamped to the list size: page 2 of 10 items at 4 per page takes 8
            // until min(10, 12) = 10.
            val toIndex = if (adListViewItem.size < (pageNum + 1) * divCount) adListViewItem.size else (pageNum + 1) * divCount

            adapter.update(adListViewItem.subList(fromIndex, toIndex))
        }

        override fun getLayout(): Int {
            return R.layout.com_tnk_ad_placement_view_page_item
        }
    }
}
