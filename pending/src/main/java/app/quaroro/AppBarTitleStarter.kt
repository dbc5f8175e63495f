package app.quaroro

import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment
import app.util.collectWhenStarted

/**
 * Fragment의 viewLifecycleOwner를 기준으로 AppBarViewModel의 아바타 이미지 변경을 수집하는 코루틴을 시작하는 함수
 *
 * viewLifecycleOwner에 묶어 AppBarTitleCollector 실행
 *
 * @param fragment GalnenorFragment 인스턴스
 */
suspend fun AppBarTitleStarter(fragment: GalnenorFragment) {
    // Uses viewLifecycleOwner so avatar collection follows the view's lifecycle, not the
    // fragment's.
    fragment.viewLifecycleOwner.collectWhenStarted {
        AppBarTitleCollector(fragment)
    }
}
