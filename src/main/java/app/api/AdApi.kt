package app.api

import app.network.model.NetworkAdPassRewardInfo
import app.network.model.NetworkAdRewardInfo
import network.model.AdType
import network.model.NetworkUserReward
import network2.NetworkAlmeVex

/** Written from its implementor (RewardApiImpl, the v1/ads calls) and its caller (RatesRepository): the ad rewards. */
interface AdApi {
    suspend fun claimAds()
    suspend fun fetchAdpassRewards(): NetworkAdPassRewardInfo
    suspend fun fetchRewards(): List<NetworkUserReward>
    suspend fun fetchOwn(): NetworkAlmeVex
    suspend fun postRewards(adType: AdType): NetworkAdRewardInfo
}
