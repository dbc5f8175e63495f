/*
 * Renders a CPS ad row on top of the basic CPS item, adding a rank number and always taking 12
 * spans.
 */
package com.tnkfactory.ad.basic

import android.widget.TextView
import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder

class TnkAdListCpsReward : TnkAdListCpsBasic() {

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_adlist_cps_reward
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)

        val root = viewHolder.itemView

        val numberView = root.findViewById<TextView>(R.id.com_tnk_off_list_cps_reward_number)
        numberView?.apply {
            // Shows mPosition plus one, so position 0 reads "1"; nothing is set when the layout
            // has no number view.
            text = "${(mPosition + 1)}"
        }
    }

    override fun getSpanSize(spanCount: Int, position: Int) : Int {
        return 12
    }
}
