/*
 * Builds one curation section from a list of ads and keeps it in step as ads go away.
 * onCreateCuration turns each ad into an item and creates the header, then calls onUpdate.
 * onUpdate republishes the header, the remaining items and the divider through update.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isRemoved
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.tnkfactory.ad.style.ITnkOffAdCuration
import com.tnkfactory.ad.style.ITnkOffAdItem

class TnkCurationNormal: ITnkOffAdCuration() {

    var header: TnkCurationHeader? = null
    var arrCurationItem = ArrayList<ITnkOffAdItem>()
    var divider: TnkAdCurationSecondaryDividerItem = TnkAdCurationSecondaryDividerItem()

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun onCreateCuration(tnkContext: TnkContext, curation: AdListCuration, arrAdItem: List<AdListVo>) {
        super.onCreateCuration(tnkContext, curation, arrAdItem)

        arrAdItem.forEach {
            arrCurationItem.add(createAdItem(tnkContext, it))
        }
        // Only the first call sets the header, so later calls keep the first title while items are
        // still appended.
        if (header == null) {
            header = TnkCurationHeader(curation.crt_title)
        }

        onUpdate()
    }

    override fun onUpdate(): Boolean {
        val arrRemoveItem = this.arrCurationItem.filter { isRemoved(it.adItem) }
        this.arrCurationItem.removeAll(arrRemoveItem)

        val counter = this.arrCurationItem.size
        // If every item was removed, the section is cleared. Otherwise, 3 items with 1 removed
        // publish 4 entries: the header, 2 items and the divider.
        if (counter < 1) {
            clear()
            return true
        } else {
            val arrData = mutableListOf<Any>()
            header?.let{
                arrData.add(it)
            }
            arrData.addAll(this.arrCurationItem)
            arrData.add(divider)
            update(arrData)
        }

        return counter > 0
    }

}
