/*
 * Receives interstitial callbacks for one InterstitialAdHolder; only the error callback acts,
 * logging the error code and setting the holder's loaded flag, while the others are empty.
 */
package ads2;

import com.adxcorp.ads.InterstitialAd;

import timber.log.Timber;

public final class InterstitialAdListener implements InterstitialAd.InterstitialListener {
    public final InterstitialAdHolder holder;

    public InterstitialAdListener(InterstitialAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdError(int error) {
        Timber.d("ADXInterstitialAd onAdError " + error);
        // Setting through AtomicBoolean makes the change visible to a reader on another thread.
        holder.loaded.set(true);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToShow() {
    }
}
