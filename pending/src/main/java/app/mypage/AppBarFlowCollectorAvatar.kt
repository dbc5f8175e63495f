/*
 * Collects the app bar view model's avatarFlow into MyPageStateCollector with the integer 7,
 * calling collect directly rather than through viewLifecycleOwner.
 */
package app.mypage

import kr.landebex.solroro.feature.mypage.MyPageFragment

class AppBarFlowCollectorAvatar(private val fragment: MyPageFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.getAppBarViewModel()
        viewModel.avatarFlow.collect(MyPageStateCollector(fragment, 7))
    }
}
