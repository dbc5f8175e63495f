/*
 * Sends the daily-quiz requests behind QuizDataSource through a Ktor HttpClient. Every endpoint
 * method gets the base path from getDailyQuizPath, appends quiz, stage and entry segments,
 * executes the request, and reads the body as a NetworkResponse envelope. Reads return a
 * default-constructed model when the envelope's data is null, so callers never receive null.
 * Finish and progress payloads are JSON-encoded with the shared Json instance and then encrypted
 * with AesCipher, and questions arrive as cipher text that is decrypted before decoding. Nothing
 * is stored between calls apart from the three constructor dependencies.
 */
package app.quiz

import app.network.request.AdsBody as RequestAds
import app.nav.serializers.RequestDailyQuizFinish
import app.nav.serializers.RequestDailyQuizProgress
import app.nav.serializers.RequestQuizCost
import app.nav.serializers.RequestQuizData
import app.network.search.AesCipher
import app.quiz.model.NetworkDailyQuiz
import app.quiz.model.NetworkDailyQuizReport
import app.quiz.model.NetworkDailyQuizStageInfo
import app.quiz.model.NetworkQuizData
import app.quiz.model.NetworkQuizEntryCost
import app.quiz.model.NetworkQuizInfo
import app.quiz.model.NetworkQuizItem
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import network.model.AdType
import network.model.NetworkResponse
import url.UrlProvider

/**
 * The base URL comes from idProvider, requests go through converter, and json encodes and decodes
 * only the encrypted payloads; envelope decoding is left to the client's body call.
 */
