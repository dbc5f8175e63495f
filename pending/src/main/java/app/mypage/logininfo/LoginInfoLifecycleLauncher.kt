/*
 * Builds a LoginInfoStateCollector from the fragment and binding and wraps its suspending collect
 * call in a lambda. That lambda is passed to k_2.R0 together with the fragment's
 * viewLifecycleOwner, which Fragment only provides while a view exists.
 */
package app.mypage.logininfo

import app.binding.LoginInfoBinding
import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.mypage.loginInfo.LoginInfoFragment

class LoginInfoLifecycleLauncher(
    private val fragment: LoginInfoFragment,
    private val binding: LoginInfoBinding
) {
    public suspend fun launch() {
        val collector =
            LoginInfoStateCollector(fragment, binding)
        // Runs the collector bound to the fragment's view lifecycle.
        k_2.R0(
            fragment.viewLifecycleOwner,
            { collector.collect() }
        )
    }
}
