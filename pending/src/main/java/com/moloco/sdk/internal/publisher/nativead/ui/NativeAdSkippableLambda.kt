/*
 * Composable body that emits nothing. It skips to the group end only when the masked flags equal 2
 * and the composer is skipping, and otherwise returns Unit.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import callables.TwoArgFunction
import core.UnitValue
import kotlin.jvm.internal.Lambda
import compose.runtime.internal.Composer

class NativeAdSkippableLambda(arity: Int) : Lambda<Any?>(arity), TwoArgFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as Composer
        val changed = (second as Number).toInt()
        if ((changed and 0xB) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }
}
