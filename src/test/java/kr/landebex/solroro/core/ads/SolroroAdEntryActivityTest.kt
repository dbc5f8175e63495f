/*
 * Drives the ad entry activity under Robolectric the way an outside caller would. The intent
 * carries a broadcast identifier, the ad types and one timeout per type, and a prepared view model
 * is put into the activity's store before setup. callEntry idles the main looper in 100 ms steps
 * until the activity is finishing or 300 steps have passed. It then collects the broadcasts tagged
 * with identifier 42, and the tests compare the last segment of their actions in order. The SDK
 * singleton's fill flag is shared between tests, so it is reset after each one.
 */
package kr.landebex.solroro.core.ads

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.analytics.AnalyticsClient
import app.api4.PodoalsApi
import app.data3.AppRepository
import app.location.LocationServiceImpl
import app.repository.PodoalsRepository2
import app.stream.SettingsRepository
import notices.NoticeRepository
import retrofit2.Retrofit
import ads.SolroroAdsImpl
import ads.offerwallController
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.adxcorp.ads.ADXSdk
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolroroAdEntryActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun fillAgain() {
        // Sets the shared SDK singleton back to filling, so the no-fill test cannot change the
        // outcome of a test that runs after it.
        ADXSdk.getInstance().fill = true
    }

    /** Opens the entry screen as an outside caller does, and returns the actions it broadcast back, in order. */
    private fun callEntry(vararg types: String): Pair<List<Intent>, Boolean> {
        // Builds one timeout per type, each 3000 ms, so the arrays have the same length:
        // "Rewarded", "Interstitial" gives [3000, 3000].
        val intent = Intent(app, SolroroAdEntryActivity::class.java)
            .putExtra("broadcast_identifier", 42L)
            .putExtra("SOLRORO_AD_TYPES", arrayOf(*types))
            .putExtra("SOLRORO_AD_TIMEOUT_MILLIS", LongArray(types.size) { 3_000L })
        val controller = Robolectric.buildActivity(SolroroAdEntryActivity::class.java, intent)
        // The house ad is not asked for here: its repository has no server behind it.
        val houseAd = AnalyticsClient(app, PodoalsRepository2(AppRepository(Retrofit.Builder().baseUrl("http://localhost:8080/").build()
            .create(PodoalsApi::class.java), SettingsRepository(PreferenceDataStoreFactory.create { app.filesDir.resolve("settings.preferences_pb") })),
            NoticeRepository(LocationServiceImpl(app))))
        val model = SolroroAdEntryViewModel(SolroroAdsImpl(app, offerwallController(app, houseAd)))
        // Registers the factory under the activity's own store before setup, so the instance is
        // already stored when the activity asks for SolroroAdEntryViewModel, and it gets this
        // model instead of a new one.
        ViewModelProvider(controller.get().viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[SolroroAdEntryViewModel::class.java]
        controller.setup()
        // Waits at most 300 × 100 ms, which is 30 s of looper time. Once the activity is
        // finishing, the remaining iterations skip the idling.
        repeat(300) {
            if (controller.get().isFinishing) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Keeps only the broadcasts tagged 42. An intent without the extra reads as -1, so it is
        // dropped.
        val sent = shadowOf(app).broadcastIntents.filter { it.getLongExtra("broadcast_identifier", -1L) == 42L }
        return sent to controller.get().isFinishing
    }

    /**
     * Keeps only the text after the last dot of each action. An intent with no action fails the
     * test through the non-null assertion.
     */
    private fun List<Intent>.actions() = map { it.action!!.substringAfterLast('.') }

    @Test
    fun rewardedAdTellsTheCallerItsRewardAndClosesTheScreen() {
        val (sent, finished) = callEntry("Rewarded")
        assertEquals(listOf("show", "impression", "rewarded", "closed"), sent.actions())
        // The single call fails unless exactly one broadcast ends in ".rewarded", and that
        // broadcast must name the type that paid.
        assertEquals("Rewarded", sent.single { it.action!!.endsWith(".rewarded") }.getStringExtra("SOLRORO_AD_TYPE"))
        assertTrue(finished)
    }

    @Test
    fun adThatNeverLoadsTellsTheCallerItTimedOutWithoutReward() {
        ADXSdk.getInstance().fill = false
        // Two types are requested with fill turned off, yet exactly one "timeout" action is
        // expected, not one per type, and nothing else is sent.
        val (sent, finished) = callEntry("Rewarded", "Interstitial")
        assertEquals(listOf("timeout"), sent.actions())
        assertTrue(finished)
    }
}
