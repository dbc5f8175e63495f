package kr.landebex.solroro.feature.mypage.loginInfo

import androidx.navigation.ActionOnlyNavDirections
import kr.landebex.solroro.R

/** The login info screen's action in the main graph: the withdrawal (0x7f0a006a). */
object LoginInfoFragmentDirections {
    fun actionFromLoginInfoToWithdraw() = ActionOnlyNavDirections(R.id.action_loginInfo_to_withdrawal)
}
