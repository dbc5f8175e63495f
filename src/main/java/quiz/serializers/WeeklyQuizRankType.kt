package quiz.serializers

import app.quiz.model.NetworkWeeklyQuizRankTypeSerializer
import kotlinx.serialization.Serializable

/** The weekly ranking's period, sent as its code (the `type` query of the weekly ranks). */
@Serializable(with = NetworkWeeklyQuizRankTypeSerializer::class)
enum class WeeklyQuizRankType(val code: Int) {
    ThisWeek(1),
    LastWeek(2),
}
