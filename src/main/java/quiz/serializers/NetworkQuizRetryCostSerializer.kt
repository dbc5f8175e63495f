/*
 * Serializable quiz retry cost under a fixed serial name, where absent fields decode as Free,
 * currencyId -1 and amount 0.
 */
package quiz.serializers

import app.quiz.model.NetworkQuizCostType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.core.network.lanratro.model.NetworkQuizRetryCost")
class NetworkQuizRetryCost(
    val costType: NetworkQuizCostType = NetworkQuizCostType.Free,
    val currencyId: Long = -1,
    val amount: Long = 0,
)
