/*
 * Ties state collection to the fragment's view lifecycle. Each time the view reaches STARTED, a
 * new InquiryResultStateCollector starts, and it is cancelled below STARTED. run returns only once
 * that lifecycle is destroyed.
 */
package app.inquiry.result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kr.landebex.solroro.feature.mypage.inquiry.result.InquiryResultFragment

class InquiryResultViewLifecycleCoroutine(
    private val fragment: InquiryResultFragment
) {
    suspend fun run() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val stateCollector = InquiryResultStateCollector(fragment)
            stateCollector.collect()
        }
    }
}
