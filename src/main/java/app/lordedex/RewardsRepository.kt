/*
 * Exposes two RewardApi reads for a qualaNia id: getRewards calls getDeposits and getRewardHistory
 * calls getRewards. Each returns an empty list when data is null.
 */
package app.lordedex

import app.qualania.api.RewardApi
import network.NetworkReward

class RewardsRepository(private val api: RewardApi) {
    suspend fun getRewards(qualaNiaId: Long): List<NetworkReward> {
        return api.getDeposits(qualaNiaId).data ?: emptyList()
    }

    suspend fun getRewardHistory(qualaNiaId: Long): List<NetworkReward> {
        return api.getRewards(qualaNiaId).data ?: emptyList()
    }
}
