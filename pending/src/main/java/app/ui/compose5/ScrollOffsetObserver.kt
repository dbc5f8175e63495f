/*
 * Each call brings a magnifier in line with the current state. When the enabled flag is true, it
 * updates the magnifier's position, target and scale and reports its size if that changed. When
 * the flag is false, it dismisses the magnifier. lastOffsetRef is shared with the caller that
 * seeded it, so both hold the last reported size.
 */
package app.ui.compose5

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ScrollOffsetObserver(
    scrollState: AndroidMagnifier,
    val density: h2.b_2,
    val isEnabledFlow: k0.j3_2<*>,
    val pointerFlow: k0.j3_2<*>,
    val offsetLambda: k0.j3_2<*>,
    val offsetState: k0.i1_2<Any?>,
    val scaleFlow: k0.j3_2<*>,
    val lastOffsetRef: Ref.LongRef,
    val onChangeCallback: k0.j3_2<*>,
) : Lambda<Unit>(0), () -> Unit {
    val scrollState: Magnifier = scrollState

    override fun invoke() {
        if (isEnabledFlow.value as Boolean) {
            val centerOffset = (pointerFlow.value as z0.c_2).a
            val densityLambda = offsetLambda.value as (h2.b_2) -> Any?
            val offsetValue = (densityLambda(density) as z0.c_2).a
            // When the check e1 on offsetValue passes, the target is offsetState combined with
            // offsetValue through z0.c_2.h. Otherwise the value z0.c_2.d is passed.
            val targetOffset = if (lj.e0_2.e1(offsetValue)) {
                z0.c_2.h((offsetState.value as z0.c_2).a, offsetValue)
            } else {
                z0.c_2.d
            }
            scrollState.update(centerOffset, targetOffset, (scaleFlow.value as Number).toFloat())
            val currentPacked = (scrollState as AndroidMagnifier).size()
            // Only report the size when it changed since the last frame
            if (!h2.i_2.a(currentPacked, lastOffsetRef.element)) {
                lastOffsetRef.element = currentPacked
                val callback = onChangeCallback.value as ((h2.f_2) -> Any?)?
                callback?.invoke(h2.f_2(density.l(lu.a_2.D0(currentPacked))))
            }
        } else {
            (scrollState as AndroidMagnifier).dismiss()
        }
    }
}
