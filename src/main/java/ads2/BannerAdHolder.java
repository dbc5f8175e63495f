/*
 * Keeps a 300x250 banner going for an Activity. The constructor fixes the size and loads the first
 * banner. Each load builds a new BannerAd with a logging, retrying listener and a detach listener
 * that destroys that banner and loads a replacement unless the Activity is finishing or destroyed.
 * bannerAd holds the newest banner.
 */
package ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.adxcorp.ads.BannerAd;
import com.adxcorp.ads.common.AdConstants;

import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.R;

public final class BannerAdHolder {
    public final AdConstants.BANNER_AD_SIZE bannerAdSize;
    public BannerAd bannerAd;

    public BannerAdHolder(Activity context) {
        // The size is assigned before loadBanner runs because loadBanner reads it to build the
        // banner.
        bannerAdSize = AdConstants.BANNER_AD_SIZE.AD_SIZE_300x250;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bannerAdSize, "bannerAdSize");
        loadBanner(context);
    }

    public void loadBanner(Context context) {
        // The ad unit id comes from a string resource of the given context.
        final BannerAd bannerAd_ = new BannerAd(context, context.getString(R.string.adx_plaform_banner_240417_02), bannerAdSize);
        // The listener holds this same instance, so its retry reloads this banner rather than a
        // new one.
        bannerAd_.setBannerListener(new BannerAdListener(bannerAd_));
        bannerAd_.loadAd();
        bannerAd_.addOnAttachStateChangeListener(new ReloadOnDetach(bannerAd_, context));
        // The previous banner is not destroyed here; only its own detach listener does that.
        this.bannerAd = bannerAd_;
    }

    /** Kind 0 of the merged BannerAttachListener (whose other kinds belong to the feed screens). */
    private final class ReloadOnDetach implements View.OnAttachStateChangeListener {
        private final BannerAd ad;
        private final Context context;

        ReloadOnDetach(BannerAd ad, Context context) {
            this.ad = ad;
            this.context = context;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // Removing the listener before destroy keeps it from running twice for the same
            // banner.
            ad.removeOnAttachStateChangeListener(this);
            ad.destroy();
            // A non-Activity context always reloads; a finishing or destroyed Activity ends the
            // chain, so no banner is built for a screen that is going away.
            if (context instanceof Activity
                    && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                return;
            }
            loadBanner(context);
        }
    }
}
