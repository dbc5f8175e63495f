/*
 * Zero-argument function object returning the BadgeTypeSerializer singleton, usable anywhere a ()
 * -> BadgeTypeSerializer is required; every invocation yields the same instance.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object GoodsOrderTypeProvider
    : Lambda<BadgeTypeSerializer>(0), Function0<BadgeTypeSerializer> {
    override operator fun invoke(): BadgeTypeSerializer {
        return BadgeTypeSerializer
    }
}
