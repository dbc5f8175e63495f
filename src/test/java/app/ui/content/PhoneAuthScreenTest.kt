package app.ui.content

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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

        typeBeside(view, "Phone number", "01098765432")
        check(AppStart.awaitScreen(activity) { state().canRequestAuthCode })
        AppStart.tapText(view, "Get code")
        check(AppStart.awaitScreen(activity) { state().phoneAuthState == CodeInputState.Sent && AppStart.composeNode(view, "Enter the code") != null })
        val code = server.store.phoneCodes.getValue("01098765432")

        typeBeside(view, "Enter the code", code)
        check(AppStart.awaitScreen(activity) { state().isAuthCodeComplete })
        AppStart.tapText(view, "OK")
        assertTrue(AppStart.awaitScreen(activity) { closed })
        assertEquals("01098765432", user.phone)
        assertEquals(CodeInputState.Verified, state().phoneAuthState)
        assertEquals(emptyList<Throwable>(), errors)
    }

    /** Types [text] into the field nearest the node that shows [shown] (the field's hint, beside or inside it). */
    private fun typeBeside(view: View, shown: String, text: String) {
        fun field(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull { field(it) }
        var node = AppStart.composeNode(view, shown)!!
        while (field(node) == null) node = node.parent!!
        field(node)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
