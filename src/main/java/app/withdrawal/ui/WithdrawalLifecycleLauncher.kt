package app.withdrawal.ui

import app.util.collectWhenStarted
import kr.landebex.solroro.feature.mypage.withdrawal.WithdrawalFragment

internal class WithdrawalLifecycleLauncher(private val fragment: WithdrawalFragment) {
    suspend fun run() {
        // Read when run starts. viewLifecycleOwner throws if the fragment has no view at that
        // moment.
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Runs the loading-state collector bound to the view's lifecycle
        viewLifecycleOwner.collectWhenStarted { WithdrawalStateCollector(fragment).run() }
    }
}
