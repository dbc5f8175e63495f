package ads2;

import com.adxcorp.ads.BannerAd;

import logging.AppLogger;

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
        AppLogger.INSTANCE.log("onAdClicked");
    }

    @Override
    public void onAdLoaded() {
        AppLogger.INSTANCE.log("onAdLoaded");
    }

    @Override
    public void onAdError(int error) {
        AppLogger.INSTANCE.log(com.google.android.gms.measurement.internal.a_2.h("onAdError ", error));
        // A failed load asks the same banner to load again at once, with no delay and no limit on
        // retries.
        ad.loadAd();
    }
}
