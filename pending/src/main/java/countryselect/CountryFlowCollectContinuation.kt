/*
 * Suspends while passing every event of the flow, nulls included, to the given collector.
 */
package countryselect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun Flow<RegisterPhoneUiEvent?>.collectCountryFlow(
    handler: FlowCollector<RegisterPhoneUiEvent?>
) {
    collect(handler)
}
