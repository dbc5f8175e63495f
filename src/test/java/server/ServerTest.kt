package server

import android.app.Application
import app.api3.UserApi
import app.error.Unauthorized
import app.network.goods.NetworkGoodsUserProfile
import interceptor.NetworkInterceptor
import interceptor.UrlProvider
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** The backend replacement answers over plain HTTP and through the app's own Retrofit stack. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerTest {
    private val server = Server()

    @Before fun start() { server.start() }

    @After fun stop() { server.stop() }

    private fun call(method: String, path: String, token: String? = null, body: String? = null): Pair<Int, JsonObject> {
        val connection = URL(server.baseUrl + "/v1/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", it) }
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to Json.parseToJsonElement(stream.readBytes().decodeToString()).jsonObject
    }

    private fun register(token: String, nick: String, terms: String = """{"agree":true,"id":1},{"agree":true,"id":2}""") =
        call("POST", "users/register", token,
            """{"celebList":[{"id":3,"order":0}],"nickName":"$nick","recommendCode":"","termsList":[$terms]}""")

    @Test
    fun signUpThenSignIn() {
        assertEquals(404, call("GET", "users/login", "token-a").first)
        val (status, registered) = register("token-a", "mina")
        assertEquals(200, status)
        assertEquals(JsonNull, registered["data"])
        assertEquals("POST", registered["method"]!!.jsonPrimitive.content)
        assertEquals(200, call("GET", "users/login", "token-a").first)
        val profile = call("GET", "users/profile", "token-a").second["data"]!!.jsonObject
        assertEquals("mina", profile["nickName"]!!.jsonPrimitive.content)
        val celebs = call("GET", "users/celebs", "token-a").second["data"].toString()
        assertEquals(true, celebs.contains("\"name\":\"Jiho\""))
    }

    /** ID tokens are fresh at each sign-in; the account is the user their claims name. */
    @Test
    fun freshTokensOfOneUserSignInToTheSameAccount() {
        fun token(iat: Int) = java.util.Base64.getUrlEncoder().encodeToString("""{"user_id":"u-7","iat":$iat}""".toByteArray())
        assertEquals(200, register(token(1), "yuna").first)
        assertEquals(200, call("GET", "users/login", token(2)).first)
        assertEquals("yuna", call("GET", "users/profile", token(3)).second["data"]!!.jsonObject["nickName"]!!.jsonPrimitive.content)
    }

    @Test
    fun signUpRules() {
        assertEquals(400, register("token-b", "bora", """{"agree":true,"id":1}""").first)
        assertEquals(200, register("token-b", "bora").first)
        assertEquals(409, register("token-b", "other").first)
        assertEquals(409, register("token-c", "BORA").first)
    }

    @Test
    fun unknownIdAnswersInTheAppsErrorFormat() {
        val (status, body) = call("GET", "fandings/424242")
        assertEquals(404, status)
        assertEquals("/v1/fandings/424242", body["path"]!!.jsonPrimitive.content)
        assertEquals("GET", body["method"]!!.jsonPrimitive.content)
        assertEquals(404L, body["code"]!!.jsonPrimitive.long)
    }

    /** The app's UserApi, with its interceptors pointed at the server by the stored server value. */
    private fun userApi(token: String): UserApi {
        val json = Json { ignoreUnknownKeys = true }
        val builder = OkHttpClient.Builder()
        builder.interceptors().add(NetworkInterceptor(builder, json))
        builder.addInterceptor(NetworkInterceptor(UrlProvider { server.baseUrl }))
        builder.addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }
        return Retrofit.Builder().baseUrl("http://localhost:8080/").client(builder.build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build().create(UserApi::class.java)
    }

    @Test
    fun signedUpProfileThroughTheAppsClient() = runBlocking {
        register("token-d", "dami")
        val profile = userApi("token-d").getProfile().data as NetworkGoodsUserProfile
        assertEquals("dami", profile.nickName)
        assertEquals("R" + profile.id, profile.referralCode)
        try {
            userApi("token-unknown").getProfile()
            fail()
        } catch (e: Unauthorized) {
        }
    }
}
