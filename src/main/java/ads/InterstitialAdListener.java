/*
 * Listens for events of an interstitial ad; only errors produce output, a Timber debug line with
 * the error code, and every other event is ignored.
 */
package ads;

import com.adxcorp.ads.InterstitialAd;
import timber.log.Timber;

public final class InterstitialAdListener implements InterstitialAd.InterstitialListener {
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdError(int errorCode) {
        // The error code is logged only; no reload is started from here.
        Timber.d("ADXInterstitialAd onAdError " + errorCode);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailedToShow() {
    }

    @Override
    public final void onAdImpression() {
    }

    /**
     * Closing the ad does nothing here, so any reload has to be requested elsewhere, for example
     * through InterstitialLoadAction.
     */
    @Override
    public final void onAdClosed() {
    }
}
