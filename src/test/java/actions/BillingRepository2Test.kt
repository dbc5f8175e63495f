/*
 * Tests that BillingRepository2 refuses a purchase before sign-in and, after sign-in, fails at
 * billing client setup without changing the user's wallet. A locally started Server and a user
 * created on it back the in-app store API. The billing client runs on the Unconfined dispatcher
 * under Robolectric. The repository's purchases flow is collected into a list so its emitted
 * events can be checked afterwards.
 */
package actions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.test.core.app.ApplicationProvider
import app.api4.IapApi
import app.auth.AuthErrors
import app.billing2.BillingClientWrapper
import app.data3.InAppStoreRepository
import app.model.FailBillingClientSetup
import app.model.FailResult
import app.shared.NetworkCommonProvider
import app.time.DelayProvider
import app.user.AppCurrencies
import app.user.ProtoSerializer
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import java.io.File

/** A purchase through the app's BillingRepository2 against the backend replacement and the real billing library. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingRepository2Test {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * The server starts when the test object is built, so each test gets its own running server,
     * which close stops.
     */
    private val server = Server().apply { start() }
    private val user = AppStart.newUser(server, "buyer-token", "Buyer", "B1")

    /**
     * The store API's Retrofit client sends this user's token.
     */
    private fun inAppStore(): InAppStoreRepository = InAppStoreRepository(AppStart.retrofit(server, user.token).create(IapApi::class.java))

    @After
    fun close() = AppStart.stop(server)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aPurchaseNeedsASignedInUserAndStaysUnpaid() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The serializer is cast to AppCurrencies' type. The cast is unchecked, which the Suppress
        // annotation covers.
        val currencies = DataStoreFactory.create(ProtoSerializer(4) as Serializer<AppCurrencies>) { File(folder.root, "currencies.pb") }
        val repository = BillingRepository2(Dispatchers.Unconfined, BillingClientWrapper(context, Dispatchers.Unconfined),
            NetworkCommonProvider.INSTANCE, DelayProvider(currencies), inAppStore())
        val events = mutableListOf<Any?>()
        // With Unconfined, collection starts at once on this thread, so events the repository
        // emits later land in the list without another dispatch.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { repository.purchases.collect { events += it } }
        // Idling the main looper runs all work posted to it so far before the first purchase.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This copy is taken before either purchase, so later changes to user.wallet cannot alter
        // it.
        val wallet = HashMap(user.wallet)

        // With no signed-in Firebase user, the failure is the AuthErrors object itself, checked by
        // identity.
        assertSame(AuthErrors, repository.launchPurchase(activity, "1", "gem_100").exceptionOrNull())

        Firebase.auth.signInWithCredential(GoogleAuthProvider.getCredential("google-token", null))
        // The server lets the order through, then the billing library, with no Play Store here, never opens.
        val launch = repository.launchPurchase(activity, "1", "gem_100")
        assertTrue(launch.exceptionOrNull() is IllegalStateException)
        shadowOf(Looper.getMainLooper()).idle()

        // Equal wallets show that the failed launch granted nothing.
        assertEquals(wallet, user.wallet)
        // No Pair event means no purchase result reached the flow. The failure arrives as a
        // FailResult that wraps FailBillingClientSetup.
        assertTrue(events.none { it is Pair<*, *> })
        assertTrue(events.any { (it as? FailResult)?.error is FailBillingClientSetup })
        // The collector's scope is not tied to runBlocking, so it is cancelled here by hand.
        collector.cancel()
    }
}
