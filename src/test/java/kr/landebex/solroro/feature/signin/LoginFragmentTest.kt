package kr.landebex.solroro.feature.signin

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.api2.ApiService
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.AUTH_CODES_A_DAY

/** The sign-in screen in the app's activity and graph: its sign-in goes through LoginViewModel to the server. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun anAccountTheServerDoesNotKnowGoesOnToSignUp() {
        val activity = AppStart.launch(server).get()
        AppStart.await { activity.navController.currentDestination?.id == R.id.loginFragment }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        // The footer links the server's terms.
        AppStart.await { login.binding.termsTextView.text.contains("Terms of service") }
        assertTrue(login.binding.termsTextView.text.contains("Privacy policy"))

        login.binding.btnTwitter.performClick()
        AppStart.await { activity.navController.currentDestination?.id == R.id.signUpFragment }
        assertEquals(R.id.signUpFragment, activity.navController.currentDestination?.id)
        // Not known yet: phone authentication comes first, in the server's first country.
        assertEquals(true, activity.navController.currentBackStackEntry?.arguments?.getBoolean("needUserAuth"))
        val signUp = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
        fun shown() = (signUp.getChildAt(0) as ViewRootForTest?)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        AppStart.await { "South Korea +82" in shown() }
        assertTrue(shown().contains("Verify your phone number"))
        // The calling code opens the country select: a keyword narrows the server's countries, a tap picks one.
        AppStart.tapText(signUp, "South Korea +82")
        check(AppStart.awaitScreen(activity) { "Select a country" in shown() })
        AppStart.typeText(signUp, "Search a country", "jap")
        check(AppStart.awaitScreen(activity) { "United States" !in shown() && "Japan" in shown() })
        AppStart.tapText(signUp, "Japan")
        check(AppStart.awaitScreen(activity) { "Japan +81" in shown() })
    }

    @Test
    fun aNewUserGoesThroughTheSignUpStepsToTheHomeTab() {
        val activity = AppStart.launch(server).get()
        AppStart.await { activity.navController.currentDestination?.id == R.id.loginFragment }
        activity.findViewById<View>(R.id.btnTwitter).performClick()
        AppStart.await { activity.navController.currentDestination?.id == R.id.signUpFragment }
        val root = activity.window.decorView
        // The steps' checks wait on the clock (the nickname's pause, the code's countdown): awaitScreen moves it.
        fun enabled(text: String) = AppStart.composeNode(root, text)?.let { node ->
            generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                ?.let { SemanticsProperties.Disabled !in it.config } } == true
        fun tap(text: String) { check(AppStart.awaitScreen(activity) { enabled(text) }) { "$text: ${AppStart.screenTexts(activity)}" }; AppStart.tapText(root, text) }
        fun type(label: String, text: String) { check(AppStart.awaitScreen(activity) { AppStart.composeNode(root, label) != null }) { label }; AppStart.typeText(root, label, text) }

        // The phone: a number of the first country (its calling code shown), the code the server sent to it.
        check(AppStart.awaitScreen(activity) { AppStart.composeNode(root, "South Korea +82") != null })
        type("Phone number", "01012345678")
        tap("Send the code")
        check(AppStart.awaitScreen(activity) { server.store.phoneCodes["01012345678"] != null })
        type("Code", server.store.phoneCodes.getValue("01012345678"))
        tap("Verify")
        // The server's terms, all agreed to, and no referral code.
        check(AppStart.awaitScreen(activity) { AppStart.composeNode(root, "Agree to all") != null })
        AppStart.composeNode(root, "Agree to all")!!.parent!!.children.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        tap("OK")
        check(AppStart.awaitScreen(activity) { ShadowDialog.getLatestDialog()?.isShowing == true })
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Skip")
        // A nickname the server takes, then a favourite artist of its list.
        type("Nickname", "Newbie")
        tap("Next")
        tap("Jiho")
        tap("Complete")

        // Signed up and signed in: the home tab.
        check(AppStart.awaitScreen(activity) { activity.navController.currentDestination?.id == R.id.homeFragment })
        val user = server.store.usersByToken.values.single()
        assertEquals("Newbie", user.nickName)
        assertEquals(listOf(3L to 0), user.celebs)
        assertTrue(server.store.terms.filter { it.required }.all { it.id in user.agreedTerms })
    }

    @Test
    fun aPhonePastTheDaysCodesShowsTheRequestLimit() {
        // The number has had the day's codes already (asked through the app's own API); the sign-up's ask is one more.
        val api = AppStart.retrofit(server).create(ApiService::class.java)
        runBlocking { repeat(AUTH_CODES_A_DAY) { api.authenticate(server.store.countries.first().id.toInt(), "01012345678") } }
        val activity = AppStart.launch(server).get()
        AppStart.await { activity.navController.currentDestination?.id == R.id.loginFragment }
        activity.findViewById<View>(R.id.btnTwitter).performClick()
        val root = activity.window.decorView
        check(AppStart.awaitScreen(activity) { AppStart.composeNode(root, "Phone number") != null })
        AppStart.typeText(root, "Phone number", "01012345678")
        check(AppStart.awaitScreen(activity) { AppStart.composeNode(root, "Send the code")?.let { n -> generateSequence(n) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.let { SemanticsProperties.Disabled !in it.config } } == true })
        AppStart.tapText(root, "Send the code")
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        check(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, "A code can be asked for up to 5 times.") } != null })
        AppStart.tapText(dialog()!!, "OK")
        check(AppStart.awaitScreen(activity) { dialog() == null })
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
