/*
 * Listens for events of a rewarded ad; only errors produce output, a Timber debug line with the
 * error code, and every other event, including the reward, is ignored.
 */
package ads;

import com.adxcorp.ads.RewardedAd;
import timber.log.Timber;

public final class RewardedAdListener2 implements RewardedAd.RewardedAdListener {
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdError(int errorCode) {
        // Logs the error code only and starts no new load.
        Timber.d("ADXRewardedAd onAdError " + errorCode);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailedToShow() {
    }

    @Override
    public final void onAdImpression() {
    }

    /**
     * Empty, so any reward given to the user is not handled in this listener.
     */
    @Override
    public final void onAdRewarded() {
    }

    @Override
    public final void onAdClosed() {
    }
}
