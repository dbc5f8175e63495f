/*
 * Declares the weekly quiz's suspend network calls. Most are keyed by weekly id, and the calls
 * that act on an entry also take its entry id. They cover listing and reading quizzes, getting an
 * entry and its questions, saving progress, finishing, the report, retrying, rewards and ranks.
 */
package app.quiz

import app.nav.serializers.RequestWeeklyQuizFinish
import app.nav.serializers.RequestWeeklyQuizProgress
import app.quiz.model.NetworkQuizInfo
import app.quiz.model.NetworkQuizItem
import app.quiz.model.NetworkQuizRetryInfo
import app.quiz.model.NetworkWeeklyQuiz
import app.quiz.model.NetworkWeeklyQuizInfo
import app.quiz.model.NetworkWeeklyQuizRank
import app.quiz.model.NetworkWeeklyQuizRanks
import app.quiz.model.NetworkWeeklyQuizReport
import app.quiz.model.NetworkWeeklyQuizReward
import network.model.AdType
import quiz.serializers.WeeklyQuizRankType

/** The weekly quiz endpoints (/v1/quizzes/weekly) as QuizApi serves them. */
interface QuizService {
    suspend fun getQuizEntries(weeklyId: String): NetworkQuizInfo
    suspend fun saveProgress(weeklyId: String, entryId: String, progressList: ArrayList<RequestWeeklyQuizProgress>)
    suspend fun finishEntry(weeklyId: String, entryId: String, body: RequestWeeklyQuizFinish)
    suspend fun getQuizzes(): NetworkWeeklyQuiz
    suspend fun getQuiz(weeklyId: String): NetworkWeeklyQuizInfo
    suspend fun reportEntry(weeklyId: String, entryId: String): NetworkWeeklyQuizReport
    /**
     * There are two retry calls: this one returns NetworkQuizRetryInfo, and the next sends an
     * optional ad type and returns nothing.
     */
    suspend fun retryEntry(weeklyId: String, entryId: String): NetworkQuizRetryInfo
    suspend fun retryEntryWithBody(weeklyId: String, entryId: String, adType: AdType?)
    suspend fun getQuestions(weeklyId: String, entryId: String): List<NetworkQuizItem>
    suspend fun getRewards(weeklyId: String): List<NetworkWeeklyQuizReward>
    /**
     * Ranks are fetched by rank type and a count limit, not by weekly id.
     */
    suspend fun getRanks(rankType: WeeklyQuizRankType, limit: Int): NetworkWeeklyQuizRanks
    /**
     * The result is nullable, so callers must handle a missing rank.
     */
    suspend fun getMyRank(weeklyId: String): NetworkWeeklyQuizRank?
}
