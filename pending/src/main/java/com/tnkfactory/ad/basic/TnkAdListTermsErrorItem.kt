/*
 * Shows a terms-error row in a Groupie list. Its close button shuts the whole offerwall through
 * tnkContext.navi.
 */
package com.tnkfactory.ad.basic

import android.view.View
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkContext
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkAdListTermsErrorItem(
    val tnkContext: TnkContext
) : Item<GroupieViewHolder>() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<View>(R.id.con_tnk_off_ad_list_terms_close)
            .setOnClickListener {
                tnkContext.navi.closeOfferwall()
            }
    }

    override fun getLayout(): Int = R.layout.com_tnk_offerwall_terms_error
    /**
     * Returns 12 for any spanCount and position, so the row spans 12 columns.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = 12

}
