/*
 * Collects the view model's loading flow until the coroutine is cancelled. Each value is handed to
 * a DelegatingCollector bound to the fragment with the number 29.
 */
package app.withdrawal.ui

import app.compose.DelegatingCollector
import kr.landebex.solroro.feature.mypage.withdrawal.WithdrawalFragment

internal class WithdrawalStateCollector(private val fragment: WithdrawalFragment) {
    suspend fun run() {
        fragment.viewModel.loading.collect(DelegatingCollector(fragment, 29))
    }
}
