/*
 * Runs the nickname step with a NicknameViewModel resolved from the Koin home module and a
 * SignUpViewModel built directly, so the test can read the nickname that Next stores in the
 * sign-up form. It signs in a Firebase account and adds a user holding the taken nickname on the
 * server. It types that nickname and waits for the check to report an error. It then replaces the
 * field's text and waits for Available before tapping Next. The private editable helper walks the
 * Compose semantics trees inside the view hierarchy, breadth by breadth, to find the field by its
 * current text.
 */
package app.navigation.actions

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.search.check.CheckOutcome
import app.ui2.AppComponent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import di.homeModule
import kotlinx.coroutines.Dispatchers
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import kr.landebex.solroro.SolroroApplication
import kr.landebex.solroro.feature.signup.SignUpViewModel
import kr.landebex.solroro.util.UserAuthMonitor
import nickname.NicknameViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The other version's sign-up nickname step (NicknameNavRoute; nothing in this program opens it), its view model from the Koin module. */
@RunWith(RobolectricTestRunner::class)
class SignUpNicknameRouteTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        // Koin's context is global; stopping it lets the next test start it again.
        stopKoin()
        AppStart.stop(server)
    }

    /** A taken nickname is refused by the server's check; a free one enables Next, which keeps it in the sign-up form and moves on. */
    @Test
    fun aCheckedNicknameGoesToTheSignUpForm() {
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        // Points the app at this test's server before the repositories below are made.
        AppStart.useServer(server)
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("new-nickname-account", null))
        // Takes the nickname "Taken" on the server, so the first check refuses it.
        AppStart.newUser(server, "taken-token", "Taken", "T1")
        val favourites = AppComponent.createFavoriteArtistRepository(component)
        // Built outside Koin and kept here, so its form state can be read at the end.
        val signUp = SignUpViewModel(Dispatchers.IO, favourites, UserAuthMonitor(Dispatchers.IO, favourites))
        startKoin { modules(homeModule(ApplicationProvider.getApplicationContext(), component)) }
        // Resolved from the started context, so the module's wiring supplies its sources.
        val nickname = GlobalContext.get().get<NicknameViewModel>()
        var next = false
        val activity = AppStart.show {
            ContentScreens.SignUpNicknameRoute(onNavigationClick = {}, navigateToFavoriteArtist = { next = true }, signUpViewModel = signUp, viewModel = nickname)
        }
        AppStart.shows(activity, "Enter your nickname")
        AppStart.typeText(activity.window.decorView, "Enter your nickname", "Taken")
        // Waits on the view model's outcome, not only on what the screen shows.
        assertTrue(AppStart.awaitScreen(activity) { nickname.nicknameCheckOutcome.value is CheckOutcome.Error })
        // The refusal is also shown on screen as the string resource's text.
        AppStart.shows(activity, activity.getString(R.string.nickname_register_already_use_error))
        // The field, now holding the taken name, gets the new one.
        editable(activity.window.decorView, "Taken")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Nari"))
        // The new check must turn the outcome to Available before Next is tapped.
        assertTrue(AppStart.awaitScreen(activity) { nickname.nicknameCheckOutcome.value == CheckOutcome.Available })
        AppStart.tapText(activity.window.decorView, "Next")
        assertTrue(AppStart.awaitScreen(activity) { next })
        // The checked nickname is what the sign-up form holds after Next.
        assertEquals("Nari", signUp.formState.value.nickName)
    }

    /** The text field that holds [text]. */
    private fun editable(view: View, text: String): SemanticsNode? = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }
            .flatten().firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editable(view.getChildAt(it), text) }
        else -> null
    }
}
