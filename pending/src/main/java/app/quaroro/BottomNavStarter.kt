package app.quaroro

import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment
import app.util.collectWhenStarted

/**
 * Fragment의 viewLifecycleOwner를 기준으로 MainBottomNavViewModel의 가시성 변경을 수집하는 코루틴을 시작하는 함수
 *
 * viewLifecycleOwner에 묶어 BottomNavCollector 실행
 *
 * @param fragment GalnenorFragment 인스턴스
 */
suspend fun BottomNavStarter(fragment: GalnenorFragment) {
    // Bound to viewLifecycleOwner, so collection follows the view, not the fragment instance.
    fragment.viewLifecycleOwner.collectWhenStarted {
        BottomNavCollector(fragment)
    }
}
