/*
 * Emits an item event for a friend through the view model, unless the friend's id is restricted.
 */
package app.ui2

import app.model2.Friend
import kr.landebex.solroro.MainActivityViewModel
import timber.log.Timber

/**
 * 아이템 이벤트 전송
 */
suspend fun emitItem(mainActivityViewModel: MainActivityViewModel, friend: Friend, itemId: Long) {
    // The restricted ids are fetched again on every call, before the membership check.
    val blockedIds = mainActivityViewModel.communityRepository.getRestrictedIds()
    if (friend.id !in blockedIds) {
        mainActivityViewModel.refreshEvents.emit(Pair(itemId, friend))
    } else {
        Timber.w("운영진 아이디는 프로필을 확인할 수 없습니다.")
    }
}
