package server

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

/** The backend replacement answers over plain HTTP in the app's envelope and error format. */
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

    @Test
    fun signUpRules() {
        assertEquals(400, register("token-b", "bora", """{"agree":true,"id":1}""").first)
        assertEquals(200, register("token-b", "bora").first)
        assertEquals(409, register("token-b", "other").first)
        assertEquals(409, register("token-c", "BORA").first)
    }

    @Test
    fun errorsComeInTheAppsFormat() {
        val (status, body) = call("GET", "users/profile")
        assertEquals(401, status)
        assertEquals(401L, body["code"]!!.jsonPrimitive.long)
        assertEquals("/v1/users/profile", body["path"]!!.jsonPrimitive.content)
        val (missing, notFound) = call("GET", "fandings/424242")
        assertEquals(404, missing)
        assertEquals("GET", notFound["method"]!!.jsonPrimitive.content)
        assertEquals(404L, notFound["status"]!!.jsonPrimitive.long)
    }
}
