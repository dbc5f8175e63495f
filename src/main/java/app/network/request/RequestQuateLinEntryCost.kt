/*
 * Wraps one nullable AdsBody as a request body. Its single element must be present in input even
 * though its value may be null, because only an absent key, not a null value, makes the secondary
 * constructor report a missing field.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = RequestQuateLinEntryCostSerializer::class)
data class RequestQuateLinEntryCost(
    val entryCostAd: AdsBody?,
) {
    // Used by the serializer; seen holds one bit per element that was read
    constructor(seen: Int, entryCostAd: AdsBody?) : this(
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, RequestQuateLinEntryCostSerializer.descriptor)
            throw IllegalStateException()
        } else entryCostAd
    )
}
