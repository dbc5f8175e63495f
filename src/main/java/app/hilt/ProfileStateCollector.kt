/*
 * Collects the view model's uiStateFlow into a StateCollector built from 18, this fragment and
 * resultRef; invoke suspends while collection runs.
 */
package app.hilt

import app.collector.StateCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment

class ProfileStateCollector(val profileFragment: ProfileFragment, val resultRef: Ref.BooleanRef) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        profileFragment.viewModel.uiStateFlow.collect(StateCollector(18, profileFragment, resultRef))
    }

}
