package app.mypage.logininfo

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.mypage.loginInfo.LoginInfoFragment

class LoginInfoFragmentLauncher(val fragment: LoginInfoFragment) {
    /**
     * Same pattern as the state launcher, but collects loadingState and needs no binding.
     */
    public suspend fun launch() {
        val collector =
            LoginInfoFlowCollector(fragment)
        // Runs the collector bound to the fragment's view lifecycle.
        k_2.R0(
            fragment.viewLifecycleOwner,
            { collector.collect() }
        )
    }
}
