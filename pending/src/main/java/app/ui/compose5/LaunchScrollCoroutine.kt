/*
 * Runs the lifetime of a magnifier created by the session view model. It reports the starting
 * size, launches a gesture flow in the given scope, then collects an observer that updates the
 * magnifier until collection ends. The finally block dismisses the magnifier whether collection
 * ends normally, with an error or by cancellation.
 */
package app.ui.compose5

import android.view.View
import kotlin.jvm.internal.Ref

class LaunchScrollCoroutine(
    val sessionViewModel: SessionViewModel,
    val detail: NetworkGoodsMyInquiryDetail,
    val rootView: View,
    val densityValue: h2.b_2,
    val threshold: Float,
    val scrollSource: oj.g1_2<*>,
    val offsetFlow: k0.j3_2<*>,
    val pointerFlow: k0.j3_2<*>,
    val scaleFlow: k0.j3_2<*>,
    val velocityFlow: k0.j3_2<*>,
    val callbackFlow: k0.i1_2<Any?>,
    val offsetState: k0.j3_2<*>
) {
    suspend fun invoke(scope: lj.d0_2) {
        val scrollState = sessionViewModel.create(detail, rootView, densityValue, threshold)
        val lastOffsetRef = Ref.LongRef()
        val initial = (scrollState as AndroidMagnifier).size()
        val callback = offsetFlow.value as ((h2.f_2) -> Any?)?
        callback?.invoke(h2.f_2(densityValue.l(lu.a_2.D0(initial))))
        // Seeding lastOffsetRef with the size just reported lets the observer skip reporting that
        // same size again on its first run.
        lastOffsetRef.element = initial
        val gestureFlow = nu.a_2.x1(MagnifierFrameAction(scrollState as AndroidMagnifier, null), scrollSource)
        nu.a_2.p1(gestureFlow, scope)
        try {
            // Arguments are positional, and the observer names its parameters differently from the
            // fields here. Match them by position when changing either class.
            with(
                ScrollOffsetObserver(
                    scrollState as AndroidMagnifier,
                    densityValue,
                    pointerFlow,
                    scaleFlow,
                    velocityFlow,
                    callbackFlow,
                    offsetState,
                    lastOffsetRef,
                    offsetFlow
                )
            ) {
                lu.a_2.A0(this).collect(pj.y_2.c)
            }
        } finally {
            (scrollState as AndroidMagnifier).dismiss()
        }
    }
}
