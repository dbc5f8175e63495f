/*
 * Pairs a per-combo limit in seconds with its combo ranges; missing fields decode as zero or
 * empty.
 */
package quiz.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.core.network.lanratro.model.NetworkQuizComboSetting")
data class NetworkQuizComboSetting(
    val perComboLimitSec: Long = 0,
    val ranges: List<NetworkQuizComboRange> = emptyList()
)
