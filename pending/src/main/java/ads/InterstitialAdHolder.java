/*
 * Builds, wires and starts loading one interstitial ad as soon as it is constructed. It reads the
 * ad unit id from a string resource, attaches its own InterstitialAdListener and calls loadAd, so
 * by the time the constructor returns the ad is already loading.
 */
package ads;

import com.adxcorp.ads.InterstitialAd;
import app.coroutines.ContinuationDispatcher;
import kr.landebex.solroro.R;
import ui.ActivityRef;

public final class InterstitialAdHolder {
    public final ActivityRef activity;
    public final InterstitialAdListener listener;
    /**
     * Not final, so other code can swap in a new ad; the listener field stays the same.
     */
    public InterstitialAd interstitialAd;
    /**
     * Stored for callers and not used inside this class.
     */
    public final ContinuationDispatcher scope;

    public InterstitialAdHolder(ActivityRef activity, ContinuationDispatcher continuationDispatcher) {
        this.activity = activity;
        this.scope = continuationDispatcher;
        this.listener = new InterstitialAdListener();

        InterstitialAd interstitialAd = new InterstitialAd(this.activity, this.activity.getString(R.string.adx_interstitial_ad_unit_id));
        // The listener is set before loadAd so that events from the first load reach it.
        interstitialAd.setInterstitialListener(this.listener);
        interstitialAd.loadAd();

        this.interstitialAd = interstitialAd;
    }
}
