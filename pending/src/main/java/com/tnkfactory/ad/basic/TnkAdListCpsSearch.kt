/*
 * Lays out CPS search results as a two-column grid item on top of the basic CPS item. setPosition
 * tags each item LEFT or RIGHT in the direction bit flags by index parity. bind then reads those
 * flags to pad only the outer edge, so the padding follows whatever setPosition last stored.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.R
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.style.DpUtil
import com.xwray.groupie.GroupieViewHolder

open class TnkAdListCpsSearch : TnkAdListCpsBasic() {

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_adlist_cps_search
    }

    override fun setPosition(position: Int) {
        super.setPosition(position)

        // 좌우 구분자
        if (position % 2 == 0) {
            // Even positions such as 0 and 2 set LEFT and clear RIGHT; odd ones do the reverse,
            // and other bits in direction stay as they were.
            direction = direction or TnkDirection.LEFT
            direction = direction and TnkDirection.RIGHT.inv()
        } else {
            direction = direction and TnkDirection.LEFT.inv()
            direction = direction or TnkDirection.RIGHT
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)

        // 아이템 사이 좌우 간격
        val itemView = viewHolder.itemView
        // LEFT items get 12.5dp on the left and 0 on the right, RIGHT items the mirror, while top
        // and bottom padding are kept.
        if (direction and TnkDirection.LEFT == TnkDirection.LEFT) {
            itemView.setPadding(
                DpUtil.dpToPx(12.5f),
                itemView.paddingTop,
                DpUtil.dpToPx(0f),
                itemView.paddingBottom
            )
        } else {
            itemView.setPadding(
                DpUtil.dpToPx(0f),
                itemView.paddingTop,
                DpUtil.dpToPx(12.5f),
                itemView.paddingBottom
            )
        }
    }

    override fun getSpanSize(spanCount: Int, position: Int) : Int {
        return 6
    }
}
