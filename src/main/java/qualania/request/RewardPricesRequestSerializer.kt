/*
 * Wraps a list of reward option entries as a request body.
 */
package qualania.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestRewardPrices(
    val items: List<RequestRewardOptionOrder>
)
