/*
 * Supplies NetworkMealTypeSerializer from a zero-argument function whose single shared instance is
 * the companion field instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class LazySerializerTwo : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = NetworkMealTypeSerializer

    companion object {
        @JvmField
        val instance = LazySerializerTwo()
    }
}
