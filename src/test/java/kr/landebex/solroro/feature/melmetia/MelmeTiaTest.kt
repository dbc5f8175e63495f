package kr.landebex.solroro.feature.melmetia

import android.app.Dialog
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ATTENDANCE_REWARD
import server.FarmBundle
import server.FarmPackage
import server.MEAL_REWARD
import server.SOLRORO
import server.farm

/** The farm, opened by its app link on the link's tab: the server's attendance, offerwalls and store products. */
@RunWith(RobolectricTestRunner::class)
class MelmeTiaTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theFarmLinkShowsTheServersRewards() {
        AppStart.signIn(server)
        // Attendance is due again: the farm fetches its reward (day 0 of the server's week, 100).
        server.store.usersByToken.values.forEach { it.attendedOn = "" }
        val activity = AppStart.launch(server, "https://service.example/app/melmetia/free").get()
        // The banners load apart from the offerwalls and the attendance.
        AppStart.awaitScreen(activity) { AppStart.screenTexts(activity).containsAll(listOf("Tapjoy", "Attendance day 0: 100") + server.store.farm.onSale().map { it.title }) }
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Farm", "Free farm", "Attendance day 0: 100", "Tapjoy")))
        // The header's banners: the server's bundles on sale, as its shop's banners give them.
        val onSale = server.store.farm.onSale().map { it.title }
        assertTrue(texts.toString(), onSale.isNotEmpty() && texts.containsAll(onSale))

