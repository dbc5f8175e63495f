/*
 * Collects the view model's loadingState into a DelegatingCollector built from the fragment and
 * the selector 26. The fragment's viewModel is cast to LoginInfoViewModel, and the call suspends
 * while collection runs.
 */
package app.mypage.logininfo

import app.compose.DelegatingCollector
import kr.landebex.solroro.feature.mypage.loginInfo.LoginInfoFragment

class LoginInfoFlowCollector(private val fragment: LoginInfoFragment) {
    public suspend fun collect() {
        val viewModel = fragment.viewModel as LoginInfoViewModel
        val delegate = DelegatingCollector(fragment, 26)
        viewModel.loadingState.collect(delegate)
    }
}
