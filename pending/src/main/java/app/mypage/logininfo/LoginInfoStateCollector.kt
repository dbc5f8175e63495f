/*
 * Collects the view model's uiState into a MultiFlowCollector created with the selector 17, the
 * binding and the fragment. The fragment's viewModel is cast to LoginInfoViewModel, and the call
 * suspends while collection runs.
 */
package app.mypage.logininfo

import app.binding.LoginInfoBinding
import collectors.MultiFlowCollector
import kr.landebex.solroro.feature.mypage.loginInfo.LoginInfoFragment

class LoginInfoStateCollector(
    private val fragment: LoginInfoFragment,
    private val binding: LoginInfoBinding
) {
    public suspend fun collect() {
        (fragment.viewModel as LoginInfoViewModel).uiState.collect(
            MultiFlowCollector(17, binding, fragment)
        )
    }
}
