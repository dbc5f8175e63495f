/*
 * Supplies CurrencyEventTypeSerializer from a zero-argument function whose single shared instance
 * is the companion field instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class LazySerializerOne : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = CurrencyEventTypeSerializer

    companion object {
        @JvmField
        val instance = LazySerializerOne()
    }
}
