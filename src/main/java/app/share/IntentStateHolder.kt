package app.share

import androidx.compose.runtime.State
import app.session.OrderFlowProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.TimeZone

class IntentStateHolder(
    coroutineScope: CoroutineScope,
    h: OrderFlowProvider,
    pendingIntentState: State<Boolean>,
) {
    val pendingIntentState: State<Boolean> =
        pendingIntentState
    /**
     * The provider's time zone while someone collects it (five seconds more after the last leaves), the
     * system's until its first value.
     */
    val state =
        h.orderFlow.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(5_000),
            TimeZone.currentSystemDefault(),
        )
}
