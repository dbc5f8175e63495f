/*
 * Signs a new account in through Firebase after AppStart.useServer. It then shows
 * SignUpTeldeVexRoute over a SignUpViewModel whose form already holds a nickname and two agreed
 * terms, and a SearchArtistViewModel built from the application component's providers. Tapping an
 * artist and then Done must end with isSignUpSuccessful. The server must then hold a user under
 * the Firebase uid with that nickname and the artist in its celebs.
 */
package app.screen.compose

import analytics.AnalyticsClient
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.data3.ArtistThemesRepository
import app.data3.CelebsRepository
import app.model2.RegisterInfo
import app.model2.TermsAgreement
import app.ui2.AppComponent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.Dispatchers
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel
import kr.landebex.solroro.feature.signup.SignUpViewModel
import kr.landebex.solroro.util.UserAuthMonitor
import notices.NoticeRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The other version's sign-up artist step (SignUpTeldeVexRoute over the sign-up and artist search view models). */
@RunWith(RobolectricTestRunner::class)
class SignUpTeldeVexRouteTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** A new account picks its artist and completes: the server signs it up with that artist as its favourite. */
    @Test
    fun theChosenArtistSignsTheNewUserUp() {
        // The application's generated component supplies the providers; no existing user signs in
        // here.
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        // Called before the sign-in, so it and the later requests go to this server.
        AppStart.useServer(server)
        // The task's result is read at once for the new account's uid.
        val uid = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("new-account", null)).result.user!!.uid
        val favourites = AppComponent.createFavoriteArtistRepository(component)
        val signUp = SignUpViewModel(Dispatchers.IO, favourites, UserAuthMonitor(Dispatchers.IO, favourites))
        // Nickname "nari" with two agreed terms; the empty list and empty string are passed as
        // given.
        signUp.formState.value = RegisterInfo("nari", emptyList<Any>(), listOf(TermsAgreement(true, 1), TermsAgreement(true, 2)), "")
        // The same provider object, cast to CelebsRepository, backs both the analytics client and
        // the notice repository.
        val celebs = component.authProvider.get() as CelebsRepository
        val search = SearchArtistViewModel(SavedStateHandle(), AnalyticsClient(component.userPrefsProvider.get() as ArtistThemesRepository, celebs),
            NoticeRepository(celebs), favourites)
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show {
            SignUpTeldeVexRoute(onNavigationClick = {}, signUpViewModel = signUp, searchArtistViewModel = search, handleError = { errors += it })
        }
        AppStart.shows(activity, "Jiho")
        AppStart.tapText(activity.window.decorView, "Jiho")
        AppStart.shows(activity, "Done")
        AppStart.tapText(activity.window.decorView, "Done")
        assertTrue(AppStart.awaitScreen(activity) { signUp.uiState.value.isSignUpSuccessful })
        // getValue throws if the server has no user under the Firebase uid.
        val user = server.store.usersByToken.getValue(uid)
        assertEquals("nari", user.nickName)
        // One celeb entry: id 3 paired with 0, so the tapped Jiho must be the server's artist 3.
        assertEquals(listOf(3L to 0), user.celebs)
        // Compared with an empty list, so a failure prints the errors.
        assertEquals(emptyList<Throwable>(), errors)
    }
}
