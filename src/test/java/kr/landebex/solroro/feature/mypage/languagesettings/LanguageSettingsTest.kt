/*
 * Runs one Robolectric scenario against a server that each test instance starts for itself. A
 * Twitter-provider account is created on the server and withdrawn through UserApi. When that
 * account signs in again from the login screen, the refusal dialog must show the server's return
 * date, and its button must lead to the language screen. There, choosing Japanese is checked in
 * both the app-wide locale and the view model's state. The @After step clears the application
 * locales before stopping the server, because setApplicationLocales is app-wide and would
 * otherwise carry Japanese into later tests.
 */
package kr.landebex.solroro.feature.mypage.languagesettings

import androidx.appcompat.app.AppCompatDelegate
import app.api4.UserApi
import app.network.request.RequestWithdrawal
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.login.DialogLoginDropID
import kr.landebex.solroro.feature.mypage.languagesettings.model.SolroroLanguageType
import kr.landebex.solroro.feature.signin.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A withdrawn account's sign-in is refused with the server's date; the refusal's button opens the language settings. */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server and
     * store.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() {
        AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())
        AppStart.stop(server)
    }

    @Test
    fun aWithdrawnAccountsSignInOpensTheRefusalAndItsButtonTheLanguageSettings() {
        val activity = AppStart.launch(server).get()
        // The login fragment must be the current destination before the sign-in, so that the
        // LoginFragment looked up below exists.
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.loginFragment }
        // A Twitter account that joined, then withdrew (the app's DELETE users).
        val account = FirebaseAuth.getInstance().startActivityForSignInWithProvider(activity, OAuthProvider.newBuilder("twitter.com").build()).result.user!!
        AppStart.newUser(server, account.uid, "mina", "R1")
        // deleteUser is a suspend call, hence runBlocking. The Retrofit client carries this
        // account's ID token, so the withdrawal applies to this uid.
        runBlocking { AppStart.retrofit(server, account.getIdToken(false).result.token).create(UserApi::class.java).deleteUser(RequestWithdrawal("moving on")) }

        val login = AppStart.fragments(activity).filterIsInstance<LoginFragment>().single()
        login.binding.btnTwitter.performClick()
        // Waits for the dialog to be resumed, not merely added, so that its window and views exist
        // for the text check.
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is DialogLoginDropID && f.isResumed } }
        val refusal = AppStart.fragments(activity).filterIsInstance<DialogLoginDropID>().single()
        // The date the server allows the account back.
        val back = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd").withZone(java.time.ZoneId.systemDefault())
            .format(server.store.droppedTokens.values.single())
        // The date can sit inside a longer sentence, so each text is checked for containing it
        // rather than for equality.
        assertTrue(texts(refusal.requireDialog().window!!.decorView).any { back in it })
        refusal.binding.phoneText.performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.appLanguageDialog }

        val view = AppStart.fragments(activity).filterIsInstance<LanguageSettingsFragment>().single().requireView()
        // The Compose content counts as ready once the "Device language" node exists.
        AppStart.settle(activity) { AppStart.composeNode(view, "Device language") != null }
        AppStart.tapText(view, "日本語")
        AppStart.tapText(view, "Change language")
        AppStart.settle(activity) { ShadowToast.getTextOfLatestToast() == "The language was changed." }
        assertEquals("ja", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // ViewModelProvider on the fragment returns the fragment-scoped instance the screen
        // already uses, so its state reflects the change just made.
        assertEquals(SolroroLanguageType.Japanese, AppStart.fragments(activity).filterIsInstance<LanguageSettingsFragment>()
            .single().let { androidx.lifecycle.ViewModelProvider(it)[LanguageSettingsViewModel::class.java] }.uiState.value.currentAppLanguage)
    }

    /**
     * Collects texts depth-first. Buttons are TextViews and so are included, a ViewGroup
     * contributes only its children's texts, and any other view contributes nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
