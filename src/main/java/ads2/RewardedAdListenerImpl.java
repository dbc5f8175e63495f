/*
 * Rewarded-ad callbacks for one RewardedAdHolder: all are empty except the error callback, which
 * sets the holder's loaded flag without logging.
 */
package ads2;

import com.adxcorp.ads.RewardedAd;

public final class RewardedAdListenerImpl implements RewardedAd.RewardedAdListener {
    public final RewardedAdHolder holder;

    public RewardedAdListenerImpl(RewardedAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdError(int error) {
        // AtomicBoolean.set makes the new value visible to other threads reading loaded.
        holder.loaded.set(true);
    }

    @Override
    public void onAdRewarded() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToShow() {
    }
}
