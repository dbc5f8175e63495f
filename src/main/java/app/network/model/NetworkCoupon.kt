/*
 * Describes a coupon as exchanged over the network, with every field defaulted so a partial
 * payload still builds. expirationDateTime alone is nullable, while usedDateTime falls back to
 * ZeroIds.zeroId.
 */
package app.network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.NetworkProfileBadge
import network.model.NetworkUserReward

/**
 * Encoding and decoding go through NetworkCouponSerializer rather than a plugin-generated
 * serializer.
 */
@Serializable(with = NetworkCouponSerializer::class)
data class NetworkCoupon(
    val id: Long = -1,
    val expirationDateTime: DateTime? = null,
    val usedDateTime: DateTime = ZeroIds.zeroId,
    val code: String = "",
    val name: String = "",
    val discountInfo: NetworkCouponDiscountInfo = NetworkCouponDiscountInfo(),
    val profileBadge: NetworkProfileBadge = NetworkProfileBadge(),
    val rewards: List<NetworkUserReward> = emptyList(),
    val state: CouponState = CouponState.Available,
    val couponType: CouponType = CouponType.Item,
    val cursor: String = ""
)
