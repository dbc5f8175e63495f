/*
 * Reads the fragment's view lifecycle owner, so it needs a created view, and passes it to k_2.R0
 * with a block running MyPageFlowCollector.
 */
package app.mypage

import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.mypage.MyPageFragment

class MyPageLifecycleCollector(private val fragment: MyPageFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        k_2.R0(viewLifecycleOwner) {
            MyPageFlowCollector(fragment).invoke(this)
        }
    }
}
