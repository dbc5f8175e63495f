/*
 * Holds reward data for a channel screen in two v0_2 holders, one for celebs and one for reviews.
 * Each is exposed through a public read field that points at the same object as its mutable
 * counterpart. reset launches two coroutines in the view model's scope unless loaded is already
 * true.
 */
package app.channel.reward;

import androidx.lifecycle.v0_2;

import app.community3.ChannelNetworkRepository;

import app.data.ChannelRewardRepository;

import app.fragments.ErrorViewModel;

import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;

import app.payment.ui.UiComposablesKt;

import app.stream.SettingsRepository;

public final class ChannelRewardViewModel extends ErrorViewModel {
    public final v0_2 celebs;

    public final ChannelRewardRepository repository;

    public final v0_2 reviews;

    public final SettingsRepository timeZoneProvider;

    public final v0_2 mutableCelebs = new v0_2();

    public final v0_2 mutableReviews = new v0_2();
    public long selectedId = -1;

    public ChannelRewardViewModel(ChannelNetworkRepository channelNetworkRepository, SettingsRepository timeZoneProvider) {
        AddressFormKt.checkParameterNotNull(timeZoneProvider, "timeZoneProvider");
        this.repository = channelNetworkRepository;
        this.timeZoneProvider = timeZoneProvider;
        // celebs and reviews are the same instances as mutableCelebs and mutableReviews, so any
        // update made through the mutable fields is seen through these.
        this.celebs = this.mutableCelebs;
        this.reviews = this.mutableReviews;
    }

    @Override
    public final void reset() {
        // Returns early once loaded is true, so calls made after loading start no new coroutines.
        if (this.loaded) {
            return;
        }
        // The two coroutines are launched independently on the same scope, so this method does not
        // fix which of them finishes first.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new RewardListCoroutine(this, null), 3);
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new RewardSyncCoroutine(this, null), 3);
    }
}
