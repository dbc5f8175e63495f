/*
 * Passes the fragment's viewLifecycleOwner and a block that runs CommunityStateCollector to
 * k_2.R0.
 */
package app.community.create

import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment

/** Runs [CommunityStateCollector] bound to the fragment's view lifecycle. */
class LifecycleCollectLauncher(val fragment: CreateCommunityFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        k_2.R0(fragment.viewLifecycleOwner) { CommunityStateCollector(fragment)(this) }
    }
}
