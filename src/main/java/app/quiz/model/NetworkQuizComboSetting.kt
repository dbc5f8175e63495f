/*
 * Holds a per-combo time limit and a list of combo ranges, defaulting to 0 and empty; that
 * all-default value is what NetworkQuizSettingSerializer omits.
 */
package app.quiz.model

import kotlinx.serialization.Serializable
import quiz.serializers.NetworkQuizComboRange

@Serializable(with = NetworkQuizComboSettingSerializer::class)
data class NetworkQuizComboSetting(
    val perComboLimitSec: Long = 0,
    val ranges: List<NetworkQuizComboRange> = listOf()
)
