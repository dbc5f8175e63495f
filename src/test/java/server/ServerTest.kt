package server

import android.app.Application
import app.api3.UserApi
import app.api4.EventPassApi
import app.channels.ChannelRepository
import app.channels.api.ChannelApi
import app.data3.EventPassRepository
import app.error.Unauthorized
import app.error.BadRequest
import app.network.goods.NetworkGoodsUserProfile
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import network2.MissionRewardType
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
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
    private fun userApi(token: String): UserApi = api(token, UserApi::class.java)

    private fun <T> api(token: String, type: Class<T>): T = AppStart.retrofit(server, token).create(type)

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

    /** Pass rewards: none before its missions are done (a second claim and the pass's own rewards: the EventPassRepository tests). */
    @Test
    fun eventPassRewardsThroughTheAppsRepository() = runBlocking {
        register("token-p", "pia")
        val repository = EventPassRepository(api("token-p", EventPassApi::class.java))
        val pass = repository.fetchEventPassStatus().id
        val rewards = repository.fetchEventPassInfo(pass).missions.first().rewards
        val first = rewards.first { it.type == MissionRewardType.Free }.rewardId
        assertFails<BadRequest> { repository.receiveEventPassRewards(pass, first) }
        repository.setEventPassStatus(1)
        assertEquals(20L, repository.receiveEventPassRewards(pass, first).single().amount)
        assertEquals(listOf(first), repository.fetchEventPassSummary(pass).userReceivedRewards.map { it.rewardId })
    }

    /** An exchange or return is asked for on one's own paid item, once at a time; cancelling it frees the item. */
    @Test
    fun exchangeAndReturnRules() {
        register("token-e", "eun")
        register("token-f", "fay")
        val store = server.store
        val order = MallOrder(store.newId(), store.usersByToken.getValue("token-e"), listOf(MallItem(store.newId(), store.goods[0], null, 1)), 0, JsonNull)
        store.mallOrders += order
        val path = "mall/orders/${order.id}/items/${order.items[0].id}/exchange"
        val claim = """{"reasonID":"1","name":"Eun","post":"04524","content":"Wrong size"}"""
        assertEquals(403, call("POST", path, "token-f", claim).first)
        assertEquals(400, call("POST", path, "token-e", """{"name":"Eun","post":"04524"}""").first)
        assertEquals(200, call("POST", path, "token-e", claim).first)
        assertEquals(400, call("POST", path.replace("exchange", "return"), "token-e", claim).first)
        assertEquals(400, call("PUT", "mall/orders/${order.id}/cancel", "token-e", """{"reasonID":1}""").first)
        val erc = call("GET", "mall/orders/erc", "token-e").second["data"]!!.jsonArray.single().jsonObject["ercId"]!!.jsonPrimitive.long
        assertEquals(403, call("PUT", "mall/orders/erc/$erc/cancel", "token-f").first)
        assertEquals(200, call("PUT", "mall/orders/erc/$erc/cancel", "token-e").first)
        assertEquals(400, call("PUT", "mall/orders/erc/$erc/cancel", "token-e").first)
        assertEquals(200, call("POST", path, "token-e", claim).first)
    }

    /** Fans give currency to channels (a form post of the app's ChannelApi); a week's rank follows what each channel got. */
    @Test
    fun channelGiftsRankTheWeek() = runBlocking {
        register("token-g", "gina")
        register("token-h", "hana")
        server.store.usersByToken.values.forEach { it.earn(SOLRORO, 500, "test") }
        val gina = ChannelRepository(api("token-g", ChannelApi::class.java))
        ChannelRepository(api("token-h", ChannelApi::class.java)).sendChannelItems(arrayListOf(SOLRORO), "2", "300", "")
        gina.sendChannelItems(arrayListOf(SOLRORO), "1", "200", "happy birthday")
        assertFails<BadRequest> { gina.sendChannelItems(arrayListOf(SOLRORO), "1", "301", "") }
        assertEquals(300L, server.store.usersByToken.getValue("token-g").balance(SOLRORO))
        val week = gina.channelApi.getChannelPage(1, 1).data!!.single()
        assertEquals(200L to 2, week.solroro to week.rank)
    }

    /** A private community lets a member in only when its manager admits them from the waiting list. */
    @Test
    fun privateCommunityAdmitsTheWaitingByItsManager() {
        register("token-m", "mori")
        register("token-j", "jun")
        val community = call("POST", "communities", "token-m", """{"celebId":1,"name":"Haneul diary"}""").second["data"]!!.jsonObject["id"]!!.jsonPrimitive.long
        assertEquals(200, call("PUT", "communities/$community", "token-m", """{"name":"Haneul diary","aboutContent":"","joinType":1}""").first)
        assertEquals(200, call("POST", "communities/$community/members", "token-j").first)
        val jun = server.store.usersByToken.getValue("token-j").id
        assertEquals(403, call("GET", "communities/$community/members/me", "token-j").first)
        assertEquals(403, call("PUT", "communities/$community/members/$jun?preset=0", "token-j").first)
        assertEquals(200, call("PUT", "communities/$community/members/$jun?preset=0", "token-m").first)
        assertEquals(200, call("GET", "communities/$community/members/me", "token-j").first)
        assertEquals(404, call("PUT", "communities/$community/members/$jun?preset=0", "token-m").first)
    }

    private inline fun <reified E : Throwable> assertFails(block: () -> Unit) {
        try {
            block()
            fail()
        } catch (e: Throwable) {
            if (e !is E) throw e
        }
    }
}
