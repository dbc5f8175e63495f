package app.invite

import app.sharing.shareText
import kr.landebex.solroro.feature.mypage.invite.InviteFragment

/**
 * [InviteFragment]의 appShare로 공유를 실행하는 continuation
 */
internal suspend fun InviteFragment.shareInvite(userKey: String) {
    // Shares the user key as plain text (the fragment holds no appShare of its own).
    shareText(userKey)
}
