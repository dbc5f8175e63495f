/*
 * Sorts ad list entries so those with a completed install, checked against the placement view's
 * context, come before the rest.
 */
package com.tnkfactory.ad.basic

import android.content.Context
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isInstallComplete

// Orders ads with completed installs first.
class AdListInstallComparator(val adView: AdPlacementView) : Comparator<Any?> {
    override fun compare(p0: Any?, p1: Any?): Int {
        // Every item must be a non-null AdListVo, or the cast throws.
        val item2 = p1 as AdListVo
        val context2: Context = adView.context
        val ad2 = item2.isInstallComplete(context2)
        val item1 = p0 as AdListVo
        val context1: Context = adView.context
        val ad1 = item1.isInstallComplete(context1)
        // The arguments are swapped so true sorts first: if only p0 is installed,
        // compareValues(false, true) is negative and p0 goes first.
        return compareValues(ad2, ad1)
    }
}
