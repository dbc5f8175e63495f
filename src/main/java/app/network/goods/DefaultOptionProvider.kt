/*
 * Zero-argument function object, arity 0 in its Lambda base, that returns the
 * NetworkERCTypeSerializer singleton wherever a () -> NetworkERCTypeSerializer is expected.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object DefaultOptionProvider
    : Lambda<NetworkERCTypeSerializer>(0), Function0<NetworkERCTypeSerializer> {
    override operator fun invoke(): NetworkERCTypeSerializer {
        return NetworkERCTypeSerializer
    }
}
