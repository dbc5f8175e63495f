/*
 * Secondary-style curation header row. It sets tv_title the same way as the primary header but
 * inflates the secondary header layout.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.widget.TextView

import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkCurationSecondaryHeader(val title: String): Item<GroupieViewHolder>() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView.findViewById<View>(R.id.tv_title) as? TextView)?.setText(title)
    }

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_curation_header_secondary
    }
}
