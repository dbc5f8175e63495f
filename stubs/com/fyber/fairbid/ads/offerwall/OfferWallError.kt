// Stand-in for the Digital Turbine (FairBid) offerwall's show errors.
package com.fyber.fairbid.ads.offerwall

enum class OfferWallError { ALREADY_SHOWING }
