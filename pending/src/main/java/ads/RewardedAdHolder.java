/*
 * Builds, wires and starts loading one rewarded ad during construction. It reads the ad unit id
 * from a string resource, attaches a new RewardedAdListener2 and calls loadAd.
 * AdCallbackDispatcher kind 0 later puts this same listener back on a rewarded ad.
 */
package ads;

import com.adxcorp.ads.RewardedAd;
import app.coroutines.ContinuationDispatcher;
import kr.landebex.solroro.R;
import ui.ActivityRef;

public final class RewardedAdHolder {
    public final ActivityRef activity;
    public final RewardedAdListener2 listener;
    /**
     * Not final, so a new ad can replace it while the listener field stays fixed.
     */
    public RewardedAd rewardedAd;
    public final ContinuationDispatcher scope;

    public RewardedAdHolder(ActivityRef activity, ContinuationDispatcher continuationDispatcher) {
        this.activity = activity;
        this.scope = continuationDispatcher;

        // The listener is created before the ad so it can be attached before loadAd runs.
        this.listener = new RewardedAdListener2();
        RewardedAd rewardedAd = new RewardedAd(this.activity, this.activity.getString(R.string.adx_rewarded_video_ad_unit_id));

        rewardedAd.setRewardedAdListener(this.listener);
        rewardedAd.loadAd();

        this.rewardedAd = rewardedAd;
    }
}
