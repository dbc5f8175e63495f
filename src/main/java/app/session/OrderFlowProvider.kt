package app.session

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.TimeZone

/**
 * The device's time zone as a flow (IntentStateHolder and ErrorViewModel take it; pending
 * ContextFlowHolderWithOrder implements it over the context).
 */
interface OrderFlowProvider {
    val orderFlow: Flow<TimeZone>
}
