/*
 * Spacer row in the Groupie list whose dummy view takes its height from the mutable height field
 * on every bind, spanning 12 regardless of spanCount.
 */
package com.tnkfactory.ad.basic

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkAdListEmptyItem(height: Int = 0) : Item<GroupieViewHolder>() {

    var height: Int = height

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_empty_item
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView.findViewById<View>(R.id.com_tnk_off_row_empty_item_dummy)
        // Replaces the layout params with match-parent width and height in pixels, so the default
        // 0 gives the dummy zero height.
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)
    }

    override fun getSpanSize(spanCount: Int, position: Int) : Int {
        return 12
    }

}
