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
import kotlinx.coroutines.flow.toList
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
class SolroroAdsImplTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val ads = SolroroAdsImpl(activity)
    private val main = CoroutineScope(Dispatchers.Main)

    private fun <T> Deferred<T>.awaitOnMain(): T {
        repeat(600) {
            if (isCompleted) return getCompleted()
            shadowOf(Looper.getMainLooper()).idleFor(JavaDuration.ofMillis(100))
        }
        error("not completed")
    }

    private fun start() = assertTrue(main.async { ads.showAds(activity) }.awaitOnMain().isSuccess)

    @Test
    fun interstitialTakesOverWhenNoRewardedAdLoadsAndPaysAsInterstitial() {
        start()
        ads.adManager.adUnits!!.rewarded!!.rewardedAd.destroy()
        val events = main.async { ads.loadAds(AdFormat.Rewarded to 3.seconds, AdFormat.Interstitial to 2.seconds).toList() }.awaitOnMain()
        assertEquals(listOf(AdImpressionEvent, AdShowEvent, AdRewardedEvent(AdFormat.Interstitial), AdClosedEvent), events)
    }

    @Test
    fun adsAskedBeforeTheSdkStartsFailAsNotInitialized() {
        val failure = main.async { runCatching { ads.loadAds(AdFormat.Rewarded to 3.seconds).toList() } }.awaitOnMain()
        assertTrue(failure.exceptionOrNull() is AdsNotInitializedException)
    }
}
