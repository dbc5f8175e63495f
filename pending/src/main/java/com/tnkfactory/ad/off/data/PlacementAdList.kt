/*
 * Bundles a placement's PlacementPubInfo with its ArrayList of AdListVo entries as one value.
 */
package com.tnkfactory.ad.off.data

import java.util.ArrayList

data class PlacementAdList(val pubInfo: PlacementPubInfo, val adList: ArrayList<AdListVo>)
