/*
 * Keeps a channel's reward history and reward counts in LiveData and starts loading them on reset.
 * It reaches the network repository through its ChannelDataSource type.
 */
package app.channel.reward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.community2.GalnenorRewardsCount
import app.community2.GalnenorRewardsHistory
import app.community3.ChannelNetworkRepository
import app.domain.ChannelDataSource
import app.fragments.ErrorViewModel
import app.stream.SettingsRepository
import kotlinx.coroutines.launch

class ChannelRewardViewModel(channelNetworkRepository: ChannelNetworkRepository, val timeZoneProvider: SettingsRepository) : ErrorViewModel() {
    val mutableCelebs = MutableLiveData<List<GalnenorRewardsHistory>>()

    val mutableReviews = MutableLiveData<GalnenorRewardsCount>()

    /**
     * The same object the constructor received, held under the ChannelDataSource type.
     */
    val repository: ChannelDataSource = channelNetworkRepository

    /**
     * The same LiveData instance as mutableCelebs, so a write through either name shows in both.
     */
    val celebs = mutableCelebs

    val reviews = mutableReviews

    var selectedId = -1L

    override fun reset() {
        if (loaded) {
            return
        }
        // Both coroutines start at once in viewModelScope without waiting for each other, and both
        // are cancelled when the view model is cleared.
        viewModelScope.launch { RewardListCoroutine(this@ChannelRewardViewModel).run() }
        viewModelScope.launch { RewardSyncCoroutine(this@ChannelRewardViewModel).run() }
    }
}
