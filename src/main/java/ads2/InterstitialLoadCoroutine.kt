/*
 * Runs one interstitial show attempt inside a channel producer. It attaches a fresh listener and
 * shows the ad at once if it is loaded. Otherwise it waits up to timeout for the listener to load
 * and show it. The channel stays open until a listener callback or the timeout closes it.
 */
package ads2

import ads.AdShowEvent
import ads.AdTimeoutEvent
import timber.log.Timber
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay

internal suspend fun loadInterstitialCoroutine(
    scope: ProducerScope<Any>,
    holder: InterstitialAdHolder,
    timeout: Duration,
) {
    // With no ad on the holder, the function returns without sending anything.
    val ad = holder.interstitialAd ?: return
    val loadedFlag = Ref.BooleanRef()

    ad.setInterstitialListener(InterstitialAdListenerImpl(loadedFlag, scope, ad, holder))

    if (ad.isLoaded) {
        ad.show()
        delay(1.seconds)
        // AdShowEvent for an ad that was already loaded is sent one second after show().
        scope.trySend(AdShowEvent)
    } else {
        // getAndSet(false) starts a load only when the flag was set, for example by onAdError, and
        // clears it for the next call.
        if (holder.loaded.getAndSet(false)) ad.loadAd()
        // The full timeout always elapses. For example, with 5 seconds and onAdLoaded at 2
        // seconds, the check at 5 seconds finds the flag true and does nothing.
        delay(timeout)
        // Give up when the ad has not loaded within the timeout
        if (!loadedFlag.element) {
            Timber.d("InterstitialAd onTimeOut")
            ad.loadAd()
            scope.trySend(AdTimeoutEvent)
            scope.close()
        }
    }

    // Runs when the channel closes or the collector cancels, and detaches the listener so stale
    // callbacks stop reaching this scope.
    scope.awaitClose {
        Timber.d("InterstitialAd awaitClose")
        ad.setInterstitialListener(null)
    }
}
