/*
 * A basic ad list item that only swaps in the feed-style item layout.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.R

internal class TnkAdListItemFeedExtra : TnkAdListBasicItem() {

	override fun getLayout(): Int {
		return R.layout.com_tnk_offerwall_placement_adlist_item_feed
	}
}
