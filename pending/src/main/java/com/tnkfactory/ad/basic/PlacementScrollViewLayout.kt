/*
 * Shows an ad placement as one horizontally scrolling grid. initView inflates the frame with title
 * and more link and gives the list a horizontal GridLayoutManager. update passes the whole ad list
 * to the inherited adapter.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.style.ITnkOffAdItem

class PlacementScrollViewLayout @Keep constructor(val activity: Activity) : PlacementViewLayout(activity) {

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        val layout = LayoutInflater.from(activity).inflate(R.layout.com_tnk_ad_placement_scroll_layout, viewRoot, true) as ViewGroup

        val tvTitle = layout.findViewById<TextView>(R.id.tnk_placement_view_tv_title)
        val tvMore = layout.findViewById<TextView>(R.id.com_tnk_offerwall_more)
        val rvIconList = layout.findViewById<RecyclerView>(R.id.com_tnk_off_vp_popular_list)

        tvTitle.text = pubInfo?.title

        // With HORIZONTAL orientation, spanCount sets the number of rows and items flow column by
        // column.
        rvIconList.setLayoutManager(GridLayoutManager(activity, spanCount, RecyclerView.HORIZONTAL, false))
        rvIconList.adapter = adapter
        tvMore.text = pubInfo?.more_lbl
        tvMore.setOnClickListener { placementEventListener?.didMoreLinkClicked() }

        return layout
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        // The list is handed over whole, with no pages built.
        adapter.update(adListViewItem)
    }

}
