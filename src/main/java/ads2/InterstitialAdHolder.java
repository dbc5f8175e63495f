/*
 * Creates one interstitial ad for the given Activity, attaches InterstitialAdListener and starts
 * loading at once; loaded starts false and the listener's error callback sets it.
 */
package ads2;

import android.app.Activity;

import com.adxcorp.ads.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.R;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InterstitialAdHolder {
    public final AtomicBoolean loaded;
    public InterstitialAd interstitialAd;

    public InterstitialAdHolder(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // loaded is created before the listener is attached and loadAd runs, because that listener
        // writes it from a callback.
        loaded = new AtomicBoolean(false);
        final InterstitialAd ad = new InterstitialAd(activity, activity.getString(R.string.adx_plaform_interstitial_240417_03));
        ad.setInterstitialListener(new InterstitialAdListener(this));
        ad.loadAd();
        this.interstitialAd = ad;
    }
}
