package app.community.ui2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 약관/정책 화면 내비게이션 라우트.
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.mypage.termsandpolicy.navigation.TermsAndPolicyNavRoute")
data class TermsAndPolicyNavRoute(val initialId: String = "")
