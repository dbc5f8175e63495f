// Stand-in for the Digital Turbine (FairBid) offerwall listener: told when the offerwall shows, closes or cannot show.
package com.fyber.fairbid.ads.offerwall

interface OfferWallListener {
    fun onShow(placementId: String?)
    fun onClose(placementId: String?)
    fun onShowError(placementId: String?, error: OfferWallError)
}
