/*
 * Supplies a primary curation divider row for a Groupie list: bind sets nothing, and it always
 * claims 12 spans whatever spanCount is.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkAdCurationDividerItem: Item<GroupieViewHolder>() {
  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
  }

  override fun getLayout(): Int {
    return R.layout.com_tnk_offerwall_curation_divider_primary
  }

  override fun getSpanSize(spanCount: Int, position: Int): Int {
    return 12
  }

}
