/*
 * Carries a weekly quiz result: titles, record flag, score, elapsed time, rank percentage, report
 * image, test time and grade info, all with empty or zero defaults. The test time is marked with
 * the wire name testTime and InstantSerializer, and the class names WeeklyQuizReportSerializer as
 * its serializer.
 */
package app.quiz.model

import ids.ZeroIds
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.InstantSerializer
import kotlinx.datetime.Instant

@Serializable(with = quiz.serializers.WeeklyQuizReportSerializer::class)
data class NetworkWeeklyQuizReport(
    val quizWeeklyTitle: String = "",
    val quizWeeklySubTitle: String = "",
    val isNewRecord: Boolean = false,
    val totalScore: Long = 0L,
    val elapsedMillis: Long = 0L,
    val rankPercentage: Int = 0,
    val reportCardMainImage: String = "",
    @SerialName("testTime") @Serializable(with = InstantSerializer::class) val testDateTime: Instant = ZeroIds.zeroId,
    val gradeInfo: NetworkWeeklyQuizFinishGradeInfo = NetworkWeeklyQuizFinishGradeInfo(),
)
