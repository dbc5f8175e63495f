/*
 * RewardStatus variant carrying the rewardId string of one reward.
 */
package reward

data class CanGet(val rewardId: String) : RewardStatus
