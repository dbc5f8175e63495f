package giftbox

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The other version's gift box (the route factory names it; the my page's gift box entry opens it). */
@Serializable
@SerialName("kr.landebex.solroro.feature.mypage.giftbox.navigation.GiftBoxNavRoute")
data object GiftBoxNavRoute
