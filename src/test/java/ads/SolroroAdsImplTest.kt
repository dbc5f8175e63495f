/*
 * Tests SolroroAdsImpl under Robolectric with a running local Server, a user created on it, and an
 * offerwall controller built around a house ad client. Calls are started with async on a
 * Dispatchers.Main scope and awaited by stepping the main looper, which runs the posted coroutine
 * work. The tests cover three cases: a rewarded ad that cannot load giving way to an interstitial,
 * the house ad opening AlmeVexActivity for the server's recommended spot, and loadAds failing when
 * showAds has not run first.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.model.AdFormat
import java.time.Duration as JavaDuration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.analytics.AnalyticsClient
import app.api4.PodoalsApi
import app.data3.AppRepository
import app.location.LocationServiceImpl
import app.repository.PodoalsRepository2
import app.stream.SettingsRepository
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.core.ads.almevex.AlmeVexActivity
import notices.NoticeRepository
import org.junit.After
import server.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * JUnit builds a new instance for each test, so every field here, including the activity, server
 * and ads object, is fresh per test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolroroAdsImplTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val server = Server().apply { start() }
    private val user = AppStart.newUser(server, "ads-token", "Viewer", "A1")
    /**
     * The same activity is the ads object's activity and the controller's context.
     */
    private val ads = SolroroAdsImpl(activity, offerwallController(activity, houseAd()))

    /** The house ad over the app's own repositories, against the backend replacement. */
    private fun houseAd(): AnalyticsClient {
        val api = AppStart.retrofit(server, user.token).create(PodoalsApi::class.java)
        // Settings are kept in a preferences DataStore file inside the activity's files directory.
        val settings = SettingsRepository(PreferenceDataStoreFactory.create { activity.filesDir.resolve("settings.preferences_pb") })
        return AnalyticsClient(activity, PodoalsRepository2(AppRepository(api, settings), NoticeRepository(LocationServiceImpl(activity))))
    }

    @After
    fun close() = server.stop()
    /**
     * Work on this scope runs only when the test idles Robolectric's main looper.
     */
    private val main = CoroutineScope(Dispatchers.Main)

    /**
     * Polls up to 600 times, giving the looper 100 ms each time, so a call gets 60 seconds of
     * simulated time before the error. Each step runs the posted main-thread work, including the
     * awaited coroutine.
     */
    private fun <T> Deferred<T>.awaitOnMain(): T {
        repeat(600) {
            if (isCompleted) return getCompleted()
            shadowOf(Looper.getMainLooper()).idleFor(JavaDuration.ofMillis(100))
        }
        error("not completed")
    }

    /**
     * The third test skips this call, which is how it reaches the case of ads asked for before
     * showAds.
     */
    private fun start() = assertTrue(main.async { ads.showAds(activity) }.awaitOnMain().isSuccess)

    @Test
    fun interstitialTakesOverWhenNoRewardedAdLoadsAndPaysAsInterstitial() {
        start()
        // Destroying the loaded rewarded ad leaves none to show, so loadAds has to move to the
        // next format in its list.
        ads.adManager.adUnits!!.rewarded!!.rewardedAd.destroy()
        // Formats are tried in the given order with their limits: rewarded for 3 seconds, then
        // interstitial for 2 seconds.
        val events = main.async { ads.loadAds(AdFormat.Rewarded to 3.seconds, AdFormat.Interstitial to 2.seconds).toList() }.awaitOnMain()
        // The reward event names the format that paid, here Interstitial, and the close event
        // comes last.
        assertEquals(listOf(AdImpressionEvent, AdShowEvent, AdRewardedEvent(AdFormat.Interstitial), AdClosedEvent), events)
    }

    @Test
    fun theHouseAdOpensTheServersAdAndReportsItShown() {
        // take(1) ends the flow after the first event, so toList returns.
        val events = runBlocking { ads.loadAds(AdFormat.Replaced to 3.seconds).take(1).toList() }
        assertEquals(listOf(AdShowEvent), events)
        // The shadow application records the started intent, which is read back here.
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(AlmeVexActivity::class.java.name, opened.component!!.className)
        val spot = server.store.adSpots.first { it.recommended }
        // The extras carry the recommended spot's id and a link built from the server's base URL.
        // For example, spot 7 gives the base URL followed by /ads/7.
        assertEquals(spot.id, opened.getLongExtra("REPLACED_AD_ID", 0))
        assertEquals("${server.store.baseUrl}/ads/${spot.id}", opened.getStringExtra("REPLACED_AD_LINK_URL"))
    }

    @Test
    fun adsAskedBeforeTheSdkStartsFailAsNotInitialized() {
        // runCatching inside async catches the failure, so the Deferred completes with a Result
        // and awaitOnMain does not throw.
        val failure = main.async { runCatching { ads.loadAds(AdFormat.Rewarded to 3.seconds).toList() } }.awaitOnMain()
        assertTrue(failure.exceptionOrNull() is AdsNotInitializedException)
    }
}
