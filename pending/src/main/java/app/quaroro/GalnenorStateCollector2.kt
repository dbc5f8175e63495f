package app.quaroro

import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment

/**
 * GalnenorViewModel의 팝업 상태 변경을 수집하는 코루틴
 *
 * 1. GalnenorViewModel.popupStateFlow 변경 관찰
 * 2. 팝업 상태가 변경될 때마다 팝업 표시 상태 업데이트
 *
 * @param fragment GalnenorFragment 인스턴스
 */
suspend fun GalnenorStateCollector(fragment: GalnenorFragment) {
    // Each emission replaces only isShowingPopUp; this call suspends until the flow ends or is
    // cancelled.
    GalnenorFragment.getViewModel(fragment).popupStateFlow.collect { isPopupShowing ->
        fragment.updateState { it.copy(isShowingPopUp = isPopupShowing) }
    }
}
