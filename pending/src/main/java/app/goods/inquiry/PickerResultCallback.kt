/*
 * Adapts a two-argument result callback: it unboxes the Int in p1, casts p2 to Uri, and forwards
 * the index together with an optional value built from pickerArgs. Both tags behave the same, and
 * the Uri is not passed on to callback.
 */
package app.goods.inquiry

import android.net.Uri
import app.ui5.ComponentsKt
import app.ui.lambdas.PickerArgs
import kotlin.jvm.internal.Lambda

class PickerResultCallback(val callback: Function2<Any?, Any?, Any?>,
val pickerArgs: PickerArgs,
val tag: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (tag) {
            0 -> {
                val intValue = (p1 as Number).toInt()
                notifyResult(p2 as Uri, intValue)
            }
            else -> {
                val intValue = (p1 as Number).toInt()
                notifyResult(p2 as Uri, intValue)
            }
        }
    }

    fun notifyResult(uri: Uri, index: Int) {
        when (tag) {
            0 -> callback.invoke(index, ComponentsKt.toOptionalValue(pickerArgs))
            else -> callback.invoke(index, ComponentsKt.toOptionalValue(pickerArgs))
        }
    }
}
