/*
 * Builds one rewarded ad for an Activity, attaches RewardedAdListenerImpl and starts loading right
 * away; loaded starts false and the listener's error callback sets it.
 */
package ads2;

import android.app.Activity;

import com.adxcorp.ads.RewardedAd;

import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.R;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RewardedAdHolder {
    public RewardedAd rewardedAd;
    public final AtomicBoolean loaded;

    public RewardedAdHolder(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // loaded must exist before the listener is attached and loadAd runs, since the listener
        // writes it.
        loaded = new AtomicBoolean(false);
        RewardedAd ad = new RewardedAd(activity, activity.getString(R.string.adx_plaform_rewarded_240417_04));
        ad.setRewardedAdListener(new RewardedAdListenerImpl(this));
        ad.loadAd();
        this.rewardedAd = ad;
    }
}
