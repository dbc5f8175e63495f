package ads2;

import com.adxcorp.ads.BannerAd;

import timber.log.Timber;

/**
 * Logs each banner event; the error handler retries a failed load once until the next successful load.
 */
public final class BannerAdListener implements BannerAd.BannerListener {
    public final BannerAd ad;
    private boolean retried;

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
        retried = false;
    }

    @Override
    public void onAdError(int error) {
        Timber.d("onAdError " + error);
        // A failed load asks the same banner to load again once; further failures wait until a
        // load succeeds.
        if (!retried) {
            retried = true;
            ad.loadAd();
        }
    }
}
