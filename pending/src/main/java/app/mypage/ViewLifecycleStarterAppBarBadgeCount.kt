/*
 * Collects the app bar badgeCount into MyPageStateCollector with the integer 4, passing
 * viewLifecycleOwner and the collecting block to k_2.R0.
 */
package app.mypage

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.mypage.MyPageFragment

class ViewLifecycleStarterAppBarBadgeCount(private val fragment: MyPageFragment) {
    suspend operator fun invoke() {
        k_2.R0(fragment.viewLifecycleOwner) {
            // collect suspends until the flow completes or the coroutine is cancelled.
            fragment.getAppBarViewModel().badgeCount.collect(MyPageStateCollector(fragment, 4))
        }
    }
}
