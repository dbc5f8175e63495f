package app.quaroro

import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment

/**
 * MainBottomNavViewModel의 가시성 변경을 수집하는 코루틴
 *
 * 1. MainBottomNavViewModel.visible 변경 관찰
 * 2. 가시성 상태가 변경될 때마다 상태 업데이트
 *
 * @param fragment GalnenorFragment 인스턴스
 */
suspend fun BottomNavCollector(fragment: GalnenorFragment) {
    // Suspends while visible emits; copy keeps every state field except mainBottomNavVisibility.
    fragment.mainBottomNavViewModel.value.visible.collect { visible ->
        fragment.updateState { it.copy(mainBottomNavVisibility = visible) }
    }
}
