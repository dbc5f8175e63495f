/*
 * Holds current and total ad reward counts with an untyped reward list.
 */
package app.model

data class AdRewardInfo(
    val currentAdRewardCount: Long,
    val totalAdRewardCount: Long,
    val adRewards: List<Any>
)
