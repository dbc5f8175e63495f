package app.ui.content

import app.phoneauth.PhoneAuthViewModel
import app.util.flags.CodeInputState
import di.homeModule
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The other version's phone authentication (nothing in this program opens it), over its Koin view model and the server. */
@RunWith(RobolectricTestRunner::class)
class PhoneAuthScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    /** In the member's country, a code asked for the number comes from the server; verified, the number is the member's and the screen is done. */
    @Test
    fun aRequestedCodeIsVerified() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        val viewModel: PhoneAuthViewModel = GlobalContext.get().get()
        var closed = false
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show { KoinContext { showPhoneAuthScreen(viewModel = viewModel, onNavigationClick = { closed = true }, handleError = { errors += it }) } }
        val view = activity.window.decorView
        fun state() = viewModel.uiState.value
        check(AppStart.awaitScreen(activity) { state().selectedCountry?.countryCode == "KR" })
        AppStart.shows(activity, "+82")

        AppStart.typeText(view, "Phone number", "01098765432")
        check(AppStart.awaitScreen(activity) { state().canRequestAuthCode })
        AppStart.tapText(view, "Get code")
        check(AppStart.awaitScreen(activity) { state().phoneAuthState == CodeInputState.Sent && AppStart.composeNode(view, "Enter the code") != null })
        val code = server.store.phoneCodes.getValue("01098765432")

        AppStart.typeText(view, "Enter the code", code)
        check(AppStart.awaitScreen(activity) { state().isAuthCodeComplete })
        AppStart.tapText(view, "OK")
        assertTrue(AppStart.awaitScreen(activity) { closed })
        assertEquals("01098765432", user.phone)
        assertEquals(CodeInputState.Verified, state().phoneAuthState)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
