/*
 * Collects the app bar titleFlow into MyPageStateCollector with the integer 2, passing
 * viewLifecycleOwner and the collecting block to k_2.R0.
 */
package app.mypage

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.mypage.MyPageFragment

class ViewLifecycleStarterAppBarTitle(private val fragment: MyPageFragment) {
    suspend operator fun invoke() {
        k_2.R0(fragment.viewLifecycleOwner) {
            fragment.getAppBarViewModel().titleFlow.collect(MyPageStateCollector(fragment, 2))
        }
    }
}
