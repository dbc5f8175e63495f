/*
 * Builds a fixed curation section once, adding directly to the section a title header, one item
 * per ad in the given order, then a divider.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.tnkfactory.ad.style.ITnkOffAdCuration

class TnkBasicCurationType_None : ITnkOffAdCuration() {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun onCreateCuration(
        tnkContext: TnkContext,
        curation: AdListCuration,
        arrAdItem: List<AdListVo>

    ) {
        super.onCreateCuration(tnkContext, curation, arrAdItem)

        add(TnkCurationHeader(curation.crt_title))

        for (adVo in arrAdItem) {
            add(createAdItem(tnkContext, adVo))
        }

        add(TnkAdCurationDividerItem())
    }

    /**
     * Does no pruning or rebuild; the items added at creation stay as they are, and false is
     * returned.
     */
    override fun onUpdate(): Boolean {
        return false
    }
}
