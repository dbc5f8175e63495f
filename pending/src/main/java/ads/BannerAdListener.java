/*
 * Receives banner events from the ad SDK and logs them with Timber; when an error arrives it asks
 * for the same banner again by launching a BannerLoadAction in the holder's lifecycle scope.
 */
package ads;

import androidx.lifecycle.LifecycleOwnerKt;
import com.adxcorp.ads.BannerAd;
import app.coroutines.CoroutineBuilders;
import timber.log.Timber;
import text.StringUtils;

public final class BannerAdListener implements BannerAd.BannerListener {
    /**
     * Supplies both the lifecycle owner that hosts the retry and the scope value passed as the
     * launch context.
     */
    public final BannerAdLoader $holder;
    public final BannerAd $bannerAd;

    public BannerAdListener(BannerAdLoader bannerAdLoader, BannerAd adXBannerView) {
        this.$holder = bannerAdLoader;
        this.$bannerAd = adXBannerView;
    }

    @Override
    public final void onAdLoaded() {
        Timber.d("onAdLoaded");
    }

    @Override
    public final void onAdClicked() {
        Timber.d("onAdClicked");
    }

    /**
     * Every error that is reported starts one more load attempt of the same banner view.
     */
    @Override
    public final void onAdError(int errorCode) {
        Timber.d(StringUtils.concat(errorCode, "onAdError "));
        // Retry loading the banner on the holder's dispatcher.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.$holder.context), this.$holder.scope, null,  new BannerLoadAction(this.$bannerAd,null), 2);
    }
}
