/*
 * Declares the daily quiz's suspend network calls: the stage list, one stage, an entry and its
 * costs, the entry's questions, progress saving, finishing and the report. Every call after
 * fetchStages is keyed by quiz and stage ids, and the calls that act on an entry also take its
 * entry id.
 */
package app.quiz

import app.nav.serializers.RequestDailyQuizFinish
import app.nav.serializers.RequestDailyQuizProgress
import app.quiz.model.NetworkDailyQuiz
import app.quiz.model.NetworkDailyQuizReport
import app.quiz.model.NetworkDailyQuizStageInfo
import app.quiz.model.NetworkQuizEntryCost
import app.quiz.model.NetworkQuizInfo
import app.quiz.model.NetworkQuizItem
import network.model.AdType

/** The daily quiz's remote calls, as `QuizRemoteDataSource` implements them. */
interface QuizDataSource {
    suspend fun fetchStages(): NetworkDailyQuiz
    suspend fun fetchStage(quizId: String, stageId: String): NetworkDailyQuizStageInfo
    /**
     * The ad type is optional, so an entry can be requested without one.
     */
    suspend fun fetchEntries(quizId: String, stageId: String, adType: AdType?): NetworkQuizInfo
    suspend fun fetchEntryCosts(quizId: String, stageId: String): NetworkQuizEntryCost
    suspend fun finishEntry(quizId: String, stageId: String, entryId: String, request: RequestDailyQuizFinish)
    /**
     * Records go in as a batch in one ArrayList rather than one call per answer.
     */
    suspend fun saveProgress(quizId: String, stageId: String, entryId: String, records: ArrayList<RequestDailyQuizProgress>)
    suspend fun fetchQuestions(quizId: String, stageId: String, entryId: String): List<NetworkQuizItem>
    suspend fun fetchReport(quizId: String, stageId: String, entryId: String): NetworkDailyQuizReport
}
