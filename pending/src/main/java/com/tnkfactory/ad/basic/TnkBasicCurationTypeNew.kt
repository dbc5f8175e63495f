/*
 * Shows a curation section whose ads are kept in arrCurationItem and turned into a display list by
 * onUpdate. onCreateCuration wraps each ad, sets a default header and page control, then calls
 * onUpdate. The page control's callback flips page between 0 and 1 and rebuilds, so six or more
 * ads are shown half at a time.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isRemoved
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.tnkfactory.ad.style.DpUtil
import com.tnkfactory.ad.style.ITnkOffAdCuration
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.l_2

class TnkBasicCurationTypeNew : ITnkOffAdCuration() {
      /**
       * Wrapped ads in arrival order; onUpdate drops removed ads from this list and slices it into
       * pages.
       */
      var arrCurationItem: ArrayList<ITnkOffAdItem> = arrayListOf()
      var header: l_2? = null
      var headerMargin = TnkAdListEmptyItem(DpUtil.dpToPx(10f))
      var footer: TnkCurationPageControl? = null
      var footerMargin = TnkAdListEmptyItem(DpUtil.dpToPx(10f))
      var divider = TnkAdCurationSecondaryDividerItem()
      var page = 0

      /**
       * Advances page, wrapping back to 0 after 1, then redraws; if the redraw throws, page falls
       * back to 0.
       */
      fun onClickReload(isTop: Int) {
          try {
              page++
              if (page > 1) page = 0

              onUpdate()
          } catch (e: Exception) {
              page = 0
          }
      }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun onCreateCuration(
        tnkContext: TnkContext,
        curation: AdListCuration,
        arrAdItem: List<AdListVo>
    ) {
        super.onCreateCuration(tnkContext, curation, arrAdItem)

        for (adVo in arrAdItem) {
            arrCurationItem.add(createAdItem(tnkContext, adVo))
        }

        // The header and footer are created only while still null, so values assigned beforehand
        // are kept.
        if (header == null) {
            header = TnkCurationSecondaryHeader(curation.crt_title)
        }

        if (footer == null) {
            footer = TnkCurationPageControl(arrAdItem.size, 1, ::onClickReload)
        }

        onUpdate()
    }


    override fun onUpdate(): Boolean {

        // Pruning runs on every rebuild, so ads removed since creation drop out and the page sizes
        // shrink.
        arrCurationItem.removeAll { it.adItem.isRemoved() }

        if (arrCurationItem.size < 1) {
            clear()
            return true
        }

        val arrItem = arrayListOf<Any>()

        header?.let {

            arrItem.add(headerMargin)
            arrItem.add(it)
        }

        if (arrCurationItem.size < 6) {//광고6개 미만이면 전체 출력
            arrItem.addAll(arrCurationItem)
        } else {
            // This is the ceiling of half: with 7 ads the first page gets 4 (indexes 0 to 3) and
            // the second page gets 3 (4 to 6).
            val pageAdCount = arrCurationItem.size / 2 + arrCurationItem.size % 2
            if (page == 0) {
                arrItem.addAll(arrCurationItem.subList(0, pageAdCount))
            } else {
                arrItem.addAll(
                    arrCurationItem.subList(
                        pageAdCount,
                        arrCurationItem.size
                    )
                )
            }
            // footer!! relies on onCreateCuration having set footer before this branch runs.
            footer?.maxCount = 2
            footer?.setNowPageNum(page)
            arrItem.add(footer!!)

        }

        arrItem.add(divider)
        arrItem.add(footerMargin)

        update(arrItem)

        return arrCurationItem.size > 0
    }
}
