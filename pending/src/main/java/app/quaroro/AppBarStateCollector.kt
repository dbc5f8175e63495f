package app.quaroro

import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment

/**
 * AppBarViewModel의 배지 카운트 변경을 수집하는 코루틴
 *
 * 1. AppBarViewModel.badgeCount 변경 관찰
 * 2. 배지 카운트가 변경될 때마다 상태 업데이트
 *
 * @param fragment GalnenorFragment 인스턴스
 */
suspend fun AppBarStateCollector(fragment: GalnenorFragment) {
    // Suspends until the flow completes or is cancelled; copy changes only badgeCount.
    fragment.appBarViewModel.value.badgeCount.collect { badgeCount ->
        fragment.updateState { it.copy(badgeCount = badgeCount) }
    }
}
