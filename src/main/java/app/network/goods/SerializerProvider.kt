/*
 * Zero-argument function object whose invoke returns the NetworkDeliveryRegionMethodSerializer
 * object.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlin.jvm.internal.Lambda

class SerializerProvider : Lambda<Any>(0), () -> Any {
    override operator fun invoke(): Any = NetworkDeliveryRegionMethodSerializer
}
