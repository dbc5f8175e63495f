package inquiries

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The other version's inquiries list route (the my page's inquiries row opens it; its serial name as the route table gives it). */
@Serializable
@SerialName("kr.landebex.solroro.feature.mypage.inquiries.navigation.InquiriesNavRoute")
data object InquiriesNavRoute
