package app.network.request

import kotlinx.serialization.Serializable
import network.model.AdType

/** The ad a reward is asked for; with no ad type the key is left out. */
@Serializable(with = RequestAdsSerializer::class)
data class AdsBody(
    val adType: AdType? = null,
) {
    /** The serializer's form: bit 0 of [mask] set means adType was read. */
    constructor(mask: Int, adType: AdType?) : this(if (mask and 1 != 0) adType else null)
}