        AppStart.tapText(activity.window.decorView, "PodoJelly")
        AppStart.awaitScreen(activity) { AppStart.screenTexts(activity).any { it.startsWith("solroro_") } }
        assertTrue(AppStart.screenTexts(activity).toString(), AppStart.screenTexts(activity).any { it.startsWith("solroro_") })
    }

    @Test
    fun aPodoJellyPurchaseStaysUnpaid() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        val activity = AppStart.launch(server, "https://service.example/app/melmetia/product").get()
        AppStart.awaitScreen(activity) { "solroro_550" in AppStart.screenTexts(activity).map { it.substringBefore(' ') } }
        AppStart.tapText(activity.window.decorView, AppStart.screenTexts(activity).first { it.startsWith("solroro_550") })
        // The billing stand-in answers unpaid: the farm tells so, and the server paid nothing.
        AppStart.awaitScreen(activity) { shown("The purchase was not completed.") != null }
        val dialog = shown("The purchase was not completed.")
        assertTrue(dialog != null)
        assertEquals(0L, me.balance(SOLRORO))
        AppStart.tapText(dialog!!.window!!.decorView, "OK")
        AppStart.awaitScreen(activity) { !dialog.isShowing }
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aPackagesRowOpensItsDialogs() {
        AppStart.signIn(server)
        val packages = server.store.farm.bundles.flatMap { it.packages }
        packages.single { it.name == "Vine pack" }.stock = 0
        val activity = AppStart.launch(server, "https://service.example/app/melmetia/package").get()
        AppStart.awaitScreen(activity) { "Info: Sprout pack" in AppStart.screenTexts(activity) }
        // Its info button: the server's info popup of the package.
        AppStart.tapText(activity.window.decorView, "Info: Sprout pack")
        AppStart.awaitScreen(activity) { shown("Sprout pack: what it holds") != null }
        val info = shown("Sprout pack: what it holds")!!
        AppStart.tapText(info.window!!.decorView, "OK")
        AppStart.awaitScreen(activity) { !info.isShowing }
        // A package the server has none left of: the sold-out dialog, and nothing is bought.
        AppStart.tapText(activity.window.decorView, "Vine pack")
        AppStart.awaitScreen(activity) { shown("This package is sold out.") != null }
        assertTrue(shown("This package is sold out.") != null)
        assertTrue(shown("The purchase was not completed.") == null)
    }

    @Test
    fun theFreeFarmsRewardsAreTakenByTheirTaps() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        // Attendance and the lunch reward are due again.
        me.attendedOn = ""
        me.meals.clear()
        // The meal-info reads are counted (the clock's calls not made by the user's status).
        val mealReads = java.util.concurrent.atomic.AtomicInteger()
        server.store.timeOfDay = {
            if (Thread.currentThread().stackTrace.none { it.methodName == "canTakeMeal" }) mealReads.incrementAndGet()
            java.time.LocalTime.of(12, 0)
        }
        val before = me.balance(SOLRORO)
        val activity = AppStart.launch(server, "https://service.example/app/melmetia/free").get()
        AppStart.awaitScreen(activity) { AppStart.screenTexts(activity).containsAll(listOf("Attendance day 0: 100", "Meal reward: 50")) }
        // The attendance row checks in at the server, which pays the day's reward; its attendance popup says so.
        AppStart.tapText(activity.window.decorView, "Attendance day 0: 100")
        AppStart.awaitScreen(activity) { shown("You got 100 Solroro for today's attendance") != null }
        assertEquals(before + ATTENDANCE_REWARD, me.balance(SOLRORO))
        val attendance = shown("You got 100 Solroro for today's attendance")!!
        AppStart.tapText(attendance.window!!.decorView, "OK")
        AppStart.awaitScreen(activity) { !attendance.isShowing }
        // The farm reads the user's status and currencies again; the taken attendance stays hidden.
        AppStart.awaitScreen(activity) { "Solroro ${before + ATTENDANCE_REWARD}" in AppStart.screenTexts(activity) }
        assertTrue(AppStart.screenTexts(activity).none { it.startsWith("Attendance day") })
        // The take's refresh reads the meal info again; an answer still on its way after the meal's take would offer it again.
        // Its answer is let land before the tap.
        AppStart.awaitScreen(activity) { mealReads.get() >= 2 }
        AppStart.settle(activity, 1_000)
        // The meal row takes the meal reward the same way.
        AppStart.tapText(activity.window.decorView, "Meal reward: 50")
        AppStart.awaitScreen(activity) { shown("Meal reward taken: +50") != null }
        assertEquals(before + ATTENDANCE_REWARD + MEAL_REWARD, me.balance(SOLRORO))
        val meal = shown("Meal reward taken: +50")!!
        AppStart.tapText(meal.window!!.decorView, "OK")
        AppStart.awaitScreen(activity) { !meal.isShowing }
        // An offerwall's row opens the offerwall.
        AppStart.tapText(activity.window.decorView, "Tapjoy")
        AppStart.awaitScreen(activity) { activity.navController.currentDestination?.id == R.id.offerwallFragment }
        assertEquals(R.id.offerwallFragment, activity.navController.currentDestination?.id)
        // Back on the farm, once the server answered the reloads, neither taken reward is offered.
        activity.onBackPressedDispatcher.onBackPressed()
        // (The currencies and the farm's status are two reads: wait for both.)
        fun rewardsOffered() = AppStart.screenTexts(activity).any { it.startsWith("Attendance day") || it.startsWith("Meal reward:") }
        AppStart.awaitScreen(activity) { "Solroro ${before + ATTENDANCE_REWARD + MEAL_REWARD}" in AppStart.screenTexts(activity) && !rewardsOffered() }
        assertFalse(rewardsOffered())
    }

    @Test
    fun aBundleLeavesThePackagesWhenItsSaleEnds() {
        AppStart.signIn(server)
        // A bundle on sale for 15 s more (a cold start takes some), listed above the server's week-long one
        // (the packages tab's list composes only the rows on screen).
        val now = java.time.Instant.now()
        server.store.farm.bundles.add(0, FarmBundle(server.store.newId(), "Flash sale", false, now.minusSeconds(60), now.plusSeconds(15),
            listOf(FarmPackage(server.store.newId(), "Dew pack", "farm_dew", 300, 3, false))))
        val activity = AppStart.launch(server, "https://service.example/app/melmetia/package").get()
        AppStart.awaitScreen(activity) { "Dew pack" in AppStart.screenTexts(activity) }
        assertTrue(AppStart.screenTexts(activity).toString(), "Dew pack" in AppStart.screenTexts(activity))
        // Its bundle (PackageListScreen) tells the seconds left of its sale.
        assertTrue(AppStart.screenTexts(activity).toString(), AppStart.screenTexts(activity).any { it.matches(Regex("\\d{1,2}s")) })
        // Its sale ends: the farm's per-second filter drops it; the week's bundle stays.
        AppStart.awaitScreen(activity) { "Dew pack" !in AppStart.screenTexts(activity) }
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), "Dew pack" !in texts && "Info: Sprout pack" in texts)
    }

    @Test
    fun aCouponCodeIsRegisteredAndPaid() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        val before = me.balance(SOLRORO)
        val activity = AppStart.launch(server, "https://service.example/app/melmetia/coupon").get()
        AppStart.awaitScreen(activity) { "Register a coupon" in AppStart.screenTexts(activity) }
        // The code is kept without its spaces, in capitals; sixteen characters make it valid.
        AppStart.typeText(activity.window.decorView, "Enter the 16-character coupon code", "farm harvest 2026a")
        AppStart.awaitScreen(activity) { "FARMHARVEST2026A" in AppStart.screenTexts(activity) }
        AppStart.tapText(activity.window.decorView, "Register")
        // The server registers it, the use pays it, and the farm reads the user's currencies again.
        AppStart.awaitScreen(activity) { "Solroro ${before + 300}" in AppStart.screenTexts(activity) }
        assertEquals(before + 300, me.balance(SOLRORO))
        assertEquals(mapOf("FARMHARVEST2026A" to true), server.store.farm.couponsOf[me.id])
        AppStart.awaitScreen(activity) { "FARMHARVEST2026A" !in AppStart.screenTexts(activity) }
        assertTrue("FARMHARVEST2026A" !in AppStart.screenTexts(activity))
    }

    @Test
    fun eachRefusedCouponCodeShowsItsOwnErrorUntilOk() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        server.store.farm.couponsOf[me.id] = hashMapOf("FARMHARVEST2026A" to true)
        server.store.farm.couponsOf[AppStart.newUser(server, "early-token", "Early", "E1").id] = hashMapOf("FARMFIRSTONLY001" to false)
        val activity = AppStart.launch(server, "https://service.example/app/melmetia/coupon").get()
        AppStart.awaitScreen(activity) { "Register a coupon" in AppStart.screenTexts(activity) }
        // A code never handed out, one used already, one past its date, one another user took the only place of:
        // the server's refusal of each has its message.
        for ((code, message) in listOf("NOTHANDEDOUT2026" to "The coupon code is wrong.", "FARMHARVEST2026A" to "This coupon code is already used.",
                "FARMWINTER2025AA" to "This coupon has expired.", "FARMFIRSTONLY001" to "This coupon has been used up.")) {
            // A refused code stays in the field: the next one is typed over it.
            var node = AppStart.composeNode(activity.window.decorView, "Register a coupon")!!
            while (node.parent != null) node = node.parent!!
            fun field(n: SemanticsNode): SemanticsNode? = if (SemanticsActions.SetText in n.config) n else n.children.firstNotNullOfOrNull { field(it) }
            field(node)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
            AppStart.awaitScreen(activity) { code in AppStart.screenTexts(activity) }
            AppStart.tapText(activity.window.decorView, "Register")
            AppStart.awaitScreen(activity) { shown(message) != null }
            val dialog = shown(message)!!
            AppStart.tapText(dialog.window!!.decorView, "OK")
            AppStart.awaitScreen(activity) { !dialog.isShowing }
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun aCodeUsedElsewhereMeanwhileShowsTheUseErrorUntilOk() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        val activity = AppStart.launch(server, "https://service.example/app/melmetia/coupon").get()
        AppStart.awaitScreen(activity) { "Register a coupon" in AppStart.screenTexts(activity) }
        AppStart.typeText(activity.window.decorView, "Enter the 16-character coupon code", "FARMSPROUT2026BB")
        AppStart.awaitScreen(activity) { "FARMSPROUT2026BB" in AppStart.screenTexts(activity) }
        AppStart.tapText(activity.window.decorView, "Register")
        // The app's tasks run one at a time until the server has registered the code (its use is not sent yet);
        // then the user's other device uses it, and this one's use is refused.
        val looper = shadowOf(Looper.getMainLooper())
        while (server.store.farm.couponsOf[me.id]?.containsKey("FARMSPROUT2026BB") != true) if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        synchronized(server.store.farm) { server.store.farm.couponsOf.getValue(me.id)["FARMSPROUT2026BB"] = true }
        AppStart.awaitScreen(activity) { shown("This coupon is not available.") != null }
        val dialog = shown("This coupon is not available.")!!
        AppStart.tapText(dialog.window!!.decorView, "OK")
        AppStart.awaitScreen(activity) { !dialog.isShowing }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theCouponBoxListsTheCodesAndUsesOne() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        // A code registered on another device waits unused.
        server.store.farm.couponsOf[me.id] = hashMapOf("FARMSPROUT2026BB" to false)
        val before = me.balance(SOLRORO)
        val activity = AppStart.launch(server, "https://service.example/app/melmetia/coupon").get()
        AppStart.awaitScreen(activity) { "Register a coupon" in AppStart.screenTexts(activity) }
        AppStart.typeText(activity.window.decorView, "Enter the 16-character coupon code", "FARMHARVEST2026A")
        AppStart.awaitScreen(activity) { "FARMHARVEST2026A" in AppStart.screenTexts(activity) }
        AppStart.tapText(activity.window.decorView, "Register")
        AppStart.awaitScreen(activity) { "Solroro ${before + 300}" in AppStart.screenTexts(activity) }
        // The box lists both codes; the unused one's "Use" is paid by the server.
        AppStart.tapText(activity.window.decorView, "Coupon box")
        AppStart.awaitScreen(activity) { AppStart.screenTexts(activity).containsAll(listOf("FARMSPROUT2026BB", "FARMHARVEST2026A")) }
        AppStart.tapText(activity.window.decorView, "FARMSPROUT2026BB")
        AppStart.awaitScreen(activity) { shown("Use coupon") != null }
        AppStart.tapText(shown("Use coupon")!!.window!!.decorView, "Use")
        AppStart.awaitScreen(activity) { me.balance(SOLRORO) == before + 350 }
        assertEquals(mapOf("FARMHARVEST2026A" to true, "FARMSPROUT2026BB" to true), server.store.farm.couponsOf[me.id])
    }

    private fun shown(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && AppStart.composeNode(it.window!!.decorView, text) != null }
}
