package kr.landebex.solroro.feature.obritec

import android.os.Looper
import java.time.Duration
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import server.MallItem
import server.Inquiry
import server.MallOrder
import server.cancelReasons

/** The goods shop from the app's start: a goods link opens ObriTecActivity over the server's goods. */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class GoodsShopTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        // The frames the shop asked for run: Compose's shared main dispatcher is left with none pending.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        AppStart.stop(server)
    }

    private fun openShop(link: String = "https://service.example/app/goods"): ObriTecActivity {
        AppStart.signIn(server)
        val main = AppStart.launch(server, link).get()
        AppStart.settle(main) { shadowOf(it).peekNextStartedActivity() != null }
        return AppStart.started(main, ObriTecActivity::class.java)
    }

    private fun ObriTecActivity.shows(vararg texts: String) =
        AppStart.awaitScreen { AppStart.screenTexts(this).containsAll(texts.toList()) }

    @Test
    fun theShopListsTheServersGoodsAndATapOpensOne() {
        val shop = openShop()
        // The server's goods, in its order, paged five at a time.
        val names = server.store.goods.map { it.name }
        val shown = AppStart.awaitScreen(shop) { AppStart.screenTexts(shop).filter { it in names } == names }
        assertTrue(AppStart.screenTexts(shop).toString(), shown)

        val hoodie = server.store.goods.first { it.options.isNotEmpty() }
        AppStart.tapText(shop.window.decorView, hoodie.name)
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Delivery 3,000 won", "Mileage 590", "Buy for 0 won"))
    }

    @Test
    fun aGoodsLinkOpensItsDetailWhereTheCountStopsAtTheBuyLimit() {
        val card = server.store.goods.first { it.options.isEmpty() }
        val shop = openShop("https://service.example/app/goods/${card.id}")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows(card.name, "Count 0"))
        // Five may be bought; a sixth tap keeps the count and tells the limit.
        repeat(6) {
            AppStart.tapText(shop.window.decorView, "+")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Count 5", "Buy for 54,000 won", "You can buy up to 5 of this goods."))
    }

    private fun ObriTecActivity.type(label: String, text: String) {
        var node = AppStart.composeNode(window.decorView, label)!!
        while (node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent!!
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** My page, my orders, then the order; a tap that lands while a page's transition runs is taken again. */
    private fun ObriTecActivity.openOrder(id: Long) {
        assertTrue(shows("My page"))
        AppStart.tapText(window.decorView, "My page")
        val listed = AppStart.awaitScreen(this) {
            if ("My orders" in AppStart.screenTexts(this) && "My page" in AppStart.screenTexts(this)) AppStart.tapText(window.decorView, "My orders")
            "Order M$id" in AppStart.screenTexts(this)
        }
        assertTrue(AppStart.screenTexts(this).toString(), listed)
        AppStart.tapText(window.decorView, "Order M$id")
    }

    @Test
    fun buyingOpensTheOrderFormWherePayingAfterThePhoneCheckPlacesTheOrder() {
        val card = server.store.goods.first { it.options.isEmpty() }
        val shop = openShop("https://service.example/app/goods/${card.id}")
        assertTrue(shop.shows(card.name, "Count 0"))
        repeat(2) {
            AppStart.tapText(shop.window.decorView, "+")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        AppStart.tapText(shop.window.decorView, AppStart.screenTexts(shop).first { it.startsWith("Buy for") })
        // The server prices the two: the sale price, the delivery once.
        val total = card.discounted * 2 + card.deliveryFee
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Order form", "Total %,d won".format(total)))

        shop.type("Recipient", "Mina Kim")
        shop.type("Address", "1 Fan-ro")
        shop.type("Email", "mina@example.com")
        shop.type("Phone number", "01098765432")
        AppStart.tapText(shop.window.decorView, "Send code")
        assertTrue(AppStart.awaitScreen(shop) { AppStart.composeNode(shop.window.decorView, "Code") != null && server.store.phoneCodes["01098765432"] != null })
        val code = server.store.phoneCodes.getValue("01098765432")
        shop.type("Code", if (code == "000000") "111111" else "000000")
        AppStart.tapText(shop.window.decorView, "Verify")
        assertTrue(shop.shows("The code is not correct."))
        shop.type("Code", code)
        AppStart.tapText(shop.window.decorView, "Verify")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Contact 01098765432"))

        AppStart.tapText(shop.window.decorView, "Pay %,d won".format(total))
        val placed = AppStart.awaitScreen(shop) {
            server.store.mallOrders.size == 1 &&
                "Order M${server.store.mallOrders[0].id} is taken. It is paid with the payment service." in AppStart.screenTexts(shop)
        }
        assertTrue(AppStart.screenTexts(shop).toString(), placed)
        assertEquals(2L, server.store.mallOrders.single().items.single().amount)
        AppStart.tapText(shop.window.decorView, "My orders")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Order M${server.store.mallOrders.single().id}", card.name))
    }

    @Test
    fun theShopsMyPageShowsTheUsersProfileAndTheMallsFaq() {
        val shop = openShop()
        assertTrue(shop.shows("My page"))
        AppStart.tapText(shop.window.decorView, "My page")
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("mina", "Invite code ${user.referralCode}", "FAQ ${server.baseUrl}/mall/faq"))
    }

    @Test
    fun myOrdersListsTheUsersOrdersNewestFirstAndATapOpensOne() {
        val shop = openShop()
        val store = server.store
        val user = store.usersByToken.values.first { it.nickName == "mina" }
        val (card, hoodie) = store.goods.first { it.options.isEmpty() } to store.goods.first { it.options.isNotEmpty() }
        val first = MallOrder(store.newId(), user, listOf(MallItem(store.newId(), card, null, 1)), 3_000, JsonObject(emptyMap()))
        val second = MallOrder(store.newId(), user, listOf(MallItem(store.newId(), hoodie, hoodie.options[0], 1)), 3_000, JsonObject(emptyMap()))
        store.mallOrders += listOf(first, second)
        assertTrue(shop.shows("My page"))
        AppStart.tapText(shop.window.decorView, "My page")
        val texts = listOf("Order M${second.id}", hoodie.name, "Order M${first.id}", card.name)
        // A tap that lands while My page's transition runs is taken again (as in openOrder).
        val shown = AppStart.awaitScreen(shop) {
            if ("My orders" in AppStart.screenTexts(shop) && "My page" in AppStart.screenTexts(shop)) AppStart.tapText(shop.window.decorView, "My orders")
            AppStart.screenTexts(shop).filter { it in texts } == texts
        }
        assertTrue(AppStart.screenTexts(shop).toString(), shown)

        // The order as the server prices it: the item at its sale price, the delivery once.
        AppStart.tapText(shop.window.decorView, "Order M${second.id}")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows(hoodie.name, "${hoodie.options[0].name} ×1", "Delivery 3,000 won", "Total 62,000 won"))
        assertTrue(card.name !in AppStart.screenTexts(shop))
    }

    @Test
    fun anOpenOrderIsCancelledForAReasonTheServerLists() {
        val shop = openShop()
        val store = server.store
        val user = store.usersByToken.values.first { it.nickName == "mina" }
        val card = store.goods.first { it.options.isEmpty() }
        val stock = card.stock
        val order = MallOrder(store.newId(), user, listOf(MallItem(store.newId(), card, null, 2)), 3_000, JsonObject(emptyMap()))
        store.mallOrders += order
        card.stock -= 2
        shop.openOrder(order.id)
        assertTrue(shop.shows("Cancel order"))
        AppStart.tapText(shop.window.decorView, "Cancel order")
        val reason = cancelReasons[1]
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows(reason))
        AppStart.tapText(shop.window.decorView, reason)
        AppStart.tapText(shop.window.decorView, "Cancel this order")
        // Back on the order, which the server cancelled: its stock returned, no cancel left.
        assertTrue(AppStart.awaitScreen(shop) { order.items.single().state == 2 && "Cancel order" !in AppStart.screenTexts(shop) && "Order M${order.id}" in AppStart.screenTexts(shop) })
        assertEquals(stock, card.stock)
    }

    @Test
    fun myInquiriesListsTheUsersItemInquiriesAndATapShowsTheAnswer() {
        val shop = openShop()
        val store = server.store
        val user = store.usersByToken.values.first { it.nickName == "mina" }
        val card = store.goods.first { it.options.isEmpty() }
        val item = MallItem(store.newId(), card, null, 1)
        store.mallOrders += MallOrder(store.newId(), user, listOf(item), 3_000, JsonObject(emptyMap()))
        val inquiry = Inquiry(store.newId(), user, 3, item, "Size?", "Is it A5?", emptyList()).also { it.answer = "It is A5." }
        store.inquiries += inquiry
        assertTrue(shop.shows("My page"))
        AppStart.tapText(shop.window.decorView, "My page")
        val listed = AppStart.awaitScreen(shop) {
            if ("My inquiries" in AppStart.screenTexts(shop) && "FAQ ${server.baseUrl}/mall/faq" in AppStart.screenTexts(shop)) AppStart.tapText(shop.window.decorView, "My inquiries")
            AppStart.screenTexts(shop).containsAll(listOf("Size?", card.name, "Answered"))
        }
        assertTrue(AppStart.screenTexts(shop).toString(), listed)
        AppStart.tapText(shop.window.decorView, "Size?")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Is it A5?", "Answer: It is A5."))
    }

    @Test
    fun anInquiryAboutAnOrderedItemReachesTheServer() {
        val shop = openShop()
        val store = server.store
        val user = store.usersByToken.values.first { it.nickName == "mina" }
        val item = MallItem(store.newId(), store.goods.first(), null, 1)
        val order = MallOrder(store.newId(), user, listOf(item), 3_000, JsonObject(emptyMap()))
        store.mallOrders += order
        shop.openOrder(order.id)
        assertTrue(shop.shows("Ask about this item"))
        AppStart.tapText(shop.window.decorView, "Ask about this item")
        assertTrue(shop.shows("Send"))
        shop.type("Title", "Colour?")
        shop.type("Message", "Is it blue?")
        AppStart.tapText(shop.window.decorView, "Send")
        assertTrue(AppStart.awaitScreen(shop) { store.inquiries.any { it.item === item && it.title == "Colour?" && it.content == "Is it blue?" } })
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Order M${order.id}"))
    }

    @Test
    fun theShopsNoticesListTheServersNoticesAndATapOpensOne() {
        val shop = openShop()
        val welcome = server.store.notices.first { it.title == "Welcome" }
        assertTrue(shop.shows("My page"))
        AppStart.tapText(shop.window.decorView, "My page")
        val listed = AppStart.awaitScreen(shop) {
            if ("Notices" in AppStart.screenTexts(shop) && "My orders" in AppStart.screenTexts(shop)) AppStart.tapText(shop.window.decorView, "Notices")
            AppStart.screenTexts(shop).containsAll(listOf("Weekly quiz opened", "Welcome"))
        }
        assertTrue(AppStart.screenTexts(shop).toString(), listed)
        AppStart.tapText(shop.window.decorView, "Welcome")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows(welcome.content))
    }

    @Test
    fun anOpenOrdersDeliveryIsChangedOnTheServer() {
        val shop = openShop()
        val store = server.store
        val user = store.usersByToken.values.first { it.nickName == "mina" }
        val delivery = kotlinx.serialization.json.buildJsonObject {
            put("name", kotlinx.serialization.json.JsonPrimitive("Mina Kim")); put("roadAddress", kotlinx.serialization.json.JsonPrimitive("1 Fan-ro"))
        }
        val order = MallOrder(store.newId(), user, listOf(MallItem(store.newId(), store.goods.first(), null, 1)), 3_000, delivery)
        store.mallOrders += order
        shop.openOrder(order.id)
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Deliver to Mina Kim, 1 Fan-ro ", "Change delivery"))
        AppStart.tapText(shop.window.decorView, "Change delivery")
        assertTrue(shop.shows("Save", "1 Fan-ro"))
        shop.type("Address detail", "Apt 101")
        AppStart.tapText(shop.window.decorView, "Save")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Deliver to Mina Kim, 1 Fan-ro Apt 101"))
        assertEquals("Apt 101", ((order.delivery as JsonObject)["detailAddress"] as kotlinx.serialization.json.JsonPrimitive).content)
    }
}
