package app.account2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The other version's account info route (the profile edit's sign-in row opens it; its serial name as the first commit's route table gives it). */
@Serializable
@SerialName("kr.landebex.solroro.feature.mypage.accountinfo.navigation.AccountInfoNavRoute")
data object AccountInfoNavRoute
