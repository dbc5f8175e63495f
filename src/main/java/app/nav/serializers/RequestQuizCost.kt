package app.nav.serializers

import app.ads.request.RequestAds
import app.ads.request.RequestAdsSerializer
import kotlinx.serialization.Serializable

/**
 * entryCostAd has no default, so decoding needs the key even when its value is null.
 */
@Serializable
data class RequestQuizCost(
    @Serializable(with = RequestAdsSerializer::class)
    val entryCostAd: RequestAds?
)