class QuizRemoteDataSource(
    private val idProvider: UrlProvider,
    private val converter: HttpClient,
    private val json: Json,
) : QuizDataSource {

    /**
     * The base URL is loaded again on every call and never cached, so a change in what idProvider
     * returns takes effect on the next request. For example, a base B yields B/v1/quizzes/daily,
     * and a trailing slash in B is kept, giving a double slash.
     */
    suspend fun getDailyQuizPath(): String {
        val baseUrl = idProvider.load()
        return "${baseUrl}/v1/quizzes/daily"
    }

    override suspend fun fetchStages(): NetworkDailyQuiz {
        val path = getDailyQuizPath()
        // The interpolated literal is just "stages", so this is the only endpoint that takes no
        // quiz ID.
        val fullPath = "${path}/${"stages"}"

        val request = HttpRequestBuilder().apply {
            url(fullPath)
        }

        // The method is set after the apply block but before HttpStatement is built, so it is in
        // place when execute sends the request.
        request.method = HttpMethod.Get
        val call = HttpStatement(request, this.converter)

        val rawResponse = call.execute()

        // The envelope's data may be absent, which is why the next line falls back to an empty
        // model rather than failing.
        val outputResponse = rawResponse.body<NetworkResponse<NetworkDailyQuiz>>()

        return outputResponse.data ?: NetworkDailyQuiz()
    }

    override suspend fun fetchStage(quizId: String, stageId: String): NetworkDailyQuizStageInfo {
        val path = getDailyQuizPath()
        val fullPath = "${path}/${quizId}/stages/${stageId}"

        val request = HttpRequestBuilder().apply {
            url(fullPath)
        }

        request.method = HttpMethod.Get
        val call = HttpStatement(request, this.converter)

        val rawResponse = call.execute()

        val outputResponse = rawResponse.body<NetworkResponse<NetworkDailyQuizStageInfo>>()

        return outputResponse.data ?: NetworkDailyQuizStageInfo()
    }

    override suspend fun fetchEntries(
        quizId: String,
        stageId: String,
        adType: AdType?,
    ): NetworkQuizInfo {
        val path = getDailyQuizPath()
        val fullPath = "${path}/${quizId}/stages/${stageId}/entries"

        val request = HttpRequestBuilder().apply {
            url(fullPath)
            // With a null adType the body is still sent, as RequestQuizCost wrapping null;
            // otherwise the ad type is wrapped in the aliased AdsBody.
            setBody(RequestQuizCost(adType?.let { RequestAds(it) }))
        }

        request.method = HttpMethod.Post
        val call = HttpStatement(request, this.converter)

        val rawResponse = call.execute()

        val outputResponse = rawResponse.body<NetworkResponse<NetworkQuizInfo>>()

        // Same fallback rule as the other reads: a null data field becomes a default
        // NetworkQuizInfo.
        return outputResponse.data ?: NetworkQuizInfo()
    }

    override suspend fun fetchEntryCosts(quizId: String, stageId: String): NetworkQuizEntryCost {
        val path = getDailyQuizPath()
        val fullPath = "${path}/${quizId}/stages/${stageId}/entry-costs"

        val request = HttpRequestBuilder().apply {
            url(fullPath)
        }

        request.method = HttpMethod.Get
        val call = HttpStatement(request, this.converter)

        val rawResponse = call.execute()

        val outputResponse = rawResponse.body<NetworkResponse<NetworkQuizEntryCost>>()

        return outputResponse.data ?: NetworkQuizEntryCost()
    }

    override suspend fun finishEntry(
        quizId: String,
        stageId: String,
        entryId: String,
        request: RequestDailyQuizFinish,
    ) {
        val path = getDailyQuizPath()
        // For quizId q1, stageId s2 and entryId e3, the path ends in
        // /v1/quizzes/daily/q1/stages/s2/entries/e3/finish.
        val fullPath = "${path}/${quizId}/stages/${stageId}/entries/${entryId}/finish"

        // Named networkRequest because the parameter request already holds the finish payload
        // being encrypted.
        val networkRequest = HttpRequestBuilder().apply {
            url(fullPath)
            // The payload is sent encrypted as cipher text
            setBody(
                RequestQuizData(
                    cipherText = AesCipher.encrypt(
                        json.encodeToString(RequestDailyQuizFinish.serializer(), request)
                    )
                )
            )
        }

        networkRequest.method = HttpMethod.Post
        val call = HttpStatement(networkRequest, this.converter)

        val rawResponse = call.execute()

        // Only Unit is expected back, and the method returns nothing whatever the data field
        // holds.
        val outputResponse = rawResponse.body<NetworkResponse<Unit>>()

        outputResponse.data
        return
    }

    override suspend fun saveProgress(
        quizId: String,
        stageId: String,
        entryId: String,
        records: ArrayList<RequestDailyQuizProgress>,
    ) {
        val path = getDailyQuizPath()
        // Same path shape as finish, ending in /progress instead.
        val fullPath = "${path}/${quizId}/stages/${stageId}/entries/${entryId}/progress"

        // The records are encoded as a JSON array, so an empty list is still encrypted and posted
        // as "[]".
        val request = HttpRequestBuilder().apply {
            url(fullPath)
            // The payload is sent encrypted as cipher text
            setBody(
                RequestQuizData(
                    cipherText = AesCipher.encrypt(
                        json.encodeToString(
                            ListSerializer(RequestDailyQuizProgress.serializer()),
                            records
                        )
                    )
                )
            )
        }

        request.method = HttpMethod.Post
        val call = HttpStatement(request, this.converter)

        val rawResponse = call.execute()

        val outputResponse = rawResponse.body<NetworkResponse<Unit>>()

        outputResponse.data
        return
    }

    override suspend fun fetchQuestions(
        quizId: String,
        stageId: String,
        entryId: String,
    ): List<NetworkQuizItem> {
        val path = getDailyQuizPath()
        val fullPath = "${path}/${quizId}/stages/${stageId}/entries/${entryId}/questions"

        val request = HttpRequestBuilder().apply {
            url(fullPath)
        }

        request.method = HttpMethod.Get
        val call = HttpStatement(request, this.converter)

        val rawResponse = call.execute()

        // The envelope is decoded with nullable data: a null data field yields an empty list,
        // while a failed decrypt or malformed JSON throws out of this method.
        val outputResponse = rawResponse.body<NetworkResponse<NetworkQuizData?>>()

        // The questions arrive encrypted; decrypt and decode them as a list
        return outputResponse.data?.let { quizData ->
            json.decodeFromString(
                ListSerializer(NetworkQuizItem.serializer()),
                AesCipher.decrypt(quizData.cipherText),
            )
        } ?: emptyList()
    }

    override suspend fun fetchReport(
        quizId: String,
        stageId: String,
        entryId: String,
    ): NetworkDailyQuizReport {
        val path = getDailyQuizPath()
        val fullPath = "${path}/${quizId}/stages/${stageId}/entries/${entryId}/report"

        val request = HttpRequestBuilder().apply {
            url(fullPath)
        }

        request.method = HttpMethod.Get
        val call = HttpStatement(request, this.converter)

        val rawResponse = call.execute()

        val outputResponse = rawResponse.body<NetworkResponse<NetworkDailyQuizReport>>()

        // A missing report is replaced by a default NetworkDailyQuizReport, the same fallback used
        // by the other reads.
        return outputResponse.data ?: NetworkDailyQuizReport()
    }
}
