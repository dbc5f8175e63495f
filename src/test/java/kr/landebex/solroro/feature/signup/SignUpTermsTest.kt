/*
 * Drives the sign-up terms step without any UI. A TermsViewModel and a SignUpViewModel are wired
 * by hand to repositories that reach a local Server over Retrofit, and each test invokes the same
 * action and input references the screen would. Every DataStore file sits in a TemporaryFolder, so
 * each test starts from empty storage. The first test checks, unchecks, skips the referral code
 * and submits. The second has the server reject one code and accept another before submitting.
 */
package kr.landebex.solroro.feature.signup

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import app.time.DelayProvider
import app.user.AppCurrencies
import app.user.EventPassInfo
import app.user.UserPreferencesRepository
import scopes.ScopeProvider
import app.user.ProtoSerializer
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.api4.EtcApi
import app.api4.UserApi
import app.data3.EtcRepository
import app.data3.UsersRepository
import app.model2.TermsAgreement
import app.repository.EtcUsersRepository
import app.repository.FavoriteArtistRepository
import app.ui2.AppConfig
import app.signup.SubmitTermsAction
import app.signup.TermsActionReference
import app.signup.TermsInputReference
import app.user.UserProfileSerializer
import corporation.InfoFlowHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.feature.signup.terms.TermsViewModel
import kr.landebex.solroro.util.UserAuthMonitor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Server
import server.User

/** The sign-up flow's terms step: its view models and actions as the screen calls them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpTermsTest {
    @get:Rule val folder = TemporaryFolder()
    /**
     * A new server starts for each test, because JUnit builds a fresh instance of the class for
     * every test method; stop shuts it down.
     */
    private val server = Server().apply { start() }
    /**
     * One IO scope hosts the DataStores built with it, and cancelling it in stop ends their
     * coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val retrofit = AppStart.retrofit(server)
    private val users = UsersRepository(retrofit.create(UserApi::class.java))
    /**
     * The terms view model loads its list through these repositories, so termsList stays empty
     * until the server answers; the tests wait for it rather than reading it at once.
     */
    private val terms = TermsViewModel(EtcUsersRepository(EtcRepository(retrofit.create(EtcApi::class.java)), users,
        InfoFlowHolder(PreferenceDataStoreFactory.create(scope = scope) { folder.root.resolve("info.preferences_pb") }, 2)))
    /**
     * This one preferences store is shared by AppConfig, UserPreferencesRepository and
     * ScopeProvider below.
     */
    private val preferences = PreferenceDataStoreFactory.create(scope = scope) { folder.root.resolve("user_preferences.preferences_pb") }
    private val favorites = FavoriteArtistRepository(users, DataStoreFactory.create(UserProfileSerializer(), scope = scope) { folder.root.resolve("user_profile.pb") },
        EtcRepository(retrofit.create(EtcApi::class.java)),
        DelayProvider(DataStoreFactory.create(ProtoSerializer(4) as Serializer<AppCurrencies>) { folder.root.resolve("currencies.pb") }),
        AppConfig(preferences), UserPreferencesRepository(preferences, DataStoreFactory.create(ProtoSerializer(0) as Serializer<EventPassInfo>, scope = scope) { folder.root.resolve("passtival_info.pb") }), ScopeProvider(preferences))
    /**
     * This is the form that SubmitTermsAction writes into. Both it and its auth monitor read the
     * same favorites repository.
     */
    private val signUp = SignUpViewModel(Dispatchers.IO, favorites, UserAuthMonitor(Dispatchers.IO, favorites))

    @After
    fun stop() {
        scope.cancel()
        server.stop()
    }

    /**
     * AppStart.await reports whether done became true in time. check turns a false into an
     * IllegalStateException reading "timed out", which fails the test at that point.
     */
    private fun await(done: () -> Boolean) = check(AppStart.await(done)) { "timed out" }

    @Test
    fun agreedTermsGoIntoTheSignUpFormOnceTheReferralCodeIsSkipped() {
        // The step lists the app's terms as the server names them.
        await { terms.uiState.value.termsList.isNotEmpty() }
        assertEquals(listOf("Terms of service", "Privacy policy", "Marketing messages"), terms.uiState.value.termsList.map { it.title })

        // After this action every term must read as checked, as the next line asserts.
        TermsActionReference(terms, 4).invoke()
        assertTrue(terms.uiState.value.termsList.all { it.checked })
        // Unchecking one term clears "all".
        TermsInputReference(terms, 0).invoke(3)
        assertFalse(terms.uiState.value.checkedAll)

        // No code: confirming asks first, and skipping counts as checked.
        TermsActionReference(terms, 5).invoke()
        assertTrue(terms.uiState.value.showEmptyReferralCodeDialog)
        TermsActionReference(terms, 1).invoke()
        assertTrue(terms.uiState.value.isReferralCodeChecked)

        var submitted = false
        runBlocking { SubmitTermsAction(signUp, terms, { submitted = true }, terms.uiState).invoke(this) }
        assertTrue(submitted)
        // The one term unchecked above, the third, comes out false; the other two are true, in
        // list order.
        assertEquals(listOf(TermsAgreement(true, 1), TermsAgreement(true, 2), TermsAgreement(false, 3)), signUp.formState.value.termsAgreementList)
        // The skipped code reaches the form as an empty string.
        assertEquals("", signUp.formState.value.recommendCode)
        // Handled once: a second run writes nothing.
        assertFalse(terms.uiState.value.isReferralCodeChecked)
    }

    @Test
    fun aReferralCodeIsCheckedWithTheServerBeforeItIsSubmitted() {
        // Gives the server a user whose code is MINA77, so that code can be found and NOPE1
        // cannot.
        server.store.usersByToken["friend"] = User(7, "friend", "mina", "MINA77", 82)
        TermsInputReference(terms, 1).invoke(" NOPE 1 ")
        // Input drops every space, inner ones too, so " NOPE 1 " is stored as "NOPE1".
        assertEquals("NOPE1", terms.uiState.value.referralCode)
        TermsActionReference(terms, 5).invoke()
        // The check is a server round trip, so the error dialog flag is polled rather than read
        // straight away.
        await { terms.uiState.value.showReferralCodeErrorDialog }
        assertFalse(terms.uiState.value.isReferralCodeChecked)
        TermsActionReference(terms, 2).invoke()

        // "MINA 77" becomes "MINA77", the code registered above, so this confirm passes.
        TermsInputReference(terms, 1).invoke("MINA 77")
        TermsActionReference(terms, 5).invoke()
        await { terms.uiState.value.isReferralCodeChecked }
        runBlocking { SubmitTermsAction(signUp, terms, {}, terms.uiState).invoke(this) }
        // Only a code the server accepted is copied into the form.
        assertEquals("MINA77", signUp.formState.value.recommendCode)
    }
}
