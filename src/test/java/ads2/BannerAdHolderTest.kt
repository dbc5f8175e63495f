/*
 * Checks that a banner whose loads find no fill retries once and then stops. It does this by
 * counting the ad error messages caught by a Timber tree.
 */
package ads2

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.adxcorp.ads.ADXSdk
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber

/** The exit popup's banner (AdSdkInitializer's BannerAdHolder) against the AdX stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerAdHolderTest {
    /**
     * Only messages that start with onAdError are kept.
     */
    private val errors = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith("onAdError")) errors += message
        }
    }

    /**
     * The SDK instance is shared between tests, so after each test fill is switched back on and
     * the tree is removed.
     */
    @After
    fun fillAgain() {
        ADXSdk.getInstance().fill = true
        Timber.uproot(tree)
    }

    @Test
    fun aBannerWithNoFillAsksAgainOnceAndNotWithoutEnd() {
        ADXSdk.getInstance().fill = false
        Timber.plant(tree)
        BannerAdHolder(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Each load answers after the stand-in's load time: the failed load and its one retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ADXSdk.LOAD_MILLIS * 20))
        // Twenty load periods of looper time would leave room for many retries, so exactly two
        // errors means only the first load and its one retry ran.
        assertEquals(2, errors.size)
    }
}
