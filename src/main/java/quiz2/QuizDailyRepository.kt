/*
 * Wraps the daily-quiz API. String identifiers become Long values, and -1 is sent when a string
 * isn't a number. When a response carries no data, a default-constructed model or an empty list is
 * returned instead. Answers and progress are JSON-encoded, encrypted and wrapped in
 * RequestQuizData before sending. The question list arrives as cipher text that is decrypted and
 * then parsed as JSON. Both directions go through the same cipher and Json instances.
 */
package quiz2

import network.model.AdType
import app.network.request.AdsBody
import app.quiz.api.DailyQuizApi
import app.network.search.AesCipher
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.nav.serializers.RequestDailyQuizFinish
import app.nav.serializers.RequestDailyQuizProgress
import app.nav.serializers.RequestQuizCost
import app.nav.serializers.RequestQuizData
import app.quiz.model.NetworkDailyQuiz
import app.quiz.model.NetworkDailyQuizReport
import app.quiz.model.NetworkDailyQuizStageInfo
import app.quiz.model.NetworkQuizInfo
import app.quiz.model.NetworkQuizItem

class QuizDailyRepository(
    private val quizDailyApi: DailyQuizApi,
    private val urlResolver: AesCipher,
    private val json: Json,
) {
    /**
     * Enters a daily stage, sending useCost as an AdsBody inside RequestQuizCost. Missing data
     * yields an empty NetworkQuizInfo, so the return value doesn't separate failure from an empty
     * result.
     */
    suspend fun fetchQuizDaily(dailyId: String, stageNo: String, useCost: AdType): NetworkQuizInfo {
        // For example, "12" becomes 12L, while "" or "abc" becomes -1L, which is still sent to the
        // server.
        val idLong = dailyId.toLongOrNull() ?: -1L
        val stageLong = stageNo.toLongOrNull() ?: -1L
        val useCoin = RequestQuizCost(AdsBody(useCost))
        val res = quizDailyApi.createDailyEntry(idLong, stageLong, useCoin)
        return res.data ?: NetworkQuizInfo()
    }

    suspend fun submitAnswer(
        dailyId: String,
        stageNo: String,
        quizId: String,
        requestDailyQuizFinish: RequestDailyQuizFinish,
    ) {
        val dailyIdLong = dailyId.toLongOrNull() ?: -1L
        val stageNoLong = stageNo.toLongOrNull() ?: -1L
        val quizIdLong = quizId.toLongOrNull() ?: -1L
        // The finish payload is sent only as an encrypted JSON string inside RequestQuizData,
        // never as plain fields.
        val encode = json.encodeToString(RequestDailyQuizFinish.serializer(), requestDailyQuizFinish)
        val encrypt = urlResolver.encrypt(encode)
        val quizData = RequestQuizData(encrypt)
        quizDailyApi.finishDailyEntry(dailyIdLong, stageNoLong, quizIdLong, quizData)
    }

    suspend fun fetchQuizList(
        dailyId: String,
        stageNo: String,
        quizId: String,
    ): List<NetworkQuizItem> {
        val dailyIdLong = dailyId.toLongOrNull() ?: -1L
        val stageNoLong = stageNo.toLongOrNull() ?: -1L
        val quizIdLong = quizId.toLongOrNull() ?: -1L
        // The response data holds cipherText rather than the list itself.
        val res = quizDailyApi.getDailyQuestions(dailyIdLong, stageNoLong, quizIdLong).data
        if (res != null) {
            val decrypt = urlResolver.decrypt(res.cipherText)
            // The decrypted text must be a JSON array of NetworkQuizItem; malformed text makes
            // decodeFromString throw instead of returning the empty fallback.
            return json.decodeFromString(ListSerializer(NetworkQuizItem.serializer()), decrypt) ?: emptyList()
        }
        // A response without data gives an empty list rather than an error.
        return emptyList()
    }

    suspend fun fetchQuizInfo(dailyId: String, stageNo: String): NetworkDailyQuizStageInfo {
        val dailyIdLong = dailyId.toLongOrNull() ?: -1L
        val stageNoLong = stageNo.toLongOrNull() ?: -1L
        // A missing stage gives a default NetworkDailyQuizStageInfo.
        return quizDailyApi.getDailyStage(dailyIdLong, stageNoLong).data
            ?: NetworkDailyQuizStageInfo()
    }

    suspend fun fetchQuizStatus(): NetworkDailyQuiz {
        // Needs no identifiers, so it is the one call here that can run before any id or stage is
        // known.
        return quizDailyApi.getDailyStages().data ?: NetworkDailyQuiz()
    }

    suspend fun submitAnswers(
        param: ArrayList<RequestDailyQuizProgress>,
        dailyId: String,
        stageNo: String,
        quizId: String,
    ) {
        val dailyIdLong = dailyId.toLongOrNull() ?: -1L
        val stageNoLong = stageNo.toLongOrNull() ?: -1L
        val quizIdLong = quizId.toLongOrNull() ?: -1L
        // Entries are serialized as one JSON array in the order of param, then encrypted; an empty
        // list still sends an encrypted empty array.
        val encode = json.encodeToString(ListSerializer(RequestDailyQuizProgress.serializer()), param)
        val encrypt = urlResolver.encrypt(encode)
        val quizData = RequestQuizData(encrypt)
        quizDailyApi.submitDailyProgress(dailyIdLong, stageNoLong, quizIdLong, quizData)
    }

    suspend fun fetchQuizResult(
        dailyId: String,
        stageNo: String,
        quizId: String,
    ): NetworkDailyQuizReport {
        val dailyIdLong = dailyId.toLongOrNull() ?: -1L
        val stageNoLong = stageNo.toLongOrNull() ?: -1L
        val quizIdLong = quizId.toLongOrNull() ?: -1L
        // A missing report gives a default NetworkDailyQuizReport.
        return quizDailyApi.getDailyReport(dailyIdLong, stageNoLong, quizIdLong).data
            ?: NetworkDailyQuizReport()
    }

}
