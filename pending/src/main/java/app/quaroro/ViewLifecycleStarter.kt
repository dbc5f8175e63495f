package app.quaroro

import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment
import app.util.collectWhenStarted

/**
 * Fragment의 viewLifecycleOwner를 기준으로 AppBarViewModel의 배지 카운트 변경을 수집하는 코루틴을 시작하는 함수
 *
 * viewLifecycleOwner에 묶어 AppBarStateCollector 실행
 *
 * @param fragment GalnenorFragment 인스턴스
 */
suspend fun ViewLifecycleStarter(fragment: GalnenorFragment) {
    // Tied to viewLifecycleOwner, not the fragment, so collection follows the view's lifecycle.
    fragment.viewLifecycleOwner.collectWhenStarted {
        AppBarStateCollector(fragment)
    }
}
