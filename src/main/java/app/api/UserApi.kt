/*
 * Wraps the user endpoints as suspend functions over one shared Ktor HttpClient. Each call builds
 * its base URL through getUsersUrl, which awaits the URL provider. It then appends a path, may set
 * a body or query parameters, and decodes the reply as a NetworkResponse envelope. Reads return
 * the envelope's data, or a default-constructed model or empty list when that data is null.
 * Commands decode the envelope and discard its data, and no state is kept between calls beyond the
 * two injected dependencies.
 */
package app.api

import android.net.Uri
import androidx.core.net.toFile
import url.UrlProvider
import app.network.model.NetworkArtistTheme
import app.network.model.NetworkFavoriteArtist
import app.network.model.NetworkInvitationInfo
import app.network.model.NetworkLevelUp
import app.network.model.NetworkNicknameChangeCost
import app.network.model.NetworkUserRalveNo
import app.network.model.NetworkUserEmail
import app.network.model.NetworkUserExpLog
import app.network.model.NetworkUserProfile
import app.network.model.NetworkUserStatus
import app.network.request.RequestChangeNickname
import app.network.request.RequestFavoriteArtist
import app.network.request.RequestFavoriteArtists
import app.network.request.RequestMessagingToken
import app.network.request.RequestPhoneAuth
import app.network.request.RequestProfile
import app.network.request.RequestRateApp
import app.network.request.RequestRegisterInfo
import app.network.request.RequestTerms
import app.network.request.RequestTermsAgreement
import app.network.request.RequestWithdrawal
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import network.model.Gender
import network.model.NetworkResponse
import kotlinx.datetime.Instant as DateTime

/**
 * User endpoints under /v1/users.
 */
