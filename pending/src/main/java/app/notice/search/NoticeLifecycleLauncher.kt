/*
 * Collects the notice fragment's UI state flow inside a block scoped to its view lifecycle owner,
 * passing each emitted state to a collector built around the fragment.
 */
package app.notice.search

import app.compose.DelegatingCollector
import kr.landebex.solroro.feature.mypage.notice.NoticeFragment

class NoticeLifecycleLauncher(
    private val fragment: NoticeFragment
) {

    suspend fun launch() {
        kotlin.jvm.internal.k_2.R0(fragment.viewLifecycleOwner) {
            fragment.viewModel.uiState.collect(
                DelegatingCollector(
                    fragment,
                    27
                )
            )
        }
    }
}
