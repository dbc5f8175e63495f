/*
 * Groups combo settings with per-question time limit and score, both zero by default, via
 * QuizSettingSerializer.
 */
package app.quiz.model

import kotlinx.serialization.Serializable

@Serializable(with = quiz.serializers.QuizSettingSerializer::class)
data class NetworkQuizSetting(
    val comboSetting: NetworkQuizComboSetting = NetworkQuizComboSetting(),
    val perQuestionLimitSec: Long = 0L,
    val perQuestionScore: Long = 0L,
)
