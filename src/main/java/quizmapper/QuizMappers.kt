package quizmapper

import app.callelio.LessonReport
import app.callelio.QuizInfo
import app.callelio.SchoolMelvoDexReport
import app.model.CurrencyAmount
import app.model.ProportionInfo
import app.quiz.model.NetworkDailyQuizReport
import app.quiz.model.NetworkQuizInfo
import app.quiz.model.NetworkWeeklyQuizReport
import app.ui.compose4.buildResizedUrl
import kotlin.time.Duration.Companion.seconds

/** An entry's settings: the score per question, the combo bonus by combo count (from its ranges), and the time limits in milliseconds. */
fun NetworkQuizInfo.toDailyQuizModel(): QuizInfo = QuizInfo(
    entryId.toString(),
    setting.perQuestionScore,
    setting.comboSetting.ranges.let { ranges ->
        (0..(ranges.maxOfOrNull { it.end } ?: -1L)).map { count -> ranges.firstOrNull { count in it.start..it.end }?.score ?: 0L }
    },
    setting.perQuestionLimitSec.seconds.inWholeMilliseconds,
    setting.comboSetting.perComboLimitSec.seconds.inWholeMilliseconds,
)

/** A daily stage's report; each reward's currency is looked up by its id. */
suspend fun NetworkDailyQuizReport.toLessonReport(currency: suspend (Long) -> ProportionInfo): LessonReport =
    LessonReport(rewards.map { CurrencyAmount(currency(it.currencyId), it.amount) }, isComplete, stageNo)

/** The weekly test's report card; every image but the profile image is resized. */
fun NetworkWeeklyQuizReport.toReportModel(): SchoolMelvoDexReport = SchoolMelvoDexReport(
    quizWeeklyTitle,
    quizWeeklySubTitle,
    isNewRecord,
    totalScore,
    elapsedMillis,
    rankPercentage,
    buildResizedUrl(306, 306, reportCardMainImage),
    testDateTime,
    gradeInfo.title,
    gradeInfo.subTitle,
    gradeInfo.nickname,
    gradeInfo.userProfileImage,
    buildResizedUrl(750, 750, gradeInfo.backgroundImage),
    buildResizedUrl(82, 124, gradeInfo.image),
    buildResizedUrl(112, 112, gradeInfo.iconImage),
)
