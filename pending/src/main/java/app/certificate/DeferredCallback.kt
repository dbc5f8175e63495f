/*
 * Wraps one deferred call as a Runnable: a constructor stores a kind code, a receiver, an int and
 * an object argument, and run() later switches on kind to pick a branch. Each branch casts target
 * and argument to the types it expects and forwards them to an ad SDK listener helper, an
 * ActivityResultRegistry, a Tapjoy call or a map update. Kinds 0 to 17 have their own branches,
 * and every other value goes to the IronSource interceptor. The casts are unchecked, so a kind
 * paired with the wrong argument types fails with ClassCastException only when run() executes, not
 * when the object is built.
 */
package app.certificate

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.fyber.fairbid.ads.FairBidListener
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.interstitial.InterstitialListener
import com.fyber.fairbid.ads.rewarded.RewardedListener
import com.fyber.fairbid.adtransparency.interceptors.ironsource.IronSourceInterceptor
import com.fyber.fairbid.i5_2
import com.fyber.fairbid.ng_2
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler
import com.fyber.fairbid.u5_2
import com.fyber.fairbid.wr_2
import com.tapjoy.TJAwardCurrencyListener
import com.tapjoy.TJCurrency
import com.tapjoy.TJSpendCurrencyListener
import com.tapjoy.TapjoyConnectCore
import e0.s1_2
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runs one of several deferred callbacks, chosen by [kind], on [target]
 * with [intArgument] and [argument].
 */
class DeferredCallback : Runnable {
    /**
     * Branch selector read only by run(); for example 9 dispatches an activity result and 42 falls
     * to the IronSource branch.
     */
    val kind: Int
    val target: Any?
    val argument: Any?
    val intArgument: Int

    /**
     * Parameter order is intArgument, kind, target, and argument is limited to String?, unlike the
     * second constructor.
     */
    constructor(intArgument: Int, kind: Int, target: Any?, argument: String?) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.intArgument = intArgument
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Kind 0 replaces the map entry keyed by intArgument, and a null argument stores a
            // null value rather than removing the key.
            0 -> {
                (target as MutableMap<Int, CertificationShareView?>)[intArgument] =
                    argument as CertificationShareView?
            }
            1 -> MaxAdPlacer.b(target as MaxAdPlacer?, intArgument, argument as Collection<Int>?)
            2 -> i5_2.a(target as BannerListener?, intArgument, argument as String?)
            3 -> i5_2.a(target as BannerListener?, intArgument, argument as ImpressionData?)
            4 -> i5_2.a(target as BannerListener?, intArgument, argument as BannerError?)
            5 -> ng_2.a(target as InterstitialListener?, intArgument, argument as String?)
            6 -> u5_2.a(target as u5_2?, intArgument, argument as String?)
            7 -> u5_2.a(target as u5_2?, intArgument, argument as ImpressionData?)
            8 -> wr_2.a(target as RewardedListener?, intArgument, argument as String?)
            9 -> {
                // Kind 9 unwraps the contract's synchronous result and delivers it under request
                // code intArgument; the value must be Serializable or null, or the cast throws.
                val result = (argument as ActivityResultContract.SynchronousResult<*>).value as Serializable?
                (target as ActivityResultRegistry).dispatchResult(intArgument, result)
            }
            10 -> {
                // Kind 10 wraps the SendIntentException in an Intent using the intent-sender
                // contract's action and extra keys, and sends it with result code 0
                // (Activity.RESULT_CANCELED), so the caller receives a canceled result that
                // carries the exception.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        argument as IntentSender.SendIntentException?
                    )
                (target as ActivityResultRegistry).dispatchResult(intArgument, 0, intent)
            }
            11 -> (target as TJCurrency).a(intArgument, argument as TJSpendCurrencyListener?)
            12 -> (target as TJCurrency).a(intArgument, argument as TJAwardCurrencyListener?)
            13 -> (target as TapjoyConnectCore).a(intArgument, argument as String?)
            // This helper takes the string before the int, the reverse of the neighbouring
            // branches.
            14 -> FairBidListenerHandler.a(target as FairBidListener?, argument as String?, intArgument)
            15 -> ((target as s1_2).c as o6.b_2).f(intArgument, argument as Serializable?)
            16 -> (target as v.s_2).onGreatestScrollPercentageIncreased(intArgument, argument as Bundle?)
            // The set is copy-on-write, so the loop walks a snapshot, and listeners added or
            // removed during the callbacks do not disturb it.
            17 -> {
                // Delivers the event to every listener that has not been released.
                for (holder in target as CopyOnWriteArraySet<wg.i_2>) {
                    if (!holder.d) {
                        // A value of -1 skips this call; for example, 3 calls holder.b.c(3) before
                        // the callback runs.
                        if (intArgument != -1) {
                            holder.b.c(intArgument)
                        }
                        // c is set before invoke, so it already reads true while the callback is
                        // running.
                        holder.c = true
                        (argument as wg.g_2).invoke(holder.a)
                    }
                }
            }
            else -> IronSourceInterceptor.a(target as WebView?, argument as String?, intArgument)
        }
    }

    /**
     * Target comes first here, and argument accepts any type, which the non-String branches need.
     */
    constructor(target: Any?, intArgument: Int, kind: Int, argument: Any?) {
        this.kind = kind
        this.target = target
        this.intArgument = intArgument
        this.argument = argument
    }
}
