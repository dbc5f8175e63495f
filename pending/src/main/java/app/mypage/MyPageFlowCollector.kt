/*
 * Collects the view model's notice state, handing each emission to a MyPageStateCollector built
 * with this fragment and 8.
 */
package app.mypage

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.mypage.MyPageFragment

class MyPageFlowCollector(private val fragment: MyPageFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.noticeState.collect(MyPageStateCollector(fragment, 8))
    }
}
