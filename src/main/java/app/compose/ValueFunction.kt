/*
 * Kind 0 tests its argument for equality with value; any other kind requires a Number, ignores it
 * and returns value.
 */
package app.compose

import kotlin.jvm.internal.Lambda

class ValueFunction(@JvmField val value: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> arg == value
        else -> {
            (arg as Number).toInt()
            value
        }
    }
}
