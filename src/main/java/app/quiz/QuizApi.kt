/*
 * Calls the weekly quiz HTTP endpoints behind QuizService through a Ktor client, building every
 * URL from weeklyQuizPath(). Each response is read as a NetworkResponse envelope and its data
 * unwrapped. When data is null, getMyRank returns that null, while the other reading methods
 * return a default-constructed model or an empty list. Progress and finish payloads are serialized
 * with the injected Json, encrypted by AesCipher and wrapped in RequestQuizData. Questions come
 * back the reverse way, decrypted and then decoded. Writes that return nothing still read the
 * envelope but drop its contents.
 */
package app.quiz

import app.network.request.AdsBody
import app.nav.serializers.RequestQuizCost
import app.nav.serializers.RequestQuizData
import app.nav.serializers.RequestWeeklyQuizFinish
import app.nav.serializers.RequestWeeklyQuizProgress
import app.network.search.AesCipher
import app.quiz.model.NetworkQuizData
import app.quiz.model.NetworkQuizInfo
import app.quiz.model.NetworkQuizItem
import app.quiz.model.NetworkQuizRetryInfo
import app.quiz.model.NetworkWeeklyQuiz
import app.quiz.model.NetworkWeeklyQuizInfo
import app.quiz.model.NetworkWeeklyQuizRank
import app.quiz.model.NetworkWeeklyQuizRanks
import app.quiz.model.NetworkWeeklyQuizReport
import app.quiz.model.NetworkWeeklyQuizReward
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import network.model.AdType
import network.model.NetworkResponse
import quiz.serializers.WeeklyQuizRankType as RankType
import url.UrlProvider

