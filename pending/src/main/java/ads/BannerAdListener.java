package ads;

import androidx.lifecycle.LifecycleOwnerKt;
import com.adxcorp.ads.BannerAd;
import app.coroutines.CoroutineBuilders;
import logging.AppLog;
import text.StringUtils;

/**
 * Banner callbacks. Load and click are only logged, while an error starts another load of the same
 * banner.
 */
public final class BannerAdListener implements BannerAd.BannerListener {
    public final BannerAdLoader $holder;
    public final BannerAd $bannerAd;

    public BannerAdListener(BannerAdLoader bannerAdLoader, BannerAd adXBannerView) {
        this.$holder = bannerAdLoader;
        this.$bannerAd = adXBannerView;
    }

    @Override
    public final void onAdLoaded() {
        AppLog.logger.debug("onAdLoaded");
    }

    @Override
    public final void onAdClicked() {
        AppLog.logger.debug("onAdClicked");
    }

    @Override
    public final void onAdError(int errorCode) {
        // Every error launches one more load. Nothing here counts or delays the retries.
        AppLog.logger.debug(StringUtils.concat(errorCode, "onAdError "));
        // Retry loading the banner on the holder's dispatcher.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.$holder.context), this.$holder.scope, null,  new BannerLoadAction(this.$bannerAd,null), 2);
    }
}
