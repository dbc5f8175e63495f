/*
 * Promotion ad cell built on the basic ad item. It hides its content for an ad with appId 0 and
 * otherwise pads toward one side by its direction bits. It always takes 6 grid spans.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.view.ViewGroup

import com.tnkfactory.ad.R
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.style.DpUtil
import com.xwray.groupie.GroupieViewHolder

class TnkCurationPromotion : TnkAdListBasicItem() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)

        val root = viewHolder.itemView as ViewGroup
        // INVISIBLE rather than GONE, so the cell keeps its space even with no content shown.
        if (adItem.appId == 0L) {
            root.getChildAt(0).visibility = View.INVISIBLE
        } else {
            root.getChildAt(0).visibility = View.VISIBLE

            // add some paddings to the layout
            if (direction and TnkDirection.LEFT == TnkDirection.LEFT) {
                root.setPadding(
                    DpUtil.dpToPx(20f),
                    root.paddingTop,
                    DpUtil.dpToPx(5f),
                    root.paddingBottom
                )
            } else {
                root.setPadding(
                    DpUtil.dpToPx(5f),
                    root.paddingTop,
                    DpUtil.dpToPx(20f),
                    root.paddingBottom
                )
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_adlist_promotion
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }

}
