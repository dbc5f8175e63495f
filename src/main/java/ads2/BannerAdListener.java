package ads2;

import com.adxcorp.ads.BannerAd;

import timber.log.Timber;

/**
 * Logs each banner event; the only callback with an effect is the error handler.
 */
public final class BannerAdListener implements BannerAd.BannerListener {
    public final BannerAd ad;

    public BannerAdListener(BannerAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        Timber.d("onAdClicked");
    }

    @Override
    public void onAdLoaded() {
        Timber.d("onAdLoaded");
    }

    @Override
    public void onAdError(int error) {
        Timber.d("onAdError " + error);
        // A failed load asks the same banner to load again at once, with no delay and no limit on
        // retries.
        ad.loadAd();
    }
}
