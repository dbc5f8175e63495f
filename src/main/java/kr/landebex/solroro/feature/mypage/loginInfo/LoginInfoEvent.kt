package kr.landebex.solroro.feature.mypage.loginInfo

/** What the login info screen is told to do once: open the withdrawal. */
sealed interface LoginInfoEvent {
    data object GoWithdraw : LoginInfoEvent
}
