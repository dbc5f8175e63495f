@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.request

import app.ads.request.RequestAds
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Building from the serializer throws when entryCostAd was absent, even though null itself is
 * allowed.
 */
@Serializable(with = RequestQuateLinEntryCostSerializer::class)
data class RequestQuateLinEntryCost(
    val entryCostAd: RequestAds?,
) {
    // Used by the serializer; seen holds one bit per element that was read
    constructor(seen: Int, entryCostAd: RequestAds?) : this(
        if (1 != (seen and 1)) throwMissingFieldException(seen, 1, RequestQuateLinEntryCostSerializer.descriptor)
        else entryCostAd
    )
}
