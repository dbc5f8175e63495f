/*
 * Exercises the goods shop activity that the main activity starts for a goods link. It works
 * against the test server's goods, mall orders, inquiries, notices and exchange or return records
 * (Erc). openShop() signs in, launches with a link, waits for the queued start and returns the
 * ObriTecActivity. The helpers shows, tap, type, choose, openOrder, pickPicture and paidOrder
 * build on it, and most tests seed the store before navigating so the shop reads the seeded data
 * when it loads. Each test checks visible texts or WebView loads, then reads the store for what
 * the server recorded. The tall window qualifier puts more of each lazily laid out list on screen
 * at once.
 */
package kr.landebex.solroro.feature.obritec

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import kr.landebex.solroro.core.imagepicker.ImagePickerActivity
import java.time.Duration
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.ui.semantics.getOrNull
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import server.MallItem
import app.webview.UpdateResultReference
import server.Inquiry
import server.MallOrder
import server.cancelReasons
import server.Erc
import server.JEJU_FEE
import server.banks

/** The goods shop from the app's start: a goods link opens ObriTecActivity over the server's goods. */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class GoodsShopTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own server and store.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() {
        // The frames the shop asked for run: Compose's shared main dispatcher is left with none pending.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        AppStart.stop(server)
    }

    /**
     * The default link opens the goods list. A link ending in a goods id opens that goods' detail.
     */
    private fun openShop(link: String = "https://service.example/app/goods"): ObriTecActivity {
        AppStart.signIn(server)
        val main = AppStart.launch(server, link).get()
        // The main activity only queues the shop's start. The test waits for the queued intent
        // before AppStart.started builds the activity from it.
        AppStart.settle(main) { shadowOf(it).peekNextStartedActivity() != null }
        return AppStart.started(main, ObriTecActivity::class.java)
    }

    /**
     * Returns whether every text appeared before awaitScreen stopped waiting, so callers wrap it
     * in assertTrue.
     */
    private fun ObriTecActivity.shows(vararg texts: String) =
        AppStart.awaitScreen(this) { AppStart.screenTexts(this).containsAll(texts.toList()) }

    @Test
    fun theShopListsTheServersGoodsAndATapOpensOne() {
        val shop = openShop()
        // The server's goods, in its order, paged five at a time.
        val names = server.store.goods.map { it.name }
        // Filtering the screen texts down to goods names keeps their screen order. Equality
        // therefore checks both the order and that no name repeats or is missing.
        val shown = AppStart.awaitScreen(shop) { AppStart.screenTexts(shop).filter { it in names } == names }
        assertTrue(AppStart.screenTexts(shop).toString(), shown)

        val hoodie = server.store.goods.first { it.options.isNotEmpty() }
        AppStart.tapText(shop.window.decorView, hoodie.name)
        // With options still unchosen, the count is zero, so the buy price is 0 won.
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Delivery 3,000 won", "Mileage 590", "Buy for 0 won"))
    }

    @Test
    fun aGoodsLinkOpensItsDetailWhereTheCountStopsAtTheBuyLimit() {
        val card = server.store.goods.first { it.options.isEmpty() }
        val shop = openShop("https://service.example/app/goods/${card.id}")
        // The detail opens with a count of 0.
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows(card.name, "Count 0"))
        // Five may be bought; a sixth tap keeps the count and tells the limit.
        repeat(6) {
            AppStart.tapText(shop.window.decorView, "+")
            // Each tap is given 100 ms so the count updates before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Five buy 54,000 won, which is 10,800 each. One tap back gives 4 × 10,800 = 43,200.
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Count 5", "Buy for 54,000 won", "You can buy up to 5 of this goods."))
        // The stepper's minus takes one back.
        AppStart.tapText(shop.window.decorView, "-")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Count 4", "Buy for 43,200 won"))
    }

    @Test
    fun goodsWithOptionsAreCountedByTheChosenOptionAndOrderedSo() {
        val hoodie = server.store.goods.first { it.options.isNotEmpty() }
        val shop = openShop("https://service.example/app/goods/${hoodie.id}")
        // "○" marks an unchosen option and "●" a chosen one. Choosing one sets the count to 1.
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("○ L", "Buy for 0 won"))
        AppStart.tapText(shop.window.decorView, "○ L")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("● L", "Count 1"))
        AppStart.tapText(shop.window.decorView, "+")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Count 2", "Buy for %,d won".format(hoodie.discounted * 2)))
        AppStart.tapText(shop.window.decorView, "Buy for %,d won".format(hoodie.discounted * 2))
        // The order form adds the delivery fee once to the items' sale price.
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Order form", "Total %,d won".format(hoodie.discounted * 2 + hoodie.deliveryFee)))
    }

    /**
     * Idles after typing so the field's state and anything it enables have updated before the next
     * step.
     */
    private fun ObriTecActivity.type(label: String, text: String) {
        AppStart.typeText(window.decorView, label, text)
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
        // The buy button is found by its prefix because its price depends on the goods.
        AppStart.tapText(shop.window.decorView, AppStart.screenTexts(shop).first { it.startsWith("Buy for") })
        // The server prices the two: the sale price, the delivery once.
        val total = card.discounted * 2 + card.deliveryFee
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Order form", "Total %,d won".format(total)))

        shop.type("Recipient", "Mina Kim")
        shop.type("Address", "1 Fan-ro")
        shop.type("Email", "mina@example.com")
        shop.type("Phone number", "01098765432")
        AppStart.tapText(shop.window.decorView, "Send code")
        // Sending the code stores it on the server under the phone number, and the code field
        // appears.
        assertTrue(AppStart.awaitScreen(shop) { AppStart.composeNode(shop.window.decorView, "Code") != null && server.store.phoneCodes["01098765432"] != null })
        val code = server.store.phoneCodes.getValue("01098765432")
        // Picks whichever of two six-digit strings differs from the real code, so this first
        // verification fails.
        shop.type("Code", if (code == "000000") "111111" else "000000")
        AppStart.tapText(shop.window.decorView, "Verify")
        assertTrue(shop.shows("The code is not correct."))
        shop.type("Code", code)
        AppStart.tapText(shop.window.decorView, "Verify")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Contact 01098765432"))

        AppStart.tapText(shop.window.decorView, "Pay %,d won".format(total))
        // The payment step shows the server's payment page of the order; the payment service is not here, so it stays unpaid.
        val placed = AppStart.awaitScreen(shop) {
            // The order is placed once the store holds one mall order and the WebView's loaded
            // data names it.
            server.store.mallOrders.size == 1 && AppStart.webView(shop.window.decorView)
                ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }?.contains("Order M${server.store.mallOrders[0].id}") == true
        }
        assertTrue(AppStart.screenTexts(shop).toString(), placed)
        assertTrue(shadowOf(AppStart.webView(shop.window.decorView)!!).lastLoadDataWithBaseURL.data.contains("%,d won by card".format(total)))
        // The server stored the count of two as a Long.
        assertEquals(2L, server.store.mallOrders.single().items.single().amount)
        // The page's link to a payment app's own scheme opens that app.
        assertTrue(AppStart.followLink(AppStart.webView(shop.window.decorView)!!, "supertoss://pay?order=M${server.store.mallOrders[0].id}"))
        assertEquals("supertoss://pay?order=M${server.store.mallOrders[0].id}", shadowOf(shop).nextStartedActivity.dataString)
        AppStart.tapText(shop.window.decorView, "My orders")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Order M${server.store.mallOrders.single().id}", card.name))
    }

    @Test
    fun theShopsMyPageShowsTheUsersProfileAndTheMallsFaq() {
        val shop = openShop()
        assertTrue(shop.shows("My page"))
        AppStart.tapText(shop.window.decorView, "My page")
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // The invite code is the server user's referralCode, and the FAQ row shows its URL under
        // the server's base URL.
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("mina", "Invite code ${user.referralCode}", "FAQ ${server.baseUrl}/mall/faq"))
        // The FAQ opens in the shop's web view.
        shop.tap("FAQ ${server.baseUrl}/mall/faq")
        // The FAQ is loaded as a URL, unlike the order's payment page, which is loaded as data.
        assertTrue(AppStart.awaitScreen(shop) { AppStart.webView(shop.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == "${server.baseUrl}/mall/faq" })
    }

    @Test
    fun theShopsMyPageOpensTheServersPaySettingsPageForAUserWithTheAppsPay() {
        val shop = openShop()
        // The flag is set after the shop opens but before My page loads, so My page reads it.
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }.also { it.hasAdappterPayAccount = true }
        assertTrue(shop.shows("My page"))
        AppStart.tapText(shop.window.decorView, "My page")
        shop.tap("Pay settings")
        val opened = AppStart.awaitScreen(shop) {
            // The data loaded into the WebView equals the server's pay path for this user's id.
            AppStart.webView(shop.window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } == "${server.baseUrl}/adappay/${user.id}"
        }
        assertTrue(AppStart.screenTexts(shop).toString(), opened)
    }

    @Test
    fun myOrdersListsTheUsersOrdersNewestFirstAndATapOpensOne() {
        val shop = openShop()
        val store = server.store
        val user = store.usersByToken.values.first { it.nickName == "mina" }
        val (card, hoodie) = store.goods.first { it.options.isEmpty() } to store.goods.first { it.options.isNotEmpty() }
        val first = MallOrder(store.newId(), user, listOf(MallItem(store.newId(), card, null, 1)), 3_000, JsonObject(emptyMap()))
        val second = MallOrder(store.newId(), user, listOf(MallItem(store.newId(), hoodie, hoodie.options[0], 1)), 3_000, JsonObject(emptyMap()))
        // The first order is added before the second.
        store.mallOrders += listOf(first, second)
        assertTrue(shop.shows("My page"))
        AppStart.tapText(shop.window.decorView, "My page")
        // Expected order: the later order with its goods, then the earlier one with its goods.
        val texts = listOf("Order M${second.id}", hoodie.name, "Order M${first.id}", card.name)
        // A tap that lands while My page's transition runs is taken again (as in openOrder).
        val shown = AppStart.awaitScreen(shop) {
            if ("My orders" in AppStart.screenTexts(shop) && "My page" in AppStart.screenTexts(shop)) AppStart.tapText(shop.window.decorView, "My orders")
            AppStart.screenTexts(shop).filter { it in texts } == texts
        }
        assertTrue(AppStart.screenTexts(shop).toString(), shown)

        // The order as the server prices it: the item at its sale price, the delivery once.
        AppStart.tapText(shop.window.decorView, "Order M${second.id}")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows(hoodie.name, "${hoodie.options[0].name} ×1", "Delivery 3,000 won", "Total 62,000 won", "Paid by Card"))
        // The order's screen lists only its own items.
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
        // Stock is lowered by the order's two items so that the cancel's return brings it back to
        // the starting value.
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
    fun myOrdersWithoutOrdersShowsTheEmptyView() {
        val shop = openShop()
        assertTrue(shop.shows("My page"))
        AppStart.tapText(shop.window.decorView, "My page")
        assertTrue(AppStart.awaitScreen(shop) {
            if ("My orders" in AppStart.screenTexts(shop) && "My page" in AppStart.screenTexts(shop)) AppStart.tapText(shop.window.decorView, "My orders")
            "No orders yet" in AppStart.screenTexts(shop)
        })
    }

    @Test
    fun aCancelTheServerRefusesShowsTheNetworkErrorUntilItsOk() {
        val shop = openShop()
        val order = paidOrder()
        shop.openOrder(order.id)
        shop.tap("Cancel order")
        shop.tap(cancelReasons[0])
        // Meanwhile the item was confirmed: the server refuses.
        order.items.single().state = 3
        shop.tap("Cancel this order")
        shop.tap("OK")
        // The OK dismisses the error and leaves the user on the cancel form.
        assertTrue(AppStart.awaitScreen(shop) { "Could not load. Check the network and try again." !in AppStart.screenTexts(shop) && "Cancel this order" in AppStart.screenTexts(shop) })
    }

    @Test
    fun myInquiriesListsTheUsersItemInquiriesAndATapShowsTheAnswer() {
        val shop = openShop()
        val store = server.store
        val user = store.usersByToken.values.first { it.nickName == "mina" }
        val card = store.goods.first { it.options.isEmpty() }
        val item = MallItem(store.newId(), card, null, 1)
        store.mallOrders += MallOrder(store.newId(), user, listOf(item), 3_000, JsonObject(emptyMap()))
        // An inquiry about the ordered item, already answered, so the list shows "Answered".
        val inquiry = Inquiry(store.newId(), user, 3, item, "Size?", "Is it A5?", emptyList()).also { it.answer = "It is A5." }
        store.inquiries += inquiry
        assertTrue(shop.shows("My page"))
        AppStart.tapText(shop.window.decorView, "My page")
        val listed = AppStart.awaitScreen(shop) {
            // The FAQ text only shows on My page, so the tap is retried only while My page is
            // still the screen.
            if ("My inquiries" in AppStart.screenTexts(shop) && "FAQ ${server.baseUrl}/mall/faq" in AppStart.screenTexts(shop)) AppStart.tapText(shop.window.decorView, "My inquiries")
            AppStart.screenTexts(shop).containsAll(listOf("Size?", card.name, "Answered"))
        }
        assertTrue(AppStart.screenTexts(shop).toString(), listed)
        AppStart.tapText(shop.window.decorView, "Size?")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Is it A5?", "Answer: It is A5."))
    }

    /** "Add a picture" on a form with none, then the app's image picker answers with a picture of [sizeMB] megabytes. */
    private fun ObriTecActivity.pickPicture(sizeMB: Double) {
        AppStart.tapText(window.decorView, "Add a picture (0/3)")
        // Takes the picker request the tap started. receiveResult answers that same request.
        val picker = shadowOf(this).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, picker.intent.component?.className)
        // The form's size check reads the EXTRA_RESULT_FILE_SIZE_MB extra, not the file's length.
        // A 3-byte file given 6.0 is therefore refused.
        val file = java.io.File(cacheDir, "blue.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)).putExtra("EXTRA_RESULT_FILE_SIZE_MB", sizeMB))
    }

    @Test
    fun anInquiryAboutAnOrderedItemReachesTheServer() {
        val shop = openShop()
        val store = server.store
        val user = store.usersByToken.values.first { it.nickName == "mina" }
        // Set on the server before the form opens, because the form fills the email from the
        // profile.
        user.email = "mina@example.com"
        val item = MallItem(store.newId(), store.goods.first(), null, 1)
        val order = MallOrder(store.newId(), user, listOf(item), 3_000, JsonObject(emptyMap()))
        store.mallOrders += order
        shop.openOrder(order.id)
        assertTrue(shop.shows("Ask about this item"))
        AppStart.tapText(shop.window.decorView, "Ask about this item")
        // The form's email comes filled in from the user's profile on the server, below the item.
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Send", "mina@example.com", item.goods.name))
        shop.type("Title", "Colour?")
        shop.type("Message", "Is it blue?")
        // A picture from the app's image picker: one too large is refused with the form's message, one within the size joins.
        shop.pickPicture(6.0)
        // 6.0 MB is over the 5 MB limit, so the picture is refused and the counter stays at 0.
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("A picture may be at most 5 MB."))
        AppStart.tapText(shop.window.decorView, "OK")
        shop.pickPicture(0.1)
        // 0.1 MB is accepted, and the counter goes from 0/3 to 1/3.
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Remove", "Add a picture (1/3)"))
        AppStart.tapText(shop.window.decorView, "Send")
        // Compares the item by identity, so the inquiry must point to this order's very item.
        assertTrue(AppStart.awaitScreen(shop) { store.inquiries.any { it.item === item && it.title == "Colour?" && it.content == "Is it blue?" && it.images.size == 1 } })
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
            AppStart.screenTexts(shop).containsAll(listOf("[Update] Weekly quiz opened", "[Guide] Welcome"))
        }
        assertTrue(AppStart.screenTexts(shop).toString(), listed)
        AppStart.tapText(shop.window.decorView, "[Guide] Welcome")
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
        // No detail address is set yet, so the delivery line ends in a space.
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Deliver to Mina Kim, 1 Fan-ro ", "Change delivery"))
        AppStart.tapText(shop.window.decorView, "Change delivery")
        assertTrue(shop.shows("Save", "1 Fan-ro"))
        shop.type("Address detail", "Apt 101")
        AppStart.tapText(shop.window.decorView, "Save")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Deliver to Mina Kim, 1 Fan-ro Apt 101"))
        // The typed detail is stored on the order's delivery JSON under "detailAddress".
        assertEquals("Apt 101", ((order.delivery as JsonObject)["detailAddress"] as kotlinx.serialization.json.JsonPrimitive).content)
    }

    @Test
    fun aShippedItemsParcelOpensItsTrackingPageFromTheOrder() {
        val shop = openShop()
        val order = paidOrder()
        // A parcel is a pair of carrier code and parcel number. Both appear in the tracking path
        // in that order.
        order.items.single().parcels += "CJ" to "6543210"
        shop.openOrder(order.id)
        shop.tap("Track parcel 6543210")
        // The server's tracking answer opens in the shop's web view route.
        val opened = AppStart.awaitScreen(shop) {
            AppStart.webView(shop.window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } == "${server.baseUrl}/tracking/CJ/6543210"
        }
        assertTrue(AppStart.screenTexts(shop).toString(), opened && "Delivery tracking" in AppStart.screenTexts(shop))
        // The tap copied the parcel's number.
        assertEquals("6543210", shop.getSystemService(android.content.ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text.toString())
    }

    /** An order of one paid item, delivered to a Seoul address, beside the shop's my page. */
    private fun paidOrder(): MallOrder {
        val store = server.store
        val user = store.usersByToken.values.first { it.nickName == "mina" }
        val delivery = kotlinx.serialization.json.buildJsonObject {
            for ((k, v) in listOf("name" to "Mina Kim", "post" to "04001", "roadAddress" to "1 Fan-ro", "phone" to "01098765432"))
                put(k, kotlinx.serialization.json.JsonPrimitive(v))
        }
        return MallOrder(store.newId(), user, listOf(MallItem(store.newId(), store.goods.first { it.options.isEmpty() }, null, 1)), 3_000, delivery)
            .also { store.mallOrders += it }
    }

    /**
     * Asserts the text is shown before tapping, then idles 100 ms so the tap's effects run.
     */
    private fun ObriTecActivity.tap(text: String) {
        assertTrue(AppStart.screenTexts(this).toString(), shows(text))
        AppStart.tapText(window.decorView, text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Picks a choice and waits until it shows as picked (the buttons it enables read it). */
    private fun ObriTecActivity.choose(label: String) {
        tap("○ $label")
        assertTrue(AppStart.screenTexts(this).toString(), shows("● $label"))
    }

    @Test
    fun aPaidItemIsReturnedForAReasonWithItsRefundAccount() {
        val shop = openShop()
        val order = paidOrder()
        val item = order.items.single()
        shop.openOrder(order.id)
        shop.tap("Exchange or return")
        // A return is the form's first type; the reasons are the server's.
        shop.choose("${cancelReasons[0]}")
        assertTrue(shop.shows("Before you ask for a return"))
        shop.type("Details", "Torn cover")
        shop.pickPicture(0.1)
        assertTrue(shop.shows("Torn cover", "Add a picture (1/3)"))
        shop.tap("Next")
        // The pick-up address defaults to the order's delivery, which has no detail address.
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Pick up at Mina Kim, 1 Fan-ro ", "● Picked up"))
        shop.tap("Next")
        // The server prices the return at the pick-up address: the fee deducted from what was paid.
        val refund = item.goods.discounted - item.goods.deliveryFee
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Return delivery %,d won".format(item.goods.deliveryFee), "○ Deduct the fee from the refund"))
        shop.choose("Deduct the fee from the refund")
        assertTrue(shop.shows("Refund %,d won".format(refund)))
        shop.choose("${banks[1].second}")
        shop.type("Account number", "110-222-333")
        shop.type("Account holder", "Mina Kim")
        assertTrue(shop.shows("110-222-333", "Mina Kim"))
        shop.tap("Request return")
        // The server keeps the return; the shop shows the user's requests with it.
        assertTrue(AppStart.awaitScreen(shop) { server.store.ercs.size == 1 && "Exchanges and returns" in AppStart.screenTexts(shop) })
        val erc = server.store.ercs.single()
        // Type 1 is stored for this return. reasonId is the chosen reason's index plus one:
        // cancelReasons[0] gives 1. The post comes from the pick-up address.
        assertEquals(listOf(1, 1L, "Torn cover", "04001", 1), listOf(erc.type, erc.reasonId, erc.content, erc.delivery["post"], erc.images.size))
        assertEquals(mapOf("accountName" to "Mina Kim", "accountNumber" to "110-222-333", "bankName" to banks[1].second), erc.account)
        // The request leaves the item in state 4, which the other tests also use for an item under
        // exchange or return.
        assertEquals(4, item.state)
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows(item.goods.name, "Order M${order.id}", "Requested"))
    }

    @Test
    fun anExchangesPickUpAddressIsChangedAndPricedThere() {
        val shop = openShop()
        val order = paidOrder()
        val item = order.items.single()
        shop.openOrder(order.id)
        shop.tap("Exchange or return")
        shop.choose("Exchange")
        shop.choose("${cancelReasons[1]}")
        shop.tap("Next")
        shop.tap("Change pick-up address")
        assertTrue(shop.shows("Edit", "04001"))
        // The mall's address search page opens in the web view; its choice comes back through the page's bridge.
        shop.tap("Search the address")
        val loaded = AppStart.awaitScreen(shop) { AppStart.webView(shop.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == "${server.baseUrl}/address" }
        assertTrue(AppStart.webView(shop.window.decorView)?.let { shadowOf(it).lastLoadedUrl }.toString(), loaded)
        (shadowOf(AppStart.webView(shop.window.decorView)!!).getJavascriptInterface("bridge") as UpdateResultReference)
            .onResult("""{"zonecode":"63100","roadAddress":"9 Jeju-ro","jibunAddress":"9 Jeju-dong"}""")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Edit", "63100", "9 Jeju-ro"))
        shop.tap("Edit")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Pick up at Mina Kim, 9 Jeju-ro "))
        shop.tap("Next")
        // An island address costs the exchange's two ways more.
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Exchange delivery %,d won".format(2 * item.goods.deliveryFee + 2 * JEJU_FEE)))
        shop.choose("Enclose the fee in the parcel")
        shop.tap("Request exchange")
        assertTrue(AppStart.awaitScreen(shop) { server.store.ercs.size == 1 && "Exchanges and returns" in AppStart.screenTexts(shop) })
        val erc = server.store.ercs.single()
        // Type 0 is stored for the exchange. cancelReasons[1] is stored as reasonId 2.
        assertEquals(listOf(0, 2L, "63100", "9 Jeju-ro"), listOf(erc.type, erc.reasonId, erc.delivery["post"], erc.delivery["roadAddress"]))
        // The exchange opens from the list, picked up at its new address.
        shop.tap(item.goods.name)
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Reason: ${cancelReasons[1]}", "Pick up at Mina Kim, 9 Jeju-ro "))
    }

    @Test
    fun myExchangesAndReturnsOpenOneWhichIsWithdrawn() {
        val shop = openShop()
        val order = paidOrder()
        val item = order.items.single().also { it.state = 4 }
        // Type 1 with reasonId 3, so the detail shows cancelReasons[2].
        val erc = Erc(server.store.newId(), order, item, 1, 3, "Wrong size", emptyList(),
            mapOf("name" to "Mina Kim", "post" to "04001", "roadAddress" to "1 Fan-ro", "detailAddress" to "Apt 1"), mapOf("bankName" to "Shinhan"))
        server.store.ercs += erc
        assertTrue(shop.shows("My page"))
        AppStart.tapText(shop.window.decorView, "My page")
        val listed = AppStart.awaitScreen(shop) {
            // "My orders" only shows on My page, so the tap is retried while My page is still the
            // screen.
            if ("Exchanges and returns" in AppStart.screenTexts(shop) && "My orders" in AppStart.screenTexts(shop)) AppStart.tapText(shop.window.decorView, "Exchanges and returns")
            AppStart.screenTexts(shop).containsAll(listOf("Order M${order.id}", item.goods.name, "Requested"))
        }
        assertTrue(AppStart.screenTexts(shop).toString(), listed)
        shop.tap(item.goods.name)
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Reason: ${cancelReasons[2]}", "Wrong size", "Pick up at Mina Kim, 1 Fan-ro Apt 1"))
        shop.tap("Withdraw request")
        shop.tap("OK")
        // Withdrawn on the server: the item is paid again, and the list beneath no longer shows it.
        assertTrue(AppStart.awaitScreen(shop) { erc.state == 1 && "Exchanges and returns" in AppStart.screenTexts(shop) && item.goods.name !in AppStart.screenTexts(shop) })
        assertEquals(1, item.state)
    }

    @Test
    fun theShopsNoticesAreFilteredByKeywordAndCategoryOnTheServer() {
        val shop = openShop()
        assertTrue(shop.shows("My page"))
        AppStart.tapText(shop.window.decorView, "My page")
        val listed = AppStart.awaitScreen(shop) {
            if ("Notices" in AppStart.screenTexts(shop) && "My orders" in AppStart.screenTexts(shop)) AppStart.tapText(shop.window.decorView, "Notices")
            AppStart.screenTexts(shop).containsAll(listOf("[Update] Weekly quiz opened", "[Guide] Welcome"))
        }
        assertTrue(AppStart.screenTexts(shop).toString(), listed)
        shop.type("Search notices", "quiz")
        assertTrue(AppStart.awaitScreen(shop) { "[Guide] Welcome" !in AppStart.screenTexts(shop) && "[Update] Weekly quiz opened" in AppStart.screenTexts(shop) })
        // The keyword is cleared first so that the category alone filters the next list.
        shop.type("Search notices", "")
        // The welcome is a guide (category 1), the quiz's an update.
        shop.tap("Guide")
        assertTrue(AppStart.awaitScreen(shop) { "[Guide] Welcome" in AppStart.screenTexts(shop) && "[Update] Weekly quiz opened" !in AppStart.screenTexts(shop) })
    }

    @Test
    fun aPaidItemsReceiptIsConfirmedAndTheServerPaysItsMileage() {
        val shop = openShop()
        val order = paidOrder()
        val item = order.items.single()
        shop.openOrder(order.id)
        shop.tap("Confirm receipt")
        assertTrue(shop.shows("Did you receive ${item.goods.name}? Once confirmed, it cannot be exchanged or returned."))
        shop.tap("Confirm")
        // The server confirms the item and pays 1% of what was paid; the order loads again without the confirm.
        val mileage = item.goods.discounted * item.amount / 100
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("%,d earned for the confirmed items".format(mileage)))
        // The confirm leaves the item in state 3.
        assertEquals(3, item.state)
        assertTrue(AppStart.awaitScreen(shop) { "Confirm receipt" !in AppStart.screenTexts(shop) && "Exchange or return" !in AppStart.screenTexts(shop) })
        // Its OK puts the paid reward away.
        shop.tap("OK")
        assertTrue(AppStart.awaitScreen(shop) { AppStart.screenTexts(shop).none { it.endsWith("earned for the confirmed items") } })
    }

    @Test
    fun myOrdersBeneathShowsAnItemAsItsOrderLoadedIt() {
        val shop = openShop()
        val order = paidOrder()
        shop.openOrder(order.id)
        shop.tap("Confirm receipt")
        shop.tap("Confirm")
        assertTrue(AppStart.awaitScreen(shop) { "Confirm receipt" !in AppStart.screenTexts(shop) })
        shop.tap("Back")
        // The list's pages are not loaded again: the order's screen handed it the confirmed item.
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Order M${order.id}", "Receipt confirmed"))
        assertTrue("Paid" !in AppStart.screenTexts(shop))
    }

    @Test
    fun anOrderedItemOpensItsExchangeOrReturn() {
        val shop = openShop()
        val order = paidOrder()
        val item = order.items.single().also { it.state = 4 }
        // Type 0 with reasonId 2, so the request shows cancelReasons[1].
        server.store.ercs += Erc(server.store.newId(), order, item, 0, 2, "Too small", emptyList(),
            mapOf("name" to "Mina Kim", "post" to "04001", "roadAddress" to "1 Fan-ro"), emptyMap())
        shop.openOrder(order.id)
        // An item in an exchange is neither exchanged again nor confirmed; its request opens.
        shop.tap("See the exchange or return")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Reason: ${cancelReasons[1]}", "Too small", "Withdraw request"))
        // An item under exchange offers no confirm of receipt.
        assertTrue("Confirm receipt" !in AppStart.screenTexts(shop))
    }

    @Test
    fun anItemsExchangeIsWithdrawnFromItsOrder() {
        val shop = openShop()
        val order = paidOrder()
        val item = order.items.single().also { it.state = 4 }
        val erc = Erc(server.store.newId(), order, item, 0, 2, "Too small", emptyList(), mapOf("name" to "Mina Kim", "post" to "04001"), emptyMap())
        server.store.ercs += erc
        shop.openOrder(order.id)
        shop.tap("Withdraw request")
        shop.tap("OK")
        // Withdrawn on the server; the OK loads the order again: the item is paid, nothing left to withdraw.
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Withdrawn"))
        assertEquals(1, erc.state)
        shop.tap("OK")
        // The item is offered for exchange or return again once its request is withdrawn.
        assertTrue(AppStart.awaitScreen(shop) { "Withdraw request" !in AppStart.screenTexts(shop) && "Exchange or return" in AppStart.screenTexts(shop) })
    }

    @Test
    fun aWithdrawalTheServerRefusesShowsTheNetworkError() {
        val shop = openShop()
        val order = paidOrder()
        val item = order.items.single().also { it.state = 4 }
        val erc = Erc(server.store.newId(), order, item, 0, 2, "Too small", emptyList(), mapOf("name" to "Mina Kim", "post" to "04001"), emptyMap())
        server.store.ercs += erc
        shop.openOrder(order.id)
        shop.tap("Withdraw request")
        // Meanwhile withdrawn elsewhere: the server refuses.
        erc.state = 1
        shop.tap("OK")
        assertTrue(AppStart.screenTexts(shop).toString(), shop.shows("Could not load. Check the network and try again."))
    }

    @Test
    fun aNoticeThatFailsToLoadShowsTheNetworkErrorUntilItsOk() {
        val shop = openShop()
        assertTrue(shop.shows("My page"))
        AppStart.tapText(shop.window.decorView, "My page")
        assertTrue(AppStart.awaitScreen(shop) {
            if ("Notices" in AppStart.screenTexts(shop) && "My orders" in AppStart.screenTexts(shop)) AppStart.tapText(shop.window.decorView, "Notices")
            "[Guide] Welcome" in AppStart.screenTexts(shop)
        })
        // Taken down meanwhile: the server has it no more.
        server.store.notices.removeIf { it.title == "Welcome" }
        shop.tap("[Guide] Welcome")
        shop.tap("OK")
        assertTrue(AppStart.awaitScreen(shop) { "Could not load. Check the network and try again." !in AppStart.screenTexts(shop) })
    }

    @Test
    fun theShopsMyPageOpensTheTermsAndThePrivacyPolicy() {
        val shop = openShop()
        assertTrue(shop.shows("My page"))
        AppStart.tapText(shop.window.decorView, "My page")
        for ((link, page) in listOf("Terms of service" to "terms", "Privacy policy" to "privacy")) {
            shop.tap(link)
            // The policy pages load from a fixed host rather than the server's base URL. The back
            // press returns to My page before the next link.
            assertTrue(AppStart.awaitScreen(shop) { AppStart.webView(shop.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == "https://service.example/policy/$page.html" })
            shop.onBackPressedDispatcher.onBackPressed()
        }
    }
}
