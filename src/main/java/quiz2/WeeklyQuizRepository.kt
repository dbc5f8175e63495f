/*
 * Wraps the weekly quiz API for callers that hold quiz and entry ids as strings, turning each id
 * into a Long and sending -1 when it does not parse. Most reads unwrap the response's data and
 * fall back to an empty default object or list. Questions arrive as cipher text that the shared
 * codec decrypts and the shared Json parses. Answers and progress take the reverse path:
 * serialized, encrypted, then sent as cipher text. The write methods return nothing and ignore the
 * response.
 */
package quiz2

import app.network.request.AdsBody
import app.network.search.AesCipher
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import network.model.AdType
import app.quiz.api.WeeklyQuizApi
import app.quiz.model.NetworkQuizInfo
import app.quiz.model.NetworkQuizItem
import app.quiz.model.NetworkWeeklyQuiz
import app.quiz.model.NetworkWeeklyQuizInfo
import app.quiz.model.NetworkWeeklyQuizReward
import app.quiz.model.NetworkQuizRetryInfo
import quiz.serializers.WeeklyQuizRankType
import app.quiz.model.NetworkWeeklyQuizRanks
import app.quiz.model.NetworkWeeklyQuizReport
import app.nav.serializers.RequestQuizCost
import app.nav.serializers.RequestQuizData
import app.nav.serializers.RequestWeeklyQuizFinish
import app.nav.serializers.RequestWeeklyQuizProgress

class WeeklyQuizRepository(
    val quizWeeklyApi: WeeklyQuizApi,
    val codec: AesCipher,
    val json: Json
) {
    suspend fun getWeeklyQuiz() =
        quizWeeklyApi.getWeeklies().data ?: NetworkWeeklyQuiz()

    /**
     * A non-numeric quizId is not rejected here: it becomes -1 and the request is still made.
     */
    suspend fun getQuiz(
        quizId: String
    ) = quizWeeklyApi.createWeeklyEntry(quizId.toLongOrNull() ?: -1).data ?: NetworkQuizInfo()


    /**
     * No data yields an empty list. A malformed decrypted string makes decodeFromString throw, and
     * nothing here catches it.
     */
    suspend fun getQuestions(
        quizId: String,
        entryId: String
    ): List<NetworkQuizItem> {

        // Questions arrive encrypted; decrypt, then parse the JSON list
        quizWeeklyApi.getWeeklyQuestions(
            entryId = entryId.toLongOrNull() ?: -1,
            id = quizId.toLongOrNull() ?: -1
        ).data?.let {
            codec.decrypt(it.cipherText)
        }?.let {
            json.decodeFromString(
                deserializer = ListSerializer(NetworkQuizItem.serializer()),
                string = it
            )
        }?.let {
            // This return leaves getQuestions directly, so the empty-list fallback below runs only
            // when an earlier step gave null.
            return it
        }

        return emptyList()
    }

    suspend fun getStats(
        quizId: String,
        entryId: String,
    ): NetworkWeeklyQuizReport {
        return quizWeeklyApi.getWeeklyReport(
            entryId = entryId.toLongOrNull() ?: -1,
            id = quizId.toLongOrNull() ?: -1
        ).data ?: NetworkWeeklyQuizReport()
    }

    /**
     * The parameters come entryId first, unlike the methods around it. They are passed to the API
     * by position in that same order.
     */
    suspend fun getSummary(
        entryId: String,
        quizId: String
    ): NetworkQuizRetryInfo {
        return quizWeeklyApi.getWeeklyRetryInfo(
            entryId.toLongOrNull() ?: -1,
            quizId.toLongOrNull() ?: -1
        ).data ?: NetworkQuizRetryInfo()
    }

    /**
     * Posts a retry for the entry and discards the response.
     */
    suspend fun streamAnswers(quizId: String, entryId: String, type: AdType?) {

        // With no ad type the retry is paid, so no ad goes in the body.
        quizWeeklyApi.postWeeklyRetry(
            entryId = entryId.toLongOrNull() ?: -1,
            id = quizId.toLongOrNull() ?: -1,
            body = RequestQuizCost(type?.let { AdsBody(it) })
        )

    }


    /**
     * The finish payload becomes JSON, is encrypted, and is sent as RequestQuizData.cipherText,
     * the reverse of how getQuestions reads questions.
     */
    suspend fun submitAnswers(quizId: String, entryId: String, answer: RequestWeeklyQuizFinish) {
        quizWeeklyApi.finishWeeklyEntry(
            entryId = entryId.toLongOrNull() ?: -1,
            id = quizId.toLongOrNull() ?: -1,
            body = RequestQuizData(
                cipherText = codec.encrypt(
                    content = json.encodeToString(
                        serializer = RequestWeeklyQuizFinish.serializer(),
                        value = answer
                    )
                )
            )
        )
    }

    suspend fun getHistory(quizId: String): List<NetworkWeeklyQuizReward> {
        return quizWeeklyApi.getWeeklyRewards(quizId.toLongOrNull() ?: -1).data ?: emptyList()
    }

    suspend fun getResult(quizId: String): NetworkWeeklyQuizInfo {
        return quizWeeklyApi.getWeekly(quizId.toLongOrNull() ?: -1).data ?: NetworkWeeklyQuizInfo()
    }

    /**
     * Unlike the other reads, this returns data as is, so the result is null when the response has
     * none.
     */
    suspend fun getStatus(quizId: String) =
        quizWeeklyApi.getMyWeeklyRank(quizId.toLongOrNull() ?: -1).data

    /**
     * The rank type goes over as its code together with the page number. A missing body gives an
     * empty NetworkWeeklyQuizRanks.
     */
    suspend fun getProgress(type: WeeklyQuizRankType, page: Int): NetworkWeeklyQuizRanks {
        return quizWeeklyApi.getWeeklyRanks(type.code, page).data ?: NetworkWeeklyQuizRanks()
    }

    /**
     * The whole list is encoded as one JSON array before encryption, so an empty list still sends
     * an encrypted empty array.
     */
    suspend fun saveAnswers(quizId: String, entryId: String, answer: ArrayList<RequestWeeklyQuizProgress>) {
        quizWeeklyApi.submitWeeklyProgress(
            entryId = entryId.toLongOrNull() ?: -1,
            id = quizId.toLongOrNull() ?: -1,
            body = RequestQuizData(
                cipherText = codec.encrypt(
                    content = json.encodeToString(
                        serializer = ListSerializer(RequestWeeklyQuizProgress.serializer()),
                        value = answer
                    )
                )
            )
        )
    }
}
