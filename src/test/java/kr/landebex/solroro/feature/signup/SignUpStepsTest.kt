/*
 * Points the app at the test server, builds NicknameViewModel and AuthenticationViewModel from the
 * app component's factories, and drives them directly. The nickname test calls the companion
 * validateNickname with a view model built from a connectivity state and a repository. The phone
 * test feeds text through AuthInputHandler, triggers steps through AuthActionHandler, and waits on
 * the view model's ui state between steps.
 */
package kr.landebex.solroro.feature.signup

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.actions.CodeRequested
import app.actions.InputPhoneNumber
import app.network3.ConnectivityState
import app.nickname.DuplicatedError
import app.nickname.FailState
import app.nickname.FormatError
import app.nickname.SuccessState
import app.payment.ui.NetworkErrorState
import app.ui2.AppComponent
import app.ui2.PhoneNumberValidator
import authentication.AuthActionHandler
import authentication.AuthInputHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel
import kr.landebex.solroro.feature.signup.nickname.NicknameViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-up's phone and nickname steps: their rules and refusals, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SignUpStepsTest {
    private val server = AppStart.startServer()
    private val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent

    @After
    fun stop() = AppStart.stop(server)

    private fun await(done: () -> Boolean) = check(AppStart.await(done)) { "timed out" }

    @Test
    fun theNicknameIsCheckedForItsFormThenByTheServer() = runBlocking {
        // The server is selected before any view model or repository is built.
        AppStart.useServer(server)
        // A user named "Taken" exists before the checks; the lower-case "taken" below must still
        // count as a duplicate, so the check expects the server to compare names without regard to
        // case.
        AppStart.newUser(server, "someone", "Taken", "R1")
        val nickname = NicknameViewModel(ConnectivityState(ApplicationProvider.getApplicationContext()), AppComponent.createFavoriteArtistRepository(component))
        // Too short, or a space: refused before the server is asked.
        assertEquals(FailState(FormatError.INSTANCE), NicknameViewModel.validateNickname(nickname, "a"))
        assertEquals(FailState(FormatError.INSTANCE), NicknameViewModel.validateNickname(nickname, "new bie"))
        assertEquals(FailState(DuplicatedError.INSTANCE), NicknameViewModel.validateNickname(nickname, "taken"))
        assertEquals(SuccessState.INSTANCE, NicknameViewModel.validateNickname(nickname, "Newbie"))
    }

    @Test
    fun aWrongCodeIsRefusedAndANewNumberNeedsANewCode() {
        AppStart.useServer(server)
        val auth = AuthenticationViewModel(AppComponent.createArtistRepository(component), PhoneNumberValidator())
        // Waiting for KR as the selected country keeps phone input from running before the country
        // list has loaded.
        await { auth.uiState.value.selectedCountry?.countryCode == "KR" }
        AuthInputHandler(auth, 0).invoke("0101234")
        assertFalse(auth.uiState.value.isPhoneNumberValid)
        AuthInputHandler(auth, 0).invoke("01012345678")
        AuthActionHandler(auth, 0).invoke()
        await { auth.uiState.value.authCodeStatus == CodeRequested.instance }

        val code = server.store.phoneCodes.getValue("01012345678")
        // Picks a code that cannot match the one sent: 222222 when the server sent 111111, and
        // 111111 otherwise.
        AuthInputHandler(auth, 1).invoke(if (code == "111111") "222222" else "111111")
        AuthActionHandler(auth, 3).invoke()
        await { auth.uiState.value.networkErrorState == NetworkErrorState.Network }
        // The refusal leaves the code step in place with loading finished, so the same code step
        // can be tried again.
        assertEquals(CodeRequested.instance, auth.uiState.value.authCodeStatus)
        assertFalse(auth.uiState.value.isLoading)

        // Another number drops the code sent to the first.
        AuthInputHandler(auth, 0).invoke("01012345679")
        assertEquals(InputPhoneNumber.instance, auth.uiState.value.authCodeStatus)
        assertEquals("", auth.uiState.value.authenticationCode)
        // The view model was made outside any ViewModelStore, so its scope is cancelled by hand to
        // stop its coroutines.
        auth.viewModelScope.cancel()
    }
}
