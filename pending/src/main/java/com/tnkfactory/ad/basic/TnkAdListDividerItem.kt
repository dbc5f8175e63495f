/*
 * Full-width divider row in the Groupie list that only inflates a divider layout, binds nothing
 * and spans 12 whatever spanCount is passed.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkAdListDividerItem : Item<GroupieViewHolder>() {

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_list_divider
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }

    override fun getSpanSize(spanCount: Int, position: Int) : Int {
        return 12
    }

}
