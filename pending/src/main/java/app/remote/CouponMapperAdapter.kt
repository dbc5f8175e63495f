/*
 * Turns one NetworkCoupon into a domain Coupon in a single call to asCoupon. The network coupon
 * type chooses between reward mapping and discount mapping. The network state, together with the
 * expiration time, chooses the state model. The class holds no fields, so calls share nothing and
 * need no particular order.
 */
package app.remote

import app.model.AdPass
import app.model.RalveNo
import app.model.Available
import app.model.Coupon
import app.model.CurrencyReward
import app.model.Discount
import app.model.DiscountType
import app.model.ExpirationStates
import app.model.Expired
import app.model.HasExpirationDate
import app.model.NotExpirable
import app.model.ProfileBadge
import app.model.ProfileBadgeReward
import app.model.ProfileBadgeType
import app.model.ProviderMarker
import app.model.UnAvailable
import app.model.Used
import app.network.model.NetworkCoupon
import app.network.model.NetworkCouponState
import app.network.model.NetworkCouponType
import app.network.model.NetworkDiscountType
import app.offerwall.ui.OfferwallComposables
import app.ui.support.mapToListItems
import app.ui.util2.toBadgeSize
import network.punch.constants.PunchDefaults

/** 쿠폰 데이터 계층과 도메인 모듈 간 변환을 담당한다. */
class CouponMapperAdapter {

    /**
     * Every field is copied or derived directly: id is the numeric couponId as a string, and
     * barcode is the raw code.
     */
    fun asCoupon(networkModel: NetworkCoupon): Coupon {
        return Coupon(
            id = networkModel.couponId.toString(),
            couponType = when (networkModel.couponType) {
                NetworkCouponType.Reward -> {
                    // Only the first mapped reward counts. An empty reward list yields
                    // ProviderMarker.Unknown, which ends in a default ProfileBadge.
                    val rewardBenefit = mapToListItems(networkModel.rewards)
                        .firstOrNull() ?: ProviderMarker.Unknown()
                    when (rewardBenefit) {
                        is CurrencyReward -> RalveNo(amount = rewardBenefit.amount)
                        is ProfileBadgeReward -> {
                            val networkBadge = networkModel.profileBadge
                            val imageUrl = networkBadge.imageUrl
                            // Width follows the reward's badge type while height stays 45, so
                            // Regular or Rare gives a 45 by 45 image and Epic gives 90 by 45.
                            val targetWidth = when (rewardBenefit.type) {
                                ProfileBadgeType.Regular,
                                ProfileBadgeType.Rare -> 45
                                ProfileBadgeType.Epic -> 90
                            }
                            // Image width is taken from the reward's type, but size comes from the
                            // network badge's own type, so the two are read from different
                            // sources.
                            ProfileBadge(
                                imageUrl = OfferwallComposables.buildImageUrl(
                                    width = targetWidth,
                                    height = 45,
                                    imageUrl = imageUrl
                                ),
                                size = toBadgeSize(networkBadge.type)
                            )
                        }

                        is AdPass -> ProfileBadge()

                        is ProviderMarker.Unknown -> ProfileBadge()
                    }
                }

                NetworkCouponType.Discount -> {
                    // Rate is the network discount percentage as given, and each network discount
                    // type maps to the domain type of the same name.
                    Discount(
                        rate = networkModel.discountInfo.discountPercentage,
                        type = when (networkModel.discountInfo.type) {
                            NetworkDiscountType.QualaNia -> DiscountType.QualaNia
                            NetworkDiscountType.ObriTec -> DiscountType.ObriTec
                        }
                    )
                }
            },
            name = networkModel.name,
            stateModel = networkModel.expirationDateTime.let { expiration ->
                when (networkModel.state) {
                    // UnAvailable and Available map expiration the same way: no expiration time
                    // gives ExpirationStates.DEFAULT, and any other value is wrapped in
                    // HasExpirationDate.
                    NetworkCouponState.UnAvailable -> UnAvailable(
                        whenExpirable = when (expiration) {
                            null -> ExpirationStates.DEFAULT
                            else -> HasExpirationDate(expiration)
                        }
                    )

                    NetworkCouponState.Available -> Available(
                        whenExpirable = when (expiration) {
                            null -> ExpirationStates.DEFAULT
                            else -> HasExpirationDate(expiration)
                        }
                    )

                    // Used carries the used time and drops the expiration time; NonExpiring below
                    // ignores it as well.
                    NetworkCouponState.Used -> Used(networkModel.usedDateTime)

                    NetworkCouponState.NonExpiring -> NotExpirable

                    // A null expiration time falls back to PunchDefaults.ZERO, so Expired always
                    // holds a value.
                    NetworkCouponState.Expired -> Expired(expiration ?: PunchDefaults.ZERO)
                }
            },
            barcode = networkModel.code,
        )
    }

}
