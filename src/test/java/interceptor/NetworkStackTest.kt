/*
 * Runs the app's Retrofit stack against a loopback HTTP server: both NetworkInterceptor kinds and
 * a JSON converter that ignores unknown keys. Each test sets the status and body the server will
 * return, then calls a UserApi. The server records each request's method and URI, so a test can
 * check what went out and how the reply was parsed or turned into the app's errors.
 */
package interceptor

import android.app.Application
import app.api3.UserApi
import app.error.NotFound
import app.error.Unexpected
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.net.InetAddress
import java.net.InetSocketAddress

/** The app's Retrofit stack (both NetworkInterceptor kinds, the JSON converter) against a loopback server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkStackTest {
    private lateinit var server: HttpServer
    private val requests = mutableListOf<String>()
    private var status = 200
    private var body = ""

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which stored reads back, so tests never clash
        // on a fixed port.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI
            val bytes = body.toByteArray()
            // An empty body gives a length of 0, which this API treats as a chunked reply rather
            // than one with no body.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun userApi(stored: String?): UserApi {
        val json = Json { ignoreUnknownKeys = true }
        val builder = OkHttpClient.Builder()
        // Added first, this interceptor is outermost: it wraps the URL interceptor below and sees
        // each response after it.
        builder.interceptors().add(NetworkInterceptor(builder, json))
        builder.addInterceptor(NetworkInterceptor(UrlProvider { stored }))
        // The requests land on the loopback server only because the URL interceptor swaps in the
        // stored address, as the recorded requests show.
        return Retrofit.Builder()
            .baseUrl("http://localhost:8080/")
            .client(builder.build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(UserApi::class.java)
    }

    /**
     * Valid only after start, since the port is known once the server is bound.
     */
    private val stored get() = "http://127.0.0.1:" + server.address.port

    @Test
    fun profileIsFetchedFromTheStoredServerAndParsed() = runBlocking {
        body = """{"data":{"id":7,"nickName":"mina","refferalCode":"R1","hasAdappterPayAccount":true,"extra":1},"path":"/v1/users/profile"}"""
        val response = userApi(stored).getProfile()
        assertEquals(listOf("GET /v1/users/profile"), requests)
        val profile = response.data as app.network.goods.NetworkGoodsUserProfile
        assertEquals(7L, profile.id)
        assertEquals("mina", profile.nickName)
        assertEquals("R1", profile.referralCode)
        assertTrue(profile.hasAdappterPayAccount)
        // The body has no email, so the model's default, an empty string, is kept.
        assertEquals("", profile.email)
        assertEquals("/v1/users/profile", response.path)
    }

    @Test
    fun errorBodiesBecomeTheAppsErrors() = runBlocking {
        status = 404
        body = """{"status":404,"message":"no such user","path":"/v1/users/phone/auth"}"""
        try {
            userApi(stored).sendPhoneAuth("01012345678")
            fail()
        } catch (e: NotFound) {
        }
        // The phone number travels as a query parameter of a GET.
        assertEquals(listOf("GET /v1/users/phone/auth?phone=01012345678"), requests)
        // A body that is not the error envelope is still an error: Unexpected.
        body = "<html>bad gateway</html>"
        // The status is still 404, so only the body differs: a reply that is not the error
        // envelope gives Unexpected rather than NotFound.
        try {
            userApi(stored).getProfile()
            fail()
        } catch (e: Unexpected) {
        }
    }
}
