package app.quaroro

import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment

/**
 * AppBarViewModel의 아바타 이미지 변경을 수집하는 코루틴
 *
 * 1. AppBarViewModel.avatarFlow 변경 관찰
 * 2. 아바타 이미지가 변경될 때마다 상태 업데이트
 *
 * @param fragment GalnenorFragment 인스턴스
 */
suspend fun AppBarTitleCollector(fragment: GalnenorFragment) {
    // Suspends until cancelled or completed; each emission changes only appBarAvatar.
    fragment.appBarViewModel.value.avatarFlow.collect { avatarUri ->
        fragment.updateState { it.copy(appBarAvatar = avatarUri) }
    }
}