class QuizApi(
    private val tokenProvider: UrlProvider,
    private val requestBuilder: HttpClient,
    private val jsonCodec: Json
) : QuizService {

    // Base URL of all weekly quiz endpoints.
    suspend fun weeklyQuizPath(): String {
        // Nothing is cached here, so tokenProvider.load() runs again for every request made by the
        // methods below.
        return "${tokenProvider.load()}/v1/quizzes/weekly"
    }

    override suspend fun getQuizEntries(weeklyId: String): NetworkQuizInfo {
        val response = requestBuilder.post("${weeklyQuizPath()}/$weeklyId/entries")
            .body<NetworkResponse<NetworkQuizInfo>>()
        // A missing data field becomes NetworkQuizInfo() with its defaults, so callers cannot tell
        // an absent result from an empty one.
        return response.data ?: NetworkQuizInfo()
    }

    override suspend fun saveProgress(
        weeklyId: String,
        entryId: String,
        progressList: ArrayList<RequestWeeklyQuizProgress>
    ) {
        // The list is encoded as a JSON array through ListSerializer. The envelope read at the end
        // is discarded, so callers get nothing back from the server.
        requestBuilder.post("${weeklyQuizPath()}/$weeklyId/entries/$entryId/progress") {
            // The progress list is sent as encrypted JSON.
            setBody(RequestQuizData(AesCipher.encrypt(jsonCodec.encodeToString(ListSerializer(RequestWeeklyQuizProgress.serializer()), progressList))))
        }.body<NetworkResponse<Unit>>()
    }

    override suspend fun finishEntry(
        weeklyId: String,
        entryId: String,
        body: RequestWeeklyQuizFinish
    ) {
        // This follows the same encrypt-and-wrap path as saveProgress, but encodes a single object
        // instead of a list.
        requestBuilder.post("${weeklyQuizPath()}/$weeklyId/entries/$entryId/finish") {
            setBody(RequestQuizData(AesCipher.encrypt(jsonCodec.encodeToString(RequestWeeklyQuizFinish.serializer(), body))))
        }.body<NetworkResponse<Unit>>()
    }

    override suspend fun getQuizzes(): NetworkWeeklyQuiz {
        val response = requestBuilder.get(weeklyQuizPath())
            .body<NetworkResponse<NetworkWeeklyQuiz>>()
        return response.data ?: NetworkWeeklyQuiz()
    }

    override suspend fun getQuiz(weeklyId: String): NetworkWeeklyQuizInfo {
        val response = requestBuilder.get("${weeklyQuizPath()}/$weeklyId")
            .body<NetworkResponse<NetworkWeeklyQuizInfo>>()
        return response.data ?: NetworkWeeklyQuizInfo()
    }

    override suspend fun reportEntry(weeklyId: String, entryId: String): NetworkWeeklyQuizReport {
        val response = requestBuilder.get("${weeklyQuizPath()}/$weeklyId/entries/$entryId/report")
            .body<NetworkResponse<NetworkWeeklyQuizReport>>()
        return response.data ?: NetworkWeeklyQuizReport()
    }

    override suspend fun retryEntry(weeklyId: String, entryId: String): NetworkQuizRetryInfo {
        val response = requestBuilder.get("${weeklyQuizPath()}/$weeklyId/entries/$entryId/retry")
            .body<NetworkResponse<NetworkQuizRetryInfo>>()
        return response.data ?: NetworkQuizRetryInfo()
    }

    override suspend fun retryEntryWithBody(
        weeklyId: String,
        entryId: String,
        adType: AdType?
    ) {
        // This posts to the same /retry path that retryEntry reads with GET, and here the request
        // carries the ad choice.
        requestBuilder.post("${weeklyQuizPath()}/$weeklyId/entries/$entryId/retry") {
            // Sent unencrypted, unlike progress and finish; a null adType is passed through to
            // AdsBody as is.
            setBody(RequestQuizCost(AdsBody(adType)))
        }.body<NetworkResponse<Unit>>()
    }

    override suspend fun getQuestions(
        weeklyId: String,
        entryId: String
    ): List<NetworkQuizItem> {
        val response = requestBuilder.get("${weeklyQuizPath()}/$weeklyId/entries/$entryId/questions")
            .body<NetworkResponse<NetworkQuizData>>()
        val quizData = response.data
        // With no data, decryption is skipped and an empty list is returned. Otherwise cipherText
        // is decrypted, and the plain text must be a JSON array of NetworkQuizItem.
        if (quizData != null) {
            // The questions arrive as an encrypted JSON list.
            val decrypted = AesCipher.decrypt(quizData.cipherText)
            val result = jsonCodec.decodeFromString(ListSerializer(NetworkQuizItem.serializer()), decrypted)
            return result ?: emptyList()
        }
        return emptyList()
    }

    override suspend fun getRewards(weeklyId: String): List<NetworkWeeklyQuizReward> {
        val response = requestBuilder.get("${weeklyQuizPath()}/$weeklyId/rewards")
            .body<NetworkResponse<List<NetworkWeeklyQuizReward>>>()
        return response.data ?: emptyList<NetworkWeeklyQuizReward>()
    }

    override suspend fun getRanks(
        rankType: RankType,
        limit: Int
    ): NetworkWeeklyQuizRanks {
        // Ranks are not scoped to a weekly id. Both query values are sent as strings, so a limit
        // of 10 adds limit=10 next to a type taken from rankType.code.
        val response = requestBuilder.get("${weeklyQuizPath()}/ranks") {
            parameter("type", rankType.code.toString())
            parameter("limit", limit.toString())
        }.body<NetworkResponse<NetworkWeeklyQuizRanks>>()
        return response.data ?: NetworkWeeklyQuizRanks()
    }

    /**
     * This is the only method here that hands a null data field straight back, so a caller sees
     * null when the server sends no rank.
     */
    override suspend fun getMyRank(weeklyId: String): NetworkWeeklyQuizRank? {
        val response = requestBuilder.get("${weeklyQuizPath()}/$weeklyId/ranks/my")
            .body<NetworkResponse<NetworkWeeklyQuizRank>>()
        return response.data
    }
}
