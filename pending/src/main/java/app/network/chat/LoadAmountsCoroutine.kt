/*
 * Fetches a daily quiz result for three texts and builds a LessonReport from it, carrying over the
 * completion flag and stage number unchanged.
 */
package app.network.chat

import com.bumptech.glide.e_2
import app.callelio.LessonReport
import reward.QuizRewardItem

class LoadAmountsCoroutine(private val repository: QuizRepository, private val text1: String, private val text2: String, private val text3: String) {
    suspend operator fun invoke(): LessonReport {
        val report = repository.dailyDataSource.fetchQuizResult(text1, text2, text3)
        // Each reward awaits timeSource.awaitMillis with its own currencyId, and e_2.h of that
        // value goes into its QuizRewardItem.
        return LessonReport(result = report.rewards.map { reward -> QuizRewardItem.create(reward, e_2.h(repository.timeSource.awaitMillis(reward.currencyId))) }, isPerfect = report.isComplete, clearLevel = report.stageNo)
    }
}
