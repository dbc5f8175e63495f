package app.share

import app.session.ContextFlowHolderWithOrder
import app.session.OrderFlowProvider

class IntentStateHolder(
    coroutineScope: oo.d0_2,
    h: OrderFlowProvider,
    pendingIntentState: d1.w0_2<Boolean>,
) {
    val pendingIntentState: d1.w0_2<Boolean> =
        pendingIntentState
    /**
     * Casts h to ContextFlowHolderWithOrder, so any other OrderFlowProvider throws
     * ClassCastException at construction.
     */
    val state =
        ro.w_2.C(
            (h as ContextFlowHolderWithOrder).orderFlow,
            coroutineScope,
            ro.u1_2.a(2),
            zo.b0_2.a(),
        )
}
