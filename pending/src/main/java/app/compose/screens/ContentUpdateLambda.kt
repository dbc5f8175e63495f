/*
 * Wraps a single call to d1_2.v as a two-argument function. The constructor captures every
 * argument except the composer, and invoke supplies the composer it receives as p1, then forwards
 * all stored values in a fixed order.
 */
package app.compose.screens

import app.ui.d1_2
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import app.ui.lambda2.t0_2
import app.ui.compose6.z0_2

class ContentUpdateLambda(
    @JvmField val items: d_2,
    @JvmField val modifier: v0.m_2,
    @JvmField val header: l0_2,
    @JvmField val contentPadding: z0_2,
    @JvmField val reverse: Boolean,
    @JvmField val reverseLayout: v.i_2,
    @JvmField val flingBehavior: v.g_2,
    @JvmField val userScrollEnabled: t0_2,
    @JvmField val eventActor: Boolean,
    @JvmField val onClick: ug.k_2,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as k0.j_2
        (p2 as Number).toInt()
        // The stored changed value gets its lowest bit forced on before
        // UiExtensionsKt.updateChangedFlags sees it, so 4 becomes 5 and 5 stays 5; defaultFlags
        // passes through untouched.
        d1_2.v(
            items,
            modifier,
            header,
            contentPadding,
            reverse,
            reverseLayout,
            flingBehavior,
            userScrollEnabled,
            eventActor,
            onClick,
            composer,
            UiExtensionsKt.updateChangedFlags(changed or 0b00000000000000000000000000000001),
            defaultFlags
        )
        return Unit
    }

}
