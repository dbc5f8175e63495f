/*
 * Function object of arity 0 whose invoke hands back the NetworkMyInquiryStateSerializer
 * singleton; each call returns the same object, so callers can treat it as a serializer factory.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object DefaultPriceProvider
    : Lambda<NetworkMyInquiryStateSerializer>(0), Function0<NetworkMyInquiryStateSerializer> {
    override operator fun invoke(): NetworkMyInquiryStateSerializer {
        return NetworkMyInquiryStateSerializer
    }
}
