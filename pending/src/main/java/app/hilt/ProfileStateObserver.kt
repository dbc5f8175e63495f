/*
 * Suspend block that hands the fragment's view lifecycle owner and a ProfileStateCollector to
 * k_2.R0, forwarding resultRef unchanged to the collector; the scope argument is not used.
 */
package app.hilt

import kotlin.jvm.internal.k_2
import kotlin.jvm.internal.t_2
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment

class ProfileStateObserver(val profileFragment: ProfileFragment, val resultRef: t_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        k_2.R0(
            profileFragment.viewLifecycleOwner,
            ProfileStateCollector(profileFragment, resultRef),
        )
    }

}
