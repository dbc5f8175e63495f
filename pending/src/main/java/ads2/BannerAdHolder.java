package ads2;

import android.app.Activity;
import android.content.Context;

import com.adxcorp.ads.BannerAd;
import com.adxcorp.ads.common.AdConstants;

import app.obritec.ui2.AddressFormKt;

public final class BannerAdHolder {
    public final AdConstants.BANNER_AD_SIZE bannerAdSize;
    public BannerAd bannerAd;

    public BannerAdHolder(Activity context) {
        // Set before loadBanner runs, because every banner created there reads this size.
        bannerAdSize = AdConstants.BANNER_AD_SIZE.AD_SIZE_300x250;
        AddressFormKt.checkParameterNotNull(context, "context");
        AddressFormKt.checkParameterNotNull(bannerAdSize, "bannerAdSize");
        loadBanner(context);
    }

    public void loadBanner(Context context) {
        // Each call builds a new banner and replaces bannerAd. The listener is set before loadAd
        // so no load callback is missed.
        final BannerAd bannerAd_ = new BannerAd(context, context.getString(R.string.adx_plaform_banner_240417_02), bannerAdSize);
        bannerAd_.setBannerListener(new BannerAdListener(bannerAd_));
        bannerAd_.loadAd();
        // When this banner leaves the window, the listener calls loadBanner again with the same
        // context.
        bannerAd_.addOnAttachStateChangeListener(new BannerAttachListener(bannerAd_, this, context, 0));
        this.bannerAd = bannerAd_;
    }
}
