/*
 * Collects MyPageViewModel.loadingState into MyPageStateCollector with the integer 6 inside
 * k_2.R0; the cast throws ClassCastException for any other view model type.
 */
package app.mypage

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.mypage.MyPageFragment

class ViewLifecycleStarterLoadingState(private val fragment: MyPageFragment) {
    suspend operator fun invoke() {
        k_2.R0(fragment.viewLifecycleOwner) {
            (fragment.getViewModel() as MyPageViewModel).loadingState.collect(MyPageStateCollector(fragment, 6))
        }
    }
}
