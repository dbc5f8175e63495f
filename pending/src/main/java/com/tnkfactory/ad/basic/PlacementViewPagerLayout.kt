/*
 * Shows an ad placement as pages in a ViewPager2 with a page control. initView wires the title,
 * the more link and the pager, then pageController inflates the index label and previous and next
 * buttons. update splits the ad list into pages of pageRowCount × spanCount items and refreshes
 * the label. Each TnkPageHolderItem fills its own grid from adListViewItem when bound and marks
 * its last ad with the bottom direction. The lateinit views are set only during initView, so
 * update and updatePageIdx must run after it.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tnkfactory.ad.R
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.h

class PlacementViewPagerLayout @Keep constructor(val activity: Activity) : PlacementViewLayout(activity) {

    lateinit var tvIdx: TextView
    lateinit var tvSize: TextView
    lateinit var left: View
    lateinit var right: View
    /**
     * Full ad list read by every page at bind time. update replaces it before the new pages reach
     * the adapter.
     */
    var adListViewItem = listOf<ITnkOffAdItem>()
    lateinit var viewPager2: ViewPager2

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        val layout = LayoutInflater.from(activity).inflate(R.layout.com_tnk_ad_placement_feed_layout, viewRoot, true) as ViewGroup

        val tvTitle = layout.findViewById<TextView>(R.id.tnk_placement_view_tv_title)
        val tvMore = layout.findViewById<TextView>(R.id.com_tnk_offerwall_more)

        tvTitle.text = pubInfo?.title

        viewPager2 = layout.findViewById(R.id.com_tnk_off_vp_popular_list)

        // The adapter must be set before pageController runs, because that reads its item count
        // through a non-null assertion.
        viewPager2.setAdapter(adapter)

        // keep the page index label in sync with the selected page
        viewPager2.a(object : k7.i() {
            override fun onPageSelected(position: Int) {
                updatePageIdx(position)
            }
        })

        tvMore.text = pubInfo?.more_lbl
        tvMore.setOnClickListener { placementEventListener?.didMoreLinkClicked() }

        val llPageControlRoot = layout.findViewById<LinearLayout>(R.id.com_tnk_off_ll_page_control)
        // Called last, after viewPager2 and its adapter are set, because the control's click
        // handlers and size label use them.
        pageController(llPageControlRoot)

        return layout
    }

    /**
     * Inflates the page control into descView and sets the lateinit label and button fields. The
     * label starts at page 1 of the adapter's current item count.
     */
    fun pageController(descView: ViewGroup) {
        val layout = LayoutInflater.from(activity).inflate(R.layout.com_tnk_offerwall_curation_control_cps_primary, descView, true)

        tvIdx = layout.findViewById(R.id.tnk_tv_page_position_idx)
        tvSize = layout.findViewById(R.id.tnk_tv_page_position_size)
        left = layout.findViewById(R.id.com_tnk_off_page_control_left)
        right = layout.findViewById(R.id.com_tnk_off_page_control_right)

        // smooth scroll to the previous / next page
        left.setOnClickListener { viewPager2.c(viewPager2.currentItem - 1, true) }
        right.setOnClickListener { viewPager2.c(viewPager2.currentItem + 1, true) }

        tvIdx.text = "1"
        tvSize.text = " / " + viewPager2.adapter!!.itemCount
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        this.adListViewItem = adListViewItem

        // Items per page are pageRowCount rows of spanCount columns, or a single row when
        // pageRowCount is 0. For example, 3 columns and 2 rows give 6.
        val divCount = if (pageRowCount==0) spanCount else pageRowCount * spanCount
        // number of pages, rounded up for a partly filled last page
        val pageCount = (adListViewItem.size / divCount) + if ((adListViewItem.size % divCount) == 0) 0 else 1

        // For example, 13 items at 6 per page give 2 + 1 = 3 pages numbered 0 to 2. An empty list
        // gives none.
        val pageItems =
            (0 until pageCount).map { x -> TnkPageHolderItem(x)}

        adapter.update(pageItems)
        // Runs after the adapter update, so the size part of the label reflects the new page
        // count.
        updatePageIdx(viewPager2.currentItem)
    }

    /**
     * Shows the one-based page number. With three pages, position 0 reads "1 / 3".
     */
    fun updatePageIdx(position: Int) {
        tvIdx.text = (position + 1).toString()
        tvSize.text = " / " + viewPager2.adapter!!.itemCount
    }

    inner class TnkPageHolderItem(val pageNum: Int) : Item<GroupieViewHolder>() {
        val adapter = h()
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val layout:View = viewHolder.itemView

            val rv = layout.findViewById<RecyclerView>(R.id.com_tnk_ad_placement_view_page_item_list)
            rv.adapter = adapter

            rv.layoutManager = GridLayoutManager(activity, spanCount)

            // this page shows the items from fromIndex up to toIndex
            val divCount = if (pageRowCount==0) spanCount else pageRowCount * spanCount
            val fromIndex = pageNum * divCount
            // The last page ends at the list size: page 2 of 13 items at 6 per page covers 12
            // until min(13, 18) = 13, a single item.
            val toIndex = if (adListViewItem.size < (pageNum+1) * divCount) adListViewItem.size else (pageNum+1) * divCount

            // the last item of the page gets the bottom direction
            adapter.update(adListViewItem.subList(fromIndex, toIndex).let {
                // The direction is written on the item object itself, which adListViewItem also
                // holds, so it stays set after the bind.
                it.last().direction = TnkDirection.BOTTOM
                it
            })
        }

        override fun getLayout(): Int {
            return R.layout.com_tnk_ad_placement_view_page_item
        }
    }
}
