package app.game.ui

import app.data3.UsersRepository
import app.terms.TermsViewModel
import app.ui2.AppComponent
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The other version's new-terms screen (nothing in this program opens it), over its Koin view model and the server. */
@RunWith(RobolectricTestRunner::class)
class TermsScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    /** The terms the server asks for show; once all are checked, OK sends the agreement and the screen is done. */
    @Test
    fun theServersTermsShowAndTheAgreementIsSent() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        user.agreedTerms.remove(2L)
        val viewModel = TermsViewModel(component.apiProvider.get() as UsersRepository, AppComponent.createFavoriteArtistRepository(component))
        startKoin { modules(module { viewModel { viewModel } }) }
        var confirmed = false
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show { KoinContext { TermsScreen(navigateToTermsWeb = { _, _ -> }, onAppQuit = {}, onConfirmed = { confirmed = true }, handleError = { errors += it }) } }
        AppStart.shows(activity, "(Required) Privacy policy")
        // Only the term not yet agreed is asked.
        assertEquals(null, AppStart.composeNode(activity.window.decorView, "(Required) Terms of service"))
        AppStart.tapText(activity.window.decorView, "Agree to all")
        AppStart.tapText(activity.window.decorView, "OK")
        assertTrue(AppStart.awaitScreen(activity) { confirmed })
        assertTrue(2L in user.agreedTerms)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
