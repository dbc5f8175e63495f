/*
 * Shows a recently clicked CPS item built on the normal CPS item, with a remove control that
 * deletes its appId from the click history.
 */
package com.tnkfactory.ad.basic

import android.view.View
import com.tnkfactory.ad.R
import com.tnkfactory.ad.rwd.TnkCore
import com.xwray.groupie.GroupieViewHolder

open class TnkAdListCpsSearchRecent : TnkAdListCpsNormal() {

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_adlist_cps_recent
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)
        removeView?.setOnClickListener {
            tnkOffNavi.showLoading(true)

            // Hides the loading indicator after a fixed 1000 ms, without waiting on the removal
            // call below.
            viewHolder.itemView.postDelayed({ tnkOffNavi.showLoading(false) }, 1000)
            TnkCore.offRepository.removeAdItemClickHistory(adItem.appId)
        }
    }

    override fun getSpanSize(spanCount: Int, position: Int) : Int {
        return 6
    }

    /**
     * Looked up on every access; null when the layout has no remove view, so bind then sets no
     * listener.
     */
    val removeView: View?
        get() = root.findViewById<View>(R.id.com_tnk_off_cps_recent_remove)
}
