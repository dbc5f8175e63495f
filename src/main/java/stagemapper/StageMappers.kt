package stagemapper

import app.callelio.Lesson
import app.model.ProportionInfo
import app.quiz.model.NetworkDailyQuizStageInfo

/** One daily stage as a lesson: locked until it opens, a review once passed, paying its first reward. */
fun NetworkDailyQuizStageInfo.toDailyStage(currency: ProportionInfo): Lesson =
    Lesson(id.toString(), no, title, subjectName, isReEntry, !isOpen, rewards.first().amount, currency, image)
