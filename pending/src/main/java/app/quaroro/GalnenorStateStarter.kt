package app.quaroro

import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment
import app.util.collectWhenStarted

/**
 * Fragment의 viewLifecycleOwner를 기준으로 GalnenorViewModel의 상태 변경을 수집하는 코루틴을 시작하는 함수
 *
 * viewLifecycleOwner에 묶어 GalnenorStateCollector 실행
 *
 * @param fragment GalnenorFragment 인스턴스
 */
suspend fun GalnenorStateStarter(fragment: GalnenorFragment) {
    // Uses viewLifecycleOwner rather than the fragment, so collection follows the view's
    // lifecycle.
    fragment.viewLifecycleOwner.collectWhenStarted {
        GalnenorStateCollector(fragment)
    }
}
