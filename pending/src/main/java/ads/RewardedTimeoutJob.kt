/*
 * Runs one rewarded-ad attempt inside a channel producer. It wires a fresh RewardedAdListener with
 * new flags, shows an ad that is already loaded or starts a load, and waits timeoutMillis. If no
 * load was seen by then, it sends AdTimeoutEvent and closes the channel. It then suspends until
 * the channel closes and runs AdCallbackDispatcher.
 */
package ads

import androidx.lifecycle.lifecycleScope
import app.ads3.AdTimeoutEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class RewardedTimeoutJob(
    val holder: RewardedAdHolder,
    val timeoutMillis: Long
) {
    suspend fun start(scope: ProducerScope<Any?>) {
        // With no rewarded ad instance held, the method returns immediately and sends no event.
        val ad = holder.rewardedAd ?: return
        val adLoaded = Ref.BooleanRef()
        val impressionSeen = Ref.BooleanRef()
        val listener = RewardedAdListener(adLoaded, scope, impressionSeen, holder, ad)
        ad.setRewardedAdListener(listener)
        if (ad.isLoaded) {
            adLoaded.element = true
            holder.activity.lifecycleScope.launch { RewardedShowAction(ad) }
        } else {
            ad.loadAd()
        }
        delay(timeoutMillis)
        // No ad loaded within the timeout: report it and close the channel
        if (!adLoaded.element) {
            Timber.d("RewardedAd onTimeOut")
            // The reload after the timeout is not shown later, because the listener checks that
            // the channel is active.
            ad.loadAd()
            val timeoutEvent = AdTimeoutEvent
            scope.trySend(timeoutEvent)
            scope.close(null)
        }
        scope.awaitClose(AdCallbackDispatcher(ad, holder))
    }
}
