/*
 * Invitation record of friend count, share link, referral code and three Long reward values,
 * serialized by NetworkInvitationInfoSerializer.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkInvitationInfoSerializer::class)
data class NetworkInvitationInfo(
    val friendsCount: Long = 0,
    val shareLink: String = "",
    val solroro: Long = 0,
    val myRewardSolroro: Long = 0,
    val friendsRewardSolroro: Long = 0,
    val referralCode: String = "",
)
