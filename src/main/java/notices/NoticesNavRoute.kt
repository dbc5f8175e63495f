package notices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The other version's notices list route (the my page's notices row opens it; its serial name as the route table gives it). */
@Serializable
@SerialName("kr.landebex.solroro.feature.mypage.notices.navigation.NoticesNavRoute")
data object NoticesNavRoute
