/*
 * Checks that the billing wrapper, run under Robolectric where the real billing library finds no
 * Play Store, reports a failed setup and then refuses purchase work. A collector copies every
 * value of connectionFlow into a list, and the main looper is idled so the setup answer is handled
 * before anything is checked. Launching a purchase and loading product details must each throw
 * IllegalStateException. queryPurchases must add nothing to the list.
 */
package app.billing2

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.model.FailBillingClientSetup
import app.model.FailResult
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingClientWrapperTest {

    @Test
    fun purchaseStaysUnpaidWithoutPlayStore() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val wrapper = BillingClientWrapper(context, Dispatchers.Unconfined)
        val events = mutableListOf<Any?>()
        // With Dispatchers.Unconfined the launch body runs at once in this thread up to its first
        // suspension inside collect, so the collector is subscribed before the looper is idled.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            wrapper.connectionFlow.collect { events += it }
        }
        // Runs every task queued on the main thread, so whatever the setup posted there has been
        // handled before events is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The real billing library finds no Play Store here: the setup fails and the client
        // never becomes ready.
        val setup = (events.single() as FailResult).error as FailBillingClientSetup
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, setup.responseCode)
        assertFalse(wrapper.readyState.value)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // runCatching around runBlocking keeps the thrown exception as a value; if the call
        // returned normally, exceptionOrNull is null and the check below fails.
        val launch = runCatching { runBlocking { wrapper.launchBillingFlow(activity, "gem_100", "uid-1") } }
        assertTrue(launch.exceptionOrNull() is IllegalStateException)
        val prices = runCatching { runBlocking { wrapper.getProductDetailsMap(arrayListOf("gem_100")) } }
        assertTrue(prices.exceptionOrNull() is IllegalStateException)
        // Asked after the failed setup; the looper is idled again so anything this call schedules
        // has its chance to reach the collector before the final check.
        wrapper.queryPurchases()
        shadowOf(Looper.getMainLooper()).idle()

        // No purchase reached the collectors.
        assertEquals(listOf<Any?>(FailResult(setup)), events)
        // collect never finishes on its own, so the collector coroutine stays suspended until it
        // is cancelled here.
        collector.cancel()
    }
}