class UserApi(
    private val api: UrlProvider,
    private val config: HttpClient,
) : ApiClient {
    /**
     * The provider is awaited on every call rather than cached, so each request uses whatever base
     * it currently returns; if it yields B, this gives B/v1/users and the methods below append
     * paths such as /profile.
     */
    suspend fun getUsersUrl(): String = "${api.load()}/v1/users"

    suspend fun changeNickname(nickname: String) {
        val response = config.put(getUsersUrl() + "/profile/nick") {
            setBody(RequestChangeNickname(nickname))
        }
        // The envelope is still decoded so that a reply that cannot be read as NetworkResponse
        // raises here rather than passing unnoticed; the data value itself is ignored.
        response.body<NetworkResponse<Unit>>().data
    }

    suspend fun checkNickname(nickname: String) {
        // Uri.encode turns the nickname into one path segment, so "a b" becomes a%20b and a slash
        // is escaped instead of adding a segment.
        val response = config.get(getUsersUrl() + "/check/nick/" + Uri.encode(nickname))
        response.body<NetworkResponse<Unit>>().data
    }

    suspend fun checkReferral(referralCode: String) {
        // The code is appended without encoding, unlike in checkNickname, so it has to be usable
        // in a URL path as given.
        val response = config.get(getUsersUrl() + "/check/refferal/" + referralCode)
        response.body<NetworkResponse<Unit>>().data
    }

    suspend fun login() {
        val response = config.get(getUsersUrl() + "/login")
        response.body<NetworkResponse<Unit>>().data
    }

    suspend fun getStatus(): NetworkUserStatus {
        val response = config.get(getUsersUrl() + "/status")
        // A null data field gives a default-constructed NetworkUserStatus, so callers always get
        // an object; the other single-object reads below use the same fallback.
        return response.body<NetworkResponse<NetworkUserStatus>>().data ?: NetworkUserStatus()
    }

    suspend fun getEmail(): NetworkUserEmail {
        val response = config.get(getUsersUrl() + "/email")
        return response.body<NetworkResponse<NetworkUserEmail>>().data ?: NetworkUserEmail()
    }

    suspend fun getCelebs(): List<NetworkFavoriteArtist> {
        val response = config.get(getUsersUrl() + "/celebs")
        // Missing data becomes an empty list, as for currencies, themes and experience logs.
        return response.body<NetworkResponse<List<NetworkFavoriteArtist>>>().data ?: emptyList()
    }

    suspend fun getInvite(): NetworkInvitationInfo {
        val response = config.get(getUsersUrl() + "/invite")
        return response.body<NetworkResponse<NetworkInvitationInfo>>().data ?: NetworkInvitationInfo()
    }

    suspend fun getNicknameCost(): NetworkNicknameChangeCost {
        val response = config.get(getUsersUrl() + "/profile/nick/cost")
        return response.body<NetworkResponse<NetworkNicknameChangeCost>>().data ?: NetworkNicknameChangeCost()
    }

    suspend fun getProfile(): NetworkUserProfile {
        val response = config.get(getUsersUrl() + "/profile")
        return response.body<NetworkResponse<NetworkUserProfile>>().data ?: NetworkUserProfile()
    }

    suspend fun getCurrencies(): List<NetworkUserRalveNo> {
        val response = config.get(getUsersUrl() + "/currencies")
        return response.body<NetworkResponse<List<NetworkUserRalveNo>>>().data ?: emptyList()
    }

    suspend fun getThemes(): List<NetworkArtistTheme> {
        val response = config.get(getUsersUrl() + "/themes")
        return response.body<NetworkResponse<List<NetworkArtistTheme>>>().data ?: emptyList()
    }

    suspend fun getExpLogs(limit: Int, cursor: String): List<NetworkUserExpLog> {
        val response = config.get(getUsersUrl() + "/exp/logs") {
            // Ktor encodes query values, so limit 20 and cursor c give
            // .../exp/logs?limit=20&cursor=c; an empty cursor is still sent as cursor= with no
            // value.
            url.parameters.append("limit", limit.toString())
            url.parameters.append("cursor", cursor)
        }
        return response.body<NetworkResponse<List<NetworkUserExpLog>>>().data ?: emptyList()
    }

    suspend fun getLevel(): NetworkLevelUp {
        // Sent as PUT with no body, and the decoded data is returned as the level-up result, with
        // a default object when null.
        val response = config.put(getUsersUrl() + "/level")
        return response.body<NetworkResponse<NetworkLevelUp>>().data ?: NetworkLevelUp()
    }

    suspend fun updateLanguage() {
        // No body is set, the same as in updateTimezone; only the path differs.
        val response = config.put(getUsersUrl() + "/language")
        response.body<NetworkResponse<Unit>>().data
    }

    suspend fun updateCelebs(favoriteArtists: ArrayList<RequestFavoriteArtist>) {
        // The caller's list is wrapped in RequestFavoriteArtists and sent as the whole body of one
        // PUT.
        val response = config.put(getUsersUrl() + "/celebs") {
            setBody(RequestFavoriteArtists(favoriteArtists))
        }
        response.body<NetworkResponse<Unit>>().data
    }

    suspend fun updateFcmToken(messagingToken: String) {
        val response = config.put(getUsersUrl() + "/fcm") {
            setBody(RequestMessagingToken(messagingToken))
        }
        response.body<NetworkResponse<Unit>>().data
    }

    /**
     * The third RequestProfile argument is true exactly when the URI string is empty, so an empty
     * URI both sets that flag and sends no image data.
     */
    @OptIn(ExperimentalEncodingApi::class)
    suspend fun updateProfile(birth: DateTime, gender: Gender, uri: Uri) {
        val response = config.put(getUsersUrl() + "/profile") {
            setBody(
                RequestProfile(
                    birth,
                    gender,
                    uri.toString().isEmpty(),
                    // A local image is sent Base64-encoded; an empty or https URI sends no image data.
                    if (uri.toString().isEmpty() || uri.toString().startsWith("https")) {
                        null
                    } else {
                        // toFile accepts only file-scheme URIs and throws IllegalArgumentException
                        // for others, such as content URIs. The whole file is read into memory
                        // before encoding, and the Base64 text is about four thirds of its size,
                        // so 3000 bytes become 4000 characters.
                        Base64.encode(uri.toFile().readBytes())
                    }
                )
            )
        }
        response.body<NetworkResponse<Unit>>().data
    }

    suspend fun updateTimezone() {
        val response = config.put(getUsersUrl() + "/timezone")
        response.body<NetworkResponse<Unit>>().data
    }

    suspend fun submitAppRating(rating: Long) {
        val response = config.put(getUsersUrl() + "/app-rating") {
            setBody(RequestRateApp(rating))
        }
        response.body<NetworkResponse<Unit>>().data
    }

    suspend fun register(info: RequestRegisterInfo) {
        // The caller's RequestRegisterInfo is sent unchanged as the body.
        val response = config.post(getUsersUrl() + "/register") {
            setBody(info)
        }
        response.body<NetworkResponse<Unit>>().data
    }

    suspend fun authenticatePhone(authCode: String, phoneNumber: String) {
        val response = config.post(getUsersUrl() + "/phone/auth") {
            setBody(RequestPhoneAuth(authCode, phoneNumber))
        }
        response.body<NetworkResponse<Unit>>().data
    }

    suspend fun requestPhoneCode(phoneNumber: String) {
        // Requesting a code and checking it share the /phone/auth path: this GET carries the
        // number as a query parameter, while authenticatePhone POSTs the code and number in a
        // body.
        val response = config.get(getUsersUrl() + "/phone/auth") {
            url.parameters.append("phone", phoneNumber)
        }
        response.body<NetworkResponse<Unit>>().data
    }

    suspend fun logout() {
        val response = config.get(getUsersUrl() + "/logout")
        response.body<NetworkResponse<Unit>>().data
    }

    suspend fun updateUser(reason: String) {
        // Sends DELETE to the base users URL itself rather than to a sub-path, with the reason
        // carried in the request body.
        val response = config.delete(getUsersUrl()) {
            setBody(RequestWithdrawal(reason))
        }
        response.body<NetworkResponse<Unit>>().data
    }

    suspend fun submitTerms(termsList: ArrayList<RequestTermsAgreement>) {
        // The whole agreement list goes out in one RequestTerms body through a single PUT.
        val response = config.put(getUsersUrl() + "/terms") {
            setBody(RequestTerms(termsList))
        }
        response.body<NetworkResponse<Unit>>().data
    }
}
