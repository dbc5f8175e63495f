/*
 * Builds one 300x250 banner ad as soon as the loader is constructed and keeps it in bannerAd. The
 * banner is flagged as living in a RecyclerView, and both its banner listener and its attach-state
 * listener receive this loader.
 */
package ads

import activity.ActivityRef
import app.coroutines.ContinuationDispatcher
import app.ui.view.BannerAttachStateListener
import com.adxcorp.ads.BannerAd
import com.adxcorp.ads.common.AdConstants
import kr.landebex.solroro.R

class BannerAdLoader(
    val context: ActivityRef,
    val scope: ContinuationDispatcher
) {
    var bannerAd: BannerAd? = null

    init {
        val bannerSize =
            AdConstants.BANNER_AD_SIZE.AD_SIZE_300x250
        val bannerAd = BannerAd(
            context,
            context.getString(R.string.adx_banner_ad_unit_id),
            bannerSize
        )
        // The listener is set before loadAd is called, so the load callbacks have a receiver.
        bannerAd.apply { setInRecyclerView(true) }
            .apply { setBannerListener(BannerAdListener(this@BannerAdLoader, bannerAd)) }
            .apply { loadAd() }
        bannerAd.addOnAttachStateChangeListener(
            BannerAttachStateListener(
                1,
                this,
                bannerAd
            )
        )
        this.bannerAd = bannerAd
    }
}
